/*
 * Shows the shipper's orders in a tabbed, paged list and runs batch payment and batch audit on
 * selected orders. Loading begins with the account list. The current account sets currentAccountId
 * and the search filter before the first page is fetched. Tab, spinner, filter, pull and outside
 * refresh signals all lead into requestOrderList. Checking rows updates a tri-state selection that
 * is sent to the server, which returns the count and totals kept in orderSelectInfo; batch pay and
 * audit send those server figures back. Tab badge counts are written into the shared OrderState
 * constants, which both the tab strip and the grid menu read.
 */
package com.valdevio.dzhy.ui.consignor.order;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.BaseCheckAdaptor;
import com.lorrovik.alib.base.BaseFragment;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.utils.StringFormatUtil;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.utils.statusbar.StatusBarUtil;
import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.TitleView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayoutDirection;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.App;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.mapper.MessageEvent;
import com.valdevio.dzhy.networks.common.mapper.TabLayoutSelectEvent;
import com.valdevio.dzhy.networks.common.request.AccountTestPayPasswordRequest;
import com.valdevio.dzhy.networks.consignor.mapper.Account;
import com.valdevio.dzhy.networks.consignor.mapper.OrderInList;
import com.valdevio.dzhy.networks.consignor.mapper.OrderListSearchIo;
import com.valdevio.dzhy.networks.consignor.mapper.OrderSelectInfo;
import com.valdevio.dzhy.networks.consignor.request.AccountListRequest;
import com.valdevio.dzhy.networks.consignor.request.OrderExamineListRequest;
import com.valdevio.dzhy.networks.consignor.request.OrderFindOrderListInShipperCountRequest;
import com.valdevio.dzhy.networks.consignor.request.OrderFindOrderListInShipperRequest;
import com.valdevio.dzhy.networks.consignor.request.OrderFindOrderNoPaySumRequest;
import com.valdevio.dzhy.networks.consignor.request.OrderOrderBatchExamineRequest;
import com.valdevio.dzhy.networks.consignor.request.OrderOrderNoPayListRequest;
import com.valdevio.dzhy.networks.consignor.response.AccountListResponse;
import com.valdevio.dzhy.networks.consignor.response.OrderFindOrderListInShipperCountResponse;
import com.valdevio.dzhy.networks.consignor.response.OrderFindOrderListInShipperResponse;
import com.valdevio.dzhy.networks.consignor.response.OrderFindOrderNoPaySumResponse;
import com.valdevio.dzhy.ui.consignor.goods.adapter.AccountSpinnerAdapter;
import com.valdevio.dzhy.ui.consignor.mine.activity.IdentityCheckActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.PaymentPasswordActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.StatisticsActivity;
import com.valdevio.dzhy.ui.consignor.mine.dialog.WithDrawPassDialog;
import com.valdevio.dzhy.ui.consignor.order.activity.OrderDetailActivity;
import com.valdevio.dzhy.ui.consignor.order.activity.SearchOrderActivity;
import com.valdevio.dzhy.ui.consignor.order.adapter.OrderAdapter;
import com.valdevio.dzhy.ui.consignor.order.dialog.OrderWaitPayFilterDialog;
import com.valdevio.dzhy.ui.consignor.order.dialog.WaybillTipsDialog;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OnNeedRefreshOrderListener;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;
import com.valdevio.dzhy.utils.DateUtils;
import com.valdevio.dzhy.widget.GridDivider;
import com.valdevio.dzhy.widget.SlideTabView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment implements OnNeedRefreshOrderListener {

    Unbinder unbinder;
    @BindView(R.id.m_title)
    TitleView mTitle;
    @BindView(R.id.order_rt)
    SlideTabView slideTabView;
    @BindView(R.id.order_lv)
    ListViewInScrollView orderLv;
    @BindView(R.id.refresh_srl)
    SwipyRefreshLayout refreshSrl;
    @BindView(R.id.m_menu_layout)
    RelativeLayout mMenuLayout;
    @BindView(R.id.order_search_tv)
    TextView order_search_tv;
    @BindView(R.id.recyclerview_content)
    RecyclerView menuRecyclerView;
    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;
    /**
     * Adapter for the grid menu overlay; it is created in initView and reloaded by refreshTabCount
     * after the badge counts change.
     */
    private GridRecyclerViewAdapter mGridAdapter;
    @BindView(R.id.ll_filter)
    LinearLayout ll_filter;
    @BindView(R.id.view)
    View view;

    private AccountSpinnerAdapter accountSpinnerAdapter;
    private OrderAdapter orderAdapter;

    @BindView(R.id.wait_pay_account_sp)
    Spinner wait_pay_account_sp;

    @BindView(R.id.waitPay_count_tv)
    TextView waitPay_count_tv;
    @BindView(R.id.waitPay_price_tv)
    TextView waitPay_price_tv;

    @BindView(R.id.nonPay_count_tv)
    TextView nonPay_count_tv;
    @BindView(R.id.nonPay_price_tv)
    TextView nonPay_price_tv;
    @BindView(R.id.nonPay_layout)
    RelativeLayout mNonPayLayout;

    @BindView(R.id.wait_settlement_layout)
    RelativeLayout mSettlementLayout;
    @BindView(R.id.settlement_check_iv)
    ImageView check_iv;
    @BindView(R.id.title_right_tv)
    TextView title_right_tv;
    @BindView(R.id.settlement_tv)
    TextView settlementTv;

    /**
     * Bank card id of the account whose orders are shown. It stays 0 until requestAccountList or
     * the spinner sets it, and it is sent with the list, count, sum, pay and audit requests.
     */
    private int currentAccountId;
    /**
     * Select-all states mirrored by check_iv: nothing chosen, an all-check with some rows left
     * out, and a full all-check.
     */
    private final int STATUS_UNALLCHECK = 0;
    private final int STATUS_MIDDLE = 1;
    private final int STATUS_ALLCHECK = 2;
    /**
     * Tells the sum request how to read idList: TYPE_UNALLCHECK sends the chosen ids,
     * TYPE_ALLCHECK sends the ids left out of an all-check.
     */
    private final int TYPE_UNALLCHECK = 0;
    private final int TYPE_ALLCHECK = 1;
    private int currentStatus = 0;
    /**
     * Order ids sent with the sum request; whether they are included or excluded depends on
     * currentType.
     */
    private int[] idList;
    private int currentType;
    /**
     * Server-computed count and totals for the current selection, whose order id list and totals
     * batch pay and audit send on. It is null after a pay or audit succeeds, an empty object after
     * a reset, and requestOrderNonPayInfo also writes it.
     */
    private OrderSelectInfo orderSelectInfo;
    /**
     * Tab whose orders are listed; it is the first entry of tabValues2() until a tab is chosen.
     */
    private OrderState showOrderState = OrderState.tabValues2()[0];
    /**
     * Page sent with the list request. A refresh sets it to 0, and each successful response
     * replaces it with the page number the server reports.
     */
    int currentPage = 0;
    /**
     * True once the loaded rows reach the server's total, so every order is on screen and the
     * selection can be sent as a plain list of checked ids.
     */
    private boolean hasRequestAll = false;
    /**
     * Filter sent with list and sum requests; the filter dialog replaces it and the account
     * spinner writes the bank card id into it.
     */
    private OrderListSearchIo orderListSearchIo = new OrderListSearchIo();
    private List<Account> accounts = new ArrayList<>();
    private boolean isRequesting = false;
    /**
     * Raised for each list request and in onDestroyView; a response whose captured number no
     * longer matches is treated as stale.
     */
    private int requestSeq = 0;

    @Override
    protected View bindView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_order, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // Sizes the placeholder view to the status bar height so the title sits below the bar.
        StatusBarUtil.setViewToStatusBarHeight(getContext(), view);
        // The title's right icon appears only when the user's wallet is enabled; the right text
        // stays hidden until a wallet tab shows it.
        mTitle.setRightIv(User.INSTANCE.walletAble() ? true : false);
        title_right_tv.setVisibility(View.GONE);
        // The order-state menu is laid out three cells per row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        menuRecyclerView.setLayoutManager(manager);
        mGridAdapter = new GridRecyclerViewAdapter();
        menuRecyclerView.setAdapter(mGridAdapter);
        menuRecyclerView.addItemDecoration(new GridDivider(getActivity(), 2, getResources().getColor(R.color.line)));
    }

    @Override
    public void initData() {
        // Orders are not loaded here, because the list request needs currentAccountId, which the
        // account list response sets.
        requestAccountList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Tab counts are refreshed each time the fragment becomes visible to the user.
        if (isVisibleToUser) {
            requestOrderCount();
        }
    }

    @Override
    protected void initControl() {
        accountSpinnerAdapter = new AccountSpinnerAdapter(getActivity());
        wait_pay_account_sp.setAdapter(accountSpinnerAdapter);

        orderAdapter = new OrderAdapter((BaseActivity) getActivity());
        orderLv.setAdapter(orderAdapter);
        orderLv.setEmptyView(emptyListRl);
        // Matched by the unregister in onDestroyView; both subscribers below run on the main
        // thread.
        EventBus.getDefault().register(this);
        // Row checkboxes are offered only to wallet users, the same users who get the batch pay
        // and audit bar.
        if (User.INSTANCE.walletAble()) {
            orderAdapter.setCheckAble(true);
        } else {
            orderAdapter.setCheckAble(false);
        }

    }

    @Override
    protected void initListener() {
        // Lets pay or audit actions reach this fragment through onNeedRefreshOrder; removed again
        // in onDestroyView.
        OrderOperate.addListener(this);
        slideTabView.setOnCheckedChangeListener(new SlideTabView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(int id) {
                // The tab index maps straight into OrderState.tabValues2(), the same array the
                // grid menu uses, so both stay in step.
                showOrderState = OrderState.tabValues2()[id];
                // Only wallet users get a bottom bar. The pay tab shows batch pay with the filter
                // and statistics link, the audit tab shows batch audit without the filter, the
                // non-payment tab shows the non-pay totals, and every other tab hides them all.
                if (User.INSTANCE.walletAble() && OrderState.WAIT_PAY.getState() == showOrderState.getState()) {
                    mSettlementLayout.setVisibility(View.VISIBLE);
                    mNonPayLayout.setVisibility(View.GONE);
                    ll_filter.setVisibility(View.VISIBLE);
                    title_right_tv.setVisibility(View.VISIBLE);
                    settlementTv.setText("批量付款");
                } else if (User.INSTANCE.walletAble() && OrderState.WAIT_AUDIT.getState() == showOrderState.getState()) {
                    mSettlementLayout.setVisibility(View.VISIBLE);
                    mNonPayLayout.setVisibility(View.GONE);
                    ll_filter.setVisibility(View.GONE);
                    title_right_tv.setVisibility(View.VISIBLE);
                    settlementTv.setText("批量审核");
                } else if (User.INSTANCE.walletAble() && OrderState.NON_PAYMENT.getState() == showOrderState.getState()) {
                    mSettlementLayout.setVisibility(View.GONE);
                    ll_filter.setVisibility(View.GONE);
                    title_right_tv.setVisibility(View.GONE);
                    mNonPayLayout.setVisibility(View.VISIBLE);
                } else {
                    mSettlementLayout.setVisibility(View.GONE);
                    ll_filter.setVisibility(View.GONE);
                    title_right_tv.setVisibility(View.GONE);
                    mNonPayLayout.setVisibility(View.GONE);
                }
                // The adapter learns the new state before the list is reloaded from page 0.
                orderAdapter.checkOrderStatus(showOrderState);
                requestOrderList(true, true);
            }
        });
        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The swipe spinner is cleared at once; any progress shown comes from the
                // request's own dialog.
                refreshSrl.setRefreshing(false);
                // A pull from the top reloads page 0 and the tab counts. A pull from the bottom
                // asks for more rows, and that load is dropped while another list request is
                // pending.
                requestOrderList(direction == SwipyRefreshLayoutDirection.TOP, true);
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    requestOrderCount();
                }
                // The non-payment totals are recomputed on a pull in either direction.
                if (showOrderState.getState() == OrderState.NON_PAYMENT.getState()) {
                    requestOrderNonPayInfo();
                }
            }
        });
        // Each checkbox change recomputes the selection summary through judgeByStatusAndType.
        orderAdapter.setOnCheckChangeListener(new BaseCheckAdaptor.OnCheckChangeListener() {
            @Override
            public void onCheckChange(boolean is_check_all) {
                judgeByStatusAndType();
            }
        });
        wait_pay_account_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The chosen account updates both the id and the filter, then the list reloads
                // from page 0.
                Account account = (Account) parent.getItemAtPosition(position);
                currentAccountId = account.getCompanyBankcardId();
                orderListSearchIo.setCompanyBankcardId(currentAccountId);
                requestOrderList(true, true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Turns the adapter's checkboxes into idList, currentType and currentStatus, then asks the
     * server for the sum or clears it. Example: 20 of 50 orders loaded and select-all tapped gives
     * STATUS_ALLCHECK with no excluded ids; unchecking two rows moves to STATUS_MIDDLE and sends
     * those two ids with TYPE_ALLCHECK, so the server is asked about the other 48.
     */
    private void judgeByStatusAndType() {

        // With TYPE_ALLCHECK the id list holds the excluded (unchecked) orders instead of the selected ones
        if (hasRequestAll) {
            currentType = TYPE_UNALLCHECK;
            idList = orderAdapter.getCheckedFieldIntArray("orderId");
            if (idList.length > 0) {
                // With every row loaded, the icon shows either all or none; the middle state is
                // not used in this branch.
                currentStatus = orderAdapter.isCheckAll() ? STATUS_ALLCHECK : STATUS_UNALLCHECK;
                requestOrderSelectInfo();
            } else {
                resetOrderSelectInfo();
            }
        } else {
            // No all-check is active, so only the ticked rows are sent.
            if (currentStatus == STATUS_UNALLCHECK) {
                idList = orderAdapter.getCheckedFieldIntArray("orderId");
                if (idList.length > 0) {
                    currentType = TYPE_UNALLCHECK;
                    requestOrderSelectInfo();
                } else {
                    resetOrderSelectInfo();
                }

            } else if (currentStatus == STATUS_MIDDLE) {
                idList = orderAdapter.getUnCheckedFieldIntArray("orderId");
                // Once no row is left out, a middle selection becomes a full one again.
                if (idList.length == 0) {
                    currentStatus = STATUS_ALLCHECK;
                }
                currentType = TYPE_ALLCHECK;
                requestOrderSelectInfo();
            } else if (currentStatus == STATUS_ALLCHECK) {
                idList = orderAdapter.getUnCheckedFieldIntArray("orderId");
                // Unticking any row turns a full selection into a middle one.
                if (idList.length > 0) {
                    currentStatus = STATUS_MIDDLE;
                }
                currentType = TYPE_ALLCHECK;
                requestOrderSelectInfo();
            }
        }
    }

    /**
     * Clears the pay bar after a pay or audit succeeds. With orderSelectInfo null, another batch
     * tap shows the error toast until a selection is summed or reset again.
     */
    private void resetOrderWaitPayInfo() {
        orderSelectInfo = null;
        waitPay_count_tv.setText(String.valueOf(0));
        waitPay_price_tv.setText(" ¥0.00");
    }

    /**
     * An empty OrderSelectInfo is used instead of null so refreshBottomInfo has an object to read
     * its count and total from.
     */
    private void resetOrderSelectInfo() {
        idList = new int[]{};
        currentType = TYPE_UNALLCHECK;
        currentStatus = STATUS_UNALLCHECK;
        orderSelectInfo = new OrderSelectInfo();
        refreshBottomInfo();
    }

    /**
     * Shows the server's count and rounded tax total with a yuan sign, and sets check_iv to match
     * currentStatus.
     */
    private void refreshBottomInfo() {
        waitPay_count_tv.setText(String.valueOf(orderSelectInfo.getCount()));
        waitPay_price_tv.setText(" ¥" + StringFormatUtil.doubleRounding(orderSelectInfo.getTotalTax()));
        switch (currentStatus) {
            case STATUS_UNALLCHECK:
                check_iv.setImageResource(R.mipmap.icon_tick_nor);
                break;
            case STATUS_MIDDLE:
                check_iv.setImageResource(R.mipmap.icon_tick_line);
                break;
            case STATUS_ALLCHECK:
                check_iv.setImageResource(R.mipmap.icon_tick_pre);
                break;
        }
    }

    /**
     * Same display as the pay bar, written into the non-payment bar.
     */
    private void refreshNonPayInfo() {
        nonPay_count_tv.setText(String.valueOf(orderSelectInfo.getCount()));
        nonPay_price_tv.setText(" ¥" + StringFormatUtil.doubleRounding(orderSelectInfo.getTotalTax()));
    }

    /**
     * Sends the tab's server state, the filter, idList, the account and currentType; the answer
     * replaces orderSelectInfo.
     */
    private void requestOrderSelectInfo() {

        NetWork.request(getActivity(), new OrderFindOrderNoPaySumRequest(showOrderState.getServerState(),
                orderListSearchIo, idList, currentAccountId, currentType), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Answers that arrive after the view is gone are dropped, since the views they
                // would update are unbound.
                if (getView() == null) return;
                OrderFindOrderNoPaySumResponse orderFindOrderNoPaySumResponse = (OrderFindOrderNoPaySumResponse) baseResponse;
                orderSelectInfo = orderFindOrderNoPaySumResponse.getData();
                refreshBottomInfo();
            }
        }, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse baseResponse) {
                if (getView() == null) return;
                // On failure the selection is cleared, so no ticks stay on screen without a
                // matching sum.
                currentStatus = STATUS_UNALLCHECK;
                orderAdapter.uncheckAll();
                ToastUtils.show(baseResponse.getMsg());
            }
        });

    }

    /**
     * Totals for the whole non-payment tab: an empty filter and an empty id list with type 1, the
     * TYPE_ALLCHECK value, so no order is left out. The answer is stored in orderSelectInfo as
     * well.
     */
    private void requestOrderNonPayInfo() {
        // Zeros are shown first, so old figures do not stay on screen while the request is
        // pending.
        resetOrderNonPayInfo();
        int[] ids = new int[]{};
        OrderListSearchIo orderListSearchIo = new OrderListSearchIo();
        NetWork.request(getActivity(), new OrderFindOrderNoPaySumRequest(showOrderState.getServerState(),
                orderListSearchIo, ids, currentAccountId, 1), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (getView() == null) return;
                OrderFindOrderNoPaySumResponse orderFindOrderNoPaySumResponse = (OrderFindOrderNoPaySumResponse) baseResponse;
                orderSelectInfo = orderFindOrderNoPaySumResponse.getData();
                refreshNonPayInfo();
            }
        }, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse baseResponse) {
                if (getView() == null) return;
                currentStatus = STATUS_UNALLCHECK;
                orderAdapter.uncheckAll();
                ToastUtils.show(baseResponse.getMsg());
            }
        });
    }

    private void resetOrderNonPayInfo() {
        nonPay_count_tv.setText(String.valueOf(0));
        nonPay_price_tv.setText(" ¥" + "0.00");
    }

    private void requestAccountList() {
        // The trailing false sits where requestOrderList passes its show_dialog flag, so this call
        // requests no loading dialog.
        NetWork.request(getActivity(), new AccountListRequest(), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (getView() == null) return;
                AccountListResponse accountListResponse = (AccountListResponse) baseResponse;
                accounts = accountListResponse.getData();
                accountSpinnerAdapter.setDataSet(accounts);
                // The account flagged as current is preselected. If several are flagged, the last
                // one wins; if none is, currentAccountId keeps its earlier value.
                for (int i = 0; i < accounts.size(); i++) {
                    if (accounts.get(i).getIsCurrentAccount() == 1) {
                        currentAccountId = accounts.get(i).getCompanyBankcardId();
                        wait_pay_account_sp.setSelection(i);
                        orderListSearchIo.setCompanyBankcardId(currentAccountId);
                    }
                }
                // If the spinner also reports the new selection and starts its own refresh,
                // requestSeq makes only the later response count.
                requestOrderList(true, true);
            }
        }, false);
    }

    /**
     * A page load made while a request is in flight is dropped, not queued. A refresh replaces
     * the request in flight, whose late response is ignored. refresh=true restarts from page 0.
     */
    private void requestOrderList(boolean refresh, boolean show_dialog) {
        if (isRequesting && !refresh)
            return;
        isRequesting = true;
        // Each call keeps its own number, compared with requestSeq when the answer arrives.
        final int seq = ++requestSeq;
        if (refresh) {
            currentPage = 0;
        }
        NetWork.request(getActivity(), new OrderFindOrderListInShipperRequest(showOrderState,
                orderListSearchIo, currentAccountId, currentPage), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // This check drops a replaced request and one that outlived the view, because
                // onDestroyView raises requestSeq; that is why no getView check is needed here.
                if (seq != requestSeq)
                    return;
                isRequesting = false;
                OrderFindOrderListInShipperResponse response = (OrderFindOrderListInShipperResponse) baseResponse;
                // Page 0 replaces the rows and clears the selection, since ids picked from the old
                // rows no longer apply.
                if (currentPage == 0) {
                    orderAdapter.refresh(response.getData().getListResult().getList());
                    hasRequestAll = orderAdapter.getCount() >= response.getData().getListResult().getTotal();
                    resetOrderSelectInfo();
                } else {
                    orderAdapter.loadMore(response.getData().getListResult().getList());
                    hasRequestAll = orderAdapter.getCount() >= response.getData().getListResult().getTotal();
                    // Under an all-check the newly loaded rows are ticked too, so the screen keeps
                    // showing every order except the excluded ids.
                    if (currentType == TYPE_ALLCHECK) {
                        ArrayList<OrderInList> list = new ArrayList<>(response.getData().getListResult().getList());
                        orderAdapter.checkList(list);
                    }
                }
                currentPage = response.getData().getListResult().getCurrentPage();
                // The non-payment totals follow each successful list load on that tab.
                if (showOrderState.getState() == OrderState.NON_PAYMENT.getState()) {
                    requestOrderNonPayInfo();
                }
            }
        }, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse baseResponse) {
                // Only the current request clears the flag, so a stale error cannot reopen page
                // loads while a newer request runs; the message is shown either way.
                if (seq == requestSeq)
                    isRequesting = false;
                ToastUtils.show(baseResponse.getMsg());
            }
        }, show_dialog);
    }

    private void requestOrderCount() {
        // Fetches the per-state counts for the badges; the counts are applied only when the
        // response code is "0".
        NetWork.request(getActivity(), new OrderFindOrderListInShipperCountRequest(showOrderState, currentAccountId), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (getView() == null) return;
                OrderFindOrderListInShipperCountResponse response = (OrderFindOrderListInShipperCountResponse) baseResponse;
                if ("0".equals(baseResponse.getCode())) {
                    refreshTabCount(response.getData());
                }

            }
        }, false);
    }

    /**
     * Maps each server state to its count and writes the counts into the shared OrderState
     * constants; states missing from the answer get 0. Example: an answer listing only the pay
     * tab's server state with count 3 leaves that badge at 3 and every other badge at 0.
     */
    private void refreshTabCount(List<OrderFindOrderListInShipperCountResponse.StatusCount> data) {
        Map<Integer, Integer> map = new HashMap<Integer, Integer>();
        for (OrderFindOrderListInShipperCountResponse.StatusCount status : data) {
            map.put(status.getStatus(), status.getCount());
        }

        List<OrderState> lists = new ArrayList<>();
        for (OrderState state : OrderState.tabValues2()) {
            if (map.containsKey(state.getServerState())) {
                state.setCount(map.get(state.getServerState()));
            } else {
                state.setCount(0);
            }
            // The completed and all tabs never carry a badge, whatever the server returns.
            if (state == OrderState.COMPLETED || state == OrderState.ALL) {
                state.setCount(0);
            }
            lists.add(state);
        }
        // While DateUtils.compareDate() is true, a tips dialog is shown when server status 10 or 6
        // has orders: status 2 when both do, 0 when only 10 does, 1 when only 6 does. Each value
        // is checked for null before unboxing, because absent statuses are not in the map.
        if (DateUtils.compareDate()) {

            if ((map.get(10) != null && map.get(6) != null) && (map.get(10) > 0 && map.get(6) > 0)) {
                WaybillTipsDialog.get().setStatus(2).show(getActivity());
            } else if (map.get(10) != null && map.get(10) > 0) {
                WaybillTipsDialog.get().setStatus(0).show(getActivity());
            } else if (map.get(6) != null && map.get(6) > 0) {
                WaybillTipsDialog.get().setStatus(1).show(getActivity());
            }
        }

        // Tabs and grid are rebuilt after the counts are set, so both show the new badges.
        slideTabView.initTab(lists);
        mGridAdapter.initMenu();
    }

    /**
     * Reloads counts and page 0 only when a network refresh is asked for. The loading dialog shows
     * only when this fragment's activity is App.getBaseActivity().
     */
    @Override
    public void onNeedRefreshOrder(OrderOperate from, boolean need_network) {
        if (need_network) {
            requestOrderCount();
            requestOrderList(true, getActivity() == App.getBaseActivity());
        }
    }

    /**
     * Tapping the dimmed backdrop closes the menu.
     */
    @OnClick(R.id.m_menu_layout)
    public void menuDismiss(View view) {
        mMenuLayout.setVisibility(View.GONE);
    }

    /**
     * The empty handler makes the panel clickable, so taps inside it are handled there and do not
     * close the menu.
     */
    @OnClick(R.id.layout_menu)
    public void menuLayout1(View view) {

    }

    @OnClick(R.id.menu_layout)
    public void menuLayout(View view) {
        mMenuLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.order_search_tv)
    public void menuShow(View view) {
        // The search text opens the grid menu rather than a search screen.
        mMenuLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ll_filter)
    public void abnormalOrder(View view) {
        // The filter dialog opens with the current filter; confirming replaces it and reloads page
        // 0.
        OrderWaitPayFilterDialog.get().params(orderListSearchIo)
                .callback(new OrderWaitPayFilterDialog.Callback() {
                    @Override
                    public void onConfirm(OrderListSearchIo io) {
                        orderListSearchIo = io;
                        requestOrderList(true, true);
                    }
                }).show(getActivity());
    }

    @OnClick(R.id.title_bt_right)
    public void searchOrder(View view) {
        JumpIntent.jump(getActivity(), SearchOrderActivity.class);
    }

    @OnClick(R.id.title_right_tv)
    public void statisticsOrder(View view) {
        // Statistics open only for users who pass identity verification; others get a toast.
        if (auditPassCheck()) {
            JumpIntent.jump(getActivity(), StatisticsActivity.class);
        }

    }

    private boolean auditPassCheck() {
        if (User.INSTANCE.isAuditPass()) {
            return true;
        } else {
            ToastUtils.show("您还未实名认证");
            return false;
        }
    }

    @OnItemClick(R.id.order_lv)
    public void onOrderItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The detail screen receives the order id and both area ids of the tapped row.
        Bundle bundle = new Bundle();
        bundle.putInt("id", orderAdapter.getItem(position).getOrderId());
        bundle.putString("loadAreaId", orderAdapter.getItem(position).getLoadAreaId());
        bundle.putString("unLoadAreaId", orderAdapter.getItem(position).getUnLoadAreaId());
        JumpIntent.jump(getActivity(), OrderDetailActivity.class, bundle);
    }

    /**
     * Select-all toggle. With every row loaded, the adapter is toggled and its check listener sums
     * the checked ids. Otherwise currentStatus is set before the adapter changes, so the
     * check-change listener's call to judgeByStatusAndType sees the new mode. When the adapter
     * already shows the target state, judgeByStatusAndType is called directly. Tapping in the
     * middle state clears the selection.
     */
    @OnClick(R.id.cargo_check_ll)
    public void checkAll(View view) {
        if (hasRequestAll) {
            if (orderAdapter.isCheckAll()) {
                orderAdapter.uncheckAll();
            } else {
                orderAdapter.checkAll();
            }
            return;
        }

        if (currentStatus == STATUS_UNALLCHECK) {
            currentStatus = STATUS_ALLCHECK;
            if (orderAdapter.isCheckAll()) {
                judgeByStatusAndType();
            } else {
                orderAdapter.checkAll();
            }

        } else if (currentStatus == STATUS_ALLCHECK) {
            currentStatus = STATUS_UNALLCHECK;
            orderAdapter.uncheckAll();
        } else if (currentStatus == STATUS_MIDDLE) {
            currentStatus = STATUS_UNALLCHECK;
            if (orderAdapter.isCheckNone()) {
                judgeByStatusAndType();
            } else {
                orderAdapter.uncheckAll();
            }
        }
    }

    /**
     * The account-switch message reloads page 0; the dialog shows only in the base activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(MessageEvent messageEvent) {
        if (TextUtils.equals(messageEvent.getMessage(), "account switch")) {
            requestOrderList(true, getActivity() == App.getBaseActivity());
        }
    }

    /**
     * Listeners are removed before the views are unbound, so no order or EventBus callback reaches
     * views that have been released. The list in flight is dropped like a replaced one, and the
     * other answers find no view and return.
     */
    @Override
    public void onDestroyView() {
        OrderOperate.removeListener(this);
        requestSeq++;
        isRequesting = false;
        super.onDestroyView();
        this.unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTabViewSelect(TabLayoutSelectEvent event) {
        slideTabView.setSelectedIndex(event.position);
    }

    /**
     * On the pay tab, loaded rows and a pay password are required, and the server checks the
     * password before paying. On the audit tab the audit is sent at once. On other tabs the tap
     * does nothing.
     */
    @OnClick(R.id.settlement_tv)
    public void batchPay(View view) {
        if (showOrderState.getState() == OrderState.WAIT_PAY.getState()) {
            List<OrderInList> orderInLists = orderAdapter.getArrayList();
            if (orderInLists == null || orderInLists.isEmpty()) {
                ToastUtils.show("暂无需要付款运单");
                return;
            }

            Activity mActivity = getActivity();
            // A value of 1 marks a pay password as set.
            boolean is_set_PayPassword = User.INSTANCE.getUserInfo().getIs_password() == 1;
            if (is_set_PayPassword) {
                WithDrawPassDialog.show(mActivity, new WithDrawPassDialog.Callback() {
                    @Override
                    public void onConfirm(String password) {
                        checkPayPassword(mActivity, password);
                    }

                    @Override
                    public void onForgetPassWord() {
                        JumpIntent.jump(mActivity, IdentityCheckActivity.class);
                    }
                });
            } else {
                // Without a pay password the user is sent to the password screen with these mode
                // extras.
                ToastUtils.show("您还没有设置支付密码");
                Bundle b = new Bundle();
                b.putInt("mode", 4001);
                b.putInt("t_mode", 99);
                JumpIntent.jump(mActivity, PaymentPasswordActivity.class, b);
            }

        } else if (showOrderState.getState() == OrderState.WAIT_AUDIT.getState()) {
            requestOrderAudit();
        }
    }

    /**
     * Sends the ids and totals the server returned for the selection. Success refreshes the
     * counts, clears the pay bar and calls OrderOperate.needRefresh(). With no summed selection,
     * an error toast is shown instead.
     */
    private void requestOrderAudit() {
        if (orderSelectInfo != null) {
            NetWork.request(getActivity(), new OrderExamineListRequest(orderSelectInfo.getOrderIdList(), currentAccountId,
                    orderSelectInfo.getTotal(),
                    orderSelectInfo.getTotalTax(),
                    orderSelectInfo.getFreezeTotal(),
                    orderSelectInfo.getFreezeTotalTax(),
                    orderSelectInfo.getNoFreezeTotal(),
                    orderSelectInfo.getNoFreezeTotalTax())
                    , new OnSuccessCallback() {
                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            requestOrderCount();
                            resetOrderWaitPayInfo();
                            OrderOperate.needRefresh();
                            ToastUtils.show("审核成功");
                        }
                    });
        } else {
            ToastUtils.show("处理错误，请稍后再试");
        }
    }


    /**
     * Payment starts only from the success callback, so a rejected password never reaches
     * requestOrderPay.
     */
    private void checkPayPassword(final Activity mActivity, final String password) {
        NetWork.request(mActivity,
                new AccountTestPayPasswordRequest(password),
                new OnSuccessCallback() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        requestOrderPay();
                    }
                });
    }

    /**
     * Same flow as requestOrderAudit, but it sends the pay request and shows the payment message.
     */
    private void requestOrderPay() {
        if (orderSelectInfo != null) {

            NetWork.request(getActivity(), new OrderOrderNoPayListRequest(orderSelectInfo.getOrderIdList(), currentAccountId,
                    orderSelectInfo.getTotal(),
                    orderSelectInfo.getTotalTax(),
                    orderSelectInfo.getFreezeTotal(),
                    orderSelectInfo.getFreezeTotalTax(),
                    orderSelectInfo.getNoFreezeTotal(),
                    orderSelectInfo.getNoFreezeTotalTax())
                    , new OnSuccessCallback() {
                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            requestOrderCount();
                            resetOrderWaitPayInfo();
                            OrderOperate.needRefresh();
                            ToastUtils.show("支付成功");
                        }
                    });

        } else {
            ToastUtils.show("处理错误，请稍后再试");
        }
    }

    private void orderAudit(final Activity mActivity) {
        try {
            final List<OrderInList> selectedOrders = orderAdapter.getSelectedOrders();
            List<Integer> list = new ArrayList<>();
            for (OrderInList item : selectedOrders) {
                list.add(item.getOrderId());
            }

            NetWork.request(mActivity, OrderOrderBatchExamineRequest.audit(list), new OnSuccessCallback() {
                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    if ("0".equals(baseResponse.getCode())) {
                        ToastUtils.show("支付成功");
                        needRefresh();
                    } else {
                        ToastUtils.show("批量付款失败，请核对后单个支付！");
                    }
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
            ToastUtils.show("审核操作失败，请稍后再试");
        }
    }

    private void needRefresh() {
        requestOrderList(true, true);
    }

    /**
     * Caches the icon, name and badge views of one grid menu cell.
     */
    class GridViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        final ImageView mIconView;
        final TextView mName;
        final TextView item_num;

        public GridViewHolder(View view) {
            super(view);
            mView = view;
            mIconView = (ImageView) view.findViewById(R.id.item_icon);
            mName = (TextView) view.findViewById(R.id.item_name);
            item_num = (TextView) view.findViewById(R.id.item_num);
        }
    }

    /**
     * One cell for each entry in tabValues2(), with its badge. A click selects the same index in
     * the tab strip and closes the menu.
     */
    public class GridRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

        private View mView = null;
        private OrderState[] orderStateList = OrderState.tabValues2();
        private LayoutInflater mInflater;

        public GridRecyclerViewAdapter() {
            mInflater = LayoutInflater.from(getContext());
            // Ids are stable and equal to the position, which fits the fixed list of states.
            setHasStableIds(true);
        }

        public void initMenu() {
            orderStateList = OrderState.tabValues2();
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return orderStateList.length;
        }

        public OrderState getItem(int position) {
            return orderStateList[position];
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            mView = mInflater.inflate(R.layout.item_menu_child, parent, false);
            return new GridViewHolder(mView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            GridViewHolder mHolder = (GridViewHolder) holder;

            final OrderState menu = getItem(position);

            mHolder.mName.setText(menu.getName());
            mHolder.mIconView.setImageResource(menu.getIconResId());
            // The position is stored as the tag so the shared onClick knows which cell was tapped.
            mHolder.mView.setTag(position);
            int item_count = menu.getCount();
            // Badge rule: 1 to 99 shows the number, above 99 shows "99+" (150 gives "99+"), and 0
            // or less hides it with INVISIBLE, which keeps the cell's layout the same.
            if (item_count > 0 && item_count <= 99) {
                mHolder.item_num.setText(item_count + "");
                mHolder.item_num.setVisibility(View.VISIBLE);
            } else if (item_count > 99) {
                mHolder.item_num.setText("99+");
                mHolder.item_num.setVisibility(View.VISIBLE);
            } else {
                mHolder.item_num.setVisibility(View.INVISIBLE);
            }

            mHolder.mView.setOnClickListener(this);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public void onClick(View view) {
            if (view.getTag() != null) {
                int position = (int) view.getTag();
                // Cells whose state has an empty name do nothing when tapped.
                if (!getItem(position).getName().equals("")) {
                    slideTabView.setSelectedIndex(position);
                    mMenuLayout.setVisibility(View.GONE);
                }
            }
        }
    }
}
