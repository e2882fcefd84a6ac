/*
 * Shows the consignor's orders in tabs by order state, with a grid menu of the same tabs, a
 * select-all that can cover pages not loaded yet, and pay and gather actions on the wait-pay and
 * wait-gather tabs. initData loads the bank accounts first, and that answer picks the current
 * account and then loads the first page of orders. Tab changes, pull-to-refresh, the filter
 * dialog, the account spinner, OrderOperate refresh notices and EventBus events all lead to
 * requestOrderList, whose answer resets or extends the adapter and the selection. Each change of
 * checked rows goes through judgeByStatusAndType, which sends the selection to the server as
 * either the checked ids or the excluded ids and shows the returned sum in the bottom bar.
 * requestOrderCount writes per-state counts into the OrderState tab values, which the tab view and
 * the grid menu both read.
 */
package com.valdevio.dzhy.ui.consignor.order;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.valdevio.dzhy.networks.consignor.request.OrderFindOrderListInShipperCountRequest;
import com.valdevio.dzhy.networks.consignor.request.OrderFindOrderListInShipperRequest;
import com.valdevio.dzhy.networks.consignor.request.OrderFindOrderNoPaySumRequest;
import com.valdevio.dzhy.networks.consignor.request.OrderGatherRequest;
import com.valdevio.dzhy.networks.consignor.request.OrderOrderBatchExamineRequest;
import com.valdevio.dzhy.networks.consignor.request.OrderOrderNoPayListRequest;
import com.valdevio.dzhy.networks.consignor.response.AccountListResponse;
import com.valdevio.dzhy.networks.consignor.response.OrderFindOrderListInShipperCountResponse;
import com.valdevio.dzhy.networks.consignor.response.OrderFindOrderListInShipperResponse;
import com.valdevio.dzhy.networks.consignor.response.OrderFindOrderNoPaySumResponse;
import com.valdevio.dzhy.networks.consignor.response.OrderOrderBatchExamineResponse;
import com.valdevio.dzhy.ui.consignor.goods.adapter.AccountSpinnerAdapter;
import com.valdevio.dzhy.ui.consignor.mine.activity.IdentityCheckActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.PaymentPasswordActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.StatisticsActivity;
import com.valdevio.dzhy.ui.consignor.mine.dialog.OrderGatherDialog;
import com.valdevio.dzhy.ui.consignor.mine.dialog.WithDrawPassDialog;
import com.valdevio.dzhy.ui.consignor.order.activity.ApprovalInfoActivity;
import com.valdevio.dzhy.ui.consignor.order.activity.OrderDetailActivity;
import com.valdevio.dzhy.ui.consignor.order.activity.SearchOrderActivity;
import com.valdevio.dzhy.ui.consignor.order.adapter.OrderAdapterApproval;
import com.valdevio.dzhy.ui.consignor.order.dialog.OrderListFilterDialog;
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

/**
 * Registers with OrderOperate and EventBus while its view exists, so order changes made on other
 * screens refresh this list.
 */
