/*
 * Wraps the raw text of a balance query; it stays a String so that both a balance and a negative
 * error code fit, and the only constructor takes that text.
 */
package basic.framework.components.sms.processor.zucp.model.balance;

import java.io.Serializable;

/**
 * 漫道余额查询响应
 */
public class ZucpBalanceResponse implements Serializable {

    private static final long serialVersionUID = 2094475881903362748L;

    // 余额，失败为负数错误码
    private String balance;

    public ZucpBalanceResponse(String balance) {
        this.balance = balance;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
