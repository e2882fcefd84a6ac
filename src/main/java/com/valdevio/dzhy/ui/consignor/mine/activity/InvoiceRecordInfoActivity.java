/*
 * Shows the orders of one invoice record page by page, with an empty view when there are none.
 * initData reads the record id and requests the first page, and pulls from either end of the
 * refresh layout call the same request method. currentPage is shared between each request and its
 * callback and decides whether the answer replaces the adapter's list or extends it. The callback
 * relies on the adapter that initControl creates.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.os.Bundle;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayoutDirection;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.request.PersonalFindInvoiceHistoryInfoRequest;
import com.valdevio.dzhy.networks.consignor.response.PersonalFindInvoiceHistoryInfoResponse;
import com.valdevio.dzhy.ui.consignor.mine.adapter.InvoiceRecordInfoAdapter;

/**
 * The orders of one invoice record (extra "id"), page by page: a pull from the top reloads from
 * page 0, a pull from the bottom appends the next page.
 */
public class InvoiceRecordInfoActivity extends BaseActivity {

    private ListViewInScrollView lv_invoice_record;
    private SwipyRefreshLayout refreshSrl;

    private InvoiceRecordInfoAdapter invoiceRecordInfoAdapter;
    private int id;
    /**
     * The page the server last reported; 0 means the next answer replaces the list.
     */
    private int currentPage = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_invoice_record_info);
        lv_invoice_record = findViewById(R.id.lv_invoice_record);
        refreshSrl = findViewById(R.id.refresh_srl);
        lv_invoice_record.setEmptyView(findViewById(R.id.empty_list_rl));
    }

    @Override
    protected void initData() {
        // This is 0 when the extra is absent, and the requests are then sent with id 0.
        id = getIntent().getIntExtra("id", 0);
        requestInvoiceHistoryInfo(true);
    }

    @Override
    protected void initControl() {
        invoiceRecordInfoAdapter = new InvoiceRecordInfoAdapter(this);
        lv_invoice_record.setAdapter(invoiceRecordInfoAdapter);
    }

    @Override
    protected void initListener() {
        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The refreshing state is cleared at once, not when the answer arrives.
                refreshSrl.setRefreshing(false);
                // Only a pull from the top reloads; any other direction asks for more.
                requestInvoiceHistoryInfo(direction == SwipyRefreshLayoutDirection.TOP);
            }
        });
    }

    private void requestInvoiceHistoryInfo(boolean refresh) {
        if (refresh) {
            // Resetting the page here makes the callback below take the replace branch.
            currentPage = 0;
        }
        NetWork.request(this, new PersonalFindInvoiceHistoryInfoRequest(id, currentPage), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                PersonalFindInvoiceHistoryInfoResponse response = (PersonalFindInvoiceHistoryInfoResponse) baseResponse;
                // The field is read when the answer arrives. For example, a top pull sets it to 0,
                // so that answer replaces the list; after a bottom pull it holds the page the
                // server last reported, so the answer is appended.
                if (currentPage == 0) {
                    invoiceRecordInfoAdapter.refresh(response.getData().getList());
                } else {
                    invoiceRecordInfoAdapter.loadMore(response.getData().getList());
                }
                // The page number reported by the server is stored and sent unchanged with the
                // next bottom pull.
                currentPage = response.getData().getCurrentPage();
            }
        });
    }
}
