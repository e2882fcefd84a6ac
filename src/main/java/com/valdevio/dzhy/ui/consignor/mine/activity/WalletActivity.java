/*
 * Shows the balance fetched from the server and sends six entry views to their screens through one
 * click handler. initView sets the layout and finds the balance view, initData starts the first
 * balance request, and initListener wires each entry. requestBalance() writes into tv_balance, so
 * initView must have run before a response arrives. Only the withdraw entry is started for a
 * result, and a matching answer in onActivityResult sends a second balance request.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.JumpIntent;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.request.PersonalMyBalanceRequest;
import com.valdevio.dzhy.networks.consignor.response.PersonalMyBalanceResponse;

/**
 * 钱包: the balance, and the entries to the bill history, withdrawing, bank cards, the payment
 * password, the payer account and invoices. The balance is loaded again after a withdrawal.
 */
public class WalletActivity extends BaseActivity {

    /**
     * WithdrawActivity answers 22 when a withdrawal was submitted.
     */
    private static final int REQUEST_WITHDRAW = 22;

    /**
     * Set in initView and written by each successful balance response.
     */
    private TextView tv_balance;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before findViewById, or the lookup below returns null.
        setContentView(R.layout.activity_wallet);
        tv_balance = findViewById(R.id.tv_balance);
    }

    @Override
    protected void initData() {
        requestBalance();
    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initListener() {
        // Each id here needs a matching case in onClickWallet; an id missing there gets a listener
        // but its click does nothing.
        int[] entries = {R.id.rl_wallet_bill, R.id.btn_withdraw, R.id.rl_bank_card, R.id.rl_security_payment,
                R.id.rl_account_list, R.id.rl_invoice};
        for (int id : entries) {
            findViewById(id).setOnClickListener(this::onClickWallet);
        }
    }

    private void requestBalance() {
        // Only a success callback is passed, so nothing in this code changes the text when the
        // request fails.
        NetWork.request(this, new PersonalMyBalanceRequest(), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                PersonalMyBalanceResponse response = (PersonalMyBalanceResponse) baseResponse;
                // A response with no data leaves the previous balance text in place.
                if (response.getData() != null) {
                    tv_balance.setText(response.getData().getBalance());
                }
            }
        });
    }

    private void onClickWallet(View view) {
        switch (view.getId()) {
            case R.id.rl_wallet_bill:
                JumpIntent.jump(this, WalletBillActivity.class);
                break;
            case R.id.btn_withdraw:
                // Started for a result so onActivityResult can reload the balance after a
                // withdrawal.
                JumpIntent.jump(this, WithdrawActivity.class, REQUEST_WITHDRAW);
                break;
            case R.id.rl_bank_card:
                JumpIntent.jump(this, BankCardActivity.class);
                break;
            case R.id.rl_security_payment:
                JumpIntent.jump(this, SecurityPaymentActivity.class);
                break;
            case R.id.rl_account_list:
                JumpIntent.jump(this, AccountListActivity.class);
                break;
            case R.id.rl_invoice:
                JumpIntent.jump(this, InvoiceGoodsSourceActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 22: the request code picks out the withdraw screen and the result
        // code marks a submitted withdrawal. Pressing back gives RESULT_CANCELED (0), which skips
        // the reload.
        if (requestCode == REQUEST_WITHDRAW && resultCode == REQUEST_WITHDRAW) {
            requestBalance();
        }
    }
}
