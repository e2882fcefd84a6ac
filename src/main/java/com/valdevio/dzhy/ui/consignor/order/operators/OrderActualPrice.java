/*
 * Order operation for the actual price, letting a user pick a rounding-off type. It is visible for
 * any role in the listed order states with no abnormal state. Editing is narrower: an almighty
 * role and a WAIT_AUDIT order. init shows the edit icon only when editing is allowed. A click
 * offers PriceChangeType choices in a one-column dialog. Confirming writes the chosen id to the
 * order detail as its zero type and calls needRefresh.
 */
package com.valdevio.dzhy.ui.consignor.order.operators;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.OrderInDetail;
import com.valdevio.dzhy.ui.common.dialog.ChooseTypeDialog;
import com.valdevio.dzhy.ui.consignor.order.enums.AbnormalState;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;
import com.valdevio.dzhy.ui.consignor.order.enums.PriceChangeType;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

public class OrderActualPrice extends OrderOperate {

  private ViewHolder viewHolder;
  private OrderInDetail mOrderDetail;

  @Override
  protected boolean init() {

    boolean result = super.init();
    // The cast requires mOrderInfo to be an OrderInDetail.
    mOrderDetail = (OrderInDetail) mOrderInfo;

    viewHolder = new ViewHolder(mTarget);

    if (editAble()) {
      viewHolder.actualPriceTaxAbleIv.setVisibility(View.VISIBLE);
    } else {
      viewHolder.actualPriceTaxAbleIv.setVisibility(View.GONE);
    }

    return result;
  }

  @Override
  protected boolean stateAble() {
    // Example: a COMPLETED order with AbnormalState.NONE is shown but not editable, since editAble
    // needs WAIT_AUDIT.
    return (mOrderState == OrderState.WAIT_AUDIT ||
        mOrderState == OrderState.WAIT_GATHER ||
        mOrderState == OrderState.WAIT_APPROVAL ||
        mOrderState == OrderState.WAIT_PAY ||
        mOrderState == OrderState.NON_PAYMENT ||
        mOrderState == OrderState.WAIT_EVALUATION ||
        mOrderState == OrderState.COMPLETED) &&
        mAbnormalState == AbnormalState.NONE;
  }

  @Override
  protected boolean roleAble() {
    return true;
  }

  private boolean editAble() {
    return isAlmightyRole() && mOrderState == OrderState.WAIT_AUDIT && mAbnormalState == AbnormalState.NONE;
  }

  @Override
  public void onClick(View v) {

    if (!editAble()) {
      return;
    }

    ChooseTypeDialog.get(PriceChangeType.list())
        .title("请选择抹零方式")
        .numColumns(1)
        .nameGetter(new ChooseTypeDialog.NameGetter<PriceChangeType>() {
          @Override
          public String getName(PriceChangeType data) {
            return data.getName();
          }
        })
        .callback(new ChooseTypeDialog.Callback<PriceChangeType>() {
          @Override
          public void onConfirm(final PriceChangeType type) {
            // Permission is checked again at confirm time, so a choice made after role or state
            // changed is dropped.
            if (editAble()) {

              // Only the local order detail is changed here.
              mOrderDetail.setZeroType(type.getId());

              needRefresh(OrderActualPrice.this, false);
            }
          }
        })
        .show(mActivity);
  }

  /**
   * Holds the tax edit icon; ButterKnife.bind fills it through
   * OrderActualPrice$ViewHolder_ViewBinding.
   */
  static class ViewHolder {

    @BindView(R.id.actual_price_tax_able_iv)
    ImageView actualPriceTaxAbleIv;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }

  }
}
