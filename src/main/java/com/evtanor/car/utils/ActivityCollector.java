/*
 * Holds a static list of registered Activities so that a multi-screen flow can finish all of them
 * at once. The list keeps a reference to each one until finishAll clears it.
 */
package com.evtanor.car.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 登记一组页面，流程完成后一次性全部关闭。
 */
public class ActivityCollector {

    public static List<Activity> activities = new ArrayList<>();

    /**
     * 登记页面，同一页面只登记一次
     */
    public static void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * 关闭所有登记的页面并清空登记
     */
    public static void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clearing after the loop, not inside it, keeps the list from changing while it is being
        // iterated.
        activities.clear();
    }

    /**
     * 已登记的页面数
     */
    public static int activitysSize() {
        return activities.size();
    }
}
