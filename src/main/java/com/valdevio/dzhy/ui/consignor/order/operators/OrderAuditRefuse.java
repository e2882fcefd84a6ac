/*
 * Opens the refuse screen for the current order and registers a result listener on the activity
 * that refreshes the order once a refusal comes back.
 */
package com.valdevio.dzhy.ui.consignor.order.operators;

import android.view.View;

import com.lorrovik.alib.base.C;
import com.lorrovik.alib.utils.JumpIntent;
import com.valdevio.dzhy.ui.consignor.order.activity.AuditRefuseActivity;
import com.valdevio.dzhy.ui.consignor.order.enums.AbnormalState;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

/**
 * 审核不通过: opens the refuse screen for the reason; it answers result code 17 once refused.
 */
public class OrderAuditRefuse extends OrderOperate {

    /**
     * Unlike the admit operation, this does not require an OrderInDetail, so it applies to list
     * items as well.
     */
    @Override
    protected boolean stateAble() {
        return mOrderState == OrderState.WAIT_AUDIT && mAbnormalState == AbnormalState.NONE;
    }

    @Override
    public void onClick(View v) {
        JumpIntent.jump(mActivity, AuditRefuseActivity.class, createOrderIdBundle(), C.code.request.order_audit_refuse);
        // Registered after the screen is started; it receives the refuse screen's result when the
        // activity gets it back.
        mActivity.setOnActivityResultListener((requestCode, resultCode, data) -> {
            // Any other result code, such as a back press, leaves the order as shown.
            if (resultCode == C.code.result.order_audit_refuse) needRefresh();
        });
    }
}
