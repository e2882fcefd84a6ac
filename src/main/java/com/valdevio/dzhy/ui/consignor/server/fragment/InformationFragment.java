/*
 * Shows the news list for one module in a tab page. The module id comes from the arguments set by
 * getInstance. bindView inflates and binds the layout. initData reads the module id, attaches the
 * adapter and fetches the first page; a swipe-to-refresh fetches that page again and replaces the
 * list. initListener opens ServerNewsDetail2Activity with type 2 for a tapped item.
 */
package com.valdevio.dzhy.ui.consignor.server.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorrovik.alib.base.BaseFragment;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.JumpIntent;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.ServerNews;
import com.valdevio.dzhy.networks.consignor.request.ServerNewsListRequest;
import com.valdevio.dzhy.networks.consignor.response.ServerNewsListResponse;
import com.valdevio.dzhy.ui.consignor.server.activity.ServerNewsDetail2Activity;
import com.valdevio.dzhy.ui.consignor.server.adapter.InformationAdapter;

public class InformationFragment extends BaseFragment {


    @BindView(R.id.rv_information)
    RecyclerView rvInformation;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private InformationAdapter informationAdapter;
    private int moduleId;
    Unbinder unbinder;

    @Override
    protected void initView() {

    }


    @Override
    protected View bindView(LayoutInflater inflater) {
        // Inflated without a parent, so root attributes that need a parent's layout params are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_information, null);
        // The Unbinder is kept so the bound views can be released later.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Stores the module id in the arguments Bundle, so the value survives when the system
     * recreates the fragment.
     */
    public static InformationFragment getInstance(int moduleId) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("moduleId", moduleId);
        InformationFragment fragment = new InformationFragment();
        fragment.setArguments(mBundle);
        return fragment;
    }

    /**
     * Reset to 0 before every request, so only the first page is ever requested.
     */
    int currentPage = 0;

    @Override
    public void initData() {
        // Depends on the fragment having come from getInstance; without arguments, getArguments()
        // returns null here.
        moduleId = getArguments().getInt("moduleId");
        informationAdapter = new InformationAdapter();
        rvInformation.setAdapter(informationAdapter);
        rvInformation.setLayoutManager(new LinearLayoutManager(getContext()));
        requestServerNewsListData();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is cleared at once, before the request returns.
                swipeLayout.setRefreshing(false);
                requestServerNewsListData();
            }
        });
    }

    @Override
    protected void initListener() {
        // Uses the adapter created in initData, so initData must have run before this.
        informationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                ServerNews serverNews = informationAdapter.getItem(position);
                // Type 2 makes the detail screen load the service view for this item's id.
                goDetail(serverNews.getId(), 2);

            }
        });
    }

    private void goDetail(int id, int type) {
        Bundle bundle=new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("type", type);
        JumpIntent.jump(getActivity(), ServerNewsDetail2Activity.class, bundle);
    }

    @Override
    protected void initControl() {

    }

    private void requestServerNewsListData() {
        currentPage = 0;
        NetWork.request(getActivity(), new ServerNewsListRequest(currentPage, moduleId), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ServerNewsListResponse serverNewsListResponse = (ServerNewsListResponse) baseResponse;
                // setNewData replaces the whole list, so a refresh does not add the same items
                // twice.
                informationAdapter.setNewData(serverNewsListResponse.getData().getList());
            }
        }, true);
    }
}
