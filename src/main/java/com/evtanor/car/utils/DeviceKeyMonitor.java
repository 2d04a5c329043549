/*
 * Keeps one lazily created DeviceKeyMonitor in a public static field and declares an empty
 * listener interface.
 */
package com.evtanor.car.utils;

public class DeviceKeyMonitor {

    public static DeviceKeyMonitor instance;

    public static DeviceKeyMonitor getInstance() {
        if (instance == null) {
            instance = new DeviceKeyMonitor();
        }
        return instance;
    }


    public interface OnKeyListener {




    }
}
