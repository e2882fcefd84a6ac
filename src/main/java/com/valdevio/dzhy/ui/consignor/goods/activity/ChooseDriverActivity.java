/*
 * Lets the shipper pick drivers for one goods entry and submit the choice. The goods id comes from
 * the "id" extra, and the driver list for it is fetched. The adapter's check limit is set from the
 * response's car count, and a check-all box is kept in step with the adapter in both directions.
 * confirm sends the checked driver ids together with the goods id, and on success closes the
 * screen with a result.
 */
package com.valdevio.dzhy.ui.consignor.goods.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.BaseCheckAdaptor;
import com.lorrovik.alib.base.C;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.request.GoodsFindDriverListRequest;
import com.valdevio.dzhy.networks.consignor.request.GoodsUpdateGoodsUserStatusRequest;
import com.valdevio.dzhy.networks.consignor.response.GoodsFindDriverListResponse;
import com.valdevio.dzhy.ui.consignor.goods.adapter.ChooseDriverAdapter;

/*
 * @Description: 选择司机界面
 */
public class ChooseDriverActivity extends BaseActivity {

    @BindView(R.id.driver_lv)
    ListView driverLv;
    @BindView(R.id.check_all_cb)
    CheckBox checkAllCb;
    @BindView(R.id.confirm_bt)
    Button confirmBt;
    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;

    int goodsId;
    ChooseDriverAdapter chooseDriverAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_choose_driver);
        ButterKnife.bind(this);
        driverLv.setEmptyView(emptyListRl);
    }

    @Override
    protected void initData() {
        // -1 marks a missing extra; in that case the screen closes without requesting anything.
        goodsId = getIntent().getIntExtra("id", -1);
        if (goodsId == -1) {
            ToastUtils.show("获取货源信息失败");
            finish();
        } else {
            requestDriverList();
        }
    }

    @Override
    protected void initControl() {
        chooseDriverAdapter = new ChooseDriverAdapter(this);
        driverLv.setAdapter(chooseDriverAdapter);
    }

    @Override
    protected void initListener() {
        chooseDriverAdapter.setOnCheckChangeListener(new BaseCheckAdaptor.OnCheckChangeListener() {
            @Override
            public void onCheckChange(boolean is_check_all) {
                // Keeps the box in step when individual rows are checked or unchecked.
                checkAllCb.setChecked(is_check_all);
            }
        });
    }

    private void requestDriverList() {
        NetWork.request(this, new GoodsFindDriverListRequest(goodsId), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                GoodsFindDriverListResponse res = (GoodsFindDriverListResponse) baseResponse;
                // The cap comes from the same response and is set before the rows are loaded.
                chooseDriverAdapter.setMaxCheckedNum(res.getData().getCarNum());
                chooseDriverAdapter.refresh(res.getData().getResultList());
            }
        });
    }

    @OnItemClick(R.id.driver_lv)
    public void onClickDriver(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The whole driver item goes to the detail screen as a Parcelable under "item".
        bundle.putParcelable("item", chooseDriverAdapter.getItem(position));
        JumpIntent.jump(this, DriverDetailActivity.class, bundle);
    }

    @OnClick(R.id.check_all_cb)
    public void checkAll(View view) {
        // By this point the click has already toggled the box. If it is now checked, the adapter
        // is asked to check all rows, and the box then shows whatever checkAll returns instead of
        // simply staying checked.
        if (checkAllCb.isChecked() && !chooseDriverAdapter.isCheckAll()) {
            checkAllCb.setChecked(chooseDriverAdapter.checkAll());
        }
        // If the box is now unchecked while every row is checked, all rows are cleared; otherwise
        // the rows are left alone.
        if (!checkAllCb.isChecked() && chooseDriverAdapter.isCheckAll()) {
            chooseDriverAdapter.uncheckAll();
        }
    }

    @OnClick(R.id.confirm_bt)
    public void confirm(View view) {
        // Reads the "id" field of each checked row. An empty array means nothing was chosen, and
        // no request is sent.
        int[] driver_ids = chooseDriverAdapter.getCheckedFieldIntArray("id");
        if (driver_ids.length == 0) {
            ToastUtils.show("请至少选择一个司机");
            return;
        }
        NetWork.request(this, new GoodsUpdateGoodsUserStatusRequest(goodsId, driver_ids), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ToastUtils.show("确认成功");
                // The result is set only after the server accepts the selection, and no data
                // intent is attached.
                setResult(C.code.result.choose_driver);
                finish();
            }
        });
    }
}
