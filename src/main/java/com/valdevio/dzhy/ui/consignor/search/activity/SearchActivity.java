/*
 * Runs a search screen that keeps a TabLayout and a ViewPager in step over four pages, backed by a
 * fragment list and a SEARCHTYPE list in the same order. Every edit to the search field is
 * broadcast as keyword_change_event. A search broadcasts the keyword under the selected tab's
 * action, then asks the server for a count per category. Those counts show or hide an indicator on
 * each tab, and if the current tab has no results the selection moves to the first tab that has
 * some. The tab index, page index, action name and count order all depend on the same fixed order
 * from 0 to 3.
 */
package com.valdevio.dzhy.ui.consignor.search.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.utils.statusbar.StatusBarUtil;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.event.EventBusUtils;
import com.valdevio.dzhy.networks.consignor.SEARCHTYPE;
import com.valdevio.dzhy.networks.consignor.mapper.CheckGoodsSearchData;
import com.valdevio.dzhy.networks.consignor.request.CheckGoodsSearchDataRequest;
import com.valdevio.dzhy.networks.consignor.response.CheckGoodsSearchDataResponse;
import com.valdevio.dzhy.ui.consignor.search.adapter.SearchViewPage;
import com.valdevio.dzhy.ui.consignor.search.fragment.SearchDriverFragment;
import com.valdevio.dzhy.ui.consignor.search.fragment.SearchInformationFragment;
import com.valdevio.dzhy.ui.consignor.search.fragment.SearchVehicleFragment;
import com.valdevio.dzhy.ui.consignor.search.fragment.SearchWaybillFragment;

import java.util.ArrayList;

/**
 *
 * 搜索界面
 * <p>
 * 输入框文字改变时发送 keyword_change_event，value 为输入框文字
 */
