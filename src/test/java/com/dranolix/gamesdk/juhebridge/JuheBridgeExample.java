/*
 * A runnable walkthrough of the game's side, without assertions. It runs auth with both dialogs
 * accepted, then makes two pay calls, printing the auth state and the latest toast so the flow can
 * be followed on the console.
 */
package com.dranolix.gamesdk.juhebridge;

import android.app.Activity;
import android.app.AlertDialog;

import com.lanritra.libs_channel.ChannelSDKTest;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The game's part: mvn -B test -Dtest=JuheBridgeExample */
@RunWith(RobolectricTestRunner.class)
public class JuheBridgeExample {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // MMKV needs initializing before the SDK uses its default store.
        MMKV.initialize(activity);
        AuthHelperTest.GameCallBack game = new AuthHelperTest.GameCallBack();
        AuthHelper.getInstance().initAuthApi();
        AuthHelper.getInstance().startAuth(activity, game);
        ChannelSDKTest.click(AlertDialog.BUTTON_POSITIVE);
        ChannelSDKTest.click(AlertDialog.BUTTON_POSITIVE);
        System.out.println("authed " + AuthHelper.getInstance().isAuthed());
        PayHelper.getInstance().initPayApi();
        PayHelper.getInstance().pay(activity, PayHelperTest.order("o1001"), game);
        // Built with an empty order id, which fails CheckUtil's second rule.
        PayHelper.getInstance().pay(activity, PayHelperTest.order(""), game);
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
    }
}
