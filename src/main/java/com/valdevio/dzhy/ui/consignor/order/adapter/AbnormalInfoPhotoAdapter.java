/*
 * Shows a list of photo address strings as square thumbnails laid out three to a row, and opens a
 * full-screen magnifier when a thumbnail is tapped. Cell size is computed once from the screen
 * width and applied only when a new cell is inflated, because recycled cells keep their layout
 * params. The magnifier gets the whole list count and the tapped position, and it loads and clears
 * images by position through this adapter's items.
 */
package com.valdevio.dzhy.ui.consignor.order.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lorrovik.alib.base.BaseAdaptor;
import com.lorrovik.alib.ui.magnifier.PhotoMagnifier;
import com.lorrovik.alib.ui.magnifier.interfaces.PhotoLoader;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.utils.GlideM;

/**
 * 异常的照片
 */

public class AbnormalInfoPhotoAdapter extends BaseAdaptor<String> {
    private Activity mActivity;
    private int imageWidth;
    private int imageHeight;

    public AbnormalInfoPhotoAdapter(Activity activity) {
        super(activity);
        mActivity = activity;
        // Screen width minus four spacings, one at each edge and one between each pair of columns,
        // split into three and rounded to the nearest pixel by adding 0.5 before the int cast; for
        // example 1080 px with 30 px spacing gives (1080 - 120) / 3 = 320.
        imageWidth = (int) ((mContext.getResources().getDisplayMetrics().widthPixels - 4 * mActivity.getResources().getDimension(R.dimen.activity_horizontal_spacing)) / 3f + 0.5f);
        imageHeight = imageWidth;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_abnormal_info_photo, null);
            holder = new ViewHolder(convertView);

            // The cast assumes the content view's layout params are RelativeLayout params; sizing
            // is done here only, since a recycled view already has it.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.contentRl.getLayoutParams();
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;
            holder.contentRl.setLayoutParams(layoutParams);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String photo = getItem(position);
        // The image is reloaded on every call, because a recycled cell may still show the photo of
        // an earlier position.
        GlideM.with(mContext).load(photo).into(holder.photoIv);
        // A final copy lets the anonymous click listener refer to this cell's image view.
        final ViewHolder finalHolder = holder;
        holder.photoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped image view is the starting point for the magnifier, and hideWith
                // names this row's image id and the parent list.
                PhotoMagnifier.with(mActivity).count(mList.size()).target(position).showWith(finalHolder.photoIv).hideWith(R.id.photo_iv, parent).loader(new PhotoLoader() {
                    @Override
                    public void load(ImageView imageView, int position) {
                        // The loader receives the position inside the magnifier and reads that
                        // item, which can differ from the row that was tapped.
                        GlideM.with(mContext).load(getItem(position)).into(imageView);
                    }

                    @Override
                    public void clear(ImageView imageView, int position) {
                        // Stops any pending Glide request on a magnifier image view that is being
                        // released.
                        Glide.clear(imageView);
                    }
                }).saveAble(false).show();
            }
        });
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.photo_iv)
        ImageView photoIv;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
