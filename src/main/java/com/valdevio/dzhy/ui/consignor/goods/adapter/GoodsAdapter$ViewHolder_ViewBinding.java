/*
 * Connects each view field of the goods list row holder to the view with the matching id inside an
 * inflated row, and later disconnects them. The constructor does every lookup at once, so the
 * holder is fully populated as soon as it exists. unbind reverses this by clearing the stored
 * holder and every view field. ButterKnife.bind in the holder's constructor finds this class by
 * name and calls this constructor, so the class name and the constructor signature must stay as
 * they are.
 */
package com.valdevio.dzhy.ui.consignor.goods.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.TextImage;
import com.valdevio.dzhy.R;

public class GoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
   */
  private GoodsAdapter.ViewHolder target;

  /**
   * Every lookup searches source, the row's root view. If an id is absent from the layout, or the
   * view found is not of the requested class, the library throws with the quoted field description
   * in its message, so the layout and the fields must change together.
   */
  public GoodsAdapter$ViewHolder_ViewBinding(GoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.releaseTimeTv = Utils.findRequiredViewAsType(source, R.id.release_time_tv, "field 'releaseTimeTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.startingPointTv = Utils.findRequiredViewAsType(source, R.id.starting_point_tv, "field 'startingPointTv'", TextView.class);
    target.startingPointBrifTv = Utils.findRequiredViewAsType(source, R.id.starting_point_brif_tv, "field 'startingPointBrifTv'", TextView.class);
    target.terminalPointTv = Utils.findRequiredViewAsType(source, R.id.terminal_point_tv, "field 'terminalPointTv'", TextView.class);
    target.terminalPointBrifTv = Utils.findRequiredViewAsType(source, R.id.terminal_point_brif_tv, "field 'terminalPointBrifTv'", TextView.class);
    target.orderTypeTi = Utils.findRequiredViewAsType(source, R.id.order_type_ti, "field 'orderTypeTi'", TextImage.class);
    target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.order_price_tv, "field 'orderPriceTv'", TextView.class);
    target.prePricePercentTv = Utils.findRequiredViewAsType(source, R.id.pre_price_percent_tv, "field 'prePricePercentTv'", TextView.class);
    target.goodsTypeTv = Utils.findRequiredViewAsType(source, R.id.goods_type_tv, "field 'goodsTypeTv'", TextView.class);
    target.goodsWeightNameTv = Utils.findRequiredViewAsType(source, R.id.goods_weight_name_tv, "field 'goodsWeightNameTv'", TextView.class);
    target.goodsWeightTv = Utils.findRequiredViewAsType(source, R.id.goods_weight_tv, "field 'goodsWeightTv'", TextView.class);
    target.dealNumLl = Utils.findRequiredViewAsType(source, R.id.deal_num_ll, "field 'dealNumLl'", LinearLayout.class);
    target.goodsNumTv = Utils.findRequiredViewAsType(source, R.id.goods_num_tv, "field 'goodsNumTv'", TextView.class);
    target.dealNumTv = Utils.findRequiredViewAsType(source, R.id.deal_num_tv, "field 'dealNumTv'", TextView.class);
    target.continueGoodsTi = Utils.findRequiredViewAsType(source, R.id.continue_goods_ti, "field 'continueGoodsTi'", TextImage.class);
    target.closeGoodsTi = Utils.findRequiredViewAsType(source, R.id.close_goods_ti, "field 'closeGoodsTi'", TextImage.class);
    target.confirmDriverTi = Utils.findRequiredViewAsType(source, R.id.confirm_driver_ti, "field 'confirmDriverTi'", TextImage.class);
    target.editGoodsTi = Utils.findRequiredViewAsType(source, R.id.edit_goods_ti, "field 'editGoodsTi'", TextImage.class);
    target.deleteGoodsTi = Utils.findRequiredViewAsType(source, R.id.delete_goods_ti, "field 'deleteGoodsTi'", TextImage.class);
    // Only the border skips the typed lookup, because its field is a plain View and needs no cast.
    target.buttonsBorder = Utils.findRequiredView(source, R.id.buttons_border, "field 'buttonsBorder'");
    target.buttonsLl = Utils.findRequiredViewAsType(source, R.id.buttons_ll, "field 'buttonsLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodsAdapter.ViewHolder target = this.target;
    // A second unbind is treated as a programming error rather than ignored; clearing target on
    // the next line is what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views. Any later use of these
    // fields on the same holder would then fail with a null reference.
    target.releaseTimeTv = null;
    target.statusTv = null;
    target.startingPointTv = null;
    target.startingPointBrifTv = null;
    target.terminalPointTv = null;
    target.terminalPointBrifTv = null;
    target.orderTypeTi = null;
    target.orderPriceTv = null;
    target.prePricePercentTv = null;
    target.goodsTypeTv = null;
    target.goodsWeightNameTv = null;
    target.goodsWeightTv = null;
    target.dealNumLl = null;
    target.goodsNumTv = null;
    target.dealNumTv = null;
    target.continueGoodsTi = null;
    target.closeGoodsTi = null;
    target.confirmDriverTi = null;
    target.editGoodsTi = null;
    target.deleteGoodsTi = null;
    target.buttonsBorder = null;
    target.buttonsLl = null;
  }
}
