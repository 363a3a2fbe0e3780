package basic.framework.components.sms.processor.yimei;

import basic.framework.components.sms.processor.yimei.core.YimeiSMS;
import basic.framework.components.sms.processor.yimei.core.YimeiSMSBuilder;
import basic.framework.components.sms.processor.yimei.model.BasicResponse;
import basic.framework.components.sms.processor.yimei.model.send.YimeiSendRequest;
import basic.framework.components.sms.processor.yimei.model.send.YimeiSendResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.SmsStandIn;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

class YimeiSMSTest {

    private final YimeiSMS yimeiSMS = YimeiSMSBuilder.newBuilder("EUCP-STANDIN-0001", "standin-yimei-secret").build();

    @BeforeAll
    static void startStandIn() throws Exception {
        SmsStandIn.start();
    }

    @Test
    void sendsToSeveralMobiles() {
        BasicResponse<List<YimeiSendResponse>> response = yimeiSMS.send().sendMessage(sendRequest("13800138000,13900139000"));

        assertEquals("SUCCESS", response.getCode());
        assertEquals(2, response.getData().size());
        for (YimeiSendResponse item : response.getData()) {
            assertNotNull(item.getSmsId());
        }
        assertEquals("13900139000", response.getData().get(1).getMobile());
    }

    @Test
    void aClientKeptLongerThanATimestampIsGoodForStillSends() throws Exception {
        Thread.sleep(4000);

        assertEquals("SUCCESS", yimeiSMS.send().sendMessage(sendRequest("13800138000")).getCode());
    }

    @Test
    void aSendLowersTheBalance() {
        int before = yimeiSMS.balance().getBalance().getData().getBalance();
        yimeiSMS.send().sendMessage(sendRequest("13800138000"));

        assertEquals(before - 1, yimeiSMS.balance().getBalance().getData().getBalance());
    }

    @Test
    void aWrongSecretKeyIsRefused() {
        BasicResponse<List<YimeiSendResponse>> response = YimeiSMSBuilder.newBuilder("EUCP-STANDIN-0001", "wrong").build()
                .send().sendMessage(sendRequest("13800138000"));

        assertEquals("ERROR_SIGN", response.getCode());
    }

    private static YimeiSendRequest sendRequest(String mobiles) {
        YimeiSendRequest request = new YimeiSendRequest();
        request.setMobiles(mobiles);
        request.setContent("【示例】您的验证码是6688");
        return request;
    }
}
