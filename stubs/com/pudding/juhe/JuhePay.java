// Stand-in for the aggregate SDK's billing service (not rebuilt): every order answers unpaid unless a
// test's own call sets it paid.
package com.pudding.juhe;
import android.app.Activity;

import com.pudding.juhe.bean.JHPayInfo;
import com.pudding.juhe.callback.JHPayCallBack;
import com.pudding.juhe.face.IPay;

public class JuhePay implements IPay {
    private boolean paid;

    /** For a test's own call only: makes orders answer paid. */
    public void setPaid(boolean paid) { this.paid = paid; }

    @Override
    public void Pay(Activity activity, JHPayInfo payInfo, JHPayCallBack callBack) {
        if (paid) {
            callBack.onPaySuccess();
        } else {
            callBack.onPayFailed();
        }
    }
}
