package com.valdevio.dzhy.ui.consignor.order.operators;

import android.os.Bundle;
import android.view.View;

import com.lorrovik.alib.utils.JumpIntent;
import com.valdevio.dzhy.ui.consignor.order.activity.OrderDetailActivity;
import com.valdevio.dzhy.ui.consignor.order.enums.AbnormalState;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

/**
 * 结算审核: shown while the order waits for audit and has no abnormality. In the list it opens the
 * order's detail, where the amounts are checked and the order is admitted or refused; on the
 * detail screen it only shows the admit/refuse row.
 */
public class OrderAudit extends OrderOperate {

    @Override
    protected boolean stateAble() {
        // Same condition as OrderAuditRefuse. OrderAuditAdmit additionally needs detail data.
        return mOrderState == OrderState.WAIT_AUDIT && mAbnormalState == AbnormalState.NONE;
    }

    @Override
    public void onClick(View v) {
        // On the detail screen the click does nothing, because OrderAuditAdmit and
        // OrderAuditRefuse act there.
        if (mActivity instanceof OrderDetailActivity) {
            return;
        }
        Bundle bundle = createOrderIdBundle();
        // Both area ids go with the order id into the detail screen's bundle.
        bundle.putString("loadAreaId", mOrderInfo.getLoadAreaId());
        bundle.putString("unLoadAreaId", mOrderInfo.getUnLoadAreaId());
        JumpIntent.jump(mActivity, OrderDetailActivity.class, bundle);
    }
}
