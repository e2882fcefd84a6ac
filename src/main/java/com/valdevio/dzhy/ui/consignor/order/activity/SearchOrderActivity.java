/*
 * Shows the shipper's order search results as a paged list, with totals for count, money and
 * weight, and lets the user filter them. Startup first fetches the account list and prepends an
 * entry labelled 全部 (all). Only then does it load page 0 of the orders. Those accounts feed the
 * search dialog, and a confirmed filter replaces orderListSearchIo and reloads from page 0. A pull
 * from the top reloads page 0, while other pulls resend the stored page. The activity registers
 * with OrderOperate so that status changes reported there trigger a reload, and it unregisters in
 * onDestroy.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.valdevio.dzhy.networks.consignor.mapper.Account;
import com.valdevio.dzhy.networks.consignor.mapper.OrderListSearchIo;
import com.valdevio.dzhy.networks.consignor.request.AccountListRequest;
import com.valdevio.dzhy.networks.consignor.request.OrderFindOrderListInShipperRequest;
import com.valdevio.dzhy.networks.consignor.response.AccountListResponse;
import com.valdevio.dzhy.networks.consignor.response.OrderFindOrderListInShipperResponse;
import com.valdevio.dzhy.ui.consignor.order.adapter.OrderAdapter;
import com.valdevio.dzhy.ui.consignor.order.dialog.SearchOrderDialog;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OnNeedRefreshOrderListener;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

import java.util.ArrayList;
import java.util.List;

public class SearchOrderActivity extends BaseActivity implements OnNeedRefreshOrderListener {
    @BindView(R.id.total_num_tv)
    TextView totalNumTv;
    @BindView(R.id.total_money_tv)
    TextView totalMoneyTv;
    @BindView(R.id.total_weight_tv)
    TextView totalWeightTv;
    @BindView(R.id.order_lv)
    ListViewInScrollView orderLv;
    @BindView(R.id.empty_list_tv)
    TextView emptyListTv;
    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;
    @BindView(R.id.refresh_srl)
    SwipyRefreshLayout refreshSrl;

    private OrderAdapter orderAdapter;
    /**
     * Page sent with each order request. A refresh resets it to 0, and each response overwrites it
     * with the page number the server returned.
     */
    private int currentPage = 0;

    /**
     * Current search filter, null until the dialog is first confirmed; it is passed as-is to every
     * order request and back into the dialog.
     */
    private OrderListSearchIo orderListSearchIo = null;

    /**
     * Accounts offered in the search dialog. The server's list replaces this empty list once it
     * loads.
     */
    private List<Account> accounts = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_order);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Orders are not requested here; requestAccountList starts the first order load after the
        // accounts arrive.
        requestAccountList();
    }

    @Override
    protected void initControl() {
        orderAdapter = new OrderAdapter(this);
        orderLv.setAdapter(orderAdapter);
        // The list shows emptyListRl whenever the adapter has no rows.
        orderLv.setEmptyView(emptyListRl);

    }

    @Override
    protected void initListener() {
        // Paired with removeListener in onDestroy.
        OrderOperate.addListener(this);
        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Stops the pull spinner at once; the request below shows its own loading dialog
                // instead.
                refreshSrl.setRefreshing(false);
                // TOP means reload from page 0; any other direction keeps currentPage as it is.
                requestOrderList(direction == SwipyRefreshLayoutDirection.TOP, true);
            }
        });
    }

    /**
     * 请求订单列表
     *
     * @param refresh     是否刷新
     * @param show_dialog 是否显示加载
     */
    private void requestOrderList(boolean refresh, final boolean show_dialog) {
        // A refresh starts again from the first page; otherwise the stored page number is sent
        // unchanged.
        if (refresh)
            currentPage = 0;

        NetWork.request(this, new OrderFindOrderListInShipperRequest(1,
                orderListSearchIo, currentPage), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                OrderFindOrderListInShipperResponse orderListResponse =
                        (OrderFindOrderListInShipperResponse) response;
                // Page 0 replaces the rows and updates all three totals. Any other page only
                // appends rows, so the totals stay as the last page-0 response set them.
                if (currentPage == 0) {
                    orderAdapter.refresh(orderListResponse.getData().getListResult().getList());
                    // Appending "" turns the int total into a string; passing the int to setText
                    // would treat it as a resource id.
                    totalNumTv.setText(orderListResponse.getData().getListResult().getTotal() + "");
                    totalMoneyTv.setText(orderListResponse.getData().getReceiveMoneyTax());
                    totalWeightTv.setText(orderListResponse.getData().getSettleNum());
                } else {
                    orderAdapter.loadMore(orderListResponse.getData().getListResult().getList());
                }
                // The server's page number is what the next non-top pull sends.
                currentPage = orderListResponse.getData().getListResult().getCurrentPage();
            }
        }, show_dialog);
    }

    /**
     * 请求账户账号
     */
    private void requestAccountList() {
        NetWork.request(this, new AccountListRequest(), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                AccountListResponse accountListResponse = (AccountListResponse) response;
                // The server's list replaces the initial empty list.
                accounts = accountListResponse.getData();
                // The placeholder entry has bank card id 0 and is inserted at index 0, so it is
                // the first choice in the dialog.
                Account account = new Account();
                account.setCompanyBankcardId(0);
                account.setAccountName("全部");
                accounts.add(0, account);

                // The first order load waits for this response, so the account list is filled
                // before the user can search.
                requestOrderList(true, true);
            }
        });
    }

    /**
     * 订单状态发生改变，需要重新请求该阶段列表
     *
     * @param from         触发之源
     * @param need_network 是否需要请求网络
     */
    @Override
    public void onNeedRefreshOrder(OrderOperate from, boolean need_network) {
        // Nothing happens unless a network reload is asked for. The loading dialog appears only
        // when App reports this activity as the current one.
        if (need_network)
            requestOrderList(true, App.getBaseActivity() == this);
    }

    /**
     * 展示搜索条件对话框
     */
    @OnClick(R.id.title_right_tv)
    public void showSearchParamDialog(View view) {
        // The dialog starts from the current filter and account list. Confirming replaces the
        // filter and reloads from page 0.
        SearchOrderDialog.get().
                params(orderListSearchIo).
                attachDataSource(accounts).
                callback(new SearchOrderDialog.Callback() {
                    @Override
                    public void onConfirm(OrderListSearchIo iO) {
                        orderListSearchIo = iO;
                        requestOrderList(true, true);
                    }
                }).
                show(this);
    }

    /**
     * 点击条目跳转详情
     */
    @OnItemClick(R.id.order_lv)
    public void onOrderItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Bundle bundle = new Bundle();

        // The tapped row's order id is passed to the detail screen under the key "id".
        bundle.putInt("id", orderAdapter.getItem(i).getOrderId());
        JumpIntent.jump(SearchOrderActivity.this, OrderDetailActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity is torn down, undoing the addListener call in
        // initListener.
        OrderOperate.removeListener(this);
        super.onDestroy();
    }
}
