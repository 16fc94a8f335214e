/*
 * Runs the login authorization flow. startAuth stores the caller's callback in AuthSessionManager
 * and may show the privacy dialog. checkLicense then shows the user agreement only when a stored
 * MMKV value is empty. doAuth asks AgreementManager to prepare, then hands a JHAuthInfo built from
 * OUniApi settings to the IAuth service. initAuthApi must run before startAuth or isAuthed, and
 * later steps report to whichever callback AuthSessionManager holds at that moment.
 */
package com.dranolix.gamesdk.juhebridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dranolix.gamesdk.api.OUniApi;
import com.dranolix.gamesdk.callback.OUniActionCallBack;
import com.dranolix.gamesdk.callback.OUniAuthCallBack;
import com.dranolix.gamesdk.manager.AgreementManager;
import com.dranolix.gamesdk.manager.AuthSessionManager;
import com.dranolix.gamesdk.manager.PrivacyManager;
import com.dranolix.gamesdk.manager.ServiceRegistry;
import com.dranolix.gamesdk.utils.AppSharedPreferences;
import com.dranolix.gamesdk.utils.MMKVUtils;
import com.pudding.juhe.bean.JHAuthInfo;
import com.pudding.juhe.callback.JHAuthCallBack;
import com.pudding.juhe.face.IAuth;

/**
 * 授权辅助类
 */
public class AuthHelper {

    /**
     * Assigned only by initAuthApi; while it is still null, startAuth fails at once and isAuthed
     * reports false.
     */
    private IAuth authApi;

    //AuthHelper实例
    private static AuthHelper instance;

    /**
     * 获取AuthHelper实例
     *
     * @return
     */
    public static AuthHelper getInstance() {
        // Created on the first call with no locking; later calls return the same object.
        if (instance == null) {
            instance = new AuthHelper();
        }
        return instance;
    }


    /**
     * 开始登录授权流程
     *
     * @param context  上下文
     * @param callBack 登录授权回调
     */
    public void startAuth(Context context, OUniAuthCallBack callBack) {
        // Fails through the given callback before it is stored, so no dialog appears and
        // AuthSessionManager keeps any earlier callback.
        if (authApi == null) {
            callBack.onAuthFailed();
            return;
        }
        //保存当前登录授权回调
        AuthSessionManager.getInstance().setAuthCallBack(callBack);
        // The privacy dialog appears only when both this saved flag and OUniApi.getShowPrivace are
        // true; otherwise the flow goes straight to the agreement check.
        boolean isShowPrivace = AppSharedPreferences.getInstance(context).loadBooleanKey("String_ShowPrivace", true);
        // 是否显示隐私协议
        if (OUniApi.getShowPrivace() && isShowPrivace) {
            PrivacyManager.getInstance().showPrivacy(context, new OUniActionCallBack() {
                @Override
                public void onActionResult(int actionCode, Object object) {
                    // Code 1 moves on to the agreement check. Any other code finishes the
                    // activity's task stack and ends the process, so the stored auth callback
                    // never receives a result.
                    if (actionCode == 1) {
                        checkLicense(context);
                    } else {
                        if (context instanceof Activity) {
                            ((Activity) context).finishAffinity();
                        }
                        System.exit(0);
                    }
                }
            });
        } else {
            checkLicense(context);
        }
    }

    /**
     * 检查用户协议
     *
     * @param context
     */
    public void checkLicense(Context context) {
        // The agreement dialog is shown only when the value stored under this key is null or
        // empty; any non-empty value skips straight to doAuth.
        String licenseSign_Key = "String_VIPARA_General_Super";
        String licenseSign_Value = MMKVUtils.getInstance().decodeString(licenseSign_Key);
        //判断是否显示用户协议
        if (TextUtils.isEmpty(licenseSign_Value)) {
            AgreementManager.getInstance().showAgreement(context, new OUniActionCallBack() {
                @Override
                public void onActionResult(int actionCode, Object object) {
                    // Acceptance (code 1) continues to doAuth. Any other code reports failure to
                    // the stored callback, and the null check covers a callback that has since
                    // been cleared.
                    if (actionCode == 1) {
                        doAuth(context);
                    } else {
                        if (AuthSessionManager.getInstance().getAuthCallBack() != null) {
                            AuthSessionManager.getInstance().getAuthCallBack().onAuthFailed();
                        }
                    }
                }
            });
        } else {
            doAuth(context);
        }
    }

