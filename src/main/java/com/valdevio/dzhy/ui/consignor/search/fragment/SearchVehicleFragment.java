/*
 * Shows search results as a paged list with pull-to-refresh, and opens a detail screen with the
 * row id when a row is tapped. A search event sets the query and loads at once. A keyword-change
 * event only stores a pending keyword, which is applied by setUserVisibleHint once the tab is
 * visible. Every load passes through requestOrderList, which allows one request at a time, resets
 * to page 0 on refresh, and replaces or appends the adapter data before storing the page number
 * from the response.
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
import com.valdevio.dzhy.ui.consignor.search.activity.CarDetailActivity;
import com.valdevio.dzhy.ui.consignor.search.adapter.SearchVehicleAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchVehicleFragment extends BaseFragment {

    @BindView(R.id.rv_information)
    RecyclerView rvInformation;
    @BindView(R.id.swipeLayout)
    SwipyRefreshLayout refreshSrl;
    Unbinder unbinder;
    /**
     * Created in initData and used by initControl and initListener, so initData has to run before
     * them.
     */
    private SearchVehicleAdapter adapter;

    /**
     * The query last sent; setUserVisibleHint compares it with mKeyword to decide whether to
     * reload.
     */
    private String mSearchInfo = "";
    private int currentPage = 0;
    /**
     * Every request asks the server for up to 10 rows.
     */
    private int pageSize = 10;
    private String mKeyword = "";
    /**
     * Set before each request and cleared by both callbacks, so a failure does not leave loading
     * blocked.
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
                // Stops the swipe spinner at once; the request that follows uses show_dialog set
                // to true.
                refreshSrl.setRefreshing(false);
                // A pull from the top resets to page 0; a pull from the bottom asks for the page
                // the server reported next.
                requestOrderList(direction == SwipyRefreshLayoutDirection.TOP, true);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The row is read from the adapter's data list at the clicked position; only its
                // id is passed on.
                GoodsSearchList data = adapter.getData().get(position);
                goDetail(data.id);
            }
        });
    }

    @Override
    protected View bindView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_search, null);
        // The view fields are filled here; initControl and initListener read them later.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // With both strings starting as "", the first show loads nothing. Example: if mKeyword is
        // "truck" and mSearchInfo is "", the tab loads "truck" from page 0, and showing it again
        // with no new keyword makes no request.
        if (isVisibleToUser && !mKeyword.equals(mSearchInfo)) {
            mSearchInfo = mKeyword;
            requestOrderList(true, true);
        }
    }

    @Override
    public void initData() {
        // Stays registered until onDestroy, so keyword changes are recorded even while this tab is
        // hidden.
        EventBusUtils.register(this);
        adapter = new SearchVehicleAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Event event) {
        // Only the vehicle search event starts a load. The keyword-change event just stores the
        // text. The String cast throws ClassCastException for any other payload type.
        if (event.getAction().equals("vehicle_search_event")) {
            mSearchInfo = (String) event.getData();
            requestOrderList(true, true);
        } else if (event.getAction().equals("keyword_change_event")) {
            mKeyword = (String) event.getData();
        }
    }

    private void requestOrderList(boolean refresh, boolean show_dialog) {
        // Calls made while a request is in flight, including new search events, are dropped.
        if (isRequesting) return;
        isRequesting = true;
        if (refresh) {
            currentPage = 0;
        }
        // The first argument is fixed at 4 for this fragment, while the sibling fragments pass 1
        // and 3.
        NetWork.request(getActivity(), new GoodsSearchListRequest(4, mSearchInfo, currentPage, pageSize), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                isRequesting = false;
                GoodsSearchListResponse response = (GoodsSearchListResponse) baseResponse;
                // Page 0 replaces the list; the next pull from the bottom asks for the page the
                // server reports.
                if (currentPage == 0) {
                    adapter.setNewInstance(response.getData().getList());
                } else {
                    adapter.addData(response.getData().getList());
                }
                // A refresh resets this value to 0 before the next request.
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
     * Passes the row id under the key "id" to the vehicle detail screen.
     */
    private void goDetail(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        JumpIntent.jump(getActivity(), CarDetailActivity.class, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }
}
