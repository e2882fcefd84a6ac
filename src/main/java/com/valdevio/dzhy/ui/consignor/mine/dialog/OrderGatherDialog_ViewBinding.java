/*
 * Connects OrderGatherDialog to its layout. It looks up the container, the title and the text box
 * into the dialog's fields, and routes taps on the close icon and the confirm button to close and
 * confirm. unbind clears the fields and detaches both listeners, and a second call throws.
 */
package com.valdevio.dzhy.ui.consignor.mine.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class OrderGatherDialog_ViewBinding implements Unbinder {
  private OrderGatherDialog target;

  /**
   * The clicked views are kept only so that unbind can remove their listeners.
   */
  private View closeIvView;

  private View confirmBtView;

  public OrderGatherDialog_ViewBinding(final OrderGatherDialog target, View source) {
    this.target = target;

    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    target.dialog_title_tv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialog_title_tv'", TextView.class);
    target.content_et = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'content_et'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'close'");
    closeIvView = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before it re-enables after
    // the first, so a quick double tap does not run close or confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_bt, "method 'confirm'");
    confirmBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderGatherDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLl = null;
    target.dialog_title_tv = null;
    target.content_et = null;

    closeIvView.setOnClickListener(null);
    closeIvView = null;
    confirmBtView.setOnClickListener(null);
    confirmBtView = null;
  }
}
