package com.evtanor.car.manager;

/**
 * Single-method callback, so implementers may be lambdas or method references.
 */
public interface InterfaceManager$CallBackCarOption {
    /**
     * 获取车辆配置回调信息
     * @param configCode
     * @param code
     * @param postionStr
     */
    void getCallCarOption(String configCode, String code, String postionStr);
}
