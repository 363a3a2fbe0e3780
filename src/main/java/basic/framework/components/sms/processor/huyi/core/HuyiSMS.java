/*
 * Holds one account's credentials, builds the request parameters they share, and creates the send
 * and balance components that use them. A builder calls init, which fills smsConfig and then
 * creates each component with a reference back to this object. send() and balance() look those
 * components up by simple class name and cast them. Before init the component map is empty, so
 * both accessors return null.
 */
package basic.framework.components.sms.processor.huyi.core;

import basic.framework.components.sms.processor.huyi.core.component.HuyiSmsBalanceComponent;
import basic.framework.components.sms.processor.huyi.core.component.HuyiSmsSendComponent;
import basic.framework.components.sms.processor.huyi.model.enums.HuyiSMSField;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 互亿发送短信核心类
 */
public class HuyiSMS {

    String account; // 账号(APIID)
    String password;// 密码

    /**
     * Keyed by field name. getSmsConfig returns this live map, and the components copy it into
     * every request they build.
     */
    Map<String, String> smsConfig = Maps.newHashMap(); // 请求参数config配置

    private Map<String, HuyiSMSComponent> huyiSMSComponents = Maps.newHashMap();

    public HuyiSMS(String account, String password) {
        this.account = account;
        this.password = password;
    }

    HuyiSMS init() {
        this.initConfig();
        this.initComponents();
        return this;
    }

    private void initConfig() {
        smsConfig.put(HuyiSMSField.ACCOUNT.field(), account);
        smsConfig.put(HuyiSMSField.PASSWORD.field(), password);
    }

    public Map<String, String> getSmsConfig() {
        return smsConfig;
    }

    private void initComponents() {
        huyiSMSComponents.put(HuyiSmsSendComponent.class.getSimpleName(), new HuyiSmsSendComponent(this));
        huyiSMSComponents.put(HuyiSmsBalanceComponent.class.getSimpleName(), new HuyiSmsBalanceComponent(this));
    }

    public HuyiSmsSendComponent send() {
        return (HuyiSmsSendComponent) huyiSMSComponents.get(HuyiSmsSendComponent.class.getSimpleName());
    }

    public HuyiSmsBalanceComponent balance() {
        return (HuyiSmsBalanceComponent) huyiSMSComponents.get(HuyiSmsBalanceComponent.class.getSimpleName());
    }
}
