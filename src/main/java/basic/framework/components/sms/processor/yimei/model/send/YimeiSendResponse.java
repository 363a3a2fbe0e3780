/*
 * Binds one entry of a Yimei send reply, pairing a mobile with its message id and custom id. The
 * example receives a List of these and prints the mobile and smsId of each one.
 */
package basic.framework.components.sms.processor.yimei.model.send;

import java.io.Serializable;

/**
 * 易美短信发送响应，每个手机号一条
 */
public class YimeiSendResponse implements Serializable {

    private static final long serialVersionUID = 1264479780326950213L;

    // 手机号
    private String mobile;
    // 消息ID
    private String smsId;
    // 自定义消息ID
    private String customSmsId;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSmsId() {
        return smsId;
    }

    public void setSmsId(String smsId) {
        this.smsId = smsId;
    }

    public String getCustomSmsId() {
        return customSmsId;
    }

    public void setCustomSmsId(String customSmsId) {
        this.customSmsId = customSmsId;
    }
}
