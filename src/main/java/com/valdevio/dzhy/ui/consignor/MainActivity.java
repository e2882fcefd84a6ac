package com.valdevio.dzhy.ui.consignor;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.BaseApplication;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.utils.SwitchFragmentUtil;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.common.mapper.MessageEvent;
import com.valdevio.dzhy.networks.consignor.request.MessageUnreadMessageNumRequest;
import com.valdevio.dzhy.networks.consignor.response.MessageUnreadMessageNumResponse;
import com.valdevio.dzhy.ui.consignor.goods.GoodsFragment;
import com.valdevio.dzhy.ui.consignor.mine.MineFragment;
import com.valdevio.dzhy.ui.consignor.order.OrderFragment;
import com.valdevio.dzhy.ui.consignor.server.fragment.ServiceTestFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * The consignor home: one fragment per tab (goods, orders, service, mine). The "data" extra (push
 * and notices: JSON with "action") picks the tab.
 */
public class MainActivity extends BaseActivity {

    /**
     * Tab numbers are indices into both tabFragments and tabViews: goods 0, order 1, service 2,
     * mine 3.
     */
    public static final int TAB_GOODS = 0;
    public static final int TAB_MINE = 3;

    /**
     * Static, so the count outlives this activity and can be read through hasUnreadMessage from
     * any screen.
     */
    private static int unreadMessageNum = 0;

    /** The fragment of each tab, in tab order. */
    private final Class<?>[] tabFragments = {GoodsFragment.class, OrderFragment.class, ServiceTestFragment.class, MineFragment.class};
    private TextView[] tabViews;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        tabViews = new TextView[]{findViewById(R.id.tab_goods), findViewById(R.id.tab_order),
                findViewById(R.id.tab_service), findViewById(R.id.tab_mine)};
    }

    @Override
    protected void initData() {
        // The goods tab is shown first, so a tab is up even when "data" is absent or names another
        // action. handleData may then switch tabs.
        selectTab(TAB_GOODS);
        handleData(getIntent());
        refreshUnreadMessageNum();
    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initListener() {
        // Index i of tabViews is also the tab number passed to selectTab.
        for (int i = 0; i < tabViews.length; i++) {
            final int tab = i;
            tabViews[i].setOnClickListener(v -> selectTab(tab));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A running home receives later notices here. getIntent() still holds the first intent, so
        // the new one is handled directly.
        handleData(intent);
    }

    /**
     * Notice actions 3 (goods) and 4 (profile) open their tab; other actions are handled by the
     * screen that sent them.
     */
    private void handleData(Intent intent) {
        String data = intent == null ? null : intent.getStringExtra("data");
        if (data == null) return;
        try {
            JSONObject object = JSON.parseObject(data);
            // getIntValue gives 0 when "action" is missing, which matches neither branch.
            int action = object.getIntValue("action");
            if (action == 3) selectTab(TAB_GOODS);
            else if (action == 4) selectTab(TAB_MINE);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void selectTab(int tab) {
        // tab must be 0 to 3; any other value throws on the array.
        Object fragment = SwitchFragmentUtil.switchPage(this, R.id.fl_container, tabFragments[tab]);
        // the tabs load their data when shown, as a pager would tell them
        if (fragment instanceof Fragment) ((Fragment) fragment).setUserVisibleHint(true);
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setTextColor(ContextCompat.getColor(this, i == tab ? R.color.tab_text_select_color : R.color.tab_text_color));
        }
    }

    /**
     * Asks for the unread message count and posts the "notice tips" MessageEvent.
     */
    public static void refreshUnreadMessageNum() {
        // Static, so any screen can refresh the count. A failed request keeps the previous count
        // and posts nothing.
        NetWork.request(BaseApplication.getBaseActivity(), new MessageUnreadMessageNumRequest(), response -> {
            Integer num = ((MessageUnreadMessageNumResponse) response).getData();
            // A missing count counts as no unread messages.
            unreadMessageNum = num == null ? 0 : num;
            // Stored before posting, so subscribers that call hasUnreadMessage see the new count.
            EventBus.getDefault().post(new MessageEvent("notice tips"));
        }, response -> {
        }, false);
    }

    public static boolean hasUnreadMessage() {
        return unreadMessageNum > 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves the app to the home screen instead of closing the home.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backToPhoneHome();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
