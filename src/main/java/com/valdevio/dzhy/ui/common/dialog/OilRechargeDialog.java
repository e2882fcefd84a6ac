/*
 * Shows a dialog where the user enters a recharge amount, picks a car number from a spinner and
 * picks oil or gas, then sends an ExpenseOilRequest. The car list and oilFlag go into fragment
 * arguments in newInstance and are read back in onCreate, before createDialogView fills the
 * spinner. Clicks reach the dialog through ButterKnife. agree validates the inputs,
 * checkPayPassword either asks for the payment password or sends the user to set one, and
 * expenseOil posts the request with that password. On a successful response the optional
 * OnConfirmListener is notified and the dialog dismisses itself.
 */
package com.valdevio.dzhy.ui.common.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrovik.alib.base.BaseDialog;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.utils.StringFormatUtil;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.carrier.request.ExpenseOilRequest;
import com.valdevio.dzhy.ui.carrier.adapter.DriverCarNoAdapter;
import com.valdevio.dzhy.ui.consignor.mine.activity.IdentityCheckActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.PaymentPasswordActivity;
import com.valdevio.dzhy.ui.consignor.mine.dialog.WithDrawPassDialog;

import java.util.ArrayList;

import org.apache.commons.lang3.ArrayUtils;

public class OilRechargeDialog extends BaseDialog {

    @BindView(R.id.oil_money_et)
    EditText oilMoneyEt;
    @BindView(R.id.oil_no_sp)
    Spinner oilNoSp;
    @BindView(R.id.yes_bt)
    Button yesBt;
    /**
     * Holds the binding made in createDialogView; onDestroyView releases it through this
     * reference.
     */
    Unbinder unbinder;
    /**
     * Filled from the amount field only when agree runs, then read later by expenseOil.
     */
    private String money = "";
    /**
     * Set by the spinner listener; while it is empty, agree stops at the car check.
     */
    private String carNo = "";
    /**
     * 1 means oil and 2 means gas, set by the radio clicks; starting at 1 makes oil the default
     * choice.
     */
    private int category = 1;

    private OnConfirmListener onConfirmListener;
    private DriverCarNoAdapter carNoSpinnerAdapter;
    private ArrayList<String> carNoList;
    /**
     * Passed unchanged into ExpenseOilRequest.
     */
    private int oilFlag;

    /**
     * Arguments go into a Bundle so they survive fragment recreation; the list is stored as
     * Serializable, which is why an ArrayList is required.
     */
    public static OilRechargeDialog newInstance(ArrayList<String> noList, int oilFlag) {
        OilRechargeDialog instance = new OilRechargeDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("carNoList", noList);
        bundle.putInt("oilFlag", oilFlag);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless newInstance set it, so the dialog must be created through
        // newInstance; the cast is unchecked.
        carNoList = (ArrayList<String>) getArguments().getSerializable("carNoList");
        oilFlag = getArguments().getInt("oilFlag");
    }

    @Override
    protected View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.dialog_oil_recharge, container, false);
        // Binding must come before initContent and initControl, because both use oilNoSp.
        unbinder = ButterKnife.bind(this, v);
        setClickBackToDismiss(true);
        setClickOutToDismiss(true);
        initContent();
        initControl();
        return v;
    }

    private void initContent() {

        Log.i("aaa", ArrayUtils.toString(carNoList));
        // With no list the spinner gets no adapter, carNo stays empty and agree rejects every
        // confirm.
        if (carNoList == null)
            ToastUtils.show("获取车辆信息失败！");
        else {
            carNoSpinnerAdapter = new DriverCarNoAdapter(getActivity());
            oilNoSp.setAdapter(carNoSpinnerAdapter);
            carNoSpinnerAdapter.setDataSet(carNoList);
            // defaultIndex 0 puts the first car in the list forward as the selection.
            oilNoSp.setSelection(defaultIndex);
        }
    }

    private void initControl() {

        oilNoSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast expects the adapter's items to be strings.
                carNo = (String) adapterView.getItemAtPosition(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @OnClick(R.id.oil_rb)
    public void oilChecked(View view) {

        category = 1;
    }

    @OnClick(R.id.gas_rb)
    public void gasChecked(View view) {

        category = 2;
    }

    @OnClick(R.id.no_bt)
    public void refuse(View view) {

        dismiss();
    }

    @OnClick(R.id.yes_bt)
    public void agree(View view) {

        // Checks run in a fixed order: empty amount, parsed amount zero or below, no car, then
        // category 0. The first failure shows a toast and returns, so only valid input reaches the
        // password step.
        money = oilMoneyEt.getText().toString();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.show("请输入充值金额！");
            return;
        } else if (StringFormatUtil.toDouble(money) <= 0) {
            ToastUtils.show("请检查充值金额是否正确！");
            return;
        }
        if (TextUtils.isEmpty(carNo)) {
            ToastUtils.show("请选择车辆！");
            return;
        }
        if (category == 0) {
            ToastUtils.show("请选择品类！");
            return;
        }
        checkPayPassword();
    }

    /**
     * Spinner position picked in initContent; 0 is the first car.
     */
    int defaultIndex = 0;

    // 加油
    private void expenseOil(String pass) {
        // Uses money and carNo as they stand when the password is confirmed. Only success is
        // handled here, so after a failed request the dialog stays open.
        NetWork.request(
                getActivity(),
                new ExpenseOilRequest(oilFlag, money, carNo, category, pass),
                new OnSuccessCallback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (onConfirmListener != null) {
                            onConfirmListener.onConfirm();
                        }
                        // The listener runs before dismiss, so the caller is notified while the
                        // dialog still exists.
                        dismiss();
                    }
                }
        );
    }

    private void checkPayPassword() {
        // A value of 1 is treated as a payment password already being set, so the password prompt
        // is shown; any other value sends the user to set one.
        if (User.INSTANCE.getUserInfo().getIs_password() == 1) {
            WithDrawPassDialog.show(getActivity(), new WithDrawPassDialog.Callback() {
                @Override
                public void onConfirm(String pass) {
                    //设置过
                    expenseOil(pass);
                }

                @Override
                public void onForgetPassWord() {
                    // Opens identity check for a forgotten password; no request is sent.
                    JumpIntent.jump(getActivity(), IdentityCheckActivity.class);
                }
            });
        } else {
            // No request is made on this path; the user must come back and confirm again once a
            // password exists.
            ToastUtils.show("您还没有设置支付密码");
            Bundle bundle = new Bundle();
            bundle.putInt("mode", 4001);
            bundle.putInt("t_mode", 99);
            JumpIntent.jump(getActivity(), PaymentPasswordActivity.class, bundle);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners after the view is gone.
        unbinder.unbind();
    }

    public void show(Activity activity) {

        this.show(activity.getFragmentManager(), "AgreementDialog");
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnCarDetailListner(OnConfirmListener listner) {
        this.onConfirmListener = listner;
    }

    public interface OnConfirmListener {

        void onConfirm();
    }
}
