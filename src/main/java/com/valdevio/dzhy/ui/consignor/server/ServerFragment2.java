/*
 * Shows a service page with an image banner on top and a paged news list below, both loaded
 * through NetWork.request. ButterKnife binds the views in bindView, initControl attaches the
 * adapters, and initData sends the first banner request and the page-zero news request. The
 * pull-to-refresh listener repeats these: a pull from the top reloads both, and a pull from the
 * bottom asks for the next news page. The currentPage field is shared between each request and its
 * callback, and it decides whether a response replaces the rows or adds to them. Tapping a banner
 * or a list row opens ServerNewsDetail2Activity with the item's id and a type code.
 */
package com.valdevio.dzhy.ui.consignor.server;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.lorrovik.alib.base.BaseFragment;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayoutDirection;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.ServerNews;
import com.valdevio.dzhy.networks.consignor.request.ServerBannerListRequest;
import com.valdevio.dzhy.networks.consignor.request.ServerNewsListRequest;
import com.valdevio.dzhy.networks.consignor.response.ServerBannerListResponse;
import com.valdevio.dzhy.networks.consignor.response.ServerNewsListResponse;
import com.valdevio.dzhy.ui.consignor.server.activity.ServerNewsDetail2Activity;
import com.valdevio.dzhy.ui.consignor.server.adapter.InformationBannerAdapter;
import com.valdevio.dzhy.ui.consignor.server.adapter.ServerNewsAdapter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/*
* 服务页
*
* */
public class ServerFragment2 extends BaseFragment {

    @BindView(R.id.m_banner)
    Banner mBanner;
    @BindView(R.id.server_lv)
    ListViewInScrollView serverLv;
    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;
    @BindView(R.id.refresh_srl)
    SwipyRefreshLayout refreshSrl;

    /**
     * Kept so that onDestroyView can release the bindings; it stays null until bindView has run.
     */
    Unbinder unbinder;

    /**
     * Page sent with the next news request; a top refresh resets it to 0, and each successful
     * response overwrites it with the page the server reports.
     */
    int currentPage = 0;

    ServerNewsAdapter serverNewsAdapter;

    /**
     * Last banner items received; the banner click listener reads it to map a clicked position
     * back to an item id.
     */
    List<ServerNews> bannerList;

    @Override
    protected View bindView(LayoutInflater inflater) {
        // ButterKnife.bind fills the @BindView fields from this view and registers the list item
        // click handler.
        View view = inflater.inflate(R.layout.fragment_server, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // The list shows emptyListRl in place of rows whenever its adapter reports no items,
        // including before the first response.
        serverLv.setEmptyView(emptyListRl);
    }

    @Override
    public void initData() {
        requestServerBannerListData();
        requestServerNewsListData(true);
    }

    @Override
    protected void initControl() {
        serverNewsAdapter = new ServerNewsAdapter(getActivity());
        serverLv.setAdapter(serverNewsAdapter);
        // The banner starts with an adapter that holds no data; the real items arrive later
        // through setDatas in the banner callback.
        mBanner.setAdapter(new InformationBannerAdapter(null, getContext()));
    }

    @Override
    protected void initListener() {
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object o, int i) {
                // Ignores clicks that come before the banner response or at a position beyond the
                // stored list; banner clicks pass type 1.
                if (bannerList != null && bannerList.size() > i) {
                    goDetail(bannerList.get(i).getId(), 1);
                }
            }
        });

        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Hides the spinner at once instead of waiting for the requests to finish.
                refreshSrl.setRefreshing(false);
                // A pull from the top reloads the banner and news page 0; any other direction
                // keeps currentPage and appends the next page.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    requestServerBannerListData();
                    requestServerNewsListData(true);
                } else {
                    requestServerNewsListData(false);
                }
            }
        });
    }

    private void goDetail(int id, int type) {
        Bundle bundle = new Bundle();
        // Extras go under the keys "id" and "type"; banner clicks pass 1 and list rows pass 2.
        bundle.putInt("id", id);
        bundle.putInt("type", type);
        JumpIntent.jump(getActivity(), ServerNewsDetail2Activity.class, bundle);
    }

    private void requestServerBannerListData() {
        NetWork.request(getActivity(), new ServerBannerListRequest(), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ServerBannerListResponse serverBannerListResponse = (ServerBannerListResponse) baseResponse;
                // Replaces the stored list even when the new one is empty or null, so later banner
                // clicks are checked against this result.
                bannerList = serverBannerListResponse.getData().getList();
                if (bannerList != null && bannerList.size() > 0) {
                    List<String> titles = new ArrayList<String>();
                    for (ServerNews serverNews : bannerList) {
                        titles.add(serverNews.getTitle());
                    }
                    mBanner.setDatas(bannerList);
                    //banner设置方法全部调用完毕时最后调用
                    mBanner.start();
                } else {
                    // With no banner items, the banner is removed from the layout instead of
                    // showing an empty slide.
                    mBanner.setVisibility(View.GONE);
                }

            }
        });
    }

    private void requestServerNewsListData(boolean isRefresh) {
        // A refresh resets the page before the request is built, so the request asks for page 0.
        if (isRefresh)
            currentPage = 0;
        // The second argument is 3 here; ServerNewsListActivity passes its moduleId in the same
        // place.
        NetWork.request(getActivity(), new ServerNewsListRequest(currentPage, 3), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ServerNewsListResponse serverNewsListResponse = (ServerNewsListResponse) baseResponse;
                // The field is read when the response arrives: 0 replaces the adapter's rows, and
                // any other value appends. Example: the first load sends 0 and replaces the rows;
                // if that response reports page 1, a bottom pull sends 1 and its rows are
                // appended.
                if (currentPage == 0)
                    serverNewsAdapter.refresh(serverNewsListResponse.getData().getList());
                else
                    serverNewsAdapter.loadMore(serverNewsListResponse.getData().getList());
                currentPage = serverNewsListResponse.getData().getCurrentPage();
            }
        });
    }

    @OnItemClick({R.id.server_lv})
    public void onNewsItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Looks up the row in the adapter by its list position and opens its detail with type 2.
        goDetail(serverNewsAdapter.getItem(position).getId(), 2);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields and removes the list's item click listener; a second unbind
        // on the same binding throws IllegalStateException.
        unbinder.unbind();
    }

}
