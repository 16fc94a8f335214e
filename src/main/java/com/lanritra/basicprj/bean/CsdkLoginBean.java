/*
 * Login result the host receives: the channel's open id and its token.
 */
package com.lanritra.basicprj.bean;

public class CsdkLoginBean {
    private String openId;
    private String token;

    public String getOpenId() { return openId; }
    public void setOpenId(String openId) { this.openId = openId; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
}
