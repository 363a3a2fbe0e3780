/*
 * Generic envelope for Juhe replies: error_code and reason, with the payload in result of type T.
 * Because T is erased, result binds to a LinkedHashMap unless the JavaType is built with
 * Jsons.createCollectionType, for example BasicResponse with JuheSendResponse.
 */
package basic.framework.components.sms.processor.juhe.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * 聚合数据响应
 */
public class BasicResponse<T> implements Serializable {

    private static final long serialVersionUID = -801930624582416395L;

    // 返回说明
    private String reason;
    // 返回结果
    private T result;
    // 错误码，0 为成功
    @JsonProperty("error_code")
    private Integer errorCode;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }
}
