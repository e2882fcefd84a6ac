/*
 * Opens the map path screen for an order, available for every role and state except a closed
 * order. Each click first fetches the user's shipper parameters. On success the result is stored
 * and decides whether a fee prompt comes before navigation; on failure only a toast is shown.
 */
package com.valdevio.dzhy.ui.consignor.order.operators;

import android.view.View;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.ui.simple.prompt.OnDialogCancelListener;
import com.lorrovik.alib.ui.simple.prompt.OnDialogConfirmListener;
import com.lorrovik.alib.ui.simple.prompt.PromptYNDialog;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperParameterResult;
import com.valdevio.dzhy.networks.consignor.request.ShipperQueryUserShipperParameterRequest;
import com.valdevio.dzhy.networks.consignor.response.ShipperQueryUserShipperParameterResponse;
import com.valdevio.dzhy.ui.consignor.order.activity.AMapPathActivity;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

public class OrderViewingPath extends OrderOperate {

	@Override
	public void onClick(View v) {
		// No earlier result is reused; every click sends a new request.
		requestShipperParameterInfo();
	}

	/**
	 * 让角色权限总是可用
	 */
	@Override
	protected boolean roleAble() {
		return true;
	}

	@Override
	protected boolean stateAble() {
		return true;
	}

	private ShipperParameterResult shipperParameterInfo;


	/**
	 * 获取参数信息
	 */
	private void requestShipperParameterInfo() {
		NetWork.request(
				mActivity,
				new ShipperQueryUserShipperParameterRequest(),
				new OnSuccessCallback() {
					@Override
					public void onSuccess(BaseResponse response) {
						// Stored before jumpAMapPath, which reads this field.
						shipperParameterInfo	= ((ShipperQueryUserShipperParameterResponse) response).getData();
						jumpAMapPath();
					}
				},
				new OnErrorCallback() {
					@Override
					public void onError(BaseResponse response) {
						// Nothing else happens on failure; the path screen is not opened.
						ToastUtils.show("获取参数信息失败");
						return;
					}
				},
				true
		);
	}

	/**
	 * 跳转查看路径
	 */
	private void jumpAMapPath(){
		// A flag value of 1 shows a dialog stating the per-day and monthly tracking fee; only
		// confirming opens the path screen, and cancelling does nothing.
		if (shipperParameterInfo.getIsFreeOrderTrack()==1){
			PromptYNDialog.get()
					.prompt("本运单查看轨迹需要付费！付费标准：1元/天；最高10元/月")
					.title("提醒")
					.backToDismiss(true)
					.yesText("确定")
					.noText("取消")
					.callback(new OnDialogConfirmListener() {
						@Override
						public void onConfirm() {
							JumpIntent.jump(mActivity, AMapPathActivity.class, createOrderIdBundle());
						}
					})
					.callback(new OnDialogCancelListener() {
						@Override
						public void onCancel() {
						}
					})
					.show(mActivity);
		}else {
			// Any other flag value opens the path screen without a prompt.
			JumpIntent.jump(mActivity, AMapPathActivity.class, createOrderIdBundle());
		}
	}
}
