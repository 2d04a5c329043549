/*
 * Ends the app's own process when the installed package carries the debuggable flag while the
 * global settings report a non-debug build. checkDebuggable supplies the flag test.
 */
package com.evtanor.car.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.evtanor.car.data.sharedprefs.UserSaveDataGlobal;

/**
 * 防调试：非调试环境下应用却是可调试的（被改包打开了 debuggable），直接结束进程
 */
public class DebuggerUtils {

    /**
     * 应用是否为可调试（manifest 中 android:debuggable="true"）
     */
    public static boolean checkDebuggable(Context context) {
        // FLAG_DEBUGGABLE is a single bit, so masking flags with it and comparing with zero tests
        // only that bit.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 非调试环境（UserSaveDataGlobal.isDebug() 为 false）下发现应用可调试，结束进程
     */
    public static void checkDebuggableInNotDebugModel(Context context) {
        if (!UserSaveDataGlobal.isDebug() && checkDebuggable(context)) {
            LogUtil.e("非调试环境下应用可调试，结束进程");
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
