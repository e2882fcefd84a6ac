/*
 * Shows the paged history of submitted invoices, with pull-down to reload from the first page,
 * pull-up to load the next one, a filter dialog behind the title's right text and a tap that opens
 * a record's detail by id. Every request goes through requestFindInvoiceHistory, which sends the
 * current filter object and page and then replaces or appends adapter rows depending on whether
 * the page is 0. The filter object is created in the instance initializer, so it exists before the
 * first request in initData.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayoutDirection;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.InvoiceRecordSearchIO;
import com.valdevio.dzhy.networks.consignor.request.PersonalFindInvoiceHistoryRequest;
import com.valdevio.dzhy.networks.consignor.response.PersonalFindInvoiceHistoryResponse;
import com.valdevio.dzhy.ui.consignor.mine.adapter.InvoiceRecordAdapter;
import com.valdevio.dzhy.ui.consignor.mine.dialog.SearchInvoiceRecordDialog;

public class InvoiceRecordActivity extends BaseActivity {

    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;
    @BindView(R.id.lv_invoice_record)
    ListViewInScrollView lv_invoice_record;
    @BindView(R.id.refresh_srl)
    SwipyRefreshLayout refreshSrl;

    private InvoiceRecordAdapter invoiceRecordAdapter;
    private InvoiceRecordSearchIO invoiceRecordSearchIO;
    /**
     * Page sent with the next request; 0 means the first page, and after each response it takes
     * the page number the server returns. For example, a refresh sends 0, the server answers
     * currentPage 1, and the next pull-up sends 1 and appends its rows.
     */
    int currentPage = 0;

    {
        invoiceRecordSearchIO = new InvoiceRecordSearchIO();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_invoice_record);
        ButterKnife.bind(this);
        lv_invoice_record.setEmptyView(emptyListRl);
    }

    @Override
    protected void initData() {
        requestFindInvoiceHistory(true, true);

    }

    @Override
    protected void initControl() {
        invoiceRecordAdapter = new InvoiceRecordAdapter(this);
        lv_invoice_record.setAdapter(invoiceRecordAdapter);
    }

    @Override
    protected void initListener() {
        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The swipe spinner is hidden at once; progress is shown by the request's own
                // dialog instead.
                refreshSrl.setRefreshing(false);

                // Only TOP and BOTTOM trigger a request; any other direction does nothing.
                switch (direction) {
                    case TOP:
                        requestFindInvoiceHistory(true, true);
                        break;
                    case BOTTOM:
                        requestFindInvoiceHistory(false, true);
                        break;
                }
            }
        });
    }

    @OnClick(R.id.title_right_tv)
    public void abnormalInvoiceRecord(View view) {
        SearchInvoiceRecordDialog.get()
                .params(invoiceRecordSearchIO)
                .callback(new SearchInvoiceRecordDialog.Callback() {
                    @Override
                    public void onConfirm(InvoiceRecordSearchIO io) {
                        // The dialog's result replaces the filter, and the history is reloaded
                        // from page 0 so old rows are not mixed with filtered ones.
                        InvoiceRecordActivity.this.invoiceRecordSearchIO = io;
                        requestFindInvoiceHistory(true, true);
                    }
                })
                .show(this);
    }

    private void requestFindInvoiceHistory(boolean refresh, boolean show_dialog) {
        if (refresh) {
            currentPage = 0;
        }
        NetWork.request(this,
                new PersonalFindInvoiceHistoryRequest(invoiceRecordSearchIO, currentPage),
                new OnSuccessCallback() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        PersonalFindInvoiceHistoryResponse response = (PersonalFindInvoiceHistoryResponse)
                                baseResponse;
                        // Whether rows are replaced or appended is decided by currentPage before
                        // this response overwrites it, so this check must stay ahead of the
                        // assignment below.
                        if (currentPage == 0) {
                            invoiceRecordAdapter.refresh(response.getData().getList());
                        } else {
                            invoiceRecordAdapter.loadMore(response.getData().getList());

                        }
                        currentPage = response.getData().getCurrentPage();
                    }
                }, show_dialog);
    }


    @OnItemClick(R.id.lv_invoice_record)
    public void OnInvoiceRecordItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Bundle bundle = new Bundle();
        // The detail screen receives only the record's id under the key "id".
        bundle.putInt("id",invoiceRecordAdapter.getItem(i).getId());
        JumpIntent.jump(this,InvoiceRecordInfoActivity.class,bundle);
    }

}
