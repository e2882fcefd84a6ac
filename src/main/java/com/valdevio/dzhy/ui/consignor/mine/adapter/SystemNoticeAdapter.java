/*
 * Shows system notice messages as rows, each with a title, an update time, content and an unread
 * marker. getView reuses a row's ViewHolder through the view tag and fills it from the Message at
 * that position.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseAdaptor;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.Message;

import java.util.List;

/**
 * 信息通知列表适配器
 */
public class SystemNoticeAdapter extends BaseAdaptor<Message> {

    private Activity mActivity;

    public SystemNoticeAdapter(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    /**
     * Returns the adapter's own mList reference, not a copy, so changes made through the returned
     * list change what the adapter holds.
     */
    public List<Message> getDataList() {
        return mList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A holder is inflated and tagged only when no row is being recycled. Otherwise the holder
        // stored in the tag is reused.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_system_notice, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Message message = getItem(position);
        holder.tv_notice_title.setText(message.getTitle());
        holder.tv_notice_date.setText(message.getUpdateTime());
        holder.tv_notice_content.setText(message.getContent());
        // An isRead of 0 shows the marker. Any other value hides it with INVISIBLE, which keeps
        // the marker's space so the rest of the row stays where it is.
        if (message.getIsRead() == 0) {
            holder.iv_notice_tips.setVisibility(View.VISIBLE);
        } else {
            holder.iv_notice_tips.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * Holds the four views of a notice row. ButterKnife.bind in the constructor assigns them.
     */
    static class ViewHolder {

        @BindView(R.id.iv_notice_tips)
        public ImageView iv_notice_tips;
        @BindView(R.id.tv_notice_title)
        public TextView tv_notice_title;
        @BindView(R.id.tv_notice_date)
        public TextView tv_notice_date;
        @BindView(R.id.tv_notice_content)
        public TextView tv_notice_content;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
