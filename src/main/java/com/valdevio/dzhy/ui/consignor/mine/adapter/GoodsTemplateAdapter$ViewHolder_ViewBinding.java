/*
 * Connects the fourteen views of a GoodsTemplateAdapter row holder to their layout ids: the row
 * container, the load and unload text, the order type, price and goods details, and the three
 * action buttons. Unbind nulls each of them. Every lookup is required in ButterKnife, so the row
 * layout must contain all fourteen ids or the constructor throws. The unbind below must clear the
 * same set of fields that the constructor fills.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.TextImage;
import com.valdevio.dzhy.R;

public class GoodsTemplateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsTemplateAdapter.ViewHolder target;

  public GoodsTemplateAdapter$ViewHolder_ViewBinding(GoodsTemplateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The row container is bound too, because GoodsTemplateAdapter treats a tap on it the same as
    // a tap on the use button.
    target.parentLl = Utils.findRequiredViewAsType(source, R.id.parent_ll, "field 'parentLl'", LinearLayout.class);
    target.startingPointTv = Utils.findRequiredViewAsType(source, R.id.starting_point_tv, "field 'startingPointTv'", TextView.class);
    target.terminalPointTv = Utils.findRequiredViewAsType(source, R.id.terminal_point_tv, "field 'terminalPointTv'", TextView.class);
    target.startingPointBrifTv = Utils.findRequiredViewAsType(source, R.id.starting_point_brif_tv, "field 'startingPointBrifTv'", TextView.class);
    target.terminalPointBrifTv = Utils.findRequiredViewAsType(source, R.id.terminal_point_brif_tv, "field 'terminalPointBrifTv'", TextView.class);
    target.addressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
    target.orderTypeTi = Utils.findRequiredViewAsType(source, R.id.order_type_ti, "field 'orderTypeTi'", TextImage.class);
    target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.order_price_tv, "field 'orderPriceTv'", TextView.class);
    target.goodsTypeTv = Utils.findRequiredViewAsType(source, R.id.goods_type_tv, "field 'goodsTypeTv'", TextView.class);
    target.goodsWeightTv = Utils.findRequiredViewAsType(source, R.id.goods_weight_tv, "field 'goodsWeightTv'", TextView.class);
    target.goodsNumTv = Utils.findRequiredViewAsType(source, R.id.goods_num_tv, "field 'goodsNumTv'", TextView.class);
    // These three TextImage views are the action buttons whose ids GoodsTemplateAdapter switches
    // on to choose a callback.
    target.useItTi = Utils.findRequiredViewAsType(source, R.id.use_it_ti, "field 'useItTi'", TextImage.class);
    target.editTi = Utils.findRequiredViewAsType(source, R.id.edit_ti, "field 'editTi'", TextImage.class);
    target.deleteTi = Utils.findRequiredViewAsType(source, R.id.delete_ti, "field 'deleteTi'", TextImage.class);
  }

  @Override
  public void unbind() {
    GoodsTemplateAdapter.ViewHolder target = this.target;
    // A second unbind is rejected, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLl = null;
    target.startingPointTv = null;
    target.terminalPointTv = null;
    target.startingPointBrifTv = null;
    target.terminalPointBrifTv = null;
    target.addressLl = null;
    target.orderTypeTi = null;
    target.orderPriceTv = null;
    target.goodsTypeTv = null;
    target.goodsWeightTv = null;
    target.goodsNumTv = null;
    target.useItTi = null;
    target.editTi = null;
    target.deleteTi = null;
  }
}
