/*
 * Shows consent dialogs. showPrivacy stores the answer in the SDK's shared preferences, and the
 * package-level showConsent builds the dialog that both privacy and user-agreement consent use.
 */
package com.dranolix.gamesdk.manager;

import android.app.AlertDialog;
import android.content.Context;

import com.dranolix.gamesdk.callback.OUniActionCallBack;
import com.dranolix.gamesdk.utils.AppSharedPreferences;

/**
 * 隐私协议
 */
public class PrivacyManager {
    private static PrivacyManager instance;

    public static PrivacyManager getInstance() {
        if (instance == null) {
            instance = new PrivacyManager();
        }
        return instance;
    }

    /** Agree: the dialog is not shown again, and 1 is reported; refuse: 0. */
    public void showPrivacy(Context context, OUniActionCallBack callBack) {
        showConsent(context, "隐私协议", "请阅读并同意隐私协议后继续游戏",
                () -> AppSharedPreferences.getInstance(context).saveBooleanKey("String_ShowPrivace", false), callBack);
    }

    /** A consent dialog: agree runs onAgree and reports 1; refuse reports 0. */
    static void showConsent(Context context, String title, String message, Runnable onAgree, OUniActionCallBack callBack) {
        // The dialog is not cancelable, so back or an outside tap cannot close it. The callback
        // hears back only through a button: 1 for 同意 (agree), 0 for 拒绝 (refuse).
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // The agree action runs before the result is reported, so a caller reacting to
                    // 1 already sees the stored consent.
                    onAgree.run();
                    callBack.onActionResult(1, null);
                })
                .setNegativeButton("拒绝", (dialog, which) -> callBack.onActionResult(0, null)).show();
    }
}
