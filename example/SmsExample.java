/*
 * Sends one message through each of five SMS clients in turn and prints the identifiers each one
 * returns. Every send follows the same chain: fill a request model, create the client with
 * newBuilder(credentials).build(), take its send() handle and call sendMessage. Each client
 * returns a different reply shape: an error_code plus result wrapper, flat fields, a result nested
 * under the response, a data list with one entry per mobile, or a bare result string. The sends
 * run one after another and share only the mobile number, so an exception from any of them ends
 * main before the later sends run.
 */
package example;

import basic.framework.components.sms.processor.alidayu.core.AlidayuSmsBuilder;
import basic.framework.components.sms.processor.alidayu.model.send.AlidayuSendRequest;
import basic.framework.components.sms.processor.alidayu.model.send.AlidayuSendResponse;
import basic.framework.components.sms.processor.huyi.core.HuyiSMSBuilder;
import basic.framework.components.sms.processor.huyi.model.send.HuyiSendRequest;
import basic.framework.components.sms.processor.huyi.model.send.HuyiSendResponse;
import basic.framework.components.sms.processor.juhe.core.JuheSMSBuilder;
import basic.framework.components.sms.processor.juhe.model.BasicResponse;
import basic.framework.components.sms.processor.juhe.model.send.JuheSendRequest;
import basic.framework.components.sms.processor.juhe.model.send.JuheSendResponse;
import basic.framework.components.sms.processor.yimei.core.YimeiSMSBuilder;
import basic.framework.components.sms.processor.yimei.model.send.YimeiSendRequest;
import basic.framework.components.sms.processor.yimei.model.send.YimeiSendResponse;
import basic.framework.components.sms.processor.zucp.core.ZucpSMSBuilder;
import basic.framework.components.sms.processor.zucp.model.send.ZucpSendRequest;

import java.util.List;

/**
 * 示例：向五个平台（此处为 stubs/ 中的替身）各发送一条短信，账号见 stubs/accounts.properties
 */
public class SmsExample {

    public static void main(String[] args) throws Exception {
        String mobile = "13800138000";

        JuheSendRequest juhe = new JuheSendRequest();
        juhe.setMobile(mobile);
        juhe.setTplId("1001");
        // Template variables go as one string of #name#=value pairs joined by &; here both code
        // and m are filled.
        juhe.setTplValue("#code#=6688&#m#=5");
        BasicResponse<JuheSendResponse> juheResponse = JuheSMSBuilder.newBuilder("standin-juhe-key").build().send().sendMessage(juhe);
        System.out.println("Juhe: error_code " + juheResponse.getErrorCode() + ", sid " + juheResponse.getResult().getSid());

        HuyiSendRequest huyi = new HuyiSendRequest();
        huyi.setMobile(mobile);
        huyi.setContent("您的验证码是：6688。请不要把验证码泄露给其他人。");
        HuyiSendResponse huyiResponse = HuyiSMSBuilder.newBuilder("C10000001", "standin-huyi-apikey").build().send().sendMessage(huyi);
        System.out.println("Huyi: code " + huyiResponse.getCode() + ", smsid " + huyiResponse.getSmsId());

        AlidayuSendRequest alidayu = new AlidayuSendRequest();
        alidayu.setSmsFreeSignName("示例");
        alidayu.setSmsTemplateCode("SMS_0001");
        // smsParam is a JSON object string whose keys name the template variables, here code.
        alidayu.setSmsParam("{\"code\":\"6688\"}");
        alidayu.setRecNum(mobile);
        AlidayuSendResponse alidayuResponse = AlidayuSmsBuilder.newBuilder("23000001", "standin-alidayu-secret").build().send().sendMessage(alidayu);
        System.out.println("Alidayu: err_code " + alidayuResponse.getResult().getErrCode() + ", model " + alidayuResponse.getResult().getModel());

        YimeiSendRequest yimei = new YimeiSendRequest();
        // Two numbers are joined by one comma, so the returned data list should hold two entries,
        // and each is printed below.
        yimei.setMobiles(mobile + ",13900139000");
        yimei.setContent("【示例】您的验证码是6688");
        List<YimeiSendResponse> yimeiData = YimeiSMSBuilder.newBuilder("EUCP-STANDIN-0001", "standin-yimei-secret").build().send().sendMessage(yimei).getData();
        yimeiData.forEach(item -> System.out.println("Yimei: " + item.getMobile() + ", smsId " + item.getSmsId()));

        ZucpSendRequest zucp = new ZucpSendRequest();
        zucp.setMobile(mobile);
        zucp.setContent("您的验证码是6688【示例】");
        // When the send succeeds, the printed result is this rrid, which ties the output line to
        // this request.
        zucp.setRrid("20261212001");
        System.out.println("Zucp: " + ZucpSMSBuilder.newBuilder("SDK-STANDIN-0001", "standin-zucp-pwd").build().send().sendMessage(zucp).getResult());
    }
}
