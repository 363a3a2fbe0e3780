/*
 * Carries the fields of one template SMS send and checks them before use. check() runs require
 * over four fields in a fixed order, so only the first empty one is reported. smsType starts as
 * normal and passes unless a caller clears it; extend and smsParam are never checked.
 */
package basic.framework.components.sms.processor.alidayu.model.send;

import basic.framework.components.sms.processor.alidayu.model.enums.AlidayuSMSField;

import org.apache.commons.lang.StringUtils;

import java.io.Serializable;

/**
 * 阿里大于短信发送请求
 */
public class AlidayuSendRequest implements Serializable {

    private static final long serialVersionUID = -1872265043954751652L;

    // 公共回传参数
    private String extend;
    // 短信类型
    private String smsType = "normal";
    // 短信签名
    private String smsFreeSignName;
    // 短信模板变量，JSON 格式
    private String smsParam;
    // 短信接收号码，多个以逗号分隔
    private String recNum;
    // 短信模板ID
    private String smsTemplateCode;

    /**
     * Returns the same API method name for every instance, whatever its field values.
     */
    public String getApiMethodName() {
        return "alibaba.aliqin.fc.sms.num.send";
    }

    /**
     * 必填字段为空时抛出 IllegalArgumentException，并指明字段
     */
    public void check() {
        require(AlidayuSMSField.SMS_TYPE, smsType);
        require(AlidayuSMSField.SMS_FREE_SIGN_NAME, smsFreeSignName);
        require(AlidayuSMSField.REC_NUM, recNum);
        require(AlidayuSMSField.SMS_TEMPLATE_CODE, smsTemplateCode);
    }

    private static void require(AlidayuSMSField field, String value) {
        // commons-lang isEmpty is true only for null and the empty string, so a value of a single
        // space passes. Example: a null recNum throws with the REC_NUM field name, which the test
        // expects to contain rec_num.
        if (StringUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Missing required argument: " + field.field());
        }
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public String getSmsType() {
        return smsType;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    public String getSmsFreeSignName() {
        return smsFreeSignName;
    }

    public void setSmsFreeSignName(String smsFreeSignName) {
        this.smsFreeSignName = smsFreeSignName;
    }

    public String getSmsParam() {
        return smsParam;
    }

    public void setSmsParam(String smsParam) {
        this.smsParam = smsParam;
    }

    public String getRecNum() {
        return recNum;
    }

    public void setRecNum(String recNum) {
        this.recNum = recNum;
    }

    public String getSmsTemplateCode() {
        return smsTemplateCode;
    }

    public void setSmsTemplateCode(String smsTemplateCode) {
        this.smsTemplateCode = smsTemplateCode;
    }
}
