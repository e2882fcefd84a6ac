package com.valdevio.dzhy.ui.consignor.order.operators.base;

/**
 * Receives OrderOperate refresh requests: the source operation, possibly null, and a network flag.
 */
public interface OnNeedRefreshOrderListener {

	void onNeedRefreshOrder(OrderOperate from, boolean need_network);
}
