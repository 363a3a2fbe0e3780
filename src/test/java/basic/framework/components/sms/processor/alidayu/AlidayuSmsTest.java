/*
 * Exercises the Alidayu client after SmsStandIn.start() has run once for the class. A correct
 * secret yields err_code 0, success and a model id. A wrong secret comes back as top-level error
 * fields with no result, not as an exception. A request with no recNum is refused with an
 * IllegalArgumentException that names rec_num.
 */
package basic.framework.components.sms.processor.alidayu;

import basic.framework.components.sms.processor.alidayu.core.AlidayuSmsBuilder;
import basic.framework.components.sms.processor.alidayu.model.send.AlidayuSendRequest;
import basic.framework.components.sms.processor.alidayu.model.send.AlidayuSendResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.SmsStandIn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AlidayuSmsTest {

    /**
     * BeforeAll methods must be static under the default per-method lifecycle, so the start runs
     * once for all three tests.
     */
    @BeforeAll
    static void startStandIn() throws Exception {
        SmsStandIn.start();
    }

    @Test
    void sendsASignedTemplateMessage() throws Exception {
        AlidayuSendResponse response = AlidayuSmsBuilder.newBuilder("23000001", "standin-alidayu-secret").build()
                .send().sendMessage(sendRequest());

        assertEquals("0", response.getResult().getErrCode());
        assertTrue(response.getResult().getSuccess());
        assertNotNull(response.getResult().getModel());
    }

    @Test
    void aWrongSecretGetsTheSignatureError() throws Exception {
        AlidayuSendResponse response = AlidayuSmsBuilder.newBuilder("23000001", "wrong-secret").build()
                .send().sendMessage(sendRequest());

        assertEquals("25", response.getCode());
        assertNotNull(response.getRequestId());
        // On a signature error the result part is absent, so only the inherited error fields are
        // set.
        assertNull(response.getResult());
    }

    @Test
    void aRequestWithoutRecNumFailsBeforeSending() {
        AlidayuSendRequest request = sendRequest();
        request.setRecNum(null);

        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class,
                () -> AlidayuSmsBuilder.newBuilder("23000001", "standin-alidayu-secret").build().send().sendMessage(request));
        assertTrue(refused.getMessage().contains("rec_num"));
    }

    /**
     * Builds a fresh request on each call, so setRecNum(null) in one test does not affect the
     * others.
     */
    private static AlidayuSendRequest sendRequest() {
        AlidayuSendRequest request = new AlidayuSendRequest();
        request.setSmsFreeSignName("示例");
        request.setSmsTemplateCode("SMS_0001");
        request.setSmsParam("{\"code\":\"6688\"}");
        request.setRecNum("13800138000");
        return request;
    }
}
