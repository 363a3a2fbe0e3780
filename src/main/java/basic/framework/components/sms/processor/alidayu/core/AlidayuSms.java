/*
 * Holds the key and secret for one account and owns the send component bound to it. The
 * constructor leaves both maps empty. Only init, which the builder runs, copies the key into
 * smsConfig and registers the send component, so send() returns null on an instance that was never
 * initialised.
 */
package basic.framework.components.sms.processor.alidayu.core;

import basic.framework.components.sms.processor.alidayu.core.component.AlidayuSmsSendComponent;
import basic.framework.components.sms.processor.alidayu.model.enums.AlidayuSMSField;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 阿里大于短信平台
 */
public class AlidayuSms {

    /**
     * smsConfig copies this value during init, so calling setKey afterwards changes this field but
     * not the key placed in requests. The secret, by contrast, is read at signing time.
     */
    String key;             // App Key
    String secret;          // app 秘钥

    /** 配置信息，含 App Key */
	Map<String, String> smsConfig = Maps.newHashMap();

    private Map<String, AlidayuSmsSendComponent> alidayuSmsComponents = Maps.newHashMap();

    public AlidayuSms(String key, String secret) {
        this.key = key;
        this.secret = secret;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    AlidayuSms init() {
        initConfig();
        initComponents();
        return this;
    }

    /**
     * 初始化配置信息
     */
    private void initConfig() {
        // Shared through getSmsConfig with every component, which merges this map into each
        // request.
        smsConfig.put(AlidayuSMSField.APP_KEY.field(), this.key);
    }

	public Map<String, String> getSmsConfig() {
		return smsConfig;
	}

	/**
     * 初始化服务组件
     */
    private void initComponents() {
        // Registered under the component's simple class name, the same key send() uses to look it
        // up. Running init again replaces the entry instead of adding a second one.
        alidayuSmsComponents.put(AlidayuSmsSendComponent.class.getSimpleName(), new AlidayuSmsSendComponent(this));
    }

    public AlidayuSmsSendComponent send() {
        return alidayuSmsComponents.get(AlidayuSmsSendComponent.class.getSimpleName());
    }
}
