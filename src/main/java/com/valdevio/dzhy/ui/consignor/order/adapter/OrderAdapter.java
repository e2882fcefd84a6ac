/*
 * Fills order list rows for a checkable adapter. Each OrderInList item gets its order number with
 * the car number part coloured, its state, load and unload places, a price, driver details, and a
 * strip of operation buttons. A run of OrderOperate.with calls sets up the buttons, one call per
 * operator class, and the strip with its border is shown only when at least one call returns true.
 * The tick box reflects BaseCheckAdaptor's check state. checkOrderStatus decides whether the tick
 * box is shown for the current tab, setCheckAble decides whether tapping it reacts, and
 * getSelectedOrders collects the ticked items.
 */
package com.valdevio.dzhy.ui.consignor.order.adapter;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.BaseCheckAdaptor;
import com.lorrovik.alib.utils.StringFormatUtil;
import com.lorrovik.alib.views.TextImage;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.OrderInList;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderAbnormalClose;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderAbnormalConfirm;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderAdmitCancel;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderAudit;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderComplain;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderDelete;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderDriverCredit;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderEvaluation;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderOriginateCancel;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderPayTailMoney;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderUploadBill;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderViewingPath;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends BaseCheckAdaptor<OrderInList> {
  /**
   * getView attaches the tick box click listener only while this is true.
   */
  private boolean checkAble = true;
  /**
   * Starts as the first entry of OrderState.tabValues() and is replaced on each checkOrderStatus
   * call.
   */
  OrderState showOrderState = OrderState.tabValues()[0];
  /**
   * getSelectedOrders refills this same list from the ticked rows and hands it out.
   */
  private List<OrderInList> selectedOrder = new ArrayList<>();
  /**
   * Stays false until checkOrderStatus is given a WAIT_PAY or WAIT_AUDIT state.
   */
  boolean isShowCheck = false;
  /**
   * Kept as a BaseActivity because each operator receives it along with the row's view and item.
   */
  private BaseActivity mActivity;

  public OrderAdapter(BaseActivity mActivity) {
    super(mActivity);
    this.mActivity = mActivity;
  }

  /**
   * States are compared by their getState values, so the tick box shows only for the WAIT_PAY and
   * WAIT_AUDIT tabs. Rows already drawn keep their old visibility until getView runs for them
   * again.
   */
  public void checkOrderStatus(OrderState orderState) {
    showOrderState = orderState;
    isShowCheck = (OrderState.WAIT_PAY.getState() == orderState.getState()
        || OrderState.WAIT_AUDIT.getState() == orderState.getState());
  }

  /**
   * Returns the same list object on every call. It is cleared first so ticks from an earlier call
   * don't pile up, which also means a list returned earlier changes when this is called again.
   */
  public List<OrderInList> getSelectedOrders() {
    selectedOrder.clear();
    selectedOrder.addAll(getListByCheck(true));
    return selectedOrder;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (null == convertView) {
      convertView = View.inflate(mContext, R.layout.item_order, null);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    final OrderInList item = getItem(position);
    // Visibility follows isShowCheck, but the ticked or unticked image below is set either way, so
    // the box is correct when it is shown again.
    holder.checkIv.setVisibility(isShowCheck ? View.VISIBLE : View.GONE);
    if (isCheckItem(position)) {
      holder.checkIv.setImageResource(R.mipmap.icon_tick_pre);
    } else {
      holder.checkIv.setImageResource(R.mipmap.icon_tick_nor);
    }
    // Once set, the listener captures this bind's position, so a recycled row toggles the item it
    // now shows.
    if (checkAble) {
      holder.checkIv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          checkAuto(position);
        }
      });
    }

    // The car number inside the order number is coloured by getOrderNoSpannable.
    holder.orderNoTv.setText(getOrderNoSpannable(item));

    holder.statusTv.setText(item.getStateName());

    holder.startingPointTv.setText(item.getLoadArea());

    holder.startingPointBrifTv.setText(item.getLoadAbbreviationAddress());

    holder.terminalPointTv.setText(item.getUnLoadArea());

    holder.terminalPointBrifTv.setText(item.getUnloadAbbreviationAddress());

    // For clearing form 2, the real taxed amount is shown only once the order is past the
    // waiting-shipment, transporting and waiting-settlement states. For example, clearing form 2
    // while transporting shows the goods price, and clearing form 1 always shows the goods price.
    if (item.getClearingForm() == 2 && item.getStatus() != OrderState.WAIT_SHIPMENT.getServerState() && item.getStatus() != OrderState.TRANSPORTING.getServerState() && item.getStatus() != OrderState.WAIT_SETTLEMENT.getServerState()) {
      holder.orderPriceTv.setText(StringFormatUtil.doubleRounding(item.getRealMoneyTax()));
    } else {
      holder.orderPriceTv.setText(StringFormatUtil.doubleRounding(item.getGoodsPriceTax()));
    }

    // The name is wrapped in an underline tag and parsed as HTML, so it is drawn underlined.
    Spanned text = Html.fromHtml("<u>" + item.getUsername() + "</u>");

    holder.driverNameTv.setText(text);

    holder.driverPhoneTv.setText(item.getPhone());

    holder.driverPlateTv.setText(item.getCarNo());

    // every operator is applied so that each one sets up its own button
    boolean select = false;
    // The operator call sits to the left of the || operator so it always runs. Written as select
    // || ..., Java would skip every later operator once one had returned true.
    select = OrderOperate.with(OrderComplain.class, holder.complainTi, mActivity, item) || select;

    select = OrderOperate.with(OrderOriginateCancel.class, holder.originateCancelTi, mActivity, item) || select;

    select = OrderOperate.with(OrderViewingPath.class, holder.viewingPathTi, mActivity, item) || select;

    select = OrderOperate.with(OrderUploadBill.class, holder.uploadBillTi, mActivity, item) || select;

    select = OrderOperate.with(OrderAudit.class, holder.settlementAuditTi, mActivity, item) || select;

    // Unlike the others, this operator works on the driver name text, but its result still counts
    // toward showing the button strip.
    select = OrderOperate.with(OrderDriverCredit.class, holder.driverNameTv, mActivity, item) || select;

    select = OrderOperate.with(OrderEvaluation.class, holder.evaluationTi, mActivity, item) || select;

    select = OrderOperate.with(OrderDelete.class, holder.deleteTi, mActivity, item) || select;

    select = OrderOperate.with(OrderAdmitCancel.class, holder.admitCancelTi, mActivity, item) || select;

    select = OrderOperate.with(OrderAbnormalConfirm.class, holder.abnormalConfirmTi, mActivity, item) || select;

    select = OrderOperate.with(OrderAbnormalClose.class, holder.abnormalCloseTi, mActivity, item) || select;

    select = OrderOperate.with(OrderPayTailMoney.class, holder.payTailMoneyOrderTi, mActivity, item) || select;
    // The strip and its border are shown or hidden together.
    if (select) {
      holder.buttonsLl.setVisibility(View.VISIBLE);
      holder.buttonsBorder.setVisibility(View.VISIBLE);
    } else {
      holder.buttonsLl.setVisibility(View.GONE);
      holder.buttonsBorder.setVisibility(View.GONE);
    }
    return convertView;
  }

  /**
   * Colours the part of the order number that equals the car number. For example, with number
   * XY12AB34 and car number 12AB, indexOf gives 2 and end is 6, so characters 2 to 5 get the theme
   * colour. If the car number is not found, start is -1 and setSpan throws, so the plain number is
   * returned.
   */
  private Spannable getOrderNoSpannable(OrderInList order) {
    SpannableStringBuilder builder = new SpannableStringBuilder(order.getNo());
    try {
      int start = order.getNo().indexOf(order.getCarNo());
      int end = start + order.getCarNo().length();
      // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start takes the colour and text
      // inserted at its end does not.
      builder.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.theme_color)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    } catch (Throwable e) {
      e.printStackTrace();
    }
    return builder;
  }

  /**
   * Only rows bound after this call are affected.
   */
  public void setCheckAble(boolean checkAble) {
    this.checkAble = checkAble;
  }

  /**
   * Fields are package-private and filled by the generated binding class.
   */
  static class ViewHolder {
    @BindView(R.id.check_iv)
    ImageView checkIv;
    @BindView(R.id.order_no_tv)
    TextView orderNoTv;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.starting_point_tv)
    TextView startingPointTv;
    @BindView(R.id.starting_point_brif_tv)
    TextView startingPointBrifTv;
    @BindView(R.id.terminal_point_tv)
    TextView terminalPointTv;
    @BindView(R.id.terminal_point_brif_tv)
    TextView terminalPointBrifTv;
    @BindView(R.id.order_price_tv)
    TextView orderPriceTv;
    @BindView(R.id.driver_name_tv)
    TextView driverNameTv;
    @BindView(R.id.driver_phone_tv)
    TextView driverPhoneTv;
    @BindView(R.id.driver_plate_tv)
    TextView driverPlateTv;
    @BindView(R.id.complain_ti)
    TextImage complainTi;
    @BindView(R.id.originate_cancel_ti)
    TextImage originateCancelTi;
    @BindView(R.id.viewing_path_ti)
    TextImage viewingPathTi;
    @BindView(R.id.upload_bill_ti)
    TextImage uploadBillTi;
    @BindView(R.id.settlement_audit_ti)
    TextImage settlementAuditTi;
    @BindView(R.id.evaluation_ti)
    TextImage evaluationTi;
    @BindView(R.id.delete_ti)
    TextImage deleteTi;
    @BindView(R.id.admit_cancel_ti)
    TextImage admitCancelTi;
    @BindView(R.id.abnormal_confirm_ti)
    TextImage abnormalConfirmTi;
    @BindView(R.id.abnormal_close_ti)
    TextImage abnormalCloseTi;
    @BindView(R.id.pay_tail_money_order_ti)
    TextImage payTailMoneyOrderTi;
    @BindView(R.id.buttons_border)
    View buttonsBorder;
    @BindView(R.id.buttons_ll)
    LinearLayout buttonsLl;
    @BindView(R.id.item_others_ll)
    LinearLayout item_others_ll;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
