/*
 * Order operation for approving a gathered batch of orders. It is available only to an ADMIN
 * shipper, for a WAIT_APPROVAL order with no abnormal state. A click opens ApprovalInfoActivity
 * with the gather's id, order count, total money, description and creation time, then installs a
 * handler that refreshes on result code 11.
 */
package com.valdevio.dzhy.ui.consignor.order.operators;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorrovik.alib.base.interfaces.OnActivityResultListener;
import com.lorrovik.alib.utils.JumpIntent;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperRole;
import com.valdevio.dzhy.ui.consignor.order.activity.ApprovalInfoActivity;
import com.valdevio.dzhy.ui.consignor.order.enums.AbnormalState;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

/**
 * 汇总审批
 */
public class OrderApproval extends OrderOperate {

  @Override
  protected boolean stateAble() {
    // The role check lives inside stateAble rather than roleAble, which this class does not
    // override.
    return mOrderState == OrderState.WAIT_APPROVAL &&
        mAbnormalState == AbnormalState.NONE &&
        User.INSTANCE.getShipperRole() == ShipperRole.ADMIN;
  }

  @Override
  public void onClick(View view) {
    jumpToApprovalInfo();
    // The handler is set after the jump and checks only resultCode.
    mActivity.setOnActivityResultListener(new OnActivityResultListener() {
      @Override
      public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The code is the literal 11, not a C.code constant.
        if (resultCode == 11) {
          needRefresh();
        }
      }
    });
  }

  private void jumpToApprovalInfo() {
    // A fresh Bundle is used instead of createOrderIdBundle, so the order id is not passed; id
    // holds the gather id.
    Bundle bundle = new Bundle();
    bundle.putInt("id", mOrderInfo.getGatherId());
    bundle.putInt("orderCount", mOrderInfo.getOrderCount());
    // Total money travels as a double.
    bundle.putDouble("orderTotalMoney", mOrderInfo.getOrderTotalMoney());
    bundle.putString("description", mOrderInfo.getGatherDescription());
    bundle.putString("gatherCreateTime", mOrderInfo.getGatherCreateTime());
    // This jump passes no request code, unlike the other operations.
    JumpIntent.jump(mActivity, ApprovalInfoActivity.class, bundle);
  }

}
