/*
 * Shows a paged list of orders that can still be invoiced. The user narrows the list with the
 * invoice-need popup and the search dialog, and selects rows one by one or with a check-all
 * control. Each change of selection sends the chosen order ids to the server, which returns totals
 * for the bottom summary. The latest summary is passed to InvoiceCommitActivity. Once every
 * matching row is loaded, selection is tracked locally; before that, a check-all stands for all
 * matching orders on the server, and the code sends only the ids the user left unchecked.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.valdevio.dzhy.networks.common.mapper.MessageEvent;
import com.valdevio.dzhy.networks.consignor.mapper.Account;
import com.valdevio.dzhy.networks.consignor.mapper.FindInvoiceInfo;
import com.valdevio.dzhy.networks.consignor.mapper.InvoiceOrderListSearchIo;
import com.valdevio.dzhy.networks.consignor.request.AccountListRequest;
import com.valdevio.dzhy.networks.consignor.request.PersonalFindInvoiceInfoRequest;
import com.valdevio.dzhy.networks.consignor.request.PersonalFindInvoiceListRequest;
import com.valdevio.dzhy.networks.consignor.response.AccountListResponse;
import com.valdevio.dzhy.networks.consignor.response.PersonalFindInvoiceInfoResponse;
import com.valdevio.dzhy.networks.consignor.response.PersonalFindInvoiceListResponse;
import com.valdevio.dzhy.ui.consignor.mine.adapter.InvoiceAdapter;
import com.valdevio.dzhy.ui.consignor.mine.dialog.SearchInvoiceOrderDialog;
import com.valdevio.dzhy.ui.consignor.order.activity.OrderDetailActivity;
import com.valdevio.dzhy.widget.OrderTypeSelectPop;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 未开发票页面
 */
public class InvoiceActivity extends BaseActivity {

