/*
 * Lazily creates one shared instance that holds the application context, and reads the screen
 * width from that context's display metrics.
 */
package com.evtanor.car.utils;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public class ScreenUtil {

    public static ScreenUtil instance;
    public Context mContext;

    public ScreenUtil(Context context) {
        // Because it keeps the application context, the static instance does not hold on to an
        // Activity.
        this.mContext = context.getApplicationContext();
    }

    public static ScreenUtil getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenUtil(context);
        }
        return instance;
    }

    /**
     * 屏幕宽度（px）
     */
    public int getScreenWidth() {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }
}
