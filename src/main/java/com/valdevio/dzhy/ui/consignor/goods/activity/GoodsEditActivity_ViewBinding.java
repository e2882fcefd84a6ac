/*
 * Connects the goods-editing screen's layout to its activity. The constructor looks up each view
 * by resource id and stores it in the matching field of the activity. It also attaches listeners
 * that forward clicks, switch toggles and text edits to the activity's handler methods. Views that
 * carry a listener are also kept in this object's own fields, so that unbind can later detach
 * exactly those listeners. Binding needs the activity's layout to be in place already. Unbind may
 * run only once, and afterwards the activity's view fields are null and these views no longer
 * reach any handler.
 */
package com.valdevio.dzhy.ui.consignor.goods.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;

/**
 * Implements Unbinder so the activity can keep this object and call unbind when its views are no
 * longer wanted.
 */
public class GoodsEditActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind. Its null state is what makes a
     * second unbind call fail instead of repeating the teardown.
     */
    private GoodsEditActivity target;

    /**
     * Each field ending in View holds the view a listener was attached to, apart from the
     * activity's own field. unbind nulls the activity's fields first and still needs these
     * references afterwards to remove the listeners.
     */
    private View startingPointRlView;
    private View terminalPointRlView;
    private View releaseSpecifiedRbView;
    private View releaseFriendRbView;
    private View accountListShowLlView;
    private View jiesuanPriceView;
    private View jiesuanCarView;
    private View goodsTimeLlView;
    private View goodsGoodsSourceTypeLlView;
    private View goodsGoodsTypeLlView;
    private View showGoodsSbView;
    private View drawBillSbView;
    private View goodsPriceTypeSbView;
    private View goodsPriceChangeTypeSbView;
    private View goodsPrice1EtView;
    /**
     * Kept because removeTextChangedListener must be given the same instance that was added. A new
     * watcher would not match, and the old one would stay on the EditText.
     */
    private TextWatcher goodsPrice1EtTextWatcher;
    private View permissibleLossEtView;
    /**
     * Same role as goodsPrice1EtTextWatcher, for the permissible loss input.
     */
    private TextWatcher permissibleLossEtTextWatcher;
    private View goodsLossIncludeSbView;
    private View permissibleLossTypeLayoutSbView;
    private View goodsReceiverLlView;

    private View goodsLoadTimeLimitLlView;
    private View vehicleTypeLlView;
    private View vehicleLengthLlView;
    private View confirmBtView;

    private View goodsUnitLlView;
    /**
     * The only tracked view with no matching field on the activity: the title's right-hand text is
     * bound only for its click.
     */
    private View titleRightTvView;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole window.
     * The activity's content view must already be set, or the required lookups below throw.
     */
    public GoodsEditActivity_ViewBinding(GoodsEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException when its id is missing from source, and
     * the quoted description string becomes part of that message. A single absent or mistyped view
     * therefore stops the whole binding. A binder only exists once every view in the layout has
     * been found.
     */
    public GoodsEditActivity_ViewBinding(final GoodsEditActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType combines the lookup and the type check. It suits views that need
        // no listener, because the untyped view is not kept.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TitleView.class);

        // One local is reused for every view that needs both a typed field and a listener. It is
        // reassigned before each use, so nothing leaks from one block to the next.
        View view;
        // The lookup and the cast are done separately so the uncast view can be kept for the
        // listener and for unbind. castView throws if the view is not a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.starting_point_rl, "field 'startingPointRl' and method 'chooseStartPoint'");
        target.startingPointRl = Utils.castView(view, R.id.starting_point_rl, "field 'startingPointRl'", RelativeLayout.class);
        startingPointRlView = view;
        // The debouncing listener drops a repeat click that arrives before it re-enables, so rapid
        // taps do not open the chooser twice. The anonymous class captures the final target
        // parameter. That keeps the activity reachable from the view until unbind removes the
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler receives the clicked view itself, so one method could tell apart
                // several views that share it.
                target.chooseStartPoint(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.terminal_point_rl, "field 'terminalPointRl' and method 'chooseTerminalPoint'");
        target.terminalPointRl = Utils.castView(view, R.id.terminal_point_rl, "field 'terminalPointRl'", RelativeLayout.class);
        terminalPointRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseTerminalPoint(p0);
            }
        });
        // These address and contact text views get no listener and no tracking field. Only the
        // activity's reference to them is cleared on unbind.
        target.startingAddressTv = Utils.findRequiredViewAsType(source, R.id.starting_address_tv, "field 'startingAddressTv'", TextView.class);
        target.startingAddressBrifTv = Utils.findRequiredViewAsType(source, R.id.starting_address_brif_tv, "field 'startingAddressBrifTv'", TextView.class);
        target.startingContactsTv = Utils.findRequiredViewAsType(source, R.id.starting_contacts_tv, "field 'startingContactsTv'", TextView.class);
        target.startingPhoneTv = Utils.findRequiredViewAsType(source, R.id.starting_phone_tv, "field 'startingPhoneTv'", TextView.class);
        target.terminalAddressTv = Utils.findRequiredViewAsType(source, R.id.terminal_address_tv, "field 'terminalAddressTv'", TextView.class);
        target.terminalAddressBrifTv = Utils.findRequiredViewAsType(source, R.id.terminal_address_brif_tv, "field 'terminalAddressBrifTv'", TextView.class);
        target.terminalContactsTv = Utils.findRequiredViewAsType(source, R.id.terminal_contacts_tv, "field 'terminalContactsTv'", TextView.class);
        target.terminalPhoneTv = Utils.findRequiredViewAsType(source, R.id.terminal_phone_tv, "field 'terminalPhoneTv'", TextView.class);


        // The radio buttons are wired to clicks rather than to checked-change events. Their
        // handlers therefore run only on a user tap, not when code changes the checked state.
        view = Utils.findRequiredView(source, R.id.release_specified_rb, "field 'releaseSpecifiedRb' and method 'chooseReleaseSpecified'");
        target.releaseSpecifiedRb = Utils.castView(view, R.id.release_specified_rb, "field 'releaseSpecifiedRb'", RadioButton.class);
        releaseSpecifiedRbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseReleaseSpecified(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.release_friend_rb, "field 'releaseFriendRb' and method 'chooseReleaseFriend'");
        target.releaseFriendRb = Utils.castView(view, R.id.release_friend_rb, "field 'releaseFriendRb'", RadioButton.class);
        releaseFriendRbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseReleaseFriend(p0);
            }
        });
        // The tapped row is a LinearLayout. The list it controls (accountListLl below) is bound
        // separately and has no listener of its own.
        view = Utils.findRequiredView(source, R.id.account_list_show_ll, "field 'accountListShowLl' and method 'showAccountList'");
        target.accountListShowLl = Utils.castView(view, R.id.account_list_show_ll, "field 'accountListShowLl'", LinearLayout.class);
        accountListShowLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAccountList(p0);
            }
        });
        // The spinner is bound without any selection listener, so any reaction to a chosen account
        // has to be set up by the activity itself.
        target.accountListLl = Utils.findRequiredViewAsType(source, R.id.account_list_ll, "field 'accountListLl'", LinearLayout.class);
        target.release_account_ll = Utils.findRequiredViewAsType(source, R.id.release_account_ll, "field 'release_account_ll'", LinearLayout.class);
        target.release_account_sp = Utils.findRequiredViewAsType(source, R.id.release_account_sp, "field 'release_account_sp'", Spinner.class);
        // The handler method names jiesuan_price and jiesuan_car contain underscores and must
        // match the activity's methods exactly, since they are called directly here.
        view = Utils.findRequiredView(source, R.id.jiesuan_price, "field 'jiesuanPrice' and method 'jiesuan_price'");
        target.jiesuanPrice = Utils.castView(view, R.id.jiesuan_price, "field 'jiesuanPrice'", RadioButton.class);
        jiesuanPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jiesuan_price(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.jiesuan_car, "field 'jiesuanCar' and method 'jiesuan_car'");
        target.jiesuanCar = Utils.castView(view, R.id.jiesuan_car, "field 'jiesuanCar'", RadioButton.class);
        jiesuanCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jiesuan_car(p0);
            }
        });

        // Plain EditText inputs with no watcher; their text is only read through the activity's
        // fields.
        target.goodsSupplierEt = Utils.findRequiredViewAsType(source, R.id.goods_supplier_et, "field 'goodsSupplierEt'", EditText.class);
        target.goodsLabelEt = Utils.findRequiredViewAsType(source, R.id.goods_label_et, "field 'goodsLabelEt'", EditText.class);
        // Like the other choosers, this row opens a selection through the activity. The chosen
        // value is shown in goodsDateTv, which is bound further down without a listener.
        view = Utils.findRequiredView(source, R.id.goods_time_ll, "field 'goodsTimeLl' and method 'chooseGoodsTime'");
        target.goodsTimeLl = Utils.castView(view, R.id.goods_time_ll, "field 'goodsTimeLl'", LinearLayout.class);
        goodsTimeLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseGoodsTime(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_source_type_ll, "field 'goodsGoodsSourceTypeLl' and method 'chooseGoodsSourceType'");
        target.goodsGoodsSourceTypeLl = Utils.castView(view, R.id.goods_source_type_ll, "field 'goodsGoodsSourceTypeLl'", LinearLayout.class);
        goodsGoodsSourceTypeLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseGoodsSourceType(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_type_ll, "field 'goodsGoodsTypeLl' and method 'chooseGoodsType'");
        target.goodsGoodsTypeLl = Utils.castView(view, R.id.goods_type_ll, "field 'goodsGoodsTypeLl'", LinearLayout.class);
        goodsGoodsTypeLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseGoodsType(p0);
            }
        });
        target.goodsDateTv = Utils.findRequiredViewAsType(source, R.id.goods_date_tv, "field 'goodsDateTv'", TextView.class);
        target.goodsSourceTypeTv = Utils.findRequiredViewAsType(source, R.id.goods_source_type_tv, "field 'goodsSourceTypeTv'", TextView.class);
        target.goodsTypeTv = Utils.findRequiredViewAsType(source, R.id.goods_type_tv, "field 'goodsTypeTv'", TextView.class);
        target.goodsNameEt = Utils.findRequiredViewAsType(source, R.id.goods_name_et, "field 'goodsNameEt'", EditText.class);
        target.goodsUnitTv = Utils.findRequiredViewAsType(source, R.id.goods_unit_tv, "field 'goodsUnitTv'", TextView.class);
        target.goodsWeightEt = Utils.findRequiredViewAsType(source, R.id.goods_weight_et, "field 'goodsWeightEt'", EditText.class);
        target.goodsUnitInWeightTv = Utils.findRequiredViewAsType(source, R.id.goods_unit_in_weight_tv, "field 'goodsUnitInWeightTv'", TextView.class);
        // A checked-change listener on an Android CompoundButton also fires when code calls
        // setChecked. onCheckIsShowGoods therefore runs for programmatic changes as well as taps.
        // The cast relies on SwitchButton being a CompoundButton, which castView has already
        // required by type.
        view = Utils.findRequiredView(source, R.id.show_goods_sb, "field 'showGoodsSb' and method 'onCheckIsShowGoods'");
        target.showGoodsSb = Utils.castView(view, R.id.show_goods_sb, "field 'showGoodsSb'", SwitchButton.class);
        showGoodsSbView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // p1 is the switch's new checked state, passed straight through.
                target.onCheckIsShowGoods(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.draw_bill_sb, "field 'drawBillSb' and method 'onCheckIsDrawBill'");
        target.drawBillSb = Utils.castView(view, R.id.draw_bill_sb, "field 'drawBillSb'", SwitchButton.class);
        drawBillSbView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckIsDrawBill(p0, p1);
            }
        });
        // The container row is bound before its switch and without a listener, so the activity can
        // show or hide the whole row independently of the switch's handler.
        target.goodsPriceTypeLl = Utils.findRequiredViewAsType(source, R.id.goods_price_type_ll, "field 'goodsPriceTypeLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.goods_price_type_sb, "field 'goodsPriceTypeSb' and method 'chooseGoodsPriceType'");
        target.goodsPriceTypeSb = Utils.castView(view, R.id.goods_price_type_sb, "field 'goodsPriceTypeSb'", SwitchButton.class);
        goodsPriceTypeSbView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.chooseGoodsPriceType(p0, p1);
            }
        });
        // Same pairing as the price-type row: a plain container, then its switch with a
        // checked-change handler.
        target.goodsPriceChangeTypeLl = Utils.findRequiredViewAsType(source, R.id.goods_price_change_type_ll, "field 'goodsPriceChangeTypeLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.goods_price_change_type_sb, "field 'goodsPriceChangeTypeSb' and method 'chooseGoodsPriceChangeType'");
        target.goodsPriceChangeTypeSb = Utils.castView(view, R.id.goods_price_change_type_sb, "field 'goodsPriceChangeTypeSb'", SwitchButton.class);
        goodsPriceChangeTypeSbView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.chooseGoodsPriceChangeType(p0, p1);
            }
        });
        target.goodsPriceMark1Tv = Utils.findRequiredViewAsType(source, R.id.goods_price_mark1_tv, "field 'goodsPriceMark1Tv'", TextView.class);
        // The price input gets a text watcher, not a click listener. Every edit, including a
        // setText call from code, reaches monitorGoodsPrice1Text.
        view = Utils.findRequiredView(source, R.id.goods_price1_et, "field 'goodsPrice1Et' and method 'monitorGoodsPrice1Text'");
        target.goodsPrice1Et = Utils.castView(view, R.id.goods_price1_et, "field 'goodsPrice1Et'", EditText.class);
        goodsPrice1EtView = view;
        // Only afterTextChanged forwards. The other two callbacks are required by the TextWatcher
        // interface and are left empty.
        goodsPrice1EtTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void afterTextChanged(Editable p1) {
                // The handler receives the live Editable. If it modifies that Editable, Android
                // calls afterTextChanged again for the new change, so the handler re-enters
                // itself.
                target.monitorGoodsPrice1Text(p1);
            }
        };
        ((TextView) view).addTextChangedListener(goodsPrice1EtTextWatcher);
        // The second price row gets no watcher. Only the first price input is monitored as it
        // changes.
        target.goodsUnitInPrice1Tv = Utils.findRequiredViewAsType(source, R.id.goods_unit_in_price1_tv, "field 'goodsUnitInPrice1Tv'", TextView.class);
        target.goodsPrice2Ll = Utils.findRequiredViewAsType(source, R.id.goods_price2_ll, "field 'goodsPrice2Ll'", LinearLayout.class);
        target.goodsPriceMark2Tv = Utils.findRequiredViewAsType(source, R.id.goods_price_mark2_tv, "field 'goodsPriceMark2Tv'", TextView.class);
        target.goodsPrice2Et = Utils.findRequiredViewAsType(source, R.id.goods_price2_et, "field 'goodsPrice2Et'", EditText.class);
        target.goodsUnitInPrice2Tv = Utils.findRequiredViewAsType(source, R.id.goods_unit_in_price2_tv, "field 'goodsUnitInPrice2Tv'", TextView.class);
        target.goodsIncidentalMoneyEt = Utils.findRequiredViewAsType(source, R.id.goods_incidental_money_et, "field 'goodsIncidentalMoneyEt'", EditText.class);
        target.goodsIncidentalMoneyRemarkEt = Utils.findRequiredViewAsType(source, R.id.goods_incidental_money_remark_et, "field 'goodsIncidentalMoneyRemarkEt'", EditText.class);
        // Same watcher pattern as goodsPrice1Et. It is stored in permissibleLossEtTextWatcher so
        // unbind can remove this exact instance.
        view = Utils.findRequiredView(source, R.id.permissible_loss_et, "field 'permissibleLossEt' and method 'monitorGoodsLossText'");
        target.permissibleLossEt = Utils.castView(view, R.id.permissible_loss_et, "field 'permissibleLossEt'", EditText.class);
        permissibleLossEtView = view;
        permissibleLossEtTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
            }

            @Override
            public void afterTextChanged(Editable p1) {
                target.monitorGoodsLossText(p1);
            }
        };
        ((TextView) view).addTextChangedListener(permissibleLossEtTextWatcher);
        // Like the other switches, this handler also runs when the state is set from code.
        view = Utils.findRequiredView(source, R.id.goods_loss_include_sb, "field 'goodsLossIncludeSb' and method 'onCheckIsGoodsLossInclude'");
        target.goodsLossIncludeSb = Utils.castView(view, R.id.goods_loss_include_sb, "field 'goodsLossIncludeSb'", SwitchButton.class);
        goodsLossIncludeSbView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckIsGoodsLossInclude(p0, p1);
            }
        });
        // The resource id here is permissible_loss_type_ll while the field is
        // permissibleLossTypeLayout. The description string carries the field name used in any
        // error message.
        target.permissibleLossTypeLayout = Utils.findRequiredViewAsType(source, R.id.permissible_loss_type_ll, "field 'permissibleLossTypeLayout'", LinearLayout.class);
        // The field name and the handler name differ from the id. A rename must update the id, the
        // field on the activity and the handler together.
        view = Utils.findRequiredView(source, R.id.permissible_loss_type_sb, "field 'permissibleLossTypeLayoutSb' and method 'onCheckIsPermissiblePercent'");
        target.permissibleLossTypeLayoutSb = Utils.castView(view, R.id.permissible_loss_type_sb, "field 'permissibleLossTypeLayoutSb'", SwitchButton.class);
        permissibleLossTypeLayoutSbView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckIsPermissiblePercent(p0, p1);
            }
        });
        // The loss container and its two unit labels are bound for the activity to toggle and
        // relabel. They have no listeners.
        target.permissibleLossLayout = Utils.findRequiredViewAsType(source, R.id.permissible_loss_layout, "field 'permissibleLossLayout'", LinearLayout.class);
        target.goodsUnitInLossTv = Utils.findRequiredViewAsType(source, R.id.goods_unit_in_loss_tv, "field 'goodsUnitInLossTv'", TextView.class);
        target.goodsUnitInLossPercentTv = Utils.findRequiredViewAsType(source, R.id.goods_unit_in_loss_percent_tv, "field 'goodsUnitInLossPercentTv'", TextView.class);
        target.goodsRealPriceEt = Utils.findRequiredViewAsType(source, R.id.goods_real_price_et, "field 'goodsRealPriceEt'", EditText.class);
        // The receiver chooser row. The chosen receiver appears in goodsReceiverTv, bound below as
        // a plain field.
        view = Utils.findRequiredView(source, R.id.goods_receiver_ll, "field 'goodsReceiverLl' and method 'chooseGoodsReceiver'");
        target.goodsReceiverLl = Utils.castView(view, R.id.goods_receiver_ll, "field 'goodsReceiverLl'", LinearLayout.class);
        goodsReceiverLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseGoodsReceiver(p0);
            }
        });
        // The load-time-limit, vehicle-type and vehicle-length rows follow the same
        // click-to-choose pattern. Each has its result text view bound later in the constructor.
        view = Utils.findRequiredView(source, R.id.goods_load_time_limit_ll, "field 'goodsLoadTimeLimitLl' and method 'chooseGoodsLoadTimeLimit'");
        target.goodsLoadTimeLimitLl = Utils.castView(view, R.id.goods_load_time_limit_ll, "field 'goodsLoadTimeLimitLl'", LinearLayout.class);
        goodsLoadTimeLimitLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseGoodsLoadTimeLimit(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vehicle_type_ll, "field 'vehicleTypeLl' and method 'chooseVehicleType'");
        target.vehicleTypeLl = Utils.castView(view, R.id.vehicle_type_ll, "field 'vehicleTypeLl'", LinearLayout.class);
        vehicleTypeLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseVehicleType(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vehicle_length_ll, "field 'vehicleLengthLl' and method 'chooseVehicleLength'");
        target.vehicleLengthLl = Utils.castView(view, R.id.vehicle_length_ll, "field 'vehicleLengthLl'", LinearLayout.class);
        vehicleLengthLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseVehicleLength(p0);
            }
        });


        // Result and label views for the choosers above. They are bound after their rows, but
        // lookup order has no effect since all views already exist in source.
        target.goodsUnitInRealTv = Utils.findRequiredViewAsType(source, R.id.goods_unit_in_real_tv, "field 'goodsUnitInRealTv'", TextView.class);
        target.goodsReceiverTv = Utils.findRequiredViewAsType(source, R.id.goods_receiver_tv, "field 'goodsReceiverTv'", TextView.class);
        target.goodsLoadTimeLimitTv = Utils.findRequiredViewAsType(source, R.id.goods_load_time_limit_tv, "field 'goodsLoadTimeLimitTv'", TextView.class);
        // The auto switch is bound without a checked-change listener, unlike the other switches.
        // Its state is only read through the field, and unbind does not need to detach anything
        // from it.
        target.goodsAutoSb = Utils.findRequiredViewAsType(source, R.id.goods_auto_sb, "field 'goodsAutoSb'", SwitchButton.class);

        target.vehicleTypeTv = Utils.findRequiredViewAsType(source, R.id.vehicle_type_tv, "field 'vehicleTypeTv'", TextView.class);
        target.vehicleLengthTv = Utils.findRequiredViewAsType(source, R.id.vehicle_length_tv, "field 'vehicleLengthTv'", TextView.class);
        // Free-text remark field with no watcher.
        target.vehicleRemarkEt = Utils.findRequiredViewAsType(source, R.id.vehicle_remark_et, "field 'vehicleRemarkEt'", EditText.class);
        // The confirm button uses the same debouncing click listener. A second tap that arrives
        // before the listener re-enables is dropped instead of calling confirm again.
        view = Utils.findRequiredView(source, R.id.confirm_bt, "field 'confirmBt' and method 'confirm'");
        target.confirmBt = Utils.castView(view, R.id.confirm_bt, "field 'confirmBt'", Button.class);
        confirmBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm(p0);
            }
        });
        // This field keeps the underscore name goods_unit_ll, and the activity must declare it
        // with that exact name.
        view = Utils.findRequiredView(source, R.id.goods_unit_ll, "field 'goods_unit_ll' and method 'chooseGoodsUnit'");
        target.goods_unit_ll = Utils.castView(view, R.id.goods_unit_ll, "field 'goods_unit_ll'", LinearLayout.class);
        goodsUnitLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseGoodsUnit(p0);
            }
        });
        target.goods_weight_ll = Utils.findRequiredViewAsType(source, R.id.goods_weight_ll, "field 'goods_weight_ll'", LinearLayout.class);
        // Bound as a plain View without a type cast, so any view type with this id satisfies the
        // binding.
        target.goods_unit_ll_line = Utils.findRequiredView(source, R.id.goods_unit_ll_line, "field 'goods_unit_ll_line'");
        // The description names only a method. No activity field is assigned, and the view is kept
        // only in titleRightTvView for later listener removal.
        view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'jumpToTemplate'");
        titleRightTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jumpToTemplate(p0);
            }
        });
    }

    /**
     * Tears down in a fixed order. The target is cleared first, then every view field on the
     * activity is nulled, and finally the listeners and watchers are removed from the tracked
     * views. This last step breaks the link from views back to the activity that the captured
     * target created.
     */
    @Override
    public void unbind() {
        GoodsEditActivity target = this.target;
        // A second call finds target already null and throws, so the teardown never runs twice
        // against views that were already detached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before any other work, so even if a later step threw, a repeat
        // call would still be rejected here.
        this.target = null;

        // Nulling these fields drops the activity's references to its views. The tracked fields of
        // this binder still hold the views that carry listeners.
        target.mTitle = null;
        target.startingPointRl = null;
        target.terminalPointRl = null;
        target.startingAddressTv = null;
        target.startingAddressBrifTv = null;
        target.startingContactsTv = null;
        target.startingPhoneTv = null;
        target.terminalAddressTv = null;
        target.terminalAddressBrifTv = null;
        target.terminalContactsTv = null;
        target.terminalPhoneTv = null;
        target.releaseSpecifiedRb = null;
        target.releaseFriendRb = null;
        target.accountListShowLl = null;
        target.accountListLl = null;
        target.release_account_ll = null;
        target.release_account_sp = null;
        target.jiesuanPrice = null;
        target.jiesuanCar = null;
        target.goodsSupplierEt = null;
        target.goodsLabelEt = null;
        target.goodsTimeLl = null;
        target.goodsGoodsSourceTypeLl = null;
        target.goodsGoodsTypeLl = null;
        target.goodsDateTv = null;
        target.goodsSourceTypeTv = null;
        target.goodsTypeTv = null;
        target.goodsNameEt = null;
        target.goodsUnitTv = null;
        target.goodsWeightEt = null;
        target.goodsUnitInWeightTv = null;
        target.showGoodsSb = null;
        target.drawBillSb = null;
        target.goodsPriceTypeLl = null;
        target.goodsPriceTypeSb = null;
        target.goodsPriceChangeTypeLl = null;
        target.goodsPriceChangeTypeSb = null;
        target.goodsPriceMark1Tv = null;
        target.goodsPrice1Et = null;
        target.goodsUnitInPrice1Tv = null;
        target.goodsPrice2Ll = null;
        target.goodsPriceMark2Tv = null;
        target.goodsPrice2Et = null;
        target.goodsUnitInPrice2Tv = null;
        target.goodsIncidentalMoneyEt = null;
        target.goodsIncidentalMoneyRemarkEt = null;
        target.permissibleLossEt = null;
        target.goodsLossIncludeSb = null;
        target.permissibleLossTypeLayout = null;
        target.permissibleLossTypeLayoutSb = null;
        target.permissibleLossLayout = null;
        target.goodsUnitInLossTv = null;
        target.goodsUnitInLossPercentTv = null;
        target.goodsRealPriceEt = null;
        target.goodsReceiverLl = null;
        target.goodsLoadTimeLimitLl = null;
        target.vehicleTypeLl = null;
        target.vehicleLengthLl = null;
        target.goodsUnitInRealTv = null;
        target.goodsReceiverTv = null;
        target.goodsLoadTimeLimitTv = null;
        // Cleared like the other fields even though no listener was ever attached to this switch.
        target.goodsAutoSb = null;
        target.vehicleTypeTv = null;
        target.vehicleLengthTv = null;
        target.vehicleRemarkEt = null;
        target.confirmBt = null;
        target.goods_unit_ll = null;
        target.goods_weight_ll = null;
        // goods_unit_ll_line is the last activity field. Views bound without a listener need no
        // further step.
        target.goods_unit_ll_line = null;

        // The tracked view fields are dereferenced without a null check. This holds because the
        // constructor either set every one of them or threw before this object existed, and the
        // target check above blocks a repeat pass.
        startingPointRlView.setOnClickListener(null);
        startingPointRlView = null;
        terminalPointRlView.setOnClickListener(null);
        terminalPointRlView = null;
        releaseSpecifiedRbView.setOnClickListener(null);
        releaseSpecifiedRbView = null;
        releaseFriendRbView.setOnClickListener(null);
        releaseFriendRbView = null;
        accountListShowLlView.setOnClickListener(null);
        accountListShowLlView = null;
        jiesuanPriceView.setOnClickListener(null);
        jiesuanPriceView = null;
        jiesuanCarView.setOnClickListener(null);
        jiesuanCarView = null;
        goodsTimeLlView.setOnClickListener(null);
        goodsTimeLlView = null;
        goodsGoodsSourceTypeLlView.setOnClickListener(null);
        goodsGoodsSourceTypeLlView = null;
        goodsGoodsTypeLlView.setOnClickListener(null);
        goodsGoodsTypeLlView = null;
        ((CompoundButton) showGoodsSbView).setOnCheckedChangeListener(null);
        showGoodsSbView = null;
        ((CompoundButton) drawBillSbView).setOnCheckedChangeListener(null);
        drawBillSbView = null;
        ((CompoundButton) goodsPriceTypeSbView).setOnCheckedChangeListener(null);
        goodsPriceTypeSbView = null;
        ((CompoundButton) goodsPriceChangeTypeSbView).setOnCheckedChangeListener(null);
        goodsPriceChangeTypeSbView = null;
        ((TextView) goodsPrice1EtView).removeTextChangedListener(goodsPrice1EtTextWatcher);
        goodsPrice1EtTextWatcher = null;
        goodsPrice1EtView = null;
        ((TextView) permissibleLossEtView).removeTextChangedListener(permissibleLossEtTextWatcher);
        permissibleLossEtTextWatcher = null;
        permissibleLossEtView = null;
        ((CompoundButton) goodsLossIncludeSbView).setOnCheckedChangeListener(null);
        goodsLossIncludeSbView = null;
        ((CompoundButton) permissibleLossTypeLayoutSbView).setOnCheckedChangeListener(null);
        permissibleLossTypeLayoutSbView = null;
        // The remaining click-bound rows are detached in the same order they were bound in the
        // constructor.
        goodsReceiverLlView.setOnClickListener(null);
        goodsReceiverLlView = null;
        goodsLoadTimeLimitLlView.setOnClickListener(null);
        goodsLoadTimeLimitLlView = null;
        vehicleTypeLlView.setOnClickListener(null);
        vehicleTypeLlView = null;
        vehicleLengthLlView.setOnClickListener(null);
        vehicleLengthLlView = null;
        // Detaching confirm's listener means a tap after unbind reaches no handler on the
        // destroyed screen.
        confirmBtView.setOnClickListener(null);
        confirmBtView = null;
        goodsUnitLlView.setOnClickListener(null);
        goodsUnitLlView = null;
        // The title text has no activity field to clear, so this listener removal is its only
        // teardown step.
        titleRightTvView.setOnClickListener(null);
        titleRightTvView = null;
    }
}
