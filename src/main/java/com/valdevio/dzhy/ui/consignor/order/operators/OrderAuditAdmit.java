/*
 * Applies only on the detail screen, where mOrderInfo is an OrderInDetail, and asks for
 * confirmation before sending the audit request. The amounts are read as text from the detail and
 * parsed into BigDecimal, with unparsable text becoming zero. The shown amounts and the upload
 * amounts are sent side by side, and a successful audit shows a toast and asks the owner to
 * refresh.
 */
package com.valdevio.dzhy.ui.consignor.order.operators;

import android.text.TextUtils;
import android.view.View;

import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.ui.simple.prompt.OnDialogConfirmListener;
import com.lorrovik.alib.ui.simple.prompt.PromptYNDialog;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.networks.consignor.mapper.OrderInDetail;
import com.valdevio.dzhy.networks.consignor.request.OrderOrderExamineRequest;
import com.valdevio.dzhy.ui.consignor.order.enums.AbnormalState;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

import java.math.BigDecimal;

/**
 * 审核通过 (detail screen): admits the order with the loss, incidental charges, rounding, overtime
 * deduction and remark as they stand on the screen.
 */
public class OrderAuditAdmit extends OrderOperate {

    /**
     * The OrderInDetail check keeps this operation off orders that come from a list mapper, so the
     * cast in onClick holds.
     */
    @Override
    protected boolean stateAble() {
        return mOrderState == OrderState.WAIT_AUDIT && mAbnormalState == AbnormalState.NONE
                && mOrderInfo instanceof OrderInDetail;
    }

    @Override
    public void onClick(View v) {
        // The request is sent only from the confirm callback; declining sends nothing.
        PromptYNDialog.get()
                .prompt("确认审核通过该运单？")
                .callback((OnDialogConfirmListener) () -> {
                    OrderInDetail detail = (OrderInDetail) mOrderInfo;
                    // Parsed through decimal(), so a null or unparsable amount such as "abc" is
                    // sent as 0.
                    BigDecimal loseMoney = decimal(detail.getLoseMoney());
                    BigDecimal incidentalMoney = decimal(detail.getIncidentalMoney());
                    // The upload amounts are set when the user edits them; otherwise the shown
                    // amounts are sent.
                    BigDecimal loseUpload = TextUtils.isEmpty(detail.getLoseMoneyUpload()) ? loseMoney : decimal(detail.getLoseMoneyUpload());
                    // The upload falls back to the parsed shown amount, so with no edit both
                    // values in the request are equal.
                    BigDecimal incidentalUpload = TextUtils.isEmpty(detail.getIncidentalMoneyUpload()) ? incidentalMoney : decimal(detail.getIncidentalMoneyUpload());
                    NetWork.request(mActivity, OrderOrderExamineRequest.audit(detail.getOrderId(), loseMoney, incidentalMoney,
                            loseUpload, incidentalUpload, detail.getIncidentalRemark(), detail.getZeroType(),
                            detail.getIsOverTime(), detail.getRemark()), (OnSuccessCallback) response -> {
                        ToastUtils.show("审核成功");
                        // Called only on success; a failed request leaves the screen as it was.
                        needRefresh();
                    });
                })
                .show(mActivity);
    }

    /**
     * Catches Throwable so a null value (NullPointerException) and bad text
     * (NumberFormatException) both give ZERO.
     */
    private static BigDecimal decimal(String value) {
        try {
            return new BigDecimal(value);
        } catch (Throwable e) {
            return BigDecimal.ZERO;
        }
    }
}
