package com.valdevio.dzhy.ui.consignor.goods.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrovik.alib.base.BaseAdaptor;
import com.valdevio.dzhy.R;

import java.util.Arrays;

/**
 * Spinner adapter for the deposit amounts a carrier may be asked for. The items are the amounts
 * in yuan as numeric strings (GoodsReleaseActivity parses the selected one); rows show them with
 * the unit.
 */
public class DepositSpinnerAdapter extends BaseAdaptor<String> {

    public DepositSpinnerAdapter(Activity activity) {
        // The amounts keep their order from the string array, so spinner positions match that
        // array.
        super(activity, Arrays.asList(activity.getResources().getStringArray(R.array.goods_deposit_amounts)));
    }

    /**
     * The unit is added only on screen: item "500" shows as "500元", while getItem still returns
     * the bare "500" for parsing.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.goods_item_spinner, null);
        }
        ((TextView) convertView.findViewById(R.id.text)).setText(getItem(position) + "元");
        return convertView;
    }
}
