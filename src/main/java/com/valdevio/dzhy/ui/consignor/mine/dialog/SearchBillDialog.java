/*
 * Side panel for filtering wallet bills by date range, amount range and one payment scene. Date
 * choices are written into balanceParams as soon as ChooseDateDialog confirms. Amounts and the
 * scene are copied in only when confirm passes validation, and confirm then hands that same object
 * to the Callback and dismisses. The object can be supplied through params before the dialog is
 * shown; otherwise a fresh BalanceDetailParams is used. The dialog is built with get(), configured
 * with params and callback, and then shown.
 */
package com.valdevio.dzhy.ui.consignor.mine.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrovik.alib.base.BaseDialog;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.views.GridViewInScrollView;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.BalanceDetailParams;
import com.valdevio.dzhy.ui.common.dialog.ChooseDateDialog;
import com.valdevio.dzhy.ui.consignor.order.adapter.SearchBalanceSingleChooseAdapter;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchBillDialog extends BaseDialog {

    @BindView(R.id.bill_range_start_date_tv)
    TextView start_date_tv;
    @BindView(R.id.bill_range_end_date_tv)
    TextView end_date_tv;

    @BindView(R.id.bill_range_min_money)
    EditText bill_range_min_money;
    @BindView(R.id.bill_range_max_money)
    EditText bill_range_max_money;

    @BindView(R.id.reset_tv)
    TextView resetTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;

    @BindView(R.id.content_ll)
    LinearLayout contentLl;

    @BindView(R.id.balance_type_gv)
    GridViewInScrollView goodsSourceTypeGv;

    Unbinder unbinder;

    /**
     * params replaces this object. The dialog edits whichever object it holds in place, so a
     * caller-supplied object changes during the session, even before confirm.
     */
    private BalanceDetailParams balanceParams = new BalanceDetailParams();

    @Override
    protected View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_search_balance, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        initView();
        initAnimation();
        return inflate;
    }

    private SearchBalanceSingleChooseAdapter<BalanceDetailParams.PAY_TYPE> searchGoodsSourceTypeAdapter;
    private void initView() {
        // The grid lists the PAY_TYPE options from sideFilterParam. The current type is handed to
        // the adapter together with the field name "value", so the choice already in balanceParams
        // starts checked.
        searchGoodsSourceTypeAdapter = new SearchBalanceSingleChooseAdapter<>(getActivity(), Arrays.asList(BalanceDetailParams.sideFilterParam()));
        goodsSourceTypeGv.setAdapter(searchGoodsSourceTypeAdapter);
        searchGoodsSourceTypeAdapter.checkOneByField(balanceParams.getType(), "value");
    }


    private void refreshContent() {
        refreshCreateDate();
    }

    private void initAnimation() {
        // Enters from the right: x moves from one own width (1.0) to 0 in 100 ms, and the exit
        // animation moves it back out to the right.
        TranslateAnimation showAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        showAnim.setDuration(100);
        TranslateAnimation miss = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        miss.setDuration(100);
        addAnimation(contentLl, showAnim, miss);
    }

    @OnClick({R.id.create_date_reset_tv})
    public void resetCreateDate(View v) {
        // Clears only the dates in balanceParams. Because refreshCreateDate also unchecks every
        // scene in the grid, the visible scene choice is cleared as well.
        this.balanceParams.setStartTime(null);
        this.balanceParams.setEndTime(null);
        refreshCreateDate();
    }

    @OnClick({R.id.bill_range_start_date_tv})
    public void chooseCreateStartDate(View v) {
        ChooseDateDialog.show(getActivity(), this.balanceParams.getStartTime(), new ChooseDateDialog.Callback() {
            @Override
            public void onConfirm(Date date) {
                balanceParams.setStartTime(date);
                refreshCreateDate();
            }
        });
    }

    @OnClick({R.id.bill_range_end_date_tv})
    public void chooseCreateEndDate(View v) {
        ChooseDateDialog.show(getActivity(), this.balanceParams.getEndTime(), new ChooseDateDialog.Callback() {
            @Override
            public void onConfirm(Date date) {
                balanceParams.setEndTime(date);
                refreshCreateDate();
            }
        });
    }

    /**
     * Shows the stored dates as text through the params' string getters and unchecks all scene
     * options in the grid.
     */
    private void refreshCreateDate() {
        start_date_tv.setText(this.balanceParams.getStartTimeStr());
        end_date_tv.setText(this.balanceParams.getEndTimeStr());

        searchGoodsSourceTypeAdapter.uncheckAll();
    }

    @OnClick({R.id.reset_tv})
    public void reset(View v) {
        this.balanceParams.setEndTime(null);
        this.balanceParams.setStartTime(null);
        this.balanceParams.setFloorPrice(null);
        this.balanceParams.setTopPrice(null);
        bill_range_min_money.setText("");
        bill_range_max_money.setText("");
        // -1 is the type that stays in place when confirm finds no checked scene.
        this.balanceParams.setType(-1);
        //并且， 重置 场景
        refreshContent();
    }
    @OnClick({R.id.confirm_tv})
    public void confirm(View v) {
        // A start date with no end date is completed with the current time and shown, so picking
        // only a start date means from that date until now.
        if(this.balanceParams.getStartTime() != null && this.balanceParams.getEndTime() == null) {
            this.balanceParams.setEndTime(new Date());
            this.end_date_tv.setText(this.balanceParams.getEndTimeStr());
        }
        if(balanceParams.dateNotRange()) {
            //时间范围不完整或截止时间小于开始时间
            ToastUtils.show("请选择一个正确的时间范围");
            return;
        }
        String minStr = bill_range_min_money.getText().toString();
        String maxStr = bill_range_max_money.getText().toString();

        // Each bound must be empty or match isNumeric; if either fails, the same message is shown
        // and the dialog stays open. The values are stored as entered, empty ones included, and
        // moneyNotRange judges the pair.
        if (TextUtils.isEmpty(minStr) || isNumeric(minStr)) {
            if (TextUtils.isEmpty(maxStr) || isNumeric(maxStr)) {

            } else {
                ToastUtils.show("请输入一个正确的金额范围");
                return;
            }
        } else {
            ToastUtils.show("请输入一个正确的金额范围");
            return;
        }

        this.balanceParams.setTopPrice(maxStr);
        this.balanceParams.setFloorPrice(minStr);

        if(balanceParams.moneyNotRange()) {
            //金额范围不完整或最大金额小于最小金额
            ToastUtils.show("请输入一个完整的金额范围");
            return;
        }

        //经营场景(单选，可为空)
        List<BalanceDetailParams.PAY_TYPE> goodsSourceTypeBeans = searchGoodsSourceTypeAdapter.getListByCheck(true);
        if(goodsSourceTypeBeans != null && goodsSourceTypeBeans.size() > 0 ) {
            this.balanceParams.setType(goodsSourceTypeBeans.get(0).getValue());
        }


        if(callback != null) {
            callback.onConfirm(balanceParams);
        }
        dismiss();
    }

    /**
     * Matches an optional minus sign, at least one digit, an optional dot and any further digits.
     * For example, "12.5", "-3" and "12." pass, while ".5", "1,000" and "" fail. The pattern is
     * compiled on each call.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("-?[0-9]+\\.?[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    //region

    private Callback callback;

    public interface Callback{

        void onConfirm(BalanceDetailParams result);

    }

    /**
     * Must be called before the view is created, because initView reads the type from this object.
     */
    public SearchBillDialog params(BalanceDetailParams params) {
        this.balanceParams = params;
        return this;
    }

    public SearchBillDialog callback(Callback callback) {
        this.callback = callback;
        return this;
    }
    public void show(Activity activity) {
        this.show(activity.getFragmentManager());
    }

    public static SearchBillDialog get() {
        return new SearchBillDialog();
    }
    //endregion

}
