package basic.framework.components.sms.processor.juhe.exception;

/**
 * @描述 聚合短信异常
 **/
public class JuheSMSException extends RuntimeException{
}
