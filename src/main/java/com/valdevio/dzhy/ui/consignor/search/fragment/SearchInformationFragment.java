/*
 * Shows search results as a paged list with pull-to-refresh, and opens a detail screen with a type
 * of 2 when a row is tapped. A search event sets the query and loads at once. A keyword-change
 * event only stores a pending keyword, which setUserVisibleHint applies when the tab becomes
 * visible. Loads go through requestOrderList, which allows one request in flight, resets to page 0
 * on refresh, replaces or appends the adapter data, and stops the refresh spinner after a
 * successful refresh.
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
import com.valdevio.dzhy.ui.consignor.search.adapter.SearchInformationAdapter;
import com.valdevio.dzhy.ui.consignor.server.activity.ServerNewsDetail2Activity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchInformationFragment extends BaseFragment {

    @BindView(R.id.rv_information)
    RecyclerView rvInformation;
    @BindView(R.id.swipeLayout)
    SwipyRefreshLayout refreshSrl;
    Unbinder unbinder;
    /**
     * Created and attached to the list in initData; initListener calls it, so initData must run
     * first.
     */
    private SearchInformationAdapter informationAdapter;

    private String mSearchInfo = "";
    /**
     * The page number sent with the next request: 0 after a refresh, otherwise the page number the
     * server last reported.
     */
    private int currentPage = 0;
    private int pageSize = 10;
    private String mKeyword = "";
    /**
     * Both callbacks clear this flag, so an error does not block later loads.
     */
    private boolean isRequesting = false;

    @Override
    protected void initView() {

    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initListener() {
        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Hides the spinner before the request starts; a TOP pull resets to page 0, and
                // any other direction appends the next page.
                refreshSrl.setRefreshing(false);
                requestOrderList(direction == SwipyRefreshLayoutDirection.TOP, true);
            }
        });
        informationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Takes the tapped row from the adapter and hands its id, plus the fixed type 2,
                // to goDetail.
                GoodsSearchList item = informationAdapter.getItem(position);
                goDetail(item.id, 2);
            }
        });
    }

    @Override
    protected View bindView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_search, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        EventBusUtils.register(this);
        informationAdapter = new SearchInformationAdapter();
        // Uses rvInformation, so the views must already be bound by bindView when initData runs.
        rvInformation.setAdapter(informationAdapter);
        rvInformation.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both strings start as "", so the first time the fragment is shown nothing is loaded.
        // Example: if mKeyword is "steel" and mSearchInfo is "", the tab searches "steel" when it
        // appears.
        if (isVisibleToUser && !mKeyword.equals(mSearchInfo)) {
            mSearchInfo = mKeyword;
            requestOrderList(true, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Event event) {
        // Only the information search event loads data. The keyword-change event just stores the
        // text. A payload that is not a String throws ClassCastException on the cast.
        if (event.getAction().equals("information_search_event")) {
            mSearchInfo = (String) event.getData();
            requestOrderList(true, true);
        } else if (event.getAction().equals("keyword_change_event")) {
            mKeyword = (String) event.getData();
        }
    }

    private void requestOrderList(boolean refresh, boolean show_dialog) {
        // A second call made while a request is in flight is ignored, not queued.
        if (isRequesting) return;
        isRequesting = true;
        if (refresh) {
            currentPage = 0;
        }
        // The first argument is fixed at 1 for this fragment, while the sibling fragments pass 3
        // and 4.
        NetWork.request(getActivity(), new GoodsSearchListRequest(1, mSearchInfo, currentPage, pageSize), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                isRequesting = false;
                GoodsSearchListResponse response = (GoodsSearchListResponse) baseResponse;
                BaseResponse.PageResult<GoodsSearchList> data = response.getData();
                // currentPage still holds the page that was requested, so page 0 replaces the list
                // and a later page is appended.
                if (currentPage == 0) {
                    informationAdapter.setNewInstance(data.getList());
                } else {
                    informationAdapter.addData(data.getList());
                }
                currentPage = data.getCurrentPage();
                // refresh is the captured argument, so only a successful reload from page 0 stops
                // the spinner here.
                if (refresh) {
                    refreshSrl.setRefreshing(false);
                }
            }
        }, new OnErrorCallback() {

            @Override
            public void onError(BaseResponse baseResponse) {
                isRequesting = false;
            }
        }, show_dialog);
    }

    /**
     * Sends the id and the type under the keys "id" and "type" to the news detail screen.
     */
    private void goDetail(int id, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("type", type);
        JumpIntent.jump(getActivity(), ServerNewsDetail2Activity.class, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
