/*
 * Connects a GoodsPriceUpdateActivity to its views with ButterKnife: the constructor finds the
 * title, price field, unit label and confirm button in the given root and writes them into the
 * activity's fields. It also attaches a text watcher that forwards each after-change event to
 * monitorIncidentalText, and a click listener that forwards to confirm. unbind may run once; it
 * nulls the activity's view fields and detaches both listeners, which is why this object keeps its
 * own references to the two listened views.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;

public class GoodsPriceUpdateActivity_ViewBinding implements Unbinder {
  private GoodsPriceUpdateActivity target;

  /**
   * The price field and its watcher are held together so unbind removes exactly the watcher that
   * was added.
   */
  private View view7f09021b;

  private TextWatcher view7f09021bTextWatcher;

  private View view7f090130;

  public GoodsPriceUpdateActivity_ViewBinding(GoodsPriceUpdateActivity target) {
    // Roots the lookup at the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsPriceUpdateActivity_ViewBinding(final GoodsPriceUpdateActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TitleView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.goods_price_et, "field 'goods_price_et' and method 'monitorIncidentalText'");
    // One lookup serves both the field and the watcher, so the cast view and the watched view are
    // the same object.
    target.goods_price_et = Utils.castView(view, R.id.goods_price_et, "field 'goods_price_et'", EditText.class);
    view7f09021b = view;
    view7f09021bTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only the after-change callback forwards, so the activity sees the text once the edit has
        // been applied and may rewrite it.
        target.monitorIncidentalText(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f09021bTextWatcher);
    target.goods_price_unit_tv = Utils.findRequiredViewAsType(source, R.id.goods_price_unit_tv, "field 'goods_price_unit_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_bt, "field 'confirmBt' and method 'confirm'");
    target.confirmBt = Utils.castView(view, R.id.confirm_bt, "field 'confirmBt'", Button.class);
    view7f090130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsPriceUpdateActivity target = this.target;
    // Guards against a second unbind, by which time the stored views below are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.goods_price_et = null;
    target.goods_price_unit_tv = null;
    target.confirmBt = null;

    ((TextView) view7f09021b).removeTextChangedListener(view7f09021bTextWatcher);
    // Dropping the watcher and view lets the activity's views be collected after unbind.
    view7f09021bTextWatcher = null;
    view7f09021b = null;

    // Clearing the click listener stops a late click from calling confirm on an unbound activity.
    view7f090130.setOnClickListener(null);
    view7f090130 = null;
  }
}
