/*
 * Binds the result object of a send call and maps err_code through @JsonProperty; any field
 * missing from the JSON stays null.
 */
package basic.framework.components.sms.processor.alidayu.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * 阿里大于接口结果
 */
public class AlidayuResult implements Serializable {

    private static final long serialVersionUID = 3902766145718209465L;

    // 错误码，成功为 0
    @JsonProperty("err_code")
    private String errCode;
    // 返回结果（发送流水号）
    private String model;
    // 是否成功
    private Boolean success;
    // 结果说明
    private String msg;

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * This is a Boolean, so it is null when absent, and unboxing it, as the test's assertTrue
     * does, then throws NullPointerException.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
