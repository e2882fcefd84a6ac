/*
 * Binds AMapPathActivity's parentLl and mMapView fields to their views by id and sets them back to
 * null on unbind.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.valdevio.dzhy.R;

public class AMapPathActivity_ViewBinding implements Unbinder {
  private AMapPathActivity target;

  public AMapPathActivity_ViewBinding(AMapPathActivity target) {
    // Looks the views up under the window's decor view, which holds the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  public AMapPathActivity_ViewBinding(AMapPathActivity target, View source) {
    this.target = target;

    target.parentLl = Utils.findRequiredViewAsType(source, R.id.parent_ll, "field 'parentLl'", LinearLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.m_map_view, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    AMapPathActivity target = this.target;
    // A second unbind throws, because target was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLl = null;
    target.mMapView = null;
  }
}
