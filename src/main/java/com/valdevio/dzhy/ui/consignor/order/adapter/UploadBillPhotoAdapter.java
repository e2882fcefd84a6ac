/*
 * Shows a grid of bill photos, kept as path strings, and adds an extra "add" tile while the list
 * holds fewer than photoSize entries. getCount reports that extra slot, and getView draws it as
 * the add tile with a count of current over maximum. Each tile gets an ItemClickListener that
 * routes taps. On the add tile, a tap opens CameraActivity, and the returned file name is appended
 * through the inherited loadMore. On a photo, a tap opens PhotoMagnifier, and the delete icon
 * removes the entry. Paths starting with HTTP_URL_FLAG are loaded through GlideM with the prefix
 * cut off; other paths go straight to Glide.
 */
package com.valdevio.dzhy.ui.consignor.order.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelmeria.camera.CameraActivity;
import com.pelmeria.camera.MongolianLayerType;
import com.pelmeria.camera.OnCameraTakeOverListener;
import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.BaseAdaptor;
import com.lorrovik.alib.ui.magnifier.PhotoMagnifier;
import com.lorrovik.alib.ui.magnifier.interfaces.PhotoLoader;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.utils.GlideM;

import java.util.Collections;
import java.util.List;

public class UploadBillPhotoAdapter extends BaseAdaptor<String> {


    /**
     * A marker put in front of remote URLs: "|http|" followed by a URL is loaded as just the URL
     * through GlideM.
     */
    public static final String HTTP_URL_FLAG = "|http|";
    private int imageHeight;
    private int imageWidth;
    /**
     * The maximum number of photos; with 1, the grid shows either the add tile or one photo, never
     * both.
     */
    private int photoSize = 1;
    /**
     * Kept as a BaseActivity because CameraActivity.startMe and PhotoMagnifier.with are given the
     * activity, not a plain context.
     */
    private BaseActivity mActivity;

    /**
     * Instantiates a new Photo adapter.
     *
     * @param context the context
     */
    public UploadBillPhotoAdapter(BaseActivity context) {
        super(context);
        mActivity = context;
        //图片显示高宽 由屏宽/3
        imageWidth = (int) (((mContext.getResources().getDisplayMetrics().widthPixels - mActivity.getResources().getDimension(R.dimen.activity_horizontal_spacing) * 4) / 3.0f) + 0.5f);
        // Tiles are square. Three columns share the screen width minus four spacings: for example,
        // 1080px with 16px spacing gives (1080 − 64) / 3 ≈ 338.67, and adding 0.5 before the int
        // cast rounds this to 339.
        imageHeight = imageWidth;
    }

    @Override
    public int getCount() {
        // Adds one slot for the add tile while there is room: with photoSize 1, an empty list
        // gives a count of 1 (the add tile) and a full list also gives 1 (the photo).
        if (mList.size() < photoSize) {
            return super.getCount() + 1;
        } else {
            return super.getCount();
        }

    }

