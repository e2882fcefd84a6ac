/*
 * Hands a ViewPager the fragments from a list passed in by the caller, keeping the list's order
 * and size.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The pages of the notice screen, one fragment per tab, in tab order.
 */
public class NoticePagerAdapter extends FragmentPagerAdapter {
    /**
     * Owned by the caller; the adapter keeps the reference and does not copy the list.
     */
    private final ArrayList<Fragment> fragmentList;

    public NoticePagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of throwing.
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
