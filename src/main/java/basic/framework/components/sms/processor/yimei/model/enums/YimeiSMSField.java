/*
 * Enum that pairs each Yimei request or response parameter name with a Chinese description of its
 * rules, such as required or optional, format and length. toString returns the parameter name, so
 * printing or concatenating a constant gives its wire name.
 */
package basic.framework.components.sms.processor.yimei.model.enums;

public enum YimeiSMSField {
    APP_ID("appId", "用户Appid(必填)"),
    SECRET_KEY("secretKey", "secretKey(必填)"),
    TIMESTAMP("timestamp", "时间戳(必填)\n格式：yyyyMMddHHmmss \n14位"),
    /**
     * The descriptions are text only: nothing in this enum builds the timestamp or computes the
     * md5 signature they describe.
     */
    SIGN("sign", "签名(必填)\n格式：md5(appId+ secretKey + timestamp) \n32位"),
    MOBILES("mobiles", "手机号(必填)\n多个，逗号分隔，最多500个"),
    CONTENT("content", "短信内容(必填）\n"),
    TIMER_TIME("timerTime", "定时发送时间(选填，定时时间在90天之内)\n格式:yyyyMMddHHmmss\n14位\n如果不填，则为即时发送"),
    CUSTOM_SMS_ID("customSmsId", "自定义消息ID(选填)\n最长64位"),
    EXTENDED_CODE("extendedCode", "扩展码(选填)\n最长支持12位，如果最终号码长度超长，会截取扩展码，请根据我司建议位数提交"),

    BALANCE("balance", "余额(必填)"),
    ;

    private String field;
    private String desc;

    YimeiSMSField(String field, String desc) {
        this.field = field;
        this.desc = desc;
    }

    public String field() {
        return field;
    }

    public String desc() {
        return desc;
    }

    /**
     * Returns the parameter name rather than the constant name, so APP_ID prints as "appId".
     */
    public String toString() {
        return this.field;
    }
}
