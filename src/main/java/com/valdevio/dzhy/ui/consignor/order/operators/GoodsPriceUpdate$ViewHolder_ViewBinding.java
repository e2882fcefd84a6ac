/*
 * Binds the goods price view holder's edit icon by id from the given view, and unbind clears that
 * field once.
 */
package com.valdevio.dzhy.ui.consignor.order.operators;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class GoodsPriceUpdate$ViewHolder_ViewBinding implements Unbinder {

  private GoodsPriceUpdate.ViewHolder target;

  /**
   * Missing or wrongly typed goods_price_able_iv makes findRequiredViewAsType throw, naming the
   * field in its message.
   */
  public GoodsPriceUpdate$ViewHolder_ViewBinding(GoodsPriceUpdate.ViewHolder target, View source) {

    this.target = target;

    target.goods_price_able_iv = Utils.findRequiredViewAsType(
        source, R.id.goods_price_able_iv, "field 'goods_price_able_iv'",
        ImageView.class);
  }

  @Override
  public void unbind() {

    GoodsPriceUpdate.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.goods_price_able_iv = null;
  }
}
