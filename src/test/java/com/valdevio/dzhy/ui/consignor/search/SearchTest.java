package com.valdevio.dzhy.ui.consignor.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayoutDirection;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.ui.consignor.MainActivity;
import com.valdevio.dzhy.ui.consignor.order.activity.OrderDetailActivity;
import com.valdevio.dzhy.ui.consignor.search.activity.CarDetailActivity;
import com.valdevio.dzhy.ui.consignor.search.activity.DriverDetailActivity;
import com.valdevio.dzhy.ui.consignor.search.activity.SearchActivity;
import com.valdevio.dzhy.ui.consignor.search.activity.VehicleDetailActivity;
import com.valdevio.dzhy.ui.consignor.search.fragment.SearchDriverFragment;
import com.valdevio.dzhy.ui.consignor.search.fragment.SearchVehicleFragment;
import com.valdevio.dzhy.ui.consignor.search.fragment.SearchWaybillFragment;
import com.valdevio.dzhy.ui.consignor.server.ServiceTabTest;

import freightapp.StandInTest;
import freightapp.standin.OrderData;
import freightapp.standin.ServiceData;
import freightapp.standin.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends StandInTest {

    /**
     * Filled by openSearch; tests compare driver.id and car.id against the "id" extra of the
     * detail intents, and vehicleDetail adds more cars through data.
     */
    private ServiceData data;
    private ServiceData.Person driver;
    private ServiceData.Car car;

    /** A driver with a bank card, a car and a boss, and the consignor's search screen. */
    private SearchActivity openSearch() {
        data = server.store.service;
        driver = data.addPerson(0, "李四", "13800000001");
        // With 1 here, the driver detail is expected to show "验证通过" (verification passed) in
        // tv_id_verification.
        driver.authenticationResult = 1;
        ServiceData.BankCard card = new ServiceData.BankCard();
        card.cardName = "农业银行";
        card.cardNo = "6228480000000001";
        card.verificationResult = 1;
        // This is the only card, and driverDetailWithBankCardsCarsAndTeam waits for exactly one
        // row in rv_bank_card.
        driver.bankCards.add(card);
        // Kept in a field so that vehicleDetail can expect this car as the first "京A" result and
        // as the id opened by that row.
        car = data.addCar(driver, "京A12345", "9.6米", "厢式");
        // The second person lists the driver's id among its members; this is the entry the driver
        // detail shows as "王老板" in rv_binging_info.
        data.addPerson(1, "王老板", "13800000002").members.add(driver.id);
        MainActivity main = ServiceTabTest.serviceTab(server);
        main.findViewById(R.id.tv_search).performClick();
        // The click on tv_search must have started an activity; its intent is checked and then
        // reused, so SearchActivity gets the same extras the app sent.
        Intent open = ServiceTabTest.nextStarted();
        assertEquals(SearchActivity.class.getName(), open.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its fragments and their
        // views exist before page() looks for them.
        return Robolectric.buildActivity(SearchActivity.class, open).setup().get();
    }

    private static void search(SearchActivity search, String keyword) {
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        search.findViewById(R.id.tv_search).performClick();
        // lets ButterKnife's click debounce reset before the next click
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the view of the first fragment of the given type; if none exists, it throws an
     * AssertionError naming the type, so a missing page fails the test.
     */
    private static View page(SearchActivity search, Class<? extends Fragment> type) {
        for (Fragment fragment : search.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError(type.getSimpleName());
    }

    /** The first result row of a page, once the results arrived. */
    private static View firstRow(SearchActivity search, Class<? extends Fragment> type, int list) {
        // ViewGroup covers both RecyclerView pages (rv_information) and the waybill page's
        // ListView (order_lv).
        ViewGroup rows = page(search, type).findViewById(list);
        // Rows appear only after the answer is handled on the main looper, so this keeps idling
        // the looper; it fails after await's 15-second limit.
        await(() -> rows.getChildCount() > 0);
        return rows.getChildAt(0);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void searchSwitchesToTheFirstTypeWithResults() {
        SearchActivity search = openSearch();
        TabLayout tabs = search.findViewById(R.id.mTablayout);

        search(search, "");
        // The toast reads "search keyword cannot be empty".
        assertEquals("搜索关键词不能为空", ShadowToast.getTextOfLatestToast());

        search(search, "李四");
        // The test never selects tab 2 itself, so reaching position 2 must come from the search
        // results.
        await(() -> tabs.getSelectedTabPosition() == 2);
        View row = firstRow(search, SearchDriverFragment.class, R.id.rv_information);
        assertEquals("李四", text(row, R.id.tv_name));
        assertEquals("司机", text(row, R.id.tv_role));
        // The iv_tab_red marker is hidden on tab 0 and shown on tab 3, whose vehicle page then
        // holds the driver's car.
        assertEquals(View.INVISIBLE, tabs.getTabAt(0).getCustomView().findViewById(R.id.iv_tab_red).getVisibility());
        assertEquals(View.VISIBLE, tabs.getTabAt(3).getCustomView().findViewById(R.id.iv_tab_red).getVisibility());

        tabs.getTabAt(3).select();
        assertEquals("京A12345", text(firstRow(search, SearchVehicleFragment.class, R.id.rv_information), R.id.tv_car_number));
    }

    @Test
    public void driverDetailWithBankCardsCarsAndTeam() {
        SearchActivity search = openSearch();
        // The search uses the driver's phone number instead of the name; clicking the first row
        // must start a detail with "id" equal to driver.id.
        search(search, "13800000001");
        firstRow(search, SearchDriverFragment.class, R.id.rv_information).performClick();
        Intent open = ServiceTabTest.nextStarted();
        assertEquals(driver.id, open.getIntExtra("id", 0));

        DriverDetailActivity detail = Robolectric.buildActivity(DriverDetailActivity.class, open).setup().get();
        RecyclerView cards = detail.findViewById(R.id.rv_bank_card);
        // The detail loads its cards after it opens, so the test waits for the single card from
        // openSearch before reading its number.
        await(() -> cards.getChildCount() == 1);
        assertEquals("6228480000000001", text(cards.getChildAt(0), R.id.tv_card_number));
        // The decor view lets the test look up views across the whole window, outside the recycler
        // views.
        View root = detail.getWindow().getDecorView();
        assertEquals("李四", text(root, R.id.tv_user_name));
        assertEquals("验证通过", text(root, R.id.tv_id_verification));
        RecyclerView team = detail.findViewById(R.id.rv_binging_info);
        await(() -> team.getChildCount() == 1);
        assertEquals("王老板", text(team.getChildAt(0), R.id.tv_boss_name));

        ((RecyclerView) detail.findViewById(R.id.rv_car_info)).getChildAt(0).performClick();
        // Tapping the first row of rv_car_info opens the vehicle detail, which must show the plate
        // of the car added in openSearch.
        VehicleDetailActivity vehicle = Robolectric.buildActivity(VehicleDetailActivity.class, ServiceTabTest.nextStarted()).setup().get();
        assertEquals("京A12345", text(vehicle.getWindow().getDecorView(), R.id.tv_license_plate_number));
    }

    @Test
    public void vehicleDetail() {
        SearchActivity search = openSearch();
        // Ten more plates, 京A00000 to 京A00009, so "京A" matches 11 cars in all, with the openSearch
        // car still expected in the first row.
        for (int i = 0; i < 10; i++) data.addCar(driver, "京A0000" + i, "9.6米", "厢式");
        search(search, "京A");
        firstRow(search, SearchVehicleFragment.class, R.id.rv_information).performClick();
        Intent open = ServiceTabTest.nextStarted();
        assertEquals(car.id, open.getIntExtra("id", 0));

        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class, open).setup().get();
        View root = detail.getWindow().getDecorView();
        // The plate arrives asynchronously, so the test waits for it; the owner and the length are
        // read after that.
        await(() -> "京A12345".equals(text(root, R.id.tv_license_plate_number)));
        assertEquals("李四", text(root, R.id.tv_user_name));
        assertEquals("9.6米", text(root, R.id.tv_car_captain));

        // a pull from the bottom adds the next page; a new search replaces the list
        View page = page(search, SearchVehicleFragment.class);
        RecyclerView cars = page.findViewById(R.id.rv_information);
        // mListener is read by reflection from swipeLayout, and the listener is called with BOTTOM
        // the same way a pull from the bottom would call it.
        SwipyRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(page.findViewById(R.id.swipeLayout), "mListener");
        pull.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        // The first page held fewer than 11 cars; after the bottom pull, the adapter must hold all
        // 11 matches.
        await(() -> cars.getAdapter().getItemCount() == 11);
        search(search, "京A12345");
        // The count must drop to 1, which proves that a new search replaces the list instead of
        // appending to it.
        await(() -> cars.getAdapter().getItemCount() == 1);
    }

    @Test
    public void waybillOpensItsOrderDetail() {
        SearchActivity search = openSearch();
        Store.User user = server.store.usersByPhone.get("13900007001");
        // The added order comes back as JSON; its "no" is the search keyword and its "id" is the
        // value the order detail intent must carry.
        JSONObject order = server.store.order.add(user, OrderData.TRANSPORTING);
        search(search, order.getString("no"));
        View row = firstRow(search, SearchWaybillFragment.class, R.id.order_lv);
        assertEquals(order.getString("no"), text(row, R.id.order_no_tv));

        ListView list = page(search, SearchWaybillFragment.class).findViewById(R.id.order_lv);
        // The waybill page is a ListView, so the click goes through performItemClick at position 0
        // to reach its item click listener.
        list.performItemClick(row, 0, 0);
        Intent open = ServiceTabTest.nextStarted();
        assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(order.getIntValue("id"), open.getIntExtra("id", 0));
    }
}
