/*
 * Base for services bound to one AlidayuSms. Subclasses call buildCommonParams to seed a request
 * map with the shared config, the current time, the JSON response format and protocol version 2.0.
 */
package basic.framework.components.sms.processor.alidayu.core;

import basic.framework.components.core.utils.DateUtils;
import basic.framework.components.sms.processor.alidayu.model.enums.AlidayuSMSField;

import java.util.Date;
import java.util.Map;

/**
 * 阿里大于短信所有服务平台源组件
 */
public class AlidayuSmsComponent {

    protected AlidayuSms alidayuSms;

    protected AlidayuSmsComponent(AlidayuSms alidayuSms) {
        this.alidayuSms = alidayuSms;
    }

    /**
     * 组装公共参数
     */
	protected void buildCommonParams(Map<String, String> params) {
		// The config is copied first, so the later puts overwrite any config entry with the same
		// key.
		params.putAll(alidayuSms.getSmsConfig());
		params.put(AlidayuSMSField.TIMESTAMP.field(), DateUtils.format(new Date()));
        params.put(AlidayuSMSField.FORMAT.field(), AlidayuSMSField.FORMAT_JSON);
        params.put(AlidayuSMSField.V.field(), "2.0");
	}
}
