/*
 * Binds order-search results into list rows: route, price, driver details and a bar of per-order
 * action buttons. Row selection comes from the checkable base adapter, and tick icons are shown
 * only while the waiting-for-payment state is active. `checkOrderStatus` and `setCheckAble` set
 * adapter-wide flags that `getView` reads the next time rows are drawn; neither method redraws
 * rows itself. For each action button, `OrderOperate.with` configures the button for the item and
 * reports whether it applies. The button bar is shown only when at least one call reports true.
 */
package com.valdevio.dzhy.ui.consignor.search.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.valdevio.dzhy.ui.consignor.order.operators.OrderEvaluation;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderOriginateCancel;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderPayTailMoney;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderUploadBill;
import com.valdevio.dzhy.ui.consignor.order.operators.OrderViewingPath;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

import java.util.ArrayList;
import java.util.List;

public class SearchWaybillAdapter extends BaseCheckAdaptor<OrderInList> {
    /**
     * When false, `getView` attaches no click listener to the tick icon.
     */
    private boolean checkAble = true;
    /**
     * Holds the state last passed to `checkOrderStatus`. It starts at the first value of
     * `OrderState.tabValues()`.
     */
    OrderState showOrderState = OrderState.tabValues()[0];
    /**
     * This one list instance is refilled on every `getSelectedOrders` call rather than replaced.
     */
    private List<OrderInList> selectedOrder = new ArrayList<>();
    /**
     * True only while the current state is `WAIT_PAY`. It controls whether each row's tick icon is
     * visible.
     */
    boolean isShowCheck = false;
    private BaseActivity mActivity;

    public SearchWaybillAdapter(BaseActivity activity) {
        super(activity);
        mActivity = activity;
    }

    /**
     * Compares state codes with `getState()`. For example, passing `WAIT_PAY` makes the tick icons
     * visible and any other state hides them. Rows already on screen change only when they are
     * bound again.
     */
    public void checkOrderStatus(OrderState state) {
        showOrderState = state;
        isShowCheck = OrderState.WAIT_PAY.getState() == state.getState();
    }

