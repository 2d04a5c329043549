package com.evtanor.car.manager;

/**
 * Single-method callback receiving the verification code as a String.
 */
public interface InterfaceManager$CallBackVerCode {
    /**
     * 获取验证码回调
     */
    void getCallBackVerCode(String verifyCode);
}
