/*
 * Starts publishing a new goods listing. A click first refreshes the user's profile, posting a
 * "mine update" event on success. Whether the refresh succeeds or fails, the flow then checks that
 * the user passed verification and that the base role check allows releasing. Only then does it
 * open the editor. Both overrides return true, so state and role filtering move into the click
 * itself, and a user who fails a check gets a toast explaining why.
 */
package com.valdevio.dzhy.ui.consignor.goods.operators;

import android.content.Intent;
import android.view.View;

import com.lorrovik.alib.base.C;
import com.lorrovik.alib.base.interfaces.OnActivityResultListener;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.mapper.MessageEvent;
import com.valdevio.dzhy.ui.consignor.goods.activity.GoodsEditActivity;
import com.valdevio.dzhy.ui.consignor.goods.operators.base.GoodsOperate;

import org.greenrobot.eventbus.EventBus;

public class GoodsRelease extends GoodsOperate {

    @Override
    protected boolean stateAble() {
        return true;
    }

    @Override
    protected boolean roleAble() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // The error callback also calls jumpToGoodsEdit, so a failed refresh still proceeds using
        // whatever User.INSTANCE already holds. The trailing true is passed to refresh unchanged.
        User.INSTANCE.refresh(new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse result) {
                EventBus.getDefault().post(new MessageEvent("mine update"));
                jumpToGoodsEdit();
            }
        }, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse result) {
                jumpToGoodsEdit();
            }
        }, true);
    }

    private void jumpToGoodsEdit() {
        // Verification is checked before role, so an unverified user sees the verification toast
        // even if the role check would also fail.
        if (User.INSTANCE.isAuditPass()) {
            // This calls the inherited roleAble, not this class's override that always returns
            // true, so the real role check applies here.
            if (GoodsRelease.super.roleAble()) {
                // 2 and -1 fill the slots where GoodsEdit passes 5 and an existing goods id.
                GoodsEditActivity.openMe(mActivity, 2, -1);
                mActivity.setOnActivityResultListener(new OnActivityResultListener() {
                    @Override
                    public void onActivityResult(int requestCode, int resultCode, Intent data) {
                        // Refresh only when the editor returns the goods_release result for the
                        // goods_edit request. Any other outcome leaves the list unchanged.
                        if (requestCode == C.code.request.goods_edit && resultCode == C.code.result.goods_release) {
                            needRefresh();
                        }
                    }
                });
            } else {
                ToastUtils.show("您的账号角色不能发货");
            }
        } else {
            ToastUtils.show("必须实名后才能发布货源");
        }
    }
}
