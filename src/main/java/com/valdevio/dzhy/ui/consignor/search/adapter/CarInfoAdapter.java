/*
 * Binds each car record to an item_car_info row: the plate number on one line, and the length and
 * container type joined on another.
 */
package com.valdevio.dzhy.ui.consignor.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.response.FindUserDriverDetailResponse;

public class CarInfoAdapter extends BaseQuickAdapter<FindUserDriverDetailResponse.Result.CarResultListBean, BaseViewHolder> {

    public CarInfoAdapter() {
        super(R.layout.item_car_info);
    }

    @Override
    protected void convert(BaseViewHolder holder, FindUserDriverDetailResponse.Result.CarResultListBean item) {
        // For length "13" and container "flatbed", tv_car_info reads "13 | flatbed". A null
        // reference field appears as the text "null" through string concatenation.
        holder.setText(R.id.tv_car_number, item.cardNo)
                .setText(R.id.tv_car_info, item.carLength + " | " + item.carContainer);
    }
}
