/*
 * Lists a shipper's unpaid orders for one bank account, lets the user tick orders, shows the
 * selection's count and amount as computed by the server, and pays them after a pay-password
 * check. Loading the accounts moves the spinner to the current account; the spinner's selection
 * handler stores currentAccountId and loads page 0. Every tick change runs judgeByStatusAndType,
 * which fills idList and currentType and requests the summary that refreshBottomInfo displays. A
 * successful payment calls OrderOperate.needRefresh, which reaches this activity again through
 * onNeedRefreshOrder and reloads the list.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.BaseCheckAdaptor;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.utils.StringFormatUtil;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayoutDirection;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.App;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.request.AccountTestPayPasswordRequest;
import com.valdevio.dzhy.networks.consignor.mapper.Account;
import com.valdevio.dzhy.networks.consignor.mapper.OrderListSearchIo;
import com.valdevio.dzhy.networks.consignor.mapper.OrderSelectInfo;
import com.valdevio.dzhy.networks.consignor.request.AccountListRequest;
import com.valdevio.dzhy.networks.consignor.request.OrderFindOrderListInShipperRequest;
import com.valdevio.dzhy.networks.consignor.request.OrderFindOrderNoPaySumRequest;
import com.valdevio.dzhy.networks.consignor.request.OrderOrderNoPayListRequest;
import com.valdevio.dzhy.networks.consignor.response.AccountListResponse;
import com.valdevio.dzhy.networks.consignor.response.OrderFindOrderListInShipperResponse;
import com.valdevio.dzhy.networks.consignor.response.OrderFindOrderNoPaySumResponse;
import com.valdevio.dzhy.ui.consignor.goods.adapter.AccountSpinnerAdapter;
import com.valdevio.dzhy.ui.consignor.mine.activity.IdentityCheckActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.PaymentPasswordActivity;
import com.valdevio.dzhy.ui.consignor.mine.dialog.WithDrawPassDialog;
import com.valdevio.dzhy.ui.consignor.order.adapter.WaitPayOrderAdapter;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OnNeedRefreshOrderListener;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

import java.util.ArrayList;
import java.util.List;

public class OrderWaitPayActivity extends BaseActivity implements OnNeedRefreshOrderListener {

    @BindView(R.id.wait_pay_account_sp)
    Spinner wait_pay_account_sp;
    @BindView(R.id.refresh_srl)
    SwipyRefreshLayout refreshSrl;
    @BindView(R.id.order_lv)
    ListViewInScrollView orderLv;
    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;
    @BindView(R.id.select_count_tv)
    TextView selectCountTv;
    @BindView(R.id.select_money_tv)
    TextView selectMoneyTv;
    @BindView(R.id.check_iv)
    ImageView check_iv;
    @BindView(R.id.pay_bottom_ll)
    LinearLayout pay_bottom_ll;
    /**
     * What this holds depends on currentType. With TYPE_UNALLCHECK it holds the ticked order ids
     * to pay. With TYPE_ALLCHECK it holds the unticked ids to exclude from all matching orders on
     * the server, so orders on pages not yet loaded still count as selected.
     */
    private int[] idList;//选中的id数组
    /**
     * The three STATUS values are also the cases 0, 1 and 2 that refreshBottomInfo matches to pick
     * the check-all icon. MIDDLE means check-all was chosen and then some orders were unticked.
     */
    private final int STATUS_UNALLCHECK = 0; //未全选
    private final int STATUS_MIDDLE = 1; //中间状态
    private final int STATUS_ALLCHECK = 2;//已全选
    private final int TYPE_UNALLCHECK = 0; //未选中
    private final int TYPE_ALLCHECK = 1; //已选中
    private int currentStatus = STATUS_UNALLCHECK;
    private int currentType;
    private int currentPage = 0;//当前选中的页数
    /**
     * True once the adapter holds at least the server's total, so every order is visible and the
     * selection can be sent as plain ticked ids.
     */
    private boolean hasRequestAll = false;

    private WaitPayOrderAdapter waitPayOrderAdapter;

    private int currentAccountId;//账户id
    private List<Account> accounts = new ArrayList<>();
    private AccountSpinnerAdapter accountSpinnerAdapter;
    /**
     * Replaced by each summary response and emptied by resetOrderSelectInfo. onClickPay and
     * requestOrderPay read its order ids and totals, so it must match the current ticks before
     * paying.
     */
    private OrderSelectInfo orderSelectInfo;//选中运单的汇总信息
    private OrderListSearchIo orderListSearchIo = new OrderListSearchIo();//订单列表请求

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_wait_pay);
        ButterKnife.bind(this);
        orderLv.setEmptyView(emptyListRl);
        accountSpinnerAdapter = new AccountSpinnerAdapter(this);
        wait_pay_account_sp.setAdapter(accountSpinnerAdapter);
    }

    @Override
    protected void initData() {
        requestAccountList();
    }

    @Override
    protected void initControl() {
        // The adapter is created here and initListener attaches a check listener to it, so this
        // method has to run before initListener.
        waitPayOrderAdapter = new WaitPayOrderAdapter(this);
        orderLv.setAdapter(waitPayOrderAdapter);
        // Without wallet ability the pay bar is hidden and rows cannot be ticked, so no selection
        // summary is requested from the list.
        if (User.INSTANCE.walletAble()) {
            pay_bottom_ll.setVisibility(View.VISIBLE);
            waitPayOrderAdapter.setCheckAble(true);
        } else {
            pay_bottom_ll.setVisibility(View.GONE);
            waitPayOrderAdapter.setCheckAble(false);
        }
    }

    @Override
    protected void initListener() {
        // Registered so that a payment made anywhere triggers onNeedRefreshOrder here; onDestroy
        // removes it.
        OrderOperate.addListener(this);

        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The pull spinner is stopped at once, and the network call shows its own dialog
                // instead. A pull from the top reloads page 0; a pull from any other direction
                // loads more.
                refreshSrl.setRefreshing(false);
                requestOrderList(direction == SwipyRefreshLayoutDirection.TOP, true);
            }
        });

        // Every tick, untick, check-all or uncheck-all recomputes idList and the summary through
        // judgeByStatusAndType.
        waitPayOrderAdapter.setOnCheckChangeListener(new BaseCheckAdaptor.OnCheckChangeListener() {
            @Override
            public void onCheckChange(boolean is_check_all) {
                judgeByStatusAndType();
            }
        });
        wait_pay_account_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Account account = (Account) adapterView.getItemAtPosition(position);
                // Switching accounts stores the card id used by every later request and reloads
                // page 0, which also clears the selection.
                currentAccountId = account.getCompanyBankcardId();
                requestOrderList(true, true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onNeedRefreshOrder(OrderOperate from, boolean need_network) {
        if (need_network) {
            // A loading dialog is shown only when this activity is the one App.getBaseActivity()
            // returns; otherwise the list reloads without it.
            requestOrderList(true, this == App.getBaseActivity());
        }
    }

    @OnItemClick(R.id.order_lv)
    public void onOrderItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", waitPayOrderAdapter.getItem(position).getOrderId());
        JumpIntent.jump(this, OrderDetailActivity.class, bundle);
    }

    @OnClick(R.id.check_all_ll)
    public void checkAll(View view) {
        // With every order loaded, check-all is a plain toggle, and the adapter's check listener
        // recomputes the summary.
        if (hasRequestAll) {
            if (waitPayOrderAdapter.isCheckAll()) {
                waitPayOrderAdapter.uncheckAll();
            } else {
                waitPayOrderAdapter.checkAll();
            }
        } else {
            // Otherwise the status is set before the adapter is touched, so judgeByStatusAndType,
            // run from the check listener, treats the selection as every order on the server minus
            // the unticked ones.
            if (currentStatus == STATUS_UNALLCHECK) {//没有全选
                currentStatus = STATUS_ALLCHECK;
                // If every loaded row is already ticked, the summary is recomputed directly under
                // the new status without changing any tick.
                if (waitPayOrderAdapter.isCheckAll()) {
                    judgeByStatusAndType();//已经全选了的判断方式状态
                } else {
                    waitPayOrderAdapter.checkAll();//全选当前界面
                }
            } else if (currentStatus == STATUS_ALLCHECK) {//已经全选
                currentStatus = STATUS_UNALLCHECK;
                waitPayOrderAdapter.uncheckAll();//调用Adapter中的uncheckAll
            } else if (currentStatus == STATUS_MIDDLE) {
                currentStatus = STATUS_UNALLCHECK;
                if (waitPayOrderAdapter.isCheckNone()) {
                    judgeByStatusAndType();//如果当前没有选择的选项,则取消全选
                } else {
                    waitPayOrderAdapter.uncheckAll();
                }
            }
        }
    }

    @OnClick(R.id.pay_tv)
    public void onClickPay(View view) {
        // In all-check mode an empty idList means no exclusions, so the emptiness check applies
        // only to explicit selections.
        if (currentStatus != STATUS_ALLCHECK) {//如果当前步全选,也就是有些没选
            if (idList == null || idList.length == 0) {
                ToastUtils.show("请选择需要支付的运单");//就返回选择运单
                return;
            }
        }
        // Nothing happens while no summary exists, which is the case until the first list load
        // succeeds.
        if (orderSelectInfo != null) { //如果不是空的
            // Only an is_password of 1 opens the password dialog; any other value sends the user
            // to set a pay password instead.
            if (User.INSTANCE.getUserInfo().getIs_password() == 1) {//密码有没有
                WithDrawPassDialog.show(this, new WithDrawPassDialog.Callback() {
                    @Override
                    public void onConfirm(String password) {  //有密码后确认
                        requestCheckPayPassword(password); //通过已经输入的密码进行支付。
                    }

                    @Override
                    public void onForgetPassWord() {  //忘记密码
                        JumpIntent.jump(OrderWaitPayActivity.this, IdentityCheckActivity.class);
                    }
                });
            } else {//没有密码就设置密码
                ToastUtils.show("您还没有设置支付密码");
                Bundle bundle = new Bundle();
                bundle.putInt("mode", 4001);
                bundle.putInt("t_mode", 99);
                JumpIntent.jump(this, PaymentPasswordActivity.class, bundle);
            }
        }
    }

    private void judgeByStatusAndType() {
        // When all orders are loaded, the ticked ids are sent as an explicit list (type 0), and
        // the status becomes ALLCHECK or UNALLCHECK, never MIDDLE.
        if (hasRequestAll) {//如果有请求到すべて
            currentType = TYPE_UNALLCHECK;//不选择
            idList = waitPayOrderAdapter.getCheckedFieldIntArray("orderId");//获得选中的订单号
            if (idList.length > 0) {//当前选择的id的list
                currentStatus = waitPayOrderAdapter.isCheckAll() ? STATUS_ALLCHECK : STATUS_UNALLCHECK;//判断当前的选中情况
                requestOrderSelectInfo();
            } else {
                resetOrderSelectInfo();
            }
        } else {//没有请求すべて
            if (currentStatus == STATUS_UNALLCHECK) {
                idList = waitPayOrderAdapter.getCheckedFieldIntArray("orderId");
                if (idList.length > 0) {
                    currentType = TYPE_UNALLCHECK;
                    requestOrderSelectInfo();
                } else {
                    resetOrderSelectInfo();
                }
            } else if (currentStatus == STATUS_MIDDLE) {
                // In exclusion mode the unticked ids are sent; if none remain, the status goes
                // back to ALLCHECK.
                idList = waitPayOrderAdapter.getUnCheckedFieldIntArray("orderId");
                if (idList.length == 0)
                    currentStatus = STATUS_ALLCHECK;
                currentType = TYPE_ALLCHECK;
                requestOrderSelectInfo();
            } else if (currentStatus == STATUS_ALLCHECK) {
                // Example: the server has 50 orders and 20 are loaded. The user taps check-all and
                // then unticks 2. The status moves from ALLCHECK to MIDDLE, idList holds the 2
                // ids, the type is 1, and the server sums the other 48.
                idList = waitPayOrderAdapter.getUnCheckedFieldIntArray("orderId");
                if (idList.length > 0)
                    currentStatus = STATUS_MIDDLE;
                currentType = TYPE_ALLCHECK;
                requestOrderSelectInfo();

            }
        }
    }

    private void requestAccountList() {
        NetWork.request(this, new AccountListRequest(), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                AccountListResponse response = (AccountListResponse) baseResponse;
                // The loop keeps the last account whose flag is 1 and moves the spinner to it; the
                // spinner's selection listener is what loads the orders.
                accounts = response.getData();
                accountSpinnerAdapter.setDataSet(accounts);
                for(int i = 0;i<accounts.size();i++){
                    if(accounts.get(i).getIsCurrentAccount() == 1){//是不是当前账号
                        currentAccountId = accounts.get(i).getCompanyBankcardId();//得到当前的账户Id
                        wait_pay_account_sp.setSelection(i);//选择当前的位置
                    }
                }

            }
        });

    }

    private void requestOrderList(final boolean refresh, boolean show_dialog) { //默认 刷新 true ,正在加载对话框
        // A refresh restarts from page 0; for load-more, currentPage is sent as the server last
        // returned it.
        if (refresh)
            currentPage = 0;
        NetWork.request(this, new OrderFindOrderListInShipperRequest(OrderState.WAIT_PAY,orderListSearchIo,currentAccountId,currentPage), new OnSuccessCallback() {   //后台返回的请求
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                OrderFindOrderListInShipperResponse response = (OrderFindOrderListInShipperResponse) baseResponse;
                //如果是刷新 会出现数据的变动
                if (currentPage == 0) {  //如果页数为0
                    waitPayOrderAdapter.refresh(response.getData().getListResult().getList());//刷新
                    currentPage = response.getData().getListResult().getCurrentPage();
                    hasRequestAll = waitPayOrderAdapter.getCount() >= response.getData().getListResult().getTotal();
                    resetOrderSelectInfo();
                } else { //如果不是刷新   就 加载更多
                    waitPayOrderAdapter.loadMore(response.getData().getListResult().getList());//加载更多中加载列表
                    currentPage = response.getData().getListResult().getCurrentPage(); //当前页  =  返回页
                    hasRequestAll = waitPayOrderAdapter.getCount() >= response.getData().getListResult().getTotal(); //是否已加载全部
                    // In exclusion mode (type 1), newly loaded rows are ticked because the server
                    // summary already counts them as selected.
                    if (currentType == 1) {
                        waitPayOrderAdapter.checkList(new ArrayList<>(response.getData().getListResult().getList()));
                    }
                }
            }
        }, show_dialog);
    }

    /*
     * 请求选中运单的数量与金额
     * currentType : int --> 按选中的id(0)/全选并排除idList中的id(1)
     * idList:int[] --> 选择的id数组（选择运单）  反选的id数组（取消选择运单）
     **/
    private void requestOrderSelectInfo() {
        // The summary uses the same search object and account as the list request, so both must
        // stay in step.
        NetWork.request(this, new OrderFindOrderNoPaySumRequest(OrderState.WAIT_PAY.getServerState(),orderListSearchIo,idList,currentAccountId,currentType),
                new OnSuccessCallback() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        OrderFindOrderNoPaySumResponse response = (OrderFindOrderNoPaySumResponse) baseResponse;
                        orderSelectInfo = response.getData();
                        refreshBottomInfo();
                    }
                }, new OnErrorCallback() {
                    @Override
                    public void onError(BaseResponse baseResponse) {
                        // On failure the selection is dropped so the ticks do not disagree with
                        // the last shown summary.
                        currentStatus = STATUS_UNALLCHECK;
                        waitPayOrderAdapter.uncheckAll();
                        ToastUtils.show(baseResponse.getMsg());
                    }
                });
    }

    private void requestCheckPayPassword(String password) {  //请求确认支付密码
        NetWork.request(this, new AccountTestPayPasswordRequest(password), new OnSuccessCallback() {  //根据AccountTestPayPasswordRequest(password)返回成功或者失败中的回调
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Payment is requested only after the server accepts the password.
                requestOrderPay();//发起支付
            }
        });
    }


    private void requestOrderPay() {
        // Pays using the order id list and totals returned in the last summary rather than idList,
        // so in exclusion mode the ids the server listed are what get paid.
        NetWork.request(this, new OrderOrderNoPayListRequest(orderSelectInfo.getOrderIdList(), currentAccountId,
                orderSelectInfo.getTotal(),orderSelectInfo.getTotalTax()), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Triggers onNeedRefreshOrder on registered listeners such as this activity, which
                // then reloads page 0.
                OrderOperate.needRefresh();
                ToastUtils.show("支付成功");
            }
        });
    }

    private void resetOrderSelectInfo() {  //重置订单选择信息
        // Leaves an empty, non-null summary, so onClickPay passes its null check but is stopped by
        // its empty-idList check.
        idList = new int[0];//设置空的idList
        currentType = TYPE_UNALLCHECK;
        currentStatus = STATUS_UNALLCHECK;
        orderSelectInfo = new OrderSelectInfo();//设置空的OrderSelectInfo
        refreshBottomInfo();
    }

    private void refreshBottomInfo() {
        selectCountTv.setText(String.valueOf(orderSelectInfo.getCount()));
        // The amount shown is totalTax, the same figure sent as the tax total on payment.
        selectMoneyTv.setText(StringFormatUtil.doubleRounding(orderSelectInfo.getTotalTax()));
        switch (currentStatus) {
            case 0:
                check_iv.setImageResource(R.mipmap.icon_tick_nor);
                break;
            case 1:
                check_iv.setImageResource(R.mipmap.icon_tick_line);
                break;
            case 2:
                check_iv.setImageResource(R.mipmap.icon_tick_pre);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so that a later needRefresh does not call into a destroyed
        // activity.
        OrderOperate.removeListener(this);
        super.onDestroy();
    }

}
