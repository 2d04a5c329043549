/*
 * Returns the device model name that Build.MODEL reports.
 */
package com.evtanor.car.utils;

import android.os.Build;

/**
 * 手机信息
 */
public class PhoneUtils {

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }
}
