/*
 * Shows waybill search results in a list that can be pulled down to reload or pulled up to load
 * more pages. Search text arrives over EventBus: a search event runs the search at once, while a
 * keyword-change event only records the text, which is searched once the fragment becomes visible
 * with a changed keyword. requestOrderList sends one request at a time, converts each result into
 * an OrderInList, and either replaces or extends the adapter's data. Tapping a row opens the order
 * detail screen for that order's id.
 */
package com.valdevio.dzhy.ui.consignor.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.BaseFragment;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayoutDirection;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.event.Event;
import com.valdevio.dzhy.event.EventBusUtils;
import com.valdevio.dzhy.networks.consignor.mapper.GoodsSearchList;
import com.valdevio.dzhy.networks.consignor.mapper.OrderInList;
import com.valdevio.dzhy.networks.consignor.request.GoodsSearchListRequest;
import com.valdevio.dzhy.networks.consignor.response.GoodsSearchListResponse;
import com.valdevio.dzhy.ui.consignor.order.activity.OrderDetailActivity;
import com.valdevio.dzhy.ui.consignor.search.adapter.SearchWaybillAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchWaybillFragment extends BaseFragment {

    @BindView(R.id.order_lv)
    ListViewInScrollView orderLv;
    @BindView(R.id.refresh_srl)
    SwipyRefreshLayout refreshSrl;
    Unbinder unbinder;
    /**
     * The term actually sent with each request; setUserVisibleHint compares it with mKeyword to
     * decide whether a new search is needed.
     */
    private String mSearchInfo = "";//默认搜素信息
    /**
     * Latest keyword from a keyword_change_event; it is not searched until the fragment becomes
     * visible.
     */
    private String mKeyword = "";//临时的搜索信息
    private SearchWaybillAdapter orderAdapter;
    /**
     * Page number sent with the next request: reset to 0 on refresh and replaced by the page the
     * server reports after each success.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    /**
     * Set while a request is in flight so that overlapping pulls or events are dropped; cleared in
     * both the success and error callbacks.
     */
    private boolean isRequesting = false;

    @Override
    protected void initView() {

    }

    @Override
    protected View bindView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_search_waybill, null);
        // Binds orderLv, refreshSrl and the item-click handler; both views must be bound before
        // initControl and initListener use them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Searches only when the recorded keyword differs from the last searched term. For
            // example, keyword "abc" against term "" searches "abc", but showing the fragment
            // again with "abc" sends no request.
            if (!mKeyword.equals(mSearchInfo)) {
                mSearchInfo = mKeyword;
                requestOrderList(true, true);
            }
        }
    }

    @Override
    public void initData() {
        EventBusUtils.register(this);
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        orderAdapter = new SearchWaybillAdapter((BaseActivity) getActivity());


    }

    @Override
    protected void initControl() {
        orderLv.setAdapter(orderAdapter);
    }

    @Override
    protected void initListener() {
        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Hides the swipe spinner at once, whatever the request's outcome.
                refreshSrl.setRefreshing(false);
                // Pulling from the top reloads from page 0; pulling from the bottom appends, using
                // the current page value.
                requestOrderList(direction == SwipyRefreshLayoutDirection.TOP, true);
            }
        });
    }

    @OnItemClick(R.id.order_lv)
    public void onOrderItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // Passes the order id of the tapped row to the detail screen under the key "id".
        bundle.putInt("id", orderAdapter.getItem(position).getOrderId());
        JumpIntent.jump(getActivity(), OrderDetailActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Event event) {
        // A search event sets the term and requests at once without the visibility check; a
        // keyword change only records the text.
        if (event.getAction().equals("waybill_search_event")) {
            // Event data must be a String, or the cast throws ClassCastException.
            mSearchInfo = (String) event.getData();
            requestOrderList(true, true);
        } else if (event.getAction().equals("keyword_change_event")) {
            mKeyword = (String) event.getData();
        }
    }

    /**
     * 搜索 运单 暂时
     */
    private void requestOrderList(final boolean refresh, boolean show_dialog) {
        // Drops the call while a request is pending, so a pull during loading does nothing apart
        // from hiding the spinner.
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        if (refresh) {
            // Resetting to 0 also tells the success handler to replace the list rather than append
            // to it.
            currentPage = 0;
        }
        // Sends a fixed first argument of 2, the search term, the page and the page size of 10.
        NetWork.request(getActivity(), new GoodsSearchListRequest(2, mSearchInfo, currentPage, pageSize), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                isRequesting = false;
                GoodsSearchListResponse response = (GoodsSearchListResponse) baseResponse;
                // Each search hit is copied field by field into an OrderInList, the type the
                // adapter displays.
                List<GoodsSearchList> list = response.getData().getList();
                List<OrderInList> orderList = new ArrayList<>();
                for (GoodsSearchList le : list) {
                    OrderInList order = new OrderInList();
                    order.setNo(le.no);
                    order.setCarNo(le.carNo);
                    order.setClearingForm(le.clearingForm);
                    order.setGoodsPriceTax(le.goodsPriceTax);
                    order.setLoadAbbreviationAddress(le.loadAbbreviationAddress);
                    order.setUnloadAbbreviationAddress(le.unloadAbbreviationAddress);
                    order.setPhone(le.phone);
                    order.setClearingForm(le.clearingForm);
                    order.setIsReview(le.isReview);
                    order.setRealMoneyTax(le.realMoneyTax);
                    order.setOrderId(le.id);
                    order.setStatus(le.status);
                    order.setUsername(le.username);
                    order.setLoadArea(le.loadArea);
                    order.setUnLoadArea(le.unLoadArea);
                    orderList.add(order);
                }
                // currentPage still holds the value that was sent, because it is overwritten only
                // after this choice.
                if (currentPage == 0) {
                    // 刷新数据
                    orderAdapter.refresh(orderList);
                } else {
                    // 加载更多数据
                    orderAdapter.loadMore(orderList);
                }
                // The server's page number is kept as it is. For example, a refresh sends 0; if
                // the reply reports 1, the next bottom pull sends 1 and its rows are appended.
                currentPage = response.getData().getCurrentPage();
            }
        }, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse baseResponse) {
                // Only the in-flight flag is cleared; the list shown stays unchanged.
                isRequesting = false;
            }
        }, show_dialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData so that events stop reaching a destroyed
        // fragment.
        EventBusUtils.unregister(this);
    }
}
