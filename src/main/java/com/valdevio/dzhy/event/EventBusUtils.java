/*
 * Wraps the default EventBus: subscribers are added and removed only after an isRegistered check,
 * so unregistering an unknown subscriber does nothing, and every post carries an Event.
 */
package com.valdevio.dzhy.event;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 封装，事件类型为 Event
 */
public class EventBusUtils {

    /**
     * Registering twice is ignored (EventBus itself would throw).
     */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * The data is limited to a String here, though Event itself accepts any object.
     */
    public static void sendEvent(String action, String data) {
        EventBus.getDefault().post(new Event(action, data));
    }
}
