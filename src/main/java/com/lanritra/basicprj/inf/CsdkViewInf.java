/*
 * Defines what a channel plug-in provides to the CSDK core: account and payment actions,
 * forwarding of activity and application lifecycle, and WeChat result hooks. Actions take the
 * game's activity so that dialogs and toasts can attach to it. Their results go back through the
 * CallBackAll given to csdkInit, not through the ActionCallBack parameter, which declares no
 * methods.
 */
package com.lanritra.basicprj.inf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.lanritra.basicprj.bean.PayOrderInfoBean;
import com.lanritra.basicprj.bean.RoleInfoBean;
import com.lanritra.basicprj.bean.response.DeepCreateResponse;
import com.lanritra.basicprj.callback.ActionCallBack;
import com.lanritra.basicprj.callback.CallBackAll;

import org.json.JSONObject;

/**
 * Base of a channel plug-in: the CSDK core calls these from the game's activity and application.
 */
public abstract class CsdkViewInf {
    public abstract void csdkInit(Activity mActivity, CallBackAll callBackAll);
    public abstract void csdkLogin(Activity mActivity, ActionCallBack callBack);
    public abstract void csdkSwitchAccount(Activity mActivity, ActionCallBack callBack);
    public abstract void csdkLogout(Activity mActivity, ActionCallBack callBack);
    public abstract void csdkUpRoleMsg(Activity mActivity, RoleInfoBean roleInfoBean, ActionCallBack callBack);
    /**
     * Takes both the game's order and a DeepCreateResponse. The tests expect the response's order
     * id to reach the channel as its CP order id, and the order's amount as the price.
     */
    public abstract void csdkPay(Activity mActivity, PayOrderInfoBean payInfo, DeepCreateResponse deepResp, ActionCallBack callBack);
    public abstract void csdkExit(Activity mActivity, ActionCallBack callBack);
    /**
     * Returns the channel-parameter JSON. The tests expect a logintime entry in seconds after a
     * login, and none before the first login or after a logout.
     */
    public abstract JSONObject setChannelParams(JSONObject csdkParam);
    public abstract void csdkCloseFloatView(Activity mActivity);
    public abstract void csdkShowFloatView(Activity mActivity);
    /**
     * The tests expect this to show a dialog whose negative button leaves the activity running.
     */
    public abstract void csdkOnBackPressed(Activity mActivity);
    public abstract void csdkOnStart(Activity mActivity);
    public abstract void csdkOnResume(Activity mActivity);
    public abstract void csdkOnRestart(Activity mActivity);
    public abstract void csdkOnStop(Activity mActivity);
    public abstract void csdkOnActivityResult(Activity mActivity, int requestCode, int resultCode, Intent data);
    public abstract void csdkOnRequestPermissionsResult(Activity mActivity, int requestCode, String[] permissions, int[] grantResults);
    public abstract void csdkOnNewIntent(Activity mActivity, Intent intent);
    public abstract void csdkOnPause(Activity mActivity);
    public abstract void csdkOnConfigurationChanged(Activity mActivity, Configuration newConfig);
    public abstract void csdkOnDestroy(Activity mActivity);
    public abstract void csdkExitFinish(Activity mActivity);
    /**
     * Application-level counterparts of the activity hooks above, forwarded from the game's
     * Application.
     */
    public abstract void csdkAppOnCreate(Application mApplication);
    public abstract void csdkOnAppConfigurationChanged(Application mApplication, Configuration newConfig);
    public abstract void csdkOnAppAttachBaseContext(Application mApplication, Context baseContext);
    public abstract String getWXAppId();
    public abstract String getWXAppKey();
    public abstract void loginWechatRestlt(String paramString1, String paramString2, int paramInt);
    public abstract void authWechatRestlt(String paramString1, String paramString2, int paramInt);
    public abstract void wechatShareResult(int paramInt);
    public abstract void payResultFromWechat(int paramInt);
}
