// Stand-in for the aggregate SDK's auth bean; it keeps only what is read.
package com.pudding.juhe.bean;

public class JHAuthInfo {
    private String gameId, pKey;

    public void setAppVersion(String appVersion) { }
    public void setChannelKey(String channelKey) { }
    public void setDebug(String debug) { }
    public void setDeepChannel(String deepChannel) { }
    public void setFullScreen(String fullScreen) { }
    public void setGameId(String gameId) { this.gameId = gameId; }
    public void setGameName(String gameName) { }
    public void setIntroduction(String introduction) { }
    public void setOther(String other) { }
    public void setParam(String param) { }
    public void setPid(String pid) { }
    public void setPKey(String pKey) { this.pKey = pKey; }
    public void setResApkPath(String resApkPath) { }
    public void setScreenType(String screenType) { }
    public void setSourceId(String sourceId) { }
    public void setSwitch(String switchValue) { }
    public String getGameId() { return gameId; }
    public String getPKey() { return pKey; }
}
