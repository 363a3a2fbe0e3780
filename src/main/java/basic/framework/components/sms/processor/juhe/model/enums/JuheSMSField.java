/*
 * Names the form parameters sent to the remote SMS service: field() gives the name used on the
 * wire and desc() a readable description.
 */
package basic.framework.components.sms.processor.juhe.model.enums;

/**
 * @描述 入参变量枚举
 **/
public enum  JuheSMSField {

    MOBILE("mobile","接收短信的手机号码"),
    TPL_ID("tpl_id","短信模板ID"),
    TPL_VALUE("tpl_value","变量名和变量值对"),
    KEY("key","应用APPKEY"),
    DTYPE("dtype","返回数据的格式"),
    WORD("word","需要检测的短信内容");

    private String field;
    private String desc;

    JuheSMSField(String field, String desc) {
        this.field = field;
        this.desc = desc;
    }

    public String field() {
        return field;
    }

    public String desc() {
        return desc;
    }

    @Override
    public String toString() {
        // Returns the wire name, so string concatenation with TPL_ID yields tpl_id rather than the
        // constant's name.
        return field;
    }
}
