package com.evtanor.car.manager;

/**
 * Same signature as the LoadManager variant, but the two types are not interchangeable.
 */
public interface InterfaceManager$CallBackFeedManagerMoreActions {
    /**
     * 更多被点击
     * @param position
     */
    void getCallBackMoreActions(int position);
}
