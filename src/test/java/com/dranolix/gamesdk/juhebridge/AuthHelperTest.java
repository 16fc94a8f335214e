/*
 * Robolectric tests of the game-side auth flow. Each test starts an activity, calls startAuth,
 * answers the dialogs it shows through ChannelSDKTest.click, then checks the callbacks that
 * GameCallBack recorded. The tests require that two dialogs both be accepted, that a refusal fails
 * auth, that consent once given is not asked again, and that auth before initAuthApi fails without
 * any dialog.
 */
package com.dranolix.gamesdk.juhebridge;

import static com.lanritra.libs_channel.ChannelSDKTest.click;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.dranolix.gamesdk.callback.OUniAuthCallBack;
import com.dranolix.gamesdk.callback.OUniPayCallBack;
import com.dranolix.gamesdk.utils.AppSharedPreferences;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AuthHelperTest {
    private Activity activity;
    private final GameCallBack game = new GameCallBack();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // MMKV has to be initialized before anything uses its default store.
        MMKV.initialize(activity);
    }

    @Test
    public void authThroughPrivacyAndAgreementThenNoDialogsAgain() {
        AuthHelper helper = AuthHelper.getInstance();
        helper.initAuthApi();
        helper.startAuth(activity, game);
        click(AlertDialog.BUTTON_POSITIVE);
        // Accepting only the first dialog reports nothing; the result waits for the second.
        assertTrue(game.events.isEmpty());
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("onAuthSuccess"), game.events);
        assertTrue(helper.isAuthed());
        // After success, the test expects the NEED_DEEP_ACTIVE_INFO flag stored as false. The
        // default of true makes the check fail if the flag was never written.
        assertFalse(AppSharedPreferences.getInstance(activity).loadBooleanKey("NEED_DEEP_ACTIVE_INFO", true));

        Dialog agreement = ShadowDialog.getLatestDialog();
        helper.startAuth(activity, game);
        // The same dialog object as before means the second startAuth showed no new dialog and
        // reported success straight away.
        assertSame(agreement, ShadowDialog.getLatestDialog());
        assertEquals(Arrays.asList("onAuthSuccess", "onAuthSuccess"), game.events);
    }

    @Test
    public void refusedAgreementFailsAuth() {
        AuthHelper.getInstance().initAuthApi();
        AuthHelper.getInstance().startAuth(activity, game);
        click(AlertDialog.BUTTON_POSITIVE);
        click(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("onAuthFailed"), game.events);
    }

    @Test
    public void authBeforeInitFailsAtOnce() {
        // A fresh instance instead of getInstance, so initAuthApi has not run on it.
        AuthHelper helper = new AuthHelper();
        helper.startAuth(activity, game);
        assertEquals(Arrays.asList("onAuthFailed"), game.events);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(helper.isAuthed());
    }

    /** The game's part: prints and records each result. */
    static class GameCallBack implements OUniAuthCallBack, OUniPayCallBack {
        final List<String> events = new ArrayList<>();

        private void record(String event) {
            System.out.println("game got " + event);
            events.add(event);
        }

        @Override public void onAuthSuccess() { record("onAuthSuccess"); }
        @Override public void onAuthFailed() { record("onAuthFailed"); }
        @Override public void onPaySuccess() { record("onPaySuccess"); }
        @Override public void onPayFailed() { record("onPayFailed"); }
        @Override public void onPayCancel() { record("onPayCancel"); }
        @Override public void onPayChecking() { record("onPayChecking"); }
    }
}
