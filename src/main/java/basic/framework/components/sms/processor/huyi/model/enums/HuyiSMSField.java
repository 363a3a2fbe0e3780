/*
 * Names the parameter keys the provider uses for requests, replies and reply queries, each paired
 * with a Chinese description. field() and toString() both return the key used in parameter maps
 * and JSON.
 */
package basic.framework.components.sms.processor.huyi.model.enums;

/**
 * 互亿发送短信定义的字段
 */
public enum HuyiSMSField {

    // 请求方法
    METHOD("method", "请求方法"),
    /**
     * These are values for the method query parameter rather than keys. The components embed
     * Submit and GetNum directly in their URLs.
     */
    SUBMIT("Submit", "提交短信"),
    GET_NUM("GetNum", "查询账户余额"),
    GET_REPLY("GetReply", "查询用户回复"),

    // ***** account
    ACCOUNT("account", "APIID(用户中心【验证码通知短信】-【产品纵览】查看)"),
    PASSWORD("password", "1、APIKEY(用户中心【验证码通知短信】-【产品纵览】查看) 2、动态密码(生成动态密码方式请看该文档末尾的说明)"),

    /**
     * *****************************************【发送验证码接口所需字段】*****************************************
     */
    MOBILE("mobile", "接收手机号码，只能提交 1 个号码"),
    CONTENT("content", "短信内容(编码格式为 UTF-8，支持 300 个字的长短信，长短信 按多条计费) 例如:您的验证码是:1234。请不要把验证码泄露给其他人。"),
    /**
     * Filled with whole seconds by the component base class on every request.
     */
    TIME("time", "Unix 时间戳(10 位整型数字，当使用动态密码方式时为必填)"),
    FORMAT("format", "返回格式(可选值为:xml 或 json，系统默认为 xml)"),

    /**
     * *****************************************【返回码】*****************************************
     */
    CODE("code", "返回值为 2 时，表示提交成功"),
    /**
     * A zero here marks a submission that did not succeed.
     */
    SMS_ID("smsid", "当提交成功后，此字段为流水号，否则为 0"),
    MSG("msg", "提交结果描述"),

    /**
     * *****************************************【查询用户回复】*****************************************
     */
    MOBILE_PHONE("mobilephone", "手机号码"),
    REPORT_TIME("report_time", "回执时间")

    ;

    /**
     * Both values are set once by the constructor and never changed afterwards.
     */
    private String field; // 字段
    private String desc; // 释义

    HuyiSMSField(String field, String desc) {
        this.field = field;
        this.desc = desc;
    }

    public String field() {
        return this.field;
    }

    public String desc() {
        return desc;
    }

    @Override
    public String toString() {
        return this.field;
    }
}
