/*
 * Shows one module's news as a paged list with pull-to-refresh and opens ServerNewsDetail2Activity
 * when a row is tapped. It follows the same request flow as the news list in ServerFragment2, but
 * it takes the module from the "moduleId" intent extra and has no banner. currentPage is shared
 * between each request and its callback, and it chooses between replacing and appending rows.
 */
package com.valdevio.dzhy.ui.consignor.server;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayoutDirection;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.request.ServerNewsListRequest;
import com.valdevio.dzhy.networks.consignor.response.ServerNewsListResponse;
import com.valdevio.dzhy.ui.consignor.server.activity.ServerNewsDetail2Activity;
import com.valdevio.dzhy.ui.consignor.server.adapter.ServerNewsAdapter;

public class ServerNewsListActivity extends BaseActivity {

    @BindView(R.id.server_lv)
    ListViewInScrollView serverLv;
    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;
    @BindView(R.id.refresh_srl)
    SwipyRefreshLayout refreshSrl;

    ServerNewsAdapter serverNewsAdapter;

    /**
     * Default module, kept when the launching intent carries no non-zero moduleId; it is sent with
     * every list request.
     */
    int moduleId=5;

    int currentPage = 0;

    Unbinder unbinder;

    public ServerNewsListActivity(){
        // Set in the constructor, so the inherited flag already holds before any lifecycle method
        // of the base activity runs.
        statusBarIsLight = true;
    }
    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.activity_server_news_list);
        // Must follow setContentView, because the binding searches the window's decor view, which
        // has no server_lv until the layout is set.
        unbinder = ButterKnife.bind(this);
        serverLv.setEmptyView(emptyListRl);
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null) {
            // Bundle.getInt returns 0 for a missing key, so a missing extra and an explicit 0 both
            // keep the default 5.
            if (bundle.getInt("moduleId") != 0)
                moduleId = bundle.getInt("moduleId");
        }
        requestServerNewsListData(true);
    }

    @Override
    protected void initControl() {
        serverNewsAdapter = new ServerNewsAdapter(this);
        serverLv.setAdapter(serverNewsAdapter);
    }

    @Override
    protected void initListener() {
        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Hides the spinner at once; a top pull restarts at page 0, and a bottom pull
                // keeps the stored page.
                refreshSrl.setRefreshing(false);
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    requestServerNewsListData(true);
                } else {
                    requestServerNewsListData(false);
                }
            }
        });
    }

    private void goDetail(int id, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("type", type);
        JumpIntent.jump(this, ServerNewsDetail2Activity.class, bundle);
    }

    private void requestServerNewsListData(boolean isRefresh) {
        if (isRefresh)
            currentPage = 0;
        // Sends the page and the module: currentPage is 0 after a refresh and otherwise is the
        // page the last response reported.
        NetWork.request(this, new ServerNewsListRequest(currentPage, moduleId), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ServerNewsListResponse serverNewsListResponse = (ServerNewsListResponse) baseResponse;
                // Example: the first load sends page 0 and replaces the rows; if its response
                // reports page 2, the next bottom pull sends 2 and its rows are appended.
                if (currentPage == 0)
                    serverNewsAdapter.refresh(serverNewsListResponse.getData().getList());
                else
                    serverNewsAdapter.loadMore(serverNewsListResponse.getData().getList());
                // Stored after every success, so each bottom pull sends whatever page the server
                // last reported.
                currentPage = serverNewsListResponse.getData().getCurrentPage();
            }
        });
    }

    @OnItemClick({R.id.server_lv})
    public void onNewsItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Type 2 is the same code ServerFragment2 uses for news rows.
        goDetail(serverNewsAdapter.getItem(position).getId(), 2);
    }
}
