/*
 * Wraps android.util.Log so that nothing is written until allowAllLog is set true. Each message is
 * tagged with the caller's simple class name, method and line, taken from the current stack trace.
 */
package com.evtanor.car.utils;

import android.util.Log;

/**
 * 日志工具：tag 为调用处的 类名.方法名(L:行号)，setAllowAllLog(false) 时不输出
 */
public class LogUtil {

    public static boolean allowAllLog = false;

    public static void setAllowAllLog(boolean allow) {
        allowAllLog = allow;
    }

    public static void d(String msg) {
        if (allowAllLog) {
            Log.d(generateTag(), String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (allowAllLog) {
            Log.i(generateTag(), String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (allowAllLog) {
            Log.e(generateTag(), String.valueOf(msg));
        }
    }

    /**
     * 取调用 LogUtil 的那一层栈帧生成 tag
     */
    public static String generateTag() {
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        for (StackTraceElement element : elements) {
            String className = element.getClassName();
            // Frames of the stack walk itself and of LogUtil are skipped, so the first remaining
            // frame is the caller, e.g. "MainActivity.onCreate(L:42)". Nested classes keep their
            // "$" name.
            if (className.equals(LogUtil.class.getName()) || className.startsWith("java.lang.Thread")
                    || className.startsWith("dalvik.system.VMStack")) {
                continue;
            }
            String simpleName = className.substring(className.lastIndexOf(".") + 1);
            return simpleName + "." + element.getMethodName() + "(L:" + element.getLineNumber() + ")";
        }
        return "LogUtil";
    }
}
