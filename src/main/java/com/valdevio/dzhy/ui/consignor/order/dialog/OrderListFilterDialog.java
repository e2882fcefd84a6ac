/*
 * Lets the user edit an order-list search filter (order number, car number, date range, sort type,
 * advance status, load area and unload area) and hands it back on confirm. Every criterion lives
 * in one OrderListSearchIo. Each criterion has a refresh method that pushes the model into its
 * widgets, grays the criterion's label and hides its reset icon when the criterion is unset.
 * ButterKnife-bound handlers write user input into the model and then call the matching refresh.
 * Callers chain get(), params(), callback() and show(); params should run before show, because the
 * views read the model only when the dialog view is created.
 */
package com.valdevio.dzhy.ui.consignor.order.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.valdevio.dzhy.networks.consignor.mapper.OrderListSearchIo;
import com.valdevio.dzhy.ui.common.dialog.ChooseAreaDialog;
import com.valdevio.dzhy.ui.common.dialog.ChooseDateDialog;
import com.valdevio.dzhy.ui.consignor.order.adapter.SearchOrderSingleChooseAdapter;
import com.valdevio.dzhy.ui.consignor.order.enums.search.SearchOrderAdvanceState;
import com.valdevio.dzhy.ui.consignor.order.enums.search.SearchOrderSortType;
import com.valdevio.dzhy.utils.AreaUtil;

import java.util.Arrays;
import java.util.Date;

/**
 * Dialog that works on a private copy of the caller's filter, so edits reach the caller only
 * through Callback.onConfirm.
 */
public class OrderListFilterDialog extends BaseDialog {

    /**
     * Receives the edited filter object itself, not a copy, right before the dialog dismisses.
     */
    public interface Callback {
        void onConfirm(OrderListSearchIo orderListSearchIo);
    }

    @BindView(R.id.reset_tv)
    TextView resetTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    @BindView(R.id.order_no_et)
    EditText orderNoEt;
    @BindView(R.id.order_no_reset_tv)
    ImageView orderNoResetTv;
    @BindView(R.id.car_no_et)
    EditText carNoEt;
    @BindView(R.id.car_no_reset_tv)
    ImageView carNoResetTv;
    @BindView(R.id.start_date_tv)
    TextView startDateTv;
    @BindView(R.id.end_date_tv)
    TextView endDateTv;
    @BindView(R.id.date_reset_tv)
    ImageView dateResetTv;
    @BindView(R.id.sort_type_reset_tv)
    ImageView sortTypeResetTv;
    @BindView(R.id.advance_state_reset_tv)
    ImageView advanceStateResetTv;
    @BindView(R.id.load_area_reset_tv)
    ImageView loadAreaResetTv;
    @BindView(R.id.unload_area_reset_tv)
    ImageView unloadAreaResetTv;
    @BindView(R.id.sort_type_gv)
    GridViewInScrollView sortTypeGv;
    @BindView(R.id.advance_state_gv)
    GridViewInScrollView advanceStateGv;
    @BindView(R.id.load_area_tv)
    TextView loadAreaTv;
    @BindView(R.id.unload_area_tv)
    TextView unloadAreaTv;
    @BindView(R.id.order_no_mark_tv)
    TextView orderNoMarkTv;
    @BindView(R.id.car_no_mark_tv)
    TextView carNoMarkTv;
    @BindView(R.id.date_mark_tv)
    TextView dateMarkTv;
    @BindView(R.id.sort_type_mark_tv)
    TextView sortTypeMarkTv;
    @BindView(R.id.advance_state_mark_tv)
    TextView advanceStateMarkTv;
    @BindView(R.id.load_area_mark_tv)
    TextView loadAreaMarkTv;
    @BindView(R.id.unload_area_mark_tv)
    TextView unloadAreaMarkTv;
    /**
     * Set in createDialogView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Single-choice adapters over every constant of their enums, filled once in initView.
     */
    private SearchOrderSingleChooseAdapter<SearchOrderSortType> searchOrderSortTypeAdapter;
    private SearchOrderSingleChooseAdapter<SearchOrderAdvanceState> searchOrderAdvanceStateAdapter;
    /**
     * The model every handler reads and writes; params() and reset() replace this reference rather
     * than clearing it.
     */
    private OrderListSearchIo orderListSearchIo = new OrderListSearchIo();
    /**
     * May stay null, in which case confirm only dismisses.
     */
    private Callback callback;

