/*
 * Checks and throttles a payment request, then passes it to the IPay service. pay returns quietly
 * if the service or activity is missing. A request within 2000 ms of the last one that passed the
 * throttle, or one that fails CheckUtil, gets a toast and onPayCancel. Otherwise OUniPayParams is
 * copied field by field into a JHPayInfo. Each JH result resets the shared throttle timestamp
 * before reaching the optional caller callback.
 */
package com.dranolix.gamesdk.juhebridge;

import android.app.Activity;
import android.text.TextUtils;

import com.dranolix.gamesdk.callback.OUniPayCallBack;
import com.dranolix.gamesdk.manager.ServiceRegistry;
import com.dranolix.gamesdk.model.params.OUniPayParams;
import com.dranolix.gamesdk.utils.CheckUtil;
import com.dranolix.gamesdk.utils.OUniToastUtil;
import com.pudding.juhe.bean.JHPayInfo;
import com.pudding.juhe.callback.JHPayCallBack;
import com.pudding.juhe.face.IPay;

/**
 * 支付辅助类
 */
public class PayHelper {
    private IPay payApi;

    //PayHelper实例
    private static PayHelper instance;


    /**
     * Shared throttle timestamp; -1 means no attempt is holding the 2-second window.
     */
    private static long lastPayTime = -1;

    /**
     * 获取PayHelper实例
     *
     * @return
     */
    public static PayHelper getInstance() {
        if (instance == null) {
            instance = new PayHelper();
        }
        return instance;
    }

    /**
     * 开始支付流程
     */
    public void pay(Activity activity, OUniPayParams payParams, OUniPayCallBack payCallBack) {
        // Returns without calling payCallBack, so the caller gets no result in this case.
        if (payApi == null || activity == null) {

            return;
        }

        // Example: an attempt at 10000 ms stamps the time, and a second at 11500 ms gives 1500 <
        // 2000 and is cancelled. Once a JH result resets the value to -1, the next attempt passes
        // at once.
        if (lastPayTime != -1 && System.currentTimeMillis() - lastPayTime < 2000) {
            OUniToastUtil.showToast("2秒内只能产生一笔订单!", activity);
            if (payCallBack != null) {
                payCallBack.onPayCancel();
            }
            return;
        }
        // The time is stamped before validation, and the rejection path does not reset it, so a
        // request with bad parameters still blocks the next one for 2 seconds.
        lastPayTime = System.currentTimeMillis();
        //检查参数是否合法
        String checkMsg = CheckUtil.checkPayParamsVaild(payParams);
        // CheckUtil returns an error message; null or empty means the parameters pass.
        if (!TextUtils.isEmpty(checkMsg)) {
            OUniToastUtil.showToast(checkMsg, activity);
            if (payCallBack != null) {
                payCallBack.onPayCancel();
            }
            return;
        }
        JHPayCallBack jhPayCallBack = new JHPayCallBack() {
            @Override
            public void onPayCancel() {
                lastPayTime = -1;
                if (payCallBack != null) {
                    payCallBack.onPayCancel();
                }
            }

            @Override
            public void onPayChecking() {
                lastPayTime = -1;
                if (payCallBack != null) {
                    payCallBack.onPayChecking();
                }
            }

            @Override
            public void onPayFailed() {
                lastPayTime = -1;
                if (payCallBack != null) {
                    payCallBack.onPayFailed();
                }
            }

            @Override
            public void onPaySuccess() {
                lastPayTime = -1;
                if (payCallBack != null) {
                    payCallBack.onPaySuccess();
                }
            }
        };
        JHPayInfo payInfo = new JHPayInfo();
        payInfo.setUsername(payParams.getUserName());
        payInfo.setUserId(payParams.getUserId());
        payInfo.setGameName(payParams.getGameName());
        payInfo.setAmount(payParams.getAmount());
        payInfo.setOrderId(payParams.getOrderId());
        payInfo.setOrderTime(payParams.getOrderTime());
        payInfo.setProductName(payParams.getProductName());
        payInfo.setProductId(payParams.getProductId());
        payInfo.setProductDesc(payParams.getProductDesc());
        payInfo.setRoleId(payParams.getRoleId());
        payInfo.setRoleName(payParams.getRoleName());
        payInfo.setGameServerId(payParams.getGameServerId());
        payInfo.setGameServerName(payParams.getGameServerName());
        payInfo.setCurrency(payParams.getCurrency());
        payInfo.setExtra(payParams.getExtra());
        payInfo.setCpSign(payParams.getCpSign());
        payInfo.setZySign(payParams.getZySign());
        payApi.Pay(activity, payInfo, jhPayCallBack);
    }


    /**
     * 初始化支付Api
     */
    public void initPayApi() {
        // Registry lookup cast to IPay; until this runs, pay returns without doing anything.
        payApi = (IPay) ServiceRegistry.getInstance().getService(3);
    }
}
