/*
 * Binds ServerFragment's banner, refresh and empty-list views, plus its weather block and
 * item-entry layouts, to views found by id, and clears them in unbind. It registers no listeners,
 * so unbind only has field references to drop.
 */
package com.valdevio.dzhy.ui.consignor.server;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.valdevio.dzhy.R;
import com.youth.banner.Banner;

public class ServerFragment_ViewBinding implements Unbinder {
    private ServerFragment target;

    public ServerFragment_ViewBinding(ServerFragment target, View source) {
        this.target = target;

        // A missing id or a wrong view class makes the constructor throw and name the field from
        // the quoted text, so the layout must contain all eight ids.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.m_banner, "field 'mBanner'", Banner.class);
        target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
        target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'refreshSrl'", SwipyRefreshLayout.class);
        target.cityWeatherLayout = Utils.findRequiredViewAsType(source, R.id.layout_city_weather, "field 'cityWeatherLayout'", RelativeLayout.class);
        target.cityTextView = Utils.findRequiredViewAsType(source, R.id.weather_info_location, "field 'cityTextView'", TextView.class);
        target.newsItemLayout = Utils.findRequiredViewAsType(source, R.id.layout_news_item, "field 'newsItemLayout'", RelativeLayout.class);
        target.weatherItemLayout = Utils.findRequiredViewAsType(source, R.id.layout_weather_item, "field 'weatherItemLayout'", RelativeLayout.class);
        target.roadItemLayout = Utils.findRequiredViewAsType(source, R.id.layout_road_item, "field 'roadItemLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ServerFragment target = this.target;
        // target is set to null right after this check, so a second call to unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the fragment's references to the old views while the fragment
        // object itself lives on.
        target.mBanner = null;
        target.emptyListRl = null;
        target.refreshSrl = null;
        target.cityWeatherLayout = null;
        target.cityTextView = null;
        target.newsItemLayout = null;
        target.weatherItemLayout = null;
        target.roadItemLayout = null;
    }
}
