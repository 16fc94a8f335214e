// Stand-in for the channel SDK's role report bean; it keeps only what is read.
package com.sum.wsdk.domain;

public class RoleInfo {
    private String gameRolePower, serverName;

    public void setFriendlist(String friendlist) { }
    public void setGameRoleBalance(String gameRoleBalance) { }
    public void setGameRoleGender(String gameRoleGender) { }
    public void setGameRolePower(String gameRolePower) { this.gameRolePower = gameRolePower; }
    public void setPartyId(String partyId) { }
    public void setPartyName(String partyName) { }
    public void setPartyRoleName(String partyRoleName) { }
    public void setRoleName(String roleName) { }
    public void setPartyRoleId(String partyRoleId) { }
    public void setRoleCreateTime(String roleCreateTime) { }
    public void setProfession(String profession) { }
    public void setProfessionId(String professionId) { }
    public void setRoleLevel(String roleLevel) { }
    public void setRoleId(String roleId) { }
    public void setServerId(String serverId) { }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setVipLevel(String vipLevel) { }
    public String getGameRolePower() { return gameRolePower; }
    public String getServerName() { return serverName; }
}
