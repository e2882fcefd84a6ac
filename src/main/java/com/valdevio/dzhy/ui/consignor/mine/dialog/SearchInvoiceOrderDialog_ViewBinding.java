/*
 * Connects a SearchInvoiceOrderDialog to its inflated layout. The constructor looks up each widget
 * in the given root view by resource id and stores it in the dialog's matching field. It then
 * attaches click, text-change and grid item-click listeners that forward straight to the dialog's
 * handler methods. The filter rows mostly follow one pattern: a mark label, a reset image that
 * calls a resetX method, and an input that is an EditText, a pair of start and end date labels, a
 * grid or a chooser label. Views with listeners are also kept here, with the text watchers, so
 * unbind can detach them; calling unbind a second time throws.
 */
package com.valdevio.dzhy.ui.consignor.mine.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.GridViewInScrollView;
import com.valdevio.dzhy.R;

/**
 * Implements the library's Unbinder, so the dialog's owner can release the view references and
 * listeners set up here through one unbind call.
 */
public class SearchInvoiceOrderDialog_ViewBinding implements Unbinder {
    /**
     * The bound dialog. Only unbind reads it, and it checks for null to detect a repeated call.
     * The listeners capture the constructor parameter rather than this field.
     */
    private SearchInvoiceOrderDialog target;

    /**
     * Each View field of this kind holds a widget that received a listener in the constructor.
     * Keeping it here lets unbind remove the listener even after the dialog's own fields have been
     * nulled.
     */
    private View view7f090363;
    private View view7f090361;
    /**
     * The watcher instance is kept because removeTextChangedListener removes only the same object
     * that was added. A fresh watcher passed at unbind time would leave this one attached.
     */
    private TextWatcher view7f090361TextWatcher;
    private View view7f09036e;
    private View view7f09036c;
    private TextWatcher view7f09036cTextWatcher;
    private View view7f0900e4;
    private View view7f0900e2;
    private TextWatcher view7f0900e2TextWatcher;
    private View view7f090157;
    private View view7f090159;
    private View view7f090158;
    private View view7f0902ea;
    private View view7f0902f0;
    private View view7f0902eb;
    private View view7f0905db;
    private View view7f0905dd;
    private View view7f0905dc;
    private View view7f09046d;
    private View view7f090471;
    private View view7f09046e;
    private View view7f0903a0;
    private View view7f0903a4;
    private View view7f0903a1;
    private View view7f090494;
    private View view7f090492;
    private View view7f090497;
    private View view7f090495;
    private View view7f090236;
    private View view7f090233;
    private View view7f09008c;
    private View view7f09008a;
    private View view7f09023d;
    private View view7f09023e;
    private View view7f0902e7;
    private View view7f0902e8;
    private View view7f0905d8;
    private View view7f0905d9;
    private View view7f090400;
    private View view7f090139;

