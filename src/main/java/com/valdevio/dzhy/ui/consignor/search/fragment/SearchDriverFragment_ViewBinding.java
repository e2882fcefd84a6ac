/*
 * Connects the list and the swipe layout from an inflated view to the fields of a
 * SearchDriverFragment, and sets those fields back to null on unbind, following the ButterKnife
 * Unbinder contract.
 */
package com.valdevio.dzhy.ui.consignor.search.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.valdevio.dzhy.R;

public class SearchDriverFragment_ViewBinding implements Unbinder {
    private SearchDriverFragment target;

    public SearchDriverFragment_ViewBinding(SearchDriverFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if the layout has no view with this id, or if the view is
        // of another type.
        target.rvInformation = Utils.findRequiredViewAsType(source, R.id.rv_information, "field 'rvInformation'", RecyclerView.class);
        target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'refreshSrl'", SwipyRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchDriverFragment target = this.target;
        // target is cleared below, so a second call to unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvInformation = null;
        target.refreshSrl = null;
    }
}
