// Stand-in for the aggregate SDK's auth callback.
package com.pudding.juhe.callback;

public interface JHAuthCallBack {
    void onAuthFailed();

    void onAuthSuccess();
}
