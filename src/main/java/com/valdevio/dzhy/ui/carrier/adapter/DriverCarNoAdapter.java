package com.valdevio.dzhy.ui.carrier.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrovik.alib.base.BaseAdaptor;

import java.util.List;

/**
 * Spinner adapter for the driver's plate numbers; each row and the closed spinner show the plate,
 * and getItem gives the plate String itself.
 */
public class DriverCarNoAdapter extends BaseAdaptor<String> {

    public DriverCarNoAdapter(Activity activity) {
        super(activity);
    }

    /**
     * The plates are shown in list order, and getItem(position) returns the plate at that index.
     */
    public void setDataSet(List<String> carNos) {
        refresh(carNos);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused, so a new row is inflated only when none is handed in.
        if (convertView == null) {
            // With a null root, no parent layout params are applied and the view is not attached
            // here.
            convertView = View.inflate(mContext, android.R.layout.simple_spinner_item, null);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getItem(position));
        return convertView;
    }
}
