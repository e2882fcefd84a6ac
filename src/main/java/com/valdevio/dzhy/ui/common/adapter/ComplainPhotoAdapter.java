/*
 * Grid adapter for up to nine complaint photo paths, ending with an add tile while there is room.
 * Tapping the add tile opens PhotoPicker for the free slots and passes the chosen source paths to
 * loadMore. Tapping a photo opens PhotoMagnifier over the current paths, and each photo's delete
 * icon removes its path. Cells are square, and the owning activity's results are forwarded to
 * PhotoPicker.handleResult.
 */
package com.valdevio.dzhy.ui.common.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.BaseAdaptor;
import com.lorrovik.alib.base.interfaces.OnActivityResultListener;
import com.lorrovik.alib.ui.magnifier.PhotoMagnifier;
import com.lorrovik.alib.ui.magnifier.interfaces.PhotoLoader;
import com.lorrovik.alib.ui.photopicker.dialog.PhotoPicker;
import com.lorrovik.alib.ui.photopicker.interfaces.PhotoPickerCallback;
import com.lorrovik.alib.ui.photopicker.model.Photo;
import com.valdevio.dzhy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉图片
 */

public class ComplainPhotoAdapter extends BaseAdaptor<String> {
    private BaseActivity mActivity;
    /**
     * Maximum number of photos; it caps picking, decides whether the add tile appears, and is
     * shown as the limit in that tile.
     */
    private int photoSize = 9;
    private int imageWidth, imageHeight;

    public ComplainPhotoAdapter(BaseActivity activity) {
        super(activity);
        mActivity = activity;

        activity.setOnActivityResultListener(new OnActivityResultListener() {

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                PhotoPicker.handleResult(requestCode, resultCode, data);
            }
        });
        // 每行三张，按屏宽减去四个间距计算边长
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        float x = mActivity.getResources().getDimension(R.dimen.activity_horizontal_spacing);
        // Three cells share the width left after four spacings, and adding 0.5 before the int cast
        // rounds to nearest. Example: a 1080 px screen with 30 px spacing gives (1080 - 120) / 3 +
        // 0.5 = 320.5, so 320.
        imageWidth = (int) ((screenWidth - x * 4) / 3.0f + 0.5f);
        imageHeight = imageWidth;
    }

    /**
     * Example: 4 paths give a count of 5, the last being the add tile; at 9 paths the count is 9
     * and there is no add tile.
     */
    @Override
    public int getCount() {
        // 未满时多出一个添加按钮
        if (mList.size() < photoSize)
            return super.getCount() + 1;
        else
            return super.getCount();
    }

    /**
     * Returns the adapter's own list rather than a copy, so it reflects later additions and
     * deletions, and changes made through it affect the grid.
     */
    public List<String> getPathList() {
        return mList;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_photo, null);
            viewHolder = new ViewHolder(convertView);
            // The size is set only on first inflation; recycled views keep it because the width is
            // fixed at construction.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.contentRl.getLayoutParams();
            params.width = imageWidth;
            params.height = imageHeight;
            viewHolder.contentRl.setLayoutParams(params);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.contentRl.setOnClickListener(new ItemClickListener(position, viewHolder.photoIv, parent));

        // This test matches the add tile only while the list is below the limit, since only then
        // does getCount include the extra slot.
        if (position == getCount() - 1 && mList.size() < photoSize) {
            Glide.with(mContext)
                    .load(R.mipmap.icon_addpic)
                    .into(viewHolder.photoIv);

            viewHolder.nowNumTv.setText("" + mList.size());
            viewHolder.maxSizeTv.setText("" + photoSize);

            viewHolder.numLl.setVisibility(View.VISIBLE);
            // The add tile must drop the delete listener and hide the icon, because a recycled
            // view may have been a photo cell before.
            viewHolder.deleteIv.setOnClickListener(null);
            viewHolder.deleteIv.setVisibility(View.GONE);
        } else {
            Glide.with(mContext)
                    .load(getItem(position))
                    .into(viewHolder.photoIv);

            viewHolder.numLl.setVisibility(View.GONE);
            viewHolder.deleteIv.setVisibility(View.VISIBLE);
            viewHolder.deleteIv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Removes the position bound in this call; notifyDataSetChanged then rebinds
                    // cells so shifted positions get fresh listeners.
                    mList.remove(position);
                    notifyDataSetChanged();
                }
            });
        }

        return convertView;
    }

    private class ItemClickListener implements View.OnClickListener {
        int itemPosition;
        ImageView showWithImageView;
        ViewGroup parentView;

        ItemClickListener(int position, ImageView show_with, ViewGroup parent) {
            itemPosition = position;
            showWithImageView = show_with;
            parentView = parent;
        }

        @Override
        public void onClick(View v) {

            if (itemPosition == getCount() - 1 && mList.size() < photoSize) {
                // Requests only the free slots: with 6 photos the picker is given size 3, keeping
                // the total within photoSize.
                PhotoPicker.get().size(photoSize - mList.size()).callback(new PhotoPickerCallback() {

                    @Override
                    public void onPickerOver(List<Photo> photo_list) {

                        List<String> list = new ArrayList<String>();
                        for (Photo photo : photo_list)
                            list.add(photo.getSourcePath());
                        loadMore(list);
                    }
                }).show(mActivity);
            } else {
                // The magnifier counts only real photos, excluding the add tile, and starts at the
                // tapped position. Its loader fetches each page's path with getItem and releases
                // it with Glide.clear.
                PhotoMagnifier.with(mActivity).count(mList.size()).target(itemPosition).showWith(showWithImageView)
                        .hideWith(R.id.photo_iv, parentView).loader(new PhotoLoader() {

                    @Override
                    public void load(ImageView imageView, int target_position) {
                        Glide.with(mContext)
                                .load(getItem(target_position))
                                .into(imageView);
                    }

                    @Override
                    public void clear(ImageView imageView, int target_position) {
                        Glide.clear(imageView);
                    }
                }).saveAble(false).show();
            }
        }
    }

    static class ViewHolder {
        @BindView(R.id.photo_iv)
        ImageView photoIv;
        @BindView(R.id.now_num_tv)
        TextView nowNumTv;
        @BindView(R.id.max_size_tv)
        TextView maxSizeTv;
        @BindView(R.id.num_ll)
        LinearLayout numLl;
        @BindView(R.id.delete_iv)
        ImageView deleteIv;
        @BindView(R.id.content_rl)
        RelativeLayout contentRl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
