/*
 * Loading the class loads rcJni-lib, which implements getAesStringC natively.
 */
package com.evtanor.car.utils;

public class JniRcUtils {
    static {
        System.loadLibrary("rcJni-lib");
    }

    public static native String getAesStringC();
}
