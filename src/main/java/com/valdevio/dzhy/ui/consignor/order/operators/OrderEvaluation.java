/*
 * Offers the evaluation action for an order. The action applies only while the order waits for
 * evaluation, its evaluation state is NONE or ALREADY_CONFIRM and it has no abnormal state.
 * Almighty and POUND roles may use it. A click opens EvaluationActivity with the order id, then
 * registers a result listener on the hosting activity that asks for a refresh when the evaluation
 * screen reports success.
 */
package com.valdevio.dzhy.ui.consignor.order.operators;

import android.view.View;

import com.lorrovik.alib.base.C;
import com.lorrovik.alib.utils.JumpIntent;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperRole;
import com.valdevio.dzhy.ui.consignor.order.activity.EvaluationActivity;
import com.valdevio.dzhy.ui.consignor.order.enums.AbnormalState;
import com.valdevio.dzhy.ui.consignor.order.enums.EvaluationState;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

public class OrderEvaluation extends OrderOperate {

    @Override
    protected boolean stateAble() {
        return mOrderState == OrderState.WAIT_EVALUATION
                && (mOrderInfo.getEvaluationState() == EvaluationState.NONE
                || mOrderInfo.getEvaluationState() == EvaluationState.ALREADY_CONFIRM)
                && mAbnormalState == AbnormalState.NONE;
    }

    /**
     * Any almighty role qualifies, and so does the POUND shipper role.
     */
    @Override
    protected boolean roleAble() {
        return isAlmightyRole() || User.INSTANCE.getShipperRole() == ShipperRole.POUND;
    }

    @Override
    public void onClick(View v) {
        JumpIntent.jump(mActivity, EvaluationActivity.class, createOrderIdBundle(), C.code.request.order_evaluation);
        // The listener is set after the jump and checks only the result code, ignoring
        // requestCode. Any other result code, such as a back press, leaves the order unrefreshed.
        mActivity.setOnActivityResultListener((requestCode, resultCode, data) -> {
            if (resultCode == C.code.result.order_evaluation) needRefresh();
        });
    }


}
