/*
 * Shows a selectable list of drivers, each row with photo, name, rating, plate number and a tick
 * icon. The tick icon shows the selection state held by BaseCheckAdaptor. getView reuses row views
 * through a ViewHolder stored in the view tag, and a tap on the tick passes the row position to
 * checkAuto.
 */
package com.valdevio.dzhy.ui.consignor.goods.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseCheckAdaptor;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.Driver;
import com.valdevio.dzhy.utils.GlideM;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ChooseDriverAdapter extends BaseCheckAdaptor<Driver> {

    /**
     * Holds a row's views so a recycled row needs no new lookups; ButterKnife fills the annotated
     * fields in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.check_iv)
        ImageView checkIv;
        @BindView(R.id.head_civ)
        CircleImageView headCiv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.score_rb)
        MaterialRatingBar scoreRb;
        @BindView(R.id.plate_number_tv)
        TextView plateNumberTv;

        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    public ChooseDriverAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and bound once and its holder is stored in the tag; a recycled row
        // reads the holder back.
        if (convertView == null) {
            convertView = View.inflate(mContext,R.layout.item_choose_driver,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Driver item = getItem(position);

        // The photo is loaded into the holder's image view on every call, so a recycled row gets
        // this driver's picture, not the previous one.
        GlideM.with(mContext)
                .load(item.getPhoto())
                .into(holder.headCiv);

        holder.nameTv.setText(item.getUserName());
        holder.scoreRb.setRating(item.getLevel());
        holder.plateNumberTv.setText(item.getCarNo());

        // Both branches set an image, because a recycled row may still show the tick state of the
        // position it displayed before.
        if (isCheckItem(position)) {
            holder.checkIv.setImageResource(R.mipmap.icon_tick_pre);
        } else {
            holder.checkIv.setImageResource(R.mipmap.icon_tick_nor);
        }
        // A new listener is set on every call so it captures this call's position; otherwise a
        // recycled row would act on its old position.
        holder.checkIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAuto(position);
            }
        });

        return convertView;
    }
}
