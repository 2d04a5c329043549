/*
 * Builds an ACTION_DIAL Intent that opens the dialer with the number filled in, flagged NEW_TASK
 * so non-Activity contexts can start it.
 */
package com.evtanor.car.utils;

import android.content.Intent;
import android.net.Uri;

/**
 * @desc 意图Intent工具类
 */

public final class IntentUtils {

    /**
     * 拨打电话 Intent.ACTION_DIAL方式不需要权限
     */
    public static Intent getDialIntent(String phone) {
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }


}
