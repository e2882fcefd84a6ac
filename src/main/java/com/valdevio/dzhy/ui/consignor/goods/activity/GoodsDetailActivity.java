/*
 * Loads one goods listing by the id passed in the intent, fills the detail screen with it, and
 * lets the consignor share it as a picture. initData sends the detail request, and on success
 * writeData fills the views and binds the operation buttons through GoodsOperate. refreshQrCode
 * then swaps the placeholder QR code for one specific to this listing, built on a background
 * thread. Sharing inflates an off-screen layout, fills it, adds its QR code from a worker thread
 * and renders it to a bitmap on the UI thread. That bitmap goes to the listener set in
 * initListener, which asks for storage permission before opening the share panel. goodsDetail is
 * the shared state: it stays null until the request succeeds, and shareGoods does nothing while it
 * is null.
 */
package com.valdevio.dzhy.ui.consignor.goods.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.StringFormatUtil;
import com.lorrovik.alib.utils.StringToQRCode;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.utils.permission.PermissionCallback;
import com.lorrovik.alib.utils.permission.PermissionUtil;
import com.lorrovik.alib.views.TextImage;
import com.lorrovik.alib.views.TitleView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.consignor.mapper.GoodsInDetail;
import com.valdevio.dzhy.networks.consignor.request.GoodsFindGoodsDetailRequest;
import com.valdevio.dzhy.networks.consignor.response.GoodsFindGoodsDetailResponse;
import com.valdevio.dzhy.ui.consignor.goods.operators.GoodsClose;
import com.valdevio.dzhy.ui.consignor.goods.operators.GoodsConfirmDriver;
import com.valdevio.dzhy.ui.consignor.goods.operators.GoodsContinue;
import com.valdevio.dzhy.ui.consignor.goods.operators.GoodsDelete;
import com.valdevio.dzhy.ui.consignor.goods.operators.GoodsEdit;
import com.valdevio.dzhy.ui.consignor.goods.operators.base.GoodsOperate;
import com.valdevio.dzhy.ui.consignor.order.enums.LoadTimeLimit;
import com.valdevio.dzhy.utils.BitmapUtils;
import com.valdevio.dzhy.utils.FileUtil;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;

