/*
 * Lists load/unload address pairs available for invoicing under a chosen company bank account and
 * opens the invoice screen for the pair tapped. initData first fetches the account list, fills the
 * spinner and picks the account flagged as current, then asks for the address list with the
 * current search text and account id. Choosing another account, pressing search or receiving an
 * "invoice update" event all rerun that address request. The adapters are created in initControl
 * and the list request fills them; the EventBus registration made there is paired with the
 * unregister in onDestroy.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.views.ListViewInScrollView;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.App;
import com.valdevio.dzhy.networks.common.mapper.MessageEvent;
import com.valdevio.dzhy.networks.consignor.mapper.Account;
import com.valdevio.dzhy.networks.consignor.mapper.FindInvoiceAddressList;
import com.valdevio.dzhy.networks.consignor.mapper.InvoiceOrderListSearchIo;
import com.valdevio.dzhy.networks.consignor.request.AccountListRequest;
import com.valdevio.dzhy.networks.consignor.request.PersonalFindInvoiceAddressListRequest;
import com.valdevio.dzhy.networks.consignor.response.AccountListResponse;
import com.valdevio.dzhy.networks.consignor.response.PersonalFindInvoiceAddressListResponse;
import com.valdevio.dzhy.ui.consignor.goods.adapter.AccountSpinnerAdapter;
import com.valdevio.dzhy.ui.consignor.mine.adapter.InvoiceAddressAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceGoodsSourceActivity extends BaseActivity {

    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.account_sp)
    Spinner account_sp;
    @BindView(R.id.lv_invoice)
    ListViewInScrollView lv_invoice;


    private InvoiceAddressAdapter invoiceAdapter;
    private AccountSpinnerAdapter accountSpinnerAdapter;
    private int currentPage = 0;
    /**
     * Bank card id of the selected account; sent with every address request and passed on to the
     * invoice screen.
     */
    private int currentAccountId;
    private int iSinvoice = 2;
    private InvoiceOrderListSearchIo invoiceOrderListSearchIo = null;
    /**
     * Search text sent with the address request; it starts empty and changes only when the search
     * button is pressed, so typing alone does not alter the query.
     */
    private String search = "";
    private List<Account> accounts = new ArrayList<>();


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_invoice_goods_source);
        ButterKnife.bind(this);
        // Shows emptyListRl instead of the list whenever the adapter has no rows.
        lv_invoice.setEmptyView(emptyListRl);
    }

    @Override
    protected void initData() {
        invoiceOrderListSearchIo = new InvoiceOrderListSearchIo();
        invoiceOrderListSearchIo.setiSinvoice(iSinvoice);

        // The account list has to arrive first because the address request is built from
        // currentAccountId, which is chosen from these accounts.
        requestAccountList();
    }


    private void requestAccountList(){
        NetWork.request(this, new AccountListRequest(), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                AccountListResponse response = (AccountListResponse) baseResponse;
                // The server's list replaces the local one and is handed straight to the spinner
                // adapter.
                accounts = response.getData();
                accountSpinnerAdapter.setDataSet(accounts);

                // If several accounts are flagged current the last one wins; if none is,
                // currentAccountId keeps its previous value.
                for (int i = 0; i < accounts.size(); i++) {
                    if (accounts.get(i).getIsCurrentAccount() == 1) {
                        currentAccountId = accounts.get(i).getCompanyBankcardId();
                        account_sp.setSelection(i);
                    }
                }
                //重置账户，请求供应货源列表
                requestFindInvoiceList(true,true);
            }
        },false);
    }




    /**
     * refresh resets currentPage to 0 and show_dialog is passed through to NetWork.request; the
     * request carries only the search text and account id, and each response replaces the whole
     * adapter content.
     */
    private void requestFindInvoiceList(boolean refresh, boolean show_dialog) {
        if (refresh) {
            currentPage = 0;
        }
        NetWork.request(this, new PersonalFindInvoiceAddressListRequest(search,
                currentAccountId), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                PersonalFindInvoiceAddressListResponse response = (PersonalFindInvoiceAddressListResponse)
                        baseResponse;
                invoiceAdapter.refresh(response.getData());


            }

        }, show_dialog);
    }

    @Override
    protected void initControl() {
        accountSpinnerAdapter = new AccountSpinnerAdapter(this);
        account_sp.setAdapter(accountSpinnerAdapter);

        invoiceAdapter = new InvoiceAddressAdapter(this);
        lv_invoice.setAdapter(invoiceAdapter);

        // Registered here so onMessageEvent can receive events; onDestroy unregisters to end
        // delivery with the activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {

        lv_invoice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped row's address pair is sent with the selected account id: load and
                // unload ids, full addresses and abbreviations.
                FindInvoiceAddressList invoiceAddressList = invoiceAdapter.getItem(i);

                Bundle bundle = new Bundle();
                bundle.putInt("companyBankcardId", currentAccountId);
                bundle.putString("LoadAddressId", invoiceAddressList.getLoadAddressId());
                bundle.putString("LoadAddress", invoiceAddressList.getLoadAddress());
                bundle.putString("LoadAbbreviationAddress", invoiceAddressList.getLoadAbbreviationAddress());
                bundle.putString("UnloadAddressId", invoiceAddressList.getUnloadAddressId());
                bundle.putString("UnloadAddress", invoiceAddressList.getUnloadAddress());
                bundle.putString("UnloadAbbreviationAddress", invoiceAddressList.getUnloadAbbreviationAddress());
                JumpIntent.jump(InvoiceGoodsSourceActivity.this, InvoiceActivity.class, bundle);

            }
        });

        account_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Picking another account stores its bank card id and reloads the address list
                // from the first page with a dialog.
                Account account = (Account)adapterView.getItemAtPosition(i);
                currentAccountId = account.getCompanyBankcardId();
                requestFindInvoiceList(true,true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }


    @OnClick(R.id.title_right_tv)
    public void titleRightTv(View view) {
        JumpIntent.jump(this, InvoiceRecordActivity.class);
    }


    @OnClick(R.id.search_tv)
    public void searchAddress(View view) {
        // Trims surrounding spaces, so a query of only spaces is sent as empty.
        search = search_et.getText().toString().trim();
        requestFindInvoiceList(true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {

        // TextUtils.equals tolerates a null message, which simply does not match.
        if (TextUtils.equals(messageEvent.getMessage(), "invoice update")) {
            // The dialog is shown only if App reports this activity as the current base activity,
            // so a refresh triggered while another screen is in front runs silently.
            requestFindInvoiceList(true, InvoiceGoodsSourceActivity.this == App
                    .getBaseActivity());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events being delivered to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
