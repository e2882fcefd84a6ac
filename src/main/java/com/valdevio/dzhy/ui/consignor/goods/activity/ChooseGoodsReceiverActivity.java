/*
 * Shows a list of goods receivers fetched from the server and returns the tapped one to the
 * calling screen. requestReceiverList sends a GoodsFindReceiveUserListRequest and, on success,
 * replaces the adapter's rows with the response data. It runs when data is initialised and again
 * on every pull-to-refresh. Tapping a row puts that adapter item into the result intent under
 * "item", sets the result code and finishes. The adapter created in initControl is used by both
 * the fetch callback and the click handler, so it must exist before either fires.
 */
package com.valdevio.dzhy.ui.consignor.goods.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.C;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayoutDirection;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.request.GoodsFindReceiveUserListRequest;
import com.valdevio.dzhy.networks.consignor.response.GoodsFindReceiveUserListResponse;
import com.valdevio.dzhy.ui.consignor.goods.adapter.ChooseGoodsReceiverAdapter;

public class ChooseGoodsReceiverActivity extends BaseActivity {

    @BindView(R.id.receiver_lv)
    ListViewInScrollView receiverLv;
    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;
    @BindView(R.id.refresh_srl)
    SwipyRefreshLayout refreshSrl;
    @BindView(R.id.empty_list_tv)
    TextView emptyListTv;
    /**
     * Holds the receiver rows: refresh replaces them with each fetched list, and getItem supplies
     * the tapped row.
     */
    private ChooseGoodsReceiverAdapter chooseGoodsReceiverAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_choose_goods_receiver);
        // Must follow setContentView, because the views are looked up in the window's decor view.
        ButterKnife.bind(this);

        // The ListView shows this layout whenever its adapter is missing or has no rows, including
        // before the first response arrives.
        receiverLv.setEmptyView(emptyListRl);
    }

    @Override
    protected void initData() {
        requestReceiverList();
    }

    @Override
    protected void initControl() {
        chooseGoodsReceiverAdapter = new ChooseGoodsReceiverAdapter(this);
        receiverLv.setAdapter(chooseGoodsReceiverAdapter);
    }

    @Override
    protected void initListener() {
        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The spinner stops at once, not when the request ends. A failed request leaves
                // the current list untouched, since only onSuccess refreshes it.
                refreshSrl.setRefreshing(false);
                requestReceiverList();
            }
        });
    }

    private void requestReceiverList() {
        NetWork.request(this, new GoodsFindReceiveUserListRequest(), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The cast assumes the response handed back matches this request's type.
                GoodsFindReceiveUserListResponse response = (GoodsFindReceiveUserListResponse) baseResponse;
                chooseGoodsReceiverAdapter.refresh(response.getData());
            }
        });
    }

    @OnItemClick(R.id.receiver_lv)
    public void onClickReceiverItem(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // Stored under the same "item" key that DriverDetailActivity reads its driver from.
        intent.putExtra("item", chooseGoodsReceiverAdapter.getItem(position));
        // The result code is C.code.result.choose_goods_receiver rather than RESULT_OK, so the
        // caller must compare against that constant.
        setResult(C.code.result.choose_goods_receiver, intent);
        finish();
    }
}
