/*
 * Connects the list and the swipe layout from an inflated view to the fields of a
 * SearchVehicleFragment, and sets those fields back to null on unbind, following the ButterKnife
 * Unbinder contract.
 */
package com.valdevio.dzhy.ui.consignor.search.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.valdevio.dzhy.R;

public class SearchVehicleFragment_ViewBinding implements Unbinder {
    private SearchVehicleFragment target;

    public SearchVehicleFragment_ViewBinding(SearchVehicleFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if the layout has no view with this id, or if the view is
        // of the wrong type.
        target.rvInformation = Utils.findRequiredViewAsType(source, R.id.rv_information, "field 'rvInformation'", RecyclerView.class);
        target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'refreshSrl'", SwipyRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchVehicleFragment target = this.target;
        // The first unbind clears target, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvInformation = null;
        target.refreshSrl = null;
    }
}
