/*
 * Robolectric tests that drive the consignor home screen's service tab against an in-process
 * server whose store each test seeds with banners and news before opening the tab. serviceTab
 * creates and logs in a user, waits for the profile refresh, then builds MainActivity and clicks
 * the service tab. newsList polls the fragment tree until a module's InformationFragment shows
 * rows. Clicks on news rows and banner pages are checked through the extras of the next started
 * intent. The detail activity is then checked for the URL it loads, or for closing with a toast
 * when no id is given.
 */
package com.valdevio.dzhy.ui.consignor.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.App;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.ui.consignor.MainActivity;
import com.valdevio.dzhy.ui.consignor.server.activity.ServerNewsDetail2Activity;
import com.valdevio.dzhy.ui.consignor.server.fragment.InformationFragment;
import com.valdevio.dzhy.ui.consignor.server.fragment.ServiceTestFragment;
import com.youth.banner.Banner;

import freightapp.StandInTest;
import freightapp.standin.ServiceData;
import freightapp.standin.StandInServer;
import freightapp.standin.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServiceTabTest extends StandInTest {

    /** Logs a consignor in and opens the home on the service tab. */
    public static MainActivity serviceTab(StandInServer server) {
        // The account and session are created directly in the server's store, so no login screen
        // is driven.
        Store.User user = server.store.addUser("13900007001", "abc123");
        user.role = 0;
        User.INSTANCE.login(server.store.newSession(user));
        boolean[] done = {false};
        // The success callback only sets the flag and await blocks on it, so MainActivity is built
        // after the user data has arrived.
        User.INSTANCE.refresh(response -> done[0] = true, null, false);
        await(() -> done[0]);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_service).performClick();
        return main;
    }

    public static Intent nextStarted() {
        // Robolectric queues activity starts on the application and this call removes the oldest
        // one, so successive calls return intents in start order.
        return shadowOf((App) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The news list of a module's page, once its news arrived. */
    private static RecyclerView newsList(MainActivity main, int moduleId) {
        // A one-element array lets the polling lambda hand the found list back out.
        RecyclerView[] list = {null};
        await(() -> {
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                if (!(tab instanceof ServiceTestFragment)) continue;
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (page instanceof InformationFragment && page.getArguments().getInt("moduleId") == moduleId) {
                        list[0] = page.getView().findViewById(R.id.rv_information);
                    }
                }
            }
            // Waits for laid-out rows, not just the fragment, because news are loaded
            // asynchronously after the page is created.
            return list[0] != null && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    /**
     * Row counts laid-out child views rather than adapter positions, so it only reaches rows
     * currently on screen.
     */
    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void bannerAndOneNewsListPerModule() {
        ServiceData data = server.store.service;
        data.addBanner("春运通告");
        // Twelve items go to module 5 but the list is expected to hold 10, newest first, so row 0
        // shows the twelfth one added.
        for (int i = 1; i <= 12; i++) data.addNews(5, "资讯" + i);
        data.addNews(2, "明日降温");
        data.addNews(2, "暴雨预警");
        MainActivity main = serviceTab(server);

        TabLayout tabs = main.findViewById(R.id.mTablayout);
        await(() -> tabs.getTabCount() == 3);
        assertEquals("最新资讯", tabs.getTabAt(0).getText().toString());
        Banner banner = main.findViewById(R.id.mBanner);
        await(() -> banner.getAdapter() != null);
        // One banner was added, so the real count excludes any looping copies the banner adds.
        assertEquals(1, banner.getRealCount());
        assertEquals(View.VISIBLE, banner.getVisibility());
        RecyclerView latest = newsList(main, 5);
        assertEquals(10, latest.getAdapter().getItemCount());
        assertEquals("资讯12", title(latest, 0));

        // Selecting the second tab should move the pager to page 1, which hosts module 2's list.
        tabs.getTabAt(1).select();

        assertEquals(1, ((ViewPager) main.findViewById(R.id.mViewPage)).getCurrentItem());
        RecyclerView weather = newsList(main, 2);
        assertEquals(2, weather.getAdapter().getItemCount());
        // The second item added to module 2 is expected at the top, again newest first.
        assertEquals("暴雨预警", title(weather, 0));
        assertEquals("天气资讯 | " + data.news.get(0).createTime,
                ((TextView) weather.getChildAt(0).findViewById(R.id.tvDate)).getText().toString());

        // the other version of the service home shows the same banner
        ServerFragment2 other = new ServerFragment2();
        // commitNow attaches the fragment synchronously so its view exists on the next line.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_container, other).commitNow();
        Banner otherBanner = other.getView().findViewById(R.id.m_banner);
        await(() -> otherBanner.getRealCount() == 1);
        // The banner's ViewPager2 keeps its pages in an inner RecyclerView; clicking its first
        // child stands for tapping the banner.
        RecyclerView otherPages = (RecyclerView) otherBanner.getViewPager2().getChildAt(0);
        await(() -> otherPages.getChildCount() > 0);
        otherPages.getChildAt(0).performClick();
        // A banner tap is expected to start its target with type 1, while a news row uses type 2.
        assertEquals(1, nextStarted().getIntExtra("type", 0));
    }

    @Test
    public void openANewsItemAndTheBanner() {
        ServiceData.News banner = server.store.service.addBanner("春运通告");
        ServiceData.News news = server.store.service.addNews(5, "平台上线");
        MainActivity main = serviceTab(server);

        newsList(main, 5).getChildAt(0).performClick();
        Intent open = nextStarted();
        assertEquals(ServerNewsDetail2Activity.class.getName(), open.getComponent().getClassName());
        assertEquals(news.id, open.getIntExtra("id", 0));
        assertEquals(2, open.getIntExtra("type", 0));

        RecyclerView pages = (RecyclerView) ((Banner) main.findViewById(R.id.mBanner)).getViewPager2().getChildAt(0);
        await(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        Intent openBanner = nextStarted();
        assertEquals(banner.id, openBanner.getIntExtra("id", 0));
        assertEquals(1, openBanner.getIntExtra("type", 0));

        // Launching the detail screen with the captured intent checks that the id from the row
        // reaches the loaded page address.
        ServerNewsDetail2Activity detail = Robolectric.buildActivity(ServerNewsDetail2Activity.class, open).setup().get();
        assertEquals("https://www.freight-app.example/h5/#/serviceDetail?id=" + news.id + "&view=service",
                shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void detailWithoutAnIdCloses() {
        // Built without an intent extra, the screen has no id, so it is expected to toast and
        // finish itself.
        ServerNewsDetail2Activity detail = Robolectric.buildActivity(ServerNewsDetail2Activity.class).setup().get();

        assertEquals("获取新闻信息失败", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }
}
