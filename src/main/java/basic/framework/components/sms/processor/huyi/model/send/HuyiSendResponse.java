/*
 * JSON reply to a send call, adding the serial number to the common reply fields.
 */
package basic.framework.components.sms.processor.huyi.model.send;

import basic.framework.components.sms.processor.huyi.model.HuyiResponse;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 互亿短信响应实体
 *
 */
public class HuyiSendResponse extends HuyiResponse {

    /**
     * Maps the lowercase smsid key onto smsId when Jackson reads the body.
     */
    @JsonProperty("smsid")
    private String smsId;

    public String getSmsId() {
        return smsId;
    }

    public void setSmsId(String smsId) {
        this.smsId = smsId;
    }
}
