/*
 * Binds news search results to item_information rows showing the title, creation time and an
 * image. The image is loaded through GlideM's intoNoEncryption rather than the into call the other
 * adapters here use.
 */
package com.valdevio.dzhy.ui.consignor.search.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.GoodsSearchList;
import com.valdevio.dzhy.utils.GlideM;

public class SearchInformationAdapter extends BaseQuickAdapter<GoodsSearchList, BaseViewHolder> {
    public SearchInformationAdapter() {
        super(R.layout.item_information);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsSearchList serverNews) {
        // The time gets a " | " prefix, so a createTime of T is shown as " | T".
        baseViewHolder.setText(R.id.tvDate, " | "+serverNews.createTime);
        baseViewHolder.setText(R.id.tvTitle, serverNews.title);
        ImageView imageView=baseViewHolder.getView(R.id.imgInformation);
        GlideM.with(getContext()).load(serverNews.image).intoNoEncryption(imageView);
    }
}
