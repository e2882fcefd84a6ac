/*
 * Binds PersonalNoticeFragment's refresh layout, message list and empty-state container to their
 * views by id. unbind releases them again.
 */
package com.valdevio.dzhy.ui.consignor.mine.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.valdevio.dzhy.R;

public class PersonalNoticeFragment_ViewBinding implements Unbinder {
    private PersonalNoticeFragment target;

    public PersonalNoticeFragment_ViewBinding(PersonalNoticeFragment target, View source) {
        this.target = target;

        // Each lookup fails if its id is absent from source or has another class, so the layout
        // must contain all three ids.
        target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'refreshSrl'", SwipyRefreshLayout.class);
        target.lv_personal_notice = Utils.findRequiredViewAsType(source, R.id.lv_personal_notice, "field 'lv_personal_notice'", ListViewInScrollView.class);
        target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PersonalNoticeFragment target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshSrl = null;
        target.lv_personal_notice = null;
        target.emptyListRl = null;
    }
}
