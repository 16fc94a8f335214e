// Stand-in for the channel SDK's order bean; it keeps only what is read.
package com.sum.wsdk.domain;

public class PayInfor {
    private int count, price;
    private String cpOrderID;

    public void setAmount(int amount) { }
    public void setCount(int count) { this.count = count; }
    public void setPrice(int price) { this.price = price; }
    public void setCpOrderID(String cpOrderID) { this.cpOrderID = cpOrderID; }
    public void setExtrasParams(String extrasParams) { }
    public void setGameRoleBalance(String gameRoleBalance) { }
    public void setGoodsdesc(String goodsdesc) { }
    public void setGoodsID(String goodsID) { }
    public void setGoodsName(String goodsName) { }
    public void setPartyName(String partyName) { }
    public void setRoleId(String roleId) { }
    public void setRoleName(String roleName) { }
    public void setServerId(String serverId) { }
    public void setServerName(String serverName) { }
    public void setUserLevel(String userLevel) { }
    public int getCount() { return count; }
    public int getPrice() { return price; }
    public String getCpOrderID() { return cpOrderID; }
}
