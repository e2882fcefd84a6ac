/*
 * Shows a system notice tab and a personal notice tab in a ViewPager, with a MagicIndicator title
 * bar above it. bindView inflates the layout and binds the views. initData builds the title list
 * and the two child fragments in matching order. initControl then attaches the pager adapter and
 * the navigator. initControl reads both lists, so initData must have run before it. When the
 * fragment pauses, both children are told to mark their messages as read.
 */
package com.valdevio.dzhy.ui.consignor.mine.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrovik.alib.base.BaseFragment;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.ui.consignor.mine.adapter.NoticePagerAdapter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

@Deprecated
public class NoticeFragment extends BaseFragment {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Titles are indexed like fragmentList, so title i names page i.
     */
    private ArrayList<String> mTitleDataList;
    private ArrayList<Fragment> fragmentList;
    private Unbinder binder;
    SystemNoticeFragment systemNoticeFragment;
    PersonalNoticeFragment personalNoticeFragment;

    @Override
    protected View bindView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_notice, null);
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        mTitleDataList=new ArrayList<>();
        mTitleDataList.add("系统消息");
        mTitleDataList.add("私人消息");
        systemNoticeFragment=new SystemNoticeFragment();
        personalNoticeFragment=new PersonalNoticeFragment();
        fragmentList=new ArrayList<>();
        fragmentList.add(systemNoticeFragment);
        fragmentList.add(personalNoticeFragment);
    }

    @Override
    protected void initControl() {

        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment.
        mViewPager.setAdapter(new NoticePagerAdapter(getChildFragmentManager(), fragmentList));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode makes the titles share the navigator's width instead of scrolling.
        commonNavigator.setAdjustMode(true);


        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns zero titles instead of failing if the list has not been built yet.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.text_gray));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.theme_color));
                colorTransitionPagerTitleView.setText(mTitleDataList.get(index));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final and captured per title, so each title switches the pager
                        // to its own page.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set next, 60 dp converted to
                // pixels.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(dip2px(context, 60));
                indicator.setColors(ContextCompat.getColor(context, R.color.theme_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // The indicator now follows pager swipes and page selection.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 15 dp at density
        // 1.5 gives 22.5 + 0.5 = 23, and 60 dp at density 3 gives 180.5, which truncates to 180.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // The null checks cover a pause that happens before initData has created the children.
        if (systemNoticeFragment!=null)
            systemNoticeFragment.refreshMessageStatus();
        if (personalNoticeFragment!=null)
            personalNoticeFragment.refreshMessageStatus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binder comes from bindView. Unbinding nulls the bound view fields, and a second call
        // would throw.
        binder.unbind();
    }
}
