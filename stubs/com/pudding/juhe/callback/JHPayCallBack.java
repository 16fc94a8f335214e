// Stand-in for the aggregate SDK's pay callback.
package com.pudding.juhe.callback;

public interface JHPayCallBack {
    void onPayCancel();

    void onPayChecking();

    void onPayFailed();

    void onPaySuccess();
}
