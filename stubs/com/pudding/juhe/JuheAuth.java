// Stand-in for the aggregate SDK's sign-in service (not rebuilt): auth succeeds, and stays authed,
// when the game id and pkey are set, else fails.
package com.pudding.juhe;
import android.content.Context;
import android.text.TextUtils;

import com.pudding.juhe.bean.JHAuthInfo;
import com.pudding.juhe.callback.JHAuthCallBack;
import com.pudding.juhe.face.IAuth;

public class JuheAuth implements IAuth {
    private boolean authed;

    @Override
    public void auth(Context context, JHAuthInfo authInfo, JHAuthCallBack callBack) {
        if (TextUtils.isEmpty(authInfo.getGameId()) || TextUtils.isEmpty(authInfo.getPKey())) {
            callBack.onAuthFailed();
            return;
        }
        authed = true;
        callBack.onAuthSuccess();
    }

    @Override
    public boolean isAuthed() {
        return authed;
    }
}
