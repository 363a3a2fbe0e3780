/*
 * Stores the single result text of a send as a String, so an rrid and a negative error code share
 * one field; the only constructor takes that text, and the example prints it unchanged.
 */
package basic.framework.components.sms.processor.zucp.model.send;

import java.io.Serializable;

/**
 * 漫道短信发送响应
 */
public class ZucpSendResponse implements Serializable {

    private static final long serialVersionUID = -3390245236785110621L;

    // 返回结果：成功为 rrid（未传时为平台生成的标识），失败为负数错误码
    private String result;

    public ZucpSendResponse(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
