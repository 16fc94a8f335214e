/*
 * Adapts the WsdkManger channel SDK to the CsdkViewInf interface. csdkInit fetches the manager,
 * registers the listeners in sdkinit and only then calls init. The listeners turn init, login,
 * pay, logout and account-switch results into CallBackAll calls. The ActionCallBack parameters are
 * never used. csdkUpRoleMsg stores the role that csdkPay requires, and the latest login time is
 * added by setChannelParams. The remaining lifecycle methods forward to the manager or do nothing.
 */
package com.lanritra.libs_channel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.lanritra.basicprj.bean.CsdkLoginBean;
import com.lanritra.basicprj.bean.PayOrderInfoBean;
import com.lanritra.basicprj.bean.RoleInfoBean;
import com.lanritra.basicprj.bean.response.DeepCreateResponse;
import com.lanritra.basicprj.callback.ActionCallBack;
import com.lanritra.basicprj.callback.CallBackAll;
import com.lanritra.basicprj.inf.CsdkViewInf;
import com.sum.wsdk.WsdkManger;
import com.sum.wsdk.domain.PayInfor;
import com.sum.wsdk.domain.RoleInfo;
import com.sum.wsdk.domain.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelSDK extends CsdkViewInf {

    private String TAG = "CSDK_Channel" ;
    private  WsdkManger wsdkManger;
    /**
     * Target of every listener result; set in csdkInit before the listeners exist.
     */
    private CallBackAll mCallBackAll;
    private CallBackAll callBackAll;
    /**
     * Login time from the latest login or account switch; null until one succeeds.
     */
    private String logintime;
    

    @Override
    public void csdkInit(Activity mActivity, CallBackAll callBackAll) {
        wsdkManger = WsdkManger.getInstance(mActivity);
        wsdkManger.onCreate(mActivity);
        Log.i(TAG, "csdkInit activity = " + mActivity);
        // The callback is stored and the listeners are registered before init, so the init result
        // reaches InitLinstener and the callback.
        this.mCallBackAll = callBackAll;
        sdkinit();
        wsdkManger.init(mActivity);
    }

    /**
     * 渠道sdk接口初始化
     */
    private void sdkinit() {
        //登录监听
        wsdkManger.setLoginLinstener(new WsdkManger.LoginLinstener() {
            @Override
            public void onSuccess(final UserInfo userInfo) {
                // The channel username becomes the openId and the channel token becomes the login
                // token.
                Log.i(TAG,"l u:"+userInfo.getUsername());
                CsdkLoginBean csdkLoginBean = new CsdkLoginBean();
                csdkLoginBean.setOpenId(userInfo.getUsername());
                csdkLoginBean.setToken(userInfo.getToken());
                logintime = userInfo.getLogin_time();
                if(mCallBackAll != null){
                    mCallBackAll.loginSuccess(csdkLoginBean);
                }
            }
            @Override
            public void onFailed(String msg) {
                // The channel message is dropped; failure is always reported as -1 with a fixed
                // text.
                mCallBackAll.loginFaild(-1,"登录失败");
            }
        });

        //支付监听
        wsdkManger.setPayLinstener(new WsdkManger.PayLinstener() {
            @Override
            public void onSuccess(String msg) {
                mCallBackAll.paySuccess("支付成功");
            }
            @Override
            public void onCancel(String msg) {
                mCallBackAll.payCancel();
            }
            @Override
            public void onFailed(String msg) {
                // As with login, the channel message is replaced by code -1 and a fixed text.
                mCallBackAll.payFail(-1,"支付失败");
            }
        });

        //初始化监听
        wsdkManger.setInitLinstener(new WsdkManger.InitLinstener() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "init onSuccess");
                // Channel init success is reported upward as authSuccess, and init failure as
                // authFail.
                mCallBackAll.authSuccess();
            }

            @Override
            public void onFailed() {
                Log.i(TAG, "init onFailed");
                mCallBackAll.authFail(-1,"初始化失败");
            }

        });

        //注销监听
        wsdkManger.setLoginOutLinstener(new WsdkManger.LoginOutLinstener() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "logout onSuccess");
                mCallBackAll.logoutSuccess();
            }

            // A logout failure is not forwarded to the callback.
            @Override
            public void onFailed() {

            }

        });

        //切换账号监听
        wsdkManger.setSwitchUserLinstener(new WsdkManger.SwitchUserLinstener() {
            @Override
            public void onSuccess(final UserInfo userInfo) {
                Log.i(TAG, "SwitchUserLinstener onSuccess");
                // Reports logout first, then reports the new user's login on the main thread after
                // a 1680 ms delay, so the game sees logout before the new login.
                mCallBackAll.logoutSuccess();
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    public void run() {
                        Log.i(TAG,"s u:"+userInfo.getUsername());
                        CsdkLoginBean csdkLoginBean = new CsdkLoginBean();
                        csdkLoginBean.setOpenId(userInfo.getUsername());
                        csdkLoginBean.setToken(userInfo.getToken());
                        logintime = userInfo.getLogin_time();
                        if(mCallBackAll != null){
                            mCallBackAll.loginSuccess(csdkLoginBean);
                        }
                    }
                },1680);


            }

            @Override
            public void onFailed() {

            }

        });

        //退出监听
        wsdkManger.setExitLinstener(new WsdkManger.ExitLinstener() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "ExitLinstener onSuccess");
            }

            @Override
            public void onFailed() {

            }
        });
    }
    
    @Override
    public void csdkLogin(Activity mActivity, ActionCallBack callBack) {
        // The result arrives through LoginLinstener, not through callBack.
        WsdkManger.getInstance(mActivity).login(mActivity);
    }

    @Override
    public void csdkSwitchAccount(Activity mActivity, ActionCallBack callBack) {
        // Switching and logging out both call LoginOut; the outcome comes back only through the
        // listeners registered in sdkinit.
        WsdkManger.getInstance(mActivity).LoginOut(mActivity);
    }

    @Override
    public void csdkLogout(Activity mActivity, ActionCallBack callBack) {
        WsdkManger.getInstance(mActivity).LoginOut(mActivity);
    }


    /**
     * Last role reported by csdkUpRoleMsg; csdkPay reads its id, name, server and level.
     */
    private RoleInfoBean roleInfoBean;
    @Override
    public void csdkUpRoleMsg(Activity mActivity, RoleInfoBean roleInfoBean, ActionCallBack callBack) {
        this.roleInfoBean = roleInfoBean;
        Log.d("角色上报:","getRolePower="+roleInfoBean.getRolePower());
        // An empty role power becomes "无". Channel fields with no source get "无" as well, except
        // VIP level, which is left empty.
        String rolePower = "无";
        if(!TextUtils.isEmpty(roleInfoBean.getRolePower())){
            rolePower = roleInfoBean.getRolePower();
        }

        RoleInfo roleInfo = new RoleInfo();
        roleInfo.setFriendlist("无");
        roleInfo.setGameRoleBalance("无");
        roleInfo.setGameRoleGender(roleInfoBean.getRole_sex());
        roleInfo.setGameRolePower(rolePower);
        roleInfo.setPartyId("无");
        roleInfo.setPartyName("无");
        roleInfo.setPartyRoleName("无");
        roleInfo.setRoleName(roleInfoBean.getRole_name());
        roleInfo.setPartyRoleId("无");
        roleInfo.setRoleCreateTime("无");
        roleInfo.setProfession("无");
        roleInfo.setProfessionId("无");
        // toString is called on the role level here and in csdkPay, so a null level throws.
        roleInfo.setRoleLevel(roleInfoBean.getRole_level().toString());
        roleInfo.setRoleId(roleInfoBean.getRole_id());
        roleInfo.setServerId(roleInfoBean.getServer_id());
        roleInfo.setServerName(roleInfoBean.getServer_name());
        roleInfo.setVipLevel("");

        Log.d("角色上报:","setGameRoleGender="+roleInfoBean.getRole_sex());
        Log.d("角色上报:","setRoleName="+roleInfoBean.getRole_name());
        Log.d("角色上报:","setRoleLevel="+roleInfoBean.getRole_level());
        Log.d("角色上报:","setRoleId="+roleInfoBean.getRole_id());
        Log.d("角色上报:","roleInfoBean="+roleInfoBean.getServer_id());
        Log.d("角色上报:","roleInfoBean="+roleInfo.getServerName());


        WsdkManger.getInstance(mActivity).setRoleInfo(roleInfo);
    }

    @Override
    public void csdkPay(Activity mActivity, PayOrderInfoBean payInfo, DeepCreateResponse deepResp, ActionCallBack callBack) {
        // csdkUpRoleMsg must run first; otherwise only a toast appears and no pay result is
        // reported.
        if(roleInfoBean == null){
            Toast.makeText(mActivity, "请先上传角色信息",Toast.LENGTH_SHORT).show();
            return;
        }
        Log.i(TAG, "csdkPay odr:" + deepResp.getOrderid());
        PayInfor payInfor = new PayInfor();
        // Count is 1 and the unit price equals the amount, so an order of 6 is sent as price 6 ×
        // 1.
        payInfor.setAmount(payInfo.getAmount());//支付金额
        payInfor.setCount(1);//购买数量
        payInfor.setPrice(payInfo.getAmount());//每个金额
        // The CP order id comes from the deep-create response, not from payInfo.
        payInfor.setCpOrderID(deepResp.getOrderid());//CP 订单 ID
        payInfor.setExtrasParams(payInfo.getExtra());//透传参数
        payInfor.setGameRoleBalance("0");//角色游戏币余额
        payInfor.setGoodsdesc(payInfo.getProductName());//商品描述
        payInfor.setGoodsID(payInfo.getProductId());//商品 id
        payInfor.setGoodsName(payInfo.getProductName());//商品名称
        payInfor.setPartyName("");//帮派名称
        payInfor.setRoleId(roleInfoBean.getRole_id());//角色 id
        payInfor.setRoleName(roleInfoBean.getRole_name());//角色名称
        payInfor.setServerId(roleInfoBean.getServer_id());//区服 id
        payInfor.setServerName(roleInfoBean.getServer_name());//区服名称
        payInfor.setUserLevel(roleInfoBean.getRole_level().toString());//角色 level
        WsdkManger.getInstance(mActivity).pay(mActivity, payInfor);

    }

    @Override
    public void csdkExit(Activity mActivity, ActionCallBack callBack) {
        // Exit and back press both open the channel exit dialog; ExitLinstener only logs the
        // result.
        WsdkManger.getInstance(mActivity).showExitDialod(mActivity);
    }

    
    @Override
    public JSONObject setChannelParams(JSONObject csdkParam) {
        try {
            csdkParam.put("logintime",logintime);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return csdkParam;
    }

    @Override
    public void csdkCloseFloatView(Activity mActivity) {
    }
    @Override
    public void csdkShowFloatView(Activity mActivity) {
    }
    @Override
    public void csdkOnBackPressed(Activity mActivity) {
        WsdkManger.getInstance(mActivity).showExitDialod(mActivity);
    }

    @Override
    public void csdkOnStart(Activity mActivity) {
        // Lifecycle events pass to the channel manager, fetched by activity each time instead of
        // from the field.
        WsdkManger.getInstance(mActivity).onStart(mActivity);
    }

    @Override
    public void csdkOnResume(Activity mActivity) {
        WsdkManger.getInstance(mActivity).onResume(mActivity);
    }

    @Override
    public void csdkOnRestart(Activity mActivity) {
        WsdkManger.getInstance(mActivity).onRestart(mActivity);
    }

    @Override
    public void csdkOnStop(Activity mActivity) {
        WsdkManger.getInstance(mActivity).onStop(mActivity);
    }

    @Override
    public void csdkOnActivityResult(Activity mActivity, int requestCode, int resultCode, Intent data) {
        WsdkManger.getInstance(mActivity).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void csdkOnRequestPermissionsResult(Activity mActivity, int requestCode, String[] permissions, int[] grantResults) {
        WsdkManger.getInstance(mActivity).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void csdkOnNewIntent(Activity mActivity, Intent intent) {
        WsdkManger.getInstance(mActivity).onNewIntent(intent);
    }

    @Override
    public void csdkOnPause(Activity mActivity) {
        WsdkManger.getInstance(mActivity).onPause(mActivity);
    }

    @Override
    public void csdkOnConfigurationChanged(Activity mActivity, Configuration newConfig) {
        WsdkManger.getInstance(mActivity).onConfigurationChanged(newConfig);
    }

    @Override
    public void csdkOnDestroy(Activity mActivity) {
        WsdkManger.getInstance(mActivity).onDestroy(mActivity);
    }

    @Override
    public void csdkExitFinish(Activity mActivity) {

    }

    @Override
    public void csdkAppOnCreate(Application mApplication) {

    }

    @Override
    public void csdkOnAppConfigurationChanged(Application mApplication, Configuration newConfig) {

    }

    @Override
    public void csdkOnAppAttachBaseContext(Application mApplication, Context baseContext) {

    }

    @Override
    public String getWXAppId() {
        // No WeChat app id or key is supplied, and the WeChat result methods below do nothing.
        return null;
    }

    @Override
    public String getWXAppKey() {
        return null;
    }

    @Override
    public void loginWechatRestlt(String paramString1, String paramString2, int paramInt) {

    }
    @Override
    public void authWechatRestlt(String paramString1, String paramString2, int paramInt) {

    }

    @Override
    public void wechatShareResult(int paramInt) {

    }

    @Override
    public void payResultFromWechat(int paramInt) {

    }
    
}
