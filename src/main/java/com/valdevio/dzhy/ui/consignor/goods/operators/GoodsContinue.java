/*
 * Republishes a suspended listing. A click sends a publish request for its id with no confirmation
 * step, and on success shows a toast and triggers a refresh.
 */
package com.valdevio.dzhy.ui.consignor.goods.operators;

import android.view.View;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.networks.consignor.request.GoodsPublishGoodsRequest;
import com.valdevio.dzhy.ui.consignor.goods.enums.GoodsState;
import com.valdevio.dzhy.ui.consignor.goods.operators.base.GoodsOperate;

public class GoodsContinue extends GoodsOperate {
    @Override
    protected boolean stateAble() {
        // Only SUSPEND qualifies, because a RELEASED listing is already published.
        return mGoodsState == GoodsState.SUSPEND;
    }

    @Override
    public void onClick(View v) {
        NetWork.request(mActivity, new GoodsPublishGoodsRequest(mGoodsInfo.getId()), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse result) {
                ToastUtils.show("发布成功");
                // needRefresh runs only after a successful response. With no error callback given,
                // a failed publish leaves the view as it was.
                needRefresh();
            }
        });
    }
}
