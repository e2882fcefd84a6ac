/*
 * Lists order complaints page by page with pull-to-refresh at both ends, and opens a suggestion
 * screen from the title bar's right button. requestComplainList sends the current page, then
 * replaces or appends the adapter's rows depending on whether currentPage is 0 when the response
 * arrives, and stores the page the server reports. initView, initControl and initListener prepare
 * the list, the adapter and the refresh listener this flow uses.
 */
package com.valdevio.dzhy.ui.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayoutDirection;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.carrier.request.OrderComplainListRequest;
import com.valdevio.dzhy.networks.carrier.response.OrderComplainListResponse;
import com.valdevio.dzhy.ui.common.adapter.ComplainListAdapter;
import com.valdevio.dzhy.ui.consignor.mine.activity.SuggestActivity;

public class ComplainListActivity extends BaseActivity {
    @BindView(R.id.complain_lv)
    ListView complain_lv;
    @BindView(R.id.empty_list_tv)
    TextView emptyListTv;
    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;
    @BindView(R.id.refresh_srl)
    SwipyRefreshLayout refreshSrl;

    private ComplainListAdapter complainListAdapter;
    /**
     * 0 means the next response replaces the rows; after each success it holds the page the server
     * reported.
     */
    int currentPage = 0;

    @Override
    protected void initView(Bundle saveInstanceState) {
        setContentView(R.layout.activity_complain_list);
        ButterKnife.bind(this);
        complain_lv.setEmptyView(emptyListRl);
    }

    @Override
    protected void initData() {
        // Starts with a refresh, so the first page replaces any rows.
        requestComplainList(true,true);
    }

    /**
     * is_refresh resets to page 0 before sending; otherwise the page last reported by the server
     * is sent, e.g. after a reply with page 3 a bottom pull sends 3.
     */
    private void requestComplainList(boolean is_refresh,boolean show_dialog) {
        if (is_refresh) {
            currentPage = 0;
        }

        NetWork.request(this, new OrderComplainListRequest(currentPage), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                OrderComplainListResponse responseBean = (OrderComplainListResponse) response;

                // Read when the response arrives, not when the request was made.
                if (currentPage == 0) {
                    complainListAdapter.refresh(responseBean.getData().getList());
                } else {
                    complainListAdapter.loadMore(responseBean.getData().getList());
                }
                currentPage = responseBean.getData().getCurrentPage();
            }
        });
    }

    @Override
    protected void initControl() {
        complainListAdapter = new ComplainListAdapter(this);
        complain_lv.setAdapter(complainListAdapter);
    }

    @Override
    protected void initListener() {
        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The spinner is stopped immediately instead of when the request returns.
                refreshSrl.setRefreshing(false);
                // Only a top pull counts as a refresh; every other direction, including bottom,
                // keeps the current page and appends.
                requestComplainList(direction == SwipyRefreshLayoutDirection.TOP, true);
            }
        });
    }

    @OnClick(R.id.title_right_tv)
    public void suggest(View view){
        // Bound to title_right_tv, which the layout must contain.
        JumpIntent.jump(this, SuggestActivity.class);
    }
}
