/*
 * Binds the views of the goods detail screen into fields of a GoodsDetailActivity and wires its
 * share button to shareGoods, using ButterKnife's Utils lookups. The constructor fills every field
 * from one source view. It also keeps the share button in a field of its own, so unbind can detach
 * the click listener after clearing the activity's references. unbind must be called at most once;
 * a second call throws because the target has already been cleared.
 */
package com.valdevio.dzhy.ui.consignor.goods.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.TextImage;
import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; a null here marks a binding already released,
     * which is how unbind detects a repeated call.
     */
    private GoodsDetailActivity target;

    /**
     * Kept apart from target.goodsShareBtn because unbind nulls that field first yet still needs
     * the view to remove the listener, which otherwise keeps a reference to the activity through
     * its captured target.
     */
    private View goodsShareBtnView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set
     * when this runs, or the required lookups fail.
     */
    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listener captures it. ButterKnife's
     * required-view helpers throw IllegalStateException naming the quoted field when an id is
     * absent from source or the view has the wrong type. A layout missing any of these ids
     * therefore fails here rather than later with a null field.
     */
    public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TitleView.class);
        target.goodsInfoQr = Utils.findRequiredViewAsType(source, R.id.goods_info_qr, "field 'goodsInfoQr'", ImageView.class);
        View view;
        // Looked up untyped first so the same view can serve both as the field and as the click
        // target; the description names both uses, so a missing id reports them together.
        view = Utils.findRequiredView(source, R.id.goods_share_btn, "field 'goodsShareBtn' and method 'shareGoods'");
        target.goodsShareBtn = Utils.castView(view, R.id.goods_share_btn, "field 'goodsShareBtn'", Button.class);
        goodsShareBtnView = view;
        // ButterKnife's debouncing listener drops further clicks until the current one has been
        // handed off, so a fast double tap calls shareGoods once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareGoods(v);
            }
        });
        target.goodsNoTv = Utils.findRequiredViewAsType(source, R.id.goods_no_tv, "field 'goodsNoTv'", TextView.class);
        target.goods_account_tv = Utils.findRequiredViewAsType(source, R.id.goods_account_tv, "field 'goods_account_tv'", TextView.class);
        target.startingAddressTv = Utils.findRequiredViewAsType(source, R.id.starting_address_tv, "field 'startingAddressTv'", TextView.class);
        target.startingAddressAbbreviationTv = Utils.findRequiredViewAsType(source, R.id.starting_address_abbreviation_tv, "field 'startingAddressAbbreviationTv'", TextView.class);
        target.startingContactsTv = Utils.findRequiredViewAsType(source, R.id.starting_contacts_tv, "field 'startingContactsTv'", TextView.class);
        target.startingPhoneTv = Utils.findRequiredViewAsType(source, R.id.starting_phone_tv, "field 'startingPhoneTv'", TextView.class);
        target.terminalAddressTv = Utils.findRequiredViewAsType(source, R.id.terminal_address_tv, "field 'terminalAddressTv'", TextView.class);
        target.terminalAddressAbbreviationTv = Utils.findRequiredViewAsType(source, R.id.terminal_address_abbreviation_tv, "field 'terminalAddressAbbreviationTv'", TextView.class);
        target.terminalContactsTv = Utils.findRequiredViewAsType(source, R.id.terminal_contacts_tv, "field 'terminalContactsTv'", TextView.class);
        target.terminalPhoneTv = Utils.findRequiredViewAsType(source, R.id.terminal_phone_tv, "field 'terminalPhoneTv'", TextView.class);
        target.releaseTypeTv = Utils.findRequiredViewAsType(source, R.id.release_type_tv, "field 'releaseTypeTv'", TextView.class);
        target.goodsDateTv = Utils.findRequiredViewAsType(source, R.id.goods_date_tv, "field 'goodsDateTv'", TextView.class);
        target.goodsLabelTv = Utils.findRequiredViewAsType(source, R.id.goods_label_tv, "field 'goodsLabelTv'", TextView.class);
        target.goodsTypeTv = Utils.findRequiredViewAsType(source, R.id.goods_type_tv, "field 'goodsTypeTv'", TextView.class);
        target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goodsNameTv'", TextView.class);
        target.settlePriceTypeTv = Utils.findRequiredViewAsType(source, R.id.settle_price_type_tv, "field 'settlePriceTypeTv'", TextView.class);
        target.goodsWeightTv = Utils.findRequiredViewAsType(source, R.id.goods_weight_tv, "field 'goodsWeightTv'", TextView.class);
        target.goodsPriceTaxTv = Utils.findRequiredViewAsType(source, R.id.goods_price_tax_tv, "field 'goodsPriceTaxTv'", TextView.class);
        target.goodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_price_tv, "field 'goodsPriceTv'", TextView.class);
        target.singlePriceTv = Utils.findRequiredViewAsType(source, R.id.single_price_tv, "field 'singlePriceTv'", TextView.class);
        target.advanceChargeTv = Utils.findRequiredViewAsType(source, R.id.advance_charge_tv, "field 'advanceChargeTv'", TextView.class);
        target.permissibleLossTv = Utils.findRequiredViewAsType(source, R.id.permissible_loss_tv, "field 'permissibleLossTv'", TextView.class);
        target.goodsLoseIncludeFreight = Utils.findRequiredViewAsType(source, R.id.goods_lose_include_freight_tv, "field 'goodsLoseIncludeFreight'", TextView.class);
        target.goodsRealPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_real_price_tv, "field 'goodsRealPriceTv'", TextView.class);
        target.goodsDepositPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_deposit_price_tv, "field 'goodsDepositPriceTv'", TextView.class);
        target.goodsIncidentalMoneyTv = Utils.findRequiredViewAsType(source, R.id.goods_incidental_money_tv, "field 'goodsIncidentalMoneyTv'", TextView.class);
        target.goodsIncidentalMoneyRemarkTv = Utils.findRequiredViewAsType(source, R.id.goods_incidental_money_remark_tv, "field 'goodsIncidentalMoneyRemarkTv'", TextView.class);
        target.goodsReceiverTv = Utils.findRequiredViewAsType(source, R.id.goods_receiver_tv, "field 'goodsReceiverTv'", TextView.class);
        target.goodsLoadTimeLimitTv = Utils.findRequiredViewAsType(source, R.id.goods_load_time_limit_tv, "field 'goodsLoadTimeLimitTv'", TextView.class);
        target.goodsAutoTv = Utils.findRequiredViewAsType(source, R.id.goods_auto_tv, "field 'goodsAutoTv'", TextView.class);
        target.isInvoiceTv = Utils.findRequiredViewAsType(source, R.id.is_invoice_tv, "field 'isInvoiceTv'", TextView.class);
        target.vehicleTypeTv = Utils.findRequiredViewAsType(source, R.id.vehicle_type_tv, "field 'vehicleTypeTv'", TextView.class);
        target.vehicleLengthTv = Utils.findRequiredViewAsType(source, R.id.vehicle_length_tv, "field 'vehicleLengthTv'", TextView.class);
        // Bound as TextView although the name ends in Et; the type check accepts any TextView
        // subclass, an EditText included.
        target.vehicleRemarkEt = Utils.findRequiredViewAsType(source, R.id.vehicle_remark_et, "field 'vehicleRemarkEt'", TextView.class);
        // The one field here typed as TextImage; the lookup throws if the view at this id cannot
        // be cast to that type.
        target.continueGoodsTv = Utils.findRequiredViewAsType(source, R.id.continue_goods_tv, "field 'continueGoodsTv'", TextImage.class);
        target.closeGoodsTv = Utils.findRequiredViewAsType(source, R.id.close_goods_tv, "field 'closeGoodsTv'", TextView.class);
        target.confirmDriverTv = Utils.findRequiredViewAsType(source, R.id.confirm_driver_tv, "field 'confirmDriverTv'", TextView.class);
        target.editGoodsTv = Utils.findRequiredViewAsType(source, R.id.edit_goods_tv, "field 'editGoodsTv'", TextView.class);
        target.deleteGoodsTv = Utils.findRequiredViewAsType(source, R.id.delete_goods_tv, "field 'deleteGoodsTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local before clearing the field, so the rest of the method can still
        // reach the activity while any later call sees null and throws.
        GoodsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each view field lets the activity drop its view references; this list must
        // cover every field the constructor set, so that no bound view is left behind.
        target.mTitle = null;
        target.goodsInfoQr = null;
        target.goodsShareBtn = null;
        target.goodsNoTv = null;
        target.goods_account_tv = null;
        target.startingAddressTv = null;
        target.startingAddressAbbreviationTv = null;
        target.startingContactsTv = null;
        target.startingPhoneTv = null;
        target.terminalAddressTv = null;
        target.terminalAddressAbbreviationTv = null;
        target.terminalContactsTv = null;
        target.terminalPhoneTv = null;
        target.releaseTypeTv = null;
        target.goodsDateTv = null;
        target.goodsLabelTv = null;
        target.goodsTypeTv = null;
        target.goodsNameTv = null;
        target.settlePriceTypeTv = null;
        target.goodsWeightTv = null;
        target.goodsPriceTaxTv = null;
        target.goodsPriceTv = null;
        target.singlePriceTv = null;
        target.advanceChargeTv = null;
        target.permissibleLossTv = null;
        target.goodsLoseIncludeFreight = null;
        target.goodsRealPriceTv = null;
        target.goodsDepositPriceTv = null;
        target.goodsIncidentalMoneyTv = null;
        target.goodsIncidentalMoneyRemarkTv = null;
        target.goodsReceiverTv = null;
        target.goodsLoadTimeLimitTv = null;
        target.goodsAutoTv = null;
        target.isInvoiceTv = null;
        target.vehicleTypeTv = null;
        target.vehicleLengthTv = null;
        target.vehicleRemarkEt = null;
        target.continueGoodsTv = null;
        target.closeGoodsTv = null;
        target.confirmDriverTv = null;
        target.editGoodsTv = null;
        target.deleteGoodsTv = null;

        // Done last, through the saved view rather than target.goodsShareBtn, which is already
        // null here; removing the listener ends its hold on the activity.
        goodsShareBtnView.setOnClickListener(null);
        goodsShareBtnView = null;
    }
}
