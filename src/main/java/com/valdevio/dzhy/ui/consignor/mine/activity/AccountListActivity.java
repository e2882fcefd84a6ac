/*
 * Lists the user's accounts and lets the user switch the active one. The list is fetched at start,
 * on each pull to refresh, and after a switch. A switch sends the chosen account's company bank
 * card id. On success it updates the cached shipper info with the new account name, reloads the
 * list, and posts an event for other listeners. requestAccountList fills the adapter, so
 * initControl must have created the adapter before any list response is handled.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayoutDirection;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.mapper.MessageEvent;
import com.valdevio.dzhy.networks.consignor.mapper.Account;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperInfo;
import com.valdevio.dzhy.networks.consignor.request.AccountListRequest;
import com.valdevio.dzhy.networks.consignor.request.AccountSwitchRequest;
import com.valdevio.dzhy.networks.consignor.response.AccountListResponse;
import com.valdevio.dzhy.ui.consignor.mine.adapter.AccountListAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 账户列表
 */
public class AccountListActivity extends BaseActivity {

    @BindView(R.id.accunt_lv)
    ListView accunt_lv;

    @BindView(R.id.refresh_srl)
    SwipyRefreshLayout refreshSrl;

    @BindView(R.id.empty_list_tv)
    TextView emptyListTv;
    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;

    AccountListAdapter adapter;

    /**
     * Holds the most recent list from the server; each successful load replaces it.
     */
    private List<Account> dataList;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_account_list);
        ButterKnife.bind(this);
        // The ListView shows empty_list_rl instead of rows whenever the adapter reports no items.
        accunt_lv.setEmptyView(emptyListRl);
    }

    @Override
    protected void initData() {
        requestAccountList();
    }

    @Override
    protected void initControl() {
        adapter = new AccountListAdapter(this);
        accunt_lv.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The spinner is stopped at once rather than when the reload finishes, so it never
                // waits on the network.
                refreshSrl.setRefreshing(false);
                requestAccountList();
            }
        });

        // Called when a row's change action is tapped. Only the account item is used; position is
        // ignored.
        adapter.setOnClickListener(new AccountListAdapter.OnChangeClickListener() {
            @Override
            public void onChangeClick(int position, Account item) {
                requestAccountSwitch(item);
            }
        });
    }

    private void requestAccountList() {
        NetWork.request(this, new AccountListRequest(), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                AccountListResponse listResponse = (AccountListResponse) response;
                dataList = listResponse.getData();
                adapter.refresh(dataList);
            }
        });
    }

    private void requestAccountSwitch(final Account item) {
        // The server learns which account was chosen only through its company bank card id.
        NetWork.request(this, new AccountSwitchRequest(item.getCompanyBankcardId()), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtils.show("切换账户成功");
                // Updates the cached user's shipper info in place and stores it again with
                // refresh, so later reads of the user see the new account name without another
                // request.
                ShipperInfo shipperInfo = User.INSTANCE.getUserInfo().getUserShipperResult();
                shipperInfo.setCompanyAccountName(item.getAccountName());
                User.INSTANCE.refresh(shipperInfo);
                // The list is fetched again so it matches the server after the switch. The event
                // carries the string account switch for any subscriber.
                requestAccountList();
                EventBus.getDefault().post(new MessageEvent("account switch"));
            }
        });
    }
}
