/*
 * Shows search results as a paged list with pull-to-refresh, and opens a detail screen when a row
 * is tapped. The search text arrives in two ways. A search event sets it and loads at once. A
 * keyword-change event only stores a pending keyword, which is applied the next time the fragment
 * becomes visible. Every load goes through requestOrderList, which allows one request in flight,
 * resets to page 0 on refresh, and then either replaces or appends the adapter data.
 */
package com.valdevio.dzhy.ui.consignor.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorrovik.alib.base.BaseFragment;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayoutDirection;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.event.Event;
import com.valdevio.dzhy.event.EventBusUtils;
import com.valdevio.dzhy.networks.consignor.mapper.GoodsSearchList;
import com.valdevio.dzhy.networks.consignor.request.GoodsSearchListRequest;
import com.valdevio.dzhy.networks.consignor.response.GoodsSearchListResponse;
import com.valdevio.dzhy.ui.consignor.search.activity.DriverDetailActivity;
import com.valdevio.dzhy.ui.consignor.search.adapter.SearchDriverAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchDriverFragment extends BaseFragment {

    @BindView(R.id.rv_information)
    RecyclerView rvInformation;
    @BindView(R.id.swipeLayout)
    SwipyRefreshLayout refreshSrl;
    Unbinder unbinder;
    /**
     * Created in initData and attached to the list in initControl; initListener also calls it, so
     * initData must run before both or they hit a null adapter.
     */
    private SearchDriverAdapter adapter;

    /**
     * The text last sent to the server; it is compared with mKeyword to decide whether becoming
     * visible should trigger a reload.
     */
    private String mSearchInfo = "";
    /**
     * The page number sent with the next request: 0 after a refresh, otherwise the page number the
     * server last reported.
     */
    private int currentPage = 0;
    private int pageSize = 10;
    private String mKeyword = "";
    /**
     * True while a request is in flight; both the success and the error callbacks clear it, so a
     * failed request does not block later loads.
     */
    private boolean isRequesting = false;

    @Override
    protected void initView() {

    }

    @Override
    protected void initControl() {
        rvInformation.setLayoutManager(new LinearLayoutManager(getContext()));
        rvInformation.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Hides the swipe spinner before the request starts; the request itself is made
                // with show_dialog set to true.
                refreshSrl.setRefreshing(false);
                // A pull from TOP resets to page 0 and replaces the list; any other direction
                // requests currentPage and appends the results.
                requestOrderList(direction == SwipyRefreshLayoutDirection.TOP, true);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Reads the tapped row from the adapter's data list; only its id is passed on.
                GoodsSearchList data = adapter.getData().get(position);
                goDetail(data.id);
            }
        });
    }

    @Override
    protected View bindView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_search, null);
        // Fills the @BindView fields from the inflated layout; initControl and initListener depend
        // on these fields being set.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy, so events also arrive while the fragment
        // is not visible, which is how mKeyword gets updated in the background.
        EventBusUtils.register(this);
        adapter = new SearchDriverAdapter();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both strings start as "", so the first time the fragment is shown no request is made.
        // Example: if mKeyword is "crane" and mSearchInfo is "", showing the tab searches "crane"
        // from page 0; if the two already match, nothing is requested.
        if (isVisibleToUser && !mKeyword.equals(mSearchInfo)) {
            mSearchInfo = mKeyword;
            requestOrderList(true, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Event event) {
        // Only the driver search event triggers a load. The keyword-change event only records the
        // text for setUserVisibleHint. In both cases getData is cast to String, so a payload of
        // any other type throws ClassCastException.
        if (event.getAction().equals("driver_search_event")) {
            mSearchInfo = (String) event.getData();
            requestOrderList(true, true);
        } else if (event.getAction().equals("keyword_change_event")) {
            mKeyword = (String) event.getData();
        }
    }

    private void requestOrderList(boolean refresh, boolean show_dialog) {
        // A call made while another request is in flight is dropped, not queued; this includes a
        // new search event.
        if (isRequesting) return;
        isRequesting = true;
        if (refresh) {
            currentPage = 0;
        }
        // The first argument is fixed at 3 for this fragment, while the sibling fragments pass 1
        // and 4; mSearchInfo and currentPage are read when the call is made.
        NetWork.request(getActivity(), new GoodsSearchListRequest(3, mSearchInfo, currentPage, pageSize), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                isRequesting = false;
                GoodsSearchListResponse response = (GoodsSearchListResponse) baseResponse;
                BaseResponse.PageResult<GoodsSearchList> data = response.getData();
                // currentPage still holds the page that was sent, so page 0 replaces the adapter
                // contents and any other page is appended.
                if (currentPage == 0) {
                    adapter.setNewInstance(data.getList());
                } else {
                    adapter.addData(data.getList());
                }
                // The page number reported by the server is used by the next bottom pull; a
                // refresh overrides it with 0.
                currentPage = response.getData().getCurrentPage();
            }
        }, new OnErrorCallback() {

            @Override
            public void onError(BaseResponse baseResponse) {
                isRequesting = false;
            }
        }, show_dialog);
    }

    /**
     * Passes the row id under the key "id" to the detail screen.
     */
    private void goDetail(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        JumpIntent.jump(getActivity(), DriverDetailActivity.class, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
