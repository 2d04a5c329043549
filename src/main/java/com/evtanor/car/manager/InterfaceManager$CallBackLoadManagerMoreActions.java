package com.evtanor.car.manager;

/**
 * Same shape as the FeedManager variant, but a distinct, non-assignable type.
 */
public interface InterfaceManager$CallBackLoadManagerMoreActions {
    /**
     * 更多被点击
     * @param position
     */
    void getCallBackMoreActions(int position);
}
