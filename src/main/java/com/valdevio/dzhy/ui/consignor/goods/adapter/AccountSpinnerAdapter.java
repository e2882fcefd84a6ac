package com.valdevio.dzhy.ui.consignor.goods.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrovik.alib.base.BaseAdaptor;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.Account;

import java.util.List;

/**
 * Spinner adapter for the shipper's bank accounts; each row and the closed spinner show the
 * account name, and getItem gives the Account itself.
 */
public class AccountSpinnerAdapter extends BaseAdaptor<Account> {

    public AccountSpinnerAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Replaces the whole list; the spinner positions follow the new order.
     */
    public void setDataSet(List<Account> accounts) {
        refresh(accounts);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused and only their text is reset.
        if (convertView == null) {
            // Inflated without a parent, so the layout root's layout_* attributes are ignored.
            convertView = View.inflate(mContext, R.layout.goods_item_spinner, null);
        }
        ((TextView) convertView.findViewById(R.id.text)).setText(getItem(position).getAccountName());
        return convertView;
    }
}
