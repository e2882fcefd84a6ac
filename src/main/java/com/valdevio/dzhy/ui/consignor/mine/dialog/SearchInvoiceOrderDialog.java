/*
 * A slide-in filter panel for searching invoice orders, which edits one working
 * InvoiceOrderListSearchIo and returns it on confirm. A caller builds it with get(), then params,
 * attachDataSource and callback, then show; these setters must run before the view is created,
 * because createDialogView reads the search object and account list once. Every filter row follows
 * one loop: a click, text change or picker result writes into the search object, then that row's
 * refresh method copies the object back into its views. The refresh method also greys or darkens
 * the row label and hides or shows the row's reset icon. Confirm checks the date ranges, hands the
 * object to the Callback and dismisses; reset swaps in a blank object and refreshes every row.
 */
package com.valdevio.dzhy.ui.consignor.mine.dialog;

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
import android.widget.Spinner;
import android.widget.TextView;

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
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.views.GridViewInScrollView;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.common.mapper.Area;
import com.valdevio.dzhy.networks.common.mapper.Dict;
import com.valdevio.dzhy.networks.consignor.mapper.Account;
import com.valdevio.dzhy.networks.consignor.mapper.GoodsTypeDetail;
import com.valdevio.dzhy.networks.consignor.mapper.InvoiceOrderListSearchIo;
import com.valdevio.dzhy.networks.consignor.request.GoodsFindDictionariesInfoRequest;
import com.valdevio.dzhy.networks.consignor.response.GoodsFindDictionariesInfoResponse;
import com.valdevio.dzhy.ui.common.dialog.ChooseAreaDialog;
import com.valdevio.dzhy.ui.common.dialog.ChooseTypeLv2Dialog;
import com.valdevio.dzhy.ui.consignor.goods.adapter.AccountSpinnerAdapter;
import com.valdevio.dzhy.ui.consignor.goods.enums.GoodsSourceType;
import com.valdevio.dzhy.ui.consignor.mine.adapter.InvoiceSortTimeTypeAdapter;
import com.valdevio.dzhy.ui.consignor.mine.adapter.InvoiceSortTypeAdapter;
import com.valdevio.dzhy.ui.consignor.mine.enums.sort.InvoiceSortTimeType;
import com.valdevio.dzhy.ui.consignor.mine.enums.sort.InvoiceSortType;
import com.valdevio.dzhy.ui.consignor.order.adapter.SearchOrderMultipleChooseAdapter;
import com.valdevio.dzhy.ui.consignor.order.adapter.SearchOrderSingleChooseAdapter;
import com.valdevio.dzhy.ui.consignor.order.enums.search.SearchOrderAdvanceState;
import com.valdevio.dzhy.utils.AreaUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Each filter row pairs a label TextView ("mark"), an input and a reset ImageView. The label is
 * black and the reset icon visible only while that filter holds a value.
 */
public class SearchInvoiceOrderDialog extends BaseDialog {

    /**
     * 账号选择
     */
    @BindView(R.id.invoice_account_sp)
    Spinner invoice_account_sp;

    @BindView(R.id.order_no_mark_tv)
    TextView orderNoMarkTv;

    @BindView(R.id.order_no_et)
    EditText orderNoEt;

    @BindView(R.id.order_no_reset_tv)
    ImageView orderNoResetTv;


    @BindView(R.id.order_remark_tv)
    TextView orderRemarkTv;

    @BindView(R.id.order_remark_et)
    EditText orderRemarkEt;

    @BindView(R.id.order_remark_reset_tv)
    ImageView orderRemarkResetTv;

    @BindView(R.id.car_no_mark_tv)
    TextView carNoMarkTv;

    @BindView(R.id.car_no_et)
    EditText carNoEt;

    @BindView(R.id.car_no_reset_tv)
    ImageView carNoResetTv;

    @BindView(R.id.create_date_mark_tv)
    TextView createDateMarkTv;

    @BindView(R.id.create_start_date_tv)
    TextView createStartDateTv;

    @BindView(R.id.create_end_date_tv)
    TextView createEndDateTv;

    @BindView(R.id.create_date_reset_tv)
    ImageView createDateResetTv;

    @BindView(R.id.load_date_mark_tv)
    TextView loadDateMarkTv;

    @BindView(R.id.load_start_date_tv)
    TextView loadStartDateTv;

    @BindView(R.id.load_end_date_tv)
    TextView loadEndDateTv;

    @BindView(R.id.load_date_reset_tv)
    ImageView loadDateResetTv;

    @BindView(R.id.unload_date_mark_tv)
    TextView unloadDateMarkTv;

    @BindView(R.id.unload_start_date_tv)
    TextView unloadStartDateTv;

    @BindView(R.id.unload_end_date_tv)
    TextView unloadEndDateTv;

    @BindView(R.id.unload_date_reset_tv)
    ImageView unloadDateResetTv;

    @BindView(R.id.settle_date_mark_tv)
    TextView settleDateMarkTv;

    @BindView(R.id.settle_start_date_tv)
    TextView settleStartDateTv;

    @BindView(R.id.settle_end_date_tv)
    TextView settleEndDateTv;

    @BindView(R.id.settle_date_reset_tv)
    ImageView settleDateResetTv;

    @BindView(R.id.pay_date_mark_tv)
    TextView payDateMarkTv;

    @BindView(R.id.pay_start_date_tv)
    TextView payStartDateTv;

    @BindView(R.id.pay_end_date_tv)
    TextView payEndDateTv;

    @BindView(R.id.pay_date_reset_tv)
    ImageView payDateResetTv;

