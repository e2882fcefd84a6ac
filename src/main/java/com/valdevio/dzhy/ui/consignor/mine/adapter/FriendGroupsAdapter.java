/*
 * Shows contact groups in a list, one recycled row per group, with a selection tick that appears
 * only in mode 1. Selection state lives in the BaseCheckAdaptor base class, which is queried with
 * isCheckItem and changed with checkAuto. This class only draws that state and forwards tick
 * clicks to it. Each group's name comes from its ContactGroup item.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseCheckAdaptor;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.ContactGroup;

import de.hdodenhof.circleimageview.CircleImageView;

public class FriendGroupsAdapter extends BaseCheckAdaptor<ContactGroup> {
    /**
     * Stays 0 until setMode is called; 1 shows the tick, and any other value hides it.
     */
    private int mMode;

    public FriendGroupsAdapter(Context context) {
        super(context);
    }

    /**
     * Takes effect only on rows drawn after this call, so the caller must refresh the list for
     * rows already on screen.
     */
    public void setMode(int mode) {
        this.mMode = mode;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and gets its holder as a tag; a recycled row reuses the holder
        // stored in that tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_friend_group, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ContactGroup item = getItem(position);
        if (mMode == 1) {
            if (isCheckItem(position)) holder.checkIv.setImageResource(R.mipmap.icon_tick_pre);
            else holder.checkIv.setImageResource(R.mipmap.icon_tick_nor);
            // A new listener is set on every bind, so a recycled row reports its current position
            // and not the one it was first created for.
            holder.checkIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkAuto(position);
                }
            });
            holder.checkIv.setVisibility(View.VISIBLE);
        } else {
            // When hidden, the tick keeps any listener from an earlier bind, but it cannot be
            // tapped.
            holder.checkIv.setVisibility(View.GONE);
        }

        // Avatars alternate by position: 0 is orange, 1 is green, 2 is orange again.
        if (position % 2 == 0) holder.headIv.setImageResource(R.mipmap.icon_group_orange);
        else holder.headIv.setImageResource(R.mipmap.icon_group_green);
        holder.contentTv.setText(item.getGroupName());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.check_iv)
        ImageView checkIv;
        @BindView(R.id.head_iv)
        CircleImageView headIv;
        @BindView(R.id.content_tv)
        TextView contentTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
