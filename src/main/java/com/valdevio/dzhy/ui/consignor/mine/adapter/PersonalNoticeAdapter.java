/*
 * Shows personal notice messages, each row with a title, update time, content and a marker for
 * unread ones. getView reuses rows through a ViewHolder. When a click listener has been set, it
 * attaches a row click that passes the view, position and Message back to that listener.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseAdaptor;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.Message;

import java.util.List;

public class PersonalNoticeAdapter extends BaseAdaptor<Message> {

    private Activity mActivity;
    private OnPersonalNoticeClickListener onSystemNoticeClickListener;

    public PersonalNoticeAdapter(Activity activity) {
        super(activity);
        this.mActivity = activity;
    }

    /**
     * Returns the mList field itself rather than a copy.
     */
    public List<Message> getDataList() {
        return mList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_personal_notice, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final Message item = getItem(position);
        holder.tv_notice_title.setText(item.getTitle());
        holder.tv_notice_date.setText(item.getUpdateTime());
        holder.tv_notice_content.setText(item.getContent());
        // Only isRead 0 shows the marker. Any other value hides it with INVISIBLE, which keeps the
        // marker's space so the row layout does not shift.
        if (item.getIsRead() == 0) {
            holder.iv_notice_tips.setVisibility(View.VISIBLE);
        } else {
            holder.iv_notice_tips.setVisibility(View.INVISIBLE);
        }

        // The handler is attached only if a listener exists when the row is bound. Rows bound
        // before setOnPersonalNoticeClickListener get no handler until they are drawn again.
        if (onSystemNoticeClickListener != null) {
            holder.cl_itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position and item are final, so this handler captures the values of this
                    // bind; the next bind of the row replaces it with a new one.
                    onSystemNoticeClickListener.onItemClick(v, position, item);
                }
            });
        }

        return convertView;
    }

    public void setOnPersonalNoticeClickListener(OnPersonalNoticeClickListener onSystemNoticeClickListener) {
        this.onSystemNoticeClickListener = onSystemNoticeClickListener;
    }

    public interface OnPersonalNoticeClickListener {
        void onItemClick(View view, int position, Message systemNotice);
    }

    static class ViewHolder {
        @BindView(R.id.cl_itemView)
        public ConstraintLayout cl_itemView;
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
