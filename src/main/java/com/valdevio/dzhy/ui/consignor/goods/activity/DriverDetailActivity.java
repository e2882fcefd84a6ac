/*
 * Displays one driver passed in the launching intent under "item". The name becomes the title, the
 * photo loads into the round avatar, and the plate and phone numbers fill two text views. If no
 * driver is attached, it shows a toast and closes.
 */
package com.valdevio.dzhy.ui.consignor.goods.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.Driver;
import com.valdevio.dzhy.utils.GlideM;

import de.hdodenhof.circleimageview.CircleImageView;

public class DriverDetailActivity extends BaseActivity {

    @BindView(R.id.m_title)
    TitleView mTitle;
    @BindView(R.id.head_civ)
    CircleImageView headCiv;
    @BindView(R.id.plate_number_tv)
    TextView plateNumberTv;
    @BindView(R.id.phone_number_tv)
    TextView phoneNumberTv;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_driver_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Null when the intent carries no "item" extra, which sends control to the else branch.
        Driver driver = getIntent().getParcelableExtra("item");
        if (driver != null) {
            mTitle.setTitle(driver.getUserName());
            GlideM.with(this).load(driver.getPhoto()).into(headCiv);
            plateNumberTv.setText(driver.getCarNo());
            phoneNumberTv.setText(driver.getPhone());
        } else {
            ToastUtils.show("获取司机信息失败");
            // Finishing keeps the screen from showing with blank fields.
            finish();
        }
    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initListener() {

    }
}
