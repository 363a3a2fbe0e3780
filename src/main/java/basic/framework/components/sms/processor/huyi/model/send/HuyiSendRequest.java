/*
 * Holds one Huyi send as plain data: a single mobile and the full message text, with no check on
 * either.
 */
package basic.framework.components.sms.processor.huyi.model.send;

import java.io.Serializable;

/**
 * 互亿短信发送请求
 */
public class HuyiSendRequest implements Serializable {

    private static final long serialVersionUID = 7403917436583018227L;

    // 接收手机号码，只能 1 个
    private String mobile;
    // 短信内容
    private String content;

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
}
