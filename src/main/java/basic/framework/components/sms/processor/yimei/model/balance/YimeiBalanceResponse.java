/*
 * Serializable holder for one balance value, read and written through a getter and setter, and
 * null until set.
 */
package basic.framework.components.sms.processor.yimei.model.balance;

import java.io.Serializable;

public class YimeiBalanceResponse implements Serializable {
    private static final long serialVersionUID = 4164748977245639399L;

    private Integer balance;

    /**
     * Static accessor that returns the serialization version constant.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Integer getBalance() {
        return balance;
    }

    public void setBalance(Integer balance) {
        this.balance = balance;
    }

}
