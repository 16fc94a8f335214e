/*
 * Shows the message as a short toast on the given activity.
 */
package com.dranolix.gamesdk.utils;

import android.app.Activity;
import android.widget.Toast;

public class OUniToastUtil {
    public static void showToast(String msg, Activity activity) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
