/*
 * Shows one row per Account: getView reuses a recycled row when it gets one, writes the account
 * name, shows the default marker only for the current account, and sends taps on the change button
 * to the listener set through setOnClickListener, together with the row's position and account.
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
import com.valdevio.dzhy.networks.consignor.mapper.Account;

public class AccountListAdapter extends BaseAdaptor<Account> {

    private OnChangeClickListener listener;
    private BaseActivity mActivity;

    public AccountListAdapter(BaseActivity context) {
        super(context);
        mActivity = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when there is none to recycle, and its holder goes into the row's
        // tag so later binds skip the view lookups.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_account_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Account m = getItem(position);
        holder.company_name_tv.setText(m.getAccountName());
        // Only a getIsCurrentAccount() of 1 shows the marker; any other value, such as 0, hides it
        // with GONE so it takes no space in the row.
        holder.default_tv.setVisibility(m.getIsCurrentAccount() == 1 ? View.VISIBLE : View.GONE);
        // A new handler replaces the old one on every bind, so a recycled row reports the account
        // it shows now, not the one it showed before.
        holder.change_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChangeClick(position, m);
            }
        });

        return convertView;
    }

    /**
     * The field is read when a tap happens, not when rows are bound, so rows that are already
     * shown use the newest listener.
     */
    public void setOnClickListener(OnChangeClickListener listener) {
        this.listener = listener;
    }

    public interface OnChangeClickListener {
        void onChangeClick(int pos, Account account);
    }

    static class ViewHolder {
        @BindView(R.id.company_name_tv)
        TextView company_name_tv;
        @BindView(R.id.default_tv)
        TextView default_tv;
        @BindView(R.id.change_btn)
        Button change_btn;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
