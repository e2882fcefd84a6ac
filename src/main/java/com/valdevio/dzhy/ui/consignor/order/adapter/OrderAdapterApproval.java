/*
 * Fills a list of consignor orders, drawing each row either as an approval summary or as an
 * ordinary order card with a check mark, route, price, driver and action buttons. getView inflates
 * item_order_approval only when no view is recycled, and caches the ButterKnife-bound ViewHolder
 * in the view's tag. It picks the block to show by comparing the order's status with
 * WAIT_APPROVAL's server state. Check state lives in BaseCheckAdaptor: getView reads it through
 * isCheckItem, a tap changes it through checkAuto, and getSelectedOrders reads it back.
 * checkOrderStatus and setCheckAble only change flags that later getView calls read, so they apply
 * to rows drawn afterwards.
 */
package com.valdevio.dzhy.ui.consignor.order.adapter;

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
import com.valdevio.dzhy.ui.consignor.order.operators.OrderApproval;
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

public class OrderAdapterApproval extends BaseCheckAdaptor<OrderInList> {

    /**
     * When false, getView attaches no click listener to the check mark.
     */
    private boolean checkAble = true;
    /**
     * Starts at the first tab's state; checkOrderStatus replaces it.
     */
    OrderState showOrderState = OrderState.tabValues()[0];

    private BaseActivity mActivity;
    /**
     * Holds the result of the most recent getSelectedOrders call.
     */
    private List<OrderInList> selectedOrder = new ArrayList<>();
    /**
     * Whether ordinary rows show the check mark. It becomes true only after checkOrderStatus is
     * given a state equal to WAIT_GATHER.
     */
    boolean isShowCheck = false;

    public OrderAdapterApproval(BaseActivity activity) {
        super(activity);
        mActivity = activity;
    }

    /**
     * Compares getState() values rather than enum identity, so any OrderState whose state value
     * equals WAIT_GATHER's turns the check marks on, and every other state turns them off.
     */
    public void checkOrderStatus(OrderState orderState){
        showOrderState = orderState;
        isShowCheck = OrderState.WAIT_GATHER.getState() == orderState.getState();
    }

