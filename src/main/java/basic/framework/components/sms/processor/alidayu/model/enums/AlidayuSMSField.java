/*
 * Maps each request parameter to its wire key and a description, and gathers string constants for
 * response format, charset, signing method and time settings. Request builders use field() as the
 * map key, and toString also returns the wire key.
 */
package basic.framework.components.sms.processor.alidayu.model.enums;

/**
 * 阿里短信字段
 */
public enum AlidayuSMSField {

	/**
	 * METHOD through SIGN are the common request parameters. The entries after EXTEND are the
	 * SMS-specific values the send component fills from the request.
	 */
	METHOD("method", "API接口名称"),
    APP_KEY("app_key", "TOP分配给应用的AppKey"),
    SESSION("session", "用户登录授权成功后，TOP颁发给应用的授权信息"),
    TIMESTAMP("timestamp", "时间戳，格式为yyyy-MM-dd HH:mm:ss，时区为GMT+8"),
    FORMAT("format", "响应格式"),
    V("v", "API协议版本，可选值：2.0。"),
    PARTNER_ID("partner_id", "合作伙伴身份标识"),
    TARGET_APP_KEY("target_app_key", "被调用的目标AppKey"),
    SIMPLIFY("simplify", "是否采用精简JSON返回格式"),
    SIGN_METHOD("sign_method", "签名的摘要算法，可选值为：hmac，md5。"),
    SIGN("sign", "API输入参数签名结果"),
    
    /** 扩展公共参数 */
    EXTEND("extend", "公共回传参数"),
    SMS_TYPE("sms_type", "短信类型"),
    SMS_FREE_SIGN_NAME("sms_free_sign_name", "短信签名"),
    SMS_PARAM("sms_param", "短信模板变量"),
    REC_NUM("rec_num", "短信接收号码"),
    SMS_TEMPLATE_CODE("sms_template_code", "短信模板ID"),
    
    ;

	public static final String QM_ROOT_TAG = "request";
	public static final String QM_CUSTOMER_ID = "customerId";
	public static final String QM_CONTENT_TYPE = "text/xml;charset=utf-8";
	
	/** 时间格式 */
	public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
	/** 设置默认时区 */
	public static final String DATE_TIMEZONE = "GMT+8";
	
	/**
	 * Alternative values for charset, response format and signing method. The send path uses
	 * FORMAT_JSON and SIGN_METHOD_HMAC.
	 */
	public static final String CHARSET_UTF8 = "UTF-8";// 可选
	public static final String CHARSET_GBK = "GBK";// 可选
	public static final String FORMAT_JSON = "json"; // 可选
	public static final String FORMAT_XML = "xml"; // 可选
	public static final String SIGN_METHOD_MD5 = "md5"; // 可选md5
	public static final String SIGN_METHOD_HMAC = "hmac"; // 可选hmac
	
    /**
     * Wire key used as the parameter name in request maps.
     */
    private String field;        // 字段
    private String desc;        // 描述说明

    AlidayuSMSField(String field, String desc) {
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
}
