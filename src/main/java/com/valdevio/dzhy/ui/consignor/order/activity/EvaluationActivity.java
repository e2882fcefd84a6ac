package com.valdevio.dzhy.ui.consignor.order.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrovik.alib.base.C;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.request.ReivewAddUserReviewRequest;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class EvaluationActivity extends BaseActivity {
    int orderId;
    @BindView(R.id.score_rb)
    MaterialRatingBar scoreRb;
    @BindView(R.id.content_et)
    MaterialEditText contentEt;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_evaluation);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        orderId = getIntent().getIntExtra("id", -1);
        if (orderId == -1) finish();
    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.confirm_bt)
    public void confirm(View view) {
        if (scoreRb.getRating() < 1) {
            ToastUtils.show("最少需评价一颗星");
            return;
        }
        NetWork.request(EvaluationActivity.this, new ReivewAddUserReviewRequest(orderId, (int) scoreRb.getRating(), String.valueOf(contentEt.getText())), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtils.show("评价成功");
                setResult(C.code.result.order_evaluation);
                finish();
            }
        });
    }
}