    /**
     * 初始化登录授权Api
     */
    public void initAuthApi() {
        // Looks up the registry entry and casts it to IAuth. The cast throws ClassCastException if
        // the entry has another type.
        authApi = (IAuth) ServiceRegistry.getInstance().getService(1);
    }

    /**
     * 进行登录/授权
     *
     * @param context 上下文
     */
    public void doAuth(Context context) {
        // prepareAuth receives the app version and deep channel. Its callback ignores actionCode
        // and object, so authorization goes ahead whatever result prepare reports.
        AgreementManager.getInstance().prepareAuth(context, new OUniActionCallBack() {
            @Override
            public void onActionResult(int actionCode, Object object) {
                // Reads the stored callback when the result arrives, not when the request is made.
                JHAuthCallBack callBack = new JHAuthCallBack() {
                    @Override
                    public void onAuthFailed() {
                        if (AuthSessionManager.getInstance().getAuthCallBack() != null) {
                            AuthSessionManager.getInstance().getAuthCallBack().onAuthFailed();
                        }
                    }

                    @Override
                    public void onAuthSuccess() {
                        if (AuthSessionManager.getInstance().getAuthCallBack() != null) {
                            AuthSessionManager.getInstance().getAuthCallBack().onAuthSuccess();
                        }
                        // The deep activation report is sent after a successful authorization
                        // while this flag reads true. The flag is then saved as false, so later
                        // successes skip the report.
                        if (AppSharedPreferences.getInstance(context).loadBooleanKey("NEED_DEEP_ACTIVE_INFO", true)) {
                            AgreementManager.getInstance().reportDeepActiveInfo(context);
                            AppSharedPreferences.getInstance(context).saveBooleanKey("NEED_DEEP_ACTIVE_INFO", false);
                        }
                    }
                };
                // Copies OUniApi settings into the request. Debug, full screen, screen type and
                // account switch pass through String.valueOf, so the service receives them as
                // text.
                JHAuthInfo authInfo = new JHAuthInfo();
                authInfo.setAppVersion(OUniApi.getAppVersion());
                authInfo.setChannelKey(OUniApi.getChannelKey());
                authInfo.setDebug(String.valueOf(OUniApi.isDebug()));
                authInfo.setDeepChannel(OUniApi.getDeepChannel());
                authInfo.setFullScreen(String.valueOf(OUniApi.getFullScreen()));
                authInfo.setGameId(OUniApi.getGameId());
                authInfo.setGameName(OUniApi.getGameName());
                authInfo.setIntroduction(OUniApi.getIntroduction());
                authInfo.setOther(OUniApi.getOther());
                authInfo.setParam(OUniApi.getParam());
                authInfo.setPid(OUniApi.getPId());
                authInfo.setPKey(OUniApi.getPKey());
                authInfo.setResApkPath(OUniApi.getFixResDir(context));
                authInfo.setScreenType(String.valueOf(OUniApi.getScreenType()));
                authInfo.setSourceId(OUniApi.getSourceId());
                authInfo.setSwitch(String.valueOf(OUniApi.getAccountSwitch()));
                // authApi is not checked here: only startAuth guards against null, so direct
                // callers of checkLicense or doAuth must make sure initAuthApi has run.
                authApi.auth(context, authInfo, callBack);
            }
        }, OUniApi.getAppVersion(), OUniApi.getDeepChannel());
    }


    /**
     * 是否授权成功
     *
     * @return
     */
    public boolean isAuthed() {
        // Returns false instead of throwing when initAuthApi has not run; otherwise the IAuth
        // service decides.
        if (authApi == null) {
            return false;
        }
        return authApi.isAuthed();
    }
}
