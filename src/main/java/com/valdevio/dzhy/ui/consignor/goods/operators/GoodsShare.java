/*
 * Builds a share card for a released listing. A click inflates the share layout without a parent,
 * then measures and lays it out against the screen size. It then clears the goods name text and
 * fills the QR image view. The QR bitmap is generated on a background thread from a URL holding
 * the current user's id, the goods id and the auto-confirm flag, then set on the UI thread.
 */
package com.valdevio.dzhy.ui.consignor.goods.operators;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrovik.alib.utils.StringToQRCode;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.ui.consignor.goods.enums.GoodsState;
import com.valdevio.dzhy.ui.consignor.goods.operators.base.GoodsOperate;

public class GoodsShare extends GoodsOperate {

    @Override
    protected boolean stateAble() {
        // Sharing is offered only while the listing is RELEASED.
        return mGoodsState == GoodsState.RELEASED;
    }

    @Override
    public void onClick(View v) {
        // Inflated with a null parent, the view gets no container layout params. It must therefore
        // be measured and laid out by hand in layoutView.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.share_goods_info, null);

        // 获得屏幕大小
        WindowManager wm = mActivity.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        // The screen's pixel width and height bound the card size, for example 1080 by 1920.
        wm.getDefaultDisplay().getMetrics(metrics);

        layoutView(view, metrics.widthPixels, metrics.heightPixels);
    }

    public void layoutView(final View viewBitmap, int width, int height) {
        // 按屏幕宽度精确测量，高度最多为屏幕高度，再按测量结果布局
        viewBitmap.layout(0, 0, width, height);
        // Example on a 1080x1920 screen: width is fixed at 1080 and height may be at most 1920. A
        // card whose content wants 1400 px tall ends up laid out at 1080x1400 by the next line.
        viewBitmap.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        viewBitmap.layout(0, 0, viewBitmap.getMeasuredWidth(), viewBitmap.getMeasuredHeight());

        TextView goodsName = viewBitmap.findViewById(R.id.goods_name);
        TextView loadAddress = viewBitmap.findViewById(R.id.goods_load_address);
        TextView unloadAddress = viewBitmap.findViewById(R.id.goods_unload_address);
        TextView loadAddress2 = viewBitmap.findViewById(R.id.goods_load_abbreviation);
        TextView unloadAddress2 = viewBitmap.findViewById(R.id.goods_unload_abbreviation);

        goodsName.setText("");
        // The QR code is built from getGoodsId(), which is the value placed in the share link's
        // goodsId parameter.
        refreshQrCode(viewBitmap.findViewById(R.id.iv_qrcode), mGoodsInfo.getGoodsId());
    }


    /**
     * Encoding runs on a new thread to keep it off the UI thread. Only setImageBitmap is posted
     * back with runOnUiThread, because views must be touched on the UI thread.
     */
    private void refreshQrCode(final ImageView imageView, final int goodsId) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Prefixing an empty string turns the numeric id into text. Any exception here
                    // or during encoding, such as one from a null user info, is printed and the
                    // image is left unset.
                    String uid = "" + User.INSTANCE.getUserInfo().getId();
                    boolean isAuto = mGoodsInfo.isAutoConfirmDriver();
                    // The query carries consignorId, goodsId, isAuto as true or false, and a fixed
                    // type value.
                    String url = "https://www.h5-host.example/h5/#/sourceDetail?consignorId=" + uid + "&goodsId=" + goodsId + "&isAuto=" + isAuto + "&type=resource";
                    final Bitmap bitmap = StringToQRCode.generateQRCode(url);
                    mActivity.runOnUiThread(() -> imageView.setImageBitmap(bitmap));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