    /**
     * 获取路径列表
     */
    public List<String> getPathList(){
        // Returns the adapter's own list, not a copy, so a caller that changes it changes the
        // grid's data without a refresh.
        return mList;
    }

    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        final ViewHolder holder;
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_photo, null);
            holder = new ViewHolder(view);
            //重新设置图片显示高宽
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.contentRl.getLayoutParams();
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;
            holder.contentRl.setLayoutParams(layoutParams);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // A new listener is made on every bind, so it holds the position and image this view shows
        // now rather than those of a previous row.
        ItemClickListener clickListener = new ItemClickListener(i, holder.photoIv, viewGroup);
        holder.contentRl.setOnClickListener(clickListener);
        holder.deleteIv.setOnClickListener(clickListener);

        //如果是最后一项
        if (i == getCount() - 1) {
            // The last slot is the add tile only while the list is not full; in that case
            // getItem(i) would be one past the end, so it is not called.
            if (mList.size() < photoSize) {
                //布局显示为选择添加图片
                Glide.with(mContext).load(R.mipmap.icon_addpic).into(holder.photoIv);
                // Shows the progress as two numbers, for example "0" of "1" for an empty list.
                holder.nowNumTv.setText(mList.size() + "");
                holder.maxSizeTv.setText(photoSize + "");
                holder.numLl.setVisibility(View.VISIBLE);
                holder.deleteIv.setVisibility(View.GONE);
            } else {

                // A full list has no add tile, so the last slot is a real photo at index i.
                String path = getItem(i);
                if(path.startsWith(HTTP_URL_FLAG)){
                    GlideM.with(mContext).load(path.substring(HTTP_URL_FLAG.length())).into(holder.photoIv);
                }else{
                    Glide.with(mContext).load(path).into(holder.photoIv);
                }

                holder.numLl.setVisibility(View.GONE);
                holder.deleteIv.setVisibility(View.VISIBLE);
            }
        }else{

            String path = getItem(i);
            if(path.startsWith(HTTP_URL_FLAG)){
                GlideM.with(mContext).load(path.substring(HTTP_URL_FLAG.length())).into(holder.photoIv);
            }else{
                Glide.with(mContext).load(path).into(holder.photoIv);
            }
            holder.numLl.setVisibility(View.GONE);
            holder.deleteIv.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * 删除指定项并刷新
     */
    private void removeItem(int pos) {
        // Removing shifts later entries down one index; notifyDataSetChanged rebinds all tiles so
        // their listeners get the new positions and the add tile can return.
        mList.remove(pos);
        notifyDataSetChanged();
    }

    private void choosePhoto(){
        // Opens the camera with the DZ_POUND_BILL overlay and the current user's id; the captured
        // file name is added as a single-item list through the inherited loadMore.
        CameraActivity.startMe(mActivity, MongolianLayerType.DZ_POUND_BILL, new OnCameraTakeOverListener() {
            @Override
            public void onOver(String fileName) {
                loadMore(Collections.singletonList(fileName));
            }
        }, User.INSTANCE.getUserInfo().getId());
    }

    private void showBigPhoto(int startAt, ImageView photoIv, ViewGroup container){
        // The magnifier page count is mList.size(), so the add tile is never a page; startAt is
        // the tapped photo's index, and hideWith points at each tile's photo_iv inside the grid.
        PhotoMagnifier.with(mActivity).count(mList.size()).target(startAt).showWith(photoIv).hideWith(R.id.photo_iv, container)
                .loader(new PhotoLoader() {
                    @Override
                    public void load(ImageView imageView, int position) {
                        // Uses the same prefix rule as getView, so remote and local paths look the
                        // same when enlarged.
                        String path = getItem(position);
                        if(path.startsWith(HTTP_URL_FLAG)){
                            GlideM.with(mContext).load(path.substring(HTTP_URL_FLAG.length())).into(imageView);
                        }else{
                            Glide.with(mContext).load(path).into(imageView);
                        }
                    }

                    @Override
                    public void clear(ImageView imageView, int position) {
                        // Cancels Glide's load for a page the magnifier is dropping, so a late
                        // image does not land in a reused view.
                        Glide.clear(imageView);
                    }
                }).saveAble(false).show();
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

    /**
     * Handles taps on both the tile body and the delete icon of one grid cell, telling them apart
     * by view id.
     */
    private class ItemClickListener implements View.OnClickListener {
        int itemPosition;
        ImageView showWithImageView;
        ViewGroup parentView;

        ItemClickListener(int pos, ImageView iv, ViewGroup viewGroup) {
            itemPosition = pos;
            showWithImageView = iv;
            parentView = viewGroup;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.delete_iv:
                    // 删除图标点击事件
                    //如果是添加图片项 不处理
                    if (itemPosition == getCount() - 1 && mList.size() < photoSize) {
                        return;
                    }
                    //否则 删除该项并刷新
                    removeItem(itemPosition);
                    break;
                case R.id.content_rl:
                    //如果是添加图片项
                    if (itemPosition == getCount() - 1 && mList.size() < photoSize) {
                        choosePhoto();//打开拍照界面
                    } else {
                        //其他项 点击弹出大图窗口
                        showBigPhoto(itemPosition, showWithImageView, parentView);
                    }
                    break;
            }
        }
    }


}
