/*
 * Plain serializable bean that the reply payload of JuheBlackComponent.blackMessage is bound into,
 * with a getter and setter for each of its two package-private fields.
 */
package basic.framework.components.sms.processor.juhe.model.black;

import java.io.Serializable;

/**
 * @描述 聚合短信行为识别响应model
 **/
public class JuheBlackResponse implements Serializable {

    private static final long serialVersionUID = -3097262877737842326L;

    //是否为黑名单特征，1-是，  0-否
    Integer isblack;
    //短信内容
    String word;

    public Integer getIsblack() {
        return isblack;
    }

    public void setIsblack(Integer isblack) {
        this.isblack = isblack;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
