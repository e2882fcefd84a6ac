/*
 * Shows a filter panel for wait-pay orders that edits one OrderListSearchIo in place: order-date
 * and settle-date ranges, order number, address and an instead-pay code. Each click, picker or
 * text handler first writes the model and then calls the matching refresh method, which recolours
 * that group's label and shows or hides its reset icon. Callers are expected to chain get(),
 * params(...), callback(...) and then show(activity), so the model is set before the view is built
 * and rendered from it. Confirm fills a missing end date, checks the range, copies both text
 * fields in and hands the same model to the Callback.
 */
package com.valdevio.dzhy.ui.consignor.order.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lorrovik.alib.base.BaseDialog;
import com.lorrovik.alib.utils.SharePreUtil;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.views.GridViewInScrollView;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.Account;
import com.valdevio.dzhy.networks.consignor.mapper.OrderListSearchIo;
import com.valdevio.dzhy.ui.consignor.goods.adapter.AccountSpinnerAdapter;
import com.valdevio.dzhy.ui.consignor.order.adapter.SearchOrderSingleChooseAdapter;
import com.valdevio.dzhy.ui.consignor.order.enums.search.OrderWaitPayFilterInsteadState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

/**
 * A BaseDialog whose view is built in createDialogView and released in onDestroyView; every filter
 * field lives in orderListSearchIo, not in the views.
 */
public class OrderWaitPayFilterDialog extends BaseDialog {


    /**
     * Set in createDialogView and released in onDestroyView; the bound views must not be used
     * after unbind.
     */
    Unbinder unbinder;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;

    @BindView(R.id.create_date_mark_tv)
    TextView dateMarkTv;//下单时间提示
    @BindView(R.id.commit_start_date_tv)
    TextView start_date_tv;  //开始时间
    @BindView(R.id.commit_end_date_tv)
    TextView end_date_tv;   //结束时间
    @BindView(R.id.create_date_reset_tv)
    ImageView dateResetTv;


    @BindView(R.id.settle_date_mark_tv)
    TextView settleDateMarkTv;//结算时间提示
    @BindView(R.id.settle_start_date_tv)
    TextView settleStartDateTv;  //开始时间
    @BindView(R.id.settle_end_date_tv)
    TextView settleEndDateTv;   //结束时间
    @BindView(R.id.settle_date_reset_iv)
    ImageView settleDateResetIv;

    @BindView(R.id.order_no_mark_tv)
    TextView orderNoMarkTv;
    @BindView(R.id.order_no_et)
    EditText orderNoEt;
    @BindView(R.id.order_no_reset_tv)
    ImageView orderNoResetTv;

    @BindView(R.id.address_mark_tv)
    TextView addressMarkTv;
    @BindView(R.id.address_et)
    EditText addressEt;
    @BindView(R.id.address_reset_tv)
    ImageView addressResetTv;


    @BindView(R.id.instead_state_mark_tv)
    TextView insteadStateMarkTv;//是否代付
    @BindView(R.id.instead_state_gv)
    GridViewInScrollView insteadStateGv;
    @BindView(R.id.instead_state_reset_tv)
    ImageView insteadStateResetTv;

    @BindView(R.id.reset_tv)
    TextView resetTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;


    private List<Account> accounts = new ArrayList<>();
    private int currentAccountId;
    /**
     * The single model that every handler reads and writes; params() replaces this default with
     * the caller's instance before the view is created.
     */
    private OrderListSearchIo orderListSearchIo = new OrderListSearchIo();
    private Callback callback;
    /**
     * Starts at the current time and is updated after each pick, so reopening a picker starts at
     * the last chosen value; the reset methods leave these calendars unchanged.
     */
    private Calendar createStartTime = Calendar.getInstance();//下单开始时间
    private Calendar createEndTime = Calendar.getInstance();//下单结束时间

    @BindView(R.id.instead_status_ll)
    LinearLayout insteadStatusLl;

    /**
     * Initial positions for the two settle-date pickers, kept up to date the same way as the
     * order-date calendars.
     */
    private Calendar settleStartTime = Calendar.getInstance();//结算开始时间
    private Calendar settleEndTime = Calendar.getInstance();//结算结束时间

    //代付
    private SearchOrderSingleChooseAdapter<OrderWaitPayFilterInsteadState> searchOrderInsteadStateAdapter;

