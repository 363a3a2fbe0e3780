/*
 * Queries the account balance over HTTPS. getBalance takes a freshly signed copy of the common
 * parameters from YimeiSMS.getSmsConfig, sends them as a form-encoded POST body, and binds the
 * JSON reply to BasicResponse holding a YimeiBalanceResponse. No request model is involved,
 * because the common parameters make up the whole body.
 */
package basic.framework.components.sms.processor.yimei.core.component;

import basic.framework.components.core.utils.HttpUtils;
import basic.framework.components.core.utils.Jsons;
import basic.framework.components.core.utils.MapUtils;
import basic.framework.components.sms.processor.yimei.core.YimeiSMS;
import basic.framework.components.sms.processor.yimei.core.YimeiSMSComponent;
import basic.framework.components.sms.processor.yimei.model.BasicResponse;
import basic.framework.components.sms.processor.yimei.model.balance.YimeiBalanceResponse;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * @描述 易美余额查询
 **/
public class YimeiBalanceComponent extends YimeiSMSComponent {

    public static final String SEND_URL = "https://shmtn.b2m.cn/simpleinter/getBalance";

    public YimeiBalanceComponent(YimeiSMS yimeiSMS) {
        super(yimeiSMS);
    }

    /**
     * @描述 调用余额查询接口
     * @返回值 basic.framework.components.sms.processor.yimei.model.BasicResponse<basic.framework.components.sms.processor.yimei.model.balance.YimeiBalanceResponse>
     */
    public BasicResponse<YimeiBalanceResponse> getBalance() {

        Map<String, String> payParams = buildWebPayParams();
        // Parameterises BasicResponse with YimeiBalanceResponse so the reply payload is read into
        // that model.
        JavaType javaType = Jsons.DEFAULT.createCollectionType(BasicResponse.class, YimeiBalanceResponse.class);
        return HttpUtils.post(SEND_URL)
                .ssl()
                .body(MapUtils.map2Url(payParams))
                .request(javaType);
    }

    /**
     * @描述 构建余额查询参数
     * @返回值 java.util.Map<java.lang.String, java.lang.String>
     */
    private Map<String, String> buildWebPayParams() {

        Map<String, String> payParams = Maps.newHashMap();
        // Each call gets a newly timestamped and signed copy, so this map is not shared with
        // YimeiSMS or with other requests.
        payParams.putAll(yimeiSMS.getSmsConfig());
        return payParams;
    }
}
