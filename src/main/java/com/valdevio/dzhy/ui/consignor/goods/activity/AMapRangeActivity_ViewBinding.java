/*
 * Binds AMapRangeActivity's map view and range label, and wires two debounced click handlers: the
 * range label to chooseRange and the title's right text to confirm. The one-argument constructor
 * searches the activity's whole decor view.
 */
package com.valdevio.dzhy.ui.consignor.goods.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.valdevio.dzhy.R;

public class AMapRangeActivity_ViewBinding implements Unbinder {
    private AMapRangeActivity target;

    private View rangeTvView;
    private View titleRightTvView;

    public AMapRangeActivity_ViewBinding(AMapRangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AMapRangeActivity_ViewBinding(final AMapRangeActivity target, View source) {
        this.target = target;

        target.mMapView = Utils.findRequiredViewAsType(source, R.id.m_map_view, "field 'mMapView'", MapView.class);
        View view = Utils.findRequiredView(source, R.id.range_tv, "field 'rangeTv' and method 'chooseRange'");
        target.rangeTv = Utils.castView(view, R.id.range_tv, "field 'rangeTv'", TextView.class);
        rangeTvView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap opens only
        // one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseRange(p0);
            }
        });
        // This view gets only a click handler and no field, so only its reference is kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'confirm'");
        titleRightTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AMapRangeActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMapView = null;
        target.rangeTv = null;

        // Click listeners are detached through the saved view references, because the target's
        // fields have already been nulled.
        rangeTvView.setOnClickListener(null);
        rangeTvView = null;
        titleRightTvView.setOnClickListener(null);
        titleRightTvView = null;
    }
}
