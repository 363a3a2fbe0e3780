/*
 * Lists the supported SMS platforms, each with a short lookup key and a description. The key is
 * what toString returns and what getSmsType matches against.
 */
package basic.framework.components.sms;

/**
 * 短信平台类型
 */
public enum SmsType {

    JUHE_SMS("juhe", "聚合短信平台"),                     // 聚合短信平台
    HUYI_SMS("huyi", "互亿无线平台"),                     // 互亿无线平台
    ZUCP_SMS("zucp", "漫道平台"),                        // 漫道平台
    ALIDAYU_SMS("alidayu", "阿里大于短信平台"),            // 阿里大于平台

    ;

    private String field;       // 字段
    private String desc;        // 描述说明

    SmsType(String field, String desc) {
        this.field = field;
        this.desc = desc;
    }

    public String field() {
        return this.field;
    }

    public String desc() {
        return this.desc;
    }

    @Override
    public String toString() {
        return this.field;
    }

    /**
     * Scans every constant for an exact, case-sensitive key match. An unknown or null key returns
     * null rather than throwing, so callers must check the result.
     */
    public static SmsType getSmsType(String field) {
        for (SmsType smsType : SmsType.values()) {
            if (smsType.field.equals(field)) {
                return smsType;
            }
        }
        return null;
    }

}
