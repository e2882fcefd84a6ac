/*
 * Shows the payment-security screen and sends each of its two rows to a further screen. The reset
 * row opens PaymentPasswordActivity with a mode value in the extras, and the forget row opens
 * IdentityCheckActivity.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.utils.JumpIntent;
import com.valdevio.dzhy.R;

public class SecurityPaymentActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_security_payment);
        // Binding must follow setContentView, because its view lookups search the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.rl_payment_reset, R.id.rl_payment_forget})
    public void OnClick(View v) {
        // One handler serves both rows and tells them apart by the clicked view's id; any other id
        // falls through and does nothing.
        switch (v.getId()) {
            case R.id.rl_payment_reset:
                Bundle bundle = new Bundle();
                // The value goes into the extras under the key "mode", so changing either the key
                // or the value changes what the next screen receives.
                bundle.putInt("mode", 4002);
                JumpIntent.jump(this, PaymentPasswordActivity.class, bundle);
                break;
            case R.id.rl_payment_forget:
                JumpIntent.jump(this, IdentityCheckActivity.class);
                break;
        }
    }

}