public class SearchActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.mTablayout)
    TabLayout mTablayout;
    @BindView(R.id.mViewPage)
    ViewPager mViewPage;


    /**
     * Per-tab views returned by addTab, one per category; their visibility shows whether that
     * category had any results.
     */
    private TextView infoTv;
    private TextView waybillTv;
    private TextView driverTv;
    private TextView vehicleTv;


    /**
     * Title views of the tabs in the order they were added, so index i belongs to tab i; used to
     * recolour the tabs on selection.
     */
    ArrayList<TextView> textViews = new ArrayList<>();
    private SearchViewPage searchViewPage;
    /**
     * Index of the selected tab, changed only in onTabSelected; it starts at 0 and decides which
     * count is checked after a search.
     */
    private int position;
    //默认
    private String action = "information_search_event";

    /**
     * Runs parallel to fragments: entry i of each list belongs to page i, and both lists are
     * passed to SearchViewPage together.
     */
    private ArrayList<SEARCHTYPE> searchTypes = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search);
        StatusBarUtil.initStatusBar(this, true, true, true);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        SEARCHTYPE information = SEARCHTYPE.资讯;
        SEARCHTYPE waybill = SEARCHTYPE.运单;
        SEARCHTYPE driver = SEARCHTYPE.司机;
        SEARCHTYPE vehicle = SEARCHTYPE.车辆;
        searchTypes.add(information);
        searchTypes.add(waybill);
        searchTypes.add(driver);
        searchTypes.add(vehicle);
        fragments.add(new SearchInformationFragment());
        fragments.add(new SearchWaybillFragment());
        fragments.add(new SearchDriverFragment());
        fragments.add(new SearchVehicleFragment());
    }

    @Override
    protected void initControl() {
        // A limit of 4 with only four pages keeps every fragment attached, so none is destroyed
        // and recreated when the user moves between pages.
        mViewPage.setOffscreenPageLimit(4);
        searchViewPage = new SearchViewPage(getSupportFragmentManager(), fragments, searchTypes);
        mViewPage.setAdapter(searchViewPage);
        // Tabs are added in the same order as the fragments, and syncing tabs with pages depends
        // on that matching order.
        infoTv = addTab("资讯");
        waybillTv = addTab("运单");
        driverTv = addTab("司机");
        vehicleTv = addTab("车辆");

        // Colours the first title as selected and the others as normal, matching the initial page
        // 0 without waiting for a tab-selected callback.
        for (int i = 0; i < textViews.size(); i++) {
            if (i == 0) {
                textViews.get(i).setTextColor(ContextCompat.getColor(getBaseContext(), R.color.tab_text_select_color));
            } else {
                textViews.get(i).setTextColor(ContextCompat.getColor(getBaseContext(), R.color.tab_text_color));
            }
        }
    }

    /**
     * Inflates the custom tab layout, sets its title and records the title view in textViews. It
     * returns the tab's iv_tab_red view rather than the title view.
     */
    private TextView addTab(String tabStr) {
        TabLayout.Tab tab = mTablayout.newTab();
        tab.setCustomView(R.layout.tab_position_layout);
        TextView tab_title = tab.getCustomView().findViewById(R.id.tv_tab_title);
        tab_title.setText(tabStr);
        mTablayout.addTab(tab);
        textViews.add(tab_title);
        return tab.getCustomView().findViewById(R.id.iv_tab_red);

    }

    @OnClick({R.id.img_back, R.id.tv_search})
    public void viewClick(View view) {
        // Back closes the screen; the search button runs the same search as the keyboard's search
        // action, using the field's current text.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_search:
                search(etSearch.getText().toString());
                break;
        }
    }

    @Override
    protected void initListener() {
        mViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab in step with a swiped page; selecting a tab that is already
                // selected calls onTabReselected, so this does not loop back through
                // setCurrentItem.
                mTablayout.getTabAt(i).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mTablayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position = tab.getPosition();
                for (int i = 0; i < textViews.size(); i++) {
                    if (i == position) {
                        textViews.get(i).setTextColor(ContextCompat.getColor(getBaseContext(), R.color.tab_text_select_color));
                    } else {
                        textViews.get(i).setTextColor(ContextCompat.getColor(getBaseContext(), R.color.tab_text_color));
                    }

                }
                mViewPage.setCurrentItem(position);
                // Maps the tab index to the event action used by the next search; an index outside
                // 0 to 3 keeps the previous action.
                if (position == 0) {
                    action = "information_search_event";
                } else if (position == 1) {
                    action = "waybill_search_event";
                } else if (position == 2) {
                    action = "driver_search_event";
                } else if (position == 3) {
                    action = "vehicle_search_event";
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Fires on every edit, including deletions down to an empty string, with no delay
                // or filtering.
                EventBusUtils.sendEvent("keyword_change_event", charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a search; returning false leaves the
                // event to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = textView.getText().toString();
                    search(keyword);
                }
                return false;
            }
        });

    }

    /**
     * An empty keyword shows a toast and returns; the text is not trimmed, so a keyword made only
     * of spaces is still searched.
     */
    private void search(String keyword) {
        if (keyword.isEmpty()) {
            ToastUtils.show("搜索关键词不能为空");
            return;
        }
        // The keyword event is sent at once under the current tab's action, before the count
        // request returns; a tab switch made later by the response does not resend it.
        EventBusUtils.sendEvent(action, keyword);
        NetWork.request(SearchActivity.this, new CheckGoodsSearchDataRequest(keyword), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                CheckGoodsSearchData data = ((CheckGoodsSearchDataResponse) response).getData();
                // INVISIBLE rather than GONE keeps each indicator's space in its tab, so the
                // layout does not change with the result counts.
                driverTv.setVisibility(data.driverCount == 0 ? View.INVISIBLE : View.VISIBLE);
                infoTv.setVisibility(data.informationCount == 0 ? View.INVISIBLE : View.VISIBLE);
                vehicleTv.setVisibility(data.carCount == 0 ? View.INVISIBLE : View.VISIBLE);
                waybillTv.setVisibility(data.waybillCount == 0 ? View.INVISIBLE : View.VISIBLE);
                // Counts are added in tab order, so integers.get(position) is the count for the
                // selected tab.
                ArrayList<Integer> integers = new ArrayList<>();
                integers.add(data.informationCount);
                integers.add(data.waybillCount);
                integers.add(data.driverCount);
                integers.add(data.carCount);
                //当前 tab 没有结果时，切换到第一个有结果的 tab
                if (integers.get(position) == 0) {
                    // Example: with the waybill tab selected (position 1) and counts 0, 0, 5, 2,
                    // the loop selects tab 2, whose listener then sets position to 2 and the
                    // driver action. If all four counts are 0, the selection stays where it is.
                    for (int i = 0; i < integers.size(); i++) {
                        if (integers.get(i) != 0) {
                            mTablayout.getTabAt(i).select();
                            break;
                        }
                    }
                }
            }
        });
    }

}
