/*
 * Connects a GoodsRealPriceUpdateActivity to its views with ButterKnife: the constructor finds the
 * title, real price field, unit label and confirm button in the given root and assigns them to the
 * activity's fields. It adds a text watcher that hands each finished edit to monitorIncidentalText
 * and a click listener that calls confirm. unbind may be called only once; it clears the
 * activity's view fields and removes both listeners, using the view and watcher references this
 * object keeps for that purpose.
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

public class GoodsRealPriceUpdateActivity_ViewBinding implements Unbinder {
  private GoodsRealPriceUpdateActivity target;

  /**
   * Stored with its watcher so unbind can remove the same watcher instance from the same field.
   */
  private View view7f09022b;

  private TextWatcher view7f09022bTextWatcher;

  private View view7f090130;

  public GoodsRealPriceUpdateActivity_ViewBinding(GoodsRealPriceUpdateActivity target) {
    // Binds from the decor view, so the activity's content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsRealPriceUpdateActivity_ViewBinding(final GoodsRealPriceUpdateActivity target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TitleView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.goods_real_price_et, "field 'goods_real_price_et' and method 'monitorIncidentalText'");
    // The single lookup supplies both the field and the watched view, so they are one object.
    target.goods_real_price_et = Utils.castView(view, R.id.goods_real_price_et, "field 'goods_real_price_et'", EditText.class);
    view7f09022b = view;
    view7f09022bTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Forwarding only after the change lets the activity read and rewrite the final text.
        target.monitorIncidentalText(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f09022bTextWatcher);
    target.goods_real_price_unit_tv = Utils.findRequiredViewAsType(source, R.id.goods_real_price_unit_tv, "field 'goods_real_price_unit_tv'", TextView.class);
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
    GoodsRealPriceUpdateActivity target = this.target;
    // A repeated unbind throws here, before any of the already-nulled references below are
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.goods_real_price_et = null;
    target.goods_real_price_unit_tv = null;
    target.confirmBt = null;

    ((TextView) view7f09022b).removeTextChangedListener(view7f09022bTextWatcher);
    // Releasing the watcher and the view keeps no reference to the activity's layout after unbind.
    view7f09022bTextWatcher = null;
    view7f09022b = null;

    // Removing the click listener ensures a late click cannot reach confirm on an unbound
    // activity.
    view7f090130.setOnClickListener(null);
    view7f090130 = null;
  }
}
