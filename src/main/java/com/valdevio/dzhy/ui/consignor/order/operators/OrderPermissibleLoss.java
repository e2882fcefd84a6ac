/*
 * Shows and opens the permissible-loss setting of an OrderInDetail, for every state and target.
 * The edit icon is visible only for almighty roles during WAIT_AUDIT with no abnormal state.
 * onClick passes the loss type, value and weight unit to PermissibleLossActivity. A matching
 * result code, received while the order is still editable, requests a refresh of this operator
 * without changing any field locally.
 */
package com.valdevio.dzhy.ui.consignor.order.operators;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.C;
import com.lorrovik.alib.utils.JumpIntent;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.OrderInDetail;
import com.valdevio.dzhy.ui.consignor.order.activity.PermissibleLossActivity;
import com.valdevio.dzhy.ui.consignor.order.enums.AbnormalState;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

public class OrderPermissibleLoss extends OrderOperate {
    private OrderInDetail mOrderDetail;
    private ViewHolder viewHolder;

    @Override
    protected boolean init() {
        boolean okFlag = super.init();
        // The cast throws if the order info is not an OrderInDetail. The icon visibility is fixed
        // from editAble at this point.
        mOrderDetail = (OrderInDetail) mOrderInfo;
        viewHolder = new ViewHolder(mTarget);
        if (editAble()) {
            viewHolder.permissible_loss_able_iv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.permissible_loss_able_iv.setVisibility(View.GONE);
        }
        return okFlag;
    }

    @Override
    protected boolean stateAble() {
        return true;
    }

    @Override
    protected boolean targetAble() {
        return true;
    }

    private boolean editAble() {
        return isAlmightyRole() &&
                mOrderState == OrderState.WAIT_AUDIT
                && mAbnormalState == AbnormalState.NONE;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = createOrderIdBundle();
        bundle.putBoolean("mode", editAble());
        bundle.putInt("id", mOrderDetail.getOrderId());
        // The loss value is passed through as the raw string, with no parsing or rounding, unlike
        // the money operators.
        bundle.putInt("type", mOrderDetail.getLoseWeighType());
        bundle.putString("value", mOrderDetail.getLoseWeigh());
        bundle.putString("model", mOrderDetail.getGoodsWeightUnit());
        JumpIntent.jump(mActivity, PermissibleLossActivity.class, bundle, C.code.request.order_permissible_loss);
        mActivity.setOnActivityResultListener((requestCode, resultCode, data) -> {
            // Nothing from the returned intent is read, because only the refresh is triggered.
            if (editAble() && resultCode == C.code.result.order_permissible_loss) {
                needRefresh(OrderPermissibleLoss.this);
            }
        });
    }

    static class ViewHolder {
        @BindView(R.id.permissible_loss_able_iv)
        ImageView permissible_loss_able_iv;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
