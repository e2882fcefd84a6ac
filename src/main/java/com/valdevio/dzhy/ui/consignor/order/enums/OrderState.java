/*
 * Describes each order status with a local index, a server code, a display label, a menu icon and
 * a mutable count. The lookups turn an index, code or label into a constant, and the three array
 * methods supply the sets used for tabs and search. Lookups that find nothing return ALL, not
 * None.
 */
package com.valdevio.dzhy.ui.consignor.order.enums;

import android.text.TextUtils;

import com.valdevio.dzhy.R;
import com.valdevio.dzhy.ui.consignor.order.enums.search.BaseSearchOrderSingleChoose;

public enum OrderState implements BaseSearchOrderSingleChoose {
    None(-1, -1, "", 0,0),
    ALL(0, 9, "全部", R.mipmap.icon_menu_all,0),
    WAIT_SHIPMENT(1, 0, "待装货", R.mipmap.icon_wait_shipment,0),
    TRANSPORTING(2, 1, "配送中", R.mipmap.icon_transporting,0),
    WAIT_SETTLEMENT(3, 2, "待结算", R.mipmap.icon_wait_settlement,0),
    WAIT_AUDIT(4, 3, "待审核", R.mipmap.icon_wait_audit,0),
    AUDIT_FAILED(5, 10, "审核失败", R.mipmap.icon_audit_failed,0),
    WAIT_GATHER(6, 12, "待汇总", R.mipmap.icon_wait_gather,0),
    WAIT_APPROVAL(7, 14, "待审批", R.mipmap.icon_wait_approve,0),
    APPROVAL_FAILED(8, 15, "审批不通过", R.mipmap.icon_audit_failed,0),
    WAIT_EVALUATION(9, 4, "待评价", R.mipmap.icon_wait_evaluation,0),
    COMPLETED(10, 5, "已完成", R.mipmap.icon_completed,0),
    CANCELLED(11, 7, "已作废", R.mipmap.icon_cancelled,0),
    WAIT_ADMIT_CANCEL(12, 6, "待取消", R.mipmap.icon_wait_admit_cancel,0),
    CLOSED(13, 8, "已关闭", R.mipmap.icon_closed,0),
    WAIT_PAY(14,11,"待支付",R.mipmap.icon_wait_pay,0),
    NON_PAYMENT(15,16,"支付中",R.mipmap.icon_wait_pay,0);

    private int state;
    private int serverState;
    private String name;
    private int iconResId;
    /**
     * count and iconResId have setters. Each constant exists once per process, so a value set in
     * one place is seen by every other user of that constant.
     */
    private int count = 0;

    OrderState(int state, int server_state, String name,int iconResId,int count) {
        this.state = state;
        this.serverState = server_state;
        this.name = name;
        this.iconResId=iconResId;
        this.count=count;
    }

    public int getState() {
        return state;
    }

    public int getServerState() {
        return serverState;
    }

    @Override
    public String getName() {
        return name;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public static OrderState getFromState(int value) {
        for (OrderState state : values()) {
            if (state.state == value) {
                return state;
            }
        }
        return ALL;
    }

    /**
     * Server codes do not follow the local order: server 4 gives WAIT_EVALUATION, whose state is
     * 9. -1 matches None, and an unknown code such as 13 gives ALL.
     */
    public static OrderState getFromServerState(int value) {
        for (OrderState state : values()) {
            if (state.serverState == value) {
                return state;
            }
        }
        return ALL;
    }

    /**
     * None's label is empty, so "" returns None, while a null name matches nothing and returns
     * ALL.
     */
    public static OrderState getFromName(String name) {
        for (OrderState state : values()) {
            if (TextUtils.equals(state.name, name)) {
                return state;
            }
        }
        return ALL;
    }

    /**
     * Each call builds a new array, so callers may change it freely. ALL comes last, and
     * APPROVAL_FAILED, CLOSED and None are left out.
     */
    public static OrderState[] tabValues() {
        return new OrderState[]{WAIT_SHIPMENT, TRANSPORTING, WAIT_SETTLEMENT, WAIT_AUDIT, WAIT_GATHER, WAIT_APPROVAL, WAIT_PAY, NON_PAYMENT, WAIT_EVALUATION, COMPLETED, WAIT_ADMIT_CANCEL, CANCELLED, AUDIT_FAILED, ALL};
    }

    /**
     * Holds the same set as tabValues, minus WAIT_GATHER.
     */
    public static OrderState[] tabValues2() {
        return new OrderState[]{WAIT_SHIPMENT, TRANSPORTING, WAIT_SETTLEMENT, WAIT_AUDIT, WAIT_APPROVAL, WAIT_PAY, NON_PAYMENT, WAIT_EVALUATION, COMPLETED, WAIT_ADMIT_CANCEL, CANCELLED, AUDIT_FAILED, ALL};
    }

    /**
     * Leaves out ALL, None and APPROVAL_FAILED, and, unlike the tab arrays, includes CLOSED.
     */
    public static OrderState[] searchValues() {
        return new OrderState[]{WAIT_SHIPMENT, TRANSPORTING, WAIT_SETTLEMENT, WAIT_AUDIT,WAIT_GATHER,WAIT_APPROVAL, AUDIT_FAILED, WAIT_EVALUATION, COMPLETED, CANCELLED, WAIT_ADMIT_CANCEL, CLOSED, WAIT_PAY, NON_PAYMENT};
    }
}
