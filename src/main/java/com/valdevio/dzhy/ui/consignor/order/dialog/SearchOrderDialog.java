/*
 * Collects order-search filters into one OrderListSearchIo object and returns it through a
 * callback when the user confirms. Callers build the dialog with get(), optionally pass a starting
 * filter with params(), pass the account list with attachDataSource() and a listener with
 * callback(), then call show(); these setters must run before the view is created, because
 * initView reads the filter and the account list once. Every filter section follows the same loop:
 * a user event writes the field on the shared filter object, then a refresh method reads it back
 * to color the section title black or gray and to show or hide its reset icon. The refresh methods
 * take a flag that rewrites the input widgets from the object only when the change did not come
 * from those widgets. Confirm refuses an incomplete date range; otherwise it passes the filter on
 * and dismisses.
 */
package com.valdevio.dzhy.ui.consignor.order.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.lorrovik.alib.base.BaseDialog;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.views.GridViewInScrollView;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.common.mapper.Area;
import com.valdevio.dzhy.networks.consignor.mapper.Account;
import com.valdevio.dzhy.networks.consignor.mapper.OrderListSearchIo;
import com.valdevio.dzhy.ui.common.dialog.ChooseAreaDialog;
import com.valdevio.dzhy.ui.common.dialog.ChooseDateDialog;
import com.valdevio.dzhy.ui.consignor.goods.adapter.AccountSpinnerAdapter;
import com.valdevio.dzhy.ui.consignor.order.adapter.SearchOrderMultipleChooseAdapter;
import com.valdevio.dzhy.ui.consignor.order.adapter.SearchOrderSingleChooseAdapter;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;
import com.valdevio.dzhy.ui.consignor.order.enums.search.SearchOrderAdvanceState;
import com.valdevio.dzhy.ui.consignor.order.enums.search.SearchOrderPayState;
import com.valdevio.dzhy.ui.consignor.order.enums.search.SearchOrderSortType;
import com.valdevio.dzhy.utils.AreaUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Slide-in panel whose whole state is the orderListSearchIo field; widgets are only a view of it
 * and are resynchronised by the refresh methods.
 */
public class SearchOrderDialog extends BaseDialog {
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    @BindView(R.id.order_no_mark_tv)
    TextView orderNoMarkTv;
    @BindView(R.id.order_no_et)
    EditText orderNoEt;
    @BindView(R.id.order_no_reset_tv)
    ImageView orderNoResetTv;
    @BindView(R.id.car_no_et)
    EditText carNoEt;
    @BindView(R.id.car_no_mark_tv)
    TextView carNoMarkTv;
    @BindView(R.id.car_no_reset_tv)
    ImageView carNoResetTv;
    @BindView(R.id.date_mark_tv)
    TextView dateMarkTv;
    @BindView(R.id.date_reset_tv)
    ImageView dateResetTv;
    @BindView(R.id.start_date_tv)
    TextView startDateTv;
    @BindView(R.id.end_date_tv)
    TextView endDateTv;
    @BindView(R.id.sort_type_mark_tv)
    TextView sortTypeMarkTv;
    @BindView(R.id.sort_type_reset_tv)
    ImageView sortTypeResetTv;
    @BindView(R.id.sort_type_gv)
    GridViewInScrollView sortTypeGv;
    @BindView(R.id.order_state_mark_tv)
    TextView orderStateMarkTv;
    @BindView(R.id.order_state_reset_tv)
    ImageView orderStateResetTv;
    @BindView(R.id.order_state_gv)
    GridViewInScrollView orderStateGv;
    @BindView(R.id.pay_state_mark_tv)
    TextView payStateMarkTv;
    @BindView(R.id.pay_state_reset_tv)
    ImageView payStateResetTv;
    @BindView(R.id.pay_state_gv)
    GridViewInScrollView payStatsGv;
    @BindView(R.id.advance_state_mark_tv)
    TextView advanceStateMarkTv;
    @BindView(R.id.advance_state_reset_tv)
    ImageView advanceStateResetTv;
    @BindView(R.id.advance_state_gv)
    GridViewInScrollView advanceStateGv;
    @BindView(R.id.load_area_mark_tv)
    TextView loadAreaMarkTv;
    @BindView(R.id.load_area_reset_tv)
    ImageView loadAreaResetTv;
    @BindView(R.id.load_area_tv)
    TextView loadAreaTv;
    @BindView(R.id.unload_area_mark_tv)
    TextView unloadAreaMarkTv;
    @BindView(R.id.unload_area_reset_tv)
    ImageView unloadAreaResetTv;
    @BindView(R.id.unload_area_tv)
    TextView unloadAreaTv;
    @BindView(R.id.reset_tv)
    TextView resetTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    /**
     * Account picker; its selection is the only way companyBankcardId is written.
     */
    @BindView(R.id.release_account_sp)
    Spinner release_account_sp;


