/*
 * Shows a paged list of oil balance records with pull-to-refresh at both ends. The BaseActivity
 * init hooks build the view, create the adapter, attach the refresh listener and issue the first
 * request. Each successful response either replaces the adapter's contents or appends to them,
 * depending on currentPage. currentPage then takes the page number the server reports.
 */
package com.valdevio.dzhy.ui.carrier;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayoutDirection;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.carrier.request.OilRecordRequest;
import com.valdevio.dzhy.networks.carrier.response.OilRecordResponse;
import com.valdevio.dzhy.ui.carrier.adapter.OilRecordAdapter;

public class OilRecordActivity extends BaseActivity {
    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;
    @BindView(R.id.refresh_srl)
    SwipyRefreshLayout refreshSrl;
    @BindView(R.id.lv_oil_record)
    public ListViewInScrollView lv_oil_record;

    private OilRecordAdapter oilRecordAdapter;
    /**
     * Zero means the next response replaces the rows, and any other value means it is appended; it
     * is overwritten by the server's page number after each success.
     */
    int currentPage = 0;

    @Override
    protected void initView(Bundle saveInstanceState) {
        setContentView(R.layout.activity_oil_record);
        ButterKnife.bind(this);
        // The empty-state layout is shown in place of the list while the adapter has no rows.
        lv_oil_record.setEmptyView(emptyListRl);
    }

    @Override
    protected void initData() {
        // The first load runs with currentPage 0, so its result replaces the adapter's contents.
        requestDetailsOfOilBalance();
    }

    private void requestDetailsOfOilBalance() {

        // The page sent is whatever currentPage holds at call time; e.g. after a response
        // reporting page 2, a bottom pull sends 2.
        NetWork.request(this,new OilRecordRequest(currentPage), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                OilRecordResponse responseBean = (OilRecordResponse) response;

                // currentPage is read when the response arrives, not when the request was sent.
                if(currentPage==0){
                    oilRecordAdapter.refresh(responseBean.getData().getList());
                }else {
                    oilRecordAdapter.loadMore(responseBean.getData().getList());
                }
                currentPage=responseBean.getData().getCurrentPage();
            }
        });
    }

    @Override
    protected void initControl() {
        oilRecordAdapter = new OilRecordAdapter(this);
        lv_oil_record.setAdapter(oilRecordAdapter);
    }

    @Override
    protected void initListener() {

        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The spinner is cleared at once rather than when the request finishes.
                refreshSrl.setRefreshing(false);
                switch (direction){
                    // A top pull resets to page 0 so the result replaces the list; a bottom pull
                    // keeps currentPage, so the result is appended unless currentPage is still 0.
                    case TOP:
                        currentPage=0;
                        requestDetailsOfOilBalance();
                        break;
                    case BOTTOM:
                        requestDetailsOfOilBalance();
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
