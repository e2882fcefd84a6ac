/*
 * Shows the consignor's balance history as a paged list and a total of real payments, and lets the
 * user filter the list by bill type or through a search dialog. Every list load goes through
 * requestDetailsOfBalance. It sends currentPage with a BalanceDetailParams, then either replaces
 * or appends the adapter's rows. Afterwards it stores the page number from the reply back into
 * currentPage. Pull-down, a type choice and a dialog confirm all reset currentPage to 0 first, so
 * their results replace the list, while pull-up keeps the stored page and appends. The total is
 * fetched once, in initData, apart from the list.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.StringFormatUtil;
import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayoutDirection;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.BalanceDetailParams;
import com.valdevio.dzhy.networks.consignor.request.PersonalBalanceHistoryTotalSumRequest;
import com.valdevio.dzhy.networks.consignor.request.PersonalDetailsOfBalanceRequest;
import com.valdevio.dzhy.networks.consignor.response.PersonalBalanceHistoryTotalSumResponse;
import com.valdevio.dzhy.networks.consignor.response.PersonalDetailsOfBalanceResponse;
import com.valdevio.dzhy.ui.consignor.mine.adapter.WalletBillAdapter;
import com.valdevio.dzhy.ui.consignor.mine.dialog.SearchBillDialog;
import com.valdevio.dzhy.widget.OrderTypeSelectPop;

import java.util.ArrayList;

/**
 * @brief 余额明细/账单
 *
 */
public class WalletBillActivity extends BaseActivity{
    @BindView(R.id.total_real_pay_ll)
    LinearLayout totalRealPayLl;
    @BindView(R.id.total_real_pay_tv)
    TextView totalRealPayTv;
    @BindView(R.id.refresh_srl)
    SwipyRefreshLayout refreshSrl;
    @BindView(R.id.lv_bill)
    public ListViewInScrollView lv_bill;
    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;
    @BindView(R.id.bill_time_ll)
    LinearLayout bill_time_ll;
    @BindView(R.id.bill_type_ll)
    LinearLayout bill_type_ll;
    @BindView(R.id.bill_type_name)
    TextView bill_type_name;
    @BindView(R.id.bill_type_iv)
    ImageView bill_type_iv;

    private WalletBillAdapter walletBillAdapter;

    /**
     * Current label handed to the type popup; it starts equal to the first label in payTypes.
     */
    private String mSelectCategoryName = "余额明细";
    private ArrayList<String> billTypeSelectStrings = new ArrayList<>();

