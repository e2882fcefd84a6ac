/*
 * Binds vehicle search results to item_search_vehicle rows: the plate number, then length,
 * container and driver name joined by " | ".
 */
package com.valdevio.dzhy.ui.consignor.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.GoodsSearchList;

public class SearchVehicleAdapter extends BaseQuickAdapter<GoodsSearchList,BaseViewHolder> {

    public SearchVehicleAdapter() {
        super(R.layout.item_search_vehicle);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSearchList item) {
        // For length "13", container "flatbed" and username U, the info line reads "13 | flatbed |
        // 司机：U", where 司机 labels the driver.
        helper.setText(R.id.tv_car_number, item.carNo)
                .setText(R.id.tv_car_info, item.carLength+" | "+item.carContainer+" | 司机："+item.username);
    }

}
