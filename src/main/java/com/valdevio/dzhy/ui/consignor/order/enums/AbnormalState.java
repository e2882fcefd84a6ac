/*
 * Maps an order's abnormal status between a local index from 0 to 3, a server code from -1 to 2
 * and a display label. Each lookup scans the constants in declaration order and falls back to NONE
 * when nothing matches.
 */
package com.valdevio.dzhy.ui.consignor.order.enums;

import android.text.TextUtils;

public enum AbnormalState {
    NONE(0, -1, "非异常单"),
    WAIT_CONFIRM(1, 0, "异常待确认"),
    ALREADY_CONFIRM(2, 1, "异常已确认"),
    WAIT_CLOSE(3, 2, "异常待关闭");

    private int state;//状态0-3
    private int serverState;//服务端状态-1~2
    private String name;//名称

    AbnormalState(int state, int server_state, String name) {
        this.state = state;
        this.serverState = server_state;
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public int getServerState() {
        return serverState;
    }

    public String getName() {
        return name;
    }

    public static AbnormalState getFromState(int value) {
        for (AbnormalState state : values()) {
            if (state.state == value) {
                return state;
            }
        }
        return NONE;
    }

    /**
     * The server code is one less than the local index: server 0 gives WAIT_CONFIRM, whose state
     * is 1, and -1 matches NONE directly.
     */
    public static AbnormalState getFromServerState(int value) {
        for (AbnormalState state : values()) {
            if (state.serverState == value) {
                return state;
            }
        }
        return NONE;
    }

    public static AbnormalState getFromName(String name) {
        for (AbnormalState state : values()) {
            if (TextUtils.equals(state.name, name)) {
                return state;
            }
        }
        return NONE;
    }
}