    private BalanceDetailParams balanceParams = new BalanceDetailParams();
    /**
     * Each row pairs a label shown in the type popup with the code sent through setSelectType. The
     * popup position indexes this array directly, so labels and codes must stay in the same row
     * order.
     */
    String[][] payTypes = new String[][]{{"余额明细", "-1"}, {"充值提现明细", "13"}, {"实付运费明细", "97"}, {"在途冻结明细", "80"}};

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wallet_bill);
        ButterKnife.bind(this);
        // The list shows emptyListRl in place of rows whenever the adapter has no items.
        lv_bill.setEmptyView(emptyListRl);
    }

    @Override
    protected void initData() {
        // Labels are copied in payTypes order, which keeps popup position i matching payTypes[i].
        for(String[] types:payTypes){
            billTypeSelectStrings.add(types[0]);
        }

        currentPage = 0;
        // The first load sets the NONE value through setType, which is separate from the select
        // type the popup sets later.
        balanceParams.setType(BalanceDetailParams.PAY_TYPE.NONE.getValue());
        requestTotalRealPay();
        requestDetailsOfBalance(balanceParams);
    }

    @Override
    protected void initControl() {
        walletBillAdapter = new WalletBillAdapter(this);
        lv_bill.setAdapter(walletBillAdapter);
    }

    @Override
    protected void initListener() {
        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The spinner is stopped at once, so the request below runs without it showing.
                refreshSrl.setRefreshing(false);
                switch (direction){
                    case TOP:
                        // Pull-down restarts at page 0, so the reply replaces the list.
                        currentPage = 0;
                        requestDetailsOfBalance(balanceParams);
                        break;
                    case BOTTOM:
                        // Pull-up sends currentPage as stored from the last reply, unchanged here,
                        // and the rows are appended unless that page is 0.
                        requestDetailsOfBalance(balanceParams);
                        break;
                }
            }
        });
    }

    @OnClick(R.id.bill_type_ll)
    public void showSelectText(View view){
        // The arrow points up while the popup is open and is set back down in the item callback.
        bill_type_iv.setImageResource(R.mipmap.icon_arrow_up);
        OrderTypeSelectPop orderTypeSelectPop = new OrderTypeSelectPop(this, mSelectCategoryName, billTypeSelectStrings);
        orderTypeSelectPop.showWindow(bill_type_ll);
        orderTypeSelectPop.setOnItemClickListener(new OrderTypeSelectPop.ItemClickListener() {
            @Override
            public void OnItemClick(int position, String selectStr) {
                bill_type_iv.setImageResource(R.mipmap.icon_arrow_down);
                mSelectCategoryName = selectStr;
                bill_type_name.setText(mSelectCategoryName);
                currentPage = 0;
                // Example: choosing the second entry gives position 1, so payTypes[1][1] is sent
                // as the select type.
                String type = payTypes[position][1];
                balanceParams.setSelectType(type);
                requestDetailsOfBalance(balanceParams);
            }
        });
    }

    @OnClick(R.id.bill_time_ll)
    public void showPopCondition(View view){
        // The dialog is handed the current balanceParams to start from.
        SearchBillDialog searchBillDialog = SearchBillDialog.get().params(balanceParams);
        searchBillDialog.callback(new SearchBillDialog.Callback() {
            @Override
            public void onConfirm(BalanceDetailParams balanceDetailParams) {
                currentPage = 0;
                // The search uses the params object the dialog returns and restarts at page 0 so
                // the list is replaced.
                requestDetailsOfBalance(balanceDetailParams);
            }
        }).show(this);

    }

    /**
     * Page sent with the next list request; it is set to 0 before a fresh load and overwritten
     * with the page each reply reports.
     */
    int currentPage = 0;
    /**
     * @brief 余额明细
     */
    private void requestDetailsOfBalance(BalanceDetailParams balanceParams) {
        final int requestPage = currentPage;
        // balanceParams here is the parameter, which shadows the field, so whatever object the
        // caller passes, including the dialog's, reaches the request.
        NetWork.request(this, new PersonalDetailsOfBalanceRequest(requestPage, balanceParams), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                PersonalDetailsOfBalanceResponse personalDetailsOfBalanceResponse = (PersonalDetailsOfBalanceResponse) baseResponse;
                // The check reads the page this request was sent with, so a reply to an earlier
                // request cannot decide whether this one replaces or appends.
                if(requestPage == 0){
                    walletBillAdapter.refresh(personalDetailsOfBalanceResponse.getData().getList());
                }else{
                    walletBillAdapter.loadMore(personalDetailsOfBalanceResponse.getData().getList());
                }
                // The page reported by the server becomes the next pull-up's page; for example, if
                // the reply says 2, the next pull-up sends 2 and appends.
                currentPage = personalDetailsOfBalanceResponse.getData().getCurrentPage();
            }
        });
    }

    /**
     * @brief 实付款总额
     */
    private void requestTotalRealPay(){
        NetWork.request(this, new PersonalBalanceHistoryTotalSumRequest(), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                PersonalBalanceHistoryTotalSumResponse totalSumResponse = (PersonalBalanceHistoryTotalSumResponse) baseResponse;
                // When the reply carries no data, the total text is left as it was.
                if(totalSumResponse.getData()!=null){
                    totalRealPayTv.setText(StringFormatUtil.doubleRounding(totalSumResponse.getData().getTotalRealPayMoney()));
                }
            }
        });
    }

}
