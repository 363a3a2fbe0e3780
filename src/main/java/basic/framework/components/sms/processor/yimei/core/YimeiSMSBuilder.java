/*
 * Two-step construction: newBuilder stores the credentials in a new YimeiSMS, and build runs its
 * init, which signs the config and creates the components.
 */
package basic.framework.components.sms.processor.yimei.core;

/**
 * @描述 易美短信构建器
 **/
public class YimeiSMSBuilder {
    private YimeiSMS yimeiSMS;

    public static YimeiSMSBuilder newBuilder(String appid, String secretKey) {
        YimeiSMSBuilder builder = new YimeiSMSBuilder();
        builder.yimeiSMS = new YimeiSMS(appid, secretKey);
        return builder;
    }

    public YimeiSMS build() {
        return yimeiSMS.init();
    }
}
