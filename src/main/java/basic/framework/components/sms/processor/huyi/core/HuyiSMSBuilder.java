/*
 * newBuilder wraps the credentials in a HuyiSMS, and build runs its package-private init, so
 * callers get a fully set-up instance.
 */
package basic.framework.components.sms.processor.huyi.core;

/**
 * 互亿发送短信核心类构建器
 */
public class HuyiSMSBuilder {

    private HuyiSMS huyiSMS;

    public static HuyiSMSBuilder newBuilder(String account, String password) {
        HuyiSMSBuilder builder = new HuyiSMSBuilder();
        builder.huyiSMS = new HuyiSMS(account, password);
        return builder;
    }

    public HuyiSMS build() {
        return huyiSMS.init();
    }

}
