/*
 * Sends one SMS. It merges the shared credentials with the mobile, content and optional ext, stime
 * and rrid values from a ZucpSendRequest, and posts them as a form body to the mt endpoint over
 * SSL. It then parses the XML reply with DOCTYPE declarations refused and wraps the text of the
 * first string element in a ZucpSendResponse. Network errors come from HttpUtils, and reply
 * parsing errors surface as DocumentException.
 */
package basic.framework.components.sms.processor.zucp.core.component;

import basic.framework.components.core.utils.HttpUtils;
import basic.framework.components.core.utils.MapUtils;
import basic.framework.components.sms.processor.alidayu.core.util.StringUtils;
import basic.framework.components.sms.processor.zucp.core.ZucpSMS;
import basic.framework.components.sms.processor.zucp.core.ZucpSMSComponent;
import basic.framework.components.sms.processor.zucp.model.enums.ZucpSMSField;
import basic.framework.components.sms.processor.zucp.model.send.ZucpSendRequest;
import basic.framework.components.sms.processor.zucp.model.send.ZucpSendResponse;

import com.google.common.collect.Maps;

import java.io.StringReader;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

public class ZucpSendComponent extends ZucpSMSComponent {
	
	/**
    * 发短信请求地址
    */
	public static final String  SEND_URL ="https://sdk2.zucp.net:8060/webservice.asmx/mt";
	
	public ZucpSendComponent(ZucpSMS zucpSms) {
        super(zucpSms);
    }
	
	/**
	 * Results come from the remote reply only; this method does not check whether the request
	 * fields are valid before posting.
	 */
	public ZucpSendResponse sendMessage(ZucpSendRequest zucpSendRequest) throws DocumentException{
		
		// The merged map holds eight keys: sn, pwd, mobile, content, ext, stime and rrid, with the
		// optional ones filled in even when absent.
		Map<String, String> payParams = buildWebPayParams(zucpSendRequest);
        String  result = HttpUtils.post(SEND_URL)
                .ssl()
                .body(MapUtils.map2Url(payParams))
                .request();
        SAXReader reader = new SAXReader();
        // 禁止 DOCTYPE，防止外部实体注入
        try {
            // If the parser does not support this feature, setup fails here, and the SAXException
            // is wrapped so callers only handle DocumentException.
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (SAXException e) {
            throw new DocumentException(e);
        }

        // 将返回报文转换成Document
        Document doc = reader.read(  new StringReader(result) );
        //报文主节点
        Node node = doc.selectSingleNode( "//string" );
        // If the reply has no string element at any depth, the raw reply goes into the exception
        // message.
        if (node == null)
            throw new DocumentException("No <string> in the reply: " + result);

    	// The extracted text is handed over unparsed; reading it as a result code is up to
    	// ZucpSendResponse.
    	return new ZucpSendResponse(node.getText());
    }
	
	 /**
	  * Starts from a copy of the shared config, so the per-message keys never leak into it. For
	  * example, sn "S", pwd "P", mobile "13800000000", content "hi" and no ext, stime or rrid give
	  * sn=S, pwd=P, mobile=13800000000, content=hi, ext="", stime="", rrid="".
	  */
	 private Map<String, String> buildWebPayParams(ZucpSendRequest zucpSendRequest) {
	        Map<String, String> payParams = Maps.newHashMap();
	        payParams.putAll(zucpSMS.getSmsConfig());
	        payParams.put(ZucpSMSField.MOBILE.field(), zucpSendRequest.getMobile());
	        payParams.put(ZucpSMSField.CONTENT.field(), zucpSendRequest.getContent());
	        // An empty or missing optional value is sent as an empty string, so ext, stime and
	        // rrid are always present as keys in the request body.
	        if(!StringUtils.isEmpty(zucpSendRequest.getExt()))
	        	payParams.put(ZucpSMSField.EXT.field(), zucpSendRequest.getExt());
	        else
	        	payParams.put(ZucpSMSField.EXT.field(),"");
	        if(!StringUtils.isEmpty(zucpSendRequest.getStime()))
	        	payParams.put(ZucpSMSField.STIME.field(), zucpSendRequest.getStime());
	        else
	        	payParams.put(ZucpSMSField.STIME.field(),"");
	        if(!StringUtils.isEmpty(zucpSendRequest.getRrid()))
	        	payParams.put(ZucpSMSField.RRID.field(), zucpSendRequest.getRrid());
	        else
	        	payParams.put(ZucpSMSField.RRID.field(),"");
	        
	        return payParams;
	    }

}
