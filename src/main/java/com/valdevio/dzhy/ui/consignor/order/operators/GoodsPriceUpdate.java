/*
 * Order operation for the goods unit price. init binds the edit icon and shows it only when the
 * price may be edited. A click opens GoodsPriceUpdateActivity with the current price and installs
 * a result handler that refreshes when the price-update result code comes back. Editing needs an
 * ADMIN, OFFICER or SITE shipper role, an order in WAIT_SETTLEMENT or AUDIT_FAILED, and no
 * abnormal state. stateAble and targetAble always return true, so only the role gates
 * availability.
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
import com.valdevio.dzhy.ui.consignor.order.activity.GoodsPriceUpdateActivity;
import com.valdevio.dzhy.ui.consignor.order.enums.AbnormalState;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

import java.math.BigDecimal;

/**
 * 货物金额(发货单价)
 */
public class GoodsPriceUpdate extends OrderOperate {

  private ViewHolder viewHolder;
  private OrderInDetail mOrderDetail;

  @Override
  protected boolean init() {

    boolean result = super.init();
    // The cast assumes this operation is attached to an OrderInDetail; any other mOrderInfo type
    // throws ClassCastException here.
    mOrderDetail = (OrderInDetail) mOrderInfo;

    // mTarget must contain goods_price_able_iv, or the binding throws.
    viewHolder = new ViewHolder(mTarget);

    if (editAble()) {
      viewHolder.goods_price_able_iv.setVisibility(View.VISIBLE);
    } else {
      viewHolder.goods_price_able_iv.setVisibility(View.GONE);
    }

    return result;
  }

  @Override
  protected boolean roleAble() {
    return User.INSTANCE.getShipperRole() == ShipperRole.ADMIN ||
        User.INSTANCE.getShipperRole() == ShipperRole.OFFICER ||
        User.INSTANCE.getShipperRole() == ShipperRole.SITE;
  }

  @Override
  protected boolean stateAble() {
    return true;
  }

  @Override
  protected boolean targetAble() {
    return true;
  }

  /**
   * Example: a SITE user on a WAIT_SETTLEMENT order with AbnormalState.NONE gets true; the same
   * user on WAIT_SETTLEMENT with any other abnormal state gets false.
   */
  private boolean editAble() {
    return roleAble() && (mOrderState == OrderState.WAIT_SETTLEMENT || mOrderState == OrderState.AUDIT_FAILED) && mAbnormalState == AbnormalState.NONE;
  }

  @Override
  public void onClick(View v) {

    if (!editAble()) {
      //不允许编辑
      return;
    }

    Bundle bundle = createOrderIdBundle();
    // mode carries editAble, which has just passed the guard above.
    bundle.putBoolean("mode", editAble());
    bundle.putInt("id", mOrderDetail.getOrderId());
    // The price travels as String.valueOf text, not as a number.
    bundle.putString("value", String.valueOf(mOrderDetail.getGoodsPrice()));

    JumpIntent.jump(mActivity, GoodsPriceUpdateActivity.class, bundle, C.code.request.goods_price_update);
    mActivity.setOnActivityResultListener(new OnActivityResultListener() {

      @Override
      public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Permission is checked again when the result arrives, so a result is ignored if role or
        // state no longer allow editing.
        if (!editAble()) {
          return;
        }
        if (resultCode == C.code.result.goods_price_update) {

          // Any failure reading the returned value, such as a missing or non-BigDecimal extra, is
          // printed and swallowed.
          try {
            ((BigDecimal) data.getSerializableExtra("value")).setScale(5, BigDecimal.ROUND_HALF_UP);
          } catch (Throwable e) {
            e.printStackTrace();
          }
          // Refresh runs on a matching result code even when the value could not be read.
          needRefresh(GoodsPriceUpdate.this);
        }
      }
    });
  }

  /**
   * Holds the edit icon; ButterKnife.bind fills it through
   * GoodsPriceUpdate$ViewHolder_ViewBinding.
   */
  static class ViewHolder {

    @BindView(R.id.goods_price_able_iv)
    ImageView goods_price_able_iv;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }

  }
}
