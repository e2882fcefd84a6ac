/*
 * Connects ServiceTestFragment's tab layout, banner, view pager and search text view to the
 * inflated layout. It also routes clicks on the search view to viewClick through a debouncing
 * listener. Every view is required, and a missing or wrongly typed view throws during binding.
 * unbind nulls the fields, removes the click listener and may run only once.
 */
package com.valdevio.dzhy.ui.consignor.server.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valdevio.dzhy.R;
import com.youth.banner.Banner;

public class ServiceTestFragment_ViewBinding implements Unbinder {
    private ServiceTestFragment target;

    private View tvSearchView;

    public ServiceTestFragment_ViewBinding(final ServiceTestFragment target, View source) {
        this.target = target;

        target.mTablayout = Utils.findRequiredViewAsType(source, R.id.mTablayout, "field 'mTablayout'", TabLayout.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
        target.mViewPage = Utils.findRequiredViewAsType(source, R.id.mViewPage, "field 'mViewPage'", ViewPager.class);
        View view;
        // The search view is both a bound field and a click source, so it is found once and then
        // cast for the field.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'viewClick'");
        // castView throws if the view with this id is not a TextView.
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        // Repeated fast taps are merged into one viewClick call, so the search screen is not
        // opened twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ServiceTestFragment target = this.target;
        // A second unbind throws, because the target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTablayout = null;
        target.mBanner = null;
        target.mViewPage = null;
        target.tvSearch = null;

        // Removing the listener releases the view's reference to this binding and, through it, the
        // fragment.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
    }
}
