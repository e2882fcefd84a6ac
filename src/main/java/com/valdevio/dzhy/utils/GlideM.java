/*
 * Fluent, single-use image loader. with(context) makes an instance, the option methods record
 * settings, and into(imageView) first sends the stored path through CommonGetImgUrlRequest. The
 * URL that comes back is then loaded with Glide into the view, using the recorded options. After
 * the load, or when the lookup returns an empty URL, clean() drops the context, path and view, so
 * an instance serves one load. onlyEncryption runs just the lookup, and intoNoEncryption loads a
 * fixed-prefix URL directly without it.
 */
package com.valdevio.dzhy.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.valdevio.dzhy.networks.common.request.CommonGetImgUrlRequest;
import com.valdevio.dzhy.networks.common.response.CommonGetImgUrlResponse;

public class GlideM{
    /**
     * Each return value becomes the Glide RequestListener's return. Returning true tells Glide the
     * event was handled, so it does not update the target itself.
     */
    public interface GlideCallback {
        boolean onException(String url);
        boolean onResourceReady(String url);
    }
    private GlideCallback glideCallback;

    /**
     * Receives the URL from the lookup, or null when the request fails.
     */
    public interface Callback {
        void onOver(String url);
    }

    private Context mContext;
    private String oldUrl;
    private boolean asBitmap;
    /**
     * The options are boxed Integers so that null means the option is not applied to the Glide
     * request.
     */
    private Integer placeholder;//占位图
    private Integer error;//失败图
    private Integer fallback;//load空时显示
    private boolean dontAnimate;
    /**
     * Set by into() and cleared by clean() once loading has started.
     */
    private ImageView targetView;

    private GlideM(Context context) {
        this.mContext = context;
        this.asBitmap = false;
        this.placeholder = null;
        this.error = null;
        this.fallback = null;
        this.dontAnimate = false;
    }

    /**
     * Sends oldUrl through NetWork.request. On success it passes the response's getData() to the
     * callback, and on error it passes null. Nothing is passed back if the callback is null.
     */
    public void encryption(final Callback callback){
        NetWork.request(null, new CommonGetImgUrlRequest(oldUrl), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                CommonGetImgUrlResponse commonGetImgUrlResponse=(CommonGetImgUrlResponse)baseResponse;
                if (callback!=null)
                    callback.onOver(commonGetImgUrlResponse.getData());
            }
        }, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse baseResponse) {
                if (callback!=null)
                    callback.onOver(null);

            }
        },false);
    }

    private void glideLoad(final String url){
        // For an Activity that is already destroyed (checked on API 17+, where isDestroyed
        // exists), the state is cleared and no load is started. Glide.with refuses a destroyed
        // Activity.
        if (mContext instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && ((Activity) mContext).isDestroyed()){
            clean();
            return;
        }
        GenericRequestBuilder genericRequestBuilder;
        if (asBitmap){
            genericRequestBuilder = Glide.with(mContext).load(url);
        }else {
            genericRequestBuilder = Glide.with(mContext).load(url);
        }
        if (placeholder!=null){
            genericRequestBuilder.placeholder(placeholder);
        }
        if (error!=null){
            genericRequestBuilder.error(error);
        }
        if (fallback!=null){
            genericRequestBuilder.fallback(fallback);
        }
        if (dontAnimate){
            genericRequestBuilder.dontAnimate();
        }
        // Adapts Glide's listener to the url-only callback. It passes the resolved url rather than
        // Glide's model argument.
        if (glideCallback!=null){
            genericRequestBuilder.listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                    return glideCallback.onException(url);
                }

                @Override
                public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b2) {
                    return glideCallback.onResourceReady(url);
                }
            });
        }
        genericRequestBuilder.into(targetView);
        // The request already holds the view, so clearing the references here does not cancel the
        // load.
        clean();
    }

    /**
     * Only the context, path and view are cleared. The options and glideCallback stay on the
     * instance.
     */
    private void clean(){
        mContext = null;
        oldUrl = null;
        targetView = null;
    }

    public GlideM load(String url){
        oldUrl = url;
        return this;
    }

    public GlideM asBitmap(){
        asBitmap = true;
        return this;
    }

    public GlideM placeholder(int res){
        placeholder = res;
        return this;
    }

    public GlideM error(int res){
        error = res;
        return this;
    }

    public GlideM fallback(int res){
        fallback = res;
        return this;
    }

    public GlideM dontAnimate(){
        dontAnimate = true;
        return this;
    }

    public GlideM setGlideCallback(GlideCallback glideCallback){
        this.glideCallback = glideCallback;
        return this;
    }

    /**
     * The view is stored before the lookup starts because the result arrives later, in the
     * callback.
     */
    public void into(ImageView imageView){
        this.targetView = imageView;
        encryption(new Callback() {
            @Override
            public void onOver(String url) {
                // A null or empty URL clears the state and leaves the view unchanged.
                if (TextUtils.isEmpty(url)){
                    clean();
                }else {
                    glideLoad(url);
                }
            }
        });
    }

    /**
     * No lookup is done: the stored path is joined to a fixed prefix. clean() is not called
     * afterwards.
     */
    public void intoNoEncryption(ImageView imageView) {
        Glide.with(mContext).load("http://images.example/" + oldUrl).into(imageView);
    }

    public static GlideM with(Context context){
        return new GlideM(context);
    }

    /**
     * A null context is enough here because only the URL lookup runs, and Glide is never touched.
     */
    public static void onlyEncryption(String url, Callback callback){
        GlideM mGlideM = new GlideM(null);
        mGlideM.oldUrl = url;
        mGlideM.encryption(callback);
    }
}
