/*
 * Envelope for Yimei replies: a string status code and a data payload of type T. The example reads
 * data as a List, so T may itself be parameterized, which needs a nested JavaType such as the
 * JavaType overload of Jsons.createCollectionType builds.
 */
package basic.framework.components.sms.processor.yimei.model;

import java.io.Serializable;

/**
 * 易美响应
 */
public class BasicResponse<T> implements Serializable {

    private static final long serialVersionUID = 6618235419934700751L;

    // 状态码，SUCCESS 为成功
    private String code;
    // 返回数据
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
