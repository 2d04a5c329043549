/*
 * Stand-in for com.lahm.library.EmulatorCheckCallback (the "EasyProtector" library), which no
 * package registry serves. The app implements it anonymously and passes it to
 * EasyProtectorLib.checkIsRunningInEmulator.
 */
package com.lahm.library;

public interface EmulatorCheckCallback {
    /**
     * 发现模拟器时回调，参数为检测到的设备信息
     */
    void findEmulator(String emulatorInfo);
}
