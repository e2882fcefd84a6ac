/*
 * Shows one order gather: its title, order count, total amount and creation time come from intent
 * extras, followed by a paged list of its orders loaded from the server. The approve and re-gather
 * buttons are visible only to users whose shipper role is ADMIN. Approving opens OrderGatherDialog
 * to collect a description, then sends the gather id with approve flag 1. Re-gathering asks for
 * confirmation and sends flag 0 with an empty description. After either request succeeds,
 * OrderOperate.needRefresh is called and the screen closes.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.ui.simple.prompt.OnDialogConfirmListener;
import com.lorrovik.alib.ui.simple.prompt.PromptYNDialog;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.utils.StringFormatUtil;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayoutDirection;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperRole;
import com.valdevio.dzhy.networks.consignor.request.IsApproveRequest;
import com.valdevio.dzhy.networks.consignor.request.OrderGatherListRequest;
import com.valdevio.dzhy.networks.consignor.response.OrderGatherListResponse;
import com.valdevio.dzhy.ui.consignor.mine.dialog.OrderGatherDialog;
import com.valdevio.dzhy.ui.consignor.order.adapter.ApprovalInfoAdapter;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

public class ApprovalInfoActivity extends BaseActivity {

    @BindView(R.id.gather_title_tv)
    TextView gather_title_tv;
    @BindView(R.id.gather_count_tv)
    TextView gather_count_tv;
    @BindView(R.id.gather_price_tv)
    TextView gather_price_tv;
    @BindView(R.id.gather_time_tv)
    TextView gather_time_tv;
    @BindView(R.id.approval_order_lv)
    ListViewInScrollView approval_order_lv;
    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;
    @BindView(R.id.refresh_srl)
    SwipyRefreshLayout refreshSrl;
    @BindView(R.id.approval_ll)
    LinearLayout approval_ll;
    @BindView(R.id.approval_admit_tv)
    TextView approval_admit_tv;
    @BindView(R.id.approval_refuse_tv)
    TextView approval_refuse_tv;
    /**
     * Header values copied from the intent. Missing numeric extras default to -1 and missing
     * strings to null.
     */
    private String description, gatherCreateTime;
    /**
     * mGatherId comes from the "id" extra. It is sent with every list request and as the single
     * element of the approval request.
     */
    private int orderCount, mGatherId;
    private double orderTotalMoney;

    private ApprovalInfoAdapter approvalAdapter;

    /**
     * Page index with the same scheme as the list request: it is reset to 0 on refresh and
     * replaced by the server's reported page after each response.
     */
    int currentPage = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_approval_info);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Only ADMIN gets the approval buttons. For every other role the row is set to GONE, so it
        // takes no space in the layout.
        if(User.INSTANCE.getShipperRole() == ShipperRole.ADMIN){
            approval_ll.setVisibility(View.VISIBLE);
        }else{
            approval_ll.setVisibility(View.GONE);
        }
        mGatherId = getIntent().getIntExtra("id", -1);
        orderCount = getIntent().getIntExtra("orderCount", -1);
        orderTotalMoney = getIntent().getDoubleExtra("orderTotalMoney", -1);
        description = getIntent().getStringExtra("description");
        gatherCreateTime = getIntent().getStringExtra("gatherCreateTime");
        // The header is filled from extras before the list request, so it appears even if the
        // request fails.
        writeData();

        requestGatherList(true, true);
    }

    @Override
    protected void initControl() {
        approvalAdapter = new ApprovalInfoAdapter(this);
        approval_order_lv.setAdapter(approvalAdapter);
        approval_order_lv.setEmptyView(emptyListRl);
    }

    @Override
    protected void initListener() {
        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                refreshSrl.setRefreshing(false);
                requestGatherList(direction == SwipyRefreshLayoutDirection.TOP, true);
            }
        });
    }

    private void writeData() {
        gather_title_tv.setText(description);
        gather_time_tv.setText(gatherCreateTime);
        // Concatenating with "" turns the int into text. Passing the int directly to setText would
        // be taken as a string resource id.
        gather_count_tv.setText(orderCount + "");
        gather_price_tv.setText(StringFormatUtil.doubleRounding(orderTotalMoney));
    }

    private void requestGatherList(boolean refresh, boolean show_dialog) {
        if (refresh)
            currentPage = 0;

        // Page 0 replaces the adapter contents; any other page appends. As in the abnormal order
        // list, the check reads currentPage when the response arrives.
        NetWork.request(this, new OrderGatherListRequest(mGatherId, currentPage), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                OrderGatherListResponse response = (OrderGatherListResponse) baseResponse;
                if (currentPage == 0)
                    approvalAdapter.refresh(response.getData().getListResult().getList());
                else
                    approvalAdapter.loadMore(response.getData().getListResult().getList());

                currentPage = response.getData().getListResult().getCurrentPage();
            }
        }, show_dialog);
    }


    @OnItemClick(R.id.approval_order_lv)
    public void onApprovalItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The clicked row's order id goes to the detail screen under the key "id".
        bundle.putInt("id", approvalAdapter.getItem(position).getOrderId());
        JumpIntent.jump(this, OrderDetailActivity.class, bundle);
    }

    @OnClick(R.id.approval_admit_tv)
    public void approvalAdmit(View v) {
        // The dialog is opened with the WAIT_APPROVAL state value. Its confirm callback returns
        // the user's description, which is sent as the approval note.
        OrderGatherDialog.show(this, OrderState.WAIT_APPROVAL.getState(), new OrderGatherDialog.Callback() {
            @Override
            public void onConfirm(String description) {
                requestIsApproval(1, description);
            }
        });

    }

    @OnClick(R.id.approval_refuse_tv)
    public void approvalRefuse(View v) {
        // Re-gather is the reject path. Confirming sends approve flag 0 with an empty description,
        // while pressing back only dismisses the dialog.
        PromptYNDialog.get().prompt("是否确定重新汇总？").yesText("确定").noText("取消").backToDismiss(true).callback(new OnDialogConfirmListener() {
            @Override
            public void onConfirm() {
                requestIsApproval(0, "");
            }
        }).show(this);
    }

    private void requestIsApproval(int isApprove, String description) {
        // The request takes an array of gather ids, and this screen always sends one element; for
        // example, gather 17 becomes {17}.
        int[] is = new int[1];
        is[0] = mGatherId;
        NetWork.request(this, new IsApproveRequest(is, description, isApprove), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ToastUtils.show("操作成功");

                // Signals OrderOperate that order data changed before this screen closes.
                OrderOperate.needRefresh();
                finish();
            }
        });
    }


}
