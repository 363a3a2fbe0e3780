/*
 * Queries the remaining message quota. buildSendParams collects the shared credential, format and
 * time parameters, getNum posts them to the GetNum endpoint, and the JSON body is mapped onto
 * HuyiBalanceResponse.
 */
package basic.framework.components.sms.processor.huyi.core.component;

import basic.framework.components.core.utils.HttpUtils;
import basic.framework.components.core.utils.Jsons;
import basic.framework.components.sms.processor.huyi.core.HuyiSMS;
import basic.framework.components.sms.processor.huyi.core.HuyiSMSComponent;
import basic.framework.components.sms.processor.huyi.model.balance.HuyiBalanceResponse;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 互亿短信余量查询
 */
public class HuyiSmsBalanceComponent extends HuyiSMSComponent {
    /**
     * The method is chosen by the query string, so no method parameter is added to the map.
     */
    public static final String SEND_URL = "https://106.ihuyi.com/webservice/sms.php?method=GetNum";

    public HuyiSmsBalanceComponent(HuyiSMS huyiSMS) {
        super(huyiSMS);
    }

    /**
     * 余额查询
     */
    public HuyiBalanceResponse getNum() {
        Map<String, String> sendParams = buildSendParams();

        String body = HttpUtils.post(SEND_URL).params(sendParams).request();
        // The body goes straight to the parser with no check of its code field, so callers must
        // inspect the returned response themselves.
        return Jsons.DEFAULT.fromJson(body, HuyiBalanceResponse.class);
    }

    private Map<String, String> buildSendParams() {
        Map<String, String> params = Maps.newHashMap();
        super.buildCommonParams(params);

        return params;
    }
}
