/*
 * Adapts a list to rows built by an InfoRow: getView builds a row only when none is recycled,
 * takes the InfoRow.Holder from the view's tag and fills it, passing each item's check state too
 * on checkable tables.
 */
package com.valdevio.dzhy.widget.datatable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lorrovik.alib.base.BaseCheckAdaptor;

public class DataAdapter<T> extends BaseCheckAdaptor<T> {

    InfoRow infoRow;

    public DataAdapter(Context context) {
        super(context);
    }

    /**
     * Must run before the adapter is used, since getView reads infoRow; the check limit is applied
     * only to checkable tables.
     */
    void setInfoRow(InfoRow infoRow) {
        this.infoRow = infoRow;
        if (this.infoRow.checkAble) {
            setMaxCheckedNum(this.infoRow.checkMaxCount);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView==null) {
            convertView = this.infoRow.createRow(mContext, false);
        }
        InfoRow.Holder holder = (InfoRow.Holder) convertView.getTag();
        if (infoRow.checkAble) {
            this.infoRow.write(holder, getItem(position), getItemCheck(position));
        } else {
            this.infoRow.write(holder, getItem(position));
        }
        return convertView;
    }
}
