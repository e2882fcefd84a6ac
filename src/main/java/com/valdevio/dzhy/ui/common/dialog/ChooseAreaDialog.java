/*
 * Shows a bottom-sliding province, city and district wheel picker and returns the chosen three
 * Area values to a callback. show(Activity) first loads the area tree asynchronously through
 * AreaUtil and only then shows the fragment; createDialogView styles the wheels, attaches
 * listeners, sets the animation and fills the data. Selection cascades downward: a new province
 * rebuilds the city list, and a new city rebuilds the district list, with each level resetting to
 * its first entry. Optional "all" placeholder entries come from showAll, and an optional
 * preselection comes from area(id). Call the builder methods before show, because the flags are
 * read while the lists are built.
 */
package com.valdevio.dzhy.ui.common.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.common.mapper.Area;
import com.valdevio.dzhy.utils.AreaUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseAreaDialog extends BaseDialog {

    Unbinder unbinder;

    @BindView(R.id.province_picker)
    WheelPicker provincePicker;

    @BindView(R.id.city_picker)
    WheelPicker cityPicker;

    @BindView(R.id.area_picker)
    WheelPicker areaPicker;

    @BindView(R.id.content_ll)
    LinearLayout contentLl;

    @BindView(R.id.confirm_tv)
    TextView confirmTv;

    /**
     * May be null, in which case confirm just closes the dialog.
     */
    Callback callback;

    /**
     * Read when lists are built: the province flag in show's load callback, and the city and
     * district flags on every refresh.
     */
    boolean provinceShowAll = false;
    boolean cityShowAll = false;
    boolean areaShowAll = false;

    /**
     * Filled by show(Activity) before the fragment is shown. If the dialog is shown any other way,
     * this stays null and initPickerData shows an error toast and closes.
     */
    List<Area> areaList;
    Area selectedProvince;
    Area selectedCity;
    Area selectedArea;

    /**
     * A null or empty id skips the preselection lookup.
     */
    String areaId = null;

    @Override
    protected View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_choose_area, container, false);
        unbinder = ButterKnife.bind(this, view);

        initPickerStyle();
        initPickerListener();
        initAnimation();
        // Data is filled last, after the wheels are styled and the listeners are attached.
        initPickerData();

        return view;
    }

    private void initPickerStyle() {
        // getDimension returns pixels as a float; the value is truncated to int for the wheel.
        int textSize = (int) getResources().getDimension(R.dimen.text_size_small);
        provincePicker.setCurved(true);
        provincePicker.setAtmospheric(true);
        provincePicker.setItemTextSize(textSize);
        provincePicker.setSelectedItemTextColor(0xFF333333);
        cityPicker.setCurved(true);
        cityPicker.setAtmospheric(true);
        cityPicker.setItemTextSize(textSize);
        cityPicker.setSelectedItemTextColor(0xFF333333);
        areaPicker.setCurved(true);
        areaPicker.setAtmospheric(true);
        areaPicker.setItemTextSize(textSize);
        areaPicker.setSelectedItemTextColor(0xFF333333);
    }

    private void initPickerData() {
        try {
            // An empty or missing list is thrown into the outer catch, which shows a toast and
            // dismisses.
            if (areaList == null || areaList.size() <= 0) {
                throw new RuntimeException("数据为空");
            }
            provincePicker.setData(areaList);
            // Defaults to the first province, and the cascade picks the first city and district
            // under it.
            selectedProvince = areaList.get(0);
            refreshCityData(areaList.get(0));

            if (!TextUtils.isEmpty(areaId)) {
                AreaUtil.findAreas(getActivity(), areaId, new AreaUtil.FindCallback() {
                    @Override
                    public void onFound(Area province, Area city, Area area) {
                        if (province != null) {
                            try {
                                // indexOf depends on Area equality with the loaded entries. Any
                                // error here is only printed, and the selections made before the
                                // error are kept.
                                provincePicker.setSelectedItemPosition(provincePicker.getData().indexOf(province));
                                selectedProvince = province;
                                // The city wheel must first hold this province's children so that
                                // the indexOf lookup for the city searches the right list.
                                refreshCityData(province);

                                if (city != null) {
                                    cityPicker.setSelectedItemPosition(cityPicker.getData().indexOf(city));
                                    selectedCity = city;
                                    refreshAreaData(city);

                                    if (area != null) {
                                        areaPicker.setSelectedItemPosition(areaPicker.getData().indexOf(area));
                                        selectedArea = area;
                                    }
                                }
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        }
                    }
                });
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            ToastUtils.show("数据异常");
            // Dismisses while the view is still being created, so the dialog closes right after
            // the toast.
            dismiss();
        }
    }

    /**
     * Builds the city list for a province and resets the city and district selections. When
     * cityShowAll is set, get(0) is the placeholder. For example, children [A, B] give the list
     * [all, A, B], so the default city is "all" and the districts are built from that placeholder.
     */
    private void refreshCityData(Area parent) {
        List<Area> list = new ArrayList<>();
        if (cityShowAll) {
            list.add(Area.emptyAll(parent));
        }
        if (checkParentData(parent)) {
            list.addAll(parent.getChildList());
            selectedCity = list.get(0);
            refreshAreaData(list.get(0));
        } else {
            // With no children, the city selection is null and the district level is cleared and
            // hidden. A placeholder may still be in the list.
            selectedCity = null;
            refreshAreaData(null);
        }
        // The wheel's data is set after the district level is refreshed, so both wheels change
        // together for the new province.
        cityPicker.setData(list);
    }

    private void refreshAreaData(Area parent) {
        List<Area> list = new ArrayList<>();
        if (areaShowAll) {
            list.add(Area.emptyAll(parent));
        }
        // When the city has no children, the district wheel becomes INVISIBLE, which keeps its
        // layout space, and selectedArea becomes null.
        if (checkParentData(parent)) {
            list.addAll(parent.getChildList());
            selectedArea = list.get(0);
            areaPicker.setVisibility(View.VISIBLE);
        } else {
            selectedArea = null;
            areaPicker.setVisibility(View.INVISIBLE);
        }
        areaPicker.setData(list);
    }

    private boolean checkParentData(Area parent) {
        // True only for a non-null parent with at least one child.
        return !(parent == null || parent.getChildList() == null || parent.getChildList().size() <= 0);
    }

    private void initPickerListener() {
        provincePicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                Area area = (Area) data;
                // The refresh also resets selectedCity and selectedArea, so the province change
                // clears both lower selections before the new province is stored.
                refreshCityData(area);
                selectedProvince = area;
            }
        });
        cityPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                Area area = (Area) data;
                // Resets selectedArea to the first district of the new city, or to null.
                refreshAreaData(area);
                selectedCity = area;
            }
        });
        areaPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                selectedArea = (Area) data;
            }
        });
    }

    private void initAnimation() {
        // Slides the content up from one full height of its own below into place over 100 ms;
        // animOut reverses the motion.
        TranslateAnimation animIn = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        animIn.setDuration(100);
        TranslateAnimation animOut = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1f);
        animOut.setDuration(100);

        // BaseDialog plays these animations on the content layout when the dialog opens and
        // closes.
        addAnimation(contentLl, animIn, animOut);
    }

    @OnClick(R.id.confirm_tv)
    public void confirm(View v) {
        if (callback != null) {
            // City and area may be null when the chosen parent has no children.
            callback.onConfirm(selectedProvince, selectedCity, selectedArea);
        }
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public ChooseAreaDialog callback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * 是否展示全部
     */
    public ChooseAreaDialog showAll(boolean showAll) {
        // Applies one flag to all three levels.
        this.provinceShowAll = showAll;
        this.cityShowAll = showAll;
        this.areaShowAll = showAll;
        return this;
    }

    /**
     * 是否展示全部
     */
    public ChooseAreaDialog showAll(boolean provinceShowAll, boolean cityShowAll, boolean areaShowAll) {
        this.provinceShowAll = provinceShowAll;
        this.cityShowAll = cityShowAll;
        this.areaShowAll = areaShowAll;
        return this;
    }

    /**
     * 默认展示选中的区域
     */
    public ChooseAreaDialog area(String areaId) {
        // Resolved through AreaUtil.findAreas once the data is loaded; the result overrides the
        // first-entry defaults.
        this.areaId = areaId;
        return this;
    }

    public void show(final Activity activity) {
        // The dialog appears only when onOver fires. The province "all" placeholder, with a null
        // parent, is placed before the loaded provinces.
        AreaUtil.async(activity, new AreaUtil.AnalysisCallback() {
            @Override
            public void onOver(List<Area> areas) {
                areaList = new ArrayList<>();
                if (provinceShowAll) {
                    areaList.add(Area.emptyAll(null));
                }
                areaList.addAll(areas);
                ChooseAreaDialog.this.show(activity.getFragmentManager(), "ChooseAreaDialog");
            }
        });
    }

    /**
     * Returns a fresh dialog for builder-style setup.
     */
    public static ChooseAreaDialog get() {
        return new ChooseAreaDialog();
    }

    /**
     * Shortcut for a dialog with only a callback: no "all" entries and no preselection.
     */
    public static void show(final Activity activity, Callback callback) {
        get().callback(callback).show(activity);
    }

    /**
     * Receives the three selections on confirm; it is not called when the dialog is dismissed any
     * other way.
     */
    public interface Callback {
        void onConfirm(Area province, Area city, Area area);
    }

}
