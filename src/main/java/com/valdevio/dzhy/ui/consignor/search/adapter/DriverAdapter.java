/*
 * Binds each driver to an item_driver row with name, phone and a photo loaded through GlideM.
 * BindingInfoAdapter uses it for the nested driver list inside each boss row.
 */
package com.valdevio.dzhy.ui.consignor.search.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.response.TeamMemberListResponse;
import com.valdevio.dzhy.utils.GlideM;

public class DriverAdapter extends BaseQuickAdapter<TeamMemberListResponse.Result.BossResultListBean.DriverResultListBean, BaseViewHolder> {

    public DriverAdapter() {
        super(R.layout.item_driver);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMemberListResponse.Result.BossResultListBean.DriverResultListBean item) {
        // Rows are recycled, so the head image is fetched and reloaded on every bind. This keeps a
        // reused row from showing the previous driver's photo.
        ImageView imageView=helper.getView(R.id.img_head);
        helper.setText(R.id.tv_name, item.driverName)
                .setText(R.id.tv_phone, item.driverPhone);
        GlideM.with(getContext()).load(item.driverPhoto).into(imageView);
    }
}
