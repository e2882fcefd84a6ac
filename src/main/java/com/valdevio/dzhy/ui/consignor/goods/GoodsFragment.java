/*
 * Shows the shipper's goods list in a pull-to-refresh list and reloads it as the user changes
 * filters. Three fields hold the query state: mMode (released or closed, from the title radio
 * group), goodsListType (from the display-mode checkbox) and currentPage. The filter, swipe and
 * refresh triggers all go through requestGoodsList, which sends these three values and then either
 * replaces or appends the adapter's rows. Reloads also come from GoodsOperate, which calls
 * onNeedRefreshGoods on its registered listeners, and from an "account switch" EventBus message.
 * onDestroyView undoes both registrations.
 */
package com.valdevio.dzhy.ui.consignor.goods;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.BaseFragment;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.utils.statusbar.StatusBarUtil;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayoutDirection;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.App;
import com.valdevio.dzhy.networks.common.mapper.MessageEvent;
import com.valdevio.dzhy.networks.consignor.request.GoodsFindShipperGoodsListRequest;
import com.valdevio.dzhy.networks.consignor.response.GoodsFindShipperGoodsListResponse;
import com.valdevio.dzhy.ui.consignor.goods.activity.GoodsDetailActivity;
import com.valdevio.dzhy.ui.consignor.goods.adapter.GoodsAdapter;
import com.valdevio.dzhy.ui.consignor.goods.operators.GoodsRelease;
import com.valdevio.dzhy.ui.consignor.goods.operators.base.GoodsOperate;
import com.valdevio.dzhy.ui.consignor.goods.operators.base.OnNeedRefreshGoodsListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Function:货源界面
 */

public class GoodsFragment extends BaseFragment implements OnNeedRefreshGoodsListener {

    /**
     * Top spacer whose height is set to the status bar height in initView.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.goods_show_type_cb)
    CheckBox goodsShowTypeCb;
    @BindView(R.id.title_rg)
    RadioGroup titleRg;
    @BindView(R.id.release_goods_tv)
    TextView releaseGoodsTv;
    @BindView(R.id.goods_lv)
    ListView goodsLv;
    @BindView(R.id.refresh_srl)
    SwipyRefreshLayout refreshSrl;
    @BindView(R.id.empty_list_tv)
    TextView emptyListTv;
    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;

    /**
     * Returned by ButterKnife.bind in bindView; onDestroyView calls unbind on it to clear the
     * bound view fields.
     */
    Unbinder unbinder;
    GoodsAdapter goodsAdapter;

    /**
     * Values sent as mMode in the list request; RELEASED_MODE is the default and matches the
     * released radio button.
     */
    private static final int RELEASED_MODE = 0, CLOSED_MODE = 1;

    int mMode = RELEASED_MODE;
    int currentPage = 0;
    /**
     * Display mode sent with each request: 1 while the show-type checkbox is checked and 2 while
     * it is unchecked; it starts at 1.
     */
    int goodsListType = 1;

    @Override
    protected View bindView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_goods, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        //布局调整，顶部留出状态栏高度
        StatusBarUtil.setViewToStatusBarHeight(getContext(), view);
        // The empty-list layout appears in place of the list whenever the adapter holds no rows.
        goodsLv.setEmptyView(emptyListRl);
    }

    @Override
    public void initData() {
        requestGoodsList(true, true);
    }

    @Override
    protected void initControl() {
        goodsAdapter = new GoodsAdapter(((BaseActivity) getActivity()));
        goodsLv.setAdapter(goodsAdapter);
        // Registers this fragment for onGoodsEvent; onDestroyView holds the matching unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListener() {
        // Adds this fragment to GoodsOperate's listeners so onNeedRefreshGoods can be called;
        // onDestroyView removes it again.
        GoodsOperate.addListener(this);
        //增加货源
        GoodsOperate.with(GoodsRelease.class, releaseGoodsTv, ((BaseActivity) getActivity()), null);
        //切换货源状态
        titleRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id other than the two buttons leaves mMode unchanged but still triggers a
                // reload.
                switch (checkedId) {
                    case R.id.released_rb:
                        mMode = RELEASED_MODE;
                        break;
                    case R.id.closed_rb:
                        mMode = CLOSED_MODE;
                        break;
                }
                // Any filter change restarts from page 0, because the rows already shown belong to
                // the previous query.
                requestGoodsList(true, true);
            }
        });
        //切换货源显示模式
        goodsShowTypeCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) goodsListType = 1;
                else goodsListType = 2;
                requestGoodsList(true, true);
            }
        });
        //上下拉刷新
        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The swipe spinner is hidden at once, and the loading dialog from
                // requestGoodsList shows progress instead.
                refreshSrl.setRefreshing(false);
                // A pull from the top reloads page 0. A pull from the bottom keeps currentPage and
                // appends the next page.
                boolean isRefresh = direction == SwipyRefreshLayoutDirection.TOP;
                requestGoodsList(isRefresh, true);
            }
        });
    }

    /**
     * 接口请求,根据发布、收起状态、货源模式和页码获取货源列表
     *
     * @param isRefresh    用于判断当前请求是否是刷新列表
     * @param show_dialog  是否显示加载框
     */
    private void requestGoodsList(final boolean isRefresh, boolean show_dialog) {
        // For load-more, the request carries currentPage unchanged, which is the page number the
        // previous response reported.
        if (isRefresh) currentPage = 0;
        NetWork.request(getActivity(), new GoodsFindShipperGoodsListRequest(mMode, goodsListType, currentPage),
                new OnSuccessCallback() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        GoodsFindShipperGoodsListResponse res = (GoodsFindShipperGoodsListResponse) baseResponse;
                        // This is decided by currentPage when the response arrives. After a
                        // refresh it is still 0, so the rows are replaced. After an earlier
                        // response reported a nonzero page, the rows are appended. If a response
                        // reports page 0, the next pull-up also replaces the list.
                        if (currentPage == 0) {
                            goodsAdapter.refresh(res.getData().getList());
                        } else {
                            goodsAdapter.loadMore(res.getData().getList());
                        }
                        // Stores the server's page number so the next bottom pull sends it back.
                        currentPage = res.getData().getCurrentPage();
                    }
                }, show_dialog);
    }

    /**
     * 请求更新货源列表，该方法定义于OnNeedRefreshGoodsListener
     * 仅在当前界面所属activity处于前台时才显示等待框，否则不显示等待框
     */
    @Override
    public void onNeedRefreshGoods() {
        requestGoodsList(true, getActivity() == App.getBaseActivity());
    }

    /**
     * 点击列表跳转查看具体货源详情
     * @param position 同 {@link AdapterView.OnItemClickListener#onItemClick(AdapterView, View, int, long)}
     */
    @OnItemClick(R.id.goods_lv)
    public void onGoodsItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The detail screen receives the clicked goods' id under the key "id".
        bundle.putInt("id", goodsAdapter.getItem(position).getId());
        JumpIntent.jump(getActivity(), GoodsDetailActivity.class, bundle);
    }

    /**
     * eventBus接收消息通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsEvent(MessageEvent messageEvent) {
        // Only the exact message text "account switch" triggers a reload, and other MessageEvents
        // are ignored. The list then reloads from page 0 for the new account.
        if (TextUtils.equals(messageEvent.getMessage(), "account switch")) {
            requestGoodsList(true, getActivity() == App.getBaseActivity());
        }
    }

    @Override
    public void onDestroyView() {
        // The GoodsOperate and EventBus registrations are dropped here so they stop calling into
        // this fragment once unbind has released its views.
        GoodsOperate.removeListener(this);
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
