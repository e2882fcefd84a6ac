/*
 * Binds AccountListActivity's four view fields to the views with matching ids, and nulls them
 * again on unbind; no click listeners are set.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.valdevio.dzhy.R;

public class AccountListActivity_ViewBinding implements Unbinder {
    private AccountListActivity target;

    public AccountListActivity_ViewBinding(AccountListActivity target) {
        // Searches the activity's whole window from its decor view, so the content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AccountListActivity_ViewBinding(AccountListActivity target, View source) {
        this.target = target;

        target.accunt_lv = Utils.findRequiredViewAsType(source, R.id.accunt_lv, "field 'accunt_lv'", ListView.class);
        target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'refreshSrl'", SwipyRefreshLayout.class);
        target.emptyListTv = Utils.findRequiredViewAsType(source, R.id.empty_list_tv, "field 'emptyListTv'", TextView.class);
        target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AccountListActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accunt_lv = null;
        target.refreshSrl = null;
        target.emptyListTv = null;
        target.emptyListRl = null;
    }
}
