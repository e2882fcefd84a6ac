/*
 * Builds the services screen. At the top are a search entry and a banner of featured items; below
 * them, a TabLayout and a ViewPager hold one InformationFragment per module. initData requests the
 * banner list; when it arrives, the banner is started or hidden, and a tap on a banner item opens
 * ServerNewsDetail2Activity with type 1. initListener requests the module list and builds one page
 * per module from it. Taps on list items inside those pages open the detail screen with type 2.
 */
package com.valdevio.dzhy.ui.consignor.server.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.lorrovik.alib.base.BaseFragment;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.JumpIntent;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.Information;
import com.valdevio.dzhy.networks.consignor.mapper.ServerNews;
import com.valdevio.dzhy.networks.consignor.request.InformationListRequest;
import com.valdevio.dzhy.networks.consignor.request.ServerBannerListRequest;
import com.valdevio.dzhy.networks.consignor.response.InformationListResponse;
import com.valdevio.dzhy.networks.consignor.response.ServerBannerListResponse;
import com.valdevio.dzhy.ui.consignor.search.activity.SearchActivity;
import com.valdevio.dzhy.ui.consignor.server.activity.ServerNewsDetail2Activity;
import com.valdevio.dzhy.ui.consignor.server.adapter.InformationBannerAdapter;
import com.valdevio.dzhy.ui.consignor.server.adapter.InformationViewPage;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

public class ServiceTestFragment extends BaseFragment {
    @BindView(R.id.tv_search)
    TextView tvSearch;


    @BindView(R.id.mBanner)
    Banner mBanner;
    private InformationBannerAdapter informationBannerAdapter;

    @BindView(R.id.mTablayout)
    TabLayout mTablayout;

    @BindView(R.id.mViewPage)
    ViewPager mViewPage;

    /**
     * Filled from the banner response; it may be null or empty, and then the banner is hidden.
     */
    List<ServerNews> bannerList;

    Unbinder unbinder;

    @Override
    protected void initView() {

    }

    @Override
    protected View bindView(LayoutInflater inflater) {
        // Inflated without a parent and bound at once, so the @BindView fields are set before
        // initData and initListener use them.
        View view = inflater.inflate(R.layout.fragment_server_test, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        requestServerBannerListData();
    }

    @Override
    protected void initControl() {

    }

    /**
     * Only tv_search is routed here, through the binding's debounced listener.
     */
    @OnClick({R.id.tv_search})
    public void viewClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_search) {
            JumpIntent.jump(getActivity(), SearchActivity.class);
        }
    }

    /**
     * Callers pass the detail type: 1 selects the banner view of the page and 2 the service view.
     */
    private void goDetail(int id, int type) {
        Bundle bundle=new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("type", type);
        JumpIntent.jump(getActivity(), ServerNewsDetail2Activity.class, bundle);
    }

    @Override
    protected void initListener() {
        // The module list is requested here rather than in initData; the pager is built only when
        // the response arrives.
        requestInformationListData();
    }

    /**
     * 数据初始化
     *
     * @param data
     */
    private void setViewPageData(List<Information> data) {
        // The limit equals the page count, so every tab's fragment is kept once created; with 4
        // modules, all 4 pages stay alive. ViewPager raises a value below 1, as with an empty
        // list, to 1.
        mViewPage.setOffscreenPageLimit(data.size());
        ArrayList<Fragment> fragments = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            // Pages are in response order, each built for its module's id.
            fragments.add(InformationFragment.getInstance(data.get(i).moduleId));
        }
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        InformationViewPage informationViewPage = new InformationViewPage(getChildFragmentManager(), fragments, data);
        mViewPage.setAdapter(informationViewPage);
        // The tabs are rebuilt from the adapter's pages, so tab order matches the order of data.
        mTablayout.setupWithViewPager(mViewPage);
    }

    private void requestInformationListData() {
        NetWork.request(getActivity(), new InformationListRequest(), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                InformationListResponse informationListResponse = (InformationListResponse) baseResponse;
                setViewPageData(informationListResponse.getData());
            }
        }, false);
    }

    private void requestServerBannerListData() {
        NetWork.request(getActivity(), new ServerBannerListRequest(), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ServerBannerListResponse serverBannerListResponse = (ServerBannerListResponse) baseResponse;
                bannerList = serverBannerListResponse.getData().getList();
                // Playback starts only for a non-empty list; a null or empty list stops the banner
                // and removes it from the layout.
                if (bannerList != null && bannerList.size() > 0) {
                    mBanner.start();
                } else {
                    mBanner.stop();
                    mBanner.setVisibility(View.GONE);
                }

                // The adapter is still created and attached for an empty or null list; the banner
                // is only hidden in that case.
                informationBannerAdapter = new InformationBannerAdapter(bannerList, getContext());
                mBanner.setAdapter(informationBannerAdapter).addBannerLifecycleObserver(ServiceTestFragment.this)//添加生命周期观察者
                        .setIndicator(new RectangleIndicator(getContext())).setOnBannerListener((data, position) -> {
                    // Each banner item is a ServerNews; type 1 opens the banner view of its detail
                    // page.
                    goDetail(((ServerNews)data).getId(), 1);
                });
            }
        });

    }
}
