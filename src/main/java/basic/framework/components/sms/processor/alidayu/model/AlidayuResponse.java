/*
 * Holds the error fields of a failed call; @JsonProperty maps snake_case names such as sub_code
 * onto the fields. The fields stay null when the reply carries no error, and a test shows that a
 * wrong secret yields code 25 with request_id set.
 */
package basic.framework.components.sms.processor.alidayu.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * 阿里大于响应父类，失败时带错误信息
 */
public class AlidayuResponse implements Serializable {

    /**
     * A fixed serialVersionUID stops Java serialization from deriving one from the shape of the
     * class.
     */
    private static final long serialVersionUID = -6214380563710283187L;

    // 错误码
    private String code;
    // 错误信息
    private String msg;
    // 子错误码
    @JsonProperty("sub_code")
    private String subCode;
    // 子错误信息
    @JsonProperty("sub_msg")
    private String subMsg;
    // 请求ID
    @JsonProperty("request_id")
    private String requestId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public void setSubMsg(String subMsg) {
        this.subMsg = subMsg;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
