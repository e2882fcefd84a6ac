/*
 * Lists bosses, each row showing the boss's photo, name and phone above a nested vertical list of
 * that boss's drivers. Every time a row is bound, convert creates a new DriverAdapter, attaches it
 * with a LinearLayoutManager to the row's rv_driver, and gives it the boss's driverResultList.
 */
package com.valdevio.dzhy.ui.consignor.search.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.response.TeamMemberListResponse;
import com.valdevio.dzhy.utils.GlideM;

public class BindingInfoAdapter extends BaseQuickAdapter<TeamMemberListResponse.Result.BossResultListBean, BaseViewHolder> {


    public BindingInfoAdapter() {
        super(R.layout.item_binging_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMemberListResponse.Result.BossResultListBean item) {
       DriverAdapter driverAdapter = new DriverAdapter();
        ImageView imageView = helper.getView(R.id.img_head);
        RecyclerView recyclerView = helper.getView(R.id.rv_driver);
        GlideM.with(getContext()).load(item.bossPhoto).into(imageView);
        helper.setText(R.id.tv_boss_name, item.bossName)
                .setText(R.id.tv_boss_phone, item.bossPhone);
        recyclerView.setAdapter(driverAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // setNewInstance replaces the nested adapter's data with this boss's list, so the inner
        // list shows only that boss's drivers even when the row is recycled.
        driverAdapter.setNewInstance(item.driverResultList);
    }

}
