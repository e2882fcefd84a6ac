/*
 * List adapter for ComplainList entries that fills one item_complain_list row per entry with the
 * phone, feedback type, content and update time. Unread entries are marked with a red dot. Rows
 * are recycled through the ViewHolder kept in each view's tag.
 */
package com.valdevio.dzhy.ui.common.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.BaseAdaptor;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.carrier.mapper.ComplainList;

public class ComplainListAdapter extends BaseAdaptor<ComplainList> {
    private BaseActivity mActivity;

    public ComplainListAdapter(BaseActivity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when there is no view to recycle, which is why every field below
        // is set on each call.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_complain_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ComplainList item = getItem(position);
        viewHolder.company_name_tv.setText(item.getPhone());
        // 未读显示红点
        if (item.getIsRead()==0){
            // The dot shows only when isRead is exactly 0; any other value hides it. Both branches
            // are needed so a recycled row does not keep the previous entry's dot.
            viewHolder.view_red.setVisibility(View.VISIBLE);
        } else {
            viewHolder.view_red.setVisibility(View.GONE);
        }
        viewHolder.company_identity_tv.setText(item.getFeedbackType());
        viewHolder.company_content_tv.setText(item.getContent());
        viewHolder.company_date_tv.setText(item.getUpdateTime());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.company_name_tv)
        TextView company_name_tv;
        @BindView(R.id.view_red)
        View view_red;
        @BindView(R.id.company_identity_tv)
        TextView company_identity_tv;
        @BindView(R.id.company_content_tv)
        TextView company_content_tv;
        @BindView(R.id.company_date_tv)
        TextView company_date_tv;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
