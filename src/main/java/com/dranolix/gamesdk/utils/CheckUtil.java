/*
 * Checks a pay order rule by rule and returns the message of the first broken rule, or an empty
 * string when all pass. Example: user id "u1" with order id "" stops at the second rule, "订单号不能为空"
 * (order id must not be empty).
 */
package com.dranolix.gamesdk.utils;

import android.text.TextUtils;

import com.dranolix.gamesdk.model.params.OUniPayParams;

public class CheckUtil {
    /** The first problem with the pay parameters, empty when they are valid. */
    public static String checkPayParamsVaild(OUniPayParams params) {
        if (TextUtils.isEmpty(params.getUserId())) return "用户id不能为空";
        if (TextUtils.isEmpty(params.getOrderId())) return "订单号不能为空";
        if (TextUtils.isEmpty(params.getProductId())) return "商品id不能为空";
        if (TextUtils.isEmpty(params.getProductName())) return "商品名称不能为空";
        if (TextUtils.isEmpty(params.getRoleId())) return "角色id不能为空";
        if (TextUtils.isEmpty(params.getGameServerId())) return "区服id不能为空";
        if (params.getAmount() <= 0) return "支付金额必须大于0";
        return "";
    }
}
