/*
 * Robolectric tests of PayHelper.pay covering the two-second rule for new orders and the parameter
 * check. Results are read from GameCallBack and toasts from ShadowToast. setUp resets the static
 * pay time by reflection, because it lives on the class and would otherwise carry over between
 * tests.
 */
package com.dranolix.gamesdk.juhebridge;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.dranolix.gamesdk.model.params.OUniPayParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PayHelperTest {
    private Activity activity;
    private final AuthHelperTest.GameCallBack game = new AuthHelperTest.GameCallBack();

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No order pending, whatever test ran before.
        Field lastPayTime = PayHelper.class.getDeclaredField("lastPayTime");
        lastPayTime.setAccessible(true);
        lastPayTime.set(null, -1L);
        PayHelper.getInstance().initPayApi();
    }

    /**
     * Fills every field CheckUtil requires, with amount 600, so only the order id argument decides
     * the check. "o1" passes; "" fails the second rule.
     */
    static OUniPayParams order(String orderId) {
        OUniPayParams params = new OUniPayParams();
        params.setUserId("u1");
        params.setOrderId(orderId);
        params.setProductId("gem60");
        params.setProductName("60 gems");
        params.setRoleId("r1");
        params.setGameServerId("s1");
        params.setAmount(600);
        return params;
    }

    @Test
    public void unpaidOrderFailsAndFreesTheNextOrder() {
        // Neither order is paid, so both fail. The second is not refused by the two-second rule,
        // since the test expects onPayFailed for it rather than a cancel.
        PayHelper.getInstance().pay(activity, order("o1"), game);
        PayHelper.getInstance().pay(activity, order("o2"), game);
        assertEquals(Arrays.asList("onPayFailed", "onPayFailed"), game.events);
    }

    @Test
    public void badParameterCancelsThenRetryWithin2sIsRefused() {
        PayHelper.getInstance().pay(activity, order(""), game);
        assertEquals("订单号不能为空", ShadowToast.getTextOfLatestToast());
        // A valid order that is still refused, because the rejected order just before started the
        // two-second window.
        PayHelper.getInstance().pay(activity, order("o3"), game);
        assertEquals("2秒内只能产生一笔订单!", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("onPayCancel", "onPayCancel"), game.events);
    }
}
