/*
 * Links ServerNewsListActivity's list, empty view and refresh layout to views in the activity
 * window and sends list item clicks to onNewsItemClick; unbind removes the listener and nulls the
 * fields.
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

public class ServerNewsListActivity_ViewBinding implements Unbinder {
    private ServerNewsListActivity target;

    private View serverLvView;

    public ServerNewsListActivity_ViewBinding(ServerNewsListActivity target) {
        // Searches the whole window from the decor view, so the content view must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ServerNewsListActivity_ViewBinding(final ServerNewsListActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.server_lv, "field 'serverLv' and method 'onNewsItemClick'");
        target.serverLv = Utils.castView(view, R.id.server_lv, "field 'serverLv'", ListViewInScrollView.class);
        // Kept so that unbind can remove the click listener from this exact view.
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
        ServerNewsListActivity target = this.target;
        // target is nulled just below, so a second unbind throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.serverLv = null;
        target.emptyListRl = null;
        target.refreshSrl = null;

        ((AdapterView<?>)serverLvView).setOnItemClickListener(null);
        serverLvView = null;
    }
}
