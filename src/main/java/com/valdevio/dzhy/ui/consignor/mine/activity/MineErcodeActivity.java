/*
 * Shows the signed-in user's card: the nickname, the company name and the head picture from the
 * shipper info, plus a QR code of the shipper page link with the user's id appended. Everything is
 * filled once in initData, and the screen sets no listeners.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.utils.StringToQRCode;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperInfo;
import com.valdevio.dzhy.utils.GlideM;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我的二维码: the user's head, name and company, and a QR code of the shipper page link with the
 * user's id (the same link GoodsDetailActivity shows before a goods QR code is ready).
 */
public class MineErcodeActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mine_ercode);
    }

    @Override
    protected void initData() {
        // Shipper info may be null; the company name is then blank and no photo address is passed
        // to the loader.
        ShipperInfo shipperInfo = User.INSTANCE.getUserInfo().getUserShipperResult();
        ((TextView) findViewById(R.id.tv_name)).setText(User.INSTANCE.getNickName());
        ((TextView) findViewById(R.id.company_name_tv)).setText(shipperInfo == null ? "" : shipperInfo.getCompanyName());
        // The default head is set as placeholder, error and fallback image, so a missing photo
        // address and a failed load both show it.
        GlideM.with(this).load(shipperInfo == null ? null : shipperInfo.getPhoto())
                .error(R.mipmap.pic_defaulthead).placeholder(R.mipmap.pic_defaulthead)
                .fallback(R.mipmap.pic_defaulthead)
                .into((CircleImageView) findViewById(R.id.head_civ));
        ((ImageView) findViewById(R.id.iv_qrcode)).setImageBitmap(StringToQRCode.generateQRCode(
                "https://www.shipper-portal.example/h5/#/shipper?consignorId=" + User.INSTANCE.getUserInfo().getId()));
    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initListener() {

    }
}
