/*
 * Shows a share sheet that sends either a bitmap or a web link to QQ, WeChat or WeChat Moments
 * through the UMeng ShareAction API. Callers build it with get() and the url, bitmap, title,
 * thumb, describe and callback setters, then call show. The setters must run before the view is
 * created, because checkData reads the fields there. If the sheet opens with neither a link nor a
 * bitmap, it reports a ShareException to the caller's listener and closes. SDK events pass through
 * mShareCallback, which forwards each one and closes the sheet on result, error or cancel.
 */
package com.valdevio.dzhy.ui.common.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrovik.alib.base.BaseDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.valdevio.dzhy.R;

/**
 * Description：分享对话框
 */

public class ShareDialog extends BaseDialog {

    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    Unbinder unbinder;

    private String shareUrl; //分享连接
    private String shareTitle; //分享标题
    private String shareThumb; //分享缩略图
    private String shareDescribe; //分享描述
    /**
     * When set, the bitmap wins over shareUrl in share.
     */
    Bitmap bitmap; //分享图片

    /**
     * May be null; every use checks it first.
     */
    private UMShareListener customShareCallback; //分享回调函数

    @Override
    protected View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_share, container, false);
        unbinder = ButterKnife.bind(this, v);
        checkData();
        initAnimation();
        return v;
    }

    @OnClick(R.id.share_qq_ll)
    public void shareQQ(View view) {
        share(SHARE_MEDIA.QQ);
    }

    @OnClick(R.id.share_wechat_ll)
    public void shareWechat(View view) {
        share(SHARE_MEDIA.WEIXIN);

    }

    @OnClick(R.id.share_wxcircle_ll)
    public void shareWxcircle(View view) {
        share(SHARE_MEDIA.WEIXIN_CIRCLE);

    }

    @OnClick(R.id.cancel_bt)
    public void cancelShare(View view) {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 检查分享数据，链接和图片都为空时关闭
     */
    private void checkData() {
        // For example, url "" and bitmap null reports the error and dismisses; a non-empty url or
        // any bitmap lets the sheet stay open.
        if (TextUtils.isEmpty(shareUrl) && null == bitmap) {
            if (customShareCallback != null) {
                customShareCallback.onError(null, new ShareException("分享失败，分享链接不能为空"));
            }
            dismiss();
        }
    }

    /**
     * 初始化动画效果
     */

    private void initAnimation() {

        // The in animation slides the content up from one own height below to its place in 100 ms;
        // the out animation reverses that.
        TranslateAnimation mInAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        mInAnimation.setDuration(100);
        TranslateAnimation mOutAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        mOutAnimation.setDuration(100);
        addAnimation(contentLl, mInAnimation, mOutAnimation);
    }

    private UMWeb makeShareMedia() {
        if (!TextUtils.isEmpty(shareUrl)) {
            // Missing title falls back to the app name and missing thumbnail to the app icon.
            UMWeb web = new UMWeb(shareUrl);
            if (TextUtils.isEmpty(shareTitle))
                web.setTitle(getString(R.string.app_name));
            else
                web.setTitle(shareTitle);
            UMImage image;
            if (TextUtils.isEmpty(shareThumb))
                image = new UMImage(getActivity(), R.mipmap.app_icon);
            else
                image = new UMImage(getActivity(), shareThumb);
            web.setThumb(image);
            return web;
        }
        // Returns null without a url; share only calls this once shareUrl is non-empty.
        return null;
    }

    private UMImage makeShareMediaUMImage() {

        UMImage image;
        if (null != bitmap) {
            image = new UMImage(getActivity(), bitmap);
            image.setTitle(getString(R.string.app_name));
            if (!TextUtils.isEmpty(shareDescribe))
                image.setDescription(shareDescribe);
            // The shared image also serves as its own thumbnail.
            image.setThumb(image);
            return image;
        }
        return null;
    }

    /**
     * If both are set only the image is shared; if neither is, nothing happens and the sheet stays
     * open.
     */
    private void share(SHARE_MEDIA p) {
        if (null != bitmap)
            new ShareAction(getActivity())
                    .setPlatform(p)
                    .withMedia(makeShareMediaUMImage())
                    .setCallback(mShareCallback)
                    .share();
        else if (!TextUtils.isEmpty(shareUrl))
            new ShareAction(getActivity())
                    .setPlatform(p)
                    .withMedia(makeShareMedia())
                    .setCallback(mShareCallback)
                    .share();
    }


    /**
     * Each setter returns this so calls can be chained before show.
     */
    public ShareDialog url(String url) {
        this.shareUrl = url;
        return this;
    }

    public ShareDialog bitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public ShareDialog title(String title) {
        this.shareTitle = title;
        return this;
    }

    public ShareDialog thumb(String thumb) {
        this.shareThumb = thumb;
        return this;
    }

    public ShareDialog describe(String describe) {
        this.shareDescribe = describe;
        return this;
    }

    public ShareDialog callback(UMShareListener c) {
        this.customShareCallback = c;
        return this;
    }

    public void show(Activity activity) {
        this.show(activity.getFragmentManager());
    }


    public static ShareDialog get() {
        return new ShareDialog();
    }

    /**
     * onStart only forwards; the other three events also close the sheet after forwarding.
     */
    private UMShareListener mShareCallback = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            if (customShareCallback != null) {
                customShareCallback.onStart(platform);
            }
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (customShareCallback != null) {
                customShareCallback.onResult(platform);
            }
            dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (customShareCallback != null) {
                customShareCallback.onError(platform, t);
            }
            dismiss();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (customShareCallback != null) {
                customShareCallback.onCancel(platform);
            }
            dismiss();
        }
    };

    /**
     * Inner class, so it needs a ShareDialog instance, as in checkData. The message lives in its
     * own field and is returned by getLocalizedMessage; nothing is passed to the superclass
     * constructor.
     */
    public class ShareException extends RuntimeException {
        String msg;

        public ShareException(String msg) {
            this.msg = msg;
        }

        @Override
        public String getLocalizedMessage() {
            return msg;
        }
    }
}
