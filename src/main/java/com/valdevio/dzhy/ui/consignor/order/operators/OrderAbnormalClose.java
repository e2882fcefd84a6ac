/*
 * Order operation for ending an abnormal state. It is available when the abnormal state is
 * WAIT_CLOSE and the user has an almighty role or is a WORKER, RELEASE or POUND shipper. A click
 * opens AbnormalInfoActivity with the order-id bundle and refreshes when that screen returns the
 * abnormal-info result code.
 */
package com.valdevio.dzhy.ui.consignor.order.operators;

import android.content.Intent;
import android.view.View;

import com.lorrovik.alib.base.C;
import com.lorrovik.alib.base.interfaces.OnActivityResultListener;
import com.lorrovik.alib.utils.JumpIntent;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperRole;
import com.valdevio.dzhy.ui.consignor.order.activity.AbnormalInfoActivity;
import com.valdevio.dzhy.ui.consignor.order.enums.AbnormalState;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

/**
 * 结束异常
 */
public class OrderAbnormalClose extends OrderOperate {

  @Override
  protected boolean roleAble() {
    return isAlmightyRole() ||
        User.INSTANCE.getShipperRole() == ShipperRole.WORKER ||
        User.INSTANCE.getShipperRole() == ShipperRole.RELEASE ||
        User.INSTANCE.getShipperRole() == ShipperRole.POUND;
  }

  @Override
  protected boolean stateAble() {
    // Only the abnormal state is checked; any order state qualifies.
    return mAbnormalState == AbnormalState.WAIT_CLOSE;
  }

  @Override
  public void onClick(View v) {

    // Uses the same screen and request code as the abnormal confirm and info operations.
    JumpIntent.jump(mActivity, AbnormalInfoActivity.class, createOrderIdBundle(), C.code.request.order_abnormal_info);
    mActivity.setOnActivityResultListener(new OnActivityResultListener() {

      @Override
      public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code leaves the view unrefreshed.
        if (resultCode == C.code.result.order_abnormal_info) {
          needRefresh();
        }
      }
    });

  }

}