    @BindView(R.id.sort_time_type_gv)
    GridViewInScrollView sortTimeTypeGv;

    @BindView(R.id.sort_time_type_mark_tv)
    TextView sortTimeTypeMarkTv;

    @BindView(R.id.sort_time_type_reset_tv)
    ImageView sortTimeTypeResetTv;

    @BindView(R.id.sort_type_gv)
    GridViewInScrollView sortTypeGv;

    @BindView(R.id.sort_type_mark_tv)
    TextView sortTypeMarkTv;

    @BindView(R.id.sort_type_reset_tv)
    ImageView sortTypeResetTv;

    @BindView(R.id.goods_source_type_gv)
    GridViewInScrollView goodsSourceTypeGv;

    @BindView(R.id.goods_source_type_mark_tv)
    TextView goodsSourceTypeMarkTv;

    @BindView(R.id.goods_source_type_reset_tv)
    ImageView goodsSourceTypeResetTv;

    @BindView(R.id.advance_state_gv)
    GridViewInScrollView advanceStateGv;

    @BindView(R.id.advance_state_mark_tv)
    TextView advanceStateMarkTv;

    @BindView(R.id.advance_state_reset_tv)
    ImageView advanceStateResetTv;

    @BindView(R.id.load_area_mark_tv)
    TextView loadAreaMarkTv;

    @BindView(R.id.load_area_tv)
    TextView loadAreaTv;

    @BindView(R.id.load_area_reset_tv)
    ImageView loadAreaResetTv;

    @BindView(R.id.unload_area_mark_tv)
    TextView unloadAreaMarkTv;

    @BindView(R.id.unload_area_tv)
    TextView unloadAreaTv;

    @BindView(R.id.unload_area_reset_tv)
    ImageView unloadAreaResetTv;

    @BindView(R.id.goods_type_mark_tv)
    TextView goodsTypeMarkTv;

    @BindView(R.id.goods_type_tv)
    TextView goodsTypeTv;

    @BindView(R.id.goods_type_reset_iv)
    ImageView goodsTypeResetIv;

    @BindView(R.id.reset_tv)
    TextView resetTv;

    @BindView(R.id.confirm_tv)
    TextView confirmTv;

    @BindView(R.id.content_ll)
    LinearLayout contentLl;

    /**
     * ButterKnife binding handle from createDialogView, released in onDestroyView so the bound
     * views are not kept after the view is gone.
     */
    Unbinder unbinder;

    /**
     * Adapters over enum values, built in initView. The goods source grid is the only multi-choice
     * one; the other three keep a single checked item.
     */
    private SearchOrderMultipleChooseAdapter<GoodsSourceType> searchGoodsSourceTypeAdapter;
    private SearchOrderSingleChooseAdapter<SearchOrderAdvanceState> searchOrderAdvanceStateAdapter;
    private InvoiceSortTimeTypeAdapter<InvoiceSortTimeType> invoiceSortTimeTypeAdapter;
    private InvoiceSortTypeAdapter<InvoiceSortType> invoiceSortTypeAdapter;

    /**
     * May stay null; confirm checks it before calling.
     */
    private Callback callback;

    /**
     * Each Calendar holds the last time picked for its own picker, so reopening that picker starts
     * there. They start at the current time, and neither the reset icons nor reset() change them.
     */
    private Calendar createStartTime = Calendar.getInstance();
    private Calendar createEndTime = Calendar.getInstance();
    private Calendar loadStartTime = Calendar.getInstance();
    private Calendar loadEndTime = Calendar.getInstance();
    private Calendar unloadStartTime = Calendar.getInstance();
    private Calendar unloadEndTime = Calendar.getInstance();
    private Calendar settleStartTime = Calendar.getInstance();
    private Calendar settleEndTime = Calendar.getInstance();
    private Calendar payStartTime = Calendar.getInstance();
    private Calendar payEndTime = Calendar.getInstance();


    /**
     * The working search state that every row reads and writes. params and reset replace this
     * instance, and every method reads the field anew, so no code may keep its own reference to an
     * older instance.
     */
    private InvoiceOrderListSearchIo invoiceOrderListSearchIo = new InvoiceOrderListSearchIo();
    /**
     * Replaced by reference in attachDataSource. It is read once to fill the spinner and again by
     * refreshAccount on every refreshContent.
     */
    private List<Account> accounts  = new ArrayList<>();

    @Override
    protected View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initView, which fills the bound views. initView also applies
        // the stored account selection before initControl attaches the spinner listener.
        View view = inflater.inflate(R.layout.dialog_search_invoice_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initControl();
        initAnimation();
        return view;
    }

    private void initView() {
        if (invoiceOrderListSearchIo == null) {
            invoiceOrderListSearchIo = new InvoiceOrderListSearchIo();
        }
        // Each grid lists all enum constants in declaration order, so a grid position equals that
        // constant's index in values(); the choose methods rely on this through getItem(position).
        searchGoodsSourceTypeAdapter = new SearchOrderMultipleChooseAdapter<>(getActivity(), Arrays.asList(GoodsSourceType.values()));
        goodsSourceTypeGv.setAdapter(searchGoodsSourceTypeAdapter);

        searchOrderAdvanceStateAdapter = new SearchOrderSingleChooseAdapter<>(getActivity(), Arrays.asList(SearchOrderAdvanceState.values()));
        advanceStateGv.setAdapter(searchOrderAdvanceStateAdapter);

        invoiceSortTimeTypeAdapter = new InvoiceSortTimeTypeAdapter<>(getActivity(), Arrays.asList(InvoiceSortTimeType.values()));
        sortTimeTypeGv.setAdapter(invoiceSortTimeTypeAdapter);

        invoiceSortTypeAdapter = new InvoiceSortTypeAdapter<>(getActivity(), Arrays.asList(InvoiceSortType.values()));
        sortTypeGv.setAdapter(invoiceSortTypeAdapter);

        // The spinner shows whatever list attachDataSource supplied; an empty list leaves it with
        // no items.
        AccountSpinnerAdapter accountAdapter = new AccountSpinnerAdapter(getActivity());
        invoice_account_sp.setAdapter(accountAdapter);
        accountAdapter.setDataSet(accounts);

        // Pushes the search object, possibly prefilled by params, into every view before the
        // dialog is shown.
        refreshContent();
    }

