/*
 * Holds one API key, turns it into a shared parameter map, and creates the send and blacklist
 * components bound to this object. init, which the builder runs, fills the config and then
 * registers each component under its simple class name. send() and black() fetch and cast the
 * components, returning null before init.
 */
package basic.framework.components.sms.processor.juhe.core;

import basic.framework.components.sms.processor.juhe.core.component.JuheBlackComponent;
import basic.framework.components.sms.processor.juhe.core.component.JuheSendComponent;
import basic.framework.components.sms.processor.juhe.model.enums.JuheSMSField;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 聚合数据发送短信核心类
 */
public class JuheSMS {

    String key; // 接口key

    Map<String, String> smsConfig = Maps.newHashMap(); // 请求参数config配置

    private Map<String, JuheSMSComponent> juheSMSComponents = Maps.newHashMap();

    public JuheSMS(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * Changing the key after init does not update smsConfig, which keeps the value copied when
     * init ran.
     */
    public void setKey(String key) {
        this.key = key;
    }

    JuheSMS init() {
        this.initConfig();
        this.initComponents();
        return this;
    }

    private void initConfig() {
        smsConfig.put(JuheSMSField.KEY.field(), key);
    }

    public Map<String, String> getSmsConfig() {
        return smsConfig;
    }

    private void initComponents() {
        juheSMSComponents.put(JuheSendComponent.class.getSimpleName(), new JuheSendComponent(this));
        juheSMSComponents.put(JuheBlackComponent.class.getSimpleName(), new JuheBlackComponent(this));
    }

    public JuheSendComponent send() {
        return (JuheSendComponent) juheSMSComponents.get(JuheSendComponent.class.getSimpleName());
    }

    public JuheBlackComponent black() {
        return (JuheBlackComponent) juheSMSComponents.get(JuheBlackComponent.class.getSimpleName());
    }
}
