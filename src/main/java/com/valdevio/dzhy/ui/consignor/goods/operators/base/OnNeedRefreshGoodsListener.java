/*
 * Callback that GoodsOperate.needRefresh fires to ask for goods data to be reloaded.
 */
package com.valdevio.dzhy.ui.consignor.goods.operators.base;

public interface OnNeedRefreshGoodsListener {

    void onNeedRefreshGoods();

}