public class GoodsDetailActivity extends BaseActivity {
    @BindView(R.id.m_title)
    TitleView mTitle;
    @BindView(R.id.continue_goods_tv)
    TextImage continueGoodsTv;
    @BindView(R.id.delete_goods_tv)
    TextView deleteGoodsTv;
    @BindView(R.id.edit_goods_tv)
    TextView editGoodsTv;
    @BindView(R.id.goods_no_tv)
    TextView goodsNoTv;
    @BindView(R.id.starting_address_tv)
    TextView startingAddressTv;
    @BindView(R.id.starting_address_abbreviation_tv)
    TextView startingAddressAbbreviationTv;
    @BindView(R.id.terminal_address_tv)
    TextView terminalAddressTv;
    @BindView(R.id.terminal_address_abbreviation_tv)
    TextView terminalAddressAbbreviationTv;
    @BindView(R.id.release_type_tv)
    TextView releaseTypeTv;
    @BindView(R.id.goods_type_tv)
    TextView goodsTypeTv;
    @BindView(R.id.goods_name_tv)
    TextView goodsNameTv;
    @BindView(R.id.goods_lose_include_freight_tv)
    TextView goodsLoseIncludeFreight;
    @BindView(R.id.settle_price_type_tv)
    TextView settlePriceTypeTv;
    @BindView(R.id.goods_weight_tv)
    TextView goodsWeightTv;
    @BindView(R.id.goods_price_tax_tv)
    TextView goodsPriceTaxTv;
    @BindView(R.id.goods_price_tv)
    TextView goodsPriceTv;
    @BindView(R.id.single_price_tv)
    TextView singlePriceTv;
    @BindView(R.id.advance_charge_tv)
    TextView advanceChargeTv;
    @BindView(R.id.permissible_loss_tv)
    TextView permissibleLossTv;
    @BindView(R.id.goods_real_price_tv)
    TextView goodsRealPriceTv;
    @BindView(R.id.goods_deposit_price_tv)
    TextView goodsDepositPriceTv;
    @BindView(R.id.goods_incidental_money_tv)
    TextView goodsIncidentalMoneyTv;
    @BindView(R.id.goods_incidental_money_remark_tv)
    TextView goodsIncidentalMoneyRemarkTv;
    @BindView(R.id.goods_label_tv)
    TextView goodsLabelTv;
    @BindView(R.id.goods_load_time_limit_tv)
    TextView goodsLoadTimeLimitTv;
    @BindView(R.id.goods_info_qr)
    ImageView goodsInfoQr;
    @BindView(R.id.goods_auto_tv)
    TextView goodsAutoTv;
    @BindView(R.id.is_invoice_tv)
    TextView isInvoiceTv;
    @BindView(R.id.vehicle_type_tv)
    TextView vehicleTypeTv;
    @BindView(R.id.vehicle_length_tv)
    TextView vehicleLengthTv;
    @BindView(R.id.vehicle_remark_et)
    TextView vehicleRemarkEt;
    @BindView(R.id.close_goods_tv)
    TextView closeGoodsTv;
    @BindView(R.id.confirm_driver_tv)
    TextView confirmDriverTv;
    @BindView(R.id.starting_contacts_tv)
    TextView startingContactsTv;
    @BindView(R.id.starting_phone_tv)
    TextView startingPhoneTv;
    @BindView(R.id.terminal_contacts_tv)
    TextView terminalContactsTv;
    @BindView(R.id.terminal_phone_tv)
    TextView terminalPhoneTv;
    @BindView(R.id.goods_date_tv)
    TextView goodsDateTv;
    @BindView(R.id.goods_share_btn)
    Button goodsShareBtn;
    @BindView(R.id.goods_receiver_tv)
    TextView goodsReceiverTv;
    @BindView(R.id.goods_account_tv)
    TextView goods_account_tv;

    /**
     * Set only by the detail request callback. It is read by writeData, by both refreshQrCode
     * overloads from worker threads, and by the share layout code.
     */
    private GoodsInDetail goodsDetail;

    /**
     * Reports each share outcome with a toast. onError passes the message through String.valueOf,
     * so a null message is logged as "null" instead of failing the log call.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.show("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show("分享失败");
            Log.i("UShare", String.valueOf(t.getLocalizedMessage()));
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show("取消分享");
        }
    };

    /**
     * Carries the bitmap rendered by viewSaveToImage to the sharing step, so rendering does not
     * need to know what happens to the picture.
     */
    interface BitmapDoneListener {
        void bitmapDone(Bitmap bitmap);
    }

