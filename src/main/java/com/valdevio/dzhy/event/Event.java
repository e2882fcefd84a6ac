/*
 * Immutable pair of an action string and an untyped payload; a receiver casts data itself, and
 * either value may be null.
 */
package com.valdevio.dzhy.event;

/**
 * EventBus 事件：动作（见 EventAction）和附带数据
 */
public class Event {
    private String action;
    private Object data;

    public Event(String action, Object data) {
        this.action = action;
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public Object getData() {
        return data;
    }
}
