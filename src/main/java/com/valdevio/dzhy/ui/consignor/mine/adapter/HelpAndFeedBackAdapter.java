/*
 * Fills a list of help entries, showing each entry's title in a row. When a listener has been set,
 * row taps are forwarded with their position and entry. Rows are inflated once and their holder is
 * kept as the view tag, so later binds reuse the views already looked up through ButterKnife. The
 * listener is read at bind time, so rows bound before setOnHelpItemClickListener was called get no
 * click handler until they are bound again.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseAdaptor;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.Help;

public class HelpAndFeedBackAdapter extends BaseAdaptor<Help> {

    /**
     * Null until setOnHelpItemClickListener is called. getView checks it on every bind before
     * attaching a click handler.
     */
    private OnHelpItemClickListener onHelpItemClickListener;

    public HelpAndFeedBackAdapter(Context context) {
        super(context);
    }

    public void setOnHelpItemClickListener(OnHelpItemClickListener onHelpItemClickListener) {
        this.onHelpItemClickListener = onHelpItemClickListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse, so one is inflated and its holder
        // stored as the tag that the else branch reads back.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_help_feedback, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Help item = getItem(position);
        holder.tv_help_title.setText(item.getTitle());
        if (onHelpItemClickListener != null) {
            // A new handler replaces any left on a recycled row, so a tap reports this bind's
            // position and item rather than those the row showed before.
            holder.ll_itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onHelpItemClickListener.onItemClick(v, position, item);
                }
            });
        }
        return convertView;
    }

    /**
     * Caches the row's views so each bind reaches them directly. The constructor fills both fields
     * through ButterKnife.
     */
    static class ViewHolder {
        @BindView(R.id.ll_itemView)
        public LinearLayout ll_itemView;
        @BindView(R.id.tv_help_title)
        public TextView tv_help_title;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the tapped row view, its list position and the Help entry shown in that row.
     */
    public interface OnHelpItemClickListener {
        void onItemClick(View v, int position, Help feedBack);
    }
}
