/*
 * Feeds a ViewPager with full-page views built from the resource ids in GuideDialog's
 * guideResList, reading that list at each call rather than keeping a copy. Pages are created on
 * demand and removed when the pager drops them.
 */
package com.lorrovik.alib.ui.simple.guide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

/**
 * One page per guide image of the GuideDialog; a resource of 0 (the trailing page show() appends)
 * gives an empty, see-through page.
 */
class GuideAdapter extends PagerAdapter {

    private final GuideDialog guideDialog;

    GuideAdapter(GuideDialog guideDialog) {
        this.guideDialog = guideDialog;
    }

    @Override
    public int getCount() {
        // A null list gives no pages rather than failing.
        return guideDialog.guideResList == null ? 0 : guideDialog.guideResList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int res = guideDialog.guideResList.get(position);
        View page;
        // A non-zero id becomes an image scaled to fill and crop the page.
        if (res == 0) {
            page = new View(container.getContext());
        } else {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(res);
            page = imageView;
        }
        // Each page fills the container and is returned as its own key, which is why
        // isViewFromObject compares the view with the object directly.
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view itself, so removing it from the container is enough to drop the
        // page.
        container.removeView((View) object);
    }
}
