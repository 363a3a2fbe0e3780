/*
 * Holds one Zucp send: the mobile and content, plus an optional extension code, schedule time and
 * rrid.
 */
package basic.framework.components.sms.processor.zucp.model.send;

import java.io.Serializable;

/**
 * 漫道短信发送请求
 */
public class ZucpSendRequest implements Serializable {

    private static final long serialVersionUID = 8813092738465120147L;

    // 手机号
    private String mobile;
    // 内容
    private String content;
    // 扩展码
    private String ext;
    // 定时时间
    private String stime;
    // 唯一标识
    private String rrid;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getRrid() {
        return rrid;
    }

    /**
     * Setting an rrid lets a caller match the reply to this request, because a successful result
     * echoes it; the example sets one.
     */
    public void setRrid(String rrid) {
        this.rrid = rrid;
    }
}
