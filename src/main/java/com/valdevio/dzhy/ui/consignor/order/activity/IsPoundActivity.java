/*
 * Shows one order's waybill number, its loading and unloading photos, and a list of pound records
 * that the server returns for the order. initData reads the order id, number and both image URLs
 * from intent extras into fields and fills the header and thumbnails. initControl attaches the
 * list adapter and sends the lookup keyed on orderId, and the adapter is refreshed when the
 * response arrives. Tapping either thumbnail opens a one-image magnifier that loads the same URL
 * again through GlideM.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.ui.magnifier.PhotoMagnifier;
import com.lorrovik.alib.ui.magnifier.interfaces.PhotoLoader;
import com.lorrovik.alib.views.ListViewInScrollView;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.request.FindSamePoundNumListRequest;
import com.valdevio.dzhy.networks.consignor.response.FindSamePoundNumListResponse;
import com.valdevio.dzhy.ui.consignor.order.adapter.IsPoundAdapter;
import com.valdevio.dzhy.utils.GlideM;

public class IsPoundActivity extends BaseActivity {
    @BindView(R.id.tv_order_no)
    TextView orderNoTv;
    @BindView(R.id.original_photo_iv)
    ImageView originalPhotoIv;
    @BindView(R.id.over_photo_iv)
    ImageView overPhotoIv;
    @BindView(R.id.lv_isPound)
    ListViewInScrollView lvIsPound;
    private int orderId;
    private String orderNo;
    private String loadImg;
    private String unloadImg;

    private IsPoundAdapter isPoundAdapter;
    private int imageWidth;
    private int imageHeight;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ispound);
        ButterKnife.bind(this);
        // Side length for a square thumbnail, one third of the screen width after three spacings.
        // Adding 0.5 before the int cast rounds to the nearest pixel: a 1080 px screen with 16 px
        // spacing gives (1080 - 48) / 3 = 344, plus 0.5 is 344.5, which truncates to 344.
        imageWidth = imageHeight = (int) (((getResources().getDisplayMetrics().widthPixels - getResources().getDimension(R.dimen.activity_horizontal_spacing) * 3) / 3) + 0.5f);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // A missing "id" extra leaves -1, and that value is still sent in the pound list request.
        orderId = getIntent().getIntExtra("id", -1);
        orderNo = getIntent().getStringExtra("orderNo");
        loadImg = getIntent().getStringExtra("loadImg");
        unloadImg = getIntent().getStringExtra("unloadImg");

        initImgData();
    }

    /**
     * 初始化图片数据
     */
    private void initImgData() {
        // A missing "orderNo" extra makes the concatenation show the text "null" after the label.
        orderNoTv.setText("运单编号：" + orderNo);
        GlideM.with(this).load(loadImg).into(originalPhotoIv);
        GlideM.with(this).load(unloadImg).into(overPhotoIv);
    }

    @Override
    protected void initControl() {

        isPoundAdapter = new IsPoundAdapter(this);
        lvIsPound.setAdapter(isPoundAdapter);
        // The adapter must exist before the request is sent, because the success callback calls
        // refresh on it.
        requestSamePoundList();
    }

    /**
     * 查询重复的磅单列表
     */
    private void requestSamePoundList() {
        NetWork.request(this, new FindSamePoundNumListRequest(orderId), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The cast assumes the response type that belongs to FindSamePoundNumListRequest.
                // Only the success path is handled here, so on failure the list keeps whatever the
                // adapter held before.
                FindSamePoundNumListResponse response = (FindSamePoundNumListResponse) baseResponse;
                isPoundAdapter.refresh(response.getData());
            }
        });
    }

    /*
     * 装载图片的点击
     * */
    @OnClick(R.id.original_photo_iv)
    public void onLoadImgClick(View view) {
        showBigPhoto(originalPhotoIv, loadImg);
    }

    /*
     * 卸货图片的点击
     * */
    @OnClick(R.id.over_photo_iv)
    public void onUnLoadImgClick(View view) {
        showBigPhoto(overPhotoIv, unloadImg);
    }

    /**
     * The tapped thumbnail is passed as the view the magnifier opens from. Because count is 1, the
     * loader ignores the index and always shows the url captured here.
     */
    private void showBigPhoto(ImageView show_with, final String url) {
        //####查看大图####
        PhotoMagnifier.with(this)
                .count(1)
                .showWith(show_with)
                .loader(new PhotoLoader() {
                    @Override
                    public void load(ImageView imageView, int i) {
                        GlideM.with(IsPoundActivity.this).load(url).into(imageView);
                    }

                    @Override
                    public void clear(ImageView imageView, int i) {
                        // Cancels any Glide load still bound to the magnifier's image view when
                        // that view is released.
                        Glide.clear(imageView);
                    }
                })
                .saveAble(false)
                .show();
        //####查看大图####
    }
}
