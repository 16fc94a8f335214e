// Stand-in for the channel's login and billing SDK, not rebuilt: local numbered accounts and plain
// dialogs; pay answers unpaid unless a test sets it paid.
package com.sum.wsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.sum.wsdk.domain.PayInfor;
import com.sum.wsdk.domain.RoleInfo;
import com.sum.wsdk.domain.UserInfo;

import java.util.UUID;

public class WsdkManger {
    private static final String TAG = "WsdkManger";
    private static WsdkManger instance;
    private int accounts;
    private boolean paid;
    private RoleInfo roleInfo;
    private PayInfor lastPay;
    private InitLinstener initLinstener;
    private LoginLinstener loginLinstener;
    private PayLinstener payLinstener;
    private LoginOutLinstener loginOutLinstener;
    private SwitchUserLinstener switchUserLinstener;
    private ExitLinstener exitLinstener;

    public interface InitLinstener { void onSuccess(); void onFailed(); }
    public interface LoginLinstener { void onSuccess(UserInfo userInfo); void onFailed(String msg); }
    public interface PayLinstener { void onSuccess(String msg); void onCancel(String msg); void onFailed(String msg); }
    public interface LoginOutLinstener { void onSuccess(); void onFailed(); }
    public interface SwitchUserLinstener { void onSuccess(UserInfo userInfo); void onFailed(); }
    public interface ExitLinstener { void onSuccess(); void onFailed(); }

    public static WsdkManger getInstance(Context context) {
        if (instance == null) {
            instance = new WsdkManger();
        }
        return instance;
    }

    public void setInitLinstener(InitLinstener l) { initLinstener = l; }
    public void setLoginLinstener(LoginLinstener l) { loginLinstener = l; }
    public void setPayLinstener(PayLinstener l) { payLinstener = l; }
    public void setLoginOutLinstener(LoginOutLinstener l) { loginOutLinstener = l; }
    public void setSwitchUserLinstener(SwitchUserLinstener l) { switchUserLinstener = l; }
    public void setExitLinstener(ExitLinstener l) { exitLinstener = l; }
    public void setRoleInfo(RoleInfo roleInfo) { this.roleInfo = roleInfo; }
    public RoleInfo getRoleInfo() { return roleInfo; }
    public PayInfor getLastPay() { return lastPay; }
    /** For a test's own call only: makes pay answer paid. */
    public void setPaid(boolean paid) { this.paid = paid; }

    public void init(Activity activity) { initLinstener.onSuccess(); }
    public void login(Activity activity) { loginLinstener.onSuccess(newAccount()); }

    private UserInfo newAccount() {
        return new UserInfo("wsdk_user" + (++accounts), UUID.randomUUID().toString(), String.valueOf(System.currentTimeMillis() / 1000));
    }

    /** Account dialog: switch account or log out. */
    public void LoginOut(Activity activity) {
        new AlertDialog.Builder(activity).setTitle("账号")
                .setPositiveButton("切换账号", (dialog, which) -> switchUserLinstener.onSuccess(newAccount()))
                .setNegativeButton("退出登录", (dialog, which) -> loginOutLinstener.onSuccess()).show();
    }

    public void pay(Activity activity, PayInfor payInfor) {
        lastPay = payInfor;
        if (paid) {
            payLinstener.onSuccess("paid " + payInfor.getCpOrderID());
        } else {
            payLinstener.onFailed("unpaid " + payInfor.getCpOrderID());
        }
    }

    public void showExitDialod(Activity activity) {
        new AlertDialog.Builder(activity).setTitle("退出游戏")
                .setPositiveButton("确定", (dialog, which) -> {
                    exitLinstener.onSuccess();
                    activity.finish();
                })
                .setNegativeButton("取消", (dialog, which) -> exitLinstener.onFailed()).show();
    }

    public void onCreate(Activity activity) { Log.d(TAG, "onCreate"); }
    public void onStart(Activity activity) { Log.d(TAG, "onStart"); }
    public void onResume(Activity activity) { Log.d(TAG, "onResume"); }
    public void onRestart(Activity activity) { Log.d(TAG, "onRestart"); }
    public void onPause(Activity activity) { Log.d(TAG, "onPause"); }
    public void onStop(Activity activity) { Log.d(TAG, "onStop"); }
    public void onDestroy(Activity activity) { Log.d(TAG, "onDestroy"); }
    public void onActivityResult(int requestCode, int resultCode, Intent data) { Log.d(TAG, "onActivityResult"); }
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) { Log.d(TAG, "onRequestPermissionsResult"); }
    public void onNewIntent(Intent intent) { Log.d(TAG, "onNewIntent"); }
    public void onConfigurationChanged(Configuration newConfig) { Log.d(TAG, "onConfigurationChanged"); }
}
