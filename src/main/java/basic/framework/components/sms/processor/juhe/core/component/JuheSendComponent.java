/*
 * Sends a templated SMS through a remote send endpoint over HTTPS. sendMessage has
 * buildWebPayParams build a flat map of the shared JuheSMS config plus the request's dtype,
 * mobile, tpl_id and tpl_value. It then serialises the map to a form body with MapUtils.map2Url,
 * posts it, and binds the JSON reply to BasicResponse holding a JuheSendResponse. Parameter names
 * come from JuheSMSField.field(), so changing an enum entry's string changes the name sent on the
 * wire.
 */
package basic.framework.components.sms.processor.juhe.core.component;

import basic.framework.components.core.utils.HttpUtils;
import basic.framework.components.core.utils.Jsons;
import basic.framework.components.core.utils.MapUtils;
import basic.framework.components.sms.processor.juhe.core.JuheSMS;
import basic.framework.components.sms.processor.juhe.core.JuheSMSComponent;
import basic.framework.components.sms.processor.juhe.model.BasicResponse;
import basic.framework.components.sms.processor.juhe.model.enums.JuheSMSField;
import basic.framework.components.sms.processor.juhe.model.send.JuheSendRequest;
import basic.framework.components.sms.processor.juhe.model.send.JuheSendResponse;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * @描述 聚合短信发送组件
 **/
public class JuheSendComponent extends JuheSMSComponent{

    public static final String SEND_URL = "https://v.juhe.cn/sms/send";

    public JuheSendComponent(JuheSMS juheSMS){
        super(juheSMS);
    }

    /**
     * @描述 调用短信发送接口
     * @参数 [juheSendRequest]
     * @返回值 basic.framework.components.sms.processor.juhe.model.BasicResponse<basic.framework.components.sms.processor.juhe.model.send.JuheSendResponse>
     */
    public BasicResponse<JuheSendResponse> sendMessage(JuheSendRequest juheSendRequest) {

        Map<String, String> payParams = buildWebPayParams(juheSendRequest);
        // Parameterises BasicResponse with JuheSendResponse so the payload part of the reply is
        // read into that model.
        JavaType javaType = Jsons.DEFAULT.createCollectionType(BasicResponse.class, JuheSendResponse.class);
        return HttpUtils.post(SEND_URL)
                .ssl()
                .body(MapUtils.map2Url(payParams))
                .request(javaType);
    }

    /**
     * @描述 构建短信发送参数
     * @参数 [juheSendRequest]
     * @返回值 java.util.Map<java.lang.String, java.lang.String>
     */
    private Map<String, String> buildWebPayParams(JuheSendRequest juheSendRequest) {

        Map<String, String> payParams = Maps.newHashMap();
        // The shared config is copied first and the four request fields after it, so on a key
        // clash the request value wins. A getter that returns null is stored as a null value
        // rather than skipped.
        payParams.putAll(juheSMS.getSmsConfig());
        payParams.put(JuheSMSField.DTYPE.field(),juheSendRequest.getDtype());
        payParams.put(JuheSMSField.MOBILE.field(),juheSendRequest.getMobile());
        payParams.put(JuheSMSField.TPL_ID.field(),juheSendRequest.getTplId());
        payParams.put(JuheSMSField.TPL_VALUE.field(),juheSendRequest.getTplValue());
        return payParams;
    }
}
