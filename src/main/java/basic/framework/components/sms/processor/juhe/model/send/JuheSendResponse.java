/*
 * Binds the result of a Juhe send: the message id, the charged count and the sent count, each null
 * when missing.
 */
package basic.framework.components.sms.processor.juhe.model.send;

import java.io.Serializable;

/**
 * 聚合短信发送响应
 */
public class JuheSendResponse implements Serializable {

    private static final long serialVersionUID = -5402391857103467724L;

    // 短信ID
    private String sid;
    // 扣除条数
    private Integer fee;
    // 发送数量
    private Integer count;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * The test expects fee 1 for one short message sent to one mobile.
     */
    public Integer getFee() {
        return fee;
    }

    public void setFee(Integer fee) {
        this.fee = fee;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
