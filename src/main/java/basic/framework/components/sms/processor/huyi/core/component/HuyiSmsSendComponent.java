/*
 * Sends one text message. buildSendParams merges the shared parameters with the request's mobile
 * and content, and sendMessage posts them to the Submit endpoint and parses the JSON body into
 * HuyiSendResponse.
 */
package basic.framework.components.sms.processor.huyi.core.component;

import basic.framework.components.core.utils.HttpUtils;
import basic.framework.components.core.utils.Jsons;
import basic.framework.components.sms.processor.huyi.core.HuyiSMS;
import basic.framework.components.sms.processor.huyi.core.HuyiSMSComponent;
import basic.framework.components.sms.processor.huyi.model.enums.HuyiSMSField;
import basic.framework.components.sms.processor.huyi.model.send.HuyiSendRequest;
import basic.framework.components.sms.processor.huyi.model.send.HuyiSendResponse;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 互亿短信发送
 */
public class HuyiSmsSendComponent extends HuyiSMSComponent {
    public static final String SEND_URL = "https://106.ihuyi.com/webservice/sms.php?method=Submit";

    public HuyiSmsSendComponent(HuyiSMS huyiSMS) {
        super(huyiSMS);
    }

    /**
     * 发送短信
     */
    public HuyiSendResponse sendMessage(HuyiSendRequest huyiSendRequest) {
        // A fresh map is built per call, so each message gets a current timestamp and concurrent
        // sends share no parameter map.
        Map<String, String> sendParams = this.buildSendParams(huyiSendRequest);
        String body = HttpUtils.post(SEND_URL).params(sendParams).request();
        return Jsons.DEFAULT.fromJson(body, HuyiSendResponse.class);
    }

    private Map<String, String> buildSendParams(HuyiSendRequest huyiSendRequest) {
        Map<String, String> params = Maps.newHashMap();
        super.buildCommonParams(params);
        // Mobile and content are put after the common parameters, so they override any same-named
        // keys from the config. The field list allows one number per message.
        params.put(HuyiSMSField.MOBILE.field(), huyiSendRequest.getMobile());
        params.put(HuyiSMSField.CONTENT.field(), huyiSendRequest.getContent());

        return params;
    }
}