    @BindView(R.id.iv_select)
    ImageView iv_select;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.rl_filter)
    RelativeLayout rl_filter;
    @BindView(R.id.lv_invoice)
    ListViewInScrollView lv_invoice;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.refresh_srl)
    SwipyRefreshLayout refreshSrl;
    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;
    @BindView(R.id.tv_select_count)
    TextView tv_select_count;
    @BindView(R.id.tv_select_weight)
    TextView tv_select_weight;
    @BindView(R.id.tv_select_tax_money)
    TextView tv_select_tax_money;
    @BindView(R.id.tv_select_notax_money)
    TextView tv_select_notax_money;
    @BindView(R.id.ll_checkAll)
    LinearLayout ll_checkAll;
    @BindView(R.id.check_iv)
    ImageView check_iv;
    /**
     * Only initView sets this, with an all-zero summary; the four tv_select_* views above carry
     * the live totals.
     */
    @BindView(R.id.tvOrderCost)
    TextView tvOrderCost;

    private InvoiceAdapter invoiceAdapter;
    private TranslateAnimation translateAniShow;
    private TranslateAnimation translateAniHide;
    private int companyBankcardId;
    /**
     * Check-all states used by judgeByStatusAndType and checkAll. STATUS_MIDDLE only arises while
     * not every row is loaded, and means "all matching orders except the ones unchecked".
     */
    private final int STATUS_UNALLCHECK = 0;
    private final int STATUS_MIDDLE = 1;
    private final int STATUS_ALLCHECK = 2;
    /**
     * Sent to the info request as currentType: TYPE_UNALLCHECK means orderList holds checked ids,
     * TYPE_ALLCHECK means it holds excluded (unchecked) ids.
     */
    private final int TYPE_UNALLCHECK = 0;
    private final int TYPE_ALLCHECK = 1;
    private int currentStatus = STATUS_UNALLCHECK;
    private int currentType;
    /**
     * Zero means the next list response replaces the adapter contents; any other value makes it
     * append. After each response it holds the page number the server reports.
     */
    private int currentPage = 0;
    /**
     * Either checked or unchecked order ids, depending on currentType; empty after
     * resetFindInvoiceInfo.
     */
    private int[] orderList;
    /**
     * The popup's choice is mapped back to iSinvoice by matching these labels, so the texts and
     * that mapping must stay in step.
     */
    private List<String> selectStrings = new ArrayList();
    private FindInvoiceInfo findInvoiceInfo;
    /**
     * 2 = all, 0 = no invoice needed, 1 = invoice needed, as set in showSelectText.
     */
    private int iSinvoice = 2;
    /**
     * True when the adapter holds at least as many rows as the server's total, which switches
     * selection to the plain local mode.
     */
    private boolean hasRequestAll = false;
    private InvoiceOrderListSearchIo invoiceOrderListSearchIo = null;
    private String mSelectCategoryName = "全部";
    private List<Account> accounts = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_invoice);
        ButterKnife.bind(this);
        lv_invoice.setEmptyView(emptyListRl);
        // Colored placeholder summary: zero orders, tons, amount with tax and amount without tax.
        tvOrderCost.setText(Html.fromHtml("<font color=\"#1F90E6\">0</font><font color=\"#666666\">个运单，共</font><font color=\"#1F90E6\">0</font><font color=\"#666666\">吨，含税金额</font><font color=\"#1F90E6\">0</font><font color=\"#666666\">元，不含税金额</font><font color=\"#1F90E6\">0</font><font color=\"#666666\">元</font>"));
    }

    @Override
    protected void initData() {
        tv_select.setText(mSelectCategoryName);
        selectStrings.add("全部");
        selectStrings.add("不需要开具发票");
        selectStrings.add("需要开具发票");
        invoiceOrderListSearchIo = new InvoiceOrderListSearchIo();
        // Starts with 2, the "全部" (all) filter, matching the initial label.
        invoiceOrderListSearchIo.setiSinvoice(iSinvoice);

        // Extras are optional; without them the bank card id and load/unload areas stay at the
        // search object's defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            companyBankcardId = bundle.getInt("companyBankcardId");
            invoiceOrderListSearchIo.setCompanyBankcardId(companyBankcardId);

            String loadAddressId = bundle.getString("LoadAddressId");
            String loadAddress = bundle.getString("LoadAddress");
            String loadAbbreviationAddress = bundle.getString("LoadAbbreviationAddress");

            String UnloadAddressId = bundle.getString("UnloadAddressId");
            String UnloadAddress = bundle.getString("UnloadAddress");
            String UnloadAbbreviationAddress = bundle.getString("UnloadAbbreviationAddress");

            invoiceOrderListSearchIo.setLoadAreaId(loadAddressId);
            invoiceOrderListSearchIo.setLoadAreaAddress(loadAddress);
            invoiceOrderListSearchIo.setLoadAbbreviationAddress(loadAbbreviationAddress);
            invoiceOrderListSearchIo.setUnloadAreaId(UnloadAddressId);
            invoiceOrderListSearchIo.setUnloadAreaAddress(UnloadAddress);
            invoiceOrderListSearchIo.setUnloadAbbreviationAddress(UnloadAbbreviationAddress);
        }
        // Runs asynchronously and may overwrite the bank card id from the extras with the account
        // marked as current.
        requestAccountList();
        requestFindInvoiceList(true, true);
    }

    @Override
    protected void initControl() {
        invoiceAdapter = new InvoiceAdapter(this);
        lv_invoice.setAdapter(invoiceAdapter);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The spinner is cleared at once; the list request shows its own dialog instead.
                refreshSrl.setRefreshing(false);
                // A pull from the top reloads page 0; a pull from the bottom keeps currentPage, so
                // it asks for the page number the last response reported.
                requestFindInvoiceList(direction == SwipyRefreshLayoutDirection.TOP, true);
            }
        });

        invoiceAdapter.setOnCheckChangeListener(new BaseCheckAdaptor.OnCheckChangeListener() {
            @Override
            public void onCheckChange(boolean is_check_all) {
                // Every row toggle or adapter-wide check or uncheck is routed through the state
                // logic so totals are fetched again.
                judgeByStatusAndType();
            }
        });
    }

    /**
     * Both slides last 1000 ms: the show animation moves the view up from one full own height
     * below its place, and the hide animation does the reverse.
     */
    private void translateAnimation() {
        translateAniShow = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        translateAniShow.setRepeatMode(Animation.REVERSE);
        translateAniShow.setDuration(1000);
        translateAniHide = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        translateAniHide.setRepeatMode(Animation.REVERSE);
        translateAniHide.setDuration(1000);
    }

    /**
     * 显示开票类型选择弹窗
     */
    @OnClick({R.id.tv_select, R.id.rl_filter})
    public void showSelectText(View view) {
        // The arrow turns back down only when an item is picked.
        iv_select.setImageResource(R.mipmap.icon_arrow_up);
        OrderTypeSelectPop pop = new OrderTypeSelectPop(InvoiceActivity.this, mSelectCategoryName, (ArrayList<String>) selectStrings);
        pop.showWindow(rl_filter);
        pop.setOnItemClickListener(new OrderTypeSelectPop.ItemClickListener() {
            @Override
            public void OnItemClick(int selectPosition, String selectContent) {
                iv_select.setImageResource(R.mipmap.icon_arrow_down);
                mSelectCategoryName = selectContent;
                tv_select.setText(mSelectCategoryName);
                // "不需要开具发票" is caught by the "不" test; "需要开具发票" has no "不" and is not "全部", so it
                // falls to 1.
                if (selectContent.contains("不")) {//不需要开具发票
                    iSinvoice = 0;
                } else if (selectContent.equals("全部")) {
                    iSinvoice = 2;
                } else {//需要开具发票
                    iSinvoice = 1;
                }
                invoiceOrderListSearchIo.setiSinvoice(iSinvoice);
                // A refresh sets currentPage to 0, so the response replaces the list and resets
                // the selection summary.
                requestFindInvoiceList(true, true);
            }
        });
    }

    @OnClick({R.id.iv_filter, R.id.tv_filter})
    public void showSearchParamDialog(View view) {
        SearchInvoiceOrderDialog
                .get()
                .params(invoiceOrderListSearchIo)
                .attachDataSource(accounts)
                .callback(new SearchInvoiceOrderDialog.Callback() {
                    @Override
                    public void onConfirm(InvoiceOrderListSearchIo invoiceOrderListSearchIo) {
                        // The dialog returns its own search object, so iSinvoice is applied to it
                        // again to keep the popup filter.
                        InvoiceActivity.this.invoiceOrderListSearchIo = invoiceOrderListSearchIo;
                        InvoiceActivity.this.invoiceOrderListSearchIo.setiSinvoice(iSinvoice);
                        // The list, paging, load-complete flag and selection are cleared before
                        // the new query so no stale selection or totals remain.
                        invoiceAdapter.refresh(null);
                        currentPage = 0;
                        hasRequestAll = false;
                        resetFindInvoiceInfo();
                        requestFindInvoiceList(true, true);
                    }
                })
                .show(this);
    }

    @OnClick(R.id.ll_checkAll)
    public void checkAll(View view) {
        //全选check_iv点击事件
        if (hasRequestAll) {
            // With every row loaded, check-all is a plain local toggle; onCheckChange then
            // recomputes the totals.
            if (invoiceAdapter.isCheckAll()) {
                invoiceAdapter.uncheckAll();
            } else {
                invoiceAdapter.checkAll();
            }
        } else {
            // Three-state cycle while rows are still missing: none goes to all, and all or partial
            // goes to none.
            if (currentStatus == STATUS_UNALLCHECK) {
                currentStatus = STATUS_ALLCHECK;
                // If the adapter already reports all checked, checkAll is skipped and the state
                // logic is called directly so the new status still takes effect.
                if (invoiceAdapter.isCheckAll()) {
                    judgeByStatusAndType();
                } else {
                    invoiceAdapter.checkAll();
                }
            } else if (currentStatus == STATUS_ALLCHECK) {
                currentStatus = STATUS_UNALLCHECK;
                invoiceAdapter.uncheckAll();
            } else if (currentStatus == STATUS_MIDDLE) {
                currentStatus = STATUS_UNALLCHECK;
                // Same reason for the case where nothing is checked.
                if (invoiceAdapter.isCheckNone()) {
                    judgeByStatusAndType();
                } else {
                    invoiceAdapter.uncheckAll();
                }
            }
        }
    }

    @OnItemClick(R.id.lv_invoice)
    public void onOrderItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The row's order id is the key the detail screen reads.
        bundle.putInt("id", invoiceAdapter.getItem(position).getOrderId());
        JumpIntent.jump(this, OrderDetailActivity.class, bundle);
    }

    @OnClick(R.id.btn_next)
    public void onClickInvoice(View view) {
        //提交开票
        if (currentStatus != STATUS_ALLCHECK && (orderList == null || orderList.length == 0)) {
            // Shown only when no all-matching selection is active and no ids are held; in
            // STATUS_ALLCHECK an empty exclusion list is valid.
            ToastUtils.show("请选择需要开具的发票");
            return;
        }
        // Stays null until a reset or a successful info response has set it, and the tap then does
        // nothing. Before the jump, the current load and unload addresses are copied in from the
        // search.
        if (findInvoiceInfo != null) {
            findInvoiceInfo.setLoadAddress(invoiceOrderListSearchIo.getLoadAreaAddress());
            findInvoiceInfo.setLoadAbbreviationAddress(invoiceOrderListSearchIo.getLoadAbbreviationAddress());
            findInvoiceInfo.setUnloadAddress(invoiceOrderListSearchIo.getUnloadAreaAddress());
            findInvoiceInfo.setUnloadAbbreviationAddress(invoiceOrderListSearchIo.getUnloadAbbreviationAddress());
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", findInvoiceInfo);
            JumpIntent.jump(this, InvoiceCommitActivity.class, bundle);
        }
    }

    private void requestAccountList() {
        NetWork.request(this, new AccountListRequest(), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                AccountListResponse accountListResponse = (AccountListResponse) baseResponse;
                accounts = accountListResponse.getData();
                // If several accounts are flagged current, the last one in the list sets the bank
                // card id.
                for (int i = 0; i < accounts.size(); i++) {
                    if (accounts.get(i).getIsCurrentAccount() == 1) {
                        invoiceOrderListSearchIo.setCompanyBankcardId(accounts.get(i).getCompanyBankcardId());
                    }
                }
            }
        });
    }

    private void requestFindInvoiceList(boolean isRefresh, final boolean isShowDialog) {
        // Setting page 0 here is what makes the response handler take the replace branch.
        if (isRefresh) {
            currentPage = 0;
        }
        NetWork.request(this, new PersonalFindInvoiceListRequest(invoiceOrderListSearchIo, currentPage, iSinvoice), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                PersonalFindInvoiceListResponse personalInvoiceListResponse = (PersonalFindInvoiceListResponse) baseResponse;
                // Checks the field when the response arrives, not the isRefresh argument.
                if (currentPage == 0) {
                    invoiceAdapter.refresh(personalInvoiceListResponse.getData().getList());
                    currentPage = personalInvoiceListResponse.getData().getCurrentPage();
                    // For example, 20 rows held against a total of 20 turns on local selection
                    // mode; 20 of 45 keeps server mode.
                    hasRequestAll = invoiceAdapter.getCount() >= personalInvoiceListResponse.getData().getTotal();
                    // A new first page drops any earlier selection and summary.
                    resetFindInvoiceInfo();
                } else {
                    invoiceAdapter.loadMore(personalInvoiceListResponse.getData().getList());
                    currentPage = personalInvoiceListResponse.getData().getCurrentPage();
                    hasRequestAll = invoiceAdapter.getCount() >= personalInvoiceListResponse.getData().getTotal();
                    // While an all-matching selection is active, newly loaded rows are checked so
                    // they stay included; those checks come back through onCheckChange.
                    if (currentType == TYPE_ALLCHECK) {
                        invoiceAdapter.checkList(new ArrayList<>(personalInvoiceListResponse.getData().getList()));
                    }
                }
            }
        }, isShowDialog);
    }

    private void judgeByStatusAndType() {
        // Local mode always sends checked ids. The status becomes ALLCHECK or UNALLCHECK, never
        // MIDDLE.
        if (hasRequestAll) {
            currentType = TYPE_UNALLCHECK;
            orderList = invoiceAdapter.getCheckedFieldIntArray("id");
            if (orderList.length > 0) {
                // If nothing is checked, the summary is reset instead of calling the server with
                // an empty list.
                currentStatus = invoiceAdapter.isCheckAll() ? STATUS_ALLCHECK : STATUS_UNALLCHECK;
                requestFindInvoiceInfo();
            } else {
                resetFindInvoiceInfo();
            }
        } else {
            // Server mode, nothing-selected state: the checked ids are sent as an inclusion list.
            if (currentStatus == STATUS_UNALLCHECK) {
                orderList = invoiceAdapter.getCheckedFieldIntArray("id");
                if (orderList.length > 0) {
                    currentType = TYPE_UNALLCHECK;
                    requestFindInvoiceInfo();
                } else {
                    resetFindInvoiceInfo();
                }
            } else if (currentStatus == STATUS_MIDDLE) {
                // Partial state: the unchecked ids are exclusions. Once the user re-checks all of
                // them, the list is empty and the status returns to ALLCHECK.
                orderList = invoiceAdapter.getUnCheckedFieldIntArray("id");
                if (orderList.length == 0) {
                    currentStatus = STATUS_ALLCHECK;
                }
                currentType = TYPE_ALLCHECK;
                requestFindInvoiceInfo();
            } else if (currentStatus == STATUS_ALLCHECK) {
                // Example: 25 of 50 rows loaded, all checked, then the user unchecks id 7.
                // orderList becomes [7] and the status turns MIDDLE, so the server totals all 49
                // other matching orders.
                orderList = invoiceAdapter.getUnCheckedFieldIntArray("id");
                if (orderList.length > 0) {
                    currentStatus = STATUS_MIDDLE;
                }
                currentType = TYPE_ALLCHECK;
                requestFindInvoiceInfo();
            }
        }
    }

    private void requestFindInvoiceInfo() {
        // The bank card id comes from the search object, which the account list or the search
        // dialog may have updated.
        NetWork.request(this, new PersonalFindInvoiceInfoRequest(orderList, invoiceOrderListSearchIo.getCompanyBankcardId(), currentType, invoiceOrderListSearchIo), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                PersonalFindInvoiceInfoResponse personalFindInvoiceInfoResponse = (PersonalFindInvoiceInfoResponse) baseResponse;
                findInvoiceInfo = personalFindInvoiceInfoResponse.getData();
                refreshBottomInfo();
            }
        }, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse response) {
                // On failure the selection is dropped and the server's message is shown;
                // uncheckAll may trigger the state logic again through onCheckChange.
                currentStatus = STATUS_UNALLCHECK;
                invoiceAdapter.uncheckAll();
                ToastUtils.show(response.getMsg());
            }
        });
    }

    private void resetFindInvoiceInfo() {
        // Puts orderList, currentType, currentStatus and findInvoiceInfo back to an empty
        // selection, so the summary shows the values of a fresh FindInvoiceInfo.
        orderList = new int[]{};
        currentType = TYPE_UNALLCHECK;
        currentStatus = STATUS_UNALLCHECK;
        findInvoiceInfo = new FindInvoiceInfo();
        refreshBottomInfo();
    }

    private void refreshBottomInfo() {
        tv_select_count.setText(String.valueOf(findInvoiceInfo.getCount()));
        tv_select_weight.setText(findInvoiceInfo.getSettleNum());
        tv_select_tax_money.setText(StringFormatUtil.doubleRounding(findInvoiceInfo.getTotal()));
        tv_select_notax_money.setText(StringFormatUtil.doubleRounding(findInvoiceInfo.getDeliverMoney()));
        // The check-all icon shows the current status: plain, a dash for partial, or ticked.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (TextUtils.equals(event.getMessage(), "invoice update")) {
            // Reloads from page 0 and shows the loading dialog only when this activity is the one
            // App.getBaseActivity returns.
            requestFindInvoiceList(true, this == App.getBaseActivity());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
