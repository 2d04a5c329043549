package com.evtanor.car.manager;

/**
 * Shared callback taking Object, so receivers must cast to the expected type.
 */
public interface InterfaceManager$CallBackCommon {
    /**
     * 共用的回调
     *
     */
    void getCallBackCommon(Object object);
}
