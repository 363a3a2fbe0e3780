/*
 * Adds the remaining message count to the code and message fields of HuyiResponse; the test
 * expects this count to fall by one per send.
 */
package basic.framework.components.sms.processor.huyi.model.balance;

import basic.framework.components.sms.processor.huyi.model.HuyiResponse;

/**
 * 互亿余量查询响应
 */
public class HuyiBalanceResponse extends HuyiResponse {

    private static final long serialVersionUID = 5520364927137641382L;

    // 剩余条数
    private Integer num;

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
