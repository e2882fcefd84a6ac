/*
 * Robolectric tests drive the consignor's order screens end to end against a test server, whose
 * in-memory store (server.store) holds users, accounts and orders. Each test seeds orders through
 * OrderData.add, opens a screen, clicks its views, and waits with the inherited await and
 * awaitAnswer helpers until the asynchronous answers show up. Results are checked on the views and
 * also on the order JSON objects that the server itself changes. Robolectric does not follow
 * screen launches, so assertNext pops each launched intent and the test then builds that activity
 * from it. login runs before every test, so each test starts with a logged-in administrator.
 */
package com.valdevio.dzhy.ui.consignor.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lorrovik.alib.utils.SharePreUtil;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.App;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.consignor.mapper.OrderInList;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperInfo;
import com.valdevio.dzhy.ui.consignor.MainActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.PaymentPasswordActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.StatisticsActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.StatisticsOrderListActivity;
import com.valdevio.dzhy.ui.consignor.order.activity.AMapPathActivity;
import com.valdevio.dzhy.ui.consignor.order.activity.AbnormalInfoActivity;
import com.valdevio.dzhy.ui.consignor.order.activity.AdmitCancelActivity;
import com.valdevio.dzhy.ui.consignor.order.activity.AuditRefuseActivity;
import com.valdevio.dzhy.ui.consignor.order.activity.ComplainActivity;
import com.valdevio.dzhy.ui.consignor.order.activity.EvaluationActivity;
import com.valdevio.dzhy.ui.consignor.order.activity.GoodsPriceUpdateActivity;
import com.valdevio.dzhy.ui.consignor.order.activity.IncidentalOptionActivity;
import com.valdevio.dzhy.ui.consignor.order.activity.OrderDetailActivity;
import com.valdevio.dzhy.ui.consignor.order.activity.PermissibleLossActivity;
import com.valdevio.dzhy.ui.consignor.order.activity.SearchOrderActivity;
import com.valdevio.dzhy.ui.consignor.order.activity.UploadBillActivity;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;
import com.valdevio.dzhy.ui.consignor.order.operators.base.OrderOperate;

