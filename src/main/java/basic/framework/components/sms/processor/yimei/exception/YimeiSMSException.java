/*
 * Unchecked exception type with no constructor of its own, so it can only be created without
 * message or cause.
 */
package basic.framework.components.sms.processor.yimei.exception;

public class YimeiSMSException extends RuntimeException {

}