    /**
     * Binds widgets in the order written here. If a required id is absent from source, or a widget
     * is not of the expected class, the library throws partway through. Fields assigned before the
     * failure stay filled, so source must be the root of the dialog's own layout.
     */
    public SearchInvoiceOrderDialog_ViewBinding(final SearchInvoiceOrderDialog target, View source) {
        this.target = target;

        View view;
        // The spinner is only assigned; no selection listener is attached here.
        target.invoice_account_sp = Utils.findRequiredViewAsType(source, R.id.invoice_account_sp, "field 'invoice_account_sp'", Spinner.class);
        target.orderNoMarkTv = Utils.findRequiredViewAsType(source, R.id.order_no_mark_tv, "field 'orderNoMarkTv'", TextView.class);
        // findRequiredView throws rather than returning null when the id is missing. The quoted
        // text names both the field and the method, so the error points at what depended on the
        // view.
        view = Utils.findRequiredView(source, R.id.order_no_reset_tv, "field 'orderNoResetTv' and method 'resetOrderNo'");
        // castView checks the found view against ImageView and reports the field name if the
        // layout holds another widget type under this id.
        target.orderNoResetTv = Utils.castView(view, R.id.order_no_reset_tv, "field 'orderNoResetTv'", ImageView.class);
        // Stored before the listener is set so that unbind can clear the listener through this
        // same reference.
        view7f090363 = view;
        // The debouncing listener drops a click that arrives before an earlier debounced click has
        // finished its main-thread cycle, so a rapid double tap runs resetOrderNo once. The tapped
        // view is passed through as p0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetOrderNo(p0);
            }
        });
        // The order number field reports edits through a watcher instead of a click. The
        // description lists afterOrderNoTextChanged, so a missing view names the handler that
        // needed it.
        view = Utils.findRequiredView(source, R.id.order_no_et, "field 'orderNoEt' and method 'afterOrderNoTextChanged'");
        target.orderNoEt = Utils.castView(view, R.id.order_no_et, "field 'orderNoEt'", EditText.class);
        view7f090361 = view;
        // Only afterTextChanged forwards to the dialog, so the handler sees the full edited text
        // once per change. For example, typing "A1" calls afterOrderNoTextChanged twice, first
        // with "A" and then with "A1". A setText call made by the dialog on this field also
        // reaches the handler.
        view7f090361TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            // The Editable passed on is the field's live text, not a copy, so the dialog reads the
            // current contents from it.
            @Override
            public void afterTextChanged(Editable p0) {
                target.afterOrderNoTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(view7f090361TextWatcher);
        // The remark row's label is bound without any listener, like the other mark labels, and
        // unbind clears it again.
        target.orderRemarkTv = Utils.findRequiredViewAsType(source, R.id.order_remark_tv, "field 'orderRemarkTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_remark_reset_tv, "field 'orderRemarkResetTv' and method 'resetOrderRemark'");
        target.orderRemarkResetTv = Utils.castView(view, R.id.order_remark_reset_tv, "field 'orderRemarkResetTv'", ImageView.class);
        view7f09036e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetOrderRemark(p0);
            }
        });
        // Same wiring as the order number field: both the view and its watcher are stored, because
        // unbind needs both to detach the watcher.
        view = Utils.findRequiredView(source, R.id.order_remark_et, "field 'orderRemarkEt' and method 'afterOrderRemarkTextChanged'");
        target.orderRemarkEt = Utils.castView(view, R.id.order_remark_et, "field 'orderRemarkEt'", EditText.class);
        view7f09036c = view;
        view7f09036cTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.afterOrderRemarkTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(view7f09036cTextWatcher);
        // The car number row repeats the label, reset and watched-input trio, and
        // afterCarNoTextChanged runs after each edit of carNoEt.
        target.carNoMarkTv = Utils.findRequiredViewAsType(source, R.id.car_no_mark_tv, "field 'carNoMarkTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.car_no_reset_tv, "field 'carNoResetTv' and method 'resetCarNo'");
        target.carNoResetTv = Utils.castView(view, R.id.car_no_reset_tv, "field 'carNoResetTv'", ImageView.class);
        view7f0900e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetCarNo(p0);
            }
        });
        // The cast target is EditText, which extends TextView, so the later cast to TextView for
        // addTextChangedListener always succeeds once castView has passed.
        view = Utils.findRequiredView(source, R.id.car_no_et, "field 'carNoEt' and method 'afterCarNoTextChanged'");
        target.carNoEt = Utils.castView(view, R.id.car_no_et, "field 'carNoEt'", EditText.class);
        view7f0900e2 = view;
        view7f0900e2TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.afterCarNoTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(view7f0900e2TextWatcher);
        // Date rows bind two tappable labels instead of an editable field. Tapping either label
        // calls a chooser method on the dialog, and the reset image calls resetCreateDate.
        target.createDateMarkTv = Utils.findRequiredViewAsType(source, R.id.create_date_mark_tv, "field 'createDateMarkTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.create_date_reset_tv, "field 'createDateResetTv' and method 'resetCreateDate'");
        target.createDateResetTv = Utils.castView(view, R.id.create_date_reset_tv, "field 'createDateResetTv'", ImageView.class);
        view7f090157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetCreateDate(p0);
            }
        });
        // The start and end labels have separate handlers, so the called method decides which end
        // of the range is being picked; the dialog does not need to inspect p0.
        view = Utils.findRequiredView(source, R.id.create_start_date_tv, "field 'createStartDateTv' and method 'chooseCreateStartDate'");
        target.createStartDateTv = Utils.castView(view, R.id.create_start_date_tv, "field 'createStartDateTv'", TextView.class);
        view7f090159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseCreateStartDate(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.create_end_date_tv, "field 'createEndDateTv' and method 'chooseCreateEndDate'");
        target.createEndDateTv = Utils.castView(view, R.id.create_end_date_tv, "field 'createEndDateTv'", TextView.class);
        view7f090158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseCreateEndDate(p0);
            }
        });
        // The load date row is wired like the create date row, with one reset handler and separate
        // start and end choosers.
        target.loadDateMarkTv = Utils.findRequiredViewAsType(source, R.id.load_date_mark_tv, "field 'loadDateMarkTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.load_date_reset_tv, "field 'loadDateResetTv' and method 'resetLoadDate'");
        target.loadDateResetTv = Utils.castView(view, R.id.load_date_reset_tv, "field 'loadDateResetTv'", ImageView.class);
        view7f0902ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetLoadDate(p0);
            }
        });
        // This binding only forwards the tap to the chooser; it never writes a date into the label
        // itself.
        view = Utils.findRequiredView(source, R.id.load_start_date_tv, "field 'loadStartDateTv' and method 'chooseLoadStartDate'");
        target.loadStartDateTv = Utils.castView(view, R.id.load_start_date_tv, "field 'loadStartDateTv'", TextView.class);
        view7f0902f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseLoadStartDate(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.load_end_date_tv, "field 'loadEndDateTv' and method 'chooseLoadEndDate'");
        target.loadEndDateTv = Utils.castView(view, R.id.load_end_date_tv, "field 'loadEndDateTv'", TextView.class);
        view7f0902eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseLoadEndDate(p0);
            }
        });
        // The unload date row uses the same three-view layout of reset image plus start and end
        // labels.
        target.unloadDateMarkTv = Utils.findRequiredViewAsType(source, R.id.unload_date_mark_tv, "field 'unloadDateMarkTv'", TextView.class);
        // These calls use the dialog's method names exactly as written, such as resetUnLoadDate
        // and chooseUnLoadStartDate. Renaming a handler in the dialog requires changing the
        // matching call here.
        view = Utils.findRequiredView(source, R.id.unload_date_reset_tv, "field 'unloadDateResetTv' and method 'resetUnLoadDate'");
        target.unloadDateResetTv = Utils.castView(view, R.id.unload_date_reset_tv, "field 'unloadDateResetTv'", ImageView.class);
        view7f0905db = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetUnLoadDate(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.unload_start_date_tv, "field 'unloadStartDateTv' and method 'chooseUnLoadStartDate'");
        target.unloadStartDateTv = Utils.castView(view, R.id.unload_start_date_tv, "field 'unloadStartDateTv'", TextView.class);
        view7f0905dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseUnLoadStartDate(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.unload_end_date_tv, "field 'unloadEndDateTv' and method 'chooseUnLoadEndDate'");
        target.unloadEndDateTv = Utils.castView(view, R.id.unload_end_date_tv, "field 'unloadEndDateTv'", TextView.class);
        view7f0905dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseUnLoadEndDate(p0);
            }
        });
        // The settle date row is wired like the other date rows, with its own reset and start and
        // end choosers.
        target.settleDateMarkTv = Utils.findRequiredViewAsType(source, R.id.settle_date_mark_tv, "field 'settleDateMarkTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.settle_date_reset_tv, "field 'settleDateResetTv' and method 'resetSettleDate'");
        target.settleDateResetTv = Utils.castView(view, R.id.settle_date_reset_tv, "field 'settleDateResetTv'", ImageView.class);
        view7f09046d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetSettleDate(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.settle_start_date_tv, "field 'settleStartDateTv' and method 'chooseSettleStartDate'");
        target.settleStartDateTv = Utils.castView(view, R.id.settle_start_date_tv, "field 'settleStartDateTv'", TextView.class);
        view7f090471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseSettleStartDate(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.settle_end_date_tv, "field 'settleEndDateTv' and method 'chooseSettleEndDate'");
        target.settleEndDateTv = Utils.castView(view, R.id.settle_end_date_tv, "field 'settleEndDateTv'", TextView.class);
        view7f09046e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseSettleEndDate(p0);
            }
        });
        // The pay date row is the last date range. Its three views are stored for unbind like the
        // others.
        target.payDateMarkTv = Utils.findRequiredViewAsType(source, R.id.pay_date_mark_tv, "field 'payDateMarkTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pay_date_reset_tv, "field 'payDateResetTv' and method 'resetPayDate'");
        target.payDateResetTv = Utils.castView(view, R.id.pay_date_reset_tv, "field 'payDateResetTv'", ImageView.class);
        view7f0903a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetPayDate(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_start_date_tv, "field 'payStartDateTv' and method 'choosePayStartDate'");
        target.payStartDateTv = Utils.castView(view, R.id.pay_start_date_tv, "field 'payStartDateTv'", TextView.class);
        view7f0903a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choosePayStartDate(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_end_date_tv, "field 'payEndDateTv' and method 'choosePayEndDate'");
        target.payEndDateTv = Utils.castView(view, R.id.pay_end_date_tv, "field 'payEndDateTv'", TextView.class);
        view7f0903a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choosePayEndDate(p0);
            }
        });
        // Choice rows pair a mark label and reset image with a GridViewInScrollView instead of
        // labels or an editable field.
        target.sortTimeTypeMarkTv = Utils.findRequiredViewAsType(source, R.id.sort_time_type_mark_tv, "field 'sortTimeTypeMarkTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sort_time_type_reset_tv, "field 'sortTimeTypeResetTv' and method 'resetSortTimeType'");
        target.sortTimeTypeResetTv = Utils.castView(view, R.id.sort_time_type_reset_tv, "field 'sortTimeTypeResetTv'", ImageView.class);
        view7f090494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetSortTimeType(p0);
            }
        });
        // The grid is cast to AdapterView when its item click listener is set, so
        // GridViewInScrollView must be an AdapterView subclass for binding to succeed.
        view = Utils.findRequiredView(source, R.id.sort_time_type_gv, "field 'sortTimeTypeGv' and method 'chooseSortTimeType'");
        target.sortTimeTypeGv = Utils.castView(view, R.id.sort_time_type_gv, "field 'sortTimeTypeGv'", GridViewInScrollView.class);
        view7f090492 = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // The dialog receives all four arguments: the grid, the tapped cell view, the
            // zero-based position and the adapter's row id. For example, tapping the third cell
            // passes position 2.
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.chooseSortTimeType(p0, p1, p2, p3);
            }
        });
        // The sort type row repeats the grid pattern with its own reset handler and item click
        // handler.
        target.sortTypeMarkTv = Utils.findRequiredViewAsType(source, R.id.sort_type_mark_tv, "field 'sortTypeMarkTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sort_type_reset_tv, "field 'sortTypeResetTv' and method 'resetSortType'");
        target.sortTypeResetTv = Utils.castView(view, R.id.sort_type_reset_tv, "field 'sortTypeResetTv'", ImageView.class);
        view7f090497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetSortType(p0);
            }
        });
        // Item clicks on this grid go through a plain OnItemClickListener, which has no
        // debouncing, unlike the reset images and labels.
        view = Utils.findRequiredView(source, R.id.sort_type_gv, "field 'sortTypeGv' and method 'chooseSortType'");
        target.sortTypeGv = Utils.castView(view, R.id.sort_type_gv, "field 'sortTypeGv'", GridViewInScrollView.class);
        view7f090495 = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.chooseSortType(p0, p1, p2, p3);
            }
        });
        // The goods source type row is another grid-based choice, with its reset image calling
        // resetGoodsSourceType.
        target.goodsSourceTypeMarkTv = Utils.findRequiredViewAsType(source, R.id.goods_source_type_mark_tv, "field 'goodsSourceTypeMarkTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.goods_source_type_reset_tv, "field 'goodsSourceTypeResetTv' and method 'resetGoodsSourceType'");
        target.goodsSourceTypeResetTv = Utils.castView(view, R.id.goods_source_type_reset_tv, "field 'goodsSourceTypeResetTv'", ImageView.class);
        view7f090236 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetGoodsSourceType(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_source_type_gv, "field 'goodsSourceTypeGv' and method 'chooseGoodsSourceType'");
        target.goodsSourceTypeGv = Utils.castView(view, R.id.goods_source_type_gv, "field 'goodsSourceTypeGv'", GridViewInScrollView.class);
        view7f090233 = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.chooseGoodsSourceType(p0, p1, p2, p3);
            }
        });
        // The advance state row is the last grid-based choice. Its grid gets an item click
        // listener that unbind clears with setOnItemClickListener(null).
        target.advanceStateMarkTv = Utils.findRequiredViewAsType(source, R.id.advance_state_mark_tv, "field 'advanceStateMarkTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.advance_state_reset_tv, "field 'advanceStateResetTv' and method 'resetAdvanceState'");
        target.advanceStateResetTv = Utils.castView(view, R.id.advance_state_reset_tv, "field 'advanceStateResetTv'", ImageView.class);
        view7f09008c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetAdvanceState(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.advance_state_gv, "field 'advanceStateGv' and method 'chooseAdvanceState'");
        target.advanceStateGv = Utils.castView(view, R.id.advance_state_gv, "field 'advanceStateGv'", GridViewInScrollView.class);
        view7f09008a = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.chooseAdvanceState(p0, p1, p2, p3);
            }
        });
        // Both mark labels are looked up here, before the reset and chooser views they belong
        // with. The lookup order does not change the result, since each call only reads source and
        // writes its own field.
        target.loadAreaMarkTv = Utils.findRequiredViewAsType(source, R.id.load_area_mark_tv, "field 'loadAreaMarkTv'", TextView.class);
        target.goodsTypeMarkTv = Utils.findRequiredViewAsType(source, R.id.goods_type_mark_tv, "field 'goodsTypeMarkTv'", TextView.class);
        // This reset view is an ImageView like the others, but the dialog field is
        // goodsTypeResetIv, and the id and description string use that name.
        view = Utils.findRequiredView(source, R.id.goods_type_reset_iv, "field 'goodsTypeResetIv' and method 'resetGoodsType'");
        target.goodsTypeResetIv = Utils.castView(view, R.id.goods_type_reset_iv, "field 'goodsTypeResetIv'", ImageView.class);
        view7f09023d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetGoodsType(p0);
            }
        });
        // Goods type, load area and unload area use a plain label as the input. Tapping it calls a
        // chooser method, and this binding never sets the label's text.
        view = Utils.findRequiredView(source, R.id.goods_type_tv, "field 'goodsTypeTv' and method 'chooseGoodsType'");
        target.goodsTypeTv = Utils.castView(view, R.id.goods_type_tv, "field 'goodsTypeTv'", TextView.class);
        view7f09023e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseGoodsType(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.load_area_reset_tv, "field 'loadAreaResetTv' and method 'resetLoadArea'");
        target.loadAreaResetTv = Utils.castView(view, R.id.load_area_reset_tv, "field 'loadAreaResetTv'", ImageView.class);
        view7f0902e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetLoadArea(p0);
            }
        });
        // The load area label is debounced like the other labels, so a fast double tap opens
        // chooseLoadArea once.
        view = Utils.findRequiredView(source, R.id.load_area_tv, "field 'loadAreaTv' and method 'chooseLoadArea'");
        target.loadAreaTv = Utils.castView(view, R.id.load_area_tv, "field 'loadAreaTv'", TextView.class);
        view7f0902e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseLoadArea(p0);
            }
        });
        target.unloadAreaMarkTv = Utils.findRequiredViewAsType(source, R.id.unload_area_mark_tv, "field 'unloadAreaMarkTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.unload_area_reset_tv, "field 'unloadAreaResetTv' and method 'resetUnloadArea'");
        target.unloadAreaResetTv = Utils.castView(view, R.id.unload_area_reset_tv, "field 'unloadAreaResetTv'", ImageView.class);
        view7f0905d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetUnloadArea(p0);
            }
        });
        // The unload area label closes the filter rows; the footer buttons follow.
        view = Utils.findRequiredView(source, R.id.unload_area_tv, "field 'unloadAreaTv' and method 'chooseUnloadArea'");
        target.unloadAreaTv = Utils.castView(view, R.id.unload_area_tv, "field 'unloadAreaTv'", TextView.class);
        view7f0905d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseUnloadArea(p0);
            }
        });
        // The footer buttons call the dialog's reset and confirm through the same debouncing
        // listener as the row controls, so a quick double tap on confirm produces one call.
        view = Utils.findRequiredView(source, R.id.reset_tv, "field 'resetTv' and method 'reset'");
        target.resetTv = Utils.castView(view, R.id.reset_tv, "field 'resetTv'", TextView.class);
        view7f090400 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reset(p0);
            }
        });
        // Stored as the last view field set in the constructor, and unbind clears it last.
        view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'confirm'");
        target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
        view7f090139 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm(p0);
            }
        });
        // contentLl is only looked up. It gets no listener, so there is no stored View field for
        // it and unbind only nulls the dialog's field.
        target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    }

    /**
     * Nulls the dialog's fields first, then detaches the listeners added in the constructor.
     * Afterwards neither the views nor the listeners refer to the dialog through this binding.
     */
    @Override
    public void unbind() {
        // The field is read into a local and then nulled, so a second unbind sees null and throws
        // instead of repeating the cleanup.
        SearchInvoiceOrderDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every dialog field assigned in the constructor is reset here, including the spinner, the
        // mark labels and contentLl, which got no listener. A newly bound field must be added both
        // here and in the constructor.
        target.invoice_account_sp = null;
        target.orderNoMarkTv = null;
        target.orderNoResetTv = null;
        target.orderNoEt = null;
        target.orderRemarkTv = null;
        target.orderRemarkResetTv = null;
        target.orderRemarkEt = null;
        target.carNoMarkTv = null;
        target.carNoResetTv = null;
        target.carNoEt = null;
        target.createDateMarkTv = null;
        target.createDateResetTv = null;
        target.createStartDateTv = null;
        target.createEndDateTv = null;
        target.loadDateMarkTv = null;
        target.loadDateResetTv = null;
        target.loadStartDateTv = null;
        target.loadEndDateTv = null;
        target.unloadDateMarkTv = null;
        target.unloadDateResetTv = null;
        target.unloadStartDateTv = null;
        target.unloadEndDateTv = null;
        target.settleDateMarkTv = null;
        target.settleDateResetTv = null;
        target.settleStartDateTv = null;
        target.settleEndDateTv = null;
        target.payDateMarkTv = null;
        target.payDateResetTv = null;
        target.payStartDateTv = null;
        target.payEndDateTv = null;
        target.sortTimeTypeMarkTv = null;
        target.sortTimeTypeResetTv = null;
        target.sortTimeTypeGv = null;
        target.sortTypeMarkTv = null;
        target.sortTypeResetTv = null;
        target.sortTypeGv = null;
        target.goodsSourceTypeMarkTv = null;
        target.goodsSourceTypeResetTv = null;
        target.goodsSourceTypeGv = null;
        target.advanceStateMarkTv = null;
        target.advanceStateResetTv = null;
        target.advanceStateGv = null;
        target.loadAreaMarkTv = null;
        target.goodsTypeMarkTv = null;
        target.goodsTypeResetIv = null;
        target.goodsTypeTv = null;
        target.loadAreaResetTv = null;
        target.loadAreaTv = null;
        target.unloadAreaMarkTv = null;
        target.unloadAreaResetTv = null;
        target.unloadAreaTv = null;
        target.resetTv = null;
        target.confirmTv = null;
        target.contentLl = null;

        // Listeners are removed through this object's stored views, because the dialog's fields
        // were nulled above. The listeners captured the dialog directly, so one left attached
        // would still call into it after unbind.
        view7f090363.setOnClickListener(null);
        view7f090363 = null;
        ((TextView) view7f090361).removeTextChangedListener(view7f090361TextWatcher);
        // The watcher was already removed by identity on the line before, so both the watcher and
        // its view reference can now be dropped.
        view7f090361TextWatcher = null;
        view7f090361 = null;
        view7f09036e.setOnClickListener(null);
        view7f09036e = null;
        ((TextView) view7f09036c).removeTextChangedListener(view7f09036cTextWatcher);
        view7f09036cTextWatcher = null;
        view7f09036c = null;
        view7f0900e4.setOnClickListener(null);
        view7f0900e4 = null;
        ((TextView) view7f0900e2).removeTextChangedListener(view7f0900e2TextWatcher);
        view7f0900e2TextWatcher = null;
        view7f0900e2 = null;
        view7f090157.setOnClickListener(null);
        view7f090157 = null;
        view7f090159.setOnClickListener(null);
        view7f090159 = null;
        view7f090158.setOnClickListener(null);
        view7f090158 = null;
        view7f0902ea.setOnClickListener(null);
        view7f0902ea = null;
        view7f0902f0.setOnClickListener(null);
        view7f0902f0 = null;
        view7f0902eb.setOnClickListener(null);
        view7f0902eb = null;
        view7f0905db.setOnClickListener(null);
        view7f0905db = null;
        view7f0905dd.setOnClickListener(null);
        view7f0905dd = null;
        view7f0905dc.setOnClickListener(null);
        view7f0905dc = null;
        view7f09046d.setOnClickListener(null);
        view7f09046d = null;
        view7f090471.setOnClickListener(null);
        view7f090471 = null;
        view7f09046e.setOnClickListener(null);
        view7f09046e = null;
        view7f0903a0.setOnClickListener(null);
        view7f0903a0 = null;
        view7f0903a4.setOnClickListener(null);
        view7f0903a4 = null;
        view7f0903a1.setOnClickListener(null);
        view7f0903a1 = null;
        view7f090494.setOnClickListener(null);
        view7f090494 = null;
        ((AdapterView<?>) view7f090492).setOnItemClickListener(null);
        // The grid had an item click listener rather than a click listener, so it was cleared with
        // setOnItemClickListener(null) through the same AdapterView cast used when binding.
        view7f090492 = null;
        view7f090497.setOnClickListener(null);
        view7f090497 = null;
        ((AdapterView<?>) view7f090495).setOnItemClickListener(null);
        view7f090495 = null;
        view7f090236.setOnClickListener(null);
        view7f090236 = null;
        ((AdapterView<?>) view7f090233).setOnItemClickListener(null);
        view7f090233 = null;
        view7f09008c.setOnClickListener(null);
        view7f09008c = null;
        ((AdapterView<?>) view7f09008a).setOnItemClickListener(null);
        view7f09008a = null;
        view7f09023d.setOnClickListener(null);
        view7f09023d = null;
        view7f09023e.setOnClickListener(null);
        view7f09023e = null;
        view7f0902e7.setOnClickListener(null);
        view7f0902e7 = null;
        view7f0902e8.setOnClickListener(null);
        view7f0902e8 = null;
        view7f0905d8.setOnClickListener(null);
        view7f0905d8 = null;
        view7f0905d9.setOnClickListener(null);
        view7f0905d9 = null;
        view7f090400.setOnClickListener(null);
        view7f090400 = null;
        // The confirm button is unwired last. After this every stored reference is null, and the
        // binding cannot be used again.
        view7f090139.setOnClickListener(null);
        view7f090139 = null;
    }
}
