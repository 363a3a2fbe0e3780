/*
 * Holds one Juhe template send: the mobile, the template id, the packed variable pairs and an
 * optional reply format.
 */
package basic.framework.components.sms.processor.juhe.model.send;

import java.io.Serializable;

/**
 * 聚合短信发送请求
 */
public class JuheSendRequest implements Serializable {

    private static final long serialVersionUID = 3316250866184922167L;

    // 接收短信的手机号码
    private String mobile;
    // 短信模板ID
    private String tplId;
    // 变量名和变量值对，如 #code#=1234
    private String tplValue;
    // 返回数据的格式，json 或 xml
    private String dtype;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTplId() {
        return tplId;
    }

    public void setTplId(String tplId) {
        this.tplId = tplId;
    }

    public String getTplValue() {
        return tplValue;
    }

    /**
     * The value holds & and =, so when MapUtils.map2Url encodes it as one value, these become %26
     * and %3D and # becomes %23, which keeps it a single parameter.
     */
    public void setTplValue(String tplValue) {
        this.tplValue = tplValue;
    }

    public String getDtype() {
        return dtype;
    }

    public void setDtype(String dtype) {
        this.dtype = dtype;
    }
}
