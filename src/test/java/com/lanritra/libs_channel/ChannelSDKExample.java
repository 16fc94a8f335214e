/*
 * A runnable walkthrough of the host's side, without assertions. It drives a ChannelSDK through
 * init, login, role report, pay, switch account, logout and exit, answering each dialog and
 * printing what it observes.
 */
package com.lanritra.libs_channel;

import android.app.Activity;
import android.app.AlertDialog;

import com.lanritra.basicprj.bean.PayOrderInfoBean;
import com.lanritra.basicprj.bean.response.DeepCreateResponse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The host's part: mvn -B test -Dtest=ChannelSDKExample */
@RunWith(RobolectricTestRunner.class)
public class ChannelSDKExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChannelSDK sdk = new ChannelSDK();
        sdk.csdkInit(activity, new ChannelSDKTest.HostCallBack());
        sdk.csdkLogin(activity, null);
        // A role is reported before paying, because the tests expect a pay without one only to
        // show a toast.
        sdk.csdkUpRoleMsg(activity, ChannelSDKTest.role(""), null);
        PayOrderInfoBean order = new PayOrderInfoBean();
        order.setAmount(600);
        order.setProductName("60 gems");
        DeepCreateResponse deep = new DeepCreateResponse();
        deep.setOrderid("CP1001");
        sdk.csdkPay(activity, order, deep, null);
        System.out.println("channel params " + sdk.setChannelParams(new JSONObject()));
        sdk.csdkSwitchAccount(activity, null);
        ChannelSDKTest.click(AlertDialog.BUTTON_POSITIVE);
        // Advances the main looper 1680 ms so that the re-login scheduled by the switch can run.
        ShadowLooper.idleMainLooper(1680, TimeUnit.MILLISECONDS);
        sdk.csdkLogout(activity, null);
        // This is the negative button, yet the tests expect a logout with no login after it.
        ChannelSDKTest.click(AlertDialog.BUTTON_NEGATIVE);
        sdk.csdkExit(activity, null);
        ChannelSDKTest.click(AlertDialog.BUTTON_POSITIVE);
        System.out.println("activity finishing " + activity.isFinishing());
    }
}
