/*
 * Finds the title bar, the avatar and two text views of a DriverDetailActivity under a root view
 * and stores them in the activity's fields; unbind nulls them again. No listeners are attached, so
 * no views are kept here for unbinding.
 */
package com.valdevio.dzhy.ui.consignor.goods.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DriverDetailActivity_ViewBinding implements Unbinder {
    private DriverDetailActivity target;

    public DriverDetailActivity_ViewBinding(DriverDetailActivity target) {
        // The decor view is searched, so the layout must be set first; a missing id throws with
        // the field description.
        this(target, target.getWindow().getDecorView());
    }

    public DriverDetailActivity_ViewBinding(DriverDetailActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TitleView.class);
        target.headCiv = Utils.findRequiredViewAsType(source, R.id.head_civ, "field 'headCiv'", CircleImageView.class);
        target.plateNumberTv = Utils.findRequiredViewAsType(source, R.id.plate_number_tv, "field 'plateNumberTv'", TextView.class);
        target.phoneNumberTv = Utils.findRequiredViewAsType(source, R.id.phone_number_tv, "field 'phoneNumberTv'", TextView.class);
    }

    @Override
    public void unbind() {
        DriverDetailActivity target = this.target;
        // Guards against a second unbind, which would otherwise pass silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.headCiv = null;
        target.plateNumberTv = null;
        target.phoneNumberTv = null;
    }
}
