/*
 * Unchecked exception type for this provider, carrying no message or cause.
 */
package basic.framework.components.sms.processor.huyi.exception;

public class HuyiSMSException extends RuntimeException{

    public HuyiSMSException() {
    }
}
