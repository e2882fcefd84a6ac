/*
 * Role-selection screen. It reads switchRole from the intent; then each of the two buttons sends
 * AccountChooseRoleRequest with the tapped role and that flag. When the request succeeds, it
 * reloads the user, lets checkUserRole open the matching screen, and only then finishes.
 */
package com.valdevio.dzhy.ui.common.activity;

import android.os.Bundle;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.NetWork;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.mapper.UserRole;
import com.valdevio.dzhy.networks.common.request.AccountChooseRoleRequest;

/**
 * Choose the role after registering (consignor or carrier); with the extra "switchRole" = 1
 * (from IdentityAuthActivity) it switches the role instead.
 */
public class IdentityActivity extends BaseActivity {

    private int switchRole;

    {
        // Set in an instance initializer, so the value is already in place before onCreate runs.
        statusBarIsLight = true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_identity);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // No extras, or no such key, gives 0, which is the plain first-choice mode.
        switchRole = bundle == null ? 0 : bundle.getInt("switchRole", 0);
    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_consignor).setOnClickListener(v -> choose(UserRole.CONSIGNOR));
        findViewById(R.id.tv_carrier).setOnClickListener(v -> choose(UserRole.CARRIER));
    }

    private void choose(UserRole role) {
        // finish is called only inside the refresh callback. The screen therefore stays open until
        // both the role request and the user reload have reached their success callbacks.
        NetWork.request(this, new AccountChooseRoleRequest(role, switchRole),
                response -> User.INSTANCE.refresh(r -> {
                    User.INSTANCE.checkUserRole(this);
                    finish();
                }, null, true));
    }
}
