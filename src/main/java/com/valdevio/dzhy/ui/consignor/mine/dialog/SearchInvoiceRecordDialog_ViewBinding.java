/*
 * Connects SearchInvoiceRecordDialog to its inflated layout. The constructor finds each required
 * view by id, casts it, stores it in the dialog's field and, for interactive views, adds a
 * listener that forwards to the matching dialog method. The views that receive listeners are also
 * kept here, so that unbind can detach exactly those listeners and clear every field once the
 * dialog's view is destroyed.
 */
package com.valdevio.dzhy.ui.consignor.mine.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class SearchInvoiceRecordDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private SearchInvoiceRecordDialog target;

  /**
   * Views that carry listeners are held separately so unbind can remove those listeners after the
   * dialog fields are nulled.
   */
  private View dateResetView;

  private View startDateView;

  private View endDateView;

  private View addressResetView;

  private View invoiceAddressView;

  private TextWatcher invoiceAddressTextWatcher;

  private View resetView;

  private View confirmView;

  public SearchInvoiceRecordDialog_ViewBinding(final SearchInvoiceRecordDialog target,
      View source) {
    this.target = target;

    // A missing id or the wrong view type throws an IllegalStateException that includes the quoted
    // description, so a layout change shows up at bind time.
    target.dateMarkTv = Utils.findRequiredViewAsType(source, R.id.create_date_mark_tv, "field 'dateMarkTv'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    View view = Utils.findRequiredView(source, R.id.create_date_reset_tv, "field 'dateResetTv' and method 'resetCreateDate'");
    target.dateResetTv = Utils.castView(view, R.id.create_date_reset_tv, "field 'dateResetTv'", ImageView.class);
    dateResetView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap runs resetCreateDate
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetCreateDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_start_date_tv, "field 'start_date_tv' and method 'chooseCreateStartDate'");
    target.start_date_tv = Utils.castView(view, R.id.commit_start_date_tv, "field 'start_date_tv'", TextView.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCreateStartDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_end_date_tv, "field 'end_date_tv' and method 'chooseCreateEndDate'");
    target.end_date_tv = Utils.castView(view, R.id.commit_end_date_tv, "field 'end_date_tv'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCreateEndDate(p0);
      }
    });
    target.addressMarkTv = Utils.findRequiredViewAsType(source, R.id.address_mark_tv, "field 'addressMarkTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_reset_tv, "field 'addressResetTv' and method 'resetAddress'");
    target.addressResetTv = Utils.castView(view, R.id.address_reset_tv, "field 'addressResetTv'", ImageView.class);
    addressResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetAddress(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_address, "field 'invoice_address' and method 'afterOrderNoTextChanged'");
    target.invoice_address = Utils.castView(view, R.id.invoice_address, "field 'invoice_address'", EditText.class);
    invoiceAddressView = view;
    // Only afterTextChanged forwards to the dialog; the other two callbacks are left empty on
    // purpose.
    invoiceAddressTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Runs on every edit, including the programmatic setText calls the dialog makes itself.
        target.afterOrderNoTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(invoiceAddressTextWatcher);
    view = Utils.findRequiredView(source, R.id.reset_tv, "field 'resetTv' and method 'reset'");
    target.resetTv = Utils.castView(view, R.id.reset_tv, "field 'resetTv'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'confirm'");
    target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
    // The content container has no listener and is only stored, for the dialog's slide animation.
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchInvoiceRecordDialog target = this.target;
    // A second unbind fails loudly instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the dialog's fields stops it from holding onto views after its layout is gone.
    target.dateMarkTv = null;
    target.dateResetTv = null;
    target.start_date_tv = null;
    target.end_date_tv = null;
    target.addressMarkTv = null;
    target.addressResetTv = null;
    target.invoice_address = null;
    target.resetTv = null;
    target.confirmTv = null;
    target.contentLl = null;

    // Each listener is detached before the reference is dropped, so the views no longer call back
    // into the dialog.
    dateResetView.setOnClickListener(null);
    dateResetView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    addressResetView.setOnClickListener(null);
    addressResetView = null;
    ((TextView) invoiceAddressView).removeTextChangedListener(invoiceAddressTextWatcher);
    // The watcher was removed from the field just above, so it cannot fire after unbind.
    invoiceAddressTextWatcher = null;
    invoiceAddressView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
