package com.valdevio.dzhy.networks.common.mapper;

/**
 * EventBus event: message names what happened (e.g. "mine update"), data is an optional payload.
 */
public class MessageEvent {

    private String message;
    /**
     * Stays null when the one-argument constructor is used, so readers must check it before use.
     */
    private String data;

    public MessageEvent(String message) {
        this.message = message;
    }

    public MessageEvent(String message, String data) {
        this.message = message;
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