    @Override
    protected View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_order_list_filter, container, false);
        // Binding must come before initView, which touches the bound views; it also registers the
        // text watchers that refreshContent will trigger.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initControl();
        initAnimation();
        return view;
    }

    private void initView() {
        // Guards against a null model before the adapters and views read from it.
        if (orderListSearchIo == null) {
            orderListSearchIo = new OrderListSearchIo();
        }
        // Grid order follows enum declaration order, so position N in the grid is the Nth
        // constant.
        searchOrderAdvanceStateAdapter = new SearchOrderSingleChooseAdapter<>(getActivity(), Arrays.asList(SearchOrderAdvanceState.values()));
        advanceStateGv.setAdapter(searchOrderAdvanceStateAdapter);
        searchOrderSortTypeAdapter = new SearchOrderSingleChooseAdapter<>(getActivity(), Arrays.asList(SearchOrderSortType.values()));
        sortTypeGv.setAdapter(searchOrderSortTypeAdapter);
        refreshContent();
    }

    private void initControl() {

    }

    private void initAnimation() {
        // Moves the panel from one own-width to the right into place. The second animation
        // reverses this, and both run for 100 ms.
        TranslateAnimation translateAnimation1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation1.setDuration(100);
        TranslateAnimation translateAnimation2 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation2.setDuration(100);
        // Hands both animations to the base class for contentLl.
        addAnimation(contentLl, translateAnimation1, translateAnimation2);
    }

    /**
     * Black marks a criterion that is set; gray (below) marks one that is unset.
     */
    private int getAbleMarkColor() {
        return ContextCompat.getColor(getActivity(), R.color.text_black);
    }

    private int getUnableMarkColor() {
        return ContextCompat.getColor(getActivity(), R.color.text_gray);
    }

    /**
     * Syncs every section with the model. It runs at creation and after a full reset, with the
     * text and check flags on so the widgets are rewritten too.
     */
    private void refreshContent() {
        refreshOrderNo(true);
        refreshCarNo(true);
        refreshDate();
        refreshSortType(true);
        refreshAdvanceState(true);
        refreshLoadArea();
        refreshUnloadArea();
    }

    /**
     * 订单号
     */
    private void refreshOrderNo(boolean set_text) {
        // set_text is false when called from the text watcher. Calling setText inside
        // afterTextChanged would fire the watcher again and loop.
        if (set_text) {
            orderNoEt.setText(orderListSearchIo.getNo());
        }
        // An empty or null number counts as unset, which is why the watcher stores null instead of
        // an empty string.
        if (TextUtils.isEmpty(orderListSearchIo.getNo())) {
            orderNoMarkTv.setTextColor(getUnableMarkColor());
            orderNoResetTv.setVisibility(View.GONE);
        } else {
            orderNoMarkTv.setTextColor(getAbleMarkColor());
            orderNoResetTv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.order_no_reset_tv)
    public void resetOrderNo(View v) {
        // The null goes through setText and blanks the field. The watcher then fires and stores
        // null again, so the model and the widget agree.
        orderListSearchIo.setNo(null);
        refreshOrderNo(true);
    }

    @OnTextChanged(value = R.id.order_no_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterOrderNoTextChanged(Editable s) {
        // For example, clearing "AB12" by hand leaves an empty Editable, so null is stored and the
        // reset icon disappears.
        if (TextUtils.isEmpty(s)) {
            orderListSearchIo.setNo(null);
        } else {
            orderListSearchIo.setNo(s.toString());
        }
        refreshOrderNo(false);
    }

    /**
     * 车牌号
     */
    private void refreshCarNo(boolean set_text) {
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
    public void resetCarNo(View v) {
        orderListSearchIo.setCarNo(null);
        refreshCarNo(true);
    }

    @OnTextChanged(value = R.id.car_no_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterCarNoTextChanged(Editable s) {
        if (TextUtils.isEmpty(s)) {
            orderListSearchIo.setCarNo(null);
        } else {
            orderListSearchIo.setCarNo(s.toString());
        }
        refreshCarNo(false);
    }

    /**
     * 日期
     */
    private void refreshDate() {
        // Shows whatever strings the model formats for the two dates; the label state depends on
        // haveChooseDate(), not on these texts.
        startDateTv.setText(orderListSearchIo.getOrderStartDate());
        endDateTv.setText(orderListSearchIo.getOrderEndDate());
        if (orderListSearchIo.haveChooseDate()) {
            dateMarkTv.setTextColor(getAbleMarkColor());
            dateResetTv.setVisibility(View.VISIBLE);
        } else {
            dateMarkTv.setTextColor(getUnableMarkColor());
            dateResetTv.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.date_reset_tv)
    public void resetDate(View v) {
        // Clears both ends together, so a reset never leaves a half range behind.
        orderListSearchIo.setStartDate(null);
        orderListSearchIo.setEndDate(null);
        refreshDate();
    }

    @OnClick(R.id.start_date_tv)
    public void chooseStartDate(View v) {
        // The callback reads orderListSearchIo when it fires. If reset() swapped the model while
        // the picker was open, the date lands in the new model.
        ChooseDateDialog.show(getActivity(), new ChooseDateDialog.Callback() {
            @Override
            public void onConfirm(Date date) {
                // Only the start date is set here, and no ordering check is made against the end
                // date.
                orderListSearchIo.setStartDate(date);
                refreshDate();
            }
        });
    }

    @OnClick(R.id.end_date_tv)
    public void chooseEndDate(View v) {
        ChooseDateDialog.show(getActivity(), new ChooseDateDialog.Callback() {
            @Override
            public void onConfirm(Date date) {
                orderListSearchIo.setEndDate(date);
                refreshDate();
            }
        });
    }

    /**
     * 排序方式
     */
    private void refreshSortType(boolean refresh_check) {
        // Null sort type means no sorting criterion is chosen, and the grid is cleared only when
        // refresh_check asks for it.
        if (orderListSearchIo.getSortType() == null) {
            sortTypeMarkTv.setTextColor(getUnableMarkColor());
            sortTypeResetTv.setVisibility(View.GONE);
            if (refresh_check) {
                searchOrderSortTypeAdapter.uncheckAll();
            }
        } else {
            sortTypeMarkTv.setTextColor(getAbleMarkColor());
            sortTypeResetTv.setVisibility(View.VISIBLE);
            if (refresh_check) {
                // Matches the adapter item whose "code" field equals the stored code, so restoring
                // from params() selects the right cell.
                searchOrderSortTypeAdapter.checkOneByField(orderListSearchIo.getSortType(), "code");
            }
        }
    }

    @OnClick(R.id.sort_type_reset_tv)
    public void resetSortType(View v) {
        orderListSearchIo.setSortType(null);
        refreshSortType(true);
    }

    @OnItemClick(R.id.sort_type_gv)
    public void chooseSortType(AdapterView<?> parent, View view, int position, long id) {
        // The adapter is updated here, which is why refreshSortType is then called with false to
        // skip re-checking.
        searchOrderSortTypeAdapter.checkOne(position);
        // The model stores the enum's code, not the enum or its position.
        orderListSearchIo.setSortType(searchOrderSortTypeAdapter.getItem(position).getCode());
        refreshSortType(false);
    }

    private void refreshAdvanceState(boolean refresh_check) {
        // Same rules as the sort type, applied to the advance-status grid and its code.
        if (orderListSearchIo.getAdvanceStatus() == null) {
            advanceStateMarkTv.setTextColor(getUnableMarkColor());
            advanceStateResetTv.setVisibility(View.GONE);
            if (refresh_check) {
                searchOrderAdvanceStateAdapter.uncheckAll();
            }
        } else {
            advanceStateMarkTv.setTextColor(getAbleMarkColor());
            advanceStateResetTv.setVisibility(View.VISIBLE);
            if (refresh_check) {
                // Restores the selection by code after params() or a reset.
                searchOrderAdvanceStateAdapter.checkOneByField(orderListSearchIo.getAdvanceStatus(), "code");
            }
        }
    }

    @OnClick(R.id.advance_state_reset_tv)
    public void resetAdvanceState(View v) {
        orderListSearchIo.setAdvanceStatus(null);
        refreshAdvanceState(true);
    }

    @OnItemClick(R.id.advance_state_gv)
    public void chooseAdvanceState(AdapterView<?> parent, View view, int position, long id) {
        // Check the cell first, then store its code, then refresh the label without touching the
        // grid again.
        searchOrderAdvanceStateAdapter.checkOne(position);
        orderListSearchIo.setAdvanceStatus(searchOrderAdvanceStateAdapter.getItem(position).getCode());
        refreshAdvanceState(false);
    }

    /**
     * 装货区域
     */
    private void refreshLoadArea() {
        // The displayed address and the id are stored separately, but only the id decides whether
        // the area counts as set.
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
    public void resetLoadArea(View v) {
        // Id and address are cleared together so the label and the text field stay consistent.
        orderListSearchIo.setLoadAreaId(null);
        orderListSearchIo.setLoadAreaAddress(null);
        refreshLoadArea();
    }

    @OnClick(R.id.load_area_tv)
    public void chooseLoadArea(View v) {
        // The picked province, city and area are turned into one id and one display string. The
        // current id is passed in so the picker can start from it.
        ChooseAreaDialog.get().callback(new ChooseAreaDialog.Callback() {
            @Override
            public void onConfirm(Area province, Area city, Area area) {
                orderListSearchIo.setLoadAreaId(AreaUtil.toAreaId(province, city, area));
                orderListSearchIo.setLoadAreaAddress(AreaUtil.toAreaString(province, city, area));
                refreshLoadArea();
            }
        }).showAll(false, false, true).area(orderListSearchIo.getLoadAreaId()).show(getActivity());
    }

    /**
     * 卸货区域
     */
    private void refreshUnloadArea() {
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
    public void resetUnloadArea(View v) {
        orderListSearchIo.setUnloadAreaId(null);
        orderListSearchIo.setUnloadAreaAddress(null);
        refreshUnloadArea();
    }

    @OnClick(R.id.unload_area_tv)
    public void chooseUnloadArea(View v) {
        // Mirrors chooseLoadArea but writes to the unload fields.
        ChooseAreaDialog.get().callback(new ChooseAreaDialog.Callback() {
            @Override
            public void onConfirm(Area province, Area city, Area area) {
                orderListSearchIo.setUnloadAreaId(AreaUtil.toAreaId(province, city, area));
                orderListSearchIo.setUnloadAreaAddress(AreaUtil.toAreaString(province, city, area));
                refreshUnloadArea();
            }
        }).showAll(false, false, true).area(orderListSearchIo.getUnloadAreaId()).show(getActivity());
    }

    @OnClick(R.id.reset_tv)
    public void reset(View v) {
        // Starts from a fresh model instead of clearing fields one by one, and refreshContent then
        // rewrites every widget from it.
        orderListSearchIo = new OrderListSearchIo();
        refreshContent();
    }

    @OnClick(R.id.confirm_tv)
    public void confirm(View v) {
        // Blocks confirming when the date range is incomplete, shows a toast and keeps the dialog
        // open.
        if (orderListSearchIo.dateNotRange()) {
            ToastUtils.show("请选择一个完整的时间范围");
            return;
        }
        if (callback != null) {
            // Passes the live model, so later changes to it would be seen by the receiver.
            callback.onConfirm(orderListSearchIo);
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings after the base class tears down the view.
        unbinder.unbind();
    }

    public OrderListFilterDialog params(OrderListSearchIo io) {
        // Wraps the caller's object in a new OrderListSearchIo so edits here work on that instance
        // rather than on io.
        orderListSearchIo = new OrderListSearchIo(io);
        return this;
    }

    public OrderListFilterDialog callback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public void show(Activity activity) {
        // Uses the activity's platform fragment manager, not the support one.
        show(activity.getFragmentManager());
    }

    /**
     * Returns a new dialog each time; there is no shared instance.
     */
    public static OrderListFilterDialog get() {
        return new OrderListFilterDialog();
    }

}
