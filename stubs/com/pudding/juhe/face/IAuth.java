// Stand-in for the aggregate SDK's auth service type.
package com.pudding.juhe.face;

import android.content.Context;

import com.pudding.juhe.bean.JHAuthInfo;
import com.pudding.juhe.callback.JHAuthCallBack;

public interface IAuth {
    void auth(Context context, JHAuthInfo authInfo, JHAuthCallBack callBack);

    boolean isAuthed();
}
