/*
 * Subclass of BaseFragment with empty init hooks; bindView returns null instead of an inflated
 * layout, so it supplies no view or data of its own.
 */
package com.valdevio.dzhy.ui.consignor.server;

import android.view.LayoutInflater;
import android.view.View;

import com.lorrovik.alib.base.BaseFragment;

public class ServerNewsFragment extends BaseFragment{
    @Override
    protected View bindView(LayoutInflater inflater) {
        return null;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initListener() {

    }
}
