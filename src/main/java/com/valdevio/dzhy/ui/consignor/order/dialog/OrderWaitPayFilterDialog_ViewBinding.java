/*
 * Binds the order filter dialog's views to its fields and handlers through Butter Knife's Unbinder
 * contract. The constructor finds each required view inside the given source view, casts it to the
 * field's type and stores it on the target. Where a handler exists, it attaches a click,
 * text-change or grid-item listener that forwards to a method of the target. Every view that gets
 * a listener is also kept in a field of this object, so unbind can detach exactly those listeners
 * later. unbind may be called once after construction: it nulls the target's view fields, removes
 * each listener added here and drops its own references.
 */
package com.valdevio.dzhy.ui.consignor.order.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.GridViewInScrollView;
import com.valdevio.dzhy.R;

public class OrderWaitPayFilterDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private OrderWaitPayFilterDialog target;

  /**
   * Each view field below holds a view that received a listener, so unbind can clear that listener
   * without looking the view up again.
   */
  private View view2131296599;

  private View view2131296534;

  private View view2131296533;

  private View view2131297388;

  private View view2131297393;

  private View view2131297390;

  private View view2131297123;

  private View view2131297121;

  /**
   * Kept because removeTextChangedListener needs the same instance that was added, since an
   * EditText can hold several watchers at once.
   */
  private TextWatcher view2131297121TextWatcher;

  private View view2131296386;

  private View view2131296915;

  private View view2131296913;

  private View view2131297280;

  private View view2131296569;

  /**
   * Butter Knife's Utils lookups throw when an id is missing from source or the view has the wrong
   * type, and the quoted description names the field in that error. The target's fields are
   * assigned directly, so they must be visible from this package.
   */
  public OrderWaitPayFilterDialog_ViewBinding(final OrderWaitPayFilterDialog target, View source) {
    this.target = target;

    View view;
    // Mark labels are only looked up and typed. They get no listener, so no reference to them is
    // kept for unbind.
    target.dateMarkTv = Utils.findRequiredViewAsType(source, R.id.create_date_mark_tv, "field 'dateMarkTv'", TextView.class);
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // untyped view is also needed, both to store it and to attach the listener.
    view = Utils.findRequiredView(source, R.id.create_date_reset_tv, "field 'dateResetTv' and method 'resetCreateDate'");
    target.dateResetTv = Utils.castView(view, R.id.create_date_reset_tv, "field 'dateResetTv'", ImageView.class);
    view2131296599 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a quick
    // double tap calls resetCreateDate only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetCreateDate(p0);
      }
    });
    // The start and end labels of the creation date range each open their own chooser on the
    // target.
    view = Utils.findRequiredView(source, R.id.commit_start_date_tv, "field 'start_date_tv' and method 'chooseCreateStartDate'");
    target.start_date_tv = Utils.castView(view, R.id.commit_start_date_tv, "field 'start_date_tv'", TextView.class);
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCreateStartDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_end_date_tv, "field 'end_date_tv' and method 'chooseCreateEndDate'");
    target.end_date_tv = Utils.castView(view, R.id.commit_end_date_tv, "field 'end_date_tv'", TextView.class);
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCreateEndDate(p0);
      }
    });
    // The settle-date group repeats the creation-date pattern: a mark label with no listener, a
    // reset icon, and start and end labels with choosers.
    target.settleDateMarkTv = Utils.findRequiredViewAsType(source, R.id.settle_date_mark_tv, "field 'settleDateMarkTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settle_date_reset_iv, "field 'settleDateResetIv' and method 'resetSettleDate'");
    target.settleDateResetIv = Utils.castView(view, R.id.settle_date_reset_iv, "field 'settleDateResetIv'", ImageView.class);
    view2131297388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetSettleDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settle_start_date_tv, "field 'settleStartDateTv' and method 'chooseSettleStartDate'");
    target.settleStartDateTv = Utils.castView(view, R.id.settle_start_date_tv, "field 'settleStartDateTv'", TextView.class);
    view2131297393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSettleStartDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settle_end_date_tv, "field 'settleEndDateTv' and method 'chooseSettleEndDate'");
    target.settleEndDateTv = Utils.castView(view, R.id.settle_end_date_tv, "field 'settleEndDateTv'", TextView.class);
    view2131297390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSettleEndDate(p0);
      }
    });
    target.orderNoMarkTv = Utils.findRequiredViewAsType(source, R.id.order_no_mark_tv, "field 'orderNoMarkTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_no_reset_tv, "field 'orderNoResetTv' and method 'resetOrderNo'");
    target.orderNoResetTv = Utils.castView(view, R.id.order_no_reset_tv, "field 'orderNoResetTv'", ImageView.class);
    view2131297123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetOrderNo(p0);
      }
    });
    // The order-number field is the only text input with a listener. addressEt, bound below, is
    // only looked up.
    view = Utils.findRequiredView(source, R.id.order_no_et, "field 'orderNoEt' and method 'afterOrderNoTextChanged'");
    target.orderNoEt = Utils.castView(view, R.id.order_no_et, "field 'orderNoEt'", EditText.class);
    view2131297121 = view;
    // Only afterTextChanged forwards, so the target receives the final Editable after each edit.
    // The other two callbacks are required by the TextWatcher interface and are left empty.
    view2131297121TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterOrderNoTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131297121TextWatcher);
    target.addressMarkTv = Utils.findRequiredViewAsType(source, R.id.address_mark_tv, "field 'addressMarkTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_reset_tv, "field 'addressResetTv' and method 'resetAddress'");
    target.addressResetTv = Utils.castView(view, R.id.address_reset_tv, "field 'addressResetTv'", ImageView.class);
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetAddress(p0);
      }
    });
    // No listener is attached to the address input, so the dialog has to read its text itself, for
    // example on confirm.
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
    target.insteadStateMarkTv = Utils.findRequiredViewAsType(source, R.id.instead_state_mark_tv, "field 'insteadStateMarkTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.instead_state_reset_tv, "field 'insteadStateResetTv' and method 'resetInsteadState'");
    target.insteadStateResetTv = Utils.castView(view, R.id.instead_state_reset_tv, "field 'insteadStateResetTv'", ImageView.class);
    view2131296915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetInsteadState(p0);
      }
    });
    // The container of the agent-state options is bound as a plain LinearLayout with no handler.
    target.insteadStatusLl = Utils.findRequiredViewAsType(source, R.id.instead_status_ll, "field 'insteadStatusLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.instead_state_gv, "field 'insteadStateGv' and method 'chooseInsteadState'");
    target.insteadStateGv = Utils.castView(view, R.id.instead_state_gv, "field 'insteadStateGv'", GridViewInScrollView.class);
    // The grid gets an item-click listener rather than a click listener, and it is not debounced.
    // chooseInsteadState receives the adapter view, the tapped cell, its position and its row id
    // unchanged.
    view2131296913 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.chooseInsteadState(p0, p1, p2, p3);
      }
    });
    // The reset and confirm buttons use the same debounced click pattern as the per-section reset
    // icons.
    view = Utils.findRequiredView(source, R.id.reset_tv, "field 'resetTv' and method 'reset'");
    target.resetTv = Utils.castView(view, R.id.reset_tv, "field 'resetTv'", TextView.class);
    view2131297280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'confirm'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    view2131296569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
    // contentLl is bound last and has no listener, so unbind only nulls the target's field for it.
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is read into a local before the field is nulled, so the rest of the method can still
    // clear the dialog's fields.
    OrderWaitPayFilterDialog target = this.target;
    // A second call finds null here and throws, which makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields releases its hold on the view hierarchy even if the dialog
    // object stays alive. Reading any of these fields afterwards yields null.
    target.dateMarkTv = null;
    target.dateResetTv = null;
    target.start_date_tv = null;
    target.end_date_tv = null;
    target.settleDateMarkTv = null;
    target.settleDateResetIv = null;
    target.settleStartDateTv = null;
    target.settleEndDateTv = null;
    target.orderNoMarkTv = null;
    target.orderNoResetTv = null;
    target.orderNoEt = null;
    target.addressMarkTv = null;
    target.addressResetTv = null;
    target.addressEt = null;
    target.insteadStateMarkTv = null;
    target.insteadStateResetTv = null;
    target.insteadStatusLl = null;
    target.insteadStateGv = null;
    target.resetTv = null;
    target.confirmTv = null;
    target.contentLl = null;

    // Each listener is removed by setting it to null. The anonymous listeners capture target, so
    // clearing them stops the views from keeping the dialog reachable.
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
    view2131297393.setOnClickListener(null);
    view2131297393 = null;
    view2131297390.setOnClickListener(null);
    view2131297390 = null;
    view2131297123.setOnClickListener(null);
    view2131297123 = null;
    ((TextView) view2131297121).removeTextChangedListener(view2131297121TextWatcher);
    // The watcher was removed just above using the stored instance, and only after that are both
    // references dropped. Nulling first would make the removal pass null and leave the watcher
    // attached.
    view2131297121TextWatcher = null;
    view2131297121 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296915.setOnClickListener(null);
    view2131296915 = null;
    ((AdapterView<?>) view2131296913).setOnItemClickListener(null);
    // The grid's item-click listener was cleared with setOnItemClickListener(null), matching how
    // it was attached, since setOnClickListener would not reach it.
    view2131296913 = null;
    view2131297280.setOnClickListener(null);
    view2131297280 = null;
    view2131296569.setOnClickListener(null);
    view2131296569 = null;
  }
}
