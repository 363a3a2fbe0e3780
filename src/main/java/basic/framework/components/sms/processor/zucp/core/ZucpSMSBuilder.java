/*
 * newBuilder creates a ZucpSMS from the credentials, and build runs its init and returns that same
 * instance, ready to use.
 */
package basic.framework.components.sms.processor.zucp.core;

public class ZucpSMSBuilder {
    private ZucpSMS zucpSMS;
    
    public static ZucpSMSBuilder newBuilder(String sn, String pwd) {
        ZucpSMSBuilder builder =  new ZucpSMSBuilder();
        builder.zucpSMS = new ZucpSMS(sn, pwd);
        
        return builder;
    }

    public ZucpSMS build() {
        return zucpSMS.init();
    }
}
