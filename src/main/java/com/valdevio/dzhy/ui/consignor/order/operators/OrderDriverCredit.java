package com.valdevio.dzhy.ui.consignor.order.operators;

import android.os.Bundle;
import android.view.View;

import com.lorrovik.alib.utils.JumpIntent;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.ui.consignor.mine.activity.CreditDetailActivity;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

/**
 * The driver's name opens the driver's credit (flag 1 = a driver's credit) for anyone who sees the
 * order, once a driver is on it.
 */
public class OrderDriverCredit extends OrderOperate {

    @Override
    protected boolean stateAble() {
        // A driver user id of 0 or less means no driver is on the order yet, so the name opens
        // nothing.
        return mOrderInfo.getDriverUserId() > 0;
    }

    @Override
    protected boolean roleAble() {
        return true;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // Flag 1 asks for a driver's credit. The token is the current user's; the userId is the
        // driver's.
        bundle.putInt("flag", 1);
        bundle.putString("token", User.INSTANCE.getToken());
        bundle.putInt("userId", mOrderInfo.getDriverUserId());
        JumpIntent.jump(mActivity, CreditDetailActivity.class, bundle);
    }
}
