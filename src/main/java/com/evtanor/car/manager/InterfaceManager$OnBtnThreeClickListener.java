package com.evtanor.car.manager;

/**
 * Three abstract methods, so implementers cannot use a lambda here.
 */
public interface InterfaceManager$OnBtnThreeClickListener {
    /**
     * 左边或者取消按钮按钮被点击
     */
    void onClickOne(int flag);

    /**
     * 中间按钮
     *
     * @param flag
     */
    void onClickTwo(int flag);

    /**
     * 右边或者确定按钮按钮被点击
     */
    void onClickThree(int flag);
}
