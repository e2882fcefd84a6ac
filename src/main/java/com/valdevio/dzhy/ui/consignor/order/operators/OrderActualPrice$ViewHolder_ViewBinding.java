/*
 * Binds the actual price view holder's tax edit icon from the given view, and unbind clears it
 * once.
 */
package com.valdevio.dzhy.ui.consignor.order.operators;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class OrderActualPrice$ViewHolder_ViewBinding implements Unbinder {

  private OrderActualPrice.ViewHolder target;

  public OrderActualPrice$ViewHolder_ViewBinding(OrderActualPrice.ViewHolder target, View source) {

    this.target = target;

    // The field name actualPriceTaxAbleIv is bound to id actual_price_tax_able_iv; a missing id
    // throws.
    target.actualPriceTaxAbleIv = Utils.findRequiredViewAsType(
        source, R.id.actual_price_tax_able_iv, "field 'actualPriceTaxAbleIv'", ImageView.class);
  }

  @Override
  public void unbind() {

    OrderActualPrice.ViewHolder target = this.target;
    // A repeated unbind fails here because target was already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.actualPriceTaxAbleIv = null;
  }
}
