/*
 * Base that gives each feature component its owning YimeiSMS, the source of the signed common
 * parameters.
 */
package basic.framework.components.sms.processor.yimei.core;

/**
 * @描述 易美短信组件
 **/
public class YimeiSMSComponent {
    protected YimeiSMS yimeiSMS;

    protected YimeiSMSComponent(YimeiSMS yimeiSMS) {
        this.yimeiSMS = yimeiSMS;
    }
}
