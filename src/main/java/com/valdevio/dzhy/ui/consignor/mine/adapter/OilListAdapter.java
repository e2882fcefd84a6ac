/*
 * Lists oil entries, each row showing the oil name and three buttons for recharge, recovery and
 * consumption. getView binds a row and points all three buttons at the single
 * OnChangeClickListener set through setOnClickListener. Each button passes the row position and
 * its OilList item.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.BaseAdaptor;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.carrier.mapper.OilList;

public class OilListAdapter extends BaseAdaptor<OilList> {

    private BaseActivity mActivity;
    /**
     * Read when a button is tapped, not when the row is bound, so it must be set before the user
     * can tap any button.
     */
    private OnChangeClickListener listener;

    public OilListAdapter(BaseActivity activity) {
        super(activity);
        this.mActivity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Copied into a final local so the click handlers can capture it.
        final int mPosition = position;
        if(convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_oil_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final OilList item = getItem(position);
        holder.company_name_tv.setText(item.getOilName());
        // New handlers replace the old ones on every bind, so a recycled row reports its current
        // position and item rather than those it showed before.
        holder.recharge_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRechargeClick(mPosition,item);
            }
        });
        holder.recovery_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRecoveryClick(mPosition,item);
            }
        });
        holder.consume_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onConsumeClick(mPosition,item);
            }
        });
        return convertView;
    }
    /**
     * Can be called after rows are drawn, since the handlers look up this field at click time.
     */
    public void setOnClickListener(OnChangeClickListener listener){
        this.listener = listener;
    }
    public interface OnChangeClickListener {
        void onRechargeClick(int position,OilList oilList);
        void onRecoveryClick(int position,OilList oilList);
        void onConsumeClick(int position,OilList oilList);
    }


    static class ViewHolder {
        @BindView(R.id.company_name_tv)
        TextView company_name_tv;
        @BindView(R.id.recharge_btn)
        Button recharge_btn;
        @BindView(R.id.recovery_btn)
        Button recovery_btn;
        @BindView(R.id.consume_btn)
        Button consume_btn;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
