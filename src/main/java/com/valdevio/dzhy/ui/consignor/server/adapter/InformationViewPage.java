/*
 * Pairs each fragment with the Information at the same position: getCount comes from fragments
 * alone, and titles are read from informations by that index.
 */
package com.valdevio.dzhy.ui.consignor.server.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valdevio.dzhy.networks.consignor.mapper.Information;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per information module; the tab title is the module's name.
 */
public class InformationViewPage extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;
    /**
     * Must hold at least as many entries as fragments, since getPageTitle indexes it by a fragment
     * position; both lists are kept by reference, not copied.
     */
    private List<Information> informations;

    public InformationViewPage(FragmentManager fm, ArrayList<Fragment> fragments, List<Information> informations) {
        super(fm);
        this.fragments = fragments;
        this.informations = informations;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return informations.get(position).moduleName;
    }
}
