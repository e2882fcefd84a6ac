/*
 * Lists two fixed fuel platforms and lets the user recharge, reclaim or spend the balance on each.
 * initData builds the entries and requests the user's plate numbers, which the recharge dialog
 * later offers. initControl hands the entries to OilListAdapter, and initListener routes the
 * adapter's three button callbacks. Reclaiming first queries the platform balance and asks for
 * confirmation only when it is positive. Spending requests a page address and opens OilActivity
 * with it, and the title's right button opens the fuel record screen.
 */
package com.valdevio.dzhy.ui.carrier;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.ui.simple.prompt.OnDialogConfirmListener;
import com.lorrovik.alib.ui.simple.prompt.PromptYNDialog;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayoutDirection;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.carrier.mapper.DriverCar;
import com.valdevio.dzhy.networks.carrier.mapper.OilList;
import com.valdevio.dzhy.networks.carrier.request.DriverCarNoRequest;
import com.valdevio.dzhy.networks.carrier.request.OilLoginRequest;
import com.valdevio.dzhy.networks.carrier.request.OilRecoveryGetBalanceRequest;
import com.valdevio.dzhy.networks.carrier.request.OilRecoveryRequest;
import com.valdevio.dzhy.networks.carrier.response.DriverCarNoResponse;
import com.valdevio.dzhy.ui.common.dialog.OilRechargeDialog;
import com.valdevio.dzhy.ui.consignor.mine.adapter.OilListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OilListActivity extends BaseActivity {

    @BindView(R.id.empty_list_tv)
    TextView emptyListTv;
    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;
    @BindView(R.id.oil_lv)
    ListView oil_lv;
    @BindView(R.id.refresh_srl)
    SwipyRefreshLayout refreshSrl;

    private String token;
    private int userId;
    private String username;
    private List<OilList> dataList;
    private OilListAdapter adapter;

    private ArrayList<String> carNoList;  //车牌列表
    private OilRechargeDialog oilRechargeDialog;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_oil_list);
        ButterKnife.bind(this);
        // The ListView shows emptyListRl in place of rows whenever the adapter holds no items.
        oil_lv.setEmptyView(emptyListRl);
    }

    @Override
    protected void initData() {
        token = getIntent().getStringExtra("token");
        userId = getIntent().getIntExtra("userId", -1);
        username = getIntent().getStringExtra("username");
        dataList = new ArrayList<>();
        // The entries are built locally rather than fetched: flag 1 and flag 2, each flag later
        // sent with the platform requests and passed on to OilActivity.
        OilList o1 = new OilList();
        o1.setOilFlag(1);
        o1.setOilName("万金油");
        OilList o2 = new OilList();
        o2.setOilFlag(2);
        o2.setOilName("G7能源");
        dataList.add(o1);
        dataList.add(o2);
        // Created before requestCarNo because its success callback appends to this list.
        carNoList = new ArrayList<>();
        requestCarNo();
    }

    /**
     * Fills carNoList from the driver's vehicle data. When a captain group is present, all of its
     * plate numbers are taken and the boss lists are ignored; otherwise only the first boss's
     * plates are used. For example, no captain group with bosses [A: x, y] and [B: z] gives [x,
     * y]. Nothing is added when the success callback does not run or both sources are empty.
     */
    private void requestCarNo() {
        NetWork.request(this, new DriverCarNoRequest(), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                DriverCarNoResponse driverCarNoResponse = (DriverCarNoResponse) response;
                //有班长车辆时取班长车牌，否则取第一个老板名下的车牌
                DriverCar.ApiCaptainCarResultListBean apiCaptainCarResult = driverCarNoResponse.getData().getApiCaptainCarResultList();
                // A present captain group wins even when its car list is empty or null, and then
                // no plates are added.
                if (apiCaptainCarResult != null) {
                    List<DriverCar.ApiCaptainCarResultListBean.CarResultListBean> carResultList = driverCarNoResponse.getData().getApiCaptainCarResultList().getCarResultList();
                    if (carResultList != null && carResultList.size() > 0) {
                        for (int i = 0; i < carResultList.size(); i++) {
                            carNoList.add(carResultList.get(i).getCardNo());
                        }
                    }
                } else if (driverCarNoResponse.getData().getApiBossCarResultLists() != null && !driverCarNoResponse.getData().getApiBossCarResultLists().isEmpty()) {
                    List<DriverCar.ApiBossCarResultListsBean.CarResultListBean> carResultList = driverCarNoResponse.getData().getApiBossCarResultLists().get(0).getCarResultList();
                    if (carResultList != null && carResultList.size() > 0) {
                        for (int i = 0; i < carResultList.size(); i++) {
                            carNoList.add(carResultList.get(i).getCardNo());
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initControl() {
        adapter = new OilListAdapter(this);
        oil_lv.setAdapter(adapter);
        // Depends on initData having already created dataList.
        adapter.refresh(dataList);
    }

    @Override
    protected void initListener() {
        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // Refreshing only stops the spinner; the entries are fixed, so nothing is
                // reloaded.
                refreshSrl.setRefreshing(false);
            }
        });
        adapter.setOnClickListener(new OilListAdapter.OnChangeClickListener() {
            @Override
            public void onRechargeClick(int position, final OilList oilList) {
                // The dialog gets carNoList as filled so far and the tapped platform's flag.
                oilRechargeDialog = OilRechargeDialog.newInstance(carNoList, oilList.getOilFlag());
                oilRechargeDialog.show(OilListActivity.this);
                // Confirmation only shows a success toast; the list is not refreshed.
                oilRechargeDialog.setOnCarDetailListner(new OilRechargeDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        ToastUtils.show("充值成功");
                    }
                });
            }

            @Override
            public void onRecoveryClick(int position, final OilList oilList) {
                // Asks the platform named by the flag for its balance. For example, data
                // {"balance":"12.50"} parses to 12.5 and opens the confirmation, while "0" or a
                // negative value only shows the no-balance toast. A non-JSON payload, or one
                // without balance, ends in the JSONException toast.
                NetWork.request(OilListActivity.this, new OilRecoveryGetBalanceRequest(oilList.getOilFlag()), new OnSuccessCallback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (!TextUtils.isEmpty(response.getData().toString())) {
                            try {
                                String amount = new JSONObject(response.getData().toString()).getString("balance");
                                if (Double.parseDouble(amount) > 0) {
                                    showAltert(amount);
                                } else {
                                    ToastUtils.show("未查询到可回收余额！");
                                }
                            } catch (JSONException e) {
                                ToastUtils.show("查询余额失败！");
                            }
                        } else {
                            ToastUtils.show("查询余额失败！");
                        }
                    }
                });
            }

            @Override
            public void onConsumeClick(int position, final OilList oilList) {
                // The response data is taken as the page address and passed with the flag under
                // the extras "url" and "oilFlag", the keys OilActivity reads; an empty string
                // shows the failure toast instead.
                NetWork.request(OilListActivity.this, new OilLoginRequest(oilList.getOilFlag()), new OnSuccessCallback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (!TextUtils.isEmpty(response.getData().toString())) {
                            Intent it = new Intent(OilListActivity.this, OilActivity.class);  //跳转到加油url页面
                            it.putExtra("oilFlag", oilList.getOilFlag());
                            it.putExtra("url", response.getData().toString());
                            startActivity(it);
                        } else {
                            ToastUtils.show("打开加油页面失败！");
                        }
                    }
                });
            }
        });
    }

    /**
     * 回收余额提示
     */
    private void showAltert(String amount) {
        // Confirming sends an OilRecoveryRequest built with no arguments; success and failure each
        // end in a toast.
        PromptYNDialog.get().prompt("确认将万金油余额：" + amount + "元，回收至钱包油费余额？").callback(new OnDialogConfirmListener() {
            @Override
            public void onConfirm() {
                NetWork.request(OilListActivity.this, new OilRecoveryRequest(),
                        new OnSuccessCallback() {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                ToastUtils.show("回收成功");
                            }
                        }, new OnErrorCallback() {
                            @Override
                            public void onError(BaseResponse errorResponse) {
                                ToastUtils.show("回收失败");
                            }
                        });
            }
        }).show(OilListActivity.this);
    }

    /**
     * Opens OilRecordActivity through JumpIntent, with no extras added here.
     */
    @OnClick(R.id.title_right_tv)
    public void titleRightTv(View view) {
        JumpIntent.jump(this, OilRecordActivity.class);
    }

}
