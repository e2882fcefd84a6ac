/*
 * Shows the shipper's abnormal orders in a paged list, filtered by one of two abnormal states that
 * the user picks with a radio group. Every load goes through requestOrderList, which sends the
 * current state and page number. When the page counter is zero, the response replaces the
 * adapter's rows; otherwise the rows are appended. A swipe from the top reloads from page zero,
 * and a swipe from any other direction asks for the page held in currentPage. The activity
 * registers with OrderOperate so that refresh signals can trigger a reload, and it unregisters in
 * onDestroy.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayoutDirection;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.App;
import com.valdevio.dzhy.networks.consignor.request.OrderFindOrderListInShipperRequest;
import com.valdevio.dzhy.networks.consignor.response.OrderFindOrderListInShipperResponse;
import com.valdevio.dzhy.ui.consignor.order.adapter.OrderAdapter;
import com.valdevio.dzhy.ui.consignor.order.enums.AbnormalState;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OnNeedRefreshOrderListener;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

public class AbnormalOrderActivity extends BaseActivity implements OnNeedRefreshOrderListener {

    @BindView(R.id.title_rg)
    RadioGroup titleRg;
    @BindView(R.id.abnormal_order_lv)
    ListViewInScrollView abnormalOrderLv;
    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;
    @BindView(R.id.refresh_srl)
    SwipyRefreshLayout refreshSrl;

    /**
     * Filter sent with each list request. It starts at WAIT_CONFIRM and is changed only by the
     * radio group listener.
     */
    private AbnormalState abnormalState = AbnormalState.WAIT_CONFIRM;

    private OrderAdapter orderAdapter;
    /**
     * Page index sent with the next request. It is reset to 0 on refresh and then overwritten with
     * the page number the server reports, so a stored 0 makes the next response replace the list
     * instead of appending to it.
     */
    int currentPage = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_abnormal_order);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // First load replaces the list from page 0 and shows the loading dialog.
        requestOrderList(true,true);
    }

    @Override
    protected void initControl() {
        orderAdapter = new OrderAdapter(this);
        abnormalOrderLv.setAdapter(orderAdapter);
        // With the empty view set, the list shows emptyListRl instead of itself whenever the
        // adapter has no rows.
        abnormalOrderLv.setEmptyView(emptyListRl);
    }

    @Override
    protected void initListener() {
        // The matching removeListener call is in onDestroy; the two must stay paired.
        OrderOperate.addListener(this);
        titleRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.wait_confirm_rb:
                        abnormalState = AbnormalState.WAIT_CONFIRM;
                        break;
                    case R.id.wait_close_rb:
                        abnormalState = AbnormalState.WAIT_CLOSE;
                        break;
                }
                // Any change of tab reloads from page 0, so rows from the two states are never
                // mixed. An unmatched id leaves the state unchanged but still reloads.
                requestOrderList(true,true);
            }
        });

        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The swipe spinner is stopped at once, and the request's own dialog shows
                // progress instead.
                refreshSrl.setRefreshing(false);
                // TOP means pull-to-refresh and resets to page 0. Any other direction keeps
                // currentPage, which is the page number the previous response reported, and the
                // result is appended.
                requestOrderList(direction == SwipyRefreshLayoutDirection.TOP, true);
            }
        });
    }

    public void requestOrderList(boolean refresh,boolean show_dialog) {
        if (refresh)
            currentPage = 0;

        NetWork.request(this, new OrderFindOrderListInShipperRequest(abnormalState, currentPage), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                OrderFindOrderListInShipperResponse response = (OrderFindOrderListInShipperResponse) baseResponse;
                // This reads currentPage when the response arrives, not when the request was sent.
                // It is 0 only after a refresh or when the server last reported page 0.
                if (currentPage == 0)
                    orderAdapter.refresh(response.getData().getListResult().getList());
                else
                    orderAdapter.loadMore(response.getData().getListResult().getList());

                // Stores the server's page number for the next load-more request.
                currentPage = response.getData().getListResult().getCurrentPage();
            }
        },show_dialog);
    }

    @OnClick(R.id.back_iv)
    public void finishPage(View v) {
        finish();
    }

    @Override
    public void onNeedRefreshOrder(OrderOperate from, boolean need_network) {
        // Reloads only when network data is needed. The dialog is shown only if this activity is
        // the one App reports as current, so an instance in the background refreshes without a
        // dialog.
        if (need_network)
            requestOrderList(true, this == App.getBaseActivity());
    }

    @OnItemClick(R.id.abnormal_order_lv)
    public void onOrderItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // Sends the clicked row's order id to the detail screen under the key "id".
        bundle.putInt("id", orderAdapter.getItem(position).getOrderId());
        JumpIntent.jump(this, OrderDetailActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown, so OrderOperate no longer holds this activity as a
        // listener.
        OrderOperate.removeListener(this);
        super.onDestroy();
    }
}
