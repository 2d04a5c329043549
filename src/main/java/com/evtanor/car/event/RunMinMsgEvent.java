/*
 * Posts a new RunMinMsgEvent on the default EventBus; the tag argument is not stored.
 */
package com.evtanor.car.event;

import org.greenrobot.eventbus.EventBus;

public class RunMinMsgEvent {

    public RunMinMsgEvent(String tag) {
    }

    public static void post(String tag) {
        EventBus.getDefault().post(new RunMinMsgEvent(tag));
    }



}
