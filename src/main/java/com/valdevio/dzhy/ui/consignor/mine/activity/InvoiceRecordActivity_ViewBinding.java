/*
 * Looks up InvoiceRecordActivity's empty view, record list and refresh layout in a view tree and
 * stores them in the activity's fields. It then sends the list's item clicks to
 * OnInvoiceRecordItemClick and clicks on the title's right text to abnormalInvoiceRecord. Each
 * lookup is required and throws when its id is missing from the tree. unbind must be the last
 * call: it clears the fields, detaches both listeners and refuses to run a second time.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.valdevio.dzhy.R;

/**
 * Binds InvoiceRecordActivity's list, empty view and refresh layout, its filter button and the
 * list's item click.
 */
public class InvoiceRecordActivity_ViewBinding implements Unbinder {
  private InvoiceRecordActivity target;

  /**
   * The two views that carry listeners are kept so that unbind can detach those listeners later.
   */
  private View titleRightTvView;
  private View lvInvoiceRecordView;

  public InvoiceRecordActivity_ViewBinding(InvoiceRecordActivity target) {
    // Searches from the window's decor view, so an id anywhere in the activity's layout is found.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceRecordActivity_ViewBinding(final InvoiceRecordActivity target, View source) {
    this.target = target;

    View view;
    target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
    // The description string appears in the exception thrown when this id is missing, naming both
    // the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.lv_invoice_record, "field 'lv_invoice_record' and method 'OnInvoiceRecordItemClick'");
    target.lv_invoice_record = Utils.castView(view, R.id.lv_invoice_record, "field 'lv_invoice_record'", ListViewInScrollView.class);
    lvInvoiceRecordView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.OnInvoiceRecordItemClick(p0, p1, p2, p3);
      }
    });
    target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'refreshSrl'", SwipyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'abnormalInvoiceRecord'");
    titleRightTvView = view;
    // The debouncing listener drops a click that arrives before an earlier click has been handled,
    // so a quick double tap calls abnormalInvoiceRecord once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.abnormalInvoiceRecord(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceRecordActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeated call is caught even if a later
    // step fails.
    this.target = null;

    target.emptyListRl = null;
    target.lv_invoice_record = null;
    target.refreshSrl = null;

    ((AdapterView<?>) lvInvoiceRecordView).setOnItemClickListener(null);
    lvInvoiceRecordView = null;
    titleRightTvView.setOnClickListener(null);
    titleRightTvView = null;
  }
}
