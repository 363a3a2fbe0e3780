/*
 * Base for the request components: it keeps the owning HuyiSMS and adds the parameters every call
 * shares.
 */
package basic.framework.components.sms.processor.huyi.core;

import basic.framework.components.sms.processor.huyi.model.enums.HuyiSMSField;

import java.util.Map;

/**
 * 互亿发送短信组件父类
 *
 */
public class HuyiSMSComponent {

    protected HuyiSMS huyiSMS;

    protected HuyiSMSComponent(HuyiSMS huyiSMS) {
        this.huyiSMS = huyiSMS;
    }

    /**
     * Copies account and password from the owner's config, asks for JSON replies, and stamps the
     * time in whole seconds, e.g. 1234567 ms becomes "1234".
     */
    protected void buildCommonParams(Map<String, String> params) {
        params.putAll(huyiSMS.getSmsConfig());
        params.put(HuyiSMSField.FORMAT.field(), "json");
        params.put(HuyiSMSField.TIME.field(), String.valueOf(System.currentTimeMillis() / 1000));
    }
}
