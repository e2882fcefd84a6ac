/*
 * Shows the recorded track of one order's driver on an AMap map. The order id comes from the
 * launching intent, and requestDriverTrack fetches the point list into the shared points field.
 * drawAndMoveToLast then places the camera on the last point, at a zoom derived from the distance
 * between the first and last points. The route itself is drawn from the camera-change listener:
 * when a camera move finishes, the zoom picks drawPathLine (below 9, sparse time labels) or
 * drawPathLine2 (9 and above, every label), and the isdraw and isdraw2 flags stop the same variant
 * being redrawn on every pan. MapView lifecycle calls are forwarded from the activity's own
 * callbacks.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.StringFormatUtil;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.Point;
import com.valdevio.dzhy.networks.consignor.request.OrderDriverTrackRequest;
import com.valdevio.dzhy.networks.consignor.response.OrderDriverTrackResponse;

import java.util.ArrayList;
import java.util.List;

public class AMapPathActivity extends BaseActivity {
    /**
     * Map controller taken from mMapView in initView; it stays null until then, so every other
     * method that uses it depends on initView having run first.
     */
    AMap mMap;
    @BindView(R.id.m_map_view)
    MapView mMapView;

    /**
     * Order whose track is shown; -1 means the intent carried no id.
     */
    int orderId;

    /**
     * Shared between the network callback, which replaces the list, and the camera listener, which
     * redraws from whatever list is current; it becomes null when the response has no data.
     */
    private List<Point> points = new ArrayList<>();
    @BindView(R.id.parent_ll)
    LinearLayout parentLl;

    /**
     * True while the zoomed-out variant is on the map; isdraw2 does the same for the zoomed-in
     * variant. At most one of them is true after a camera move, and both are reset when new data
     * arrives so the next move redraws.
     */
    private boolean isdraw = false;
    private boolean isdraw2 = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_amap_path);
        ButterKnife.bind(this);
        // MapView must receive onCreate with the saved state before getMap is used.
        mMapView.onCreate(savedInstanceState);
        mMap = mMapView.getMap();
    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initData() {
        // A missing id extra yields -1, and the screen closes without sending any request.
        orderId = getIntent().getIntExtra("id", -1);
        if (orderId == -1) {
            finish();
        } else {
            requestDriverTrack();
        }
    }

    @Override
    protected void initListener() {
        mMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                float zoom = cameraPosition.zoom;
                // Zoom 9 is the switch. Finishing at 8.5 draws the sparse-label route once and
                // sets isdraw, so later moves that stay below 9 skip the redraw; moving to 12
                // clears isdraw and draws the fully labelled route.
                if (zoom < 9.0) {
                    isdraw2 = false;
                    drawPathLine(points);
                    isdraw = true;
                } else {
                    isdraw = false;
                    drawPathLine2(points);
                    isdraw2 = true;
                }
            }
        });
    }

    private void requestDriverTrack() {
        NetWork.request(this, new OrderDriverTrackRequest(orderId), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                OrderDriverTrackResponse response = (OrderDriverTrackResponse) baseResponse;
                // The flags are reset so the next camera change redraws with the new points, even
                // when the zoom stays on the same side of 9.
                points = response.getData();
                isdraw = false;
                isdraw2 = false;
                // A non-null but empty list also passes here, and drawAndMoveToLast does nothing
                // for it.
                if (points != null) {
                    drawAndMoveToLast(points);
                } else {
                    ToastUtils.show("还没有轨迹数据");
                }
            }
        }, new OnErrorCallback() {
            @Override
            public void onError(BaseResponse baseResponse) {
                // A failed request closes the screen.
                finish();
            }
        });
    }

    /**
     * Zoomed-out route: one marker per point, built from an inflated layout, plus a polyline
     * through all points in list order. Returns early when this variant is already drawn.
     */
    private void drawPathLine(List<Point> points) {
        if (isdraw) return;
        // Clearing removes every overlay, including the last-point marker added by
        // drawAndMoveToLast and the markers of the other variant.
        mMap.clear();
        // Fewer than two points leaves the map empty after the clear.
        if (points != null && points.size() > 1) {
            View view;
            TextView timeTv;
            LayoutInflater inflater = LayoutInflater.from(this);
            List<LatLng> latLngList = new ArrayList<>();
            for (int i = 0; i < points.size(); i++) {
                Point point = points.get(i);
                LatLng latLng = new LatLng(point.getLat(), point.getLng());
                latLngList.add(latLng);

                // parentLl only supplies layout parameters (attachToRoot is false); fromView turns
                // the view into a bitmap, and the view is never added to the hierarchy.
                view = inflater.inflate(R.layout.map_path_point_marker, parentLl, false);
                timeTv = view.findViewById(R.id.time_tv);
                // Zoomed out: only every 24th point and the last one show their time
                if (i % 24 == 0 || i == points.size() - 1) {
                    // For 50 points, indexes 0, 24, 48 and 49 get a label. The space in the time
                    // string becomes a line break, putting its two parts on separate lines.
                    timeTv.setText(point.getCreateTime().replace(' ', '\n'));
                    timeTv.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the label's space, unlike GONE, so every marker view has the
                    // same size and the shared anchor lines up.
                    timeTv.setVisibility(View.INVISIBLE);
                }

                mMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromView(view))
                        .anchor(0.0597f, 0.8857f)
                        .position(latLng));
            }
            mMap.addPolyline(new PolylineOptions()
                    .addAll(latLngList)
                    .width(10)
                    .color(Color.argb(255, 31, 144, 230)));
        }
    }

    /**
     * Zoomed-in route: the same markers and polyline as drawPathLine, but every marker shows its
     * time; guarded by isdraw2 instead of isdraw.
     */
    private void drawPathLine2(List<Point> points) {
        if (isdraw2) return;
        mMap.clear();
        if (points != null && points.size() > 1) {
            View view;
            TextView timeTv;
            LayoutInflater inflater = LayoutInflater.from(this);
            List<LatLng> latLngList = new ArrayList<>();
            for (int i = 0; i < points.size(); i++) {
                Point point = points.get(i);
                LatLng latLng = new LatLng(point.getLat(), point.getLng());
                latLngList.add(latLng);

                view = inflater.inflate(R.layout.map_path_point_marker, parentLl, false);
                timeTv = view.findViewById(R.id.time_tv);
                timeTv.setText(point.getCreateTime().replace(' ', '\n'));

                mMap.addMarker(new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromView(view))
                        .anchor(0.0597f, 0.8857f)
                        .position(latLng));
            }
            mMap.addPolyline(new PolylineOptions()
                    .addAll(latLngList)
                    .width(10)
                    .color(Color.argb(255, 31, 144, 230)));
        }
    }

    /**
     * Rounds the first and last points to 6 decimals and measures the straight-line distance
     * between them. It then moves the camera, without animation, onto the last point at the zoom
     * chosen by distanceToZoomLevel, adding only a plain marker there. Points about 3000 m apart
     * give zoom 13.
     */
    private void drawAndMoveToLast(List<Point> points) {
        if (points != null && points.size() > 0) {
            int lastIndex = points.size() - 1;
            Point lastPoint = points.get(lastIndex);
            Point firstPoint = points.get(0);
            double lastLat = StringFormatUtil.doubleRoundingDouble(lastPoint.getLat(), 6);
            double lastLng = StringFormatUtil.doubleRoundingDouble(lastPoint.getLng(), 6);
            double firstLat = StringFormatUtil.doubleRoundingDouble(firstPoint.getLat(), 6);
            double firstLng = StringFormatUtil.doubleRoundingDouble(firstPoint.getLng(), 6);
            LatLng lastLatLng = new LatLng(lastLat, lastLng);
            LatLng firstLatLng = new LatLng(firstLat, firstLng);
            float meters = AMapUtils.calculateLineDistance(lastLatLng, firstLatLng);

            mMap.addMarker(new MarkerOptions().position(lastLatLng));
            // Tilt and bearing are 0, so the view is flat and faces north.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(lastLatLng, distanceToZoomLevel(meters), 0, 0));
            mMap.moveCamera(cameraUpdate);
        }
    }

    // Picks the first zoom level whose scale distance, doubled, is below the given distance in meters
    public float distanceToZoomLevel(double distance) {
        float zoomLevel;
        // Both arrays hold 18 entries and pair by index, from 1000 km at zoom 3 down to 5 m at
        // zoom 20.
        int[] distences = new int[]{1000 * 1000, 500 * 1000, 200 * 1000, 100 * 1000, 50 * 1000, 30 * 1000, 20 * 1000, 10 * 1000, 5 * 1000, 2 * 1000, 1 * 1000, 500, 200, 100, 50, 25, 10, 5};
        int[] zoomLevels = new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20};
        // For 3000 m, the first doubled distance below it is 2 x 1000 = 2000 at index 10, which
        // gives zoom 13.
        for (int i = 0; i < 18; i++) {
            if (distance > distences[i] * 2) {
                zoomLevel = zoomLevels[i];
                Log.e("AMap", "now_zoom = " + zoomLevels[i]);
                return zoomLevel;
            }
        }
        // Reached when the distance is at most 10 m, including 0 when the track has one point or
        // ends where it started; zoomLevels[14] is 17.
        return zoomLevels[14];
    }

    /**
     * Each lifecycle override calls the superclass first and then forwards to the MapView, which
     * must get these calls from its host.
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
        // Lets the map store its own state in the bundle, which a recreated activity passes to
        // mMapView.onCreate in initView.
        mMapView.onSaveInstanceState(outState);
    }
}
