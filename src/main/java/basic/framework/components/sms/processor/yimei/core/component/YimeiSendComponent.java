/*
 * Sends SMS text to the given mobiles over HTTPS. sendMessage has buildWebPayParams collect the
 * signed common parameters from YimeiSMS.getSmsConfig plus mobiles and content. It adds the timer
 * time, custom SMS id and extended code only when they are not empty. It then posts the map as a
 * form body and binds the reply to BasicResponse holding a list of YimeiSendResponse.
 */
package basic.framework.components.sms.processor.yimei.core.component;

import basic.framework.components.core.utils.HttpUtils;
import basic.framework.components.core.utils.Jsons;
import basic.framework.components.core.utils.MapUtils;
import basic.framework.components.sms.processor.alidayu.core.util.StringUtils;
import basic.framework.components.sms.processor.yimei.core.YimeiSMS;
import basic.framework.components.sms.processor.yimei.core.YimeiSMSComponent;
import basic.framework.components.sms.processor.yimei.model.BasicResponse;
import basic.framework.components.sms.processor.yimei.model.enums.YimeiSMSField;
import basic.framework.components.sms.processor.yimei.model.send.YimeiSendRequest;
import basic.framework.components.sms.processor.yimei.model.send.YimeiSendResponse;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

/**
 * @描述 易美短信发送组件
 **/
public class YimeiSendComponent extends YimeiSMSComponent {

    public static final String SEND_URL = "https://shmtn.b2m.cn/simpleinter/sendSMS";

    public YimeiSendComponent(YimeiSMS yimeiSMS) {
        super(yimeiSMS);
    }

    /**
     * @描述 调用短信发送接口
     * @参数 [yimeiSendRequest]
     * @返回值 basic.framework.components.sms.processor.yimei.model.BasicResponse<java.util.List<basic.framework.components.sms.processor.yimei.model.send.YimeiSendResponse>>
     */
    public BasicResponse<List<YimeiSendResponse>> sendMessage(YimeiSendRequest yimeiSendRequest) {

        Map<String, String> payParams = buildWebPayParams(yimeiSendRequest);
        // The data list's items are bound to YimeiSendResponse.
        JavaType javaType = Jsons.DEFAULT.createCollectionType(BasicResponse.class,
                Jsons.DEFAULT.createCollectionType(List.class, YimeiSendResponse.class));
        // The body is form-encoded from the flat map; the signed timestamp inside it was produced
        // moments earlier by getSmsConfig for this call.
        return HttpUtils.post(SEND_URL)
                .ssl()
                .body(MapUtils.map2Url(payParams))
                .request(javaType);
    }

    /**
     * @描述 构建短信发送参数，可选参数为空时不传
     * @参数 [yimeiSendRequest]
     * @返回值 java.util.Map<java.lang.String, java.lang.String>
     */
    private Map<String, String> buildWebPayParams(YimeiSendRequest yimeiSendRequest) {

        Map<String, String> payParams = Maps.newHashMap();
        // A fresh signed copy per call, so the timestamp and sign match this request and writes
        // below do not touch the shared config.
        payParams.putAll(yimeiSMS.getSmsConfig());
        // mobiles and content are always put, even when null, unlike the optional fields below.
        payParams.put(YimeiSMSField.MOBILES.field(), yimeiSendRequest.getMobiles());
        payParams.put(YimeiSMSField.CONTENT.field(), yimeiSendRequest.getContent());
        // Each optional field is skipped when StringUtils.isEmpty is true for it, so the service
        // receives no key at all rather than an empty value.
        if (!StringUtils.isEmpty(yimeiSendRequest.getTimerTime()))
            payParams.put(YimeiSMSField.TIMER_TIME.field(), yimeiSendRequest.getTimerTime());
        if (!StringUtils.isEmpty(yimeiSendRequest.getCustomSmsId()))
            payParams.put(YimeiSMSField.CUSTOM_SMS_ID.field(), yimeiSendRequest.getCustomSmsId());
        if (!StringUtils.isEmpty(yimeiSendRequest.getExtendedCode()))
            payParams.put(YimeiSMSField.EXTENDED_CODE.field(), yimeiSendRequest.getExtendedCode());
        return payParams;
    }
}