import freightapp.StandInTest;
import freightapp.standin.OrderData;
import freightapp.standin.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * The Robolectric runner supplies the Android framework and the shadows used below: the
 * application's started-activity queue, ShadowToast and the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTabTest extends StandInTest {

    /**
     * The store's record for the logged-in user, created in login; its id is the key into per-user
     * maps such as data.payPasswords and the mine store's certifications and balances.
     */
    private Store.User user;
    /**
     * The store's order section. The orders it returns are the JSON objects the server reads and
     * writes, so tests can set fields on them (isOverHours, track) before a screen loads and can
     * read status changes from them afterwards.
     */
    private OrderData data;

    /** A consignor administrator (the role that audits and pays) of a certified company, logged in. */
    @Before
    public void login() {
        data = server.store.order;
        // Role 0 and audit status 1 are set on the store record itself, so every later server
        // answer about this user carries them.
        user = server.store.addUser("13900005001", "abc123");
        user.role = 0;
        user.auditStatus = 1;
        JSONObject account = new JSONObject();
        account.put("companyBankcardId", 1);
        account.put("accountName", "默认账户");
        account.put("isCurrentAccount", 1);
        // Registers a bank account under this user whose companyBankcardId of 1 matches the card
        // id put on the cached ShipperInfo below.
        server.store.goods.add(server.store.goods.accounts, user, account);
        SharePreUtil.getInstance().putString("phone_number", user.phone);
        // Logs the app's User singleton in with a session the store has issued for this user.
        User.INSTANCE.login(server.store.newSession(user));
        // A one-element array is used because the callback lambda may only capture effectively
        // final locals; await then blocks until the refresh callback has flipped the flag.
        boolean[] done = {false};
        User.INSTANCE.refresh(response -> done[0] = true, null, false);
        await(() -> done[0]);
        // The cached profile is replaced only after the refresh has answered, so that answer
        // cannot overwrite role 0 and card "1" afterwards.
        ShipperInfo shipper = new ShipperInfo();
        shipper.setRoleType(0);
        shipper.setCompanyBankCardId("1");
        User.INSTANCE.refresh(shipper);
    }

    /** Opens the home on the orders tab; the tab shows its counts as the host makes it visible. */
    private OrderFragment orderTab() throws Exception {
        // setup() takes the home screen through create, start and resume; the orders fragment is
        // then found by the tag it was added under.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_order).performClick();
        OrderFragment fragment = (OrderFragment) main.getSupportFragmentManager().findFragmentByTag("OrderFragment");
        // The tab strip is filled only once the counts have arrived, so a non-empty strip means
        // the tab has loaded.
        await(() -> tabStrip(fragment).getChildCount() > 0);
        return fragment;
    }

    /**
     * The first child of the order_rt view is the group with one view per tab, in the order of
     * OrderState.tabValues2(), as selectTab relies on.
     */
    private static ViewGroup tabStrip(OrderFragment fragment) {
        return (ViewGroup) ((ViewGroup) fragment.getView().findViewById(R.id.order_rt)).getChildAt(0);
    }

    private void selectTab(OrderFragment fragment, OrderState state) {
        // If the state is not in tabValues2(), indexOf returns -1, getChildAt(-1) returns null and
        // the click throws a NullPointerException.
        int index = java.util.Arrays.asList(OrderState.tabValues2()).indexOf(state);
        // waits out the list in flight, so the answer awaited below is the one this click asks for
        await(() -> !(boolean) org.robolectric.util.ReflectionHelpers.getField(fragment, "isRequesting"));
        // The click goes inside awaitAnswer so that the list request it sends, and not an earlier
        // one, is the answer awaited.
        awaitAnswer("/order/findOrderListInShipper", () -> tabStrip(fragment).getChildAt(index).performClick());
    }

    private static ListView list(OrderFragment fragment) {
        return fragment.getView().findViewById(R.id.order_lv);
    }

    /**
     * Builds the screen directly with the order id in the "id" extra, which is the same extra that
     * launching intents carry (see opensTheDetailOfAnOrder).
     */
    private static <T extends Activity> T start(Class<T> type, int orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra("id", orderId);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * order_no_tv gets text only once the detail has loaded, so callers can read any field and
     * find state-dependent buttons right away.
     */
    private static OrderDetailActivity detail(JSONObject order) {
        OrderDetailActivity detail = start(OrderDetailActivity.class, order.getIntValue("id"));
        await(() -> ((TextView) detail.findViewById(R.id.order_no_tv)).getText().length() > 0);
        return detail;
    }

    /**
     * Each call removes one intent from the shadow application's queue of started activities and
     * returns null when the queue is empty, so calls match launches in order.
     */
    private static Intent nextStarted() {
        return shadowOf((App) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Compares the class names of the components, so it checks which screen was asked for without
     * starting it.
     */
    private static Intent assertNext(Class<?> type) {
        Intent next = nextStarted();
        assertNotNull("no screen was opened", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Waits for the tag to appear, then runs the pending transactions so that the dialog's view
     * exists before getView is called.
     */
    private static DialogFragment dialog(Activity activity, String tag) {
        await(() -> activity.getFragmentManager().findFragmentByTag(tag) != null);
        activity.getFragmentManager().executePendingTransactions();
        return (DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
    }

    /** Answers yes in the PromptYNDialog the screen asked. */
    private static void confirmPrompt(Activity activity) {
        dialog(activity, "PromptYNDialog").getView().findViewById(R.id.yes_bt).performClick();
    }

    private static void click(Activity activity, int id) {
        // Buttons on these screens depend on the order's state, which loads asynchronously, so the
        // view is clicked only once it is visible.
        await(() -> activity.findViewById(id).getVisibility() == View.VISIBLE);
        activity.findViewById(id).performClick();
    }

    /**
     * Only the most recent toast is compared, so a matching toast that a later toast has replaced
     * does not count.
     */
    private static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void listsOrdersByStateWithCountsThenFiltersAndSearches() throws Exception {
        // Seeds one order waiting for shipment and two each waiting for audit and for payment; the
        // tab shown first lists one order.
        data.add(user, OrderData.WAIT_SHIPMENT);
        data.add(user, OrderData.WAIT_AUDIT);
        data.add(user, OrderData.WAIT_AUDIT);
        JSONObject unpaid = data.add(user, OrderData.WAIT_PAY);
        data.add(user, OrderData.WAIT_PAY);
        OrderFragment tab = orderTab();

        // Child 3 is the audit tab; its badge shows the two orders waiting for audit.
        View auditTab = tabStrip(tab).getChildAt(3);
        assertEquals("2", ((TextView) auditTab.findViewById(R.id.radio_button_num)).getText().toString());
        await(() -> list(tab).getAdapter().getCount() == 1);
        // a tab chosen while the list of the tab chosen before it is on its way shows its own orders
        int sent = server.callCount("/order/findOrderListInShipper");
        tabStrip(tab).getChildAt(3).performClick();
        tabStrip(tab).getChildAt(0).performClick();
        await(() -> server.callCount("/order/findOrderListInShipper") == sent + 2
                && !(boolean) org.robolectric.util.ReflectionHelpers.getField(tab, "isRequesting"));
        assertEquals(1, list(tab).getAdapter().getCount());
        selectTab(tab, OrderState.WAIT_AUDIT);
        await(() -> list(tab).getAdapter().getCount() == 2);

        selectTab(tab, OrderState.WAIT_PAY);
        await(() -> list(tab).getAdapter().getCount() == 2);
        // The title's right button opens the filter dialog for unpaid orders; filtering by one
        // unpaid order's number leaves one of the two.
        tab.getView().findViewById(R.id.title_right_tv).performClick();
        DialogFragment filter = dialog(tab.getActivity(), "OrderWaitPayFilterDialog");
        type(filter.getView(), R.id.order_no_et, unpaid.getString("no"));
        filter.getView().findViewById(R.id.confirm_tv).performClick();
        await(() -> list(tab).getAdapter().getCount() == 1);

        // Runs the main looper's queued tasks so the filter's work has settled before the search
        // entry is clicked; only the intent is checked, the screen is not opened.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tab.getView().findViewById(R.id.order_search_tv).performClick();
        assertNext(SearchOrderActivity.class);

        // the tab's view is gone before the list it asked for arrives
        awaitAnswer("/order/findOrderListInShipper", () -> {
            tabStrip(tab).getChildAt(3).performClick();
            tab.getFragmentManager().beginTransaction().remove(tab).commitNow();
        });
    }

    @Test
    public void searchScreenFiltersByOrderStateInItsDialog() throws Exception {
        // One order waits for shipment and one for audit, so the unfiltered search lists both.
        data.add(user, OrderData.WAIT_SHIPMENT);
        JSONObject audit = data.add(user, OrderData.WAIT_AUDIT);
        orderTab().getView().findViewById(R.id.order_search_tv).performClick();
        SearchOrderActivity search = Robolectric.buildActivity(SearchOrderActivity.class, assertNext(SearchOrderActivity.class)).setup().get();
        ListView orders = search.findViewById(R.id.order_lv);
        await(() -> orders.getAdapter().getCount() == 2);
        // the totals of the orders found: 2 x 30 t at 113 with tax
        assertEquals("6780", ((TextView) search.findViewById(R.id.total_money_tv)).getText().toString());
        assertEquals("60", ((TextView) search.findViewById(R.id.total_weight_tv)).getText().toString());

        search.findViewById(R.id.title_right_tv).performClick();
        View filter = dialog(search, "SearchOrderDialog").getView();
        GridView states = filter.findViewById(R.id.order_state_gv);
        // The grid lists the states in OrderState.searchValues() order, so the index of WAIT_AUDIT
        // there is its position in the grid.
        int index = java.util.Arrays.asList(OrderState.searchValues()).indexOf(OrderState.WAIT_AUDIT);
        // performItemClick only passes the view to the item listener, so a view freshly made by
        // the adapter is enough.
        states.performItemClick(states.getAdapter().getView(index, null, states), index, index);
        filter.findViewById(R.id.confirm_tv).performClick();

        await(() -> orders.getAdapter().getCount() == 1);
        // The single row left is the order waiting for audit, matched by id.
        assertEquals(audit.getIntValue("id"), ((OrderInList) orders.getAdapter().getItem(0)).getOrderId());
    }

    @Test
    public void opensTheDetailOfAnOrder() throws Exception {
        // A single order waiting for shipment is the one row in the default tab's list.
        JSONObject order = data.add(user, OrderData.WAIT_SHIPMENT);
        OrderFragment tab = orderTab();
        await(() -> list(tab).getAdapter().getCount() == 1);

        // Tapping row 0 must launch the detail screen with that order's id in the "id" extra.
        list(tab).performItemClick(list(tab).getAdapter().getView(0, null, list(tab)), 0, 0);
        Intent next = assertNext(OrderDetailActivity.class);
        assertEquals(order.getIntValue("id"), next.getIntExtra("id", -1));

        OrderDetailActivity detail = detail(order);
        assertEquals(order.getString("no"), ((TextView) detail.findViewById(R.id.order_no_tv)).getText().toString());
        assertEquals("待装货", ((TextView) detail.findViewById(R.id.status_tv)).getText().toString());
        // the driver's rating of 4.5: four full stars and a half one
        android.widget.ImageView fourth = detail.findViewById(R.id.driver_star4_iv), fifth = detail.findViewById(R.id.driver_star5_iv);
        // getCreatedFromResId tells which mipmap resource each star's drawable was made from.
        assertEquals(R.mipmap.icon_star_full, shadowOf(fourth.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.icon_star_half, shadowOf(fifth.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void auditsAnOrderAdmitRefuseAndBatch() throws Exception {
        // The order waiting for audit is loaded first so its amounts can be checked before any fee
        // is added.
        JSONObject admitted = data.add(user, OrderData.WAIT_AUDIT);
        OrderDetailActivity detail = detail(admitted);
        // 30 t at 100: the freight paid before other fees, and what is to be paid
        assertEquals("3000元", ((TextView) detail.findViewById(R.id.actual_price_have_change_tv)).getText().toString());
        assertEquals("3000.00元", ((TextView) detail.findViewById(R.id.actual_price_tv)).getText().toString());
        click(detail, R.id.incidental_money_tax_ll);
        // The fee screen built from the launched intent stands between the detail and its result.
        IncidentalOptionActivity fees = Robolectric.buildActivity(IncidentalOptionActivity.class, assertNext(IncidentalOptionActivity.class)).setup().get();
        type(fees.getWindow().getDecorView(), R.id.incidental_money_et, "56.5");
        fees.findViewById(R.id.confirm_bt).performClick();
        // Confirming finishes the fee screen right away, without a server call, which is why no
        // await is needed.
        assertTrue(fees.isFinishing());
        // The two screens are built separately, so the fee screen's result is handed to the detail
        // by hand through receiveResult, as onActivityResult would deliver it.
        shadowOf(detail).receiveResult(fees.getIntent(), shadowOf(fees).getResultCode(), shadowOf(fees).getResultIntent());
        click(detail, R.id.audit_admit_tv);
        confirmPrompt(detail);
        awaitToast("审核成功");
        // The status is read from the stored order, which the server changed when it answered the
        // audit.
        assertEquals(OrderData.WAIT_PAY, admitted.getIntValue("status"));
        // due as the detail reckoned it: 3000 less 56.5 cut to units, 2943; taxed 3390 less 56.5 and the cut 0.5
        assertEquals("2943.00元", ((TextView) detail(admitted).findViewById(R.id.actual_price_tv)).getText().toString());
        // The taxed amount the server kept is checked as a string with two decimals.
        assertEquals("3333.00", admitted.getString("realMoneyTax"));

        // A second order goes the refuse route: the detail's button only launches the refuse
        // screen, which is then built directly for that id.
        JSONObject refused = data.add(user, OrderData.WAIT_AUDIT);
        click(detail(refused), R.id.audit_refuse_tv);
        assertEquals(refused.getIntValue("id"), assertNext(AuditRefuseActivity.class).getIntExtra("id", -1));
        AuditRefuseActivity refuse = start(AuditRefuseActivity.class, refused.getIntValue("id"));
        refuse.findViewById(R.id.confirm_bt).performClick();
        // Confirming with an empty reason only raises a prompt toast and sends nothing.
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());
        // Runs the queued main-thread tasks so the first click has settled before the reason is
        // typed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        type(refuse.getWindow().getDecorView(), R.id.content_et, "磅单不清晰");
        refuse.findViewById(R.id.confirm_bt).performClick();
        await(refuse::isFinishing);
        assertEquals(OrderData.AUDIT_FAILED, OrderData.state(refused));
        assertEquals("磅单不清晰", refused.getString("reason"));
        // A reason typed in by hand is stored with reasonType 0.
        assertEquals(0, refused.getIntValue("reasonType"));

        // Two more orders waiting for audit are approved together from the list.
        JSONObject first = data.add(user, OrderData.WAIT_AUDIT), second = data.add(user, OrderData.WAIT_AUDIT);
        OrderFragment tab = orderTab();
        selectTab(tab, OrderState.WAIT_AUDIT);
        await(() -> list(tab).getAdapter().getCount() == 2);
        // Tapping the select-all layout selects every listed order, and waitPay_count_tv shows how
        // many are selected.
        tab.getView().findViewById(R.id.settlement_check_layout).performClick();
        await(() -> "2".equals(((TextView) tab.getView().findViewById(R.id.waitPay_count_tv)).getText().toString()));
        // One settlement tap audits every selected order, so both stored orders move to waiting
        // for payment.
        tab.getView().findViewById(R.id.settlement_tv).performClick();
        awaitToast("审核成功");
        assertEquals(OrderData.WAIT_PAY, first.getIntValue("status"));
        assertEquals(OrderData.WAIT_PAY, second.getIntValue("status"));
    }

    /**
     * Taps each digit on the number pad grid.
     */
    private static void pin(View root, String digits) {
        GridView keys = root.findViewById(R.id.gv_keyboard);
        for (char c : digits.toCharArray()) {
            // Digits 1 to 9 sit at positions 0 to 8 and 0 sits at position 10; for example '1'
            // gives 0, '6' gives 5 and '0' gives 10.
            int position = c == '0' ? 10 : c - '1';
            keys.performItemClick(keys.getAdapter().getView(position, null, keys), position, position);
        }
    }

    @Test
    public void setsThePaymentPasswordThenPaysUnpaidUntilTheBankConfirms() throws Exception {
        // One unpaid order is selected and paid before this user has a payment password.
        JSONObject order = data.add(user, OrderData.WAIT_PAY);
        OrderFragment tab = orderTab();
        selectTab(tab, OrderState.WAIT_PAY);
        await(() -> list(tab).getAdapter().getCount() == 1);
        tab.getView().findViewById(R.id.settlement_check_layout).performClick();
        await(() -> "1".equals(((TextView) tab.getView().findViewById(R.id.waitPay_count_tv)).getText().toString()));
        tab.getView().findViewById(R.id.settlement_tv).performClick();
        // With no payment password the settlement tap shows a toast and opens the password screen
        // in set mode.
        assertEquals("您还没有设置支付密码", ShadowToast.getTextOfLatestToast());
        assertEquals(PaymentPasswordActivity.MODE_SET, assertNext(PaymentPasswordActivity.class).getIntExtra("mode", 0));

        Intent set = new Intent(RuntimeEnvironment.getApplication(), PaymentPasswordActivity.class);
        set.putExtra("mode", PaymentPasswordActivity.MODE_SET);
        PaymentPasswordActivity password = Robolectric.buildActivity(PaymentPasswordActivity.class, set).setup().get();
        View screen = password.getWindow().getDecorView();
        // The first two entries differ, so the screen shows a toast and asks for the password
        // again; the next two match.
        pin(screen, "123456");
        pin(screen, "654321");
        assertEquals("两次输入的密码不一致，请重新设置", ShadowToast.getTextOfLatestToast());
        pin(screen, "123456");
        pin(screen, "123456");
        await(password::isFinishing);
        // The password the server stored for this user's id must be the one entered twice.
        assertEquals("123456", data.payPasswords.get(user.id));

        // The array lets the pay lambda hand the dialog's view back to the test.
        View[] dialog = new View[1];
        // Each payment attempt flushes the looper, taps settlement again with the selection still
        // in place and picks up the new password dialog.
        Runnable pay = () -> {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            tab.getView().findViewById(R.id.settlement_tv).performClick();
            dialog[0] = dialog(tab.getActivity(), "WithDrawPassDialog").getView();
        };
        pay.run();
        // A wrong password is refused with a toast.
        pin(dialog[0], "111111");
        awaitToast("支付密码错误");
        pay.run();
        pin(dialog[0], "123456");
        // With the right password, the payment is reported as not finished while the server's
        // paymentsConfirmed flag is false, and the order stays unpaid.
        awaitToast("支付未完成，请稍后再试");
        assertEquals(OrderData.WAIT_PAY, order.getIntValue("status"));

        // Setting the flag makes the server confirm the next payment, so the order moves on to
        // waiting for evaluation.
        data.paymentsConfirmed = true;
        pay.run();
        pin(dialog[0], "123456");
        awaitToast("支付成功");
        assertEquals(OrderData.WAIT_EVALUATION, order.getIntValue("status"));
    }

    @Test
    public void cancelsAnOrderPastItsLoadingTime() {
        JSONObject order = data.add(user, OrderData.WAIT_SHIPMENT);
        // Set on the stored order before the detail loads, so the detail offers the cancel button
        // that the order's lateness allows.
        order.put("isOverHours", 1);
        OrderDetailActivity detail = detail(order);
        click(detail, R.id.originate_cancel_tv);
        confirmPrompt(detail);
        awaitToast("取消成功");
        assertEquals(OrderData.CANCELLED, order.getIntValue("status"));
    }

    @Test
    public void answersTheDriversCancelRequest() {
        JSONObject order = data.add(user, OrderData.WAIT_ADMIT_CANCEL);
        // The order waits for the consignor to admit a cancel that the driver asked for; the
        // earlier state and the driver's reason come with it.
        order.put("statusBeforeCancel", OrderData.WAIT_SHIPMENT);
        order.put("cancelReason", "车辆故障");
        click(detail(order), R.id.admit_cancel_tv);
        Intent next = assertNext(AdmitCancelActivity.class);
        AdmitCancelActivity answer = Robolectric.buildActivity(AdmitCancelActivity.class, next).setup().get();
        // The answer screen shows the driver's reason as the server returned it.
        await(() -> "车辆故障".equals(((TextView) answer.findViewById(R.id.content_tv)).getText().toString()));
        answer.findViewById(R.id.confirm_bt).performClick();
        await(answer::isFinishing);
        assertEquals(OrderData.CANCELLED, order.getIntValue("status"));
    }

    @Test
    public void showsTheDriversTrack() {
        // The order is in transport with an empty track, so the path screen opened first shows a
        // no-track toast.
        JSONObject order = data.add(user, OrderData.TRANSPORTING);
        start(AMapPathActivity.class, order.getIntValue("id"));
        awaitToast("还没有轨迹数据");
        // Three points are added to the stored track: longitudes 112.5, 113.5 and 114.5 at
        // latitude 37.8, with times an hour apart.
        for (int i = 0; i < 3; i++) {
            JSONObject point = new JSONObject();
            point.put("mapX", String.valueOf(112.5 + i));
            point.put("mapY", "37.8");
            point.put("createTime", "2024-05-01 1" + i + ":00:00");
            order.getJSONArray("track").add(point);
        }
        click(detail(order), R.id.driver_path_ll);
        // The detail launches the path screen asynchronously; peek waits without removing the
        // intent, so assertNext still finds it.
        await(() -> shadowOf((App) RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = assertNext(AMapPathActivity.class);
        AMapPathActivity path = Robolectric.buildActivity(AMapPathActivity.class, next).setup().get();
        com.amap.api.maps.MapView map = path.findViewById(R.id.m_map_view);
        // One marker per track point is placed on the AMap map.
        await(() -> map.getMap().getMapScreenMarkers().size() == 3);

        // the user moves the map while the track is still on its way (the stand-in answers once let go)
        AMapPathActivity moved;
        // While the store's lock is held the server cannot answer, so the screen is built and its
        // camera moved to the middle point at zoom 5 before any track arrives.
        synchronized (server.store) {
            moved = Robolectric.buildActivity(AMapPathActivity.class, next).setup().get();
            ((com.amap.api.maps.MapView) moved.findViewById(R.id.m_map_view)).getMap().moveCamera(
                    com.amap.api.maps.CameraUpdateFactory.newLatLngZoom(new com.amap.api.maps.model.LatLng(37.8, 113.5), 5));
        }
        com.amap.api.maps.AMap movedMap = ((com.amap.api.maps.MapView) moved.findViewById(R.id.m_map_view)).getMap();
        // Moving the camera first must not lose any points: all three markers still appear.
        await(() -> movedMap.getMapScreenMarkers().size() == 3);
    }

    /** Takes a photo on the stand-in camera: the photo the camera screen hands back. */
    private static void takePhoto(Activity screen, int gridId) throws Exception {
        // The last cell of the photo grid is the add-photo cell.
        GridView grid = screen.findViewById(gridId);
        View add = grid.getAdapter().getView(grid.getAdapter().getCount() - 1, null, grid);
        add.findViewById(R.id.content_rl).performClick();
        assertNext(com.pelmeria.camera.CameraActivity.class);
        // A 4x4 bitmap is saved as a JPEG to a temp file so there is a real image file at the path
        // handed over.
        java.io.File photo = java.io.File.createTempFile("pound", ".jpg");
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, new java.io.FileOutputStream(photo));
        // The camera screen's static listener is read by reflection and called with the file path,
        // as the camera would do after a shot.
        Field listener = com.pelmeria.camera.CameraActivity.class.getDeclaredField("sOnCameraTakeOverListener");
        listener.setAccessible(true);
        ((com.pelmeria.camera.OnCameraTakeOverListener) listener.get(null)).onOver(photo.getPath());
    }

    @Test
    public void uploadsPoundBillsAndSettlesTheFreight() throws Exception {
        JSONObject order = data.add(user, OrderData.WAIT_SETTLEMENT);
        // Four pound bills are seeded; the values the screen shows, 29.8 and 29.6, come from the
        // two calls whose first number is 1.
        data.bill(order, 0, 0, 30, null);
        data.bill(order, 0, 1, 29.5, null);
        data.bill(order, 1, 0, 29.8, null);
        data.bill(order, 1, 1, 29.6, null);
        click(detail(order), R.id.upload_bill_tv);
        UploadBillActivity upload = Robolectric.buildActivity(UploadBillActivity.class, assertNext(UploadBillActivity.class)).setup().get();
        View screen = upload.getWindow().getDecorView();
        // the order has loaded once the screen shows its bills' freight (29.6 t x 100, the 0.2 t lost
        // within the allowance: 2960, with 13% tax 3344.80); reckoning before that fails or is overwritten
        await(() -> "3344.80元".equals(((TextView) upload.findViewById(R.id.actual_price_tax_tv)).getText().toString()));
        // the receiver's own bills are shown, not the driver's
        assertEquals("29.8", ((TextView) upload.findViewById(R.id.original_goods_num_et)).getText().toString());
        assertEquals("29.6", ((TextView) upload.findViewById(R.id.over_goods_num_et)).getText().toString());
        // Overwriting both weights and reckoning again gives the figures checked next.
        type(screen, R.id.original_goods_num_et, "30");
        type(screen, R.id.over_goods_num_et, "29.5");
        upload.findViewById(R.id.calculation_bt).performClick();
        // 29.5 t x 100, less the 0.3 t lost beyond the 0.2 t allowance at 500: 2800, with 13% tax 3164
        await(() -> "3164.00元".equals(((TextView) upload.findViewById(R.id.actual_price_tax_tv)).getText().toString()));
        // another fee within the truck's freight (30 t at 113) is taken into the reckoning
        type(screen, R.id.incidental_money_et, "50");
        upload.findViewById(R.id.calculation_bt).performClick();
        await(() -> "50元".equals(((TextView) upload.findViewById(R.id.incidental_money_tv)).getText().toString()));
        // the fee comes off the freight: 2750, with 13% tax 3107.50
        assertEquals("3107.50元", ((TextView) upload.findViewById(R.id.actual_price_tax_tv)).getText().toString());
        // The fee is cleared before submitting, so the amount kept is the one without it: 2800.00,
        // as asserted below.
        type(screen, R.id.incidental_money_et, "");

        // Both bill grids need a photo before the bills can be submitted.
        takePhoto(upload, R.id.original_goods_bill_gv);
        takePhoto(upload, R.id.over_goods_bill_gv);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        upload.findViewById(R.id.confirm_bt).performClick();
        await(upload::isFinishing);
        // Submitting sends the order back to waiting for audit, with the reckoned freight stored.
        assertEquals(OrderData.WAIT_AUDIT, order.getIntValue("status"));
        assertEquals("2800.00", order.getString("realMoney"));
    }

    @Test
    public void confirmsAndClosesAnAbnormalOrder() {
        // An order in transport is flagged abnormal with exceptionStatus 0 and a report without
        // photos.
        JSONObject order = data.add(user, OrderData.TRANSPORTING);
        order.put("isException", 1);
        order.put("exceptionStatus", 0);
        JSONObject report = new JSONObject();
        report.put("content", "车辆抛锚");
        report.put("createTime", "2024-05-01 10:00:00");
        report.put("photo", new com.alibaba.fastjson.JSONArray());
        order.put("exceptionReport", report);
        click(detail(order), R.id.abnormal_info_ll);
        AbnormalInfoActivity info = Robolectric.buildActivity(AbnormalInfoActivity.class, assertNext(AbnormalInfoActivity.class)).setup().get();
        click(info, R.id.confirm_abnormal_bt);
        await(info::isFinishing);
        // Confirming the report sets exceptionStatus to 1.
        assertEquals(1, order.getIntValue("exceptionStatus"));

        // With status 2 and a close report whose confirm flag is false, a fresh info screen offers
        // the close button.
        order.put("exceptionStatus", 2);
        order.put("exceptionCloseReport", report.clone());
        order.getJSONObject("exceptionCloseReport").put("confirm", false);
        AbnormalInfoActivity close = start(AbnormalInfoActivity.class, order.getIntValue("id"));
        click(close, R.id.close_abnormal_bt);
        await(close::isFinishing);
        // Closing clears the order's abnormal flag.
        assertEquals(0, order.getIntValue("isException"));
    }

    @Test
    public void evaluatesTheDriver() {
        // An order waiting for evaluation gets a rating of 4 with a comment.
        JSONObject order = data.add(user, OrderData.WAIT_EVALUATION);
        click(detail(order), R.id.evaluation_tv);
        EvaluationActivity evaluation = Robolectric.buildActivity(EvaluationActivity.class, assertNext(EvaluationActivity.class)).setup().get();
        ((android.widget.RatingBar) evaluation.findViewById(R.id.score_rb)).setRating(4);
        type(evaluation.getWindow().getDecorView(), R.id.content_et, "准时送达");
        evaluation.findViewById(R.id.confirm_bt).performClick();
        await(evaluation::isFinishing);
        assertEquals(OrderData.COMPLETED, order.getIntValue("status"));
        // The first stored review carries the rating as its level.
        assertEquals(4, data.reviews.get(0).getIntValue("level"));
    }

    @Test
    public void complainsAboutAnOrder() {
        // The complaint screen opens from the detail title's right button of an order in
        // transport.
        JSONObject order = data.add(user, OrderData.TRANSPORTING);
        OrderDetailActivity detail = detail(order);
        detail.findViewById(R.id.title_right_tv).performClick();
        ComplainActivity complain = Robolectric.buildActivity(ComplainActivity.class, assertNext(ComplainActivity.class)).setup().get();
        type(complain.getWindow().getDecorView(), R.id.content_et, "司机绕路");
        complain.findViewById(R.id.confirm_bt).performClick();
        await(complain::isFinishing);
        assertEquals("司机绕路", data.complaints.get(0).getString("content"));
    }

    @Test
    public void deletesACancelledOrder() throws Exception {
        // details earlier tests left open stay registered and would reload too
        ((java.util.List<?>) org.robolectric.util.ReflectionHelpers.getStaticField(OrderOperate.class, "listeners")).clear();
        // The cancelled order's detail offers delete; after confirming, the detail finishes and
        // the stored order is flagged deleted.
        JSONObject order = data.add(user, OrderData.CANCELLED);
        OrderDetailActivity detail = detail(order);
        click(detail, R.id.delete_order_tv);
        confirmPrompt(detail);
        await(detail::isFinishing);
        assertTrue(order.getBooleanValue("deleted"));
        // a reload of the deleted order would answer 运单不存在 over the toast
        Thread.sleep(300);
        awaitToast("删除成功");
    }

    @Test
    public void changesTheGoodsPriceAndThePermissibleLoss() {
        JSONObject order = data.add(user, OrderData.WAIT_SETTLEMENT);
        OrderDetailActivity detail = detail(order);
        click(detail, R.id.goods_price_ll);
        GoodsPriceUpdateActivity price = Robolectric.buildActivity(GoodsPriceUpdateActivity.class, assertNext(GoodsPriceUpdateActivity.class)).setup().get();
        type(price.getWindow().getDecorView(), R.id.goods_price_et, "120");
        price.findViewById(R.id.confirm_bt).performClick();
        await(price::isFinishing);
        assertEquals("120", order.getString("goodsPrice"));

        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(detail, R.id.permissible_loss_ll);
        PermissibleLossActivity loss = Robolectric.buildActivity(PermissibleLossActivity.class, assertNext(PermissibleLossActivity.class)).setup().get();
        type(loss.getWindow().getDecorView(), R.id.permissible_loss_et, "0.5");
        loss.findViewById(R.id.confirm_bt).performClick();
        await(loss::isFinishing);
        assertEquals("0.5", order.getString("loseWeigh"));

        // a loss of 0.3 % is shown as a percent and kept as the fraction 0.003
        order.put("loseWeighType", 2);
        Intent percent = new Intent(RuntimeEnvironment.getApplication(), PermissibleLossActivity.class);
        // The extras open the screen in edit mode for the order id, with the loss type and the
        // current value.
        percent.putExtra("mode", true);
        percent.putExtra("id", order.getIntValue("id"));
        percent.putExtra("type", 2);
        percent.putExtra("value", "0.003");
        PermissibleLossActivity relative = Robolectric.buildActivity(PermissibleLossActivity.class, percent).setup().get();
        // The fraction 0.003 is shown times 100, with three decimals.
        assertEquals("0.300", ((TextView) relative.findViewById(R.id.permissible_loss_et)).getText().toString());
        relative.findViewById(R.id.confirm_bt).performClick();
        await(relative::isFinishing);
        assertEquals("0.003", order.getString("loseWeigh"));
    }

    /**
     * Depth first, returning the root itself if it is an AdapterView, otherwise the first one
     * found among its children, or null if there is none.
     */
    private static android.widget.AdapterView<?> firstList(View root) {
        if (root instanceof android.widget.AdapterView) return (android.widget.AdapterView<?>) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.widget.AdapterView<?> found = firstList(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void opensOrderStatisticsAndTheOrdersBehindARow() throws Exception {
        // One unpaid and one completed order are seeded, with a company name and a balance of 500
        // for this user in the mine store.
        data.add(user, OrderData.WAIT_PAY);
        data.add(user, OrderData.COMPLETED);
        server.store.mine.certifications.put(user.id, JSONObject.parseObject("{companyName:'示例物流'}"));
        server.store.mine.balances.put(user.id, new java.math.BigDecimal("500"));
        OrderFragment tab = orderTab();
        // The title's left button opens the statistics screen.
        tab.getView().findViewById(R.id.title_left_tv).performClick();
        StatisticsActivity statistics = Robolectric.buildActivity(StatisticsActivity.class, assertNext(StatisticsActivity.class)).setup().get();
        ListView groups = statistics.findViewById(R.id.group_lv);
        await(() -> groups.getAdapter().getCount() == 1);
        // Both orders are counted in one group; the receiver money of 6780.00 is the two orders'
        // taxed freight together, and the balance is shown with two decimals.
        assertEquals("2", ((TextView) statistics.findViewById(R.id.order_total_tv)).getText().toString());
        assertEquals("示例物流", ((TextView) statistics.findViewById(R.id.company_name_tv)).getText().toString());
        assertEquals("6780.00", ((TextView) statistics.findViewById(R.id.receiver_money_tv)).getText().toString());
        assertEquals("500.00", ((TextView) statistics.findViewById(R.id.user_balance_tv)).getText().toString());

        ListView lines = groups.getAdapter().getView(0, null, groups).findViewById(R.id.line_lv);
        // The row's table view has no id for its inner list, so firstList finds the first
        // AdapterView inside it.
        android.widget.AdapterView<?> table = firstList(lines.getAdapter().getView(0, null, lines).findViewById(R.id.data_dtv));
        // Tapping the table's first cell opens the list of orders behind that row, which shows
        // both orders.
        table.performItemClick(table.getAdapter().getView(0, null, table), 0, 0);
        StatisticsOrderListActivity orders = Robolectric.buildActivity(StatisticsOrderListActivity.class, assertNext(StatisticsOrderListActivity.class)).setup().get();
        ListView list = orders.findViewById(R.id.order_lv);
        await(() -> list.getAdapter().getCount() == 2);
    }
}
