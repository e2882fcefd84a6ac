/*
 * Feeds ServerNews items to a youth banner. Each page is a bare ImageView built in code, and its
 * image is loaded from getImage() on every bind.
 */
package com.valdevio.dzhy.ui.consignor.server.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valdevio.dzhy.networks.consignor.mapper.ServerNews;
import com.valdevio.dzhy.utils.GlideM;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner pages of the service home: one full-size image per banner item.
 */
public class InformationBannerAdapter extends BannerAdapter<ServerNews, ImageHolder> {

    /**
     * Context handed to GlideM for every load; the views themselves use the parent's context.
     */
    private Context mContext;

    public InformationBannerAdapter(List<ServerNews> datas, Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // ViewPager2 requires every page to fill the pager.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole page and trims the overflow, keeping the image's aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, ServerNews data, int position, int size) {
        GlideM.with(mContext).load(data.getImage()).intoNoEncryption(holder.imageView);
    }
}