    /**
     * Rebuilds the list from the base adapter's checked items. Callers get the same instance every
     * time, so a later call overwrites a list they kept.
     */
    public List<OrderInList> getSelectedOrders() {
        selectedOrder.clear();
        selectedOrder.addAll(getListByCheck(true));
        return selectedOrder;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows already carry their holder as a tag, so views are inflated and bound only
        // when no row is available for reuse.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final OrderInList item = getItem(position);
        // Visibility and icon are set on every bind because a recycled row still shows the
        // previous item's state.
        holder.checkIv.setVisibility(isShowCheck ? View.VISIBLE : View.GONE);
        if (isCheckItem(position)) {
            holder.checkIv.setImageResource(R.mipmap.icon_tick_pre);
        } else {
            holder.checkIv.setImageResource(R.mipmap.icon_tick_nor);
        }
        if (checkAble) {
            holder.checkIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the row position to the base adapter's check handling. The selection
                    // state therefore lives in the adapter, not in the view.
                    checkAuto(position);
                }
            });
        }
        // The order number is shown with the car plate highlighted inside it; see
        // `getOrderNoSpannable`.
        holder.orderNoTv.setText(getOrderNoSpannable(item));
        holder.statusTv.setText(item.getStateName());
        //起始地
        //终点
        holder.startingPointTv.setText(item.getLoadArea());
        holder.startingPointBrifTv.setText(item.getLoadAbbreviationAddress());
        holder.terminalPointTv.setText(item.getUnLoadArea());
        holder.terminalPointBrifTv.setText(item.getUnloadAbbreviationAddress());

        //运单价格
        if (item.getClearingForm() == 2
                && (item.getStatus() != OrderState.WAIT_SHIPMENT.getServerState() && item.getStatus() != OrderState.TRANSPORTING.getServerState() && item.getStatus() != OrderState.WAIT_SETTLEMENT.getServerState())) {//如果是实到且订单除去待发货、运输中或者待结算，则显示实到含税金额
            // Clearing form 2, with a status other than waiting-for-shipment, transporting or
            // waiting-for-settlement, shows the actual tax-inclusive amount. For example, clearing
            // form 2 with status transporting falls through to the goods price instead.
            holder.orderPriceTv.setText(StringFormatUtil.doubleRounding(item.getRealMoneyTax()));
        } else {
            holder.orderPriceTv.setText(StringFormatUtil.doubleRounding(item.getGoodsPriceTax()));
        }
        //司机、司机电话、车牌号
        holder.driverNameTv.setText(item.getUsername());
        // Driver phone and plate are shown exactly as they come from the item, with no formatting.
        holder.driverPhoneTv.setText(item.getPhone());
        holder.driverPlateTv.setText(item.getCarNo());
        //按钮，任一按钮可见则显示按钮栏
        boolean jb;
        //投诉
        jb = OrderOperate.with(OrderComplain.class, holder.complainTi, mActivity, item);
        //发起撤单
        jb = OrderOperate.with(OrderOriginateCancel.class, holder.originateCancelTi, mActivity, item) || jb;
        //查看轨迹
        jb = OrderOperate.with(OrderViewingPath.class, holder.viewingPathTi, mActivity, item) || jb;
        //上传回单
        jb = OrderOperate.with(OrderUploadBill.class, holder.uploadBillTi, mActivity, item) || jb;
        //结算审核
        jb = OrderOperate.with(OrderAudit.class, holder.settlementAuditTi, mActivity, item) || jb;
        //评价
        jb = OrderOperate.with(OrderEvaluation.class, holder.evaluationTi, mActivity, item) || jb;
        //删除订单
        jb = OrderOperate.with(OrderDelete.class, holder.deleteTi, mActivity, item) || jb;
        //承运撤销
        jb = OrderOperate.with(OrderAdmitCancel.class, holder.admitCancelTi, mActivity, item) || jb;
        //异常确认
        jb = OrderOperate.with(OrderAbnormalConfirm.class, holder.abnormalConfirmTi, mActivity, item) || jb;
        //异常订单结算确认
        jb = OrderOperate.with(OrderAbnormalClose.class, holder.abnormalCloseTi, mActivity, item) || jb;
        //尾款支付
        jb = OrderOperate.with(OrderPayTailMoney.class, holder.payTailMoneyOrderTi, mActivity, item) || jb;

        // `jb` is true when any `OrderOperate.with` call returned true. Each call is written as
        // `with(...) || jb`, so every call still runs after one returns true and every button gets
        // configured.
        if (jb) {
            holder.buttonsLl.setVisibility(View.VISIBLE);
            holder.buttonsBorder.setVisibility(View.VISIBLE);
        } else {
            // The border is hidden together with the bar so no separator is left without buttons.
            holder.buttonsLl.setVisibility(View.GONE);
            holder.buttonsBorder.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Finds the car plate inside the order number and colors it with the theme color. For example,
     * a 7-character plate found at index 4 is colored over [4, 11). If the plate is absent,
     * `indexOf` gives -1 and `setSpan` throws; that failure is caught and the number is returned
     * uncolored.
     */
    private Spannable getOrderNoSpannable(OrderInList orderInList) {
        SpannableStringBuilder span = new SpannableStringBuilder(orderInList.getNo());
        try {
            int carNoStart = orderInList.getNo().indexOf(orderInList.getCarNo());
            int carNoEnd = carNoStart + orderInList.getCarNo().length();
            // With inclusive-exclusive flags, text inserted at the span's start takes the color
            // and text inserted at its end does not.
            span.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.theme_color)), carNoStart, carNoEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return span;
    }

    /**
     * Only rows bound after this call are affected.
     */
    public void setCheckAble(boolean status) {
        checkAble = status;
    }

    /**
     * Holds the row's widgets. Its fields are filled through the generated view binding, and the
     * holder is stored as the row view's tag for reuse.
     */
    static class ViewHolder {
        @BindView(R.id.item_others_ll)
        LinearLayout item_others_ll;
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

        /**
         * The `Unbinder` returned by `bind` is not kept, so these bindings are never explicitly
         * cleared.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