    /**
     * Stays null until initListener sets it. While it is null, viewSaveToImage renders the bitmap
     * but hands it to nobody.
     */
    BitmapDoneListener mBitmapDoneListener = null;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_detail);
        // Must run after setContentView, because ButterKnife looks up each @BindView id in the
        // layout that is already inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Falls back to -1 when the intent has no "id" extra, and the request is still sent with
        // that value.
        final int goodsId = getIntent().getIntExtra("id", -1);
        NetWork.request(this, new GoodsFindGoodsDetailRequest(goodsId), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The cast assumes the response class matches GoodsFindGoodsDetailRequest. An
                // empty data payload is handled below by closing the screen.
                final GoodsFindGoodsDetailResponse mResponse = (GoodsFindGoodsDetailResponse) response;
                goodsDetail = mResponse.getData();

                if (goodsDetail == null) {
                    ToastUtils.show("获取货源详情失败");
                    finish();
                } else {
                    writeData();
                    // Runs after writeData so that goodsDetail is set before the worker thread
                    // reads isAutoConfirmDriver. It uses the intent id, not the id from the
                    // response.
                    refreshQrCode(goodsId);
                }
            }
        });

        // Shows a QR code built only from the consignor id straight away, on the calling thread.
        // It is replaced by the goods-specific code once the detail request succeeds.
        Bitmap qrCodeBitmap = StringToQRCode.generateQRCode("https://www.shipper-portal.example/h5/#/shipper?consignorId=" + User.INSTANCE.getUserInfo().getId());
        goodsInfoQr.setImageBitmap(qrCodeBitmap);
    }

    private void refreshQrCode(final int goodsId) {
        // QR generation runs off the UI thread. The bitmap is posted back with runOnUiThread
        // because views may only be touched on the UI thread.
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    String consignorId = "" + User.INSTANCE.getUserInfo().getId();
                    boolean isAuto = goodsDetail.isAutoConfirmDriver();
                    final Bitmap qrCodeBitmap = StringToQRCode.generateQRCode("https://www.shipper-portal.example/h5/#/sourceDetail?consignorId="+consignorId+"&goodsId="+goodsId+"&isAuto="+isAuto+"&type=resource");
                    GoodsDetailActivity.this.runOnUiThread(() -> {
                        goodsInfoQr.setImageBitmap(qrCodeBitmap);
                    });
                } catch (Exception error) {
                    error.printStackTrace();
                }
            }
        };

        thread.start();
    }

    @Override
    protected void initListener() {
        // Routes each rendered share bitmap through the storage permission request, so sharing
        // starts only after permission is granted. Exceptions thrown while requesting are printed
        // and swallowed.
        setBitmapDoneListener(new BitmapDoneListener() {
            @Override
            public void bitmapDone(Bitmap bitmap) {
                try {
                    requestPermission(bitmap);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 under the external storage directory. The file is
     * named with the current milliseconds. A media scan broadcast for the returned path makes the
     * picture appear in the gallery.
     */
    private void saveToAlumb(Bitmap bitmap) throws IOException {
        String fileName = System.currentTimeMillis() + ".jpg";

        String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/shipperportal" + "/" + "goodsPic";

        String fileName1 = FileUtil.bitmapToFile(path, fileName, bitmap, 100);

        ToastUtils.show("保存成功，请前往相册查看！");
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(fileName1));
        intent.setData(uri);
        sendBroadcast(intent);
    }

    private void writeData() {
        // The title bar's right-hand text shows the state name of the listing.
        mTitle.setRightTv(goodsDetail.getGoodsState().getName());

        // A null or empty goods number is shown as "无" (none) instead of a blank field.
        if(TextUtils.isEmpty(goodsDetail.getGoodsNo())){
            goodsNoTv.setText("无");
        }else {
            goodsNoTv.setText(goodsDetail.getGoodsNo());
        }

        goods_account_tv.setText(goodsDetail.getAccountName());

        startingAddressTv.setText(goodsDetail.getLoadArea());
        startingAddressAbbreviationTv.setText(goodsDetail.getLoadAbbreviationAddress());
        startingContactsTv.setText(goodsDetail.getLoadAddressUserName());
        startingPhoneTv.setText(goodsDetail.getLoadAddressUserPhone());
        terminalAddressTv.setText(goodsDetail.getUnLoadArea());
        terminalAddressAbbreviationTv.setText(goodsDetail.getUnloadAbbreviationAddress());
        terminalContactsTv.setText(goodsDetail.getUnloadAddressUserName());
        terminalPhoneTv.setText(goodsDetail.getUnloadAddressUserPhone());
        // The boolean picks between the friend-circle label and the specified-range label for how
        // the listing was published.
        releaseTypeTv.setText(goodsDetail.isFriendPublishType() ? "好友圈发布" : "指定范围发布");
        goodsDateTv.setText(goodsDetail.getGoodsLoadDateString());
        goodsLabelTv.setText(goodsDetail.getGoodsLabel());
        goodsNameTv.setText(goodsDetail.getGoodsName());
        goodsTypeTv.setText(goodsDetail.getGoodsType() + "    " + goodsDetail.getGoodsTypeDetail());
        // 0 shows "否" (no), and any other value shows "是" (yes).
        goodsLoseIncludeFreight.setText(goodsDetail.getIsLoseMoneyIncludeFreight() == 0 ? "否" : "是");

        // 2 means whole-vehicle settlement, so the weight and unit-price rows are hidden along
        // with their divider lines. Any other value falls to unit-price settlement here. The share
        // layout tests for 1 instead, so a value other than 1 or 2 shows unit rows on this screen
        // but the per-vehicle price in the shared picture.
        if (goodsDetail.getClearingForm() == 2) {
            settlePriceTypeTv.setText("整车结算");
            goodsWeightTv.setVisibility(View.GONE);
            goodsPriceTaxTv.setVisibility(View.GONE);
            goodsPriceTv.setVisibility(View.GONE);

            //整车结算时隐藏单价、含税单价、重量各行及其分隔线
            findViewById(R.id.goods_price_layout).setVisibility(View.GONE);
            findViewById(R.id.goods_price_layout_line).setVisibility(View.GONE);

            findViewById(R.id.goods_price_tax_layout).setVisibility(View.GONE);
            findViewById(R.id.goods_price_tax_layout_line).setVisibility(View.GONE);

            findViewById(R.id.goods_weight_layout).setVisibility(View.GONE);
            findViewById(R.id.goods_weight_layout_line).setVisibility(View.GONE);
        } else {
            settlePriceTypeTv.setText("单价结算");
            // Weight and unit are joined with no space; for example, weight 30 with unit "吨" shows
            // "30吨".
            goodsWeightTv.setText(goodsDetail.getGoodsWeight() + goodsDetail.getGoodsWeightUnit());
            goodsPriceTaxTv.setText(StringFormatUtil.doubleRounding(goodsDetail.getGoodsPriceTax())+ "元/" + goodsDetail.getGoodsWeightUnit());
            goodsPriceTv.setText(StringFormatUtil.doubleRounding(goodsDetail.getGoodsPrice()) + "元/" + goodsDetail.getGoodsWeightUnit());
        }

        singlePriceTv.setText(StringFormatUtil.doubleRounding(goodsDetail.getGoodsPriceCarTax()) + "元");
        advanceChargeTv.setText(goodsDetail.getPrePriceTax() + "元");
        // Type 1 shows the allowed loss as an amount in the goods weight unit. Any other type
        // treats it as a ratio and multiplies it by 100 with BigDecimal. For example, an exact
        // input of 0.02 becomes 2.00, then stripTrailingZeros and toPlainString print "2%" with no
        // exponent.
        if (goodsDetail.getLoseWeighType() == 1) {
            permissibleLossTv.setText(goodsDetail.getLoseWeigh() + goodsDetail.getGoodsWeightUnit());
        } else {
            BigDecimal loseWeighBig = new BigDecimal(goodsDetail.getLoseWeigh());
            BigDecimal hundred = new BigDecimal(100);
            loseWeighBig = loseWeighBig.multiply(hundred);
            permissibleLossTv.setText(loseWeighBig.stripTrailingZeros().toPlainString() + "%");
        }

        // The "/unit" suffix is added only when the weight unit is non-empty; otherwise the price
        // ends in plain "元".
        goodsRealPriceTv.setText(StringFormatUtil.doubleRounding(goodsDetail.getGoodsRealPrice())+ (TextUtils.isEmpty(goodsDetail.getGoodsWeightUnit()) ? "元" : "元/" + goodsDetail.getGoodsWeightUnit()));
        goodsDepositPriceTv.setText(StringFormatUtil.doubleRounding(goodsDetail.getDeposit()) + "元");
        goodsIncidentalMoneyTv.setText(StringFormatUtil.doubleRounding(goodsDetail.getIncidentalMoney()) + "元");
        goodsIncidentalMoneyRemarkTv.setText(goodsDetail.getIncidentalRemark());
        goodsReceiverTv.setText(goodsDetail.getReceiveUserName());
        // LoadTimeLimit.getFromLimit turns the loading time limit in hours into the enum constant
        // whose name is shown.
        goodsLoadTimeLimitTv.setText(LoadTimeLimit.getFromLimit(goodsDetail.getLoadLimitHours()).getName());
        goodsAutoTv.setText(goodsDetail.isAutoConfirmDriver() ? "自动确认" : "非自动确认");
        isInvoiceTv.setText(goodsDetail.isInvoice() ? "是" : "否");
        vehicleTypeTv.setText(goodsDetail.getCarContainer());
        vehicleLengthTv.setText(goodsDetail.getCarLength());
        vehicleRemarkEt.setText(TextUtils.isEmpty(goodsDetail.getMemo()) ? "无" : goodsDetail.getMemo());

        // Each call passes an operation class, its button, this activity and the loaded detail to
        // GoodsOperate.with. Those classes decide how each button looks and behaves for this
        // listing.
        GoodsOperate.with(GoodsContinue.class, continueGoodsTv, this, goodsDetail);
        GoodsOperate.with(GoodsClose.class, closeGoodsTv, this, goodsDetail);
        GoodsOperate.with(GoodsConfirmDriver.class, confirmDriverTv, this, goodsDetail);
        GoodsOperate.with(GoodsEdit.class, editGoodsTv, this, goodsDetail);
        GoodsOperate.with(GoodsDelete.class, deleteGoodsTv, this, goodsDetail);
    }

    @OnClick(R.id.goods_share_btn)
    public void shareGoods(View view) {
        // Clicks that arrive before the detail has loaded are ignored, because the share layout
        // reads goodsDetail.
        if (goodsDetail == null) {
            return;
        }
        shareGoodsForYoumeng();
    }

    private void shareGoodsForYoumeng() {
        //创建一个View，测量它的大小，然后放到图片生成缓存里去。
        LayoutInflater inflater = LayoutInflater.from(this);
        View shareView = inflater.inflate(R.layout.share_goods_info, null);
        WindowManager windowManager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        // The screen's pixel size is used as an exact width and a height limit for the off-screen
        // share view.
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        layoutView(shareView, width, height);

    }

    public void layoutView(final View v, int width, int height) {
        // The view is measured with an exact width and a height no larger than the screen height.
        // It is then laid out at the measured size so the child views have real bounds.
        v.layout(0, 0, width, height);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        v.measure(measuredWidth, measuredHeight);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());


        ImageView imageView = v.findViewById(R.id.iv_qrcode);
        TextView tv_name = v.findViewById(R.id.goods_name);
        TextView tv_name2 = v.findViewById(R.id.goods_name2);
        TextView tv_price = v.findViewById(R.id.goods_price);
        TextView tv_price_unit = v.findViewById(R.id.goods_price_unit);
        TextView tv_load_address = v.findViewById(R.id.goods_load_address);
        TextView tv_unload_address = v.findViewById(R.id.goods_unload_address);
        TextView tv_load_abbreviation = v.findViewById(R.id.goods_load_abbreviation);
        TextView tv_unload_abbreviation = v.findViewById(R.id.goods_unload_abbreviation);
        TextView tv_service_phone = v.findViewById(R.id.service_phone);
        tv_name.setText(goodsDetail.getGoodsType() + " " + goodsDetail.getGoodsTypeDetail());
        tv_name2.setText(goodsDetail.getGoodsName());
        //1是单价的 2是整车价
        if (goodsDetail.getClearingForm() == 1) {
            tv_price.setText(goodsDetail.getGoodsPrice() + "");
            tv_price_unit.setText("元/" + goodsDetail.getGoodsWeightUnit());
        } else {
            tv_price.setText(goodsDetail.getGoodsPriceCar() + "");
            tv_price_unit.setText("元/车");
        }
        tv_load_address.setText(goodsDetail.getLoadArea());
        tv_unload_address.setText(goodsDetail.getUnLoadArea());
        tv_load_abbreviation.setText(goodsDetail.getLoadAbbreviationAddress());
        tv_unload_abbreviation.setText(goodsDetail.getUnloadAbbreviationAddress());
        tv_service_phone.setText("客服电话：13800000000、13900000000");
        // Measured and laid out again because the texts just set can change the size of the view.
        v.measure(measuredWidth, measuredHeight);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

        // 生成二维码并加载 ,这个地方要开一个线程,不要会阻塞UI 线程 ,
        refreshQrCode( v,  imageView,  goodsDetail.getGoodsId());

    }


    /**
     * Builds the same QR content as the other overload. On the UI thread it sets the image first
     * and renders afterwards, so the picture includes the QR code.
     */
    private void refreshQrCode(final View finalV, final ImageView imageView,final int goodsId) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    String consignorId = "" + User.INSTANCE.getUserInfo().getId();
                    boolean isAuto = goodsDetail.isAutoConfirmDriver();
                    final Bitmap qrCodeBitmap = StringToQRCode.generateQRCode("https://www.shipper-portal.example/h5/#/sourceDetail?consignorId="+consignorId+"&goodsId="+goodsId+"&isAuto="+isAuto+"&type=resource");
                    GoodsDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(qrCodeBitmap);
                            viewSaveToImage(finalV);
                        }
                    });

                } catch (Exception error) {
                    error.printStackTrace();
                }
            }
        };

        thread.start();
    }


    private void viewSaveToImage(View view) {
        // Drawing cache settings give the rendered picture high quality and a white background.
        // The conversion itself is done by BitmapUtils.viewConversionBitmap.
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);

        // 把一个View转换成图片
        Bitmap cachebmp = BitmapUtils.viewConversionBitmap(view);
        if (mBitmapDoneListener != null) {
            // The listener runs synchronously here, so it receives the bitmap before
            // destroyDrawingCache below.
            mBitmapDoneListener.bitmapDone(cachebmp);
        }
        view.destroyDrawingCache();
    }


    private void requestPermission(final Bitmap bitmap) {
        // Asks for storage access. The callback receives the denied permissions: if there are
        // none, sharing starts, and otherwise a "permission not obtained" toast is shown.
        PermissionUtil.with(this)
                .storage()
                .callback(new PermissionCallback() {
                    @Override
                    public void callback(String[] denied_permissions) {
                        if (PermissionUtil.arrayIsEmpty(denied_permissions))
                            startUShare(bitmap);
                        else
                            ToastUtils.show("未获取到权限");
                    }
                }).request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result to PermissionUtil, so the callback registered in
        // requestPermission can be called with the denied list.
        PermissionUtil.handleResult(requestCode, permissions, grantResults);
    }

    private void startUShare(Bitmap bitmap) {
        // The same bitmap serves as both the shared image and its thumbnail. The thumbnail uses
        // SCALE compression.
        UMImage image = new UMImage(GoodsDetailActivity.this, bitmap);
        UMImage thumb = new UMImage(this, bitmap);
        thumb.compressStyle = UMImage.CompressStyle.SCALE;
        image.setThumb(thumb);
        // The share panel offers only QQ, WeChat and WeChat Moments, and umShareListener reports
        // the outcome.
        new ShareAction(GoodsDetailActivity.this).withText("示例物流").withMedia(image)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener).open();
    }


    /**
     * Replaces any listener set earlier; only one listener is kept at a time.
     */
    public void setBitmapDoneListener(BitmapDoneListener mBitmapDoneListener) {
        this.mBitmapDoneListener = mBitmapDoneListener;
    }


    /**
     * Left empty; this screen has nothing to set up in this hook.
     */
    @Override
    protected void initControl() {

    }
}
