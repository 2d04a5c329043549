/*
 * Reports a device as rooted when its build tags contain "test-keys" or when any path in a fixed
 * list of su or Superuser locations exists. The first hit returns true at once.
 */
package com.evtanor.car.utils;

import android.os.Build;

import java.io.File;

/**
 * 系统 ROM 检测
 */
public class Rom {

    /**
     * 常见的 su 及 Superuser 所在位置
     */
    public static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/system/sbin/su", "/sbin/su",
            "/vendor/bin/su", "/su/bin/su", "/data/local/su", "/data/local/bin/su",
            "/data/local/xbin/su", "/system/app/Superuser.apk"
    };

    /**
     * 是否已 root：系统为测试签名，或存在 su / Superuser
     */
    public static boolean isRooted() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            // Only existence is checked; nothing at these paths is run.
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
