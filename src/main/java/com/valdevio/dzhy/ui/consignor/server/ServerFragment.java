/*
 * Service screen that fills three news sections (modules 5, 2 and 3) and a city weather block.
 * initView sets each section's title and "more" link and starts a separate list request for it,
 * and each reply fills or hides that section. initData starts location, which leads to reverse
 * geocoding, then the city name, then a weather request whose result fills up to three day rows.
 * hasRequestWeather, set when weather is shown and reset in onResume, lets startLocation skip a
 * repeat lookup.
 */
package com.valdevio.dzhy.ui.consignor.server;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.lorrovik.alib.base.BaseFragment;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.utils.permission.PermissionGroup;
import com.lorrovik.alib.utils.permission.PermissionUtil;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayoutDirection;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.bean.WeatherBean;
import com.valdevio.dzhy.networks.consignor.mapper.ServerNews;
import com.valdevio.dzhy.networks.consignor.request.GeocoderTianReverseRequest;
import com.valdevio.dzhy.networks.consignor.request.ServerNewsListRequest;
import com.valdevio.dzhy.networks.consignor.response.GeocoderTianReverseResponse;
import com.valdevio.dzhy.networks.consignor.response.ServerNewsListResponse;
import com.valdevio.dzhy.ui.common.service.LocationService;
import com.valdevio.dzhy.ui.common.service.WeatherService;
import com.valdevio.dzhy.ui.consignor.server.activity.ServerNewsDetail2Activity;
import com.valdevio.dzhy.utils.GlideM;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class ServerFragment extends BaseFragment {

    @BindView(R.id.layout_city_weather)
    RelativeLayout cityWeatherLayout;
    @BindView(R.id.layout_news_item)
    RelativeLayout newsItemLayout;
    @BindView(R.id.layout_weather_item)
    RelativeLayout weatherItemLayout;
    @BindView(R.id.layout_road_item)
    RelativeLayout roadItemLayout;

    @BindView(R.id.m_banner)
    Banner mBanner;
    @BindView(R.id.refresh_srl)
    SwipyRefreshLayout refreshSrl;
    @BindView(R.id.weather_info_location)
    TextView cityTextView;
    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;

    List<ServerNews> bannerList;
    Unbinder unbinder;
    /**
     * Shared by every section request and set to 0 before each one, so each section always asks
     * for the first page.
     */
    int currentPage = 0;
    /**
     * Set on the UI thread once weather has been shown and cleared in onResume; startLocation
     * returns early while it is true.
     */
    private boolean hasRequestWeather = false;

    @Override
    protected View bindView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_server, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // Each call starts its own request, so the three sections can fill in any order.
        itemsInitView(newsItemLayout, 5);
        itemsInitView(weatherItemLayout, 2);
        itemsInitView(roadItemLayout, 3);
    }


    /**
     * 获取顶部titleName
     */
    private void itemsInitView(RelativeLayout itemLayout, final int moduleId) {
        String title = "";
        // The module id chooses the section title; any other id leaves the title empty.
        switch (moduleId) {
            case 2:
                title = "天气资讯";
                break;
            case 3:
                title = "路况资讯";
                break;
            case 5:
                title = "最新资讯";
                break;
        }
        TextView tv = (TextView) itemLayout.findViewById(R.id.server_info_title);
        tv.setText(title);
        itemLayout.findViewById(R.id.server_info_more).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("moduleId", moduleId);
            // The "more" link opens the full list for the same module id.
            JumpIntent.jump(getActivity(), ServerNewsListActivity.class, bundle);
        });

        //信息单项拉取数据时，moduleId不同
        requestServerNewsListData(itemLayout, moduleId);
    }

    /**
     * 天气列表
     */
    private void setCityWeather(List<WeatherBean> weatherList) {
        if (null == weatherList || weatherList.size() == 0) {
            // With no weather data, the whole block is hidden only while the second day row is
            // still GONE; once an earlier result has shown that row, the block stays visible.
            if (cityWeatherLayout.findViewById(R.id.weather_info_2_layout).getVisibility() == View.GONE) {
                cityWeatherLayout.setVisibility(View.GONE);
            }
            return;
        }
        List<WeatherBean> finalList = new ArrayList<>();
        // Keeps at most three days (today, tomorrow, the day after); seven entries become the
        // first three.
        if (weatherList.size() > 3) {
            finalList.addAll(weatherList.subList(0, 3));
        } else {
            finalList.addAll(weatherList);
        }
        for (int i = 0; i < finalList.size(); i++) {
            WeatherBean bean = finalList.get(i);
            LinearLayout tempLayout = null;
            String weatherDayInfo = null;
            if (i == 0) {
                tempLayout = cityWeatherLayout.findViewById(R.id.weather_info_1_layout);
                weatherDayInfo = "今天 " + bean.getWeather();
            } else if (i == 1) {
                tempLayout = cityWeatherLayout.findViewById(R.id.weather_info_2_layout);
                // Rows two and three are made visible only when the data reaches their index.
                tempLayout.setVisibility(View.VISIBLE);
                weatherDayInfo = "明天 " + bean.getWeather();
            } else if (i == 2) {
                tempLayout = cityWeatherLayout.findViewById(R.id.weather_info_3_layout);
                tempLayout.setVisibility(View.VISIBLE);
                weatherDayInfo = "后天 " + bean.getWeather();
            }
            if (tempLayout != null) {
                //天气类型信息（几云或雨）
                TextView typeTextView = (TextView) tempLayout.findViewById(R.id.weather_info_type);
                typeTextView.setText(weatherDayInfo);
                // Finds the icon by resource name in mipmap, using the name that the weather entry
                // supplies.
                int icon = getResources().getIdentifier(bean.getWeatherImg(), "mipmap", getContext().getPackageName());
                ((ImageView) tempLayout.findViewById(R.id.weather_info_icon)).setImageResource(icon);
                ((TextView) tempLayout.findViewById(R.id.weather_info_tempLow)).setText(bean.getTempLow() + "℃");
                ((TextView) tempLayout.findViewById(R.id.weather_info_high)).setText(bean.getTempHigh() + "℃");
            }
        }
    }

    @Override
    public void initData() {
        requestServerBannerListData();
        startLocation();
    }

    @Override
    protected void initControl() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the next startLocation call fetch the weather again.
        hasRequestWeather = false;
    }


    /**
     * 获取天气，路况，新闻列表
     */
    private void itemsInitData(RelativeLayout outLayout, List<ServerNews> serverNewsList) {
        // An empty reply hides its section; the empty placeholder appears only when all three
        // sections are hidden at the time of that reply. For example, empty news and weather with
        // road still visible keep the placeholder hidden.
        if (null == serverNewsList || serverNewsList.size() == 0) {
            outLayout.setVisibility(View.GONE);
            //天气和路况 和 最新资讯 都没有数据时，显示默认空布局
            if (newsItemLayout.getVisibility() == View.GONE && weatherItemLayout.getVisibility() == View.GONE && roadItemLayout.getVisibility() == View.GONE) {
                emptyListRl.setVisibility(View.VISIBLE);
            } else {
                emptyListRl.setVisibility(View.GONE);
            }
            return;
        }
        // Fills up to five rows; entries after index 4 get no row and are skipped by the null
        // check below.
        for (int i = 0; i < serverNewsList.size(); i++) {
            ServerNews news = serverNewsList.get(i);
            LinearLayout tempLayout = null;
            if (i == 0) {
                tempLayout = outLayout.findViewById(R.id.server_info_news1);
            } else if (i == 1) {
                // Rows two to five and their divider lines are shown only when the list reaches
                // them.
                outLayout.findViewById(R.id.server_info_news2).setVisibility(View.VISIBLE);
                outLayout.findViewById(R.id.server_info_news2_line).setVisibility(View.VISIBLE);
                tempLayout = outLayout.findViewById(R.id.server_info_news2);
            } else if (i == 2) {
                outLayout.findViewById(R.id.server_info_news3).setVisibility(View.VISIBLE);
                outLayout.findViewById(R.id.server_info_news3_line).setVisibility(View.VISIBLE);
                tempLayout = outLayout.findViewById(R.id.server_info_news3);
            } else if (i == 3) {
                outLayout.findViewById(R.id.server_info_news4).setVisibility(View.VISIBLE);
                outLayout.findViewById(R.id.server_info_news4_line).setVisibility(View.VISIBLE);
                tempLayout = outLayout.findViewById(R.id.server_info_news4);
            } else if (i == 4) {
                outLayout.findViewById(R.id.server_info_news5).setVisibility(View.VISIBLE);
                outLayout.findViewById(R.id.server_info_news5_line).setVisibility(View.VISIBLE);
                tempLayout = outLayout.findViewById(R.id.server_info_news5);
            }

            if (news != null && tempLayout != null) {
                ImageView iconIv = (ImageView) tempLayout.findViewById(R.id.icon_iv);
                GlideM.with(getContext()).load(news.getImage()).intoNoEncryption(iconIv);
                //item title 新闻标题等
                ((TextView) tempLayout.findViewById(R.id.title_tv)).setText(news.getTitle());
                ((TextView) tempLayout.findViewById(R.id.date_tv)).setText(news.getCreateTime());
                // Captures this item so that its row opens the detail screen with its id and type
                // 2.
                final ServerNews mInfo = news;
                tempLayout.setOnClickListener(v -> {
                    goDetail(mInfo.getId(), 2);
                });
            }
        }
    }

    /**
     * 下，上拉刷新
     */
    @Override
    protected void initListener() {
        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                refreshSrl.setRefreshing(false);
                // Only a pull from the top does anything; it requests banner data and does not
                // reload the sections or the weather.
                if (direction == SwipyRefreshLayoutDirection.TOP) {
                    //请求 banner 网络数据
                    requestServerBannerListData();
                }
            }
        });
    }

    /**
     * 根据传入的type跳转详情
     *
     * @param type 传入的详情类型
     */
    private void goDetail(int id, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("type", type);
        JumpIntent.jump(getActivity(), ServerNewsDetail2Activity.class, bundle);
    }


    /**
     * 获取新闻，路况，天气列表等数据
     */
    private void requestServerNewsListData(final RelativeLayout itemLayout, final int moduleId) {
        currentPage = 0;
        refreshSrl.setRefreshing(false);
        //ServerNewsListRequest 新闻，路况，天气列表的 必须通过传入的moduleId来区分，其他无用区分标识
        NetWork.request(getActivity(), new ServerNewsListRequest(currentPage, moduleId), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ServerNewsListResponse response = (ServerNewsListResponse) baseResponse;
                // The list may be null or empty; itemsInitData handles both by hiding the section.
                ServerFragment.this.itemsInitData(itemLayout, response.getData().getList());
            }
        });
    }


    /**
     * 请求天气信息
     *
     * @param cityName 城市名称
     */
    public void requestWeather(String cityName) {
        WeatherService.requestWeatherInfo(cityName, weatherList -> {
            // Three or more days of weather means the location is no longer needed, so the
            // location service is stopped; isAdded guards against a detached fragment.
            if (weatherList.size() >= 3 && isAdded()) {
                //成功，停止定位
                Intent intentLocation = new Intent(ServerFragment.this.getActivity(), LocationService.class);
                getActivity().stopService(intentLocation);
            }
            if(isAdded() && getActivity() != null) {
                // UI changes go through runOnUiThread, and only while the fragment is still
                // attached.
                getActivity().runOnUiThread(() -> {
                    hasRequestWeather = true;
                    ServerFragment.this.setCityWeather(weatherList);
                });
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields; the null checks on cityTextView then make location and
        // geocode results that arrive late return early.
        unbinder.unbind();
    }

    /**
     * 尝试获取城市位置和天气
     */
    private void startLocation() {
        if(hasRequestWeather) {
            return;
        }
        // Uses the cached last fix when one exists; otherwise it starts the location service and
        // waits for its first fix.
        AMapLocation location = LocationService.getLastLocation();
        if (location != null) {
            Log.i("AMapLocation", JSON.toJSONString(location));
            requestCityWeather(location);
        } else {
            LocationService.start(new LocationService.OnLocationSuccessListener() {
                @Override
                public void onFirstLocation(Location location) {
                    // With no fix, the message is chosen in order: location providers off, then
                    // missing permission, then a weak GPS signal.
                    if (location == null) {
                        if (!isLocServiceEnable()) {
                            ToastUtils.show("定位功能未开启，获取位置失败");
                        } else if (PermissionUtil.notHavePermissions(getContext(), PermissionGroup.LOCATION)) {
                            ToastUtils.show("未授予定位权限，获取位置失败");
                        } else {
                            ToastUtils.show("获取位置失败，GPS信号弱");
                        }
                    } else {
                        Log.i("AMapLocation", JSON.toJSONString(location));
                        requestCityWeather(location);
                    }
                }
            });
        }
    }

    //通过经纬度获取城市天气
    private void requestCityWeather(Location location) {
        if (cityTextView == null) {
            return;
        }
        // Any exception while reading coordinates or building the request is only printed.
        try {
            String lng = String.valueOf(location.getLongitude());
            String lat = String.valueOf(location.getLatitude());

            NetWork.request(getActivity(), new GeocoderTianReverseRequest(lng, lat), new OnSuccessCallback() {
                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    // The city name comes from the address component of the reverse-geocode
                    // result.
                    GeocoderTianReverseResponse.ResultBean result = (GeocoderTianReverseResponse.ResultBean)baseResponse.getResult();
                    String cityName = result.getAddressComponent().getCity();
                    // Checked again because the reply can arrive after the view has been
                    // destroyed.
                    if (cityTextView == null) {
                        return;
                    }
                    cityTextView.setText(cityName);
                    ServerFragment.this.requestWeather(cityName);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取定位开关是否开启状态
     *
     * @return 开启或关闭
     */
    public boolean isLocServiceEnable() {
        // Returns false when detached, so onFirstLocation then shows the providers-off message.
        if(!isAdded() || getActivity() == null) {
            return false;
        }
        LocationManager locationManager
                = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either the GPS or the network provider being on counts as enabled.
        return gps || network;
    }

    private void requestServerBannerListData() {

    }
}