    private void initControl() {
        // Selecting a spinner row writes that Account's companyBankcardId into the search object;
        // this listener is the only place besides reset() that sets the id.
        invoice_account_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Account account = (Account) parent.getItemAtPosition(position);
                invoiceOrderListSearchIo.setCompanyBankcardId(account.getCompanyBankcardId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Started once per view creation; chooseGoodsType cannot open its picker until this
        // request fills typeInfo.
        requestTypeInfo();
    }

    /**
     * Goods-type dictionary from requestTypeInfo. It stays null while the request is pending,
     * after an error, or when the response carries no info.
     */
    private GoodsFindDictionariesInfoResponse.ResultChild typeInfo;

    private void initAnimation() {
        // Slides in from one full width of contentLl to the right (X from 1f to 0 relative to
        // itself); the hide animation runs the reverse path. Both take 100 ms.
        TranslateAnimation showAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        showAnimation.setDuration(100);
        TranslateAnimation hideAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        hideAnimation.setDuration(100);
        addAnimation(contentLl, showAnimation, hideAnimation);
    }

    /**
     * Label colour for a row whose filter holds a value.
     */
    private int getAbleMarkColor() {
        return ContextCompat.getColor(getActivity(), R.color.text_black);
    }

    /**
     * Label colour for a row whose filter is empty.
     */
    private int getUnableMarkColor() {
        return ContextCompat.getColor(getActivity(), R.color.text_gray);
    }

    /**
     * Text and grid rows are called with true so their inputs and checks are rewritten from the
     * object. The date, area and goods-type refreshers always rewrite their text.
     */
    private void refreshContent() {
        refreshAccount();
        refreshOrderNo(true);
        refreshCarNo(true);
        refreshCreateDate();
        refreshLoadDate();
        refreshUnLoadDate();
        refreshSettleDate();
        refreshPayDate();
        refreshSortTimeType(true);
        refreshSortType(true);
        refreshGoodsSourceType(true);
        refreshOrderRemark(true);
        refreshAdvanceState(true);
        refreshLoadArea();
        refreshUnloadArea();
        refreshGoodsType();
    }

    /**
     * Scans every account without breaking, so with duplicate ids the last match wins: ids [5, 7,
     * 5] and a stored id of 5 select index 2. If no account matches, the spinner keeps its current
     * position.
     */
    private void refreshAccount() {
        int companyBankcardId = invoiceOrderListSearchIo.getCompanyBankcardId();
        for (int i=0;i<accounts.size();i++){
            if(companyBankcardId == accounts.get(i).getCompanyBankcardId()){
                invoice_account_sp.setSelection(i);
            }
        }
    }

    /**
     * set_text is true only when the object changed from code (init, reset). The text watcher
     * passes false, because calling setText inside afterTextChanged would fire the watcher again
     * and loop.
     */
    private void refreshOrderNo(boolean set_text) {
        if (set_text) {
            orderNoEt.setText(invoiceOrderListSearchIo.getNo());
        }

        if (TextUtils.isEmpty(invoiceOrderListSearchIo.getNo())) {
            orderNoMarkTv.setTextColor(getUnableMarkColor());
            orderNoResetTv.setVisibility(View.GONE);
        } else {
            orderNoMarkTv.setTextColor(getAbleMarkColor());
            orderNoResetTv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.order_no_reset_tv)
    public void resetOrderNo(View v) {
        // Clearing the EditText through refreshOrderNo(true) fires the watcher, which writes null
        // again and leaves the row grey with its icon gone.
        invoiceOrderListSearchIo.setNo(null);
        refreshOrderNo(true);
    }

    @OnTextChanged(value = R.id.order_no_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterOrderNoTextChanged(Editable s) {
        // Empty text is stored as null rather than "", so "no filter" has one value; the isEmpty
        // checks treat both the same anyway.
        if (TextUtils.isEmpty(s)) {
            invoiceOrderListSearchIo.setNo(null);
        } else {
            invoiceOrderListSearchIo.setNo(s.toString());
        }
        refreshOrderNo(false);
    }

    /**
     * Same pattern as refreshOrderNo, for the remark field.
     */
    private void refreshOrderRemark(boolean set_text) {
        if (set_text) {
            orderRemarkEt.setText(invoiceOrderListSearchIo.getRemark());
        }

        if (TextUtils.isEmpty(invoiceOrderListSearchIo.getRemark())) {
            orderRemarkTv.setTextColor(getUnableMarkColor());
            orderRemarkResetTv.setVisibility(View.GONE);
        } else {
            orderRemarkTv.setTextColor(getAbleMarkColor());
            orderRemarkResetTv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.order_remark_reset_tv)
    public void resetOrderRemark(View v) {
        invoiceOrderListSearchIo.setRemark(null);
        refreshOrderRemark(true);
    }

    @OnTextChanged(value = R.id.order_remark_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterOrderRemarkTextChanged(Editable s) {
        // Like the order number, an empty remark is kept as null.
        if (TextUtils.isEmpty(s)) {
            invoiceOrderListSearchIo.setRemark(null);
        } else {
            invoiceOrderListSearchIo.setRemark(s.toString());
        }
        refreshOrderRemark(false);
    }

    /**
     * Same pattern as refreshOrderNo, for the car number field.
     */
    private void refreshCarNo(boolean set_text) {
        if (set_text) {
            carNoEt.setText(invoiceOrderListSearchIo.getCarNo());
        }

        if (TextUtils.isEmpty(invoiceOrderListSearchIo.getCarNo())) {
            carNoMarkTv.setTextColor(getUnableMarkColor());
            carNoResetTv.setVisibility(View.GONE);
        } else {
            carNoMarkTv.setTextColor(getAbleMarkColor());
            carNoResetTv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.car_no_reset_tv)
    public void resetCarNo(View v) {
        invoiceOrderListSearchIo.setCarNo(null);
        refreshCarNo(true);
    }

    @OnTextChanged(value = R.id.car_no_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterCarNoTextChanged(Editable s) {
        // Empty car number text becomes null in the search object.
        if (TextUtils.isEmpty(s)) {
            invoiceOrderListSearchIo.setCarNo(null);
        } else {
            invoiceOrderListSearchIo.setCarNo(s.toString());
        }
        refreshCarNo(false);
    }

    /**
     * getDialog is non-null only for pickers built with isDialog(true). The picker container is
     * stretched to full width with no side margins and pinned to the bottom, and the window gets
     * the slide animation style and bottom gravity.
     */
    private void setTimePickerDilaogStyle(TimePickerView pvTime) {
        Dialog dialog = pvTime.getDialog();
        if (dialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    /**
     * The displayed strings come from the object's getOrder... getters, while pickers write
     * through setCreate... setters. haveChooseCreateDate alone decides whether the row counts as
     * set.
     */
    private void refreshCreateDate() {
        createStartDateTv.setText(invoiceOrderListSearchIo.getOrderStartDate());
        createEndDateTv.setText(invoiceOrderListSearchIo.getOrderEndDate());
        if (invoiceOrderListSearchIo.haveChooseCreateDate()) {
            createDateMarkTv.setTextColor(getAbleMarkColor());
            createDateResetTv.setVisibility(View.VISIBLE);
        } else {
            createDateMarkTv.setTextColor(getUnableMarkColor());
            createDateResetTv.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.create_date_reset_tv)
    public void resetCreateDate(View v) {
        // Both ends are cleared together. createStartTime and createEndTime keep their values, so
        // the pickers still open at the last chosen times.
        invoiceOrderListSearchIo.setCreateStartDate(null);
        invoiceOrderListSearchIo.setCreateEndDate(null);
        refreshCreateDate();
    }

    @OnClick(R.id.create_start_date_tv)
    public void chooseCreateStartDate(View v) {
        // The six setType flags show year, month, day, hour and minute and hide seconds. The
        // picker opens at createStartTime.
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The object is updated first, then the Calendar is copied back from the object's
                // getter, so the next picker opens at the value the object actually holds. Start
                // and end are picked independently; the only check on them is dateNotRange in
                // confirm.
                invoiceOrderListSearchIo.setCreateStartDate(date);
                refreshCreateDate();
                createStartTime.setTime(invoiceOrderListSearchIo.getCreateStartDate());
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).setDate(createStartTime).isDialog(true).build();
        setTimePickerDilaogStyle(pvTime);
        pvTime.show();
    }

    @OnClick(R.id.create_end_date_tv)
    public void chooseCreateEndDate(View v) {
        // Same picker setup as the create start date, opening at createEndTime.
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                invoiceOrderListSearchIo.setCreateEndDate(date);
                refreshCreateDate();
                createEndTime.setTime(invoiceOrderListSearchIo.getCreateEndDate());
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).setDate(createEndTime).isDialog(true).build();
        setTimePickerDilaogStyle(pvTime);
        pvTime.show();
    }

    /**
     * Same pattern as refreshCreateDate; haveChooseLoadDate decides the row state.
     */
    private void refreshLoadDate() {
        loadStartDateTv.setText(invoiceOrderListSearchIo.getOrderLoadStartDate());
        loadEndDateTv.setText(invoiceOrderListSearchIo.getOrderLoadEndDate());
        if (invoiceOrderListSearchIo.haveChooseLoadDate()) {
            loadDateMarkTv.setTextColor(getAbleMarkColor());
            loadDateResetTv.setVisibility(View.VISIBLE);
        } else {
            loadDateMarkTv.setTextColor(getUnableMarkColor());
            loadDateResetTv.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.load_date_reset_tv)
    public void resetLoadDate(View v) {
        // Clears both ends; loadStartTime and loadEndTime stay as they were.
        invoiceOrderListSearchIo.setLoadStartDate(null);
        invoiceOrderListSearchIo.setLoadEndDate(null);
        refreshLoadDate();
    }

    @OnClick(R.id.load_start_date_tv)
    public void chooseLoadStartDate(View v) {
        // Load start picker: same setup and write-back order as chooseCreateStartDate, using
        // loadStartTime.
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                invoiceOrderListSearchIo.setLoadStartDate(date);
                refreshLoadDate();
                loadStartTime.setTime(invoiceOrderListSearchIo.getLoadStartDate());
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).setDate(loadStartTime).isDialog(true).build();
        setTimePickerDilaogStyle(pvTime);
        pvTime.show();
    }

    @OnClick(R.id.load_end_date_tv)
    public void chooseLoadEndDate(View v) {
        // Load end picker, opening at loadEndTime.
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                invoiceOrderListSearchIo.setLoadEndDate(date);
                refreshLoadDate();
                loadEndTime.setTime(invoiceOrderListSearchIo.getLoadEndDate());
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).setDate(loadEndTime).isDialog(true).build();
        setTimePickerDilaogStyle(pvTime);
        pvTime.show();
    }

    /**
     * Same pattern as refreshCreateDate; haveChooseUnloadDate decides the row state.
     */
    private void refreshUnLoadDate() {
        unloadStartDateTv.setText(invoiceOrderListSearchIo.getOrderUnLoadStartDate());
        unloadEndDateTv.setText(invoiceOrderListSearchIo.getOrderUnLoadEndDate());
        if (invoiceOrderListSearchIo.haveChooseUnloadDate()) {
            unloadDateMarkTv.setTextColor(getAbleMarkColor());
            unloadDateResetTv.setVisibility(View.VISIBLE);
        } else {
            unloadDateMarkTv.setTextColor(getUnableMarkColor());
            unloadDateResetTv.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.unload_date_reset_tv)
    public void resetUnLoadDate(View v) {
        invoiceOrderListSearchIo.setUnloadStartDate(null);
        invoiceOrderListSearchIo.setUnloadEndDate(null);
        refreshUnLoadDate();
    }

    @OnClick(R.id.unload_start_date_tv)
    public void chooseUnLoadStartDate(View v) {
        // Unload start picker, opening at unloadStartTime and writing back through
        // getUnloadStartDate.
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                invoiceOrderListSearchIo.setUnloadStartDate(date);
                refreshUnLoadDate();
                unloadStartTime.setTime(invoiceOrderListSearchIo.getUnloadStartDate());
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).setDate(unloadStartTime).isDialog(true).build();
        setTimePickerDilaogStyle(pvTime);
        pvTime.show();
    }

    @OnClick(R.id.unload_end_date_tv)
    public void chooseUnLoadEndDate(View v) {
        // Unload end picker, opening at unloadEndTime.
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                invoiceOrderListSearchIo.setUnloadEndDate(date);
                refreshUnLoadDate();
                unloadEndTime.setTime(invoiceOrderListSearchIo.getUnloadEndDate());
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).setDate(unloadEndTime).isDialog(true).build();
        setTimePickerDilaogStyle(pvTime);
        pvTime.show();
    }

    /**
     * Same pattern as refreshCreateDate; haveChooseSettleDate decides the row state.
     */
    private void refreshSettleDate() {
        settleStartDateTv.setText(invoiceOrderListSearchIo.getOrderSettleStartDate());
        settleEndDateTv.setText(invoiceOrderListSearchIo.getOrderSettleEndDate());
        if (invoiceOrderListSearchIo.haveChooseSettleDate()) {
            settleDateMarkTv.setTextColor(getAbleMarkColor());
            settleDateResetTv.setVisibility(View.VISIBLE);
        } else {
            settleDateMarkTv.setTextColor(getUnableMarkColor());
            settleDateResetTv.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.settle_date_reset_tv)
    public void resetSettleDate(View v) {
        invoiceOrderListSearchIo.setSettleStartDate(null);
        invoiceOrderListSearchIo.setSettleEndDate(null);
        refreshSettleDate();
    }

    @OnClick(R.id.settle_start_date_tv)
    public void chooseSettleStartDate(View v) {
        // Settle start picker, opening at settleStartTime.
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                invoiceOrderListSearchIo.setSettleStartDate(date);
                refreshSettleDate();
                settleStartTime.setTime(invoiceOrderListSearchIo.getSettleStartDate());
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).setDate(settleStartTime).isDialog(true).build();
        setTimePickerDilaogStyle(pvTime);
        pvTime.show();
    }

    @OnClick(R.id.settle_end_date_tv)
    public void chooseSettleEndDate(View v) {
        // Settle end picker, opening at settleEndTime.
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                invoiceOrderListSearchIo.setSettleEndDate(date);
                refreshSettleDate();
                settleEndTime.setTime(invoiceOrderListSearchIo.getSettleEndDate());
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).setDate(settleEndTime).isDialog(true).build();
        setTimePickerDilaogStyle(pvTime);
        pvTime.show();
    }

    /**
     * Same pattern as refreshCreateDate; haveChoosePayDate decides the row state.
     */
    private void refreshPayDate() {
        payStartDateTv.setText(invoiceOrderListSearchIo.getOrderPayStartDate());
        payEndDateTv.setText(invoiceOrderListSearchIo.getOrderPayEndDate());
        if (invoiceOrderListSearchIo.haveChoosePayDate()) {
            payDateMarkTv.setTextColor(getAbleMarkColor());
            payDateResetTv.setVisibility(View.VISIBLE);
        } else {
            payDateMarkTv.setTextColor(getUnableMarkColor());
            payDateResetTv.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.pay_date_reset_tv)
    public void resetPayDate(View v) {
        invoiceOrderListSearchIo.setPayStartDate(null);
        invoiceOrderListSearchIo.setPayEndDate(null);
        refreshPayDate();
    }

    @OnClick(R.id.pay_start_date_tv)
    public void choosePayStartDate(View v) {
        // Pay start picker, opening at payStartTime.
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                invoiceOrderListSearchIo.setPayStartDate(date);
                refreshPayDate();
                payStartTime.setTime(invoiceOrderListSearchIo.getPayStartDate());
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).setDate(payStartTime).isDialog(true).build();
        setTimePickerDilaogStyle(pvTime);
        pvTime.show();
    }

    @OnClick(R.id.pay_end_date_tv)
    public void choosePayEndDate(View v) {
        // Pay end picker, opening at payEndTime.
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                invoiceOrderListSearchIo.setPayEndDate(date);
                refreshPayDate();
                payEndTime.setTime(invoiceOrderListSearchIo.getPayEndDate());
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).setDate(payEndTime).isDialog(true).build();
        setTimePickerDilaogStyle(pvTime);
        pvTime.show();
    }

    /**
     * refresh_check is true when the object changed from code, so grid checks are rebuilt. It is
     * false after a grid click, where the adapter already checked the item. The stored value is
     * matched to an item by the field named "code", so this string must match the field whose
     * getter chooseSortTimeType stores.
     */
    private void refreshSortTimeType(boolean refresh_check) {
        if (invoiceOrderListSearchIo.getSortTimeType() == null) {
            sortTimeTypeMarkTv.setTextColor(getUnableMarkColor());
            sortTimeTypeResetTv.setVisibility(View.GONE);
            if (refresh_check) {
                invoiceSortTimeTypeAdapter.uncheckAll();
            }
        } else {
            sortTimeTypeMarkTv.setTextColor(getAbleMarkColor());
            sortTimeTypeResetTv.setVisibility(View.VISIBLE);
            if (refresh_check) {
                invoiceSortTimeTypeAdapter.checkOneByField(invoiceOrderListSearchIo.getSortTimeType(), "code");
            }
        }
    }

    @OnClick(R.id.sort_time_type_reset_tv)
    public void resetSortTimeType(View v) {
        invoiceOrderListSearchIo.setSortTimeType(null);
        refreshSortTimeType(true);
    }

    @OnItemClick(R.id.sort_time_type_gv)
    public void chooseSortTimeType(AdapterView<?> parent, View view, int position, long id) {
        // The adapter is updated before the code is read back from the clicked item, and
        // refreshSortTimeType(false) then only recolours the row.
        invoiceSortTimeTypeAdapter.checkOne(position);
        invoiceOrderListSearchIo.setSortTimeType(invoiceSortTimeTypeAdapter.getItem(position).getCode());
        refreshSortTimeType(false);
    }

    /**
     * Same as refreshSortTimeType, for the sort type grid and InvoiceSortType codes.
     */
    private void refreshSortType(boolean refresh_check) {
        if (invoiceOrderListSearchIo.getSortType() == null) {
            sortTypeMarkTv.setTextColor(getUnableMarkColor());
            sortTypeResetTv.setVisibility(View.GONE);
            if (refresh_check) {
                invoiceSortTypeAdapter.uncheckAll();
            }
        } else {
            sortTypeMarkTv.setTextColor(getAbleMarkColor());
            sortTypeResetTv.setVisibility(View.VISIBLE);
            if (refresh_check) {
                invoiceSortTypeAdapter.checkOneByField(invoiceOrderListSearchIo.getSortType(), "code");
            }
        }
    }

    @OnClick(R.id.sort_type_reset_tv)
    public void resetSortType(View v) {
        invoiceOrderListSearchIo.setSortType(null);
        refreshSortType(true);
    }

    @OnItemClick(R.id.sort_type_gv)
    public void chooseSortType(AdapterView<?> parent, View view, int position, long id) {
        // Checks the clicked sort type, stores its code, and only recolours the row.
        invoiceSortTypeAdapter.checkOne(position);
        invoiceOrderListSearchIo.setSortType(invoiceSortTypeAdapter.getItem(position).getCode());
        refreshSortType(false);
    }

    /**
     * A null list and an empty list both mean no goods source filter. With refresh_check, the grid
     * is first cleared and then re-checked from the stored "type" values, so checks not in the
     * list do not survive.
     */
    private void refreshGoodsSourceType(boolean refresh_check) {
        if (invoiceOrderListSearchIo.getGoodsSourceTypeList() == null || invoiceOrderListSearchIo.getGoodsSourceTypeList().size() == 0) {
            goodsSourceTypeMarkTv.setTextColor(getUnableMarkColor());
            goodsSourceTypeResetTv.setVisibility(View.GONE);
            if (refresh_check) {
                searchGoodsSourceTypeAdapter.uncheckAll();
            }
        } else {
            goodsSourceTypeMarkTv.setTextColor(getAbleMarkColor());
            goodsSourceTypeResetTv.setVisibility(View.VISIBLE);
            if (refresh_check) {
                searchGoodsSourceTypeAdapter.uncheckAll();
                searchGoodsSourceTypeAdapter.checkMultipleByField(invoiceOrderListSearchIo.getGoodsSourceTypeList(), "type");
            }
        }
    }

    @OnClick(R.id.goods_source_type_reset_tv)
    public void resetGoodsSourceType(View v) {
        invoiceOrderListSearchIo.setGoodsSourceTypeList(null);
        refreshGoodsSourceType(true);
    }

    @OnItemClick(R.id.goods_source_type_gv)
    public void chooseGoodsSourceType(AdapterView<?> parent, View view, int position, long id) {
        // After the adapter updates the clicked item, the stored list is rebuilt from the "type"
        // field of every checked item, so the object mirrors the grid. If nothing is left checked,
        // the list may be empty, which refreshGoodsSourceType treats like null.
        searchGoodsSourceTypeAdapter.checkAuto(position);
        invoiceOrderListSearchIo.setGoodsSourceTypeList(searchGoodsSourceTypeAdapter.getFieldListByCheck("type", true));
        refreshGoodsSourceType(false);
    }

    /**
     * Same single-choice pattern as refreshSortTimeType, keyed on getAdvanceStatus and the "code"
     * field.
     */
    private void refreshAdvanceState(boolean refresh_check) {
        if (invoiceOrderListSearchIo.getAdvanceStatus() == null) {
            advanceStateMarkTv.setTextColor(getUnableMarkColor());
            advanceStateResetTv.setVisibility(View.GONE);
            if (refresh_check) {
                searchOrderAdvanceStateAdapter.uncheckAll();
            }
        } else {
            advanceStateMarkTv.setTextColor(getAbleMarkColor());
            advanceStateResetTv.setVisibility(View.VISIBLE);
            if (refresh_check) {
                searchOrderAdvanceStateAdapter.checkOneByField(invoiceOrderListSearchIo.getAdvanceStatus(), "code");
            }
        }
    }

    @OnClick(R.id.advance_state_reset_tv)
    public void resetAdvanceState(View v) {
        invoiceOrderListSearchIo.setAdvanceStatus(null);
        refreshAdvanceState(true);
    }

    @OnItemClick(R.id.advance_state_gv)
    public void chooseAdvanceState(AdapterView<?> parent, View view, int position, long id) {
        // Checks the clicked advance state and stores its code.
        searchOrderAdvanceStateAdapter.checkOne(position);
        invoiceOrderListSearchIo.setAdvanceStatus(searchOrderAdvanceStateAdapter.getItem(position).getCode());
        refreshAdvanceState(false);
    }

    /**
     * The row counts as set by the area id alone; the address text is shown as stored.
     */
    private void refreshLoadArea() {
        loadAreaTv.setText(invoiceOrderListSearchIo.getLoadAreaAddress());
        if (invoiceOrderListSearchIo.getLoadAreaId() == null) {
            loadAreaMarkTv.setTextColor(getUnableMarkColor());
            loadAreaResetTv.setVisibility(View.GONE);
        } else {
            loadAreaMarkTv.setTextColor(getAbleMarkColor());
            loadAreaResetTv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.load_area_reset_tv)
    public void resetLoadArea(View v) {
        // Id and address are cleared together so the text never outlives the id.
        invoiceOrderListSearchIo.setLoadAreaId(null);
        invoiceOrderListSearchIo.setLoadAreaAddress(null);
        refreshLoadArea();
    }

    @OnClick(R.id.load_area_tv)
    public void chooseLoadArea(View v) {
        // The area picker opens at the current load area id. On confirm, the id and the display
        // string are both built by AreaUtil from the same province, city and area.
        ChooseAreaDialog.get()
                .callback(new ChooseAreaDialog.Callback() {
                    @Override
                    public void onConfirm(Area province, Area city, Area area) {
                        invoiceOrderListSearchIo.setLoadAreaId(AreaUtil.toAreaId(province, city, area));
                        invoiceOrderListSearchIo.setLoadAreaAddress(AreaUtil.toAreaString(province, city, area));
                        refreshLoadArea();
                    }
                }).showAll(false, false, true)
                .area(invoiceOrderListSearchIo.getLoadAreaId())
                .show(getActivity());
    }

    private void refreshUnloadArea() {
        // Same as refreshLoadArea, for the unload area.
        unloadAreaTv.setText(invoiceOrderListSearchIo.getUnloadAreaAddress());
        if (invoiceOrderListSearchIo.getUnloadAreaId() == null) {
            unloadAreaMarkTv.setTextColor(getUnableMarkColor());
            unloadAreaResetTv.setVisibility(View.GONE);
        } else {
            unloadAreaMarkTv.setTextColor(getAbleMarkColor());
            unloadAreaResetTv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.unload_area_reset_tv)
    public void resetUnloadArea(View v) {
        // Clears the unload id and address as a pair.
        invoiceOrderListSearchIo.setUnloadAreaId(null);
        invoiceOrderListSearchIo.setUnloadAreaAddress(null);
        refreshUnloadArea();
    }

    @OnClick(R.id.unload_area_tv)
    public void chooseUnloadArea(View v) {
        // Same as chooseLoadArea, storing into the unload fields.
        ChooseAreaDialog.get()
                .callback(new ChooseAreaDialog.Callback() {
                    @Override
                    public void onConfirm(Area province, Area city, Area area) {
                        invoiceOrderListSearchIo.setUnloadAreaId(AreaUtil.toAreaId(province, city, area));
                        invoiceOrderListSearchIo.setUnloadAreaAddress(AreaUtil.toAreaString(province, city, area));
                        refreshUnloadArea();
                    }
                }).showAll(false, false, true)
                .area(invoiceOrderListSearchIo.getUnloadAreaId())
                .show(getActivity());
    }

    /**
     * Shows the type and detail names separated by three spaces. The row's active state depends
     * only on getGoodsType being non-null.
     */
    private void refreshGoodsType() {
        if (!TextUtils.isEmpty(invoiceOrderListSearchIo.getGoodsType())) {
            goodsTypeTv.setText(invoiceOrderListSearchIo.getGoodsType() + "   " + invoiceOrderListSearchIo.getGoodsTypeDetail());
        } else {
            goodsTypeTv.setText("");
        }
        if (invoiceOrderListSearchIo.getGoodsType() == null) {
            goodsTypeMarkTv.setTextColor(getUnableMarkColor());
            goodsTypeResetIv.setVisibility(View.GONE);
        } else {
            goodsTypeMarkTv.setTextColor(getAbleMarkColor());
            goodsTypeResetIv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.goods_type_reset_iv)
    public void resetGoodsType(View v) {
        // Ids are reset to -1 rather than null, while names go to null; refreshGoodsType decides
        // the row state from the name alone.
        invoiceOrderListSearchIo.setGoodsTypeId(-1);
        invoiceOrderListSearchIo.setGoodsType(null);
        invoiceOrderListSearchIo.setGoodsTypeDetailId(-1);
        invoiceOrderListSearchIo.setGoodsTypeDetail(null);
        refreshGoodsType();
    }

    @OnClick(R.id.goods_type_tv)
    public void chooseGoodsType(View v) {
        // typeInfo is null until requestTypeInfo succeeds with data, so the picker cannot open
        // before the dictionary arrives.
        if (typeInfo == null) {
            ToastUtils.show("获取信息失败");
            return;
        }
        // The first level of the picker is typeInfo's goods type Dict list, shown in one column.
        // The NameGetter tells the picker to show dict_value and to use the Dict id.
        ChooseTypeLv2Dialog.get(typeInfo.getGoods_type())
                .title("请选择货物类型")
                .numColumns(1)
                .nameGetter(new ChooseTypeLv2Dialog.NameGetter<Dict>() {
                    @Override
                    public String getName(Dict data) {
                        return data.getDict_value();
                    }

                    @Override
                    public int getId(Dict data) {
                        return data.getId();
                    }
                })
                .callback(new ChooseTypeLv2Dialog.Callback<Dict>() {
                    @Override
                    public void onConfirm(Dict type, GoodsTypeDetail type2) {
                        invoiceOrderListSearchIo.setGoodsTypeId(type.getId());
                        invoiceOrderListSearchIo.setGoodsType(type.getDict_value());
                        invoiceOrderListSearchIo.setGoodsTypeDetailId(type2.getId());
                        invoiceOrderListSearchIo.setGoodsTypeDetail(type2.getDetailName());
                        refreshGoodsType();
                    }
                }).show(getActivity());
    }

    /**
     * Asynchronous. On success it casts the response to the dictionary type and keeps its info. A
     * missing info object and a network error both show the same toast and leave typeInfo null.
     */
    private void requestTypeInfo() {
        GoodsFindDictionariesInfoRequest request = new GoodsFindDictionariesInfoRequest();
        NetWork.request(getActivity(), request, new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                GoodsFindDictionariesInfoResponse response = (GoodsFindDictionariesInfoResponse) baseResponse;
                typeInfo = response.getData().getInfo();
                if (typeInfo == null) {
                    ToastUtils.show("获取类别信息失败");
                }
            }
        }, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse baseResponse) {
                ToastUtils.show("获取类别信息失败");
            }
        });
    }

    @OnClick(R.id.reset_tv)
    public void reset(View v) {
        // Swaps in a fresh, empty search object instead of clearing each field, keeping only the
        // account id that the spinner still shows. Every listener
        // reads the field anew on each call, so the new object is picked up. refreshContent then
        // pushes the blank state into every view.
        int companyBankcardId = invoiceOrderListSearchIo.getCompanyBankcardId();
        // The date Calendars and typeInfo are not replaced, so pickers reopen at the last chosen
        // times and the goods type list stays loaded.
        invoiceOrderListSearchIo = new InvoiceOrderListSearchIo();
        invoiceOrderListSearchIo.setCompanyBankcardId(companyBankcardId);
        refreshContent();
    }

    /**
     * Blocks confirming while dateNotRange reports a problem and shows a toast instead. Otherwise
     * the callback receives this dialog's working object itself, not a copy, and the dialog
     * closes.
     */
    @OnClick(R.id.confirm_tv)
    public void confirm(View v) {
        if (invoiceOrderListSearchIo.dateNotRange()) {
            ToastUtils.show("请选择一个完整的时间范围");
            return;
        }
        if (callback != null) {
            callback.onConfirm(invoiceOrderListSearchIo);
        }
        dismiss();
    }

    /**
     * super runs first, then the ButterKnife bindings are released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Stores a new object built from the caller's, so the setters here act on this dialog's own
     * instance rather than the caller's. It must be called before the view is created, because
     * initView reads this field once.
     */
    public SearchInvoiceOrderDialog params(InvoiceOrderListSearchIo invoiceOrderListSearchIo) {
        this.invoiceOrderListSearchIo = new InvoiceOrderListSearchIo(invoiceOrderListSearchIo);
        return this;
    }

    /**
     * Keeps the caller's list by reference; call before show so initView can fill the spinner.
     */
    public SearchInvoiceOrderDialog attachDataSource(List<Account> data){
        this.accounts = data;
        return this;
    }

    public SearchInvoiceOrderDialog callback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Shown through the Activity's platform FragmentManager, not a support one.
     */
    public void show(Activity activity) {
        super.show(activity.getFragmentManager());
    }

    /**
     * Factory; configure the result with the chained setters before show.
     */
    public static SearchInvoiceOrderDialog get() {
        return new SearchInvoiceOrderDialog();
    }

    /**
     * 回调
     */
    public interface Callback {
        /**
         * Called only from confirm, after the date check, with the dialog's working search object.
         */
        void onConfirm(InvoiceOrderListSearchIo invoiceOrderListSearchIo);
    }
}
