/*
 * Lets the user open navigation to a destination latitude and longitude in one of two installed
 * map apps. show builds the dialog, stores the coordinates both in fields and in its arguments
 * bundle, and shows it; createDialogView reads them back from the arguments. Each option first
 * checks through the package manager whether its app is installed, then either starts a navigation
 * intent with the coordinates or shows a toast. Any click, including one on the shadow, ends by
 * dismissing.
 */
package com.valdevio.dzhy.ui.common.dialog;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrovik.alib.base.BaseDialog;
import com.lorrovik.alib.utils.ToastUtils;
import com.valdevio.dzhy.R;

public class NavigationDialog extends BaseDialog {
    @BindView(R.id.shadow)
    View shadow;
    @BindView(R.id.baidu_tv)
    TextView baiduTv;
    @BindView(R.id.amap_tv)
    TextView amapTv;
    Unbinder unbinder;
    /**
     * Destination coordinates as latitude and longitude; both stay 0.0 if neither the setters nor
     * the arguments supply them.
     */
    private double lat;
    private double lng;
    private Activity mActivity;

    @Override
    protected View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_navigation, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle args = getArguments();
        // The arguments win over the fields; the current field value is only the fallback when a
        // key is absent.
        if (args != null) {
            lat = args.getDouble("lat", lat);
            lng = args.getDouble("lng", lng);
        }
        return view;
    }

    @OnClick({R.id.amap_tv, R.id.baidu_tv, R.id.shadow})
    public void onClick(View view) {
        // The shadow view has no case here, so tapping it only reaches the dismiss below.
        switch (view.getId()) {
            case R.id.amap_tv:
                // 选择高德地图
                boolean isinstalled = isAppInstalled("com.autonavi.minimap");
                // Checking the package first turns a missing app into a toast instead of starting
                // an intent that nothing handles.
                if (isinstalled) {
                    openAMap();
                } else {
                    ToastUtils.show("您还未安装高德地图");
                }
                break;
            case R.id.baidu_tv:
                //选择百度地图
                boolean isinstalled2 = isAppInstalled("com.baidu.BaiduMap");
                if (isinstalled2) {
                    openBaidu();
                } else {
                    ToastUtils.show("您还未安装百度地图");
                }
                break;
        }
        // Runs after every branch, whether an app was launched or not.
        dismiss();
    }


    private boolean isAppInstalled(String package_name) {
        PackageInfo packageInfo;
        try {
            // getPackageInfo throws when the package is not installed; any Throwable is logged and
            // counted as not installed.
            packageInfo = getActivity().getPackageManager().getPackageInfo(package_name, 0);
        } catch (Throwable e) {
            e.printStackTrace();
            packageInfo = null;
        }
        if (packageInfo == null) {
            return false;
        }
        return true;
    }

    /**
     * 百度地图
     */
    private void openBaidu() {
        Intent intent = null;
        try {
            // Intent.getIntent parses an intent: URI whose target package and scheme come after
            // #Intent. The coordinates are joined with Java's default double formatting, so lat
            // 31.2 and lng 121.5 give latlng:31.2,121.5.
            intent = Intent.getIntent("intent://map/direction?" +
                    "destination=latlng:" + lat + "," + lng + "|name:&" +
                    "origin=我的位置&mode=driving?" +
                    "ion=我的位置&" +
                    "referer=Autohome|GasStation#" +
                    "Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");

        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivity(intent);
    }

    /**
     * 高德地图
     */
    private void openAMap() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The same coordinates are sent as separate lat and lon query parameters, for example
        // &lat=31.2&lon=121.5.
        String uri = "androidamap://navi?sourceApplication=" +
                "ubuddy" +
                "&lat=" + lat +
                "&lon=" + lng +
                "&dev=1&style=2";
        intent.setData(Uri.parse(uri));
        startActivity(intent);
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 弹窗
     *
     * @param lat      终点维度
     * @param lng      终点经度
     */
    public static void show(Activity activity, double lat, double lng) {
        android.app.FragmentManager fm = activity.getFragmentManager();
        NavigationDialog dialog = new NavigationDialog();
        dialog.setmActivity(activity);
        dialog.setLat(lat);
        dialog.setLng(lng);
        Bundle args = new Bundle();
        args.putDouble("lat", lat);
        args.putDouble("lng", lng);
        // Copying the coordinates into the arguments lets a recreated dialog read them again in
        // createDialogView.
        dialog.setArguments(args);
        dialog.show(fm, "NavigationDialog");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
