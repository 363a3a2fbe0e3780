package basic.framework.components.sms.processor.zucp;

import basic.framework.components.sms.processor.zucp.core.ZucpSMS;
import basic.framework.components.sms.processor.zucp.core.ZucpSMSBuilder;
import basic.framework.components.sms.processor.zucp.model.send.ZucpSendRequest;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.SmsStandIn;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ZucpSMSTest {

    private final ZucpSMS zucpSMS = ZucpSMSBuilder.newBuilder("SDK-STANDIN-0001", "standin-zucp-pwd").build();

    @BeforeAll
    static void startStandIn() throws Exception {
        SmsStandIn.start();
    }

    @Test
    void sendsAMessageAndGetsItsRridBack() throws Exception {
        assertEquals("20261212001", zucpSMS.send().sendMessage(sendRequest()).getResult());
    }

    @Test
    void aSendLowersTheBalance() throws Exception {
        int before = Integer.parseInt(zucpSMS.balance().getBalance().getBalance());
        zucpSMS.send().sendMessage(sendRequest());

        assertEquals(before - 1, Integer.parseInt(zucpSMS.balance().getBalance().getBalance()));
    }

    @Test
    void aWrongPasswordIsRefused() throws Exception {
        assertEquals("-2", ZucpSMSBuilder.newBuilder("SDK-STANDIN-0001", "wrong").build().balance().getBalance().getBalance());
    }

    private static ZucpSendRequest sendRequest() {
        ZucpSendRequest request = new ZucpSendRequest();
        request.setMobile("13800138000");
        request.setContent("您的验证码是6688【示例】");
        request.setRrid("20261212001");
        return request;
    }
}