    /**
     * Replaces the cached list with what getListByCheck(true) returns from the base class, so each
     * call reflects the checks as they are now.
     */
    public List<OrderInList> getSelectedOrders() {
        selectedOrder = getListByCheck(true);
        return selectedOrder;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled, so a holder is created once per inflated view and fetched back from
        // the tag when the view is reused.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_order_approval, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderInList order = getItem(position);

        // The summary and ordinary blocks share one row layout. Each branch sets the visibility of
        // both blocks, so a recycled row never keeps the block it showed for its previous order.
        if (order.getStatus() == OrderState.WAIT_APPROVAL.getServerState()){
            holder.item_others_ll.setVisibility(View.GONE);
            /*审批汇总控件*/
            holder.item_approval_ll.setVisibility(View.VISIBLE);
            // Concatenating with an empty string passes a String, so the count is shown as text
            // and is never taken as a resource id by setText(int).
            holder.order_count.setText(""+order.getOrderCount());
            holder.order_summary_tv.setText(order.getGatherDescription());
            holder.approval_order_price_tv.setText(StringFormatUtil.doubleRounding(order.getOrderTotalMoney()));

            // OrderOperate.with receives the approval button, the activity and the order. Its
            // boolean result decides whether the approval button's container is shown.
            if (OrderOperate.with(OrderApproval.class, holder.order_approval_ti, mActivity, order)) {
                holder.order_approval_ll.setVisibility(View.VISIBLE);
            } else {
                holder.order_approval_ll.setVisibility(View.GONE);
            }

        }else {

            /*保留复选框 互斥填空 显示下面item*/
            holder.item_others_ll.setVisibility(View.VISIBLE);
            holder.item_approval_ll.setVisibility(View.GONE);

            // Whether the check mark is visible follows isShowCheck, while which icon it shows
            // follows the base class's check state for this position.
            holder.checkIv.setVisibility(isShowCheck?View.VISIBLE:View.GONE);
            if (isCheckItem(position)) {
                holder.checkIv.setImageResource(R.mipmap.icon_tick_pre);
            } else {
                holder.checkIv.setImageResource(R.mipmap.icon_tick_nor);
            }
            // The listener captures this row's position, and checkAuto in the base class changes
            // the check state for it.
            if (checkAble) {
                holder.checkIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkAuto(position);
                    }
                });
            }

            holder.orderNoTv.setText(getOrderNoSpannable(order));
            holder.statusTv.setText(order.getStateName());
            holder.startingPointTv.setText(order.getLoadArea());
            holder.startingPointBrifTv.setText(order.getLoadAbbreviationAddress());
            holder.terminalPointTv.setText(order.getUnLoadArea());
            holder.terminalPointBrifTv.setText(order.getUnloadAbbreviationAddress());
            // The real taxed amount is shown only for clearing form 2 when the status is none of
            // waiting-shipment, transporting or waiting-settlement; otherwise the goods price with
            // tax is shown. For example, clearing form 2 while transporting still shows
            // getGoodsPriceTax.
            if (order.getClearingForm() == 2 && order.getStatus() != OrderState.WAIT_SHIPMENT.getServerState() && order.getStatus() != OrderState.TRANSPORTING.getServerState() && order.getStatus() != OrderState.WAIT_SETTLEMENT.getServerState()) {
                holder.orderPriceTv.setText(StringFormatUtil.doubleRounding(order.getRealMoneyTax()));
            } else {
                holder.orderPriceTv.setText(StringFormatUtil.doubleRounding(order.getGoodsPriceTax()));
            }
            holder.driverNameTv.setText(order.getUsername());
            holder.driverPhoneTv.setText(order.getPhone());
            holder.driverPlateTv.setText(order.getCarNo());

            // Each OrderOperate.with call stands to the left of its ||, so it runs for every
            // button even after an earlier call returned true. show11 ends up true when any of the
            // eleven calls returned true. Swapping the operands would let short-circuiting skip
            // the later buttons.
            boolean show1 = OrderOperate.with(OrderComplain.class, holder.complainTi, mActivity, order),
                    show2 = OrderOperate.with(OrderOriginateCancel.class, holder.originateCancelTi, mActivity, order) || show1,
                    show3 = OrderOperate.with(OrderViewingPath.class, holder.viewingPathTi, mActivity, order) || show2,
                    show4 = OrderOperate.with(OrderUploadBill.class, holder.uploadBillTi, mActivity, order) || show3,
                    show5 = OrderOperate.with(OrderAudit.class, holder.settlementAuditTi, mActivity, order) || show4,
                    show6 = OrderOperate.with(OrderEvaluation.class, holder.evaluationTi, mActivity, order) || show5,
                    show7 = OrderOperate.with(OrderDelete.class, holder.deleteTi, mActivity, order) || show6,
                    show8 = OrderOperate.with(OrderAdmitCancel.class, holder.admitCancelTi, mActivity, order) || show7,
                    show9 = OrderOperate.with(OrderAbnormalConfirm.class, holder.abnormalConfirmTi, mActivity, order) || show8,
                    show10 = OrderOperate.with(OrderAbnormalClose.class, holder.abnormalCloseTi, mActivity, order) || show9,
                    show11 = OrderOperate.with(OrderPayTailMoney.class, holder.payTailMoneyOrderTi, mActivity, order) || show10;

            // The button bar and its border are shown or hidden together, hidden when no call
            // above returned true for this order.
            if (show11) {
                holder.buttonsLl.setVisibility(View.VISIBLE);
                holder.buttonsBorder.setVisibility(View.VISIBLE);
            } else {
                holder.buttonsLl.setVisibility(View.GONE);
                holder.buttonsBorder.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Colors, with the theme color, the part of the order number that matches the car number. For
     * number "A1B2C3" and car number "B2", indexOf gives 2 and end is 4, so characters 2 and 3 are
     * colored.
     */
    private Spannable getOrderNoSpannable(OrderInList order) {
        SpannableStringBuilder builder = new SpannableStringBuilder(order.getNo());
        try {
            // When the car number does not occur in the order number, indexOf returns -1 and
            // setSpan throws; a null car number throws here too. In either case the catch leaves
            // the number uncolored.
            int start = order.getNo().indexOf(order.getCarNo());
            int end = start + order.getCarNo().length();
            builder.setSpan(new ForegroundColorSpan(mActivity.getResources().getColor(R.color.theme_color)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return builder;
    }

    /**
     * Only listeners attached by later getView calls follow the new value.
     */
    public void setCheckAble(boolean status) {
        this.checkAble = status;
    }

    /**
     * The fields are filled by OrderAdapterApproval$ViewHolder_ViewBinding when ButterKnife.bind
     * runs in the constructor.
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


        @BindView(R.id.item_approval_ll)
        LinearLayout item_approval_ll;
        @BindView(R.id.order_approval_ll)
        LinearLayout order_approval_ll;
        @BindView(R.id.order_count)
        TextView order_count;
        @BindView(R.id.approval_status_tv)
        TextView approval_status_tv;
        @BindView(R.id.order_summary_tv)
        TextView order_summary_tv;
        @BindView(R.id.approval_order_price_tv)
        TextView approval_order_price_tv;
        @BindView(R.id.order_approval_ti)
        TextImage order_approval_ti;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
