/*
 * Binds the received price view holder's edit icon by id from the given view, and unbind clears
 * that field once.
 */
package com.valdevio.dzhy.ui.consignor.order.operators;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class GoodsRealPriceUpdate$ViewHolder_ViewBinding implements Unbinder {

  private GoodsRealPriceUpdate.ViewHolder target;

  public GoodsRealPriceUpdate$ViewHolder_ViewBinding(GoodsRealPriceUpdate.ViewHolder target, View source) {

    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from source or is not
    // an ImageView.
    target.goods_real_price_able_iv = Utils.findRequiredViewAsType(
        source, R.id.goods_real_price_able_iv, "field 'goods_real_price_able_iv'", ImageView.class);
  }

  @Override
  public void unbind() {

    GoodsRealPriceUpdate.ViewHolder target = this.target;
    if (target == null) {
      // Calling unbind twice fails here because the first call nulled target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.goods_real_price_able_iv = null;
  }
}
