/*
 * newBuilder wraps the key in a JuheSMS, and build runs its package-private init, returning the
 * ready instance.
 */
package basic.framework.components.sms.processor.juhe.core;

/**
 * 聚合数据发送短信核心类构建器
 */
public class JuheSMSBuilder {

    private JuheSMS juheSMS;

    public static JuheSMSBuilder newBuilder(String key) {
        JuheSMSBuilder builder = new JuheSMSBuilder();
        builder.juheSMS = new JuheSMS(key);
        return builder;
    }

    public JuheSMS build() {
        return juheSMS.init();
    }

}
