/*
 * Shows a paged list of orders that match statistics filters passed in the launching intent, and
 * opens an order's detail screen when a row is tapped. initData copies the filter extras and loads
 * the first page, initControl attaches the adapter and empty view, and initListener hooks up swipe
 * refresh and order-change notifications. Every load goes through requestOrderList, which shares
 * currentPage with its response callback: page 0 replaces the list, and any other page is
 * appended. The activity registers with OrderOperate while it is alive and unregisters in
 * onDestroy.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.lorrovik.alib.base.BaseActivity;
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
import com.valdevio.dzhy.networks.consignor.request.PersonalAnalyseOrderListRequest;
import com.valdevio.dzhy.networks.consignor.response.PersonalAnalyseOrderListResponse;
import com.valdevio.dzhy.ui.consignor.order.activity.OrderDetailActivity;
import com.valdevio.dzhy.ui.consignor.order.adapter.OrderAdapter;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OnNeedRefreshOrderListener;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

public class StatisticsOrderListActivity extends BaseActivity implements OnNeedRefreshOrderListener {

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
    private OrderAdapter orderAdapter;
    /**
     * Page number sent with the next request. A refresh resets it to 0, and each success
     * overwrites it with the page number the response reports. The next bottom pull sends that
     * number unchanged.
     */
    private int currentPage = 0;
    /**
     * Filter values are copied once from the intent and passed unchanged into every request. Any
     * of them is null if its extra was not supplied.
     */
    private String startDateString, endDateString, startingPoint, terminalPoint, startingPointId, terminalPointId, orderAverageUnitMoney;
    /**
     * Both default to 0 when the intent lacks the extra.
     */
    private int goodsType = 0, dataType;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_statistics_order_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        startDateString = getIntent().getStringExtra("startDateString");
        endDateString = getIntent().getStringExtra("endDateString");
        startingPoint = getIntent().getStringExtra("startingPoint");
        terminalPoint = getIntent().getStringExtra("terminalPoint");
        startingPointId = getIntent().getStringExtra("startingPointId");
        terminalPointId = getIntent().getStringExtra("terminalPointId");
        orderAverageUnitMoney = getIntent().getStringExtra("orderAverageUnitMoney");
        goodsType = getIntent().getIntExtra("goodsType", 0);
        dataType = getIntent().getIntExtra("dataType", 0);
        // The first load starts from page 0 and shows the request's progress dialog.
        requestOrderList(true, true);
    }

    @Override
    protected void initControl() {
        orderAdapter = new OrderAdapter(this);
        orderLv.setAdapter(orderAdapter);
        // The list view shows this layout instead whenever the adapter holds no rows.
        orderLv.setEmptyView(emptyListRl);
    }

    @Override
    protected void initListener() {
        // Paired with removeListener in onDestroy, so notifications stop once the activity is
        // gone.
        OrderOperate.addListener(this);
        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The swipe spinner is cleared at once, because progress is shown by the request
                // dialog (show_dialog is true).
                refreshSrl.setRefreshing(false);
                // pulling from the top reloads the first page, pulling from the bottom loads the next one
                requestOrderList(direction == SwipyRefreshLayoutDirection.TOP, true);
            }
        });
    }

    /**
     * The callback chooses replace or append from currentPage at response time, not from the
     * refresh flag. A top pull sets 0, so the rows are replaced. A bottom pull with currentPage 2
     * sends 2 and appends. A bottom pull while currentPage is still 0 also replaces.
     */
    private void requestOrderList(boolean refresh, final boolean show_dialog) {
        if (refresh) {
            currentPage = 0;
        }
        NetWork.request(this, new PersonalAnalyseOrderListRequest(startDateString, endDateString,
                startingPoint, terminalPoint, startingPointId,
                terminalPointId, orderAverageUnitMoney, goodsType, dataType, currentPage),
                new OnSuccessCallback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        PersonalAnalyseOrderListResponse personalAnalyseOrderListResponse = (PersonalAnalyseOrderListResponse) response;
                        if (currentPage == 0) {
                            orderAdapter.refresh(personalAnalyseOrderListResponse.getData().getList());
                        } else {
                            orderAdapter.loadMore(personalAnalyseOrderListResponse.getData().getList());
                        }
                        // Keeps the server's page number so the next bottom pull requests from
                        // there.
                        currentPage = personalAnalyseOrderListResponse.getData().getCurrentPage();
                    }
                }, show_dialog);
    }

    /**
     * Only notifications that need network data trigger a reload from page 0. The dialog is shown
     * only when App.getBaseActivity() returns this instance.
     */
    @Override
    public void onNeedRefreshOrder(OrderOperate from, boolean need_network) {
        if (need_network) {
            requestOrderList(true, this == App.getBaseActivity());
        }
    }

    @OnItemClick(R.id.order_lv)
    public void onOrderItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The adapter position maps directly to the order whose id is passed to the detail screen
        // under the key "id".
        bundle.putInt("id", orderAdapter.getItem(position).getOrderId());
        JumpIntent.jump(this, OrderDetailActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        // Unregister before the base class tears the activity down.
        OrderOperate.removeListener(this);
        super.onDestroy();
    }
}
