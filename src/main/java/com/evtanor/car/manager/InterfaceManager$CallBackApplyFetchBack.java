package com.evtanor.car.manager;

/**
 * Called with the code once filing succeeds; single method, lambda-compatible.
 */
public interface InterfaceManager$CallBackApplyFetchBack {
    /**
     * 备案成功回调
     * @param code
     */
    void getCallBackApplyFetchBack(String code);
}
