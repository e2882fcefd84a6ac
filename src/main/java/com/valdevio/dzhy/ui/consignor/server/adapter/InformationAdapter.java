/*
 * Binds each ServerNews item to one row of item_information, showing a date line, a title and an
 * image loaded through GlideM.
 */
package com.valdevio.dzhy.ui.consignor.server.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.ServerNews;
import com.valdevio.dzhy.utils.GlideM;

public class InformationAdapter extends BaseQuickAdapter<ServerNews, BaseViewHolder> {
    public InformationAdapter() {
        super(R.layout.item_information);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ServerNews item) {

        // Joins the module name and creation time, so module "A" and time "T" are shown as "A |
        // T".
        helper.setText(R.id.tvDate, item.getModuleName() + " | " + item.getCreateTime());
        helper.setText(R.id.tvTitle, item.getTitle());

        ImageView mImageView = helper.getView(R.id.imgInformation);
        // The image URL goes straight to GlideM, using its no-encryption load into the row's image
        // view.
        GlideM.with(getContext()).load(item.getImage()).intoNoEncryption(mImageView);
    }
}
