/*
 * Handles the loss payment amount of an OrderInDetail. The edit icon and the write-back both
 * depend on editAble. onClick sends LosePaymentTaxActivity an upper bound, the order id, the
 * current amount and the edit mode. An edited amount returned from that screen is converted to
 * untaxed if needed and stored with its upload copies before a refresh of this operator. Neither
 * state nor target restricts this action.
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
import com.valdevio.dzhy.ui.consignor.order.activity.LosePaymentTaxActivity;
import com.valdevio.dzhy.ui.consignor.order.enums.AbnormalState;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;
import com.valdevio.dzhy.ui.consignor.order.utils.MathUtil;

import java.math.BigDecimal;

public class OrderLosePaymentTax extends OrderOperate {
    private OrderInDetail mOrderDetail;
    private ViewHolder viewHolder;

    @Override
    protected boolean init() {
        boolean okFlag = super.init();
        // The cast throws ClassCastException if the order info is not an OrderInDetail. The icon
        // reflects editAble as evaluated during init.
        mOrderDetail = (OrderInDetail) mOrderInfo;
        viewHolder = new ViewHolder(mTarget);
        if (editAble()) {
            viewHolder.lose_payment_able_iv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.lose_payment_able_iv.setVisibility(View.GONE);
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
        // max is MathUtil.add of the taxed real money and the taxed loss money. It is passed to
        // the screen under "data".
        String max = MathUtil.add(mOrderDetail.getRealMoneyHaveChangeTax(), mOrderDetail.getLoseMoneyTax());
        Bundle bundle = createOrderIdBundle();
        bundle.putBoolean("mode", editAble());
        bundle.putString("data", max);
        bundle.putInt("id", mOrderDetail.getOrderId());
        BigDecimal result;
        try {
            // When isLoseMoneyTax is 0 the untaxed loss is shown, otherwise the taxed one. A null
            // or unparsable string falls back to zero.
            result = mOrderDetail.getIsLoseMoneyTax() == 0 ? new BigDecimal(mOrderDetail.getLoseMoney()) : new BigDecimal(mOrderDetail.getLoseMoneyTax());
        } catch (Throwable e) {
            e.printStackTrace();
            result = BigDecimal.ZERO;
        }
        bundle.putString("value", result.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        JumpIntent.jump(mActivity, LosePaymentTaxActivity.class, bundle, C.code.request.order_loss_payment_tax);
        mActivity.setOnActivityResultListener((requestCode, resultCode, data) -> {
            // The result is applied only if the order is still editable when the screen returns,
            // so a read-only view never writes data.
            if (editAble() && resultCode == C.code.result.order_lose_payment_tax) {
                try {
                    BigDecimal value = (BigDecimal) data.getSerializableExtra("value");
                    // Scaling to five places half up means 3.141592 becomes 3.14159. That happens
                    // before any tax-to-untaxed conversion.
                    value = value.setScale(5, BigDecimal.ROUND_HALF_UP);
                    if (mOrderDetail.getIsLoseMoneyTax() != 0) value = mOrderDetail.withTaxToNoTax(value);
                    mOrderDetail.setLoseMoney(value.toString());
                    // The upload copies are made after setLoseMoney so that they use the new
                    // untaxed value.
                    mOrderDetail.setLoseMoneyUpload(mOrderDetail.getLoseMoney());
                    mOrderDetail.setLoseMoneyTaxUpload(mOrderDetail.getLoseMoneyTax());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // The refresh is requested even when the write-back failed and the exception was
                // only printed.
                needRefresh(OrderLosePaymentTax.this, false);
            }
        });
    }

    static class ViewHolder {
        @BindView(R.id.lose_payment_able_iv)
        ImageView lose_payment_able_iv;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
