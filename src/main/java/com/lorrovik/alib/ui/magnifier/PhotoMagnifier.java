/*
 * Fluent builder for the photo magnifier. with takes the host activity, and the chained setters
 * record the page count, the starting page, the thumbnail to open from, a way to find the view to
 * return to, the loader and the save flag. show copies all of them into a new
 * PhotoMagnifierDialog, first removing any fragment still registered under the same tag. The
 * static helper maps an adapter position to the ImageView inside a visible list row.
 */
package com.lorrovik.alib.ui.magnifier;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorrovik.alib.ui.magnifier.interfaces.HideViewGetter;
import com.lorrovik.alib.ui.magnifier.interfaces.PhotoLoader;

public class PhotoMagnifier {

    private Activity mActivity;

    private int photoCount;

    private int targetPosition;

    private HideViewGetter hideViewGetter;

    private ImageView showImageView;

    private PhotoLoader photoLoader;

    private boolean saveAble;

    /**
     * Defaults are one photo, page 0 and saving enabled.
     */
    private PhotoMagnifier(Activity activity) {
        mActivity = activity;
        photoCount = 1;
        targetPosition = 0;
        saveAble=true;
    }

    public static PhotoMagnifier with(Activity activity) {
        return new PhotoMagnifier(activity);
    }


    public PhotoMagnifier count(int count) {
        photoCount = count;
        return this;
    }

    public PhotoMagnifier target(int target) {
        targetPosition = target;
        return this;
    }

    public PhotoMagnifier showWith(ImageView showImageView) {
        this.showImageView = showImageView;
        return this;
    }

    /**
     * The return view is looked up at dismiss time, so it follows the list's scroll position at
     * that moment rather than when show was called.
     */
    public PhotoMagnifier hideWith(final int id, final ViewGroup container) {
        this.hideViewGetter = new HideViewGetter() {
            @Override
            public ImageView getHideView(int pos) {
                return getImageViewWithPositionAndId(container, pos, id);
            }
        };
        return this;
    }

    public PhotoMagnifier hideWith(HideViewGetter hideViewGetter) {
        this.hideViewGetter = hideViewGetter;
        return this;
    }

    public PhotoMagnifier loader(PhotoLoader photoLoader) {
        this.photoLoader = photoLoader;
        return this;
    }

    public PhotoMagnifier saveAble(boolean saveAble) {
        this.saveAble = saveAble;
        return this;
    }

    public void show() {
        PhotoMagnifierDialog dialog = new PhotoMagnifierDialog();

        dialog.setPhotoCount(photoCount);
        // With a single photo the only valid page is 0, so any other target is overridden.
        if (photoCount == 1) {
            targetPosition = 0;
        }

        dialog.setTargetPosition(targetPosition);
        dialog.showWith(showImageView);
        dialog.setHideViewGetter(hideViewGetter);
        dialog.setPhotoLoader(photoLoader);
        dialog.setSaveAble(saveAble);

        // Errors while removing the old fragment are only logged; the new dialog is shown either
        // way.
        try {
            FragmentManager fm = mActivity.getFragmentManager();
            Fragment f = fm.findFragmentByTag("PhotoMagnifierDialog");
            if (f != null) {
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(f);
                ft.commit();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        dialog.show(mActivity.getFragmentManager(), "PhotoMagnifierDialog");
    }


    //此处的Container 须是Content Container(父容器)，如 ListView GridView RecyclerView 等
    //根据 position 和 id 获取ImageView，若position不在container显示范围 或 id 为-1 或 id不存在 则返回null
    public static ImageView getImageViewWithPositionAndId(ViewGroup container, int position, int id) {
        if (container == null)
            return null;

        // Stays 0 for containers that are neither AdapterView nor RecyclerView, so the child index
        // then equals the position.
        int startPosition = 0;
        int endPosition;

        if (container instanceof AdapterView)
            startPosition = ((AdapterView) container).getFirstVisiblePosition();

        if (container instanceof RecyclerView) {
            RecyclerView.LayoutManager layoutManager = ((RecyclerView) container).getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                startPosition = linearLayoutManager.findFirstVisibleItemPosition();
            }
            // GridLayoutManager is a LinearLayoutManager, so this repeats the previous lookup with
            // the same result.
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                startPosition = gridLayoutManager.findFirstVisibleItemPosition();
            }
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                // Only the first span's first visible position is used.
                startPosition = staggeredGridLayoutManager.findFirstVisibleItemPositions(null)[0];
            }

        }

        // Assumes children sit in position order. A start of 5 with 4 children covers positions 5
        // to 8, and position 7 maps to child index 2. An empty RecyclerView reports -1, which
        // gives an empty range.
        endPosition = startPosition + container.getChildCount() - 1;
        if (startPosition <= position && position <= endPosition) {
            View itemView = container.getChildAt(position - startPosition);
            return (ImageView) itemView.findViewById(id);
        } else {
            return null;
        }
    }




}
