/*
 * Order operation for admitting or cancelling an order. It is available for an order in
 * WAIT_ADMIT_CANCEL with no abnormal state, to an almighty role or a WORKER, RELEASE or POUND
 * shipper. A click opens AdmitCancelActivity with the order id plus the deposit flag, and
 * refreshes when that screen returns the admit-cancel result code.
 */
package com.valdevio.dzhy.ui.consignor.order.operators;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorrovik.alib.base.C;
import com.lorrovik.alib.base.interfaces.OnActivityResultListener;
import com.lorrovik.alib.utils.JumpIntent;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperRole;
import com.valdevio.dzhy.ui.consignor.order.activity.AdmitCancelActivity;
import com.valdevio.dzhy.ui.consignor.order.enums.AbnormalState;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

/**
 * 订单确认或取消
 */
public class OrderAdmitCancel extends OrderOperate {

  @Override
  protected boolean roleAble() {
    // Same role set as the abnormal operations.
    return isAlmightyRole() ||
        User.INSTANCE.getShipperRole() == ShipperRole.WORKER ||
        User.INSTANCE.getShipperRole() == ShipperRole.RELEASE ||
        User.INSTANCE.getShipperRole() == ShipperRole.POUND;
  }

  @Override
  protected boolean stateAble() {
    // Both conditions must hold; an order waiting for admit-or-cancel that also has an abnormal
    // state does not qualify.
    return mOrderState == OrderState.WAIT_ADMIT_CANCEL && mAbnormalState == AbnormalState.NONE;
  }

  @Override
  public void onClick(View v) {
    Bundle bundle = createOrderIdBundle();
    // The deposit flag is passed on as the int from getIsDeposit, unconverted.
    bundle.putInt("isDeposit",mOrderInfo.getIsDeposit());
    JumpIntent.jump(mActivity, AdmitCancelActivity.class, bundle, C.code.request.order_admit_cancel);
    mActivity.setOnActivityResultListener(new OnActivityResultListener() {

      @Override
      public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code leaves the view unrefreshed.
        if (resultCode == C.code.result.order_admit_cancel) {
          needRefresh();
        }
      }
    });
  }

}
