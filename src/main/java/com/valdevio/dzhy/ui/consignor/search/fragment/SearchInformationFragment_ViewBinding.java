/*
 * Connects the list and the swipe layout from an inflated view to the fields of a
 * SearchInformationFragment, and sets those fields back to null on unbind, following the
 * ButterKnife Unbinder contract.
 */
package com.valdevio.dzhy.ui.consignor.search.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.valdevio.dzhy.R;

public class SearchInformationFragment_ViewBinding implements Unbinder {
    private SearchInformationFragment target;

    public SearchInformationFragment_ViewBinding(SearchInformationFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if the view with this id is missing from the layout or is
        // not of the expected type.
        target.rvInformation = Utils.findRequiredViewAsType(source, R.id.rv_information, "field 'rvInformation'", RecyclerView.class);
        target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'refreshSrl'", SwipyRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchInformationFragment target = this.target;
        // unbind nulls target, so calling it a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvInformation = null;
        target.refreshSrl = null;
    }
}
