/*
 * Lists the orders of one goods item, paging them from the server into an OrderAdapter and opening
 * an order's detail on tap. The goods id arrives in the intent, and each request carries it
 * together with currentPage. Depending on currentPage, the reply either replaces or extends the
 * adapter's rows. Pull gestures and change notifications from order and goods operations trigger
 * reloads, and the OrderOperate registration made in initListener is removed in onDestroy.
 */
package com.valdevio.dzhy.ui.consignor.goods.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.C;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.TitleView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayoutDirection;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.App;
import com.valdevio.dzhy.networks.consignor.request.OrderFindOrderListInShipperRequest;
import com.valdevio.dzhy.networks.consignor.response.OrderFindOrderListInShipperResponse;
import com.valdevio.dzhy.ui.consignor.goods.operators.base.OnNeedRefreshGoodsListener;
import com.valdevio.dzhy.ui.consignor.order.activity.OrderDetailActivity;
import com.valdevio.dzhy.ui.consignor.order.adapter.OrderAdapter;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OnNeedRefreshOrderListener;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

public class GoodsOrderListActivity extends BaseActivity implements OnNeedRefreshOrderListener, OnNeedRefreshGoodsListener {

    private OrderAdapter orderAdapter;
    /**
     * Zero means the next reply replaces the list; after each reply it holds the page the server
     * reports, and a bottom pull sends that value unchanged.
     */
    private int currentPage = 0;
    private int goodsId;


    @BindView(R.id.m_title)
    TitleView mTitle;
    @BindView(R.id.order_lv)
    ListViewInScrollView orderLv;
    @BindView(R.id.empty_list_tv)
    TextView emptyListTv;
    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;
    @BindView(R.id.refresh_srl)
    SwipyRefreshLayout refreshSrl;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_order_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Falls back to -1 when the intent has no "id" extra; the value is sent to the server as
        // is.
        goodsId = getIntent().getIntExtra("id", -1);
        // First load shows a dialog; its callback uses orderAdapter, so initControl must have
        // created the adapter before a response arrives.
        requestOrderList(true, true);
    }

    @Override
    protected void initControl() {
        orderAdapter = new OrderAdapter(this);
        orderLv.setAdapter(orderAdapter);
        // Shows the empty layout in place of the list whenever the adapter has no items.
        orderLv.setEmptyView(emptyListRl);
    }

    @Override
    protected void initListener() {
        OrderOperate.addListener(this);

        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The swipe spinner is hidden at once; the request's own dialog shows progress
                // instead.
                refreshSrl.setRefreshing(false);
                requestOrderList(direction == SwipyRefreshLayoutDirection.TOP, true);
            }
        });
    }

    private void requestOrderList(boolean refresh, final boolean show_dialog) {
        if (refresh)
            currentPage = 0;
        NetWork.request(this, new OrderFindOrderListInShipperRequest(goodsId, currentPage), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                OrderFindOrderListInShipperResponse response = (OrderFindOrderListInShipperResponse) baseResponse;
                // Decided when the reply arrives, not when the request was sent: with currentPage
                // 0 the list is replaced, and with, for example, 2 the new rows are appended.
                if (currentPage == 0)
                    orderAdapter.refresh(response.getData().getListResult().getList());
                else
                    orderAdapter.loadMore(response.getData().getListResult().getList());
                currentPage = response.getData().getListResult().getCurrentPage();
            }
        }, show_dialog);
    }

    @Override
    public void onNeedRefreshOrder(OrderOperate from, boolean need_network) {
        // Sets the result on every order change, even when no reload is needed, so the calling
        // screen can tell the list changed.
        setResult(C.code.result.goods_order_list);
        if (need_network)
            requestOrderList(true, this == App.getBaseActivity());
    }

    @Override
    public void onNeedRefreshGoods() {
        requestOrderList(true, this == App.getBaseActivity());
    }

    @OnItemClick(R.id.order_lv)
    public void onOrderItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // Passes the order id under the same "id" key this screen reads its goods id from.
        bundle.putInt("id", orderAdapter.getItem(position).getOrderId());
        JumpIntent.jump(this, OrderDetailActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so OrderOperate stops calling this activity once it
        // is destroyed.
        OrderOperate.removeListener(this);
        super.onDestroy();
    }
}
