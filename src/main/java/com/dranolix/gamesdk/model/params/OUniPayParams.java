/*
 * Carries one pay order from the game as a plain mutable bean. Setters store values as given
 * without checks, and CheckUtil.checkPayParamsVaild decides validity afterwards. Strings start
 * null and the amount starts at 0, so an order left unset fails that check at its first rule, the
 * user id.
 */
package com.dranolix.gamesdk.model.params;

/**
 * An order as the game gives it to PayHelper; amount in the smallest currency unit.
 */
public class OUniPayParams {
    /**
     * The amount is an int, so the largest order is Integer.MAX_VALUE units. CheckUtil refuses
     * zero or a negative value, while 600 in the tests passes.
     */
    private int amount;
    /**
     * Of these, only userId, orderId, productId, productName, roleId and gameServerId must be
     * non-empty for CheckUtil. The rest, the signatures included, pass through unchecked.
     */
    private String userName, userId, gameName, orderId, orderTime, productName, productId, productDesc, roleId,
            roleName, gameServerId, gameServerName, currency, extra, cpSign, zySign;

    /**
     * Read by CheckUtil's last rule, after all six string checks have passed.
     */
    public int getAmount() { return amount; }
    public void setAmount(int amount) { this.amount = amount; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getGameName() { return gameName; }
    public void setGameName(String gameName) { this.gameName = gameName; }
    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getOrderTime() { return orderTime; }
    public void setOrderTime(String orderTime) { this.orderTime = orderTime; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getProductDesc() { return productDesc; }
    public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getGameServerId() { return gameServerId; }
    public void setGameServerId(String gameServerId) { this.gameServerId = gameServerId; }
    public String getGameServerName() { return gameServerName; }
    public void setGameServerName(String gameServerName) { this.gameServerName = gameServerName; }
    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    public String getCpSign() { return cpSign; }
    public void setCpSign(String cpSign) { this.cpSign = cpSign; }
    public String getZySign() { return zySign; }
    public void setZySign(String zySign) { this.zySign = zySign; }
}
