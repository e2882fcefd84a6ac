/*
 * Shows each receiver row by user name, reusing recycled row views.
 */
package com.valdevio.dzhy.ui.consignor.goods.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrovik.alib.base.BaseAdaptor;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.Receiver;

/**
 * Rows of the goods receivers (users who may confirm receipt) to choose from, by user name.
 */
public class ChooseGoodsReceiverAdapter extends BaseAdaptor<Receiver> {

    public ChooseGoodsReceiverAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row layout is inflated only when there is no recycled view to reuse; the name is set
        // again on every call, so a reused row shows the current receiver.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.goods_item_receiver, null);
        }
        ((TextView) convertView.findViewById(R.id.name_tv)).setText(getItem(position).getUsername());
        return convertView;
    }
}
