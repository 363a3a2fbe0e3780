/*
 * Holds one Yimei send: comma-separated mobiles and content, with an optional schedule time,
 * custom id and extended code.
 */
package basic.framework.components.sms.processor.yimei.model.send;

import java.io.Serializable;

/**
 * 易美短信发送请求
 */
public class YimeiSendRequest implements Serializable {

    private static final long serialVersionUID = -4406119527093365218L;

    // 手机号，多个以逗号分隔
    private String mobiles;
    // 短信内容
    private String content;
    // 定时发送时间，yyyyMMddHHmmss
    private String timerTime;
    // 自定义消息ID
    private String customSmsId;
    // 扩展码
    private String extendedCode;

    public String getMobiles() {
        return mobiles;
    }

    /**
     * The example passes two numbers joined by a single comma, with no spaces.
     */
    public void setMobiles(String mobiles) {
        this.mobiles = mobiles;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTimerTime() {
        return timerTime;
    }

    /**
     * Expects a 14-digit yyyyMMddHHmmss string; DateUtils.format(date, "yyyyMMddHHmmss") produces
     * that shape.
     */
    public void setTimerTime(String timerTime) {
        this.timerTime = timerTime;
    }

    public String getCustomSmsId() {
        return customSmsId;
    }

    public void setCustomSmsId(String customSmsId) {
        this.customSmsId = customSmsId;
    }

    public String getExtendedCode() {
        return extendedCode;
    }

    public void setExtendedCode(String extendedCode) {
        this.extendedCode = extendedCode;
    }
}
