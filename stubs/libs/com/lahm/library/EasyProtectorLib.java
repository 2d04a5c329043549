/*
 * Stand-in for com.lahm.library.EasyProtectorLib (the "EasyProtector" device-check library), which
 * no package registry serves. Only what the app calls: checkIsRunningInEmulator(Context,
 * EmulatorCheckCallback), checkIsXposedExist(), checkIsRoot() and checkIsDebug(Context).
 * Plain stand-in: the emulator, Xposed and root probes are not carried over, so they report a
 * normal device; checkIsDebug reads the app's own debuggable flag.
 */
package com.lahm.library;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class EasyProtectorLib {

    /**
     * 是否运行在模拟器上；不做探测，按真机处理，不回调 callback
     */
    public static boolean checkIsRunningInEmulator(Context context, EmulatorCheckCallback callback) {
        return false;
    }

    /**
     * 是否装有 Xposed 框架；不做探测，按未安装处理
     */
    public static boolean checkIsXposedExist() {
        return false;
    }

    /**
     * 设备是否已 root；不做探测，按未 root 处理
     */
    public static boolean checkIsRoot() {
        return false;
    }

    /**
     * 应用是否为可调试（debuggable）版本
     */
    public static boolean checkIsDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
