/*
 * Holds the code and message shared by Huyi replies; code is an Integer, so a missing value reads
 * as null rather than 0.
 */
package basic.framework.components.sms.processor.huyi.model;

import java.io.Serializable;

/**
 * 互亿响应父类
 */
public class HuyiResponse implements Serializable {

    private static final long serialVersionUID = -2957408319554723410L;

    // 返回码，2 为成功
    private Integer code;
    // 结果描述
    private String msg;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
