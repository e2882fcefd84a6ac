/*
 * Fills a four-column grid with square photo cells, linking each cell's check button to the
 * selection in ImageFetcher and its image to PhotoMagnifier. Cell size is computed once in the
 * constructor from the screen width, and cells are recycled through a ViewHolder. A check click
 * calls ImageFetcher.photoClick, then PhotosActivity.refreshButton, then notifyDataSetChanged, so
 * checkmarks and curtains match the new selection.
 */
package com.lorrovik.alib.ui.photopicker.adapter;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.lorrovik.alib.R;
import com.lorrovik.alib.ui.magnifier.PhotoMagnifier;
import com.lorrovik.alib.ui.magnifier.interfaces.PhotoLoader;
import com.lorrovik.alib.ui.photopicker.activity.PhotosActivity;
import com.lorrovik.alib.ui.photopicker.model.Photo;
import com.lorrovik.alib.ui.photopicker.util.ImageFetcher;

import java.util.List;

public class PhotoAdapter extends BaseAdapter {
    private PhotosActivity mPhotosActivity;
    private List<Photo> mDataList;
    private float density;
    private int imageWidth;
    private int imageHeight;

    public PhotoAdapter(PhotosActivity photosActivity, List<Photo> dataList) {
        this.mPhotosActivity = photosActivity;
        this.mDataList = dataList;

        DisplayMetrics displayMetrics = mPhotosActivity.getResources().getDisplayMetrics();
        density = displayMetrics.density;
        // numColumns is a final constant field, so it already holds 4 here; a 1080 px wide screen
        // gives 270 px square cells, and integer division drops any remainder.
        imageWidth = displayMetrics.widthPixels / numColumns;
        imageHeight = imageWidth;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Photo getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Drives both the cell width and the last-column padding rule below.
     */
    private final int numColumns = 4;

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder holder;
        if(convertView == null) {
            convertView = View.inflate(mPhotosActivity, R.layout.photo_picker_item_photo, null);
            holder = new ViewHolder();

            holder.contentRl = convertView.findViewById(R.id.content_rl);
            // The cast requires content_rl to sit in a RelativeLayout; the size is set once per
            // inflated view because it never changes.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.contentRl.getLayoutParams();
            params.width = imageWidth;
            params.height = imageHeight;
            holder.contentRl.setLayoutParams(params);

            holder.imageIv = convertView.findViewById(R.id.image);

            holder.checkRb = convertView.findViewById(R.id.check_rb);
            holder.curtain = convertView.findViewById(R.id.curtain);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Photo photo = mDataList.get(position);
        // Positions 3, 7, 11 and so on give (position + 1) % 4 == 0; other cells get about 1 dp of
        // right padding, rounded to pixels, e.g. density 2.75 gives (int) 3.25 = 3 px.
        if ((position + 1) % numColumns == 0) {//最后一列不需要设置paddingRight
            holder.contentRl.setPadding(0, 0, 0, 0);
        } else {
            holder.contentRl.setPadding(0, 0, (int) (density + 0.5f), 0);//非最后一列加上横向间隔padding
        }
        Glide.with(mPhotosActivity).load(photo.getSourcePath()).into(holder.imageIv);

        if (photo.isSelected()) {
            holder.checkRb.setChecked(true);
            holder.curtain.setVisibility(View.VISIBLE);
        } else {
            holder.checkRb.setChecked(false);
            holder.curtain.setVisibility(View.GONE);
        }

        // Listeners are set on every bind, since a recycled view would otherwise act for the
        // position it was first bound to.
        holder.checkRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageFetcher.get().photoClick(getItem(position));

                mPhotosActivity.refreshButton();
                notifyDataSetChanged();
            }
        });


        final ViewHolder mHolder = holder;
        holder.imageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer gets the whole list's size, opens at the tapped position and starts
                // from this cell's image.
                PhotoMagnifier.with(mPhotosActivity)
                        .count(mDataList.size())
                        .target(position)
                        .showWith(mHolder.imageIv)
                        .hideWith(R.id.image, parent)
                        .loader(new PhotoLoader() {
                            @Override
                            public void load(ImageView imageView, int position) {
                                // Here position is the viewer's page, which shadows the tapped
                                // cell's position, so each page loads its own photo from
                                // mDataList.
                                Glide.with(mPhotosActivity)
                                        .load(getItem(position).getSourcePath())
                                        .into(imageView);
                            }

                            @Override
                            public void clear(ImageView imageView, int position) {
                                // Glide.clear cancels any pending load into the view.
                                Glide.clear(imageView);
                            }
                        })
                        .saveAble(false)
                        .show();
            }
        });

        return convertView;
    }

    static class ViewHolder {
        private RelativeLayout contentRl;
        private ImageView imageIv;
        private RadioButton checkRb;
        private View curtain;
    }
}
