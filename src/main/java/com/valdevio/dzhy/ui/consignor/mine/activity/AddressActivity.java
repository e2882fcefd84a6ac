/*
 * Shows the user's address book. It can be searched by a typed term, each row can be edited or
 * deleted, and a button adds an address. The same screen also serves as a picker: the request code
 * it was started with decides whether tapping a row returns that address as a start point, end
 * point, invoice or company address, or does nothing. The list is reloaded after refresh, search,
 * delete and any add or edit result, each time with the last searched term.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.C;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayoutDirection;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.Address;
import com.valdevio.dzhy.networks.consignor.request.AddressDeleteUserAddressRequest;
import com.valdevio.dzhy.networks.consignor.request.AddressFindUserAddressRequest;
import com.valdevio.dzhy.networks.consignor.response.AddressFindUserAddressResponse;
import com.valdevio.dzhy.ui.consignor.mine.adapter.AddressAdapter;

/**
 * 地址薄
 */
public class AddressActivity extends BaseActivity {

    @BindView(R.id.address_lv)
    ListView addressLv;

    @BindView(R.id.refresh_srl)
    SwipyRefreshLayout refreshSrl;

    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;
    @BindView(R.id.search_et)
    EditText search_et;

    AddressAdapter addressAdapter;
    /**
     * Starts empty and changes only in searchAddress; refresh, delete and add or edit results
     * reuse the last term.
     */
    private String search = "";
    /**
     * Read once in initData, and -1 when no request code came with the intent. It decides what, if
     * anything, a tapped row returns.
     */
    int requestCode;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        addressLv.setEmptyView(emptyListRl);
    }

    @Override
    protected void initData() {
        requestCode = JumpIntent.getRequestCode(this, -1);
        requestAddressList();
    }

    @Override
    protected void initControl() {
        addressAdapter = new AddressAdapter(this);
        addressLv.setAdapter(addressAdapter);
    }

    @Override
    protected void initListener() {

        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The spinner is cleared at once; the reload uses the current search term.
                refreshSrl.setRefreshing(false);
                requestAddressList();
            }
        });
        addressAdapter.setOnAddressButtonClickListener(new AddressAdapter.OnAddressButtonClickListener() {
            @Override
            public void onClickEditAddress(Address address) {
                jumpToEditAddress(address);
            }

            @Override
            public void onClickDeleteAddress(Address address) {
                requestDeleteAddress(address);
            }
        });
    }

    private void requestAddressList() {
        // Sends the stored term, not the text box contents, so text that was typed but not
        // searched is ignored.
        NetWork.request(this, new AddressFindUserAddressRequest(search), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                AddressFindUserAddressResponse resp = (AddressFindUserAddressResponse) response;
                addressAdapter.refresh(resp.getData());
            }
        });
    }

    private void requestDeleteAddress(Address address) {
        // The whole Address is sent. On success the list is fetched again rather than the row
        // being removed locally.
        NetWork.request(this, new AddressDeleteUserAddressRequest(address), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtils.show("删除成功");
                requestAddressList();
            }
        });
    }

    private void jumpToEditAddress(Address address) {
        Bundle bundle = new Bundle();
        // The address goes to the edit screen as a Parcelable under the key item. The screen is
        // started with the edit request code, while jumpToNewAddress uses the new address code.
        bundle.putParcelable("item", address);
        JumpIntent.jump(this, AddressNewActivity.class, bundle, C.code.request.address_edit);
    }

    @OnClick(R.id.right_add_ll)
    public void jumpToNewAddress(View view) {
        JumpIntent.jump(this, AddressNewActivity.class, C.code.request.address_new);
    }

    @OnItemClick(R.id.address_lv)
    public void onClickAddressItem(AdapterView<?> adapterView, View view, int i, long l) {
        // Example: opened with choose_starting_point, tapping row 2 puts that row's address under
        // item, sets the choose_starting_point result code and closes. Opened with -1 or any code
        // not listed, the tap does nothing and the screen stays open.
        Address address = addressAdapter.getItem(i);
        Intent intent = new Intent();
        intent.putExtra("item", address);
        switch (requestCode) {
            case C.code.request.choose_starting_point:
                setResult(C.code.result.choose_starting_point, intent);
                finish();
                break;
            case C.code.request.choose_terminal_point:
                setResult(C.code.result.choose_terminal_point, intent);
                finish();
                break;

            case C.code.request.choose_invoice_address:
                setResult(C.code.result.choose_invoice_address, intent);
                finish();
                break;

            case C.code.request.choose_company_address:
                setResult(C.code.result.choose_company_address, intent);
                finish();
                break;
        }
    }

    @OnClick(R.id.search_tv)
    public void searchAddress(View view) {
        // The typed text is trimmed, so leading or trailing spaces never reach the request.
        search = search_et.getText().toString().trim();
        requestAddressList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The requestCode parameter shadows the field, so the picker code read in initData is
        // unchanged here. Only the result code is checked, so any child that returns the address
        // new or edit code triggers a reload.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == C.code.result.address_new || resultCode == C.code.result.address_edit) {
            requestAddressList();
        }
    }
}
