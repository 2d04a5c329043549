package com.evtanor.car.manager;

/**
 * The seek bar change passes progress and max together; three methods rule out lambdas.
 */
public interface InterfaceManager$OnRepaymentPlanClickListener {

    /**
     * 增加余额尾款
     */
    void onClickAdd(int identification);

    /**
     * 减少余额尾款
     */
    void onClickSubtract(int identification);

    /**
     * 改变余额尾款
     *
     * @param progress
     * @param max
     */
    void onClickChangeSeekBar(int progress, int max);
}
