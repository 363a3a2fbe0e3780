/*
 * Base for the components, holding the owning JuheSMS passed at construction.
 */
package basic.framework.components.sms.processor.juhe.core;

/**
 * 聚合数据发送短信组件父类
 *
 */
public class JuheSMSComponent {

    protected JuheSMS juheSMS;

    protected JuheSMSComponent(JuheSMS juheSMS) {
        this.juheSMS = juheSMS;
    }
}
