/*
 * Enum of the Zucp request parameter names, each with a Chinese description. Both field() and
 * toString return the wire name, so STIME gives "stime".
 */
package basic.framework.components.sms.processor.zucp.model.enums;

public enum ZucpSMSField {
	
	SN("sn", "软件序列号"),
    PWD("pwd", "密码"),
    MOBILE("mobile", "手机号"),
    CONTENT("content", "内容"),
    EXT("ext", "扩展码"),
    STIME("stime", "定时时间"),
    RRID("rrid", "唯一标识"),
    ;


	private String field;
    private String desc;
    
    ZucpSMSField(String field, String desc) {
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
     * Returns the parameter name instead of the constant name, for use in string contexts.
     */
    public String toString() {
        return this.field;
    }

}
