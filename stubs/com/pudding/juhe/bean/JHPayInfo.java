// Stand-in for the aggregate SDK's order bean; it keeps nothing.
package com.pudding.juhe.bean;

public class JHPayInfo {
    public void setAmount(int amount) { }
    public void setUsername(String username) { }
    public void setUserId(String userId) { }
    public void setGameName(String gameName) { }
    public void setOrderId(String orderId) { }
    public void setOrderTime(String orderTime) { }
    public void setProductName(String productName) { }
    public void setProductId(String productId) { }
    public void setProductDesc(String productDesc) { }
    public void setRoleId(String roleId) { }
    public void setRoleName(String roleName) { }
    public void setGameServerId(String gameServerId) { }
    public void setGameServerName(String gameServerName) { }
    public void setCurrency(String currency) { }
    public void setExtra(String extra) { }
    public void setCpSign(String cpSign) { }
    public void setZySign(String zySign) { }
}
