/*
 * Queries the account balance. It posts the shared credentials as a form body to the balance
 * endpoint over SSL, parses the XML reply with DOCTYPE declarations refused, and wraps the text of
 * the first string element in a ZucpBalanceResponse.
 */
package basic.framework.components.sms.processor.zucp.core.component;

import basic.framework.components.core.utils.HttpUtils;
import basic.framework.components.core.utils.MapUtils;
import basic.framework.components.sms.processor.zucp.core.ZucpSMS;
import basic.framework.components.sms.processor.zucp.core.ZucpSMSComponent;
import basic.framework.components.sms.processor.zucp.model.balance.ZucpBalanceResponse;

import com.google.common.collect.Maps;

import java.io.StringReader;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

public class ZucpBalanceComponent extends ZucpSMSComponent{
	
	public static final String SEND_URL = "https://sdk2.zucp.net:8060/webservice.asmx/balance";


    public ZucpBalanceComponent(ZucpSMS zucpSMS) {
        super(zucpSMS);
    }
	/**
	 * 余额查询
	 */
	public ZucpBalanceResponse getBalance() throws DocumentException{
		// The request carries only the sn and pwd entries taken from the shared config.
		Map<String, String> payParams = buildWebPayParams();
        String  result = HttpUtils.post(SEND_URL)
                .ssl()
                .body(MapUtils.map2Url(payParams))
                .request();
        SAXReader reader = new SAXReader();
        // 禁止 DOCTYPE，防止外部实体注入
        try {
            // If the parser does not support this feature, setup fails here, and the SAXException
            // is wrapped so callers only ever handle DocumentException.
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (SAXException e) {
            throw new DocumentException(e);
        }

        // 将返回报文转换成Document
        Document doc = reader.read(  new StringReader(result) );
        //报文主节点
        Node node = doc.selectSingleNode( "//string" );
        // The XPath matches a string element at any depth. If none is found, the raw reply goes
        // into the exception message to help with diagnosis.
        if (node == null)
            throw new DocumentException("No <string> in the reply: " + result);

    	// The text is passed on as is; turning it into a number is left to ZucpBalanceResponse.
    	return new ZucpBalanceResponse(node.getText());
    }
	
	 /**
	  * Copies the config into a new map each call, so request parameters never write back into the
	  * shared config.
	  */
	 private Map<String, String> buildWebPayParams() {
	        Map<String, String> payParams = Maps.newHashMap();
	        payParams.putAll(zucpSMS.getSmsConfig());
	        return payParams;
	    }
	
}
