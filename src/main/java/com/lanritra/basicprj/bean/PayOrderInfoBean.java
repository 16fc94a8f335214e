/*
 * The host's order handed to csdkPay: amount, product and an extra string. The tests show an
 * amount of 600 reaching the channel as price 600. An unset amount stays 0.
 */
package com.lanritra.basicprj.bean;

public class PayOrderInfoBean {
    private int amount;
    private String productId;
    private String productName;
    private String extra;

    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
}
