/*
 * Deletes a closed goods listing after the user confirms in a yes/no dialog. Confirming sends a
 * delete request for the listing's id, and success shows a toast and triggers a refresh so the
 * view reflects the removal.
 */
package com.valdevio.dzhy.ui.consignor.goods.operators;

import android.view.View;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.ui.simple.prompt.OnDialogConfirmListener;
import com.lorrovik.alib.ui.simple.prompt.PromptYNDialog;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.networks.consignor.request.GoodsDeleteGoodsRequest;
import com.valdevio.dzhy.ui.consignor.goods.enums.GoodsState;
import com.valdevio.dzhy.ui.consignor.goods.operators.base.GoodsOperate;

public class GoodsDelete extends GoodsOperate {
    @Override
    protected boolean stateAble() {
        // Deletion is offered only for CLOSED listings. A released or suspended one must first go
        // through GoodsClose.
        return mGoodsState == GoodsState.CLOSED;
    }

    @Override
    public void onClick(View v) {
        PromptYNDialog.get()
                .prompt("确定删除该货源？")
                .callback(new OnDialogConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Runs only on confirm. The success handler is the only place needRefresh
                        // is called, so a failed delete leaves the view unchanged.
                        NetWork.request(mActivity, new GoodsDeleteGoodsRequest(mGoodsInfo.getId()), new OnSuccessCallback() {
                            @Override
                            public void onSuccess(BaseResponse result) {
                                ToastUtils.show("删除成功");
                                needRefresh();
                            }
                        });
                    }
                }).show(mActivity);
    }
}
