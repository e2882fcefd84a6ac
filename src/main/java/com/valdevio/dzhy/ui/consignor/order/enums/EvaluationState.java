/*
 * Maps an evaluation status between a local index, a server code and a display label. Every
 * constant uses the same number for both, so getFromState and getFromServerState return the same
 * constant for any input. Unmatched numbers or labels give NONE.
 */
package com.valdevio.dzhy.ui.consignor.order.enums;

import android.text.TextUtils;

public enum EvaluationState {
    NONE(0, 0, "待评价"),
    WAIT_CONFIRM(1, 1, "司机待评价"),
    ALREADY_CONFIRM(2, 2, "货主待评价"),
    WAIT_CLOSE(3, 3, "已完成");

    private int state;//状态0-3
    private int serverState;//服务端状态0-3
    private String name;//名称

    EvaluationState(int state, int server_state, String name) {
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

    /**
     * A value outside 0 to 3, such as 7, falls back to NONE, which is also the match for 0.
     */
    public static EvaluationState getFromState(int value) {
        for (EvaluationState state : values()) {
            if (state.state == value) {
                return state;
            }
        }
        return NONE;
    }

    public static EvaluationState getFromServerState(int value) {
        for (EvaluationState state : values()) {
            if (state.serverState == value) {
                return state;
            }
        }
        return NONE;
    }

    /**
     * Matching uses TextUtils.equals, so a null name matches nothing and gives NONE.
     */
    public static EvaluationState getFromName(String name) {
        for (EvaluationState state : values()) {
            if (TextUtils.equals(state.name, name)) {
                return state;
            }
        }
        return NONE;
    }
}
