package com.evtanor.car.manager;

/**
 * Implementers must handle both methods; two abstract methods rule out lambdas.
 */
public interface InterfaceManager$OnBtnClickListener {
    /**
     * 左边或者取消按钮按钮被点击
     */
    void onClickOne(int flag);

    /**
     * 右边或者确定按钮按钮被点击
     */
    void onClickTwo(int flag);
}
