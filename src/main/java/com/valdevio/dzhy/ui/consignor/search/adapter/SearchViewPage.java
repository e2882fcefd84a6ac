package com.valdevio.dzhy.ui.consignor.search.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valdevio.dzhy.networks.consignor.SEARCHTYPE;

import java.util.ArrayList;

/**
 * The search result pages, one per search type. It keeps the default behaviour of
 * setUserVisibleHint, which the result fragments use to search again when shown.
 */
public class SearchViewPage extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;
    private ArrayList<SEARCHTYPE> searchTypes;

    /**
     * The lists are held, not copied, and are paired by index: page i is fragments[i] titled by
     * searchTypes[i]. Keep them in the same order and length.
     */
    public SearchViewPage(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<SEARCHTYPE> searchTypes) {
        super(fm);
        this.fragments = fragments;
        this.searchTypes = searchTypes;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows fragments, so a shorter searchTypes throws in getPageTitle.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return searchTypes.get(position).strType;
    }
}
