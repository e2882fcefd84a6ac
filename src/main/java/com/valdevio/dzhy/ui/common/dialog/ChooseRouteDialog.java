/*
 * Shows a single wheel of route strings built from Region entries as load and unload regions
 * joined by "-", and reports the selected text and its position on confirm. Callers chain get,
 * callback and the other setters, then call show, which builds routeList before the fragment is
 * shown. createDialogView then binds views, styles the wheel, attaches the selection listener,
 * sets the slide animation and loads routeList into the wheel. route and selectPosition are
 * updated by every scroll, so confirm reports them without querying the wheel.
 */
package com.valdevio.dzhy.ui.common.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.aigestudio.wheelpicker.WheelPicker;
import com.lorrovik.alib.base.BaseDialog;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.common.mapper.Area;
import com.valdevio.dzhy.networks.common.mapper.Region;

import java.util.ArrayList;
import java.util.List;

public class ChooseRouteDialog extends BaseDialog {
    Unbinder unbinder;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.wheel_route)
    WheelPicker wheel_route;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;

    boolean provinceShowAll = false;
    boolean cityShowAll = false;
    boolean areaShowAll = false;
    String areaId = null;
    /**
     * Filled by show before the dialog is displayed and handed to the wheel by initPickerData; it
     * stays empty when show got no regions.
     */
    List<String> routeList;
    /**
     * This default is reported when the wheel is never scrolled and no region list replaced it.
     */
    private String route = "全部-全部";
    /**
     * Starts at 0 and changes only through the selection listener.
     */
    private int selectPosition;

    Callback callback;

    @Override
    protected View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_choose_route, container, false);
        unbinder = ButterKnife.bind(this, view);

        initPickerStyle();
        initPickerListener();
        initAnimation();
        initPickerData();

        return view;
    }

    private void initPickerStyle() {
        int textSize = (int) getResources().getDimension(R.dimen.text_size_normal);
        wheel_route.setCurved(true);
        wheel_route.setAtmospheric(true);
        wheel_route.setItemTextSize(textSize);
        wheel_route.setSelectedItemTextColor(0xff333333);
    }

    private void initPickerData() {
        wheel_route.setData(routeList);
    }

    private boolean checkParentData(Area parent) {
        return parent != null && parent.getChildList() != null && parent.getChildList().size() > 0;
    }

    private void initPickerListener() {
        wheel_route.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Wheel items are the strings from routeList, so this cast holds.
                route = (String) data;
                selectPosition = position;
            }
        });
    }

    private void initAnimation() {
        TranslateAnimation inAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        inAnimation.setDuration(100);

        TranslateAnimation outAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        outAnimation.setDuration(100);

        addAnimation(contentLl, inAnimation, outAnimation);
    }

    @OnClick(R.id.confirm_tv)
    public void confirm(View view) {
        if (callback != null) {
            // Example: with regions A to B and C to D, scrolling to the second item sends "C-D"
            // and 1.
            callback.onConfirm(route, selectPosition);
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public static ChooseRouteDialog get() {
        return new ChooseRouteDialog();
    }

    public ChooseRouteDialog callback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Both overloads only store the flags and return this for chaining.
     */
    public ChooseRouteDialog showAll(boolean showAll) {
        this.provinceShowAll = showAll;
        this.cityShowAll = showAll;
        this.areaShowAll = showAll;
        return this;
    }

    public ChooseRouteDialog showAll(boolean provinceShowAll, boolean cityShowAll, boolean areaShowAll) {
        this.provinceShowAll = provinceShowAll;
        this.cityShowAll = cityShowAll;
        this.areaShowAll = areaShowAll;
        return this;
    }

    public ChooseRouteDialog area(String areaId) {
        this.areaId = areaId;
        return this;
    }

    /**
     * Shows with an empty list, so the wheel has no items and confirm sends the default route and
     * 0.
     */
    public void show(final Activity activity) {
        routeList = new ArrayList<>();
        show(activity.getFragmentManager(), "ChooseAreaDialog");
    }

    public void show(final Activity activity, List<Region> regionlist) {
        routeList = new ArrayList<>();
        // Null or empty input leaves routeList empty and route unchanged.
        if (regionlist != null && regionlist.size() > 0) {
            for (int i = 0; i < regionlist.size(); i++) {
                // Presets route to the first entry, so confirming without scrolling reports the
                // item at position 0 together with selectPosition 0.
                if (i == 0) {
                    route = regionlist.get(i).getLoadRegion() + "-" + regionlist.get(i).getUnloadRegion();
                }
                routeList.add(regionlist.get(i).getLoadRegion() + "-" + regionlist.get(i).getUnloadRegion());
            }
        }
        show(activity.getFragmentManager(), "ChooseAreaDialog");
    }

    /**
     * Shorthand for chaining get, callback and show(activity).
     */
    public static void show(final Activity activity, Callback callback) {
        ChooseRouteDialog.get().callback(callback).show(activity);
    }

    public static void show(final Activity activity, List<Region> regionlist, Callback callback) {
        ChooseRouteDialog.get().callback(callback).show(activity, regionlist);
    }

    public interface Callback {
        /**
         * areaInfo receives the joined text, and selectPosition is its index in the region list
         * because routeList keeps the list's order.
         */
        void onConfirm(String areaInfo, int selectPosition);
    }
}