public class OrderFragmentApproval extends BaseFragment
        implements OnNeedRefreshOrderListener {
    @BindView(R.id.wait_pay_account_sp)
    Spinner wait_pay_account_sp;
    @BindView(R.id.title_right_tv)
    TextView title_right_tv;
    @BindView(R.id.wait_gather_ll)
    LinearLayout wait_gather_ll;
    @BindView(R.id.settlement_check_layout)
    LinearLayout settlementCheckLayout;
    @BindView(R.id.wait_settlement_layout)
    RelativeLayout mSettlementLayout;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.m_menu_layout)
    RelativeLayout mMenuLayout;
    @BindView(R.id.recyclerview_content)
    RecyclerView menuRecyclerView;
    @BindView(R.id.refresh_srl)
    SwipyRefreshLayout refreshSrl;
    @BindView(R.id.m_title)
    TitleView mTitle;
    @BindView(R.id.order_lv)
    ListViewInScrollView orderLv;
    @BindView(R.id.order_rt)
    SlideTabView slideTabView;
    @BindView(R.id.settlement_check_iv)
    ImageView check_iv;
    @BindView(R.id.waitPay_price_tv)
    TextView waitPay_price_tv;
    @BindView(R.id.waitPay_count_tv)
    TextView waitPay_count_tv;
    @BindView(R.id.gather_tv)
    TextView gather_tv;
    @BindView(R.id.order_price_tv)
    TextView order_price_tv;
    @BindView(R.id.order_search_tv)
    TextView order_search_tv;
    @BindView(R.id.order_count)
    TextView order_count;

    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;

    Unbinder unbinder;

    private GridRecyclerViewAdapter mGridAdapter;
    private OrderAdapterApproval orderAdapter;
    private AccountSpinnerAdapter accountSpinnerAdapter;

    /**
     * Three states of the select-all box: nothing selected, some rows excluded after a select-all,
     * and everything selected. refreshBottomInfo maps them to the three tick icons.
     */
    private final int STATUS_UNALLCHECK = 0;
    private final int STATUS_MIDDLE = 1;
    private final int STATUS_ALLCHECK = 2;
    /**
     * Tells the sum request how to read idList: TYPE_UNALLCHECK sends the checked ids, and
     * TYPE_ALLCHECK sends the unchecked ids, meaning every matching order except those.
     */
    private final int TYPE_UNALLCHECK = 0;
    private final int TYPE_ALLCHECK = 1;
    private int currentStatus = STATUS_UNALLCHECK;
    private int currentType;
    /**
     * Ids from the last selection change, either checked or, under TYPE_ALLCHECK, excluded.
     * simpleGather reads it to refuse an empty selection.
     */
    private int[] idList;
    /**
     * Bank card id of the chosen account, sent with the list filter and with the count and sum
     * requests. It stays zero until the account list or the spinner sets it.
     */
    private int currentAccountId;

    /**
     * True only when the wallet is enabled and the wait-pay tab is shown. Each list answer then
     * also fetches the unpaid total.
     */
    private boolean showSettlementLayout;

    /**
     * Tab currently shown, starting with the first tab value. Its state picks the server filter
     * and which bottom bars are visible.
     */
    private OrderState showOrderState = OrderState.tabValues()[0];
    /**
     * Page number the list request sends. A refresh sets it to zero, and each answer replaces it
     * with the page the server reports, which the next load-more request sends.
     */
    int currentPage = 0;
    /**
     * True when the adapter already holds at least the server's total. The whole list is then
     * local, so the selection can be sent as plain checked ids.
     */
    private boolean hasRequestAll = false;
    /**
     * Sum for the current selection. It drives the bottom bar and supplies the ids, count and
     * amount for a gather.
     */
    private OrderSelectInfo orderSelectInfo;
    /**
     * Unpaid sum for the account on the wait-pay tab. requestOrderPay uses its id list and amounts
     * and refuses to pay while it is null.
     */
    private OrderSelectInfo orderWaitPayInfo;
    /**
     * Filter shared by the list and sum requests. The filter dialog replaces it, and the spinner
     * writes the bank card id into it.
     */
    private OrderListSearchIo orderListSearchIo = new OrderListSearchIo();
    private List<Account> accounts = new ArrayList<>();
    private boolean isRequesting = false;

    @Override
    protected View bindView(LayoutInflater inflater) {
        // The Unbinder is kept so onDestroyView can release the bound views.
        View view = inflater.inflate(R.layout.fragment_order_approval, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setViewToStatusBarHeight(getContext(), view);

        // The title's right icon shows only with the wallet enabled. The right text stays hidden
        // until the wait-gather tab is picked.
        mTitle.setRightIv(User.INSTANCE.walletAble());
        title_right_tv.setVisibility(View.GONE);

        // Three-column grid of every tab state, used as a pop-up menu that jumps to a tab.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        menuRecyclerView.setLayoutManager(manager);
        mGridAdapter = new GridRecyclerViewAdapter();

        menuRecyclerView.setAdapter(mGridAdapter);
        menuRecyclerView.addItemDecoration(new GridDivider(getActivity(), 2, getResources().getColor(R.color.line)));
    }

    @Override
    public void initData() {
        // The order list waits for the account answer, so the first list request already carries
        // the current bank card id.
        requestAccountList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Tab counts are refreshed each time the fragment becomes visible, not only at first load.
        if (isVisibleToUser) requestOrderCount();
    }

    @Override
    protected void initControl() {
        accountSpinnerAdapter = new AccountSpinnerAdapter(getActivity());
        wait_pay_account_sp.setAdapter(accountSpinnerAdapter);

        orderAdapter = new OrderAdapterApproval((BaseActivity) getActivity());
        orderLv.setAdapter(orderAdapter);
        orderLv.setEmptyView(emptyListRl);

        // Unregistered in onDestroyView, so events are received only while the view is bound.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        OrderOperate.addListener(this);

        slideTabView.setOnCheckedChangeListener(new SlideTabView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(int id) {
                // The id from the tab view indexes OrderState.tabValues(), the same array the tabs
                // are built from.
                showOrderState = OrderState.tabValues()[id];
                // The settlement bar belongs to wait-pay, and the gather bar and title text belong
                // to wait-gather. The account spinner shows on both, and all of them require the
                // wallet.
                showSettlementLayout = User.INSTANCE.walletAble() && OrderState.WAIT_PAY.getState() == showOrderState.getState();
                boolean showWaitGather = User.INSTANCE.walletAble() && OrderState.WAIT_GATHER.getState() == showOrderState.getState();
                boolean showSPView = (User.INSTANCE.walletAble() && OrderState.WAIT_GATHER.getState() == showOrderState.getState()) || (User.INSTANCE.walletAble() && OrderState.WAIT_PAY.getState() == showOrderState.getState());

                mSettlementLayout.setVisibility(showSettlementLayout ? View.VISIBLE : View.GONE);
                wait_gather_ll.setVisibility(showWaitGather ? View.VISIBLE : View.GONE);
                title_right_tv.setVisibility(showWaitGather ? View.VISIBLE : View.GONE);
                wait_pay_account_sp.setVisibility(showSPView ? View.VISIBLE : View.GONE);

                // The adapter learns the new state before the list reloads. A fresh first page is
                // then requested with a progress dialog.
                orderAdapter.checkOrderStatus(showOrderState);
                requestOrderList(true, true);
            }
        });

        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The swipe spinner stops at once, and the request's own dialog shows progress
                // instead. Pulling down reloads from page zero and refreshes the counts, while
                // pulling up loads the next page.
                refreshSrl.setRefreshing(false);
                requestOrderList(direction == SwipyRefreshLayoutDirection.TOP, true);
                if (direction == SwipyRefreshLayoutDirection.TOP) requestOrderCount();
            }
        });

        orderAdapter.setOnCheckChangeListener(new BaseCheckAdaptor.OnCheckChangeListener() {
            @Override
            public void onCheckChange(boolean is_check_all) {
                // checkAll below calls judgeByStatusAndType itself only when the adapter's check
                // state would not change. Other cases reach the recomputation through this
                // listener.
                judgeByStatusAndType();
            }
        });

        wait_pay_account_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking an account switches the bank card filter and reloads page zero. If this
                // fires while a list request is running, requestOrderList's guard drops the second
                // request.
                Account item = (Account) parent.getItemAtPosition(position);
                currentAccountId = item.getCompanyBankcardId();
                orderListSearchIo.setCompanyBankcardId(currentAccountId);
                requestOrderList(true, true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Turns the adapter's check state into idList, currentType and currentStatus, then asks the
     * server for the sum. When nothing is selected it clears the bar instead.
     */
    private void judgeByStatusAndType() {
        // With every row loaded, the checked ids describe the selection exactly, so they are sent
        // as TYPE_UNALLCHECK. The box shows all-checked only when every loaded row is checked.
        if (hasRequestAll) {
            currentType = TYPE_UNALLCHECK;
            idList = orderAdapter.getCheckedFieldIntArray("orderId");
            if (idList.length > 0) {
                currentStatus = orderAdapter.isCheckAll() ? STATUS_ALLCHECK : STATUS_UNALLCHECK;
                requestOrderSelectInfo();
            } else {
                resetOrderSelectInfo();
            }
            return;
        }

        // Otherwise the list is partial, and the status decides how ids are read. From UNALLCHECK,
        // the checked ids are sent as a plain list.
        if (currentStatus == STATUS_UNALLCHECK) {
            idList = orderAdapter.getCheckedFieldIntArray("orderId");
            if (idList.length > 0) {
                currentType = TYPE_UNALLCHECK;
                requestOrderSelectInfo();
            } else {
                resetOrderSelectInfo();
            }
        } else if (currentStatus == STATUS_MIDDLE) {
            // After a select-all, unchecked rows count as exclusions, and with none left the
            // status returns to ALLCHECK. For example, 20 loaded rows of 50 total with 2 unchecked
            // sends those 2 ids as TYPE_ALLCHECK, and the status stays MIDDLE.
            idList = orderAdapter.getUnCheckedFieldIntArray("orderId");
            if (idList.length == 0)
                currentStatus = STATUS_ALLCHECK;
            currentType = TYPE_ALLCHECK;
            requestOrderSelectInfo();
        } else if (currentStatus == STATUS_ALLCHECK) {
            // Unchecking a row while ALLCHECK moves the status to MIDDLE. The sum still means
            // every matching order except those in idList.
            idList = orderAdapter.getUnCheckedFieldIntArray("orderId");
            if (idList.length > 0)
                currentStatus = STATUS_MIDDLE;
            currentType = TYPE_ALLCHECK;
            requestOrderSelectInfo();
        }
    }

    /**
     * Clears the unpaid sum after a payment. While it is null, requestOrderPay refuses to pay
     * until a list answer on the wait-pay tab fetches a new one.
     */
    private void resetOrderWaitPayInfo() {
        orderWaitPayInfo = null;

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("0笔运单");
        // Colors only the first character, the single digit of the zero count.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.theme_color)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        waitPay_count_tv.setText(spannableStringBuilder);
        waitPay_price_tv.setText(" ¥0.00");
    }

    /**
     * Empties the selection and shows an empty OrderSelectInfo in the bottom bar. It runs after
     * each first-page load and after a gather.
     */
    private void resetOrderSelectInfo() {
        idList = new int[]{};
        currentType = 0;
        currentStatus = STATUS_UNALLCHECK;
        orderSelectInfo = new OrderSelectInfo();
        refreshBottomInfo();
    }

    private void refreshBottomInfo() {
        // The color span covers exactly the digits of the count: a count of 125 colors the first
        // three characters.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(orderSelectInfo.getCount() + "笔运单");
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.theme_color)), 0, String.valueOf(orderSelectInfo.getCount()).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        order_count.setText(spannableStringBuilder);
        order_price_tv.setText(" ¥" + StringFormatUtil.doubleRounding(orderSelectInfo.getTotalTax()));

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


    private void requestOrderSelectInfo() {
        // Sends the tab's server state, the filter, idList, the account and the type. The answer
        // holds the count, the tax total and the id list that orderGather later sends.
        NetWork.request(getActivity(), new OrderFindOrderNoPaySumRequest(showOrderState.getServerState(), orderListSearchIo, idList, currentAccountId, currentType), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The answer can arrive after the view is destroyed. Without this check, views
                // released by unbind would be touched.
                if (getView() == null) return;
                OrderFindOrderNoPaySumResponse response = (OrderFindOrderNoPaySumResponse) baseResponse;
                orderSelectInfo = response.getData();
                refreshBottomInfo();
            }
        }, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse baseResponse) {
                if (getView() == null) return;
                // On failure the status and the rows go back to nothing selected, and the server
                // message is shown.
                currentStatus = STATUS_UNALLCHECK;
                orderAdapter.uncheckAll();
                ToastUtils.show(baseResponse.getMsg());
            }
        });
    }

    private void requestOrderNoPayInfo() {
        // Asks with an empty id list and type 1, which is TYPE_ALLCHECK. That means every matching
        // order for the account, which is what the settlement bar pays.
        NetWork.request(getActivity(), new OrderFindOrderNoPaySumRequest(showOrderState.getServerState(), orderListSearchIo, new int[]{}, currentAccountId, 1), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (getView() == null) return;
                OrderFindOrderNoPaySumResponse response = (OrderFindOrderNoPaySumResponse) baseResponse;
                orderWaitPayInfo = response.getData();
                waitPay_count_tv.setText(String.valueOf(orderWaitPayInfo.getCount()));
                waitPay_price_tv.setText(" ¥" + StringFormatUtil.doubleRounding(orderWaitPayInfo.getTotalTax()));
            }
        }, false);
    }

    private void requestAccountList() {
        NetWork.request(getActivity(), new AccountListRequest(), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (getView() == null) return;
                AccountListResponse response = (AccountListResponse) baseResponse;
                accounts = response.getData();
                accountSpinnerAdapter.setDataSet(accounts);
                // Every account flagged as current is selected, so if several are flagged the last
                // one wins. With none flagged, the account id keeps its previous value.
                for (int i = 0; i < accounts.size(); i++) {
                    if (accounts.get(i).getIsCurrentAccount() == 1) {
                        currentAccountId = accounts.get(i).getCompanyBankcardId();
                        wait_pay_account_sp.setSelection(i);
                        orderListSearchIo.setCompanyBankcardId(currentAccountId);
                    }
                }
                // Loads page zero whether or not an account was flagged.
                requestOrderList(true, true);
            }
        }, false);
    }

    private void requestOrderList(boolean refresh, boolean show_dialog) {
        // Only one list request runs at a time. A tab switch or account change that arrives
        // mid-request is dropped, not queued. The flag is cleared when the request succeeds or
        // fails.
        if (isRequesting) return;
        isRequesting = true;
        if (refresh) currentPage = 0;
        NetWork.request(getActivity(), new OrderFindOrderListInShipperRequest(showOrderState, 0, orderListSearchIo, currentPage), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                isRequesting = false;
                if (getView() == null) return;
                OrderFindOrderListInShipperResponse response = (OrderFindOrderListInShipperResponse) baseResponse;
                // Page zero replaces the list and clears any selection, while later pages are
                // appended.
                if (currentPage == 0) {
                    orderAdapter.refresh(response.getData().getListResult().getList());
                    // For example, 20 rows held of 20 total sets hasRequestAll, while 20 of 45
                    // leaves it false.
                    hasRequestAll = orderAdapter.getCount() >= response.getData().getListResult().getTotal();
                    resetOrderSelectInfo();
                } else {
                    orderAdapter.loadMore(response.getData().getListResult().getList());
                    hasRequestAll = orderAdapter.getCount() >= response.getData().getListResult().getTotal();
                    // Under a select-all, newly loaded rows are checked too, so the rows shown
                    // match the excluded-id selection.
                    if (currentType == TYPE_ALLCHECK) {
                        orderAdapter.checkList(new ArrayList<>(response.getData().getListResult().getList()));
                    }
                }

                currentPage = response.getData().getListResult().getCurrentPage();

                // The unpaid sum is fetched again after every answer on the wait-pay tab, because
                // the filter or the account may have changed.
                if (showSettlementLayout)
                    requestOrderNoPayInfo();
            }
        }, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse baseResponse) {
                isRequesting = false;
                ToastUtils.show(baseResponse.getMsg());
            }
        }, show_dialog);
    }

    private void requestOrderCount() {
        // Fetches per-state counts for the current account. They are applied only when the
        // response code is "0".
        NetWork.request(getActivity(), new OrderFindOrderListInShipperCountRequest(showOrderState, currentAccountId), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (getView() == null) return;
                OrderFindOrderListInShipperCountResponse response = (OrderFindOrderListInShipperCountResponse) baseResponse;
                if ("0".equals(baseResponse.getCode()))
                    refreshTabCount(response.getData());
            }
        }, false);
    }

    /**
     * Writes the server's per-status counts into the shared OrderState tab values, keyed by server
     * state. States missing from the answer get zero.
     */
    private void refreshTabCount(List<OrderFindOrderListInShipperCountResponse.StatusCount> data) {
        Map<Integer, Integer> count_map = new HashMap<>();
        for (OrderFindOrderListInShipperCountResponse.StatusCount statusCount : data) {
            count_map.put(statusCount.getStatus(), statusCount.getCount());
        }

        List<OrderState> orderStateList = new ArrayList<>();
        for (OrderState orderState : OrderState.tabValues()) {
            if (count_map.containsKey(orderState.getServerState())) {
                orderState.setCount(count_map.get(orderState.getServerState()));
            } else {
                orderState.setCount(0);
            }
            // The completed and all tabs never show a badge, whatever the server sends.
            if (orderState == OrderState.COMPLETED || orderState == OrderState.ALL)
                orderState.setCount(0);
            orderStateList.add(orderState);
        }

        // When DateUtils.compareDate holds, a tips dialog opens with a status chosen from the
        // counts for server states 10 and 6. Both positive picks 2, only 10 picks 0, only 6 picks
        // 1, and neither shows no dialog.
        if (DateUtils.compareDate()){
            if (count_map.get(10) != null && count_map.get(6) != null && count_map.get(10) > 0 && count_map.get(6) > 0) {
                WaybillTipsDialog.get().setStatus(2).show(getActivity());
            } else if (count_map.get(10) != null && count_map.get(10) > 0) {
                WaybillTipsDialog.get().setStatus(0).show(getActivity());
            } else if (count_map.get(6) != null && count_map.get(6) > 0) {
                WaybillTipsDialog.get().setStatus(1).show(getActivity());
            }
        }

        // The tab view and the grid menu are both rebuilt from the updated values, and initMenu
        // reloads tabValues so the new counts are bound.
        slideTabView.initTab(orderStateList);
        mGridAdapter.initMenu();
    }

    @Override
    public void onNeedRefreshOrder(OrderOperate from, boolean need_network) {
        // A progress dialog shows only when this fragment's activity is the one
        // App.getBaseActivity returns, so refreshes started from other screens stay silent.
        if (need_network) {
            requestOrderCount();
            requestOrderList(true, getActivity() == App.getBaseActivity());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTabViewSelect(TabLayoutSelectEvent event) {
        // The event position is offset by two, so position 0 selects the third tab.
        slideTabView.setSelectedIndex(event.position + 2);
    }

    @OnClick(R.id.m_menu_dismiss)
    public void menuDismiss(View v) {
        // Tapping the dismiss area or the menu background hides the menu.
        mMenuLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.menu_layout)
    public void menuLayout(View v) {
        mMenuLayout.setVisibility(View.GONE);
    }


    /**
     * Binding a click listener makes this view consume its taps, even though nothing is done with
     * them.
     */
    @OnClick(R.id.menu_layout1)
    public void menuLayout1(View v) {
    }

    @OnClick(R.id.title_iv)
    public void menuShow(View v) {
        mMenuLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.abnormal_order_tv)
    public void abnormalOrder(View v) {
        // The dialog starts from the current filter. Confirming replaces the filter and reloads
        // page zero.
        OrderListFilterDialog.get().params(orderListSearchIo).callback(new OrderListFilterDialog.Callback() {
            @Override
            public void onConfirm(OrderListSearchIo io) {
                orderListSearchIo = io;
                requestOrderList(true, true);
            }
        }).show(getActivity());
    }

    @OnClick(R.id.order_search_tv)
    public void searchOrder(View v) {
        JumpIntent.jump(getActivity(), SearchOrderActivity.class);
    }

    @OnClick(R.id.statistics_order)
    public void statisticsOrder(View v) {
        if (auditPassCheck())
            JumpIntent.jump(getActivity(), StatisticsActivity.class);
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
        // On the wait-approval tab a row stands for a gather and is opened by its gather id. On
        // other tabs the order detail opens with the order id and the two area ids.
        if (showOrderState.getState() == OrderState.WAIT_APPROVAL.getState()) {
            jumpToApprovalInfo(position);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("id", orderAdapter.getItem(position).getOrderId());
            bundle.putString("loadAreaId", orderAdapter.getItem(position).getLoadAreaId());
            bundle.putString("unLoadAreaId", orderAdapter.getItem(position).getUnLoadAreaId());
            JumpIntent.jump(getActivity(), OrderDetailActivity.class, bundle);
        }
    }

    @OnClick(R.id.order_check_fl)
    public void checkAll(View v) {
        // With every row loaded, the adapter toggles directly and its check listener recomputes
        // the selection.
        if (hasRequestAll) {
            if (orderAdapter.isCheckAll()) {
                orderAdapter.uncheckAll();
            } else {
                orderAdapter.checkAll();
            }
            return;
        }

        // With a partial list the status changes first, so judgeByStatusAndType reads the new
        // status. If the adapter is already all checked, checkAll would change nothing, so the sum
        // is requested directly.
        if (currentStatus == STATUS_UNALLCHECK) {
            currentStatus = STATUS_ALLCHECK;
            if (orderAdapter.isCheckAll()) {
                judgeByStatusAndType();
            } else {
                orderAdapter.checkAll();
            }
        } else if (currentStatus == STATUS_ALLCHECK) {
            // From ALLCHECK a tap clears the whole selection, including rows on pages not loaded
            // yet.
            currentStatus = STATUS_UNALLCHECK;
            orderAdapter.uncheckAll();
        } else if (currentStatus == STATUS_MIDDLE) {
            // From MIDDLE a tap clears everything. If no row is checked, the adapter has nothing
            // to clear, so judgeByStatusAndType runs directly and its UNALLCHECK branch resets the
            // bar.
            currentStatus = STATUS_UNALLCHECK;
            if (orderAdapter.isCheckNone()) {
                judgeByStatusAndType();
            } else {
                orderAdapter.uncheckAll();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(MessageEvent messageEvent) {
        // Only the "account switch" message is handled. It reloads page zero, with a dialog only
        // when this fragment's activity is current.
        if (TextUtils.equals(messageEvent.getMessage(), "account switch")) {
            requestOrderList(true, getActivity() == App.getBaseActivity());
        }
    }

    /**
     * The listener is removed before the view is torn down, and the bindings and EventBus are
     * released after. Answers that arrive later find no view and return.
     */
    @Override
    public void onDestroyView() {
        OrderOperate.removeListener(this);
        super.onDestroyView();

        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Holds the icon, name and count badge of one grid menu cell.
     */
    class GridViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        final ImageView mIconView;
        final TextView mName, item_num;

        public GridViewHolder(View view) {
            super(view);
            mView = view;
            mIconView = view.findViewById(R.id.item_icon);
            mName = view.findViewById(R.id.item_name);
            item_num = view.findViewById(R.id.item_num);
        }
    }

    /**
     * Grid menu of every tab state, with each cell showing a name, an icon and a count badge. A
     * tap selects the matching tab in the slide tab view and hides the menu.
     */
    public class GridRecyclerViewAdapter extends
            RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

        private LayoutInflater mInflater;
        private View mView = null;
        /**
         * Holds the same OrderState values that refreshTabCount writes counts into.
         */
        private OrderState[] orderStateList = OrderState.tabValues();

        public GridRecyclerViewAdapter() {
            mInflater = LayoutInflater.from(getContext());
            // Stable ids are the positions, which match the fixed tab order.
            setHasStableIds(true);
        }

        public void initMenu() {
            orderStateList = OrderState.tabValues();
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
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            GridViewHolder vh = (GridViewHolder) holder;
            OrderState item = getItem(position);
            vh.mName.setText(item.getName());
            vh.mIconView.setImageResource(item.getIconResId());
            // The position is stored as the tag, so the one shared click listener can tell the
            // cells apart.
            vh.mView.setTag(position);
            int count = item.getCount();
            // The badge is hidden at zero or below, shows the number up to 99, and shows "99+"
            // above that, so 150 shows "99+".
            if (count <= 0) {
                vh.item_num.setVisibility(View.INVISIBLE);
            } else if (count > 0 && count <= 99) {
                vh.item_num.setText(count + "");
                vh.item_num.setVisibility(View.VISIBLE);
            } else {
                vh.item_num.setText("99+");
                vh.item_num.setVisibility(View.VISIBLE);
            }

            vh.mView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getTag() != null) {
                int position = (Integer) v.getTag();
                // Cells whose state has an empty name are ignored, so they cannot be selected.
                if (!getItem(position).getName().equals("")) {
                    slideTabView.setSelectedIndex(position);
                    mMenuLayout.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Pays every unpaid order of the account, not only the checked rows, after the pay password is
     * entered. An empty loaded list stops before any dialog opens.
     */
    @OnClick(R.id.settlement_check_layout)
    public void batchPay(View v) {
        List<OrderInList> arrayList = orderAdapter.getArrayList();
        if (arrayList == null || arrayList.isEmpty()) {
            ToastUtils.show("暂无需要付款运单");
            return;
        }
        final Activity mActivity = getActivity();
        // With a pay password set, the dialog asks for it. Otherwise the user is sent to the
        // screen that sets one.
        if (User.INSTANCE.getUserInfo().getIs_password() == 1) {
            WithDrawPassDialog.show(mActivity, new WithDrawPassDialog.Callback() {
                @Override
                public void onConfirm(String passWord) {
                    checkPayPassword(mActivity, passWord);
                }

                @Override
                public void onForgetPassWord() {
                    JumpIntent.jump(mActivity, IdentityCheckActivity.class);
                }
            });
        } else {
            //未设置支付密码,转到设置界面
            ToastUtils.show("您还没有设置支付密码");
            Bundle bundle = new Bundle();
            bundle.putInt("mode", 4001);
            bundle.putInt("t_mode", 99);
            JumpIntent.jump(mActivity, PaymentPasswordActivity.class, bundle);
        }
    }

    private void checkPayPassword(final Activity mActivity, String passWord) {
        // Payment is requested only after the server accepts the password.
        NetWork.request(mActivity, new AccountTestPayPasswordRequest(passWord), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                requestOrderPay();
            }
        });
    }

    @OnClick(R.id.gather_tv)
    public void simpleGather(View v) {
        // Under ALLCHECK an empty idList is valid and means every matching order, so only a
        // partial selection with no ids is refused.
        if (currentStatus != STATUS_ALLCHECK && (idList == null || idList.length == 0)) {
            ToastUtils.show("请选择需要汇总的运单");
            return;
        }
        final Activity mActivity = getActivity();
        OrderGatherDialog.show(mActivity, showOrderState.getState(), new OrderGatherDialog.Callback() {
            @Override
            public void onConfirm(String desc) {
                orderGather(mActivity, desc);
            }
        });
    }

    private void requestOrderPay() {
        if (orderWaitPayInfo != null) {
            // Sends the unpaid sum's ids and all its totals with the account, so the server pays
            // what the settlement bar showed.
            NetWork.request(getActivity(), new OrderOrderNoPayListRequest(orderWaitPayInfo.getOrderIdList(), currentAccountId, orderWaitPayInfo.getTotal(), orderWaitPayInfo.getTotalTax(), orderWaitPayInfo.getFreezeTotal(), orderWaitPayInfo.getFreezeTotalTax(), orderWaitPayInfo.getNoFreezeTotal(), orderWaitPayInfo.getNoFreezeTotalTax()), new OnSuccessCallback() {
                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    // After paying, the counts refresh, the unpaid sum clears and
                    // OrderOperate.needRefresh is called. This fragment is registered with
                    // OrderOperate through onNeedRefreshOrder.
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
            List<OrderInList> selectedOrders = orderAdapter.getSelectedOrders();
            List<Integer> idList = new ArrayList<>();
            for (OrderInList inList : selectedOrders) {
                idList.add(inList.getOrderId());
            }
            NetWork.request(mActivity, OrderOrderBatchExamineRequest.audit(idList), new OnSuccessCallback() {
                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    OrderOrderBatchExamineResponse response = (OrderOrderBatchExamineResponse) baseResponse;
                    if ("0".equals(response.getCode())) {
                        ToastUtils.show("支付成功");
                        needRefresh();
                    } else {
                        ToastUtils.show("批量付款失败，请核对后单个支付！");
                    }
                }
            });
        } catch (Throwable th) {
            th.printStackTrace();
            ToastUtils.show("审核操作失败，请稍后再试");
        }
    }

    private void orderGather(Activity mActivity, String desc) {
        // Sends the orders, count and amount of the last sum, so the gather matches what the
        // bottom bar showed, also when a select-all covers pages not loaded yet.
        NetWork.request(mActivity, new OrderGatherRequest(orderSelectInfo.getOrderIdList(), desc, orderSelectInfo.getCount(), orderSelectInfo.getTotalTax()), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // On success the counts refresh, the selection clears and page zero reloads.
                requestOrderCount();
                resetOrderSelectInfo();
                ToastUtils.show("汇总成功");
                needRefresh();
            }
        });
    }

    /**
     * Passes the row's gather id, order count, total money, description and creation time to the
     * approval screen.
     */
    private void jumpToApprovalInfo(int position) {
        Bundle bundle = new Bundle();
        OrderInList item = orderAdapter.getItem(position);
        bundle.putInt("id", item.getGatherId());
        bundle.putInt("orderCount", item.getOrderCount());
        bundle.putDouble("orderTotalMoney", item.getOrderTotalMoney());
        bundle.putString("description", item.getGatherDescription());
        bundle.putString("gatherCreateTime", item.getGatherCreateTime());
        JumpIntent.jump(getActivity(), ApprovalInfoActivity.class, bundle);
    }

    /**
     * Reloads page zero with a progress dialog. It runs after a gather.
     */
    private void needRefresh() {
        requestOrderList(true, true);
    }
}
