/*
 * Binds the search filter dialog, which is built from repeated groups: order number, car number,
 * date range, sort type, order state, pay state, advance state, loading area and unloading area.
 * Each group has a mark text, a reset icon whose click goes to a reset method, and an input whose
 * click, edit or item tap goes to a choose or after-changed method. Reset and confirm buttons, an
 * account spinner and the content layout follow. The constructor must run once the dialog's layout
 * is in source, and unbind must be called at most once, after which the dialog's view fields are
 * all null.
 */
package com.valdevio.dzhy.ui.consignor.order.dialog;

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
 * Binds the views of a SearchOrderDialog and wires their click, text and item listeners to the
 * dialog's methods; unbind() later removes every listener and clears every field it set.
 */
public class SearchOrderDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which uses that null to detect a second call.
     */
    private SearchOrderDialog target;

    /**
     * Each view field below holds a bound view that got a listener, so unbind can detach it; views
     * bound with no listener, such as the mark texts, are not kept.
     */
    private View view7f090363;
    private View view7f090361;
    /**
     * The same watcher instance is kept because removeTextChangedListener removes only the object
     * that was added.
     */
    private TextWatcher view7f090361TextWatcher;
    private View view7f0900e4;
    private View view7f0900e2;
    private TextWatcher view7f0900e2TextWatcher;
    private View view7f09016a;
    private View view7f0904a4;
    private View view7f0901b9;
    private View view7f090497;
    private View view7f090495;
    private View view7f090372;
    private View view7f090370;
    private View view7f0903a7;
    private View view7f0903a5;
    private View view7f09008c;
    private View view7f09008a;
    private View view7f0902e7;
    private View view7f0902e8;
    private View view7f0905d8;
    private View view7f0905d9;
    private View view7f090400;
    private View view7f090139;

    /**
     * Looks up each view in source, stores it on target and attaches listeners in order; the first
     * required view that is absent or of another type throws, leaving the fields bound before it
     * already set.
     */
    public SearchOrderDialog_ViewBinding(final SearchOrderDialog target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, and copied into that view's
        // own field before the next lookup replaces it.
        View view;
        // Found and cast in one call because this view gets no listener; ButterKnife throws
        // IllegalStateException naming the field if the id is missing or the type differs.
        target.orderNoMarkTv = Utils.findRequiredViewAsType(source, R.id.order_no_mark_tv, "field 'orderNoMarkTv'", TextView.class);
        // The description string only appears in the exception message when the view is not found.
        view = Utils.findRequiredView(source, R.id.order_no_reset_tv, "field 'orderNoResetTv' and method 'resetOrderNo'");
        // The type is checked separately so the same View can also be stored in a listener field
        // without a second lookup.
        target.orderNoResetTv = Utils.castView(view, R.id.order_no_reset_tv, "field 'orderNoResetTv'", ImageView.class);
        view7f090363 = view;
        // DebouncingOnClickListener lets one click through and drops further clicks until its
        // reset runs on the main thread, so a quick double tap calls resetOrderNo once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetOrderNo(p0);
            }
        });
        // The order number input reports edits through afterOrderNoTextChanged rather than through
        // a click.
        view = Utils.findRequiredView(source, R.id.order_no_et, "field 'orderNoEt' and method 'afterOrderNoTextChanged'");
        target.orderNoEt = Utils.castView(view, R.id.order_no_et, "field 'orderNoEt'", EditText.class);
        view7f090361 = view;
        view7f090361TextWatcher = new TextWatcher() {
            // Only afterTextChanged forwards to the dialog; the other two callbacks are required
            // by TextWatcher and stay empty.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Receives the whole edited text after each change, including when it is cleared or
            // set from code.
            @Override
            public void afterTextChanged(Editable s) {
                target.afterOrderNoTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(view7f090361TextWatcher);
        // The car number group repeats the order number pattern: mark text, reset icon with a
        // click listener, EditText with a watcher.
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
        view = Utils.findRequiredView(source, R.id.car_no_et, "field 'carNoEt' and method 'afterCarNoTextChanged'");
        target.carNoEt = Utils.castView(view, R.id.car_no_et, "field 'carNoEt'", EditText.class);
        view7f0900e2 = view;
        // A separate watcher from the order number one, so each field's edits reach its own dialog
        // method.
        view7f0900e2TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.afterCarNoTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(view7f0900e2TextWatcher);
        // The date group has a reset icon and two date views opened by click; neither takes typed
        // text.
        target.dateMarkTv = Utils.findRequiredViewAsType(source, R.id.date_mark_tv, "field 'dateMarkTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.date_reset_tv, "field 'dateResetTv' and method 'resetDate'");
        target.dateResetTv = Utils.castView(view, R.id.date_reset_tv, "field 'dateResetTv'", ImageView.class);
        view7f09016a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetDate(p0);
            }
        });
        // Start and end dates are separate click targets, calling chooseStartDate and
        // chooseEndDate respectively.
        view = Utils.findRequiredView(source, R.id.start_date_tv, "field 'startDateTv' and method 'chooseStartDate'");
        target.startDateTv = Utils.castView(view, R.id.start_date_tv, "field 'startDateTv'", TextView.class);
        view7f0904a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseStartDate(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.end_date_tv, "field 'endDateTv' and method 'chooseEndDate'");
        target.endDateTv = Utils.castView(view, R.id.end_date_tv, "field 'endDateTv'", TextView.class);
        view7f0901b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseEndDate(p0);
            }
        });
        // The sort, order state, pay state and advance state groups each pair a reset icon with a
        // grid whose item taps pick a value.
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
        // Cast to AdapterView below so it can take an item click listener instead of a plain click
        // listener.
        view = Utils.findRequiredView(source, R.id.sort_type_gv, "field 'sortTypeGv' and method 'chooseSortType'");
        target.sortTypeGv = Utils.castView(view, R.id.sort_type_gv, "field 'sortTypeGv'", GridViewInScrollView.class);
        view7f090495 = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Passes the parent, the tapped item view, its position and its row id unchanged, so
            // the dialog decides which option the position means.
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.chooseSortType(p0, p1, p2, p3);
            }
        });
        target.orderStateMarkTv = Utils.findRequiredViewAsType(source, R.id.order_state_mark_tv, "field 'orderStateMarkTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_state_reset_tv, "field 'orderStateResetTv' and method 'resetOrderState'");
        target.orderStateResetTv = Utils.castView(view, R.id.order_state_reset_tv, "field 'orderStateResetTv'", ImageView.class);
        view7f090372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetOrderState(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_state_gv, "field 'orderStateGv' and method 'chooseOrderState'");
        target.orderStateGv = Utils.castView(view, R.id.order_state_gv, "field 'orderStateGv'", GridViewInScrollView.class);
        view7f090370 = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.chooseOrderState(p0, p1, p2, p3);
            }
        });
        target.payStateMarkTv = Utils.findRequiredViewAsType(source, R.id.pay_state_mark_tv, "field 'payStateMarkTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pay_state_reset_tv, "field 'payStateResetTv' and method 'resetPayState'");
        target.payStateResetTv = Utils.castView(view, R.id.pay_state_reset_tv, "field 'payStateResetTv'", ImageView.class);
        view7f0903a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetPayState(p0);
            }
        });
        // The dialog field is payStatsGv; its item taps go to choosePayState.
        view = Utils.findRequiredView(source, R.id.pay_state_gv, "field 'payStatsGv' and method 'choosePayState'");
        target.payStatsGv = Utils.castView(view, R.id.pay_state_gv, "field 'payStatsGv'", GridViewInScrollView.class);
        view7f0903a5 = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.choosePayState(p0, p1, p2, p3);
            }
        });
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
        // Loading and unloading areas are chosen by a click on a TextView rather than typed, each
        // with its own reset icon.
        target.loadAreaMarkTv = Utils.findRequiredViewAsType(source, R.id.load_area_mark_tv, "field 'loadAreaMarkTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.load_area_reset_tv, "field 'loadAreaResetTv' and method 'resetLoadArea'");
        target.loadAreaResetTv = Utils.castView(view, R.id.load_area_reset_tv, "field 'loadAreaResetTv'", ImageView.class);
        view7f0902e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resetLoadArea(p0);
            }
        });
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
        view = Utils.findRequiredView(source, R.id.unload_area_tv, "field 'unloadAreaTv' and method 'chooseUnloadArea'");
        target.unloadAreaTv = Utils.castView(view, R.id.unload_area_tv, "field 'unloadAreaTv'", TextView.class);
        view7f0905d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseUnloadArea(p0);
            }
        });
        // Form-wide buttons: reset goes to reset(View) and confirm goes to confirm(View).
        view = Utils.findRequiredView(source, R.id.reset_tv, "field 'resetTv' and method 'reset'");
        target.resetTv = Utils.castView(view, R.id.reset_tv, "field 'resetTv'", TextView.class);
        view7f090400 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reset(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'confirm'");
        target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
        view7f090139 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm(p0);
            }
        });
        // The account spinner and the content layout get no listener here, so unbind only nulls
        // their fields.
        target.release_account_sp = Utils.findRequiredViewAsType(source, R.id.release_account_sp, "field 'release_account_sp'", Spinner.class);
        target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    }

    /**
     * Clears the dialog's fields first and then detaches each listener the constructor attached.
     */
    @Override
    public void unbind() {
        SearchOrderDialog target = this.target;
        // A second call finds target null and throws rather than touching views whose fields are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below, so the check above fails on any later call even if a step
        // below throws.
        this.target = null;

        // Every view field the constructor set on the dialog is nulled, so after this the dialog
        // must not read them.
        target.orderNoMarkTv = null;
        target.orderNoResetTv = null;
        target.orderNoEt = null;
        target.carNoMarkTv = null;
        target.carNoResetTv = null;
        target.carNoEt = null;
        target.dateMarkTv = null;
        target.dateResetTv = null;
        target.startDateTv = null;
        target.endDateTv = null;
        target.sortTypeMarkTv = null;
        target.sortTypeResetTv = null;
        target.sortTypeGv = null;
        target.orderStateMarkTv = null;
        target.orderStateResetTv = null;
        target.orderStateGv = null;
        target.payStateMarkTv = null;
        target.payStateResetTv = null;
        target.payStatsGv = null;
        target.advanceStateMarkTv = null;
        target.advanceStateResetTv = null;
        target.advanceStateGv = null;
        target.loadAreaMarkTv = null;
        target.loadAreaResetTv = null;
        target.loadAreaTv = null;
        target.unloadAreaMarkTv = null;
        target.unloadAreaResetTv = null;
        target.unloadAreaTv = null;
        target.resetTv = null;
        target.confirmTv = null;
        target.release_account_sp = null;
        target.contentLl = null;

        // A null listener drops the view's reference to the binding, so the view no longer calls
        // into the dialog.
        view7f090363.setOnClickListener(null);
        view7f090363 = null;
        ((TextView) view7f090361).removeTextChangedListener(view7f090361TextWatcher);
        // The watcher was removed through the same TextView cast that added it; both references
        // are dropped only after that.
        view7f090361TextWatcher = null;
        view7f090361 = null;
        view7f0900e4.setOnClickListener(null);
        view7f0900e4 = null;
        ((TextView) view7f0900e2).removeTextChangedListener(view7f0900e2TextWatcher);
        view7f0900e2TextWatcher = null;
        view7f0900e2 = null;
        view7f09016a.setOnClickListener(null);
        view7f09016a = null;
        view7f0904a4.setOnClickListener(null);
        view7f0904a4 = null;
        view7f0901b9.setOnClickListener(null);
        view7f0901b9 = null;
        view7f090497.setOnClickListener(null);
        view7f090497 = null;
        ((AdapterView<?>) view7f090495).setOnItemClickListener(null);
        // Grid item listeners are cleared with setOnItemClickListener(null), matching how they
        // were set.
        view7f090495 = null;
        view7f090372.setOnClickListener(null);
        view7f090372 = null;
        ((AdapterView<?>) view7f090370).setOnItemClickListener(null);
        view7f090370 = null;
        view7f0903a7.setOnClickListener(null);
        view7f0903a7 = null;
        ((AdapterView<?>) view7f0903a5).setOnItemClickListener(null);
        view7f0903a5 = null;
        view7f09008c.setOnClickListener(null);
        view7f09008c = null;
        ((AdapterView<?>) view7f09008a).setOnItemClickListener(null);
        view7f09008a = null;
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
        // The confirm button is the last listener field; each field above is nulled right after
        // its listener is removed.
        view7f090139.setOnClickListener(null);
        view7f090139 = null;
    }
}
