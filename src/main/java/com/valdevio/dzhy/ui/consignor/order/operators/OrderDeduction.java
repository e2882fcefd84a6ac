package com.valdevio.dzhy.ui.consignor.order.operators;

import android.view.View;

import com.valdevio.dzhy.networks.consignor.mapper.OrderInDetail;
import com.valdevio.dzhy.ui.consignor.order.enums.AbnormalState;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

/**
 * 超时扣款: the deduction row is shown wherever the money is shown; while the order waits for
 * audit an almighty role turns the overtime deduction on or off, and the totals are recalculated.
 */
public class OrderDeduction extends OrderOperate {

    @Override
    protected boolean stateAble() {
        // Any state from audit to completed, but only while the order has no abnormal state.
        // roleAble is always true, so every role sees the row.
        return (mOrderState == OrderState.WAIT_AUDIT ||
                mOrderState == OrderState.WAIT_GATHER ||
                mOrderState == OrderState.WAIT_APPROVAL ||
                mOrderState == OrderState.WAIT_PAY ||
                mOrderState == OrderState.NON_PAYMENT ||
                mOrderState == OrderState.WAIT_EVALUATION ||
                mOrderState == OrderState.COMPLETED) &&
                mAbnormalState == AbnormalState.NONE;
    }

    @Override
    protected boolean roleAble() {
        return true;
    }

    private boolean editAble() {
        // Only an OrderInDetail carries the overtime flag, so list items can never be edited even
        // in WAIT_AUDIT.
        return isAlmightyRole() && mOrderState == OrderState.WAIT_AUDIT && mAbnormalState == AbnormalState.NONE
                && mOrderInfo instanceof OrderInDetail;
    }

    @Override
    public void onClick(View v) {
        // When the row is only shown, a click does nothing.
        if (!editAble()) {
            return;
        }
        OrderInDetail detail = (OrderInDetail) mOrderInfo;
        // Flips 1 to 0; any value other than 1, including 0, becomes 1.
        detail.setIsOverTime(detail.getIsOverTime() == 1 ? 0 : 1);
        // The change is local only; the refresh recalculates the shown totals from the flipped
        // flag.
        needRefresh(this, false);
    }
}
