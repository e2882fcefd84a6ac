/*
 * Order operation for the received goods unit price, mirroring the goods price operation but
 * reading getGoodsRealPrice and opening GoodsRealPriceUpdateActivity. init binds the edit icon and
 * shows it only when editing is allowed. A click passes the current price to the editor and
 * refreshes on the real-price result code. Editing needs an ADMIN, OFFICER or SITE role, an order
 * in WAIT_SETTLEMENT or AUDIT_FAILED, and no abnormal state.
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
import com.valdevio.dzhy.ui.consignor.order.activity.GoodsRealPriceUpdateActivity;
import com.valdevio.dzhy.ui.consignor.order.enums.AbnormalState;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

import java.math.BigDecimal;

/**
 * 收货单价(实发单价)
 */
public class GoodsRealPriceUpdate extends OrderOperate {

  private ViewHolder viewHolder;
  private OrderInDetail mOrderDetail;

  @Override
  protected boolean init() {

    boolean result = super.init();
    // The cast requires mOrderInfo to be an OrderInDetail, else ClassCastException is thrown.
    mOrderDetail = (OrderInDetail) mOrderInfo;

    // Binding throws if mTarget lacks goods_real_price_able_iv.
    viewHolder = new ViewHolder(mTarget);

    if (editAble()) {
      viewHolder.goods_real_price_able_iv.setVisibility(View.VISIBLE);
    } else {
      viewHolder.goods_real_price_able_iv.setVisibility(View.GONE);
    }

    return result;
  }

  @Override
  protected boolean roleAble() {
    // OrderState is not consulted here; it only enters through editAble.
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

  private boolean editAble() {
    // Example: an OFFICER on an AUDIT_FAILED order with AbnormalState.NONE may edit; the same user
    // on a COMPLETED order may not.
    return roleAble() && (mOrderState == OrderState.WAIT_SETTLEMENT || mOrderState == OrderState.AUDIT_FAILED) && mAbnormalState == AbnormalState.NONE;
  }

  @Override
  public void onClick(View v) {

    if (!editAble()) {
      //不允许编辑
      return;
    }

    Bundle bundle = createOrderIdBundle();
    // mode is the editAble result, already true past the guard.
    bundle.putBoolean("mode", editAble());
    bundle.putInt("id", mOrderDetail.getOrderId());
    // The real price is sent as its String.valueOf text.
    bundle.putString("value", String.valueOf(mOrderDetail.getGoodsRealPrice()));

    JumpIntent.jump(mActivity, GoodsRealPriceUpdateActivity.class, bundle, C.code.request.goods_real_price_update);
    mActivity.setOnActivityResultListener(new OnActivityResultListener() {

      @Override
      public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Rechecked at result time so a change of role or order state meanwhile drops the result.
        if (!editAble()) {
          return;
        }
        if (resultCode == C.code.result.goods_real_price_update) {

          // Errors while reading the returned value, such as a missing extra or wrong type, are
          // printed and swallowed.
          try {
            ((BigDecimal) data.getSerializableExtra("value")).setScale(5, BigDecimal.ROUND_HALF_UP);
          } catch (Throwable e) {
            e.printStackTrace();
          }
          // Refresh still happens after a swallowed error, as long as the result code matched.
          needRefresh(GoodsRealPriceUpdate.this);
        }
      }
    });
  }

  /**
   * Holds the edit icon; ButterKnife.bind fills it through
   * GoodsRealPriceUpdate$ViewHolder_ViewBinding.
   */
  static class ViewHolder {

    @BindView(R.id.goods_real_price_able_iv)
    ImageView goods_real_price_able_iv;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }

  }
}
