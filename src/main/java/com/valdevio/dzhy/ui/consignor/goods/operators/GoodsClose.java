/*
 * Closes a released or suspended goods listing. A click asks for confirmation, then sends a close
 * request for the listing's id. On success it shows a toast and calls needRefresh. It reads the
 * state, goods info and activity from fields inherited from GoodsOperate.
 */
package com.valdevio.dzhy.ui.consignor.goods.operators;

import android.view.View;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.ui.simple.prompt.OnDialogConfirmListener;
import com.lorrovik.alib.ui.simple.prompt.PromptYNDialog;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.networks.consignor.request.GoodsCloseGoodsRequest;
import com.valdevio.dzhy.ui.consignor.goods.enums.GoodsState;
import com.valdevio.dzhy.ui.consignor.goods.operators.base.GoodsOperate;

public class GoodsClose extends GoodsOperate {

    @Override
    protected boolean stateAble() {
        // CLOSED is excluded, so an already closed listing is not offered this action.
        return mGoodsState == GoodsState.RELEASED || mGoodsState == GoodsState.SUSPEND;
    }

    @Override
    public void onClick(View v) {
        PromptYNDialog.get()
                .prompt("确定关闭该货源？")
                .callback(new OnDialogConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The request is sent only after the user confirms. Declining the dialog
                        // sends nothing.
                        NetWork.request(mActivity, new GoodsCloseGoodsRequest(mGoodsInfo.getId()), new OnSuccessCallback() {
                            @Override
                            public void onSuccess(BaseResponse result) {
                                ToastUtils.show("关闭成功");
                                // Refresh happens only in the success callback, so the view
                                // changes only after the server accepts the close. No error
                                // callback is passed here.
                                needRefresh();
                            }
                        });
                    }
                }).show(mActivity);
    }
}
