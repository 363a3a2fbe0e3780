/*
 * Holds the sn and pwd credentials, and after init also holds a config map with both values under
 * their field names, plus one send component and one balance component that share this object.
 * Instances are meant to come from ZucpSMSBuilder, whose build calls init. An object made with the
 * bare constructor keeps empty maps, so send() and balance() return null until init runs.
 */
package basic.framework.components.sms.processor.zucp.core;

import basic.framework.components.sms.processor.zucp.core.component.ZucpBalanceComponent;
import basic.framework.components.sms.processor.zucp.core.component.ZucpSendComponent;
import basic.framework.components.sms.processor.zucp.model.enums.ZucpSMSField;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * Zucp短信，设计模式为 Builder 模式
 *
 * 典型的用法：
 * 例子1：
 * ===================================获取余额==========================================
 * 	   ZucpSMS zucpSms = ZucpSMSBuilder.newBuilder("YOUR_SN", "YOUR_PWD").build();
 * 	   ZucpBalanceResponse zucpBalanceResponse = zucpSms.balance().getBalance();
 * ====================================================================================
 */
public class ZucpSMS {

	String sn;

	private String pwd;

    /**
     * Filled by initConfig and copied by every component into each request, so it is the source of
     * the credentials that go over the wire.
     */
    Map<String, String> smsConfig = Maps.newHashMap();
    private Map<String, ZucpSMSComponent> zucpSMSComponents = Maps.newHashMap();

    public ZucpSMS(String sn, String pwd) {
        this.sn = sn;
        this.pwd = pwd;
    }

	public String getSn() {
		return sn;
	}

	public void setSn(String sn) {
		this.sn = sn;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	/**
	 * Package-private, so code outside this package cannot call it. Calling it again re-puts the
	 * same keys and replaces both components with new ones.
	 */
	ZucpSMS init(){
        initConfig();
        
        initComponents();
        
        return this;
    }

    /**
     * The values are copied into the map here, so a later setSn or setPwd does not change what
     * requests send unless init runs again.
     */
    private void initConfig() {
        smsConfig.put(ZucpSMSField.SN.field(), sn);
        smsConfig.put(ZucpSMSField.PWD.field(), pwd);
	}

    public Map<String, String> getSmsConfig() {
        return smsConfig;
    }

    private void initComponents() {
        // Components are keyed by simple class name, and send() and balance() look them up with
        // the same key before casting.
        zucpSMSComponents.put(ZucpSendComponent.class.getSimpleName(),new ZucpSendComponent(this));
        zucpSMSComponents.put(ZucpBalanceComponent.class.getSimpleName(),new ZucpBalanceComponent(this));
    }

    public ZucpSendComponent send() {
        return (ZucpSendComponent) zucpSMSComponents.get(ZucpSendComponent.class.getSimpleName());
    }

    public ZucpBalanceComponent balance(){
        return (ZucpBalanceComponent) zucpSMSComponents.get(ZucpBalanceComponent.class.getSimpleName());
    }
}
