package com.valdevio.dzhy.ui.consignor.order.operators;

import android.os.Bundle;
import android.view.View;

import com.lorrovik.alib.utils.JumpIntent;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperRole;
import com.valdevio.dzhy.ui.consignor.order.activity.ComplainActivity;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

/**
 * 投诉: opens the complaint screen (which can also close the order) for an order that is still
 * running; cancelled and completed orders have nothing to complain about.
 */
public class OrderComplain extends OrderOperate {

    /**
     * Offered in every state except cancelled and completed. Unlike the other order buttons there
     * is no abnormal-state check, so abnormal orders keep it.
     */
    @Override
    protected boolean stateAble() {
        return mOrderState != OrderState.CANCELLED && mOrderState != OrderState.COMPLETED;
    }

    @Override
    protected boolean roleAble() {
        // Almighty roles plus the worker, release and pound shipper roles; any other shipper role
        // does not get the button.
        return isAlmightyRole() || User.INSTANCE.getShipperRole() == ShipperRole.WORKER
                || User.INSTANCE.getShipperRole() == ShipperRole.RELEASE
                || User.INSTANCE.getShipperRole() == ShipperRole.POUND;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = createOrderIdBundle();
        // Besides the order id, the complaint screen receives the raw status, the deposit flag and
        // the whole order as a Parcelable.
        bundle.putInt("state", mOrderInfo.getStatus());
        bundle.putInt("isDeposit", mOrderInfo.getIsDeposit());
        bundle.putParcelable("model", mOrderInfo);
        JumpIntent.jump(mActivity, ComplainActivity.class, bundle);
    }
}
