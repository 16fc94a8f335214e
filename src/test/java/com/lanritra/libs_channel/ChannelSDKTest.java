/*
 * Robolectric tests of ChannelSDK against a recording host. setUp creates a fresh activity, SDK
 * and HostCallBack and runs csdkInit, so every event list starts with authSuccess. Dialogs are
 * answered through click, and delayed work runs by idling the main looper for a set time. The
 * channel side is read back through WsdkManger: its last pay, role info, paid flag and log
 * entries.
 */
package com.lanritra.libs_channel;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;

import com.lanritra.basicprj.bean.CsdkLoginBean;
import com.lanritra.basicprj.bean.PayOrderInfoBean;
import com.lanritra.basicprj.bean.RoleInfoBean;
import com.lanritra.basicprj.bean.response.DeepCreateResponse;
import com.lanritra.basicprj.callback.CallBackAll;
import com.sum.wsdk.WsdkManger;
import com.sum.wsdk.domain.PayInfor;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ChannelSDKTest {
    private Activity activity;
    private ChannelSDK sdk;
    private HostCallBack host;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk = new ChannelSDK();
        host = new HostCallBack();
        sdk.csdkInit(activity, host);
    }

    /**
     * Clicks a button on the newest alert dialog, then runs the main-looper tasks that are due
     * now, so the click's work has finished. Tasks posted with a delay still wait.
     */
    public static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Only level and power are set and the other fields stay null, which is enough for the role
     * report that the pay tests need.
     */
    static RoleInfoBean role(String power) {
        RoleInfoBean role = new RoleInfoBean();
        role.setRole_level(12);
        role.setRolePower(power);
        return role;
    }

    @Test
    public void initReportsAuthSuccess() {
        assertEquals(Arrays.asList("authSuccess"), host.events);
    }

    @Test
    public void eachLoginIsANewAccountAndSetsChannelLoginTime() throws Exception {
        assertFalse(sdk.setChannelParams(new JSONObject()).has("logintime"));
        sdk.csdkLogin(activity, null);
        String first = host.lastLogin.getOpenId();
        // logintime is in seconds, so it is compared with currentTimeMillis / 1000, allowing 5
        // seconds either way.
        long loginTime = Long.parseLong(sdk.setChannelParams(new JSONObject()).getString("logintime"));
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - loginTime) < 5);
        sdk.csdkLogin(activity, null);
        assertNotNull(host.lastLogin.getToken());
        assertEquals(Arrays.asList("authSuccess", "loginSuccess " + first, "loginSuccess " + host.lastLogin.getOpenId()), host.events);
        // Each login gives a new open id, so two logins in a row differ.
        assertNotEquals(first, host.lastLogin.getOpenId());
    }

    @Test
    public void switchLogsOutThenLogsInAfter1680Ms() throws Exception {
        sdk.csdkSwitchAccount(activity, null);
        click(AlertDialog.BUTTON_POSITIVE);
        // Right after the confirm, only the logout has happened; the new login is still waiting on
        // its delay.
        assertEquals(Arrays.asList("authSuccess", "logoutSuccess"), host.events);
        assertFalse(sdk.setChannelParams(new JSONObject()).has("logintime"));
        ShadowLooper.idleMainLooper(1680, TimeUnit.MILLISECONDS);
        assertEquals("loginSuccess " + host.lastLogin.getOpenId(), host.events.get(2));
        // Each event is stamped with SystemClock.uptimeMillis, which Robolectric moves forward as
        // the looper is idled. The gap between logout and login is therefore exactly the 1680 ms
        // idled.
        assertEquals(1680, host.times.get(2) - host.times.get(1));
        assertTrue(sdk.setChannelParams(new JSONObject()).has("logintime"));
    }

    @Test
    public void logoutReportsOnlyLogout() {
        sdk.csdkLogout(activity, null);
        // Cancel on the logout dialog still logs out. Waiting 2 s shows that no login follows,
        // unlike a switch.
        click(AlertDialog.BUTTON_NEGATIVE);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("authSuccess", "logoutSuccess"), host.events);
    }

    @Test
    public void roleReportGivesPowerOrNone() {
        sdk.csdkUpRoleMsg(activity, role(""), null);
        // An empty power is sent to the channel as "无" (none).
        assertEquals("无", WsdkManger.getInstance(activity).getRoleInfo().getGameRolePower());
        sdk.csdkUpRoleMsg(activity, role("900"), null);
        assertEquals("900", WsdkManger.getInstance(activity).getRoleInfo().getGameRolePower());
    }

    @Test
    public void payBeforeRoleReportOnlyToasts() {
        sdk.csdkPay(activity, new PayOrderInfoBean(), new DeepCreateResponse(), null);
        // "请先上传角色信息" asks for role info to be uploaded first, and no host callback fires.
        assertEquals("请先上传角色信息", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("authSuccess"), host.events);
    }

    @Test
    public void payFailsWhileUnpaidAndSucceedsWhenPaid() {
        // A null power is enough to meet the role-report precondition for paying.
        sdk.csdkUpRoleMsg(activity, role(null), null);
        PayOrderInfoBean order = new PayOrderInfoBean();
        order.setAmount(600);
        DeepCreateResponse deep = new DeepCreateResponse();
        deep.setOrderid("CP42");
        sdk.csdkPay(activity, order, deep, null);
        PayInfor sent = WsdkManger.getInstance(activity).getLastPay();
        // The order becomes a single item (count 1), priced at the order's amount of 600, with the
        // CP order id taken from DeepCreateResponse.
        assertEquals(1, sent.getCount());
        assertEquals(600, sent.getPrice());
        assertEquals("CP42", sent.getCpOrderID());
        WsdkManger.getInstance(activity).setPaid(true);
        try {
            sdk.csdkPay(activity, order, deep, null);
        } finally {
            WsdkManger.getInstance(activity).setPaid(false);
        }
        // Unpaid gives payFail with code -1 and "支付失败" (payment failed); paid gives paySuccess
        // with "支付成功" (payment succeeded).
        assertEquals(Arrays.asList("authSuccess", "payFail -1 支付失败", "paySuccess 支付成功"), host.events);
    }

    @Test
    public void exitConfirmFinishesAndBackPressCancelStays() {
        sdk.csdkOnBackPressed(activity);
        click(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        sdk.csdkExit(activity, null);
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lifecycleReachesChannel() {
        sdk.csdkOnStart(activity);
        sdk.csdkOnResume(activity);
        sdk.csdkOnRestart(activity);
        sdk.csdkOnPause(activity);
        sdk.csdkOnStop(activity);
        sdk.csdkOnDestroy(activity);
        sdk.csdkOnActivityResult(activity, 7, 0, null);
        sdk.csdkOnRequestPermissionsResult(activity, 8, new String[0], new int[0]);
        sdk.csdkOnNewIntent(activity, new Intent());
        sdk.csdkOnConfigurationChanged(activity, new Configuration());
        // onCreate comes first although no call below makes it, so it was logged during setUp. The
        // rest must appear in exactly the order they are called.
        assertEquals(Arrays.asList("onCreate", "onStart", "onResume", "onRestart", "onPause", "onStop", "onDestroy",
                "onActivityResult", "onRequestPermissionsResult", "onNewIntent", "onConfigurationChanged"),
                ShadowLog.getLogsForTag("WsdkManger").stream().map(item -> item.msg).collect(Collectors.toList()));
    }

    /** The host's part: prints and records each callback with its uptime. */
    static class HostCallBack implements CallBackAll {
        /**
         * Events and their uptimes share an index, so times.get(i) is when events.get(i) arrived.
         */
        final List<String> events = new ArrayList<>();
        final List<Long> times = new ArrayList<>();
        /**
         * The last bean from loginSuccess, used to read the newest open id and token.
         */
        CsdkLoginBean lastLogin;

        private void record(String event) {
            System.out.println("host got " + event);
            events.add(event);
            times.add(SystemClock.uptimeMillis());
        }

        @Override public void authSuccess() { record("authSuccess"); }
        @Override public void authFail(int code, String msg) { record("authFail " + code + " " + msg); }
        @Override public void loginSuccess(CsdkLoginBean bean) { lastLogin = bean; record("loginSuccess " + bean.getOpenId()); }
        @Override public void loginFaild(int code, String msg) { record("loginFaild " + code + " " + msg); }
        @Override public void logoutSuccess() { record("logoutSuccess"); }
        @Override public void paySuccess(String msg) { record("paySuccess " + msg); }
        @Override public void payCancel() { record("payCancel"); }
        @Override public void payFail(int code, String msg) { record("payFail " + code + " " + msg); }
    }
}
