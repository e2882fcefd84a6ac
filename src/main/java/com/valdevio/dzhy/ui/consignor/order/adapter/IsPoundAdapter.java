/*
 * Fills list rows that each show an order number and two photos, the load image and the unload
 * image, for a SamePound item. Rows are reused through a holder kept in the row view's tag.
 * Tapping either photo opens a PhotoMagnifier that pages over the whole list, starting at the
 * tapped row. The magnifier's loader fetches the image for each page by its index, so one viewer
 * pages through load images only and the other through unload images only. Images are loaded
 * through GlideM and released with Glide.clear when the magnifier drops a page.
 */
package com.valdevio.dzhy.ui.consignor.order.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lorrovik.alib.base.BaseAdaptor;
import com.lorrovik.alib.ui.magnifier.PhotoMagnifier;
import com.lorrovik.alib.ui.magnifier.interfaces.PhotoLoader;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.SamePound;
import com.valdevio.dzhy.utils.GlideM;

public class IsPoundAdapter extends BaseAdaptor<SamePound> {
    /**
     * Kept as an Activity because PhotoMagnifier.with takes one. Inflating and image loading use
     * the base class's mContext.
     */
    private Activity mActivity;

    public IsPoundAdapter(Activity context) {
        super(context);
        this.mActivity = context;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a fresh row, so it is inflated and its holder is stored as the
        // tag. A recycled row gives its holder back from the tag, which assumes every convertView
        // passed in was built here.
        if (null == convertView) {
            convertView = View.inflate(mContext, R.layout.item_is_pound, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The click listeners below capture this final copy to reach the row's image views.
        final ViewHolder finalHolder = holder;
        // This row's item, used to fill the row's order number and photos.
        final SamePound item = getItem(position);
        // A fixed label is put before the order number. A null number would print as the text
        // "null".
        holder.tv_order_no.setText("运单编号：" + item.getOrderNo());
        GlideM.with(mContext).load(item.getLoadImg()).into(holder.original_photo_iv);
        GlideM.with(mContext).load(item.getUnloadImg()).into(holder.over_photo_iv);
        // The listener is set on every bind, replacing the one from the row's previous use, so the
        // captured position always matches the item now shown.
        holder.original_photo_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Count is the size of the whole list and target is this row's position; load
                // shows the photo of the item at the page index it is given.
                PhotoMagnifier.with(mActivity)
                        .count(mList.size())
                        .target(position)
                        .showWith(finalHolder.original_photo_iv)
                        .hideWith(R.id.original_photo_iv, parent)
                        .loader(new PhotoLoader() {
                            // The position parameter here hides the row position and is the
                            // magnifier's page index. For example, tapping row 2 of 5 opens 5
                            // pages at page 2, and swiping to page 3 calls load with 3, which
                            // shows item 3's load image.
                            @Override
                            public void load(ImageView image, int position) {
                                GlideM.with(mContext).load(getItem(position).getLoadImg()).into(image);
                            }

                            @Override
                            public void clear(ImageView image, int position) {
                                // Cancels or releases Glide's request for this page's image view
                                // when the magnifier lets the page go.
                                Glide.clear(image);
                            }
                        })
                        .saveAble(false)
                        .show();
            }
        });
        // Same as the load photo listener, but shows each row's unload image.
        holder.over_photo_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoMagnifier.with(mActivity)
                        .count(mList.size())
                        .target(position)
                        .showWith(finalHolder.over_photo_iv)
                        .hideWith(R.id.over_photo_iv, parent)
                        .loader(new PhotoLoader() {
                            @Override
                            public void load(ImageView image, int position) {
                                // The page index picks the item, as in the load-photo viewer, but
                                // the image shown is its unload photo.
                                GlideM.with(mContext).load(getItem(position).getUnloadImg()).into(image);
                            }

                            @Override
                            public void clear(ImageView image, int position) {
                                Glide.clear(image);
                            }
                        })
                        .saveAble(false)
                        .show();
            }
        });
        return convertView;
    }

    /**
     * Filled by ButterKnife through the generated binding class. Its fields are public.
     */
    static class ViewHolder {
        @BindView(R.id.original_photo_iv)
        public ImageView original_photo_iv;
        @BindView(R.id.over_photo_iv)
        public ImageView over_photo_iv;
        @BindView(R.id.tv_order_no)
        public TextView tv_order_no;

        ViewHolder(View view) {
            // Binding happens once, when the row is first inflated; recycled rows reuse the bound
            // holder.
            ButterKnife.bind(this, view);
        }
    }
}
