/*
 * Supplies the pages of the magnifier's ViewPager. Each page is a new zoomable, rotatable
 * PhotoView that stays black until the PhotoLoader fills it, dismisses the owning dialog on tap
 * and, when saving is on, opens SaveImageDialog on long press. PhotoMagnifierDialog passes in the
 * count, target position, entry Info, loader and save flag through the setters before its pager is
 * bound. It later reads the primary page back through getCurrentItemView to run the exit
 * animation.
 */
package com.lorrovik.alib.ui.magnifier;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorrovik.alib.ui.magnifier.interfaces.PhotoLoader;
import com.lorrovik.alib.ui.magnifier.view.Info;
import com.lorrovik.alib.ui.magnifier.view.PhotoView;
import com.lorrovik.alib.ui.simple.saveimg.SaveImageDialog;

class MagnifierAdapter extends PagerAdapter {

    /**
     * Updated by setPrimaryItem; the dialog's dismiss animates this view back toward the
     * thumbnail.
     */
    private int currentItemPosition;
    private PhotoView currentItemView;

    private PhotoMagnifierDialog photoMagnifierDialog;

    private int photoCount;
    private int targetPosition;
    /**
     * Makes the entry animation play at most once, even if the target page is destroyed and then
     * built again.
     */
    private boolean isFirstTarget;

    private Info showInfo;

    private PhotoLoader photoLoader;

    private boolean saveAble;

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        currentItemPosition = position;
        currentItemView = (PhotoView) object;
    }

    public MagnifierAdapter(PhotoMagnifierDialog dialog) {
        photoMagnifierDialog = dialog;
        photoCount = 1;
        targetPosition = 0;
        isFirstTarget = true;
    }

    @Override
    public int getCount() {
        return photoCount;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every page rebuild through instantiateItem whenever
        // notifyDataSetChanged is called.
        return POSITION_NONE;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final PhotoView photoView = new PhotoView(photoMagnifierDialog.getActivity());
        photoView.enable();
        photoView.enableRotate();
        photoView.setAnimaDuring((int) photoMagnifierDialog.getTAnimationDuration());
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        photoView.setMaxAnimFromWaiteTime(1000);

        //先以黑色占位
        photoView.setImageResource(android.R.color.black);

        //绑定数据
        if (position == targetPosition && isFirstTarget) {
            if (showInfo != null) {
                isFirstTarget = false;
                photoView.animaFrom(showInfo, null);
            }
        }
        // The loader receives the position to pick the image; without a loader the page stays
        // black.
        if (photoLoader != null) {
            photoLoader.load(photoView, position);
        }

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoMagnifierDialog.dismiss();
            }
        });
        if (saveAble) {
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    SaveImageDialog.show(photoMagnifierDialog.getActivity(), (ImageView) view);
                    return true;
                }
            });
        }

        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        PhotoView view = (PhotoView) object;
        if (view == null) {
            return;
        }
        if (photoLoader != null) {
            // Lets the loader release whatever it attached to this page before the view is removed
            // from the pager.
            photoLoader.clear(view, position);
        }
        ((ViewPager) container).removeView(view);
    }

    public PhotoView getCurrentItemView() {
        return currentItemView;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    public void setTargetPosition(int targetPosition) {
        this.targetPosition = targetPosition;
    }

    public void setShowInfo(Info showInfo) {
        this.showInfo = showInfo;
    }

    public void setPhotoLoader(PhotoLoader photoLoader) {
        this.photoLoader = photoLoader;
    }

    public void setSaveAble(boolean saveAble) {
        this.saveAble = saveAble;
    }
}
