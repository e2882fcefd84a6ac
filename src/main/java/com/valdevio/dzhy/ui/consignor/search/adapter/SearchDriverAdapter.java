/*
 * Binds people search results to item_search_driver rows. It maps the numeric type to a role label
 * and builds a one-line summary of rating, order count and phone.
 */
package com.valdevio.dzhy.ui.consignor.search.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.GoodsSearchList;
import com.valdevio.dzhy.utils.GlideM;

public class SearchDriverAdapter extends BaseQuickAdapter<GoodsSearchList, BaseViewHolder> {

    public SearchDriverAdapter() {
        super(R.layout.item_search_driver);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsSearchList item) {
        String role = "";
        // Type 0 is labelled "司机" (driver) and type 1 "老板" (boss). Type 2, like any other value,
        // keeps the empty initial label.
        switch (item.type) {
            case 0:
                role = "司机";
                break;
            case 1:
                role = "老板";
                break;
            case 2:
                break;
        }
        ImageView imageView = holder.getView(R.id.img_head);
        // With level 4, orderQuantity 12 and phone P, the summary reads "4星 | 总接单 12次 | 电话：P",
        // meaning stars, total accepted orders and phone.
        holder.setText(R.id.tv_name, item.username)
                .setText(R.id.tv_role, role)
                .setText(R.id.tv_user_info, item.level+"星 | "+"总接单 "+item.orderQuantity+"次 "+"| 电话："+item.phone);
        GlideM.with(getContext()).load(item.photo).into(imageView);
    }
}
