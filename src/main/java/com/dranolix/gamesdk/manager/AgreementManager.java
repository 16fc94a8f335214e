package com.dranolix.gamesdk.manager;

import android.content.Context;
import android.util.Log;

import com.dranolix.gamesdk.callback.OUniActionCallBack;
import com.dranolix.gamesdk.utils.AppSharedPreferences;
import com.dranolix.gamesdk.utils.MMKVUtils;

/**
 * 用户协议
 */
public class AgreementManager {
    private static final String TAG = "AgreementManager";
    private static AgreementManager instance;

    public static AgreementManager getInstance() {
        if (instance == null) {
            instance = new AgreementManager();
        }
        return instance;
    }

    /** Agree: stores the signing time, so the dialog is not shown again, and reports 1; refuse: 0. */
    public void showAgreement(Context context, OUniActionCallBack callBack) {
        PrivacyManager.showConsent(context, "用户协议", "请阅读并同意用户协议", () -> MMKVUtils.getInstance()
                .encode("String_VIPARA_General_Super", String.valueOf(System.currentTimeMillis())), callBack);
    }

    /** Keeps the values for reportDeepActiveInfo, then reports 1. */
    public void prepareAuth(Context context, OUniActionCallBack callBack, String appVersion, String deepChannel) {
        AppSharedPreferences preferences = AppSharedPreferences.getInstance(context);
        preferences.saveStringKey("AppVersion", appVersion);
        preferences.saveStringKey("DeepChannel", deepChannel);
        callBack.onActionResult(1, null);
    }

    /** Ad attribution: no server is named for it, so it goes to the log. */
    public void reportDeepActiveInfo(Context context) {
        AppSharedPreferences preferences = AppSharedPreferences.getInstance(context);
        Log.i(TAG, "deep active: appVersion=" + preferences.loadStringKey("AppVersion")
                + " deepChannel=" + preferences.loadStringKey("DeepChannel"));
    }
}
