/*
 * Binds each Album to a list row showing its first image as a cover, its name with its count, and
 * an optional selection hint. The list is kept by reference, so changes made to it elsewhere
 * appear after notifyDataSetChanged. Rows are recycled, with their child views cached in a
 * ViewHolder stored as the row's tag.
 */
package com.lorrovik.alib.ui.photopicker.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorrovik.alib.R;
import com.lorrovik.alib.ui.photopicker.model.Album;
import com.lorrovik.alib.ui.photopicker.util.ImageGlobal;

import java.util.List;

public class AlbumAdapter extends BaseAdapter {
    private Context mContext;
    private List<Album> mDataList;

    public AlbumAdapter(Context context, List<Album> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up once per inflated row and reused through the tag when the ListView
        // recycles the row.
        if(convertView == null) {
            convertView = View.inflate(mContext, R.layout.photo_picker_item_album, null);
            holder = new ViewHolder();
            holder.coverIv = convertView.findViewById(R.id.cover_iv);
            holder.nameTv = convertView.findViewById(R.id.name_tv);
            holder.numTv = convertView.findViewById(R.id.num_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Album album = mDataList.get(position);
        // Each album needs at least one image, since get(0) on an empty list throws.
        String url = album.getImageList().get(0).getSourcePath();
        // Loading into a recycled view replaces any earlier Glide load for that view.
        Glide.with(mContext).load(url).into(holder.coverIv);
        holder.nameTv.setText(album.getBucketName() + " (" + album.getCount() + ")");

        // Row 0 gets the total hint wording and every other row the single-album wording.
        if (album.isSelected() && ImageGlobal.TEXT_FETCHER.isShowAlbumItemHint()) {
            if (position == 0) {
                holder.numTv.setText(ImageGlobal.TEXT_FETCHER.albumTotalItemHintPrefix()
                        + album.getSelectedCount() + ImageGlobal.TEXT_FETCHER.albumTotalItemHintSuffix());
            } else {
                holder.numTv.setText(ImageGlobal.TEXT_FETCHER.albumSingleItemHintPrefix()
                        +album.getSelectedCount() + ImageGlobal.TEXT_FETCHER.albumSingleItemHintSuffix());
            }
            holder.numTv.setVisibility(View.VISIBLE);
        } else {
            // The text is cleared as well, so a recycled row does not keep another album's hint.
            holder.numTv.setVisibility(View.GONE);
            holder.numTv.setText("");
        }
        return convertView;
    }

    static class ViewHolder {
        private ImageView coverIv;
        private TextView nameTv;
        private TextView numTv;
    }
}
