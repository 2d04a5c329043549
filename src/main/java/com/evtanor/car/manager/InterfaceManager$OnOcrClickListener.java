package com.evtanor.car.manager;

/**
 * Neither method takes arguments; two abstract methods rule out lambdas.
 */
public interface InterfaceManager$OnOcrClickListener {

    /**
     * 打开Ocr
     */
    void onClickOpenOcr();

    /**
     * 打开相册
     */
    void onClickChooseFile();
}
