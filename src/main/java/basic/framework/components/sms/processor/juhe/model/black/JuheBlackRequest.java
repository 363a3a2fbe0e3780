/*
 * Holds the single text field sent for the behaviour check. The text is stored already URL-encoded
 * as UTF-8, so the getter returns the encoded form, not the original text.
 */
package basic.framework.components.sms.processor.juhe.model.black;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * @描述 聚合短信行为识别请求model
 **/
public class JuheBlackRequest implements Serializable {

    private static final long serialVersionUID = -4413903281491660067L;

    //需要检测的短信内容（URL编码后保存）
    private String word;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        try {
            // Java always supports UTF-8, so the catch only prints a stack trace and leaves word
            // unchanged.
            this.word = URLEncoder.encode(word, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
