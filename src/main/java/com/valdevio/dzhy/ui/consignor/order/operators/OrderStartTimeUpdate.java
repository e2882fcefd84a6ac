/*
 * Drives the start-time button of an order screen: the button itself stays visible unless the
 * order is closed, while an edit icon inside it and the click action depend on role, order state
 * and abnormal state. init runs the base visibility logic first, then binds the icon and shows or
 * hides it. A click in an editable state opens StartTimeUpdateActivity with the order id, the edit
 * flag and the driver bill's create time. A matching result code then asks the registered
 * listeners to refresh the order.
 */
package com.valdevio.dzhy.ui.consignor.order.operators;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.C;
import com.lorrovik.alib.base.interfaces.OnActivityResultListener;
import com.lorrovik.alib.utils.JumpIntent;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.consignor.mapper.OrderInDetail;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperRole;
import com.valdevio.dzhy.ui.consignor.order.activity.StartTimeUpdateActivity;
import com.valdevio.dzhy.ui.consignor.order.enums.AbnormalState;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

public class OrderStartTimeUpdate extends OrderOperate {

    private OrderInDetail mOrderDetail;

    @Override
    protected boolean init() {
        boolean init = super.init();
        // The order must be an OrderInDetail; otherwise the cast throws, and OrderOperate.with
        // hides the target and returns false.
        mOrderDetail = (OrderInDetail) mOrderInfo;
        // The icon is looked up inside mTarget, so it must be a child of the button view.
        viewHolder=new ViewHolder(mTarget);
        if (editAble()){
            viewHolder.startTime_update_able_iv.setVisibility(View.VISIBLE);
        }else {
            viewHolder.startTime_update_able_iv.setVisibility(View.GONE);
        }

        return init;
    }

    @Override
    protected boolean targetAble() {
        // Always true, so roleAble is used here only through editAble.
        return true;
    }

    @Override
    protected boolean stateAble() {
        return true;
    }

    @Override
    protected boolean roleAble() {
        return User.INSTANCE.getShipperRole() == ShipperRole.ADMIN
                || User.INSTANCE.getShipperRole()	== ShipperRole.OFFICER
                || User.INSTANCE.getShipperRole()	== ShipperRole.SITE
                || User.INSTANCE.getShipperRole()	== ShipperRole.RECEIVER
                || User.INSTANCE.getShipperRole()	== ShipperRole.WORKER
                || User.INSTANCE.getShipperRole()	== ShipperRole.POUND;
    }

    private boolean editAble() {
        // For example, a WORKER on a WAIT_SETTLEMENT order with abnormal state NONE gets true; the
        // same order with any other abnormal state gets false.
        return roleAble()
                && (mOrderState == OrderState.WAIT_AUDIT || mOrderState == OrderState.WAIT_SETTLEMENT || mOrderState == OrderState.AUDIT_FAILED)
                && mAbnormalState == AbnormalState.NONE;
    }

    @Override
    public void onClick(View v) {
        if (editAble()){
            Bundle bundle=createOrderIdBundle();
            bundle.putBoolean("mode",editAble());
            bundle.putInt("id",mOrderDetail.getOrderId());
            bundle.putString("value",mOrderDetail.getDriverOriginalBill().getCreateTime());
            JumpIntent.jump(mActivity, StartTimeUpdateActivity.class,bundle,C.code.request.order_starttime_update);
            mActivity.setOnActivityResultListener(new OnActivityResultListener() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    // Checked again when the result arrives, so a refresh happens only if editing
                    // is still allowed.
                    if (!editAble()){
                        return;
                    }
                    switch (resultCode){
                        case C.code.result.order_starttime_update:
                            // Passes this operation as the source, with a network reload
                            // requested.
                            needRefresh(OrderStartTimeUpdate.this);
                            break;
                    }
                }
            });
        }
    }

    private ViewHolder viewHolder;

    static class ViewHolder {
        @BindView(R.id.startTime_update_able_iv)
        ImageView startTime_update_able_iv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
