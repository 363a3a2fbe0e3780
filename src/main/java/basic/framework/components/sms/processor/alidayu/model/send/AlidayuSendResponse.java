/*
 * Reply model for a send call. Jackson maps the JSON "result" property onto an AlidayuResult, and
 * the other fields come from AlidayuResponse.
 */
package basic.framework.components.sms.processor.alidayu.model.send;

import basic.framework.components.sms.processor.alidayu.model.AlidayuResponse;
import basic.framework.components.sms.processor.alidayu.model.AlidayuResult;

import com.fasterxml.jackson.annotation.JsonProperty;

public class AlidayuSendResponse extends AlidayuResponse {

	private static final long serialVersionUID = 2381246121885393281L;

	/**
	 * The explicit name ties this field to the "result" JSON key regardless of accessor naming.
	 */
	@JsonProperty("result")
	private AlidayuResult result;

	public void setResult(AlidayuResult result) {
		this.result = result;
	}

	public AlidayuResult getResult() {
		return result;
	}
}