    private AccountSpinnerAdapter accountSpinnerAdapter;

    @Override
    protected View createDialogView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_order_wait_pay_filter, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initAnimation();
        return view;
    }

    private void initView() {

        //是否显示代付
        if (SharePreUtil.getInstance().getInt("user_isOpenInsteadPay") == 0){
            insteadStatusLl.setVisibility(View.GONE);
            insteadStateGv.setVisibility(View.GONE);
        }

        // Guards against params(null); without it the refresh calls below would fail on a null
        // model.
        if (orderListSearchIo == null) {
            orderListSearchIo = new OrderListSearchIo();
        }

        //代付状态
        searchOrderInsteadStateAdapter = new SearchOrderSingleChooseAdapter<>(getActivity(), Arrays.asList(OrderWaitPayFilterInsteadState.values()));
        insteadStateGv.setAdapter(searchOrderInsteadStateAdapter);

        // Runs after the adapter is created, because refreshInsteadState(true) calls into the
        // adapter.
        refreshContent();
    }

    private void refreshContent() {
        // Renders all five filter groups; passing true also pushes the model's text into the edit
        // fields and its code into the grid check state.
        refreshCreateDate();
        refreshSettleDate();
        refreshOrderNo(true);
        refreshAddress(true);
        refreshInsteadState(true);
    }

    /**
     * The text watcher passes false so that typing does not call setText on the field being
     * edited, which would fire the watcher again and move the cursor.
     */
    private void refreshOrderNo(boolean set_text) {
        if (set_text) {
            // setText fires afterOrderNoTextChanged, which writes the same value back, with empty
            // text stored as null.
            orderNoEt.setText(orderListSearchIo.getNo());
        }
        // Both null and "" count as unset: the label turns gray and the reset icon is hidden. Any
        // other text turns the label black and shows the icon.
        if (TextUtils.isEmpty(orderListSearchIo.getNo())) {
            orderNoMarkTv.setTextColor(getUnableMarkColor());
            orderNoResetTv.setVisibility(View.GONE);
        } else {
            orderNoMarkTv.setTextColor(getAbleMarkColor());
            orderNoResetTv.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Follows the same pattern as refreshOrderNo; its callers in this class always pass true.
     */
    private void refreshAddress(boolean set_text) {
        if (set_text) {
            addressEt.setText(orderListSearchIo.getAddress());
        }
        if (TextUtils.isEmpty(orderListSearchIo.getAddress())) {
            addressMarkTv.setTextColor(getUnableMarkColor());
            addressResetTv.setVisibility(View.GONE);
        } else {
            addressMarkTv.setTextColor(getAbleMarkColor());
            addressResetTv.setVisibility(View.VISIBLE);

        }
    }

    private void initAnimation() {
        // The panel slides in from one width of its own to the right to its place in 100 ms; the
        // hide animation reverses this. Both are registered with BaseDialog for contentLl.
        TranslateAnimation showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        showAnimation.setDuration(100);
        TranslateAnimation hiddenAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        hiddenAnimation.setDuration(100);
        addAnimation(contentLl, showAnimation, hiddenAnimation);
    }


    private int getAbleMarkColor() {
        return ContextCompat.getColor(getActivity(), R.color.text_black);
    }

    private int getUnableMarkColor() {
        return ContextCompat.getColor(getActivity(), R.color.text_gray);
    }


    /**
     * The labels show the model's formatted dates, and haveChooseDate decides whether the group
     * looks active.
     */
    private void refreshCreateDate() {
        start_date_tv.setText(orderListSearchIo.getOrderStartDate());
        end_date_tv.setText(orderListSearchIo.getOrderEndDate());
        if (orderListSearchIo.haveChooseDate()) {
            dateMarkTv.setTextColor(getAbleMarkColor());
            dateResetTv.setVisibility(View.VISIBLE);
        } else {
            dateMarkTv.setTextColor(getUnableMarkColor());
            dateResetTv.setVisibility(View.GONE);
        }
    }

    //时间设置
    //重置下单时间
    @OnClick(R.id.create_date_reset_tv)
    public void resetCreateDate(View v) {
        // Clears both ends of the order-date range; createStartTime and createEndTime keep their
        // values, so the pickers still reopen at the last pick.
        orderListSearchIo.setStartDate(null);
        orderListSearchIo.setEndDate(null);
        refreshCreateDate();
    }

    //选择下单开始时间
    @OnClick(R.id.commit_start_date_tv)
    public void chooseCreateStartDate(View v) {

        // Picks the order-date start. The listener stores the date, re-renders, then copies the
        // stored value back into createStartTime for the next opening.
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                orderListSearchIo.setStartDate(date);
                refreshCreateDate();
                createStartTime.setTime(orderListSearchIo.getStartDate());
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).setDate(createStartTime).isDialog(true).build();
        // Styled before show so that the dialog opens at the bottom with the custom animation.
        setTimePickerDilaogStyle(pvTime);
        pvTime.show();
    }

    //选择下单结束时间
    @OnClick(R.id.commit_end_date_tv)
    public void chooseCreateEndDate(View v) {
        // Mirrors chooseCreateStartDate for the end of the order-date range, using createEndTime.
        TimePickerView pvTime1 = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                orderListSearchIo.setEndDate(date);
                refreshCreateDate();
                createEndTime.setTime(orderListSearchIo.getEndDate());
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).setDate(createEndTime).isDialog(true).build();
        setTimePickerDilaogStyle(pvTime1);
        pvTime1.show();
    }

    /**
     * Uses the same active and inactive rule as refreshCreateDate, but decided by
     * haveChooseSettleDate.
     */
    private void refreshSettleDate() {
        settleStartDateTv.setText(orderListSearchIo.getOrderSettleStartDate());  //结算日期
        settleEndDateTv.setText(orderListSearchIo.getOrderSettleEndDate());
        if (orderListSearchIo.haveChooseSettleDate()) {
            settleDateMarkTv.setTextColor(getAbleMarkColor());
            settleDateResetIv.setVisibility(View.VISIBLE);
        } else {
            settleDateMarkTv.setTextColor(getUnableMarkColor());
            settleDateResetIv.setVisibility(View.GONE);
        }
    }

    //重置结算时间
    @OnClick(R.id.settle_date_reset_iv)
    public void resetSettleDate(View v) {
        orderListSearchIo.setSettleStartDate(null);
        orderListSearchIo.setSettleEndDate(null);
        refreshSettleDate();
    }

    //选择结算开始时间
    @OnClick(R.id.settle_start_date_tv)
    public void chooseSettleStartDate(View v) {
        // Picks the settle-date start and remembers the chosen value in settleStartTime.
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                orderListSearchIo.setSettleStartDate(date);
                refreshSettleDate();
                settleStartTime.setTime(orderListSearchIo.getSettleStartDate());
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).setDate(settleStartTime).isDialog(true).build();
        setTimePickerDilaogStyle(pvTime);
        pvTime.show();
    }

    //选择结算结束时间
    @OnClick(R.id.settle_end_date_tv)
    public void chooseSettleEndDate(View v) {
        // Picks the settle-date end and remembers the chosen value in settleEndTime.
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                orderListSearchIo.setSettleEndDate(date);
                refreshSettleDate();
                settleEndTime.setTime(orderListSearchIo.getSettleEndDate());
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).setDate(settleEndTime).isDialog(true).build();
        setTimePickerDilaogStyle(pvTime);
        pvTime.show();
    }


    //重置订单号
    @OnClick(R.id.order_no_reset_tv)
    public void resetOrderNo(View v) {
        // Setting null and then refreshing with true empties the field; the watcher then stores
        // null again.
        orderListSearchIo.setNo(null);
        refreshOrderNo(true);
    }

    //重置地址
    @OnClick(R.id.address_reset_tv)
    public void resetAddress(View v) {
        orderListSearchIo.setAddress(null);
        refreshAddress(true);
    }

    //搜索框文字改变
    @OnTextChanged(value = R.id.order_no_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterOrderNoTextChanged(Editable s) {
        // Empty input is stored as null rather than "", so the model keeps a single unset form
        // while the user types.
        if (TextUtils.isEmpty(s)) {
            orderListSearchIo.setNo(null);
        } else {
            orderListSearchIo.setNo(s.toString());
        }
        refreshOrderNo(false);
    }

    /**
     * refresh_check is false when a grid click triggered the change, because the adapter has
     * already checked that item.
     */
    private void refreshInsteadState(boolean refresh_check) {
        if (orderListSearchIo.getInstead() == null) {
            insteadStateMarkTv.setTextColor(getUnableMarkColor());
            insteadStateResetTv.setVisibility(View.GONE);
            if (refresh_check) {
                searchOrderInsteadStateAdapter.uncheckAll();
            }
        } else {
            insteadStateMarkTv.setTextColor(getAbleMarkColor());
            insteadStateResetTv.setVisibility(View.VISIBLE);
            if (refresh_check) {
                // Passes the stored code and the field name "code" to the adapter so that it can
                // mark the matching item.
                searchOrderInsteadStateAdapter.checkOneByField(orderListSearchIo.getInstead(), "code");
            }
        }
    }

    //清除代付状态
    @OnClick(R.id.instead_state_reset_tv)
    public void resetInsteadState(View v) {
        orderListSearchIo.setInstead(null);
        refreshInsteadState(true);
    }

    @OnItemClick(R.id.instead_state_gv)
    public void chooseInsteadState(AdapterView<?> parent, View view, int position, long id) {
        // The adapter is checked first, then the code of the item at that position is stored in
        // the model, and the view is refreshed without re-checking.
        searchOrderInsteadStateAdapter.checkOne(position);
        orderListSearchIo.setInstead(searchOrderInsteadStateAdapter.getItem(position).getCode());
        refreshInsteadState(false);
    }


    @OnClick(R.id.reset_tv)
    public void reset(View v) {
        orderListSearchIo.setEndDate(null);
        orderListSearchIo.setStartDate(null);
        orderListSearchIo.setSettleEndDate(null);
        orderListSearchIo.setSettleStartDate(null);
        orderListSearchIo.setNo(null);
        orderListSearchIo.setAddress(null);
        orderListSearchIo.setInstead(null);
        refreshContent();
    }

    @OnClick(R.id.confirm_tv)
    public void confirm(View v) {

        // A start date with no end date is closed at the current time; for example, start 09:00
        // and confirm at 15:30 gives the range 09:00 to 15:30. Only the end label is updated here,
        // not the mark colour.
        if (orderListSearchIo.getStartDate() != null && orderListSearchIo.getEndDate() == null) {
            orderListSearchIo.setEndDate(new Date());
            end_date_tv.setText(orderListSearchIo.getOrderEndDate());
        }

        // If the range check fails, a toast asks for a correct time range and the dialog stays
        // open; any end date filled in above stays in the model.
        if (orderListSearchIo.dateNotRange()) {
            ToastUtils.show("请选择一个正确的时间范围");
            return;
        }

        // The trimmed text of both fields overwrites the model, so an empty field arrives as ""
        // here rather than null; for example, "  A12 " becomes "A12".
        String s = orderNoEt.getText().toString().trim();
        String s1 = addressEt.getText().toString().trim();
        orderListSearchIo.setNo(s);
        orderListSearchIo.setAddress(s1);

        // The callback is optional, and the dialog closes either way; the receiver gets the same
        // object that was passed to params.
        if (callback != null) {
            callback.onConfirm(orderListSearchIo);
        }

        dismiss();
    }

    private void setTimePickerDilaogStyle(TimePickerView pvTime) {
        // A null dialog leaves the picker unchanged; otherwise its container is set to full width
        // and bottom gravity with zero side margins.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            // The window gets the slide animation style and bottom gravity, so the picker rises
            // from the bottom edge.
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    /**
     * Accepts an optional minus sign, then digits, an optional dot and more digits: "-12.5" and
     * "12." match, while ".5" and "" do not.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("-?[0-9]+\\.?[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * Receives the edited model once confirm passes the date-range check.
     */
    public interface Callback {
        void onConfirm(OrderListSearchIo orderListSearchIo);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Stores the reference without copying it, so every edit changes the caller's object, even
     * when the dialog is closed without confirming; call this before show.
     */
    public OrderWaitPayFilterDialog params(OrderListSearchIo orderListSearchIo) {
        this.orderListSearchIo = orderListSearchIo;
        return this;
    }

    public OrderWaitPayFilterDialog callback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Shows the dialog through the activity's platform FragmentManager.
     */
    public void show(Activity activity) {
        show(activity.getFragmentManager());
    }

    /**
     * Returns a new, unconfigured instance for the params, callback and show chain.
     */
    public static OrderWaitPayFilterDialog get() {
        return new OrderWaitPayFilterDialog();
    }
}
