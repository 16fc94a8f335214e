// Stand-in for the aggregate SDK's pay service type.
package com.pudding.juhe.face;

import android.app.Activity;

import com.pudding.juhe.bean.JHPayInfo;
import com.pudding.juhe.callback.JHPayCallBack;

public interface IPay {
    void Pay(Activity activity, JHPayInfo payInfo, JHPayCallBack callBack);
}
