/*
 * Lists saved addresses, each row showing the contact name, the phone and an address line whose
 * abbreviation part is drawn in the theme color. getView makes a new click handler for each bind,
 * and that handler uses the id of the tapped view to pick between the edit and delete callbacks of
 * the listener set through setOnAddressButtonClickListener, passing the row's Address.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseAdaptor;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.Address;

public class AddressAdapter extends BaseAdaptor<Address> {

    OnAddressButtonClickListener onAddressButtonClickListener;

    public AddressAdapter(Context context) {
        super(context);
    }

    public void setOnAddressButtonClickListener(OnAddressButtonClickListener onAddressButtonClickListener) {
        this.onAddressButtonClickListener = onAddressButtonClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows reuse the holder kept in their tag; only new rows are inflated and looked
        // up.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_address, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Address item = getItem(position);
        holder.contactsNameTv.setText(item.getContacts());
        holder.contactsPhoneTv.setText(item.getPhone());
        holder.contactsAddressTv.setText(getAddressSpannable(item));
        // One handler serves both buttons because onClick tells them apart by view id; building it
        // on each bind ties it to this row's current item after recycling.
        AddressButtonClickListener addressButtonClickListener = new AddressButtonClickListener(item);
        holder.editTv.setOnClickListener(addressButtonClickListener);
        holder.deleteTv.setOnClickListener(addressButtonClickListener);
        return convertView;
    }

    private class AddressButtonClickListener implements View.OnClickListener {
        Address item;

        public AddressButtonClickListener(Address item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // While no listener is set, taps on either button are ignored.
            if (onAddressButtonClickListener != null) {
                switch (v.getId()) {
                    case R.id.edit_tv:
                        onAddressButtonClickListener.onClickEditAddress(item);
                        break;
                    case R.id.delete_tv:
                        onAddressButtonClickListener.onClickDeleteAddress(item);
                        break;
                }
            }
        }
    }

    /**
     * Joins the area address and the abbreviation with three spaces and colors only the
     * abbreviation. Example: area "AB" and abbreviation "C" give "AB   C"; indexOf finds 5, end is
     * 6, so the span covers just "C".
     */
    private Spannable getAddressSpannable(Address address) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(address.getAreaAddress()
                + "   " + address.getAbbreviationAddress());
        try {
            // indexOf returns the first match, so if the area text also contains the abbreviation,
            // that earlier copy gets the color.
            int start = spannableStringBuilder.toString().indexOf(address.getAbbreviationAddress());
            int end = start + address.getAbbreviationAddress().length();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.theme_color)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return spannableStringBuilder;
    }

    static class ViewHolder {
        @BindView(R.id.contacts_name_tv)
        TextView contactsNameTv;
        @BindView(R.id.contacts_phone_tv)
        TextView contactsPhoneTv;
        @BindView(R.id.contacts_address_tv)
        TextView contactsAddressTv;
        @BindView(R.id.edit_tv)
        TextView editTv;
        @BindView(R.id.delete_tv)
        TextView deleteTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the Address of the row whose edit or delete button was tapped.
     */
    public interface OnAddressButtonClickListener {
        void onClickEditAddress(Address address);

        void onClickDeleteAddress(Address address);
    }
}
