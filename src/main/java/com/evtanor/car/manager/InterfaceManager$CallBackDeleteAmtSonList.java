package com.evtanor.car.manager;

/**
 * Single-method callback; the position passed identifies which group to drop.
 */
public interface InterfaceManager$CallBackDeleteAmtSonList {
    /**
     * 删除第几组的值
     */
    void callBackDeleteAmtSonList(int position);
}
