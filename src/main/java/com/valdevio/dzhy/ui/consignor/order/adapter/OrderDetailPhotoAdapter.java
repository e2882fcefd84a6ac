/*
 * Shows order photos from a list of path strings as square tiles sized so that three fit across
 * the screen, each one loaded with GlideM. Tapping a tile opens PhotoMagnifier over the whole
 * list, starting at the tapped position and loading each page through the same getItem lookup.
 * refresh skips the base-class refresh when the new paths equal the current ones in the same
 * order.
 */
package com.valdevio.dzhy.ui.consignor.order.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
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

import java.util.List;

public class OrderDetailPhotoAdapter extends BaseAdaptor<String> {

    private Activity mActivity;
    private int imageWidth;
    private int imageHeight;

    public OrderDetailPhotoAdapter(Activity activity) {
        super(activity);
        mActivity = activity;
        float widthRes = mActivity.getResources().getDimension(R.dimen.activity_horizontal_spacing);
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        // Fits three tiles and four gaps of the horizontal spacing; adding 0.5 before the cast
        // rounds to the nearest pixel. For a 1080-pixel screen and 30-pixel spacing, (1080 - 120)
        // / 3 = 320.
        imageWidth = (int) (((screenWidth - widthRes * 4) / 3) + 0.5f);
        // Tiles are square.
        imageHeight = imageWidth;
    }

    @Override
    public void refresh(List<String> paths) {
        // A null list is ignored and the current paths stay.
        if (paths == null) {
            return;
        }
        // The same length with the same strings in the same order leaves the list untouched. For
        // example, [a, b] after [a, b] skips the refresh, while [a, c] or [a] is passed on to it.
        if (mList.size() == paths.size()) {
            boolean isEquals = true;
            for (int i = 0; i < paths.size(); i++) {
                if (!paths.get(i).equals(mList.get(i))) {
                    isEquals = false;
                    break;
                }
            }
            if (!isEquals) {
                super.refresh(paths);
            }
        } else {
            super.refresh(paths);
        }
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_order_detail_photo, null);
            holder = new ViewHolder(convertView);

            // Sized only when the row is first inflated, since recycled rows already carry this
            // size. The cast requires contentRl's parent in item_order_detail_photo to be a
            // RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.contentRl.getLayoutParams();
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;
            holder.contentRl.setLayoutParams(layoutParams);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GlideM.with(mContext)
                .load(getItem(position))
                .into(holder.photoIv);
        holder.photoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoMagnifier.with(mActivity)
                        .count(mList.size())
                        .target(position)
                        .showWith(holder.photoIv)
                        .hideWith(R.id.photo_iv, parent)
                        .loader(new PhotoLoader() {
                            @Override
                            public void load(ImageView photoIv, int position) {
                                // Uses the position the magnifier passes in, not the tapped one,
                                // so each page shows its own path.
                                GlideM.with(mContext).load(getItem(position)).into(photoIv);
                            }

                            @Override
                            public void clear(ImageView photoIv, int position) {
                                Glide.clear(photoIv);
                            }
                        })
                        .saveAble(false)
                        .show();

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
