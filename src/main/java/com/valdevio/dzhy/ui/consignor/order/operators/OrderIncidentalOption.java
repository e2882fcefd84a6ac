/*
 * Handles an order's incidental charge and remark on an OrderInDetail. init shows an edit icon
 * only when the current user may edit. onClick opens IncidentalOptionActivity with the charge, the
 * remark and the edit mode. When that screen returns an edited amount, the result listener writes
 * it back into the same OrderInDetail and its upload fields, then requests a refresh of this
 * operator. The action is offered from WAIT_AUDIT through COMPLETED for every role, as long as
 * there is no abnormal state.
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
import com.valdevio.dzhy.ui.consignor.order.activity.IncidentalOptionActivity;
import com.valdevio.dzhy.ui.consignor.order.enums.AbnormalState;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

import java.math.BigDecimal;

public class OrderIncidentalOption extends OrderOperate {
    private OrderInDetail mOrderDetail;
    private ViewHolder viewHolder;

    @Override
    protected boolean init() {
        boolean okFlag = super.init();
        // The cast assumes the order info is always an OrderInDetail, and any other type throws
        // ClassCastException. The icon choice uses editAble at init time only.
        mOrderDetail = (OrderInDetail) mOrderInfo;
        viewHolder = new ViewHolder(mTarget);
        if (editAble()) {
            viewHolder.incidentalOptionTaxAbleIv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.incidentalOptionTaxAbleIv.setVisibility(View.GONE);
        }
        // The icon visibility does not affect the returned flag, which is the base init result
        // unchanged.
        return okFlag;
    }

    @Override
    protected boolean stateAble() {
        return (mOrderState == OrderState.WAIT_AUDIT
                || mOrderState == OrderState.WAIT_GATHER
                || mOrderState == OrderState.WAIT_APPROVAL
                || mOrderState == OrderState.WAIT_PAY
                || mOrderState == OrderState.WAIT_EVALUATION
                || mOrderState == OrderState.COMPLETED
        ) && mAbnormalState == AbnormalState.NONE;
    }

    @Override
    protected boolean roleAble() {
        return true;
    }

    /**
     * Editing needs all three conditions: almighty role, WAIT_AUDIT and no abnormal state. It is
     * re-evaluated at click time and again when the result arrives.
     */
    private boolean editAble() {
        return isAlmightyRole() &&
                mOrderState == OrderState.WAIT_AUDIT
                && mAbnormalState == AbnormalState.NONE;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = createOrderIdBundle();
        bundle.putBoolean("mode", editAble());
        bundle.putString("data", mOrderDetail.getRealMoneyHaveChangeTax());
        BigDecimal result;
        try {
            // When isIncidentalMoneyTax is 0 the untaxed amount is shown, otherwise the taxed one.
            // A null or non-numeric string throws, so the catch falls back to zero.
            result = mOrderDetail.getIsIncidentalMoneyTax() == 0 ? new BigDecimal(mOrderDetail.getIncidentalMoney()) : new BigDecimal(mOrderDetail.getIncidentalMoneyTax());
        } catch (Throwable e) {
            e.printStackTrace();
            result = BigDecimal.ZERO;
        }
        // The amount is rounded half up to two places, so "12.345" becomes "12.35" and a zero
        // fallback becomes "0.00".
        bundle.putString("value", result.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        bundle.putString("msg", mOrderDetail.getIncidentalRemark());
        JumpIntent.jump(mActivity, IncidentalOptionActivity.class, bundle, C.code.request.order_incidental);
        mActivity.setOnActivityResultListener((requestCode, resultCode, data) -> {
            // Re-checking editAble means a read-only viewing never writes data back, even if the
            // screen returns this result code.
            if (editAble() && resultCode == C.code.result.order_incidental) {
                try {
                    BigDecimal value = (BigDecimal) data.getSerializableExtra("value");
                    // The amount is normalized to five places, so 10.123456 becomes 10.12346. In
                    // tax mode it is then converted to the untaxed amount, because incidental
                    // money is stored untaxed.
                    value = value.setScale(5, BigDecimal.ROUND_HALF_UP);
                    if (mOrderDetail.getIsIncidentalMoneyTax() != 0) value = mOrderDetail.withTaxToNoTax(value);
                    String remarks = data.getStringExtra("msg");
                    // A missing "value" extra makes setScale throw. The catch then skips every
                    // write below, but the refresh still runs.
                    mOrderDetail.setIncidentalMoney(value.toString());
                    mOrderDetail.setIncidentalRemark(remarks);
                    // The upload fields are copied after setIncidentalMoney so that they carry the
                    // new amount. The tax upload takes whatever getIncidentalMoneyTax returns
                    // after that update.
                    mOrderDetail.setIncidentalMoneyUpload(mOrderDetail.getIncidentalMoney());
                    mOrderDetail.setIncidentalMoneyTaxUpload(mOrderDetail.getIncidentalMoneyTax());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                needRefresh(OrderIncidentalOption.this, false);
            }
        });
    }

    static class ViewHolder {
        @BindView(R.id.incidental_option_tax_able_iv)
        ImageView incidentalOptionTaxAbleIv;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
