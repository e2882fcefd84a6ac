/*
 * Lets the owner pick a driver for a released listing that does not auto-confirm drivers. A click
 * opens ChooseDriverActivity with the goods id bundle under the choose_driver request code. It
 * then registers a result listener that refreshes when that screen answers with the matching
 * result code.
 */
package com.valdevio.dzhy.ui.consignor.goods.operators;

import android.content.Intent;
import android.view.View;

import com.lorrovik.alib.base.C;
import com.lorrovik.alib.base.interfaces.OnActivityResultListener;
import com.lorrovik.alib.utils.JumpIntent;
import com.valdevio.dzhy.ui.consignor.goods.activity.ChooseDriverActivity;
import com.valdevio.dzhy.ui.consignor.goods.enums.GoodsState;
import com.valdevio.dzhy.ui.consignor.goods.operators.base.GoodsOperate;

public class GoodsConfirmDriver extends GoodsOperate {
    @Override
    protected boolean stateAble() {
        // Listings that confirm drivers automatically need no manual choice, so the action is
        // withheld for them.
        return mGoodsState == GoodsState.RELEASED && !mGoodsInfo.isAutoConfirmDriver();
    }

    @Override
    public void onClick(View v) {
        JumpIntent.jump(mActivity, ChooseDriverActivity.class, createGoodsIdBundle(), C.code.request.choose_driver);
        mActivity.setOnActivityResultListener(new OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // Both the request code and the result code must match. Results coming back from
                // other screens therefore do not trigger a refresh.
                if (requestCode == C.code.request.choose_driver && resultCode == C.code.result.choose_driver) {
                    needRefresh();
                }
            }
        });
    }
}