    /**
     * Set in createDialogView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Working filter that every handler writes and every refresh method reads; params() and
     * reset() replace it with a new instance, and later events then write to that new instance.
     */
    private OrderListSearchIo orderListSearchIo = new OrderListSearchIo();
    /**
     * Holds the list reference given to attachDataSource; it is handed to the spinner adapter once
     * in initView, so it has to be supplied before the dialog is shown.
     */
    private List<Account> accounts = new ArrayList<>();

    /**
     * Order state allows several checked cells, while sort type, pay state and advance state below
     * each allow a single one.
     */
    private SearchOrderMultipleChooseAdapter<OrderState> searchOrderStateAdapter;
    private SearchOrderSingleChooseAdapter<SearchOrderSortType> searchOrderSortTypeAdapter;
    private SearchOrderSingleChooseAdapter<SearchOrderPayState> searchOrderPayStateAdapter;
    private SearchOrderSingleChooseAdapter<SearchOrderAdvanceState> searchOrderAdvanceStateAdapter;


    /**
     * May stay null; confirm checks it before calling.
     */
    private Callback callback;

    @Override
    protected View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_search_order, container, false);
        // Binding must happen before initView, which uses the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initControl();
        initAnimation();
        return view;
    }

    private void initView() {
        // Guard so that the refresh calls below never dereference a null filter.
        if (orderListSearchIo == null) {
            orderListSearchIo = new OrderListSearchIo();
        }
        // Order states come from OrderState.searchValues() rather than values(), so the grid shows
        // only the constants that method returns.
        searchOrderStateAdapter = new SearchOrderMultipleChooseAdapter<>(getActivity(), Arrays.asList(OrderState.searchValues()));
        orderStateGv.setAdapter(searchOrderStateAdapter);

        searchOrderPayStateAdapter = new SearchOrderSingleChooseAdapter<>(getActivity(), Arrays.asList(SearchOrderPayState.values()));
        payStatsGv.setAdapter(searchOrderPayStateAdapter);

        searchOrderAdvanceStateAdapter = new SearchOrderSingleChooseAdapter<>(getActivity(), Arrays.asList(SearchOrderAdvanceState.values()));
        advanceStateGv.setAdapter(searchOrderAdvanceStateAdapter);

        searchOrderSortTypeAdapter = new SearchOrderSingleChooseAdapter<>(getActivity(), Arrays.asList(SearchOrderSortType.values()));
        sortTypeGv.setAdapter(searchOrderSortTypeAdapter);

        AccountSpinnerAdapter accountSpinnerAdapter = new AccountSpinnerAdapter(getActivity());
        release_account_sp.setAdapter(accountSpinnerAdapter);
        accountSpinnerAdapter.setDataSet(accounts);

        // Pushes any filter passed through params into the newly built widgets.
        refreshContent();
    }

    private void initControl() {
        // Copies the chosen account's companyBankcardId into the filter; Android normally reports
        // the spinner's initial selection here after layout, so an id gets written even if the
        // user never touches it.
        release_account_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Items are cast to Account, which assumes the spinner adapter only holds Account
                // objects.
                Account item = (Account) parent.getItemAtPosition(position);

                orderListSearchIo.setCompanyBankcardId(item.getCompanyBankcardId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initAnimation() {
        // Enter animation moves the panel from one full own-width to the right back to its resting
        // position in 100 ms, with no vertical movement.
        TranslateAnimation inputAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
                1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0);
        inputAnimation.setDuration(100);

        // Exit animation is the mirror image: it slides from the resting position to one own-width
        // to the right.
        TranslateAnimation outputAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF,
                0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0);
        outputAnimation.setDuration(100);

        // Both animations go to the base dialog's addAnimation, with the content panel as the
        // target.
        addAnimation(contentLl, inputAnimation, outputAnimation);
    }

    /**
     * Black title color means this filter is currently set.
     */
    private int getAbleMarkColor() {
        return ContextCompat.getColor(getActivity(), R.color.text_black);
    }

    /**
     * Gray title color means this filter is unset.
     */
    private int getUnableMarkColor() {
        return ContextCompat.getColor(getActivity(), R.color.text_gray);
    }

    /**
     * 刷新界面内容
     */
    private void refreshContent() {
        // Every section is called with its rewrite flag set to true, so text fields and grid
        // checks are rebuilt from the object; this runs at creation and after reset.
        refreshAccount();
        refreshOrderNo(true);
        refreshCarNo(true);
        refreshDate();
        refreshSortType(true);
        refreshOrderState(true);
        refreshPayState(true);
        refreshAdvanceState(true);
        refreshLoadArea();
        refreshUnloadArea();
    }

    private void refreshAccount() {
        // Linear scan over the accounts; when several match, the last match wins, and with no
        // match the spinner keeps its current item. Example: ids [5, 8] with stored id 8 calls
        // setSelection(1).
        int account = orderListSearchIo.getCompanyBankcardId();
        for (int i = 0; i < accounts.size(); i++) {
            if (account == accounts.get(i).getCompanyBankcardId())
                release_account_sp.setSelection(i);
        }
    }

    /**
     * 刷新订单编号选择状态
     */
    private void refreshOrderNo(boolean set_text) {
        // Only init and reset pass true. The text watcher passes false, because setText inside
        // afterTextChanged would fire the watcher again without end.
        if (set_text) {
            orderNoEt.setText(orderListSearchIo.getNo());
        }
        // Null and empty text both count as no order number filter.
        if (TextUtils.isEmpty(orderListSearchIo.getNo())) {
            orderNoMarkTv.setTextColor(getUnableMarkColor());
            orderNoResetTv.setVisibility(View.GONE);
        } else {
            orderNoMarkTv.setTextColor(getAbleMarkColor());
            orderNoResetTv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.order_no_reset_tv)
    public void resetOrderNo(View view) {
        // Clearing the field and then calling setText(null) also fires the text watcher, which
        // stores null again, so field and widget stay consistent.
        orderListSearchIo.setNo(null);
        refreshOrderNo(true);
    }

    @OnTextChanged(value = R.id.order_no_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterOrderNoTextChanged(Editable s) {
        // Empty input is stored as null, not "", so an empty box and an unset filter are the same
        // state for the mark and for the search.
        if (TextUtils.isEmpty(s))
            orderListSearchIo.setNo(null);
        else
            orderListSearchIo.setNo(s.toString());

        // Only updates mark and icon; the EditText already holds the text.
        refreshOrderNo(false);
    }

    /**
     * 刷新车牌号选择状态
     */
    private void refreshCarNo(boolean set_text) {
        // Same rewrite-flag rule as the order number: true only from init and reset, to avoid
        // watcher recursion.
        if (set_text) {
            carNoEt.setText(orderListSearchIo.getCarNo());
        }

        if (TextUtils.isEmpty(orderListSearchIo.getCarNo())) {
            carNoMarkTv.setTextColor(getUnableMarkColor());
            carNoResetTv.setVisibility(View.GONE);
        } else {
            carNoMarkTv.setTextColor(getAbleMarkColor());
            carNoResetTv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.car_no_reset_tv)
    public void resetCarNo(View view) {
        orderListSearchIo.setCarNo(null);
        refreshCarNo(true);
    }

    @OnTextChanged(value = R.id.car_no_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterCarNoTextChanged(Editable s) {
        // As for the order number, blank input becomes null.
        if (TextUtils.isEmpty(s))
            orderListSearchIo.setCarNo(null);
        else
            orderListSearchIo.setCarNo(s.toString());

        refreshCarNo(false);
    }

    /**
     * 刷新日期选择状态
     */
    private void refreshDate() {
        // Both date labels are always rewritten from the object; there is no flag, since no text
        // watcher is attached to them.
        startDateTv.setText(orderListSearchIo.getOrderStartDate());
        endDateTv.setText(orderListSearchIo.getOrderEndDate());

        // Whether the date section counts as set is decided by haveChooseDate() in
        // OrderListSearchIo, not here.
        if (orderListSearchIo.haveChooseDate()) {
            dateMarkTv.setTextColor(getAbleMarkColor());
            dateResetTv.setVisibility(View.VISIBLE);
        } else {
            dateMarkTv.setTextColor(getUnableMarkColor());
            dateResetTv.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.date_reset_tv)
    public void resetDate(View view) {
        // Both ends are cleared together so that a half range cannot survive a reset.
        orderListSearchIo.setStartDate(null);
        orderListSearchIo.setEndDate(null);
        refreshDate();
    }

    @OnClick(R.id.start_date_tv)
    public void chooseStartDate(View view) {
        // Each picker sets one end independently; whether both ends are present is only checked in
        // confirm.
        ChooseDateDialog.show(getActivity(), new ChooseDateDialog.Callback() {
            @Override
            public void onConfirm(Date date) {
                orderListSearchIo.setStartDate(date);
                refreshDate();
            }
        });
    }

    @OnClick(R.id.end_date_tv)
    public void chooseEndDate(View view) {
        ChooseDateDialog.show(getActivity(), new ChooseDateDialog.Callback() {
            @Override
            public void onConfirm(Date date) {
                orderListSearchIo.setEndDate(date);
                refreshDate();
            }
        });
    }


    /**
     * 刷新排序标准选择状态
     */
    private void refreshSortType(boolean refresh_check) {
        // With refresh_check true the grid checks are rebuilt from the stored code; chooseSortType
        // passes false because it has already checked the clicked cell itself.
        if (orderListSearchIo.getSortType() == null) {
            sortTypeMarkTv.setTextColor(getUnableMarkColor());
            sortTypeResetTv.setVisibility(View.GONE);

            if (refresh_check)
                searchOrderSortTypeAdapter.uncheckAll();
        } else {
            sortTypeMarkTv.setTextColor(getAbleMarkColor());
            sortTypeResetTv.setVisibility(View.VISIBLE);

            if (refresh_check)
                searchOrderSortTypeAdapter.checkOneByField(orderListSearchIo.getSortType(), "code");
        }
    }

    @OnClick(R.id.sort_type_reset_tv)
    public void resetSortType(View view) {
        orderListSearchIo.setSortType(null);
        refreshSortType(true);
    }

    @OnItemClick(R.id.sort_type_gv)
    public void chooseSortType(AdapterView<?> parent, View view, int position, long id) {
        // The check is set first, then that same item's code is stored, so the grid and the filter
        // agree. Example: tapping position 2 stores item 2's code.
        searchOrderSortTypeAdapter.checkOne(position);
        orderListSearchIo.setSortType(searchOrderSortTypeAdapter.getItem(position).getCode());
        refreshSortType(false);
    }

    /**
     * 刷新订单状态选择状态
     */
    private void refreshOrderState(boolean refresh_check) {
        // Both a null list and an empty list mean no state filter.
        if (orderListSearchIo.getStatusList() == null || orderListSearchIo.getStatusList().size() == 0) {
            orderStateMarkTv.setTextColor(getUnableMarkColor());
            orderStateResetTv.setVisibility(View.GONE);

            if (refresh_check)
                searchOrderStateAdapter.uncheckAll();
        } else {
            orderStateMarkTv.setTextColor(getAbleMarkColor());
            orderStateResetTv.setVisibility(View.VISIBLE);

            if (refresh_check) {
                // Clearing first means that only the states in the stored list end up checked,
                // whatever was checked before.
                searchOrderStateAdapter.uncheckAll();
                searchOrderStateAdapter.checkMultipleByField(orderListSearchIo.getStatusList(), "serverState");
            }
        }
    }

    @OnClick(R.id.order_state_reset_tv)
    public void resetOrderState(View view) {
        // Null rather than an empty list; refreshOrderState treats both the same.
        orderListSearchIo.setStatusList(null);
        refreshOrderState(true);
    }

    @OnItemClick(R.id.order_state_gv)
    public void chooseOrderState(AdapterView<?> parent, View view, int position, long id) {
        // Updates the tapped cell, then rebuilds the stored list from the "serverState" field of
        // every checked item, so the filter always mirrors the whole grid.
        searchOrderStateAdapter.checkAuto(position);
        orderListSearchIo.setStatusList(searchOrderStateAdapter.getFieldListByCheck("serverState", true));
        refreshOrderState(false);
    }

    /**
     * 刷新支付状态选择状态
     */
    private void refreshPayState(boolean refresh_check) {
        // Same single-choice pattern as sort type, keyed by the item's "code" field.
        if (orderListSearchIo.getPayStatus() == null) {
            payStateMarkTv.setTextColor(getUnableMarkColor());
            payStateResetTv.setVisibility(View.GONE);

            if (refresh_check)
                searchOrderPayStateAdapter.uncheckAll();
        } else {
            payStateMarkTv.setTextColor(getAbleMarkColor());
            payStateResetTv.setVisibility(View.VISIBLE);

            if (refresh_check)
                searchOrderPayStateAdapter.checkOneByField(orderListSearchIo.getPayStatus(), "code");
        }
    }

    @OnClick(R.id.pay_state_reset_tv)
    public void resetPayState(View view) {
        orderListSearchIo.setPayStatus(null);
        refreshPayState(true);
    }

    @OnItemClick(R.id.pay_state_gv)
    public void choosePayState(AdapterView<?> parent, View view, int position, long id) {
        // Check first, then store that item's code, so widget and filter match.
        searchOrderPayStateAdapter.checkOne(position);
        orderListSearchIo.setPayStatus(searchOrderPayStateAdapter.getItem(position).getCode());
        refreshPayState(false);
    }

    /**
     * 刷新预付状态选择状态
     */
    private void refreshAdvanceState(boolean refresh_check) {
        // Same single-choice pattern as pay state.
        if (orderListSearchIo.getAdvanceStatus() == null) {
            advanceStateMarkTv.setTextColor(getUnableMarkColor());
            advanceStateResetTv.setVisibility(View.GONE);

            if (refresh_check)
                searchOrderAdvanceStateAdapter.uncheckAll();
        } else {
            advanceStateMarkTv.setTextColor(getAbleMarkColor());
            advanceStateResetTv.setVisibility(View.VISIBLE);

            if (refresh_check)
                searchOrderAdvanceStateAdapter.checkOneByField(orderListSearchIo.getAdvanceStatus(), "code");
        }
    }

    @OnClick(R.id.advance_state_reset_tv)
    public void resetAdvanceState(View view) {
        orderListSearchIo.setAdvanceStatus(null);
        refreshAdvanceState(true);
    }

    @OnItemClick(R.id.advance_state_gv)
    public void chooseAdvanceState(AdapterView<?> parent, View view, int position, long id) {
        // Mirrors choosePayState for the advance-state grid.
        searchOrderAdvanceStateAdapter.checkOne(position);
        orderListSearchIo.setAdvanceStatus(searchOrderAdvanceStateAdapter.getItem(position).getCode());
        refreshAdvanceState(false);
    }


    /**
     * 刷新装货地址选择状态
     */
    private void refreshLoadArea() {
        // The label shows the stored address text, while the set/unset state is decided by the
        // area id alone.
        loadAreaTv.setText(orderListSearchIo.getLoadAreaAddress());

        if (orderListSearchIo.getLoadAreaId() == null) {
            loadAreaMarkTv.setTextColor(getUnableMarkColor());
            loadAreaResetTv.setVisibility(View.GONE);
        } else {
            loadAreaMarkTv.setTextColor(getAbleMarkColor());
            loadAreaResetTv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.load_area_reset_tv)
    public void resetLoadArea(View view) {
        // Id and address are cleared together so that the label and the mark agree.
        orderListSearchIo.setLoadAreaId(null);
        orderListSearchIo.setLoadAreaAddress(null);
        refreshLoadArea();
    }

    @OnClick(R.id.load_area_tv)
    public void chooseLoadArea(View view) {
        // Opens the area picker preselected with the current load area id; on confirm, AreaUtil
        // turns the chosen province, city and county into both the stored id and the label text.
        ChooseAreaDialog.get()
                .callback(new ChooseAreaDialog.Callback() {
                    @Override
                    public void onConfirm(Area province, Area city, Area county) {
                        orderListSearchIo.setLoadAreaId(AreaUtil.toAreaId(province, city, county));
                        orderListSearchIo.setLoadAreaAddress(AreaUtil.toAreaString(province, city, county));
                        refreshLoadArea();
                    }
                })
                .showAll(false, false, true)
                .area(orderListSearchIo.getLoadAreaId())
                .show(getActivity());
    }

    /**
     * 刷新卸货地址选择状态
     */
    private void refreshUnloadArea() {
        // Same as the load area: the label comes from the address, the state from the id.
        unloadAreaTv.setText(orderListSearchIo.getUnloadAreaAddress());

        if (orderListSearchIo.getUnloadAreaId() == null) {
            unloadAreaMarkTv.setTextColor(getUnableMarkColor());
            unloadAreaResetTv.setVisibility(View.GONE);
        } else {
            unloadAreaMarkTv.setTextColor(getAbleMarkColor());
            unloadAreaResetTv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.unload_area_reset_tv)
    public void resetUnloadArea(View view) {
        // Clears id and address together, as for the load area.
        orderListSearchIo.setUnloadAreaId(null);
        orderListSearchIo.setUnloadAreaAddress(null);
        refreshUnloadArea();
    }

    @OnClick(R.id.unload_area_tv)
    public void chooseUnloadArea(View view) {
        // Same picker flow as chooseLoadArea, but it writes the unload area fields.
        ChooseAreaDialog.get()
                .callback(new ChooseAreaDialog.Callback() {
                    @Override
                    public void onConfirm(Area province, Area city, Area county) {
                        orderListSearchIo.setUnloadAreaId(AreaUtil.toAreaId(province, city, county));
                        orderListSearchIo.setUnloadAreaAddress(AreaUtil.toAreaString(province, city, county));
                        refreshUnloadArea();
                    }
                })
                .showAll(false, false, true)
                .area(orderListSearchIo.getUnloadAreaId())
                .show(getActivity());
    }

    /**
     * 重置过滤条件
     */
    @OnClick(R.id.reset_tv)
    public void reset(View view) {
        // Drops every filter, including the account id, by replacing the object; refreshContent
        // then rewrites every widget from the new empty instance.
        orderListSearchIo = new OrderListSearchIo();
        refreshContent();
    }

    /**
     * 查询订单
     */
    @OnClick(R.id.confirm_tv)
    public void confirm(View view) {
        // An incomplete date range blocks the search, and the dialog stays open after the toast.
        if (orderListSearchIo.dateNotRange()) {
            ToastUtils.show("请选择一个完整的时间范围");
            return;
        }

        // The callback receives the dialog's own working instance, after which the dialog closes.
        if (callback != null)
            callback.onConfirm(orderListSearchIo);
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super so that the views stay bound until the base teardown has finished.
        unbinder.unbind();
    }

    public SearchOrderDialog params(OrderListSearchIo referenceOrderListSearchIo) {
        // Builds a new instance from the reference through the copy constructor, so reassigning
        // filter fields here does not replace the caller's object; it must be called before show.
        orderListSearchIo = new OrderListSearchIo(referenceOrderListSearchIo);
        return this;
    }

    public SearchOrderDialog attachDataSource(List<Account> account_list) {
        // Keeps the caller's list itself, not a copy.
        accounts = account_list;
        return this;
    }

    public SearchOrderDialog callback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public void show(Activity activity) {
        // Shows through the activity's framework fragment manager.
        super.show(activity.getFragmentManager());
    }

    public static SearchOrderDialog get() {
        // Returns a fresh dialog meant for the fluent setters above.
        return new SearchOrderDialog();
    }

    /**
     * Implemented by the caller to receive the filter after confirm's date check passes.
     */
    public interface Callback {
        void onConfirm(OrderListSearchIo orderListSearchIo);
    }
}
