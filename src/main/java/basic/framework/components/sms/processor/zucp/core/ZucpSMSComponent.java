/*
 * Base class that gives each subclass the shared ZucpSMS, whose config the subclass reads when it
 * builds requests.
 */
package basic.framework.components.sms.processor.zucp.core;

public class ZucpSMSComponent {
    protected ZucpSMS zucpSMS;

    protected ZucpSMSComponent(ZucpSMS zucpSMS) {
        this.zucpSMS = zucpSMS;
    }

}
