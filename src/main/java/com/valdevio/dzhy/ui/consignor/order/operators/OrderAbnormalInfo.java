/*
 * Order operation that shows abnormal details. It is available when the abnormal state is
 * WAIT_CONFIRM or WAIT_CLOSE, for an almighty role or a WORKER, RELEASE or POUND shipper. A click
 * opens AbnormalInfoActivity with the order-id bundle and refreshes when the abnormal-info result
 * code comes back.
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
 * 异常详情
 */
public class OrderAbnormalInfo extends OrderOperate {

  @Override
  protected boolean roleAble() {
    return isAlmightyRole() ||
        User.INSTANCE.getShipperRole() == ShipperRole.WORKER ||
        User.INSTANCE.getShipperRole() == ShipperRole.RELEASE ||
        User.INSTANCE.getShipperRole() == ShipperRole.POUND;
  }

  @Override
  protected boolean stateAble() {
    // Covers both abnormal states, so it is available whenever either the confirm or the close
    // operation is.
    return mAbnormalState == AbnormalState.WAIT_CONFIRM ||
        mAbnormalState == AbnormalState.WAIT_CLOSE;
  }

  @Override
  public void onClick(View v) {
    // Same screen and request code as the confirm and close operations.
    JumpIntent.jump(mActivity, AbnormalInfoActivity.class, createOrderIdBundle(), C.code.request.order_abnormal_info);
    mActivity.setOnActivityResultListener(new OnActivityResultListener() {
      @Override
      public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the abnormal-info result code triggers a refresh.
        if (resultCode == C.code.result.order_abnormal_info) {
          needRefresh();
        }
      }
    });
  }

}
