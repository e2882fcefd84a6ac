/*
 * Shows the upload-bill button for the base roles plus WORKER, RECEIVER and POUND on eligible
 * orders. A click opens UploadBillActivity, and a refresh is triggered when that activity reports
 * the upload result.
 */
package com.valdevio.dzhy.ui.consignor.order.operators;

import android.content.Intent;
import android.view.View;

import com.lorrovik.alib.base.C;
import com.lorrovik.alib.base.interfaces.OnActivityResultListener;
import com.lorrovik.alib.utils.JumpIntent;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperRole;
import com.valdevio.dzhy.ui.consignor.order.activity.UploadBillActivity;
import com.valdevio.dzhy.ui.consignor.order.enums.AbnormalState;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

public class OrderUploadBill extends OrderOperate {

	@Override
	protected boolean roleAble() {
		return super.isAlmightyRole()
				|| User.INSTANCE.getShipperRole() == ShipperRole.WORKER
				|| User.INSTANCE.getShipperRole() == ShipperRole.RECEIVER
				|| User.INSTANCE.getShipperRole() == ShipperRole.POUND;
	}

	@Override
	protected boolean stateAble() {
		// && binds tighter than ||: WAIT_SETTLEMENT qualifies on its own, AUDIT_FAILED only when
		// the reason is a consignor error, and either needs abnormal state NONE.
		return (mOrderState == OrderState.WAIT_SETTLEMENT
				|| mOrderState == OrderState.AUDIT_FAILED && mOrderInfo.isReasonConsignorError())
				&& mAbnormalState == AbnormalState.NONE;
	}

	@Override
	public void onClick(View v) {
		JumpIntent.jump(mActivity, UploadBillActivity.class, createOrderIdBundle(), C.code.request.order_upload_bill);
		mActivity.setOnActivityResultListener(new OnActivityResultListener() {
			@Override
			public void onActivityResult(int request_code, int result_code, Intent data) {
				switch (result_code) {
					case C.code.result.order_upload_bill:
						// No source operation is passed, so listeners get null and a network
						// reload.
						needRefresh();
						break;
				}
			}
		});
	}
}
