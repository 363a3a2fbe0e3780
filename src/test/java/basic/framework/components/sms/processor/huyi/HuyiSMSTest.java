/*
 * Exercises the Huyi client: a send returns code 2 with an smsid, and the balance count drops by
 * exactly one per send. A wrong password yields a code other than 2, together with a message,
 * instead of an exception.
 */
package basic.framework.components.sms.processor.huyi;

import basic.framework.components.sms.processor.huyi.core.HuyiSMS;
import basic.framework.components.sms.processor.huyi.core.HuyiSMSBuilder;
import basic.framework.components.sms.processor.huyi.model.send.HuyiSendRequest;
import basic.framework.components.sms.processor.huyi.model.send.HuyiSendResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.SmsStandIn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

class HuyiSMSTest {

    /**
     * JUnit creates a new test instance per method by default, so this client is rebuilt for each
     * test.
     */
    private final HuyiSMS huyiSMS = HuyiSMSBuilder.newBuilder("C10000001", "standin-huyi-apikey").build();

    @BeforeAll
    static void startStandIn() throws Exception {
        SmsStandIn.start();
    }

    @Test
    void sendsAMessage() {
        HuyiSendResponse response = huyiSMS.send().sendMessage(sendRequest());

        assertEquals(2, response.getCode());
        assertNotNull(response.getSmsId());
    }

    @Test
    void aSendLowersTheRemainingCount() {
        // Reads the count before and after one send, so the assertion holds only if no other send
        // runs in between.
        int before = huyiSMS.balance().getNum().getNum();
        huyiSMS.send().sendMessage(sendRequest());

        assertEquals(before - 1, huyiSMS.balance().getNum().getNum());
    }

    @Test
    void aWrongPasswordIsRefused() {
        HuyiSendResponse response = HuyiSMSBuilder.newBuilder("C10000001", "wrong").build().send().sendMessage(sendRequest());

        // The failure is reported inside the reply, so the test checks code and msg rather than
        // expecting a throw.
        assertNotEquals(2, response.getCode());
        assertNotNull(response.getMsg());
    }

    private static HuyiSendRequest sendRequest() {
        HuyiSendRequest request = new HuyiSendRequest();
        request.setMobile("13800138000");
        request.setContent("您的验证码是：6688。请不要把验证码泄露给其他人。");
        return request;
    }
}
