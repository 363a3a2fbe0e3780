/*
 * Posts a piece of text to a remote behaviour-check endpoint over HTTPS and parses the JSON reply.
 * blackMessage has buildSmsParams merge the shared config from the inherited juheSMS with the
 * request's word. It then form-encodes that map with MapUtils.map2Url, posts it, and binds the
 * reply to BasicResponse holding a JuheBlackResponse. The component keeps no state of its own
 * beyond the JuheSMS given to its constructor.
 */
package basic.framework.components.sms.processor.juhe.core.component;

import basic.framework.components.core.utils.HttpUtils;
import basic.framework.components.core.utils.Jsons;
import basic.framework.components.core.utils.MapUtils;
import basic.framework.components.sms.processor.juhe.core.JuheSMS;
import basic.framework.components.sms.processor.juhe.core.JuheSMSComponent;
import basic.framework.components.sms.processor.juhe.model.BasicResponse;
import basic.framework.components.sms.processor.juhe.model.black.JuheBlackRequest;
import basic.framework.components.sms.processor.juhe.model.black.JuheBlackResponse;
import basic.framework.components.sms.processor.juhe.model.enums.JuheSMSField;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * @描述 聚合短信行为识别
 **/
public class JuheBlackComponent extends JuheSMSComponent {

    public static final String BLACK_URL = "https://v.juhe.cn/sms/black";

    public JuheBlackComponent(JuheSMS juheSMS) {
        super(juheSMS);
    }

    /**
     * @描述 调用行为识别接口
     * @参数 [juheBlackRequest]
     * @返回值 basic.framework.components.sms.processor.juhe.model.BasicResponse<basic.framework.components.sms.processor.juhe.model.black.JuheBlackResponse>
     */
    public BasicResponse<JuheBlackResponse> blackMessage(JuheBlackRequest juheBlackRequest) {
        Map<String, String> payParams = buildSmsParams(juheBlackRequest);
        // Builds a JavaType of BasicResponse parameterised by JuheBlackResponse, so the generic
        // payload in the reply is bound to that model rather than left untyped.
        JavaType javaType = Jsons.DEFAULT.createCollectionType(BasicResponse.class, JuheBlackResponse.class);
        return HttpUtils.post(BLACK_URL)
                .ssl()
                .body(MapUtils.map2Url(payParams))
                .request(javaType);
    }

    /**
     * @描述 构建行为识别参数
     * @参数 [juheBlackRequest]
     * @返回值 java.util.Map<java.lang.String , java.lang.String>
     */
    private Map<String, String> buildSmsParams(JuheBlackRequest juheBlackRequest) {
        Map<String, String> payParams = Maps.newHashMap();
        // The config entries go in first, so the word added afterwards replaces any config entry
        // that has the same key.
        payParams.putAll(juheSMS.getSmsConfig());
        // The value is already URL-encoded by JuheBlackRequest.setWord; if that setter was never
        // called, a null value is stored in the HashMap.
        payParams.put(JuheSMSField.WORD.field(), juheBlackRequest.getWord());
        return payParams;
    }
}
