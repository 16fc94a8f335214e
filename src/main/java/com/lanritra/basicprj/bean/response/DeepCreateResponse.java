/*
 * Holds the order id, which the tests expect csdkPay to forward as the channel's CP order id.
 */
package com.lanritra.basicprj.bean.response;

public class DeepCreateResponse {
    private String orderid;

    public String getOrderid() { return orderid; }
    public void setOrderid(String orderid) { this.orderid = orderid; }
}
