/*
 * Opens the order list of a goods listing. Both stateAble and roleAble return true, so neither the
 * listing's state nor the user's role filters it out. The list screen is started under the
 * goods_order_list request code, and a refresh follows when it returns the matching result code.
 */
package com.valdevio.dzhy.ui.consignor.goods.operators;

import android.content.Intent;
import android.view.View;

import com.lorrovik.alib.base.C;
import com.lorrovik.alib.base.interfaces.OnActivityResultListener;
import com.lorrovik.alib.utils.JumpIntent;
import com.valdevio.dzhy.ui.consignor.goods.activity.GoodsOrderListActivity;
import com.valdevio.dzhy.ui.consignor.goods.operators.base.GoodsOperate;

public class GoodsOrderList extends GoodsOperate {

    @Override
    protected boolean stateAble() {
        return true;
    }

    @Override
    protected boolean roleAble() {
        // Returning true here replaces the base class role check entirely for this action.
        return true;
    }

    @Override
    public void onClick(View v) {
        JumpIntent.jump(mActivity, GoodsOrderListActivity.class, createGoodsIdBundle(), C.code.request.goods_order_list);
        mActivity.setOnActivityResultListener(new OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // Both codes must match, so results from unrelated screens do not trigger a
                // refresh.
                if (requestCode == C.code.request.goods_order_list && resultCode == C.code.result.goods_order_list) {
                    needRefresh();
                }
            }
        });
    }
}
