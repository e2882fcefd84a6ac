/*
 * Links ServerFragment2's four view fields to views found by id in the inflated layout and sends
 * list item clicks to onNewsItemClick; unbind undoes both.
 */
package com.valdevio.dzhy.ui.consignor.server;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.valdevio.dzhy.R;
import com.youth.banner.Banner;

public class ServerFragment2_ViewBinding implements Unbinder {
    private ServerFragment2 target;

    /**
     * Kept so that unbind can remove the item click listener from the same list view.
     */
    private View serverLvView;

    public ServerFragment2_ViewBinding(final ServerFragment2 target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong class; the quoted text
        // names the field in that error.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.m_banner, "field 'mBanner'", Banner.class);
        // Looked up once and reused for the field, the click listener and serverLvView.
        View view = Utils.findRequiredView(source, R.id.server_lv, "field 'serverLv' and method 'onNewsItemClick'");
        target.serverLv = Utils.castView(view, R.id.server_lv, "field 'serverLv'", ListViewInScrollView.class);
        serverLvView = view;
        ((AdapterView<?>)view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onNewsItemClick(p0, p1, p2, p3);
            }
        });
        target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
        target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'refreshSrl'", SwipyRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ServerFragment2 target = this.target;
        // target is cleared just below, so a repeat call throws here instead of touching fields
        // that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBanner = null;
        target.serverLv = null;
        target.emptyListRl = null;
        target.refreshSrl = null;

        ((AdapterView<?>)serverLvView).setOnItemClickListener(null);
        serverLvView = null;
    }
}
