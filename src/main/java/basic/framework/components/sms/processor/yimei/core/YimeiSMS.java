/*
 * Holds the credentials, the signed common parameters and the two feature components for a second
 * SMS service. init, run by YimeiSMSBuilder.build, fills smsConfig and registers one
 * YimeiSendComponent and one YimeiBalanceComponent, keyed by simple class name. send() and
 * balance() look those components up, so they return null until init has run. Components call
 * getSmsConfig once per request; it re-signs the config with the current time and returns a copy.
 */
package basic.framework.components.sms.processor.yimei.core;

import basic.framework.components.core.utils.DateUtils;
import basic.framework.components.core.utils.security.MD5;
import basic.framework.components.sms.processor.yimei.core.component.YimeiBalanceComponent;
import basic.framework.components.sms.processor.yimei.core.component.YimeiSendComponent;
import basic.framework.components.sms.processor.yimei.model.enums.YimeiSMSField;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.Map;

/**
 * @描述 易美短信核心，持有公共配置与各功能组件
 **/
public class YimeiSMS {

    String appId;

    String secretKey;

    /**
     * Overwritten by every initConfig call, so callers should read the copy returned by
     * getSmsConfig instead of this map.
     */
    Map<String, String> smsConfig = Maps.newHashMap();

    private Map<String, YimeiSMSComponent> yimeiSMSComponents = Maps.newHashMap();

    public YimeiSMS(String appId, String secretKey) {
        this.appId = appId;
        this.secretKey = secretKey;
    }

    YimeiSMS init() {
        initConfig();
        initComponents();
        return this;
    }

    private void initConfig() {
        smsConfig.put(YimeiSMSField.APP_ID.field(), appId);
        // A 14-digit timestamp at second precision. It is read back on the next line so that the
        // sign covers exactly the value that is sent.
        smsConfig.put(YimeiSMSField.TIMESTAMP.field(), DateUtils.format(new Date(), "yyyyMMddHHmmss"));
        // 签名 = MD5(appId + secretKey + timestamp)
        smsConfig.put(YimeiSMSField.SIGN.field(),
                MD5.generate(appId + secretKey + smsConfig.get(YimeiSMSField.TIMESTAMP.field()), false));
    }

    /**
     * Synchronized so that two threads cannot interleave rewriting the timestamp and sign, or copy
     * the map while it is half updated.
     */
    public synchronized Map<String, String> getSmsConfig() {
        // Each request gets a new timestamp and sign, in a copy that keeps the two together.
        initConfig();
        return Maps.newHashMap(smsConfig);
    }

    private void initComponents() {
        // Keys are simple class names, matching the lookups in send() and balance(); a component
        // added here needs an accessor that uses the same key.
        yimeiSMSComponents.put(YimeiSendComponent.class.getSimpleName(), new YimeiSendComponent(this));
        yimeiSMSComponents.put(YimeiBalanceComponent.class.getSimpleName(), new YimeiBalanceComponent(this));
    }

    public YimeiSendComponent send() {
        return (YimeiSendComponent) yimeiSMSComponents.get(YimeiSendComponent.class.getSimpleName());
    }

    public YimeiBalanceComponent balance() {
        return (YimeiBalanceComponent) yimeiSMSComponents.get(YimeiBalanceComponent.class.getSimpleName());
    }
}
