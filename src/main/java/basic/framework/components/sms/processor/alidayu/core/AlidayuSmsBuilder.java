/*
 * Creates an AlidayuSms from a key and secret and hands it out only after running init.
 */
package basic.framework.components.sms.processor.alidayu.core;

/**
 * 阿里大于短信平台组装器
 */
public class AlidayuSmsBuilder {

    private AlidayuSms alidayuSms;

    public static AlidayuSmsBuilder newBuilder(String key, String secret) {
        AlidayuSmsBuilder builder = new AlidayuSmsBuilder();
        builder.alidayuSms = new AlidayuSms(key, secret);
        return builder;
    }

    /**
     * Each call re-runs init on the same instance and returns that instance, not a new one.
     */
    public AlidayuSms build() {
        return alidayuSms.init();
    }

}
