/*
 * Exercises the Juhe client: a template send returns error_code 0, an sid and fee 1. The black()
 * check flags one text and returns it, and passes a verification-code text. A wrong key yields
 * error_code 10001 in the reply.
 */
package basic.framework.components.sms.processor.juhe;

import basic.framework.components.sms.processor.juhe.core.JuheSMS;
import basic.framework.components.sms.processor.juhe.core.JuheSMSBuilder;
import basic.framework.components.sms.processor.juhe.model.BasicResponse;
import basic.framework.components.sms.processor.juhe.model.black.JuheBlackRequest;
import basic.framework.components.sms.processor.juhe.model.black.JuheBlackResponse;
import basic.framework.components.sms.processor.juhe.model.send.JuheSendRequest;
import basic.framework.components.sms.processor.juhe.model.send.JuheSendResponse;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.SmsStandIn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

class JuheSMSTest {

    /**
     * Built once per test instance, so each test gets a new client under JUnit's default
     * lifecycle.
     */
    private final JuheSMS juheSMS = JuheSMSBuilder.newBuilder("standin-juhe-key").build();

    @BeforeAll
    static void startStandIn() throws Exception {
        SmsStandIn.start();
    }

    @Test
    void sendsATemplateMessage() {
        BasicResponse<JuheSendResponse> response = juheSMS.send().sendMessage(sendRequest());

        assertEquals(0, response.getErrorCode());
        assertNotNull(response.getResult().getSid());
        assertEquals(1, response.getResult().getFee());
    }

    @Test
    void checksATextAgainstTheBlacklist() {
        // For a flagged text, isblack is 1 and word equals the full submitted text.
        JuheBlackResponse flagged = juheSMS.black().blackMessage(blackRequest("本店可代开发票，欢迎来电")).getResult();
        assertEquals(1, flagged.getIsblack());
        assertEquals("本店可代开发票，欢迎来电", flagged.getWord());

        // A text with no flagged content gives isblack 0.
        assertEquals(0, juheSMS.black().blackMessage(blackRequest("您的验证码是1234")).getResult().getIsblack());
    }

    @Test
    void aWrongKeyIsRefused() {
        BasicResponse<JuheSendResponse> response = JuheSMSBuilder.newBuilder("wrong-key").build().send().sendMessage(sendRequest());

        // The key is refused inside the reply body, so the test expects no exception and checks
        // only the code.
        assertEquals(10001, response.getErrorCode());
    }

    private static JuheSendRequest sendRequest() {
        JuheSendRequest request = new JuheSendRequest();
        request.setMobile("13800138000");
        request.setTplId("1001");
        request.setTplValue("#code#=6688&#m#=5");
        return request;
    }

    /**
     * Only word is set; the other fields of the request keep their defaults.
     */
    private static JuheBlackRequest blackRequest(String word) {
        JuheBlackRequest request = new JuheBlackRequest();
        request.setWord(word);
        return request;
    }
}
