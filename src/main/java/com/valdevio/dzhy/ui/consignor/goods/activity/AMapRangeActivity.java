/*
 * Lets the user pick a release range around a given point on an AMap map and returns the choice to
 * the caller. The centre arrives as the "model" extra and the previous choice as "value". A marker
 * and a circle are placed at the centre, and refreshRange resizes the circle, updates the label
 * and zooms the camera whenever a range is chosen from the dialog. confirm sends the chosen
 * kilometre value back under "value". The activity forwards its lifecycle callbacks to the
 * MapView.
 */
package com.valdevio.dzhy.ui.consignor.goods.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.C;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.ui.common.dialog.ChooseTypeDialog;

import java.util.Arrays;
import java.util.List;

public class AMapRangeActivity extends BaseActivity {

    @BindView(R.id.m_map_view)
    MapView mMapView;
    @BindView(R.id.range_tv)
    TextView rangeTv;

    /**
     * Choices in kilometres, where 0 means no limit. The first entry is the default when no
     * "value" extra is passed.
     */
    List<Integer> rangeList = Arrays.asList(0, 200, 100, 50);
    AMap mMap;
    Circle circle;
    int selectedRange;
    LatLng centerLatLng;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_amap_range);
        ButterKnife.bind(this);
        // The MapView must get onCreate with the saved state before getMap is used.
        mMapView.onCreate(savedInstanceState);
        mMap = mMapView.getMap();
    }

    @Override
    protected void initData() {
        centerLatLng = getIntent().getParcelableExtra("model");
        selectedRange = getIntent().getIntExtra("value", rangeList.get(0));
        // Without a centre there is nothing to draw, so the screen closes before touching the map.
        if (centerLatLng == null) {
            finish();
            return;
        }
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        mMap.addMarker(new MarkerOptions().position(centerLatLng));
        // Starts with a radius of 0 (rangeList.get(0) × 1000); refreshRange below sets the real
        // radius.
        circle = mMap.addCircle(new CircleOptions().center(centerLatLng)
                .radius(rangeList.get(0) * 1000)
                .fillColor(Color.argb(29, 31, 144, 230)).strokeColor(Color.argb(35, 31, 144, 230))
                .strokeWidth(3));

        refreshRange(selectedRange);
    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * 根据distance值距离获取距离的zoom等级
     */
    public float distanceToZoomLevel(double distance){
        int[] distance_array={1000000, 500000, 200000, 100000, 50000,
                30000, 20000, 10000, 5000, 2000, 1000, 500, 200, 100, 50, 25, 10,5};
        int[] zoom_level_array={3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20};
        // Zoom 17 is returned when no threshold matches, which happens when distance is 10 metres
        // or less (twice the smallest entry, 5).
        int now_zoom=zoom_level_array[14];
        // Picks the first threshold, largest first, that distance exceeds twice over, and uses the
        // zoom paired with it. For 50 km (50000 m) the first hit is 20000 (50000 > 40000), giving
        // zoom 9. For 100 km the first hit is 30000, giving zoom 8. For 200 km, 100000 fails
        // because 200000 is not greater than 200000, so the hit is 50000, giving zoom 7.
        for (int i=0;i<18;i++){
            if (distance>2*distance_array[i]){
                now_zoom=zoom_level_array[i];
                Log.e("AMap","now_zoom = "+now_zoom);
                break;
            }
        }
        return now_zoom;
    }

    private void refreshRange(int range) {
        selectedRange = range;
        // Range 0 shows the no-limit label and collapses the circle, but leaves the camera where
        // it is.
        if (range == 0) {
            rangeTv.setText("不限制");
            circle.setRadius(0);
        } else {
            rangeTv.setText(range + "公里");
            // Ranges are in kilometres, while the circle radius and the zoom lookup take metres,
            // hence the × 1000.
            circle.setRadius(range * 1000);
            CameraUpdate camera = CameraUpdateFactory.newCameraPosition(new CameraPosition(centerLatLng, distanceToZoomLevel(range * 1000), 0, 0));
            mMap.moveCamera(camera);
        }
    }

    @OnClick(R.id.range_tv)
    public void chooseRange(View view) {
        ChooseTypeDialog.get(rangeList)
                .title("请选择发布范围")
                .numColumns(1)
                .nameGetter(new ChooseTypeDialog.NameGetter<Integer>() {
                    @Override
                    public String getName(Integer data) {
                        if (data == 0)
                            return "不限制";
                        return data + "公里";
                    }
                })
                .callback(new ChooseTypeDialog.Callback<Integer>() {
                    @Override
                    public void onConfirm(Integer data) {
                        // Only updates the display and selectedRange; nothing is returned to the
                        // caller until confirm.
                        refreshRange(data);
                    }
                })
                .show(this);
    }

    @OnClick(R.id.title_right_tv)
    public void confirm(View view) {
        //6：返回选择的范围
        Intent intent = new Intent();
        intent.putExtra("value", selectedRange);
        // The caller receives selectedRange, which is 0 when no limit was chosen.
        setResult(C.code.result.choose_release_specified,intent);
        finish();
    }

    /**
     * Each lifecycle callback is passed on to the MapView, which AMap needs in order to render and
     * release its resources.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }
}
