/*
 * Sends one SMS. It validates the request and builds a flat parameter map from the common and
 * request fields. It then signs the map with the app secret, posts it as a URL-style body to the
 * fixed endpoint, and parses the JSON reply into AlidayuSendResponse.
 */
package basic.framework.components.sms.processor.alidayu.core.component;

import basic.framework.components.core.utils.HttpUtils;
import basic.framework.components.core.utils.MapUtils;
import basic.framework.components.sms.processor.alidayu.core.AlidayuSms;
import basic.framework.components.sms.processor.alidayu.core.AlidayuSmsComponent;
import basic.framework.components.sms.processor.alidayu.core.util.AlidayuUtils;
import basic.framework.components.sms.processor.alidayu.model.enums.AlidayuSMSField;
import basic.framework.components.sms.processor.alidayu.model.send.AlidayuSendRequest;
import basic.framework.components.sms.processor.alidayu.model.send.AlidayuSendResponse;

import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 阿里大于短信发送服务
 */
public class AlidayuSmsSendComponent extends AlidayuSmsComponent {

	// 发送地址
	public static final String SEND_URL = "https://eco.taobao.com/router/rest";

	public AlidayuSmsSendComponent(AlidayuSms alidayuSms) {
		super(alidayuSms);
	}

	/**
	 * 向阿里大于平台发送一条短信息
	 */
	public AlidayuSendResponse sendMessage(AlidayuSendRequest alidayuSendRequest) throws IOException {
		Map<String, String> payParams = buildSendParams(alidayuSendRequest);
		// The body is the whole parameter map, sign included, encoded by MapUtils.map2Url. The
		// call then blocks until the response text arrives.
		String body = HttpUtils.post(SEND_URL).ssl().body(MapUtils.map2Url(payParams)).request();
		return AlidayuUtils.jsonToObject(body,AlidayuSendResponse.class);
	}

	/**
	 * 组装必要参数
	 * 
	 * 需要适当读取几个公共字段参数
	 */
	private Map<String, String> buildSendParams(AlidayuSendRequest alidayuSendRequest) throws IOException {
		// Runs before any map is built, so an exception here means nothing is sent.
		alidayuSendRequest.check();

		Map<String, String> params = Maps.newHashMap();
		buildCommonParams(params);
		params.put(AlidayuSMSField.METHOD.field(), alidayuSendRequest.getApiMethodName());
		// extend is the only optional field left out when empty. The other request values are put
		// even if null, which HashMap allows.
		if(!StringUtils.isEmpty(alidayuSendRequest.getExtend()))
			params.put(AlidayuSMSField.EXTEND.field(), alidayuSendRequest.getExtend());
		params.put(AlidayuSMSField.SMS_TYPE.field(), alidayuSendRequest.getSmsType());
		params.put(AlidayuSMSField.SMS_FREE_SIGN_NAME.field(), alidayuSendRequest.getSmsFreeSignName());
		params.put(AlidayuSMSField.SMS_PARAM.field(), alidayuSendRequest.getSmsParam());
		params.put(AlidayuSMSField.REC_NUM.field(), alidayuSendRequest.getRecNum());
		params.put(AlidayuSMSField.SMS_TEMPLATE_CODE.field(), alidayuSendRequest.getSmsTemplateCode());
		// sign_method must already be in the map when it is handed to the signer, because it is
		// part of the parameters being signed.
		params.put(AlidayuSMSField.SIGN_METHOD.field(), AlidayuSMSField.SIGN_METHOD_HMAC);
		
		// 用 App Secret 以 hmac 方式对已组装的参数签名
		String sign = AlidayuUtils.signTopRequest(params, alidayuSms.getSecret(), AlidayuSMSField.SIGN_METHOD_HMAC);
		// Added only after signing, so the sign value is not among the parameters passed to
		// signTopRequest.
		params.put(AlidayuSMSField.SIGN.field(), sign);

		return params;
	}
}
