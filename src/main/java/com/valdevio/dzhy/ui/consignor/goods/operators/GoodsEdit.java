/*
 * Opens the goods editor for a released or suspended listing and refreshes when the editor reports
 * a release.
 */
package com.valdevio.dzhy.ui.consignor.goods.operators;

import android.content.Intent;
import android.view.View;

import com.lorrovik.alib.base.C;
import com.lorrovik.alib.base.interfaces.OnActivityResultListener;
import com.valdevio.dzhy.ui.consignor.goods.activity.GoodsEditActivity;
import com.valdevio.dzhy.ui.consignor.goods.enums.GoodsState;
import com.valdevio.dzhy.ui.consignor.goods.operators.base.GoodsOperate;

public class GoodsEdit extends GoodsOperate {
    @Override
    protected boolean stateAble() {
        return mGoodsState == GoodsState.RELEASED || mGoodsState == GoodsState.SUSPEND;
    }

    @Override
    public void onClick(View v) {
        // Passes 5 and the existing goods id, where GoodsRelease passes 2 and -1 to the same
        // editor.
        GoodsEditActivity.openMe(mActivity, 5, mGoodsInfo.getId());
        mActivity.setOnActivityResultListener(new OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // The listener expects the goods_edit request code together with the goods_release
                // result code. Any other result code leaves the list as it is.
                if (requestCode == C.code.request.goods_edit && resultCode == C.code.result.goods_release) {
                    needRefresh();
                }
            }
        });
    }
}
