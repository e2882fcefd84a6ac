/*
 * Base for order action buttons: with() creates an operation by class and gives it the button
 * view, the activity and the order. init then decides visibility and click handling from roleAble
 * and stateAble, which subclasses override. A static listener list lets any operation ask the
 * order screen to reload through needRefresh.
 */
package com.valdevio.dzhy.ui.consignor.order.operators.base;

import android.os.Bundle;
import android.view.View;

import com.lorrovik.alib.base.BaseActivity;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.consignor.mapper.Order;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperRole;
import com.valdevio.dzhy.ui.consignor.order.enums.AbnormalState;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;

import java.util.LinkedList;

public abstract class OrderOperate implements View.OnClickListener {

	/**
	 * Static, so shared by all operations; listeners stay until removeListener is called.
	 */
	private static LinkedList<OnNeedRefreshOrderListener> listeners = new LinkedList<>();
	protected BaseActivity mActivity;
	protected Order mOrderInfo;
	protected View mTarget;
	protected OrderState mOrderState;
	protected AbnormalState mAbnormalState;

	/**
	 * Must run before init, which reads the order state and abnormal state copied here.
	 */
	private void set(View target, BaseActivity activity, Order order_info) {
		this.mTarget = target;
		this.mActivity = activity;
		this.mOrderInfo = order_info;
		mOrderState = order_info.getOrderState();
        mAbnormalState=mOrderInfo.getAbnormalState();
	}

	/**
	 * 返回true，按钮可用，可以点击
	 */
	protected boolean init() {
		//运单完结后无任何操作
		if (mOrderState == OrderState.CLOSED) {
			this.mTarget.setVisibility(View.GONE);
			this.mTarget.setOnClickListener(null);
			return false;
		}
		boolean targetAble = targetAble();
		if (targetAble) {

			mTarget.setVisibility(View.VISIBLE);
			mTarget.setOnClickListener(this);
		} else {
			mTarget.setVisibility(View.GONE);
			mTarget.setOnClickListener(null);
		}
		return targetAble;
	}

	protected Bundle createOrderIdBundle() {
		Bundle bundle = new Bundle();
		bundle.putInt("id", mOrderInfo.getOrderId());
		return bundle;
	}

	/**
	 * 可用性由状态决定
	 */
	protected abstract boolean stateAble();

	/**
	 * 角色可用性及状态决定的可用性
	 */
	protected boolean targetAble() {
		return roleAble() && stateAble();

	}

	/**
	 * 角色可用性
	 */
	protected final boolean isAlmightyRole() {
		return User.INSTANCE.getShipperRole() == ShipperRole.ADMIN
				|| User.INSTANCE.getShipperRole()    == ShipperRole.OFFICER
                || User.INSTANCE.getShipperRole()   == ShipperRole.SITE;
	}

	protected boolean roleAble() {
		return isAlmightyRole();
	}

	/**
	 * 包含了target的可用性设置规则
	 */
	public static boolean with(Class<? extends OrderOperate> clazz, View target, BaseActivity activity, Order order_info) {
		try {
			// newInstance needs an accessible no-argument constructor; any failure here, in set or
			// in init, hides the target and returns false.
			OrderOperate operate = clazz.newInstance();
			operate.set(target, activity, order_info);
			return operate.init();
		} catch (Throwable e) {
			e.printStackTrace();
			if (target != null) {
				target.setVisibility(View.GONE);
				target.setOnClickListener(null);
			}
		}
		return false;
	}

	public static void needRefresh() {
		needRefresh(null, true);
	}


	public static void needRefresh(OrderOperate from) {
		needRefresh(from, true);
	}

	public static void needRefresh(OrderOperate from, boolean need_network) {
		for (OnNeedRefreshOrderListener listener : listeners) {
			try {
				// A failing listener is logged, and the remaining ones are still notified.
				listener.onNeedRefreshOrder(from, need_network);
			} catch (Throwable e) {
                e.printStackTrace();
			}
		}
	}

	public static void addListener(OnNeedRefreshOrderListener listener) {
		// Null is ignored but duplicates are kept, so a listener added twice is notified twice.
		if (listener != null) {
			listeners.add(listener);
		}
	}

	public static void removeListener(OnNeedRefreshOrderListener listener) {
		listeners.remove(listener);
	}
}
