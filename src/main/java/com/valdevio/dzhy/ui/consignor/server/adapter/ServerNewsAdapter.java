/*
 * Builds each list row with the view-holder pattern. A row is inflated from item_information only
 * when no recycled view is offered, and every call then rebinds the title, module with time, and
 * image from getItem(position).
 */
package com.valdevio.dzhy.ui.consignor.server.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrovik.alib.base.BaseAdaptor;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.ServerNews;
import com.valdevio.dzhy.utils.GlideM;

/**
 * News rows of the service list: image, title and "module | time", as InformationAdapter shows them.
 */
public class ServerNewsAdapter extends BaseAdaptor<ServerNews> {

    public ServerNewsAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows keep their ViewHolder in the tag, so findViewById runs once per inflated
        // row.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_information, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ServerNews item = getItem(position);
        holder.titleTv.setText(item.getTitle());
        // Example text: a module "Notice" and its create time give "Notice | " followed by the
        // time.
        holder.dateTv.setText(item.getModuleName() + " | " + item.getCreateTime());
        GlideM.with(mContext).load(item.getImage()).intoNoEncryption(holder.imageIv);
        return convertView;
    }

    /**
     * Caches the three child views looked up in item_information.
     */
    static class ViewHolder {
        TextView titleTv;
        TextView dateTv;
        ImageView imageIv;

        ViewHolder(View view) {
            titleTv = view.findViewById(R.id.tvTitle);
            dateTv = view.findViewById(R.id.tvDate);
            imageIv = view.findViewById(R.id.imgInformation);
        }
    }
}
