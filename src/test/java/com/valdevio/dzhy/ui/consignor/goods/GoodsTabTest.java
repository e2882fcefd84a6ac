/*
 * Exercises the consignor's goods tab of MainActivity, and the screens reached from it, under
 * Robolectric. The server's GoodsData and OrderData hold the backend state that the assertions
 * read. consignorWithAShipperCompany logs in a consignor whose profile answer is overridden to
 * include a shipper company. It also seeds two addresses, an account and a receiver, which the
 * editor's pickers then list. The helpers turn the asynchronous UI into sequential steps: click
 * and clickRow idle the main looper, dialog and started wait for a tagged fragment or a started
 * Intent, and returns feeds a finished screen's result back to its caller. The publish tests chain
 * openEditor, fillGoodsForm and release, then check the stored goods row.
 */
package com.valdevio.dzhy.ui.consignor.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.MapView;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayoutDirection;
import com.umeng.socialize.ShareAction;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.App;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.ui.consignor.MainActivity;
import com.valdevio.dzhy.ui.consignor.goods.activity.AMapRangeActivity;
import com.valdevio.dzhy.ui.consignor.goods.activity.ChooseDriverActivity;
import com.valdevio.dzhy.ui.consignor.goods.activity.ChooseGoodsReceiverActivity;
import com.valdevio.dzhy.ui.consignor.goods.activity.DriverDetailActivity;
import com.valdevio.dzhy.ui.consignor.goods.activity.GoodsDetailActivity;
import com.valdevio.dzhy.ui.consignor.goods.activity.GoodsEditActivity;
import com.valdevio.dzhy.ui.consignor.goods.activity.GoodsOrderListActivity;
import com.valdevio.dzhy.ui.consignor.goods.activity.GoodsReleaseActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.AddressActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.FriendGroupsActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.GoodsTemplateActivity;
import com.valdevio.dzhy.ui.consignor.order.activity.OrderDetailActivity;

import freightapp.StandInTest;
import freightapp.standin.GoodsData;
import freightapp.standin.OrderData;
import freightapp.standin.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * The goods tab (MainActivity tab 0) and the screens reached from it, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsTabTest extends StandInTest {
    private Store.User user;
    private GoodsData data;
    private JSONObject load, unload;

    @Before
    public void consignorWithAShipperCompany() {
        data = server.store.goods;
        user = server.store.addUser("13900000101", "abc123");
        // Role 0 and auditStatus 1 mark an audited consignor on the server.
        user.role = 0;
        user.auditStatus = 1;
        // the stand-in's profile has no shipper company yet: answer it with this user as the administrator (role 0)
        server.on("/personal/userInfo", call -> JSON.parseObject("{id:" + call.user().id
                + ",phone:'13900000101',type:0,status:1,userShipperResult:{roleType:0}}"));
        // The login is followed by a refresh, and the test waits for it so that User.INSTANCE
        // holds the overridden profile before any screen opens.
        User.INSTANCE.login(server.store.newSession(user));
        boolean[] loaded = {false};
        User.INSTANCE.refresh(response -> loaded[0] = true, null, false);
        await(() -> loaded[0]);
        // The order matters: load is row 0 and unload is row 1 of the address list, the two
        // positions fillGoodsForm picks.
        load = add(data.addresses, "{contacts:'张三',phone:'13800000001',areaAddress:'北京市东城区',address:'一号',"
                + "fullAddress:'北京市东城区一号',abbreviationAddress:'一号仓',mapX:'116.4',mapY:'39.9'}");
        unload = add(data.addresses, "{contacts:'李四',phone:'13800000002',areaAddress:'天津市和平区',address:'二号',"
                + "fullAddress:'天津市和平区二号',abbreviationAddress:'二号场',mapX:'117.2',mapY:'39.1'}");
        // A single account, so the editor's account spinner ends with exactly one entry, which
        // openEditor waits for. The tax of 0.09 matches the stored tax price of 109 for a price of
        // 100.
        add(data.accounts, "{companyBankcardId:7,accountName:'对公账户',isCurrentAccount:1,tax:'0.09'}");
        // The receiver's userId 88 matches receiveUserId in the goods defaults.
        add(data.receivers, "{userId:88,username:'王五'}");
    }

    private JSONObject add(List<JSONObject> rows, String json) {
        // Returns the row kept in the store, so tests can hold it and later read the values the
        // server has changed.
        return data.add(rows, user, JSON.parseObject(json));
    }

    /** A goods source as the backend keeps it, with what the editor needs; json overrides the defaults. */
    private JSONObject goods(String json) {
        // The defaults describe a published source with 3 cars and 3 remaining; the list shows
        // such a row under its published state.
        JSONObject row = JSON.parseObject("{status:1,isPublish:1,isAuto:1,goodsNo:'HY1',createTime:'2024-05-01 08:00:00',"
                + "goodsLoadTime:1714521600000,goodsSourceType:1,goodsTypeId:1,goodsTypeDetailId:1,goodsType:'煤炭',"
                + "goodsTypeDetail:'原煤',goodsDetailType:'原煤',goodsWeightUnit:'吨',goodsWeight:'30',clearingForm:1,"
                + "isInvoice:1,goodsPrice:100,goodsPriceTax:109,loseWeigh:'0.5',goodsRealPrice:500,receiveUserId:88,"
                + "receiveUserName:'王五',carContainerId:1,carContainer:'不限',carLengthId:1,carLength:'不限',"
                + "goodsNumType:0,goodsNum:3,goodsBalance:3,loadArea:'北京市东城区',loadAddress:'北京市东城区一号',"
                + "unLoadArea:'天津市和平区',unloadAddress:'天津市和平区二号'}");
        // Links the source to the seeded addresses, so the editor can find them when it loads the
        // source.
        row.put("loadAddressId", load.get("id"));
        row.put("unloadAddressId", unload.get("id"));
        // Applied after the defaults, so json replaces only the keys it names; for example,
        // "{status:0,goodsNo:'HY2'}" changes those two keys and keeps the rest.
        row.putAll(JSON.parseObject(json));
        return data.add(data.goods, user, row);
    }

    private static MainActivity goodsTab() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static ListView list(Activity activity) {
        return list(activity, R.id.goods_lv);
    }

    private static ListView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static void awaitRows(ListView list, int count) {
        // Waits for an exact count, not a minimum, so a list that is still loading more rows does
        // not pass early.
        await(() -> list.getAdapter().getCount() == count);
    }

    /** The row view the list's adapter builds for position (its buttons carry the row's actions). */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static void click(View view) {
        // Idling the main looper after the click runs the work it posted, such as dialogs, toasts
        // and started screens, before the next step.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    private static void clickRow(AdapterView<?> list, int position) {
        // A null view is enough here; the position doubles as the row id.
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void awaitToast(String text) {
        // Only the latest toast is compared, so a later toast hides an earlier one that was never
        // awaited.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static DialogFragment dialog(Activity activity, String tag) {
        // Waits for the fragment to be added, then runs pending transactions so its view exists
        // before the caller reads it.
        await(() -> activity.getFragmentManager().findFragmentByTag(tag) != null);
        activity.getFragmentManager().executePendingTransactions();
        return (DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
    }

    private static void answer(Activity activity, boolean yes) {
        // Picks yes or no in the PromptYNDialog; the follow-up transactions let the dismissal
        // finish.
        click(dialog(activity, "PromptYNDialog").getView().findViewById(yes ? R.id.yes_bt : R.id.no_bt));
        activity.getFragmentManager().executePendingTransactions();
    }

    /** Picks the item at position in the type chooser the activity shows (second grid for the second level). */
    private static void choose(Activity activity, int grid, int position) {
        DialogFragment chooser = dialog(activity, "ChooseTypeDialog");
        AdapterView<?> view = chooser.getView().findViewById(grid);
        // The choices load asynchronously, so this waits until the grid has more than position
        // items before clicking.
        await(() -> view.getAdapter().getCount() > position);
        clickRow(view, position);
        activity.getFragmentManager().executePendingTransactions();
    }

    /** The screen the app starts next (waiting for it), built from its Intent. */
    private static <T extends Activity> T opened(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    private static Intent started(Class<?> type) {
        ShadowApplication app = shadowOf((App) RuntimeEnvironment.getApplication());
        // getNextStartedActivity removes the Intent, and the class check fails if some other
        // screen was started first.
        await(() -> app.peekNextStartedActivity() != null);
        Intent next = app.getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Waits for screen to close and hands its result to the activity that started it. */
    private static void returns(Activity screen, Activity to) {
        // Waits for the screen to close, because the result is read from it only afterwards.
        await(screen::isFinishing);
        // The closed screen's own Intent stands in as the request Intent in the result.
        shadowOf(to).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the editor of a new goods source: addresses, types, weight, price, loss, receiver. */
    private void fillGoodsForm(GoodsEditActivity edit) {
        // Positions 0 and 1 are the load and unload addresses seeded in the setup.
        pick(edit, R.id.starting_point_rl, AddressActivity.class, R.id.address_lv, 0);
        pick(edit, R.id.terminal_point_rl, AddressActivity.class, R.id.address_lv, 1);

        click(edit, R.id.goods_source_type_ll);
        choose(edit, R.id.type_gv, 0);
        click(edit, R.id.goods_type_ll);
        choose(edit, R.id.type_gv, 0);
        // The second level's position 1 is the type detail that the publish test later finds
        // stored.
        choose(edit, R.id.type_gv2, 1);
        click(edit, R.id.goods_unit_ll);
        choose(edit, R.id.type_gv, 0);
        type(edit, R.id.goods_weight_et, "30");
        // A price of 100 is stored as goodsPrice; the stored goodsPriceTax of 109 equals 100 × (1
        // + 0.09).
        type(edit, R.id.goods_price1_et, "100");
        type(edit, R.id.permissible_loss_et, "0.5");
        type(edit, R.id.goods_real_price_et, "500");
        pick(edit, R.id.goods_receiver_ll, ChooseGoodsReceiverActivity.class, R.id.receiver_lv, 0);
    }

    /** Opens a picker screen by clicking opener, taps the row at position of its list and hands the pick back. */
    private static void pick(Activity from, int opener, Class<? extends Activity> picker, int listId, int position) {
        click(from, opener);
        Activity screen = opened(picker);
        // The picker's rows load asynchronously; this waits until the row at position exists.
        await(() -> list(screen, listId).getAdapter().getCount() > position);
        clickRow(list(screen, listId), position);
        returns(screen, from);
    }

    /** From the editor's confirm through the release step, which publishes 2 cars. */
    private static GoodsReleaseActivity release(GoodsEditActivity edit) {
        click(edit, R.id.confirm_bt);
        GoodsReleaseActivity release = opened(GoodsReleaseActivity.class);
        // Two cars, which the publish test finds stored as goodsNum 2.
        type(release, R.id.goods_num_et, "2");
        click(release, R.id.confirm_bt);
        // Waits on the success toast instead of a screen change; the caller still has to answer
        // the prompt that follows.
        awaitToast("发布成功");
        return release;
    }

    private GoodsEditActivity openEditor(MainActivity main) {
        click(main, R.id.release_goods_tv);
        GoodsEditActivity edit = opened(GoodsEditActivity.class);
        // the editor is ready once the account spinner is filled (the last of its loading requests)
        await(() -> ((Spinner) edit.findViewById(R.id.release_account_sp)).getAdapter().getCount() == 1);
        return edit;
    }

    @Test
    public void listsMyGoodsByStateAndRefreshes() {
        // One published and one closed source; the default filter shows only the published one.
        goods("{}");
        goods("{isPublish:0,goodsNo:'HY2',loadArea:'河北省石家庄市'}");
        MainActivity main = goodsTab();
        ListView list = list(main);
        awaitRows(list, 1);
        assertEquals("抢单中", ((TextView) row(list, 0).findViewById(R.id.status_tv)).getText().toString());

        // awaitAnswer wraps the filter change and waits for the server's answer to the list
        // request.
        awaitAnswer("/goods/findShipperGoodsList", () -> ((RadioButton) main.findViewById(R.id.closed_rb)).setChecked(true));
        awaitRows(list, 1);
        assertEquals("已关闭", ((TextView) row(list, 0).findViewById(R.id.status_tv)).getText().toString());

        goods("{isPublish:0,goodsNo:'HY3'}");
        // The refresh layout's listener is read by reflection and called directly, standing in for
        // a pull gesture.
        SwipyRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(main.findViewById(R.id.refresh_srl), "mListener");
        refresh.onRefresh(SwipyRefreshLayoutDirection.TOP);
        // The newly added closed source now appears, giving two rows.
        awaitRows(list, 2);
    }

    @Test
    public void publishAGoodsSourceWithItsRange() {
        MainActivity main = goodsTab();
        GoodsEditActivity edit = openEditor(main);

        // Only the loss is filled in, so confirming stops at the first missing field, the load
        // address.
        type(edit, R.id.permissible_loss_et, "0.5");
        click(edit, R.id.confirm_bt);
        awaitToast("请选择装货地址");

        fillGoodsForm(edit);
        // Choosing a specified range opens the map screen where the range is set.
        click(edit, R.id.release_specified_rb);
        AMapRangeActivity range = opened(AMapRangeActivity.class);
        click(range, R.id.range_tv);
        // The third choice in the range list reads 100 km, and the map centres on the load
        // address's latitude of 39.9.
        choose(range, R.id.type_gv, 2);
        assertEquals("100公里", text(range, R.id.range_tv));
        assertEquals(39.9, ((MapView) range.findViewById(R.id.m_map_view)).getMap().getCameraPosition().target.latitude, 1e-9);
        click(range, R.id.title_right_tv);
        returns(range, edit);

        GoodsReleaseActivity release = release(edit);
        // Answering no to the prompt leaves the templates empty.
        answer(release, false);
        // Results are handed back from release to the editor and from the editor to the main tab,
        // in that order.
        returns(release, edit);
        returns(edit, main);

        JSONObject stored = data.goods.get(0);
        assertEquals("一号仓", stored.getString("loadAbbreviationAddress"));
        assertEquals("二号场", stored.getString("unloadAbbreviationAddress"));
        assertEquals("精煤", stored.getString("goodsTypeDetail"));
        assertEquals(100, stored.getDoubleValue("goodsPrice"), 1e-9);
        assertEquals(109, stored.getDoubleValue("goodsPriceTax"), 1e-9);
        // A specified range is stored with isAuto 0 and a goodsRange of 100.
        assertEquals(0, stored.getIntValue("isAuto"));
        assertEquals("100", stored.getString("goodsRange"));
        assertEquals(2, stored.getIntValue("goodsNum"));
        assertTrue(data.templates.isEmpty());
        // Back on the tab, the list reloads and shows the new source.
        awaitRows(list(main), 1);
    }

    @Test
    public void publishAWholeVehicleGoodsSourceAfterChoosingPercentLoss() {
        MainActivity main = goodsTab();
        GoodsEditActivity edit = openEditor(main);
        fillGoodsForm(edit);
        // Switches the loss to a percentage and clears the field before publishing.
        click(edit, R.id.permissible_loss_type_sb);
        type(edit, R.id.permissible_loss_et, "");
        click(edit, R.id.jiesuan_car);

        answer(release(edit), false);
        // Choosing settlement by car stores clearingForm as 2.
        assertEquals(2, data.goods.get(0).getIntValue("clearingForm"));
    }

    @Test
    public void saveAsTemplateThenPublishFromItToAFriendCircle() {
        JSONObject circle = add(data.groups, "{groupName:'长途车队'}");
        MainActivity main = goodsTab();
        GoodsEditActivity edit = openEditor(main);
        fillGoodsForm(edit);
        GoodsReleaseActivity release = release(edit);
        // Answering yes stores a template, which is what the second editor then loads.
        answer(release, true);
        awaitToast("保存成功");
        assertEquals(1, data.templates.size());
        returns(release, edit);
        returns(edit, main);

        GoodsEditActivity second = openEditor(main);
        // The editor's title button opens the template list.
        click(second, R.id.title_right_tv);
        GoodsTemplateActivity templates = opened(GoodsTemplateActivity.class);
        ListView templateList = list(templates, R.id.template_lv);
        await(() -> templateList.getAdapter().getCount() == 1);
        // Using the template fills the new editor; the address and price are then checked.
        click(row(templateList, 0).findViewById(R.id.use_it_ti));
        returns(templates, second);
        assertEquals("北京市东城区", text(second, R.id.starting_address_tv));
        assertEquals("100", text(second, R.id.goods_price1_et));

        // Publishing to a friend circle opens the group picker, where the seeded circle is ticked.
        click(second, R.id.release_friend_rb);
        FriendGroupsActivity circles = opened(FriendGroupsActivity.class);
        ListView circleList = list(circles, R.id.group_lv);
        await(() -> circleList.getAdapter().getCount() == 1);
        click(row(circleList, 0).findViewById(R.id.check_iv));
        click(circles, R.id.title_right_tv);
        returns(circles, second);

        answer(release(second), false);
        assertEquals(2, data.goods.size());
        // The second source stores the ticked circle's id and goodsPublishType 1.
        assertEquals(circle.getIntValue("id"), data.goods.get(1).getJSONArray("goodsRangeGroupIdList").getIntValue(0));
        assertEquals(1, data.goods.get(1).getIntValue("goodsPublishType"));
    }

    @Test
    public void editAGoodsSourcesRealPrice() {
        JSONObject stored = goods("{}");
        MainActivity main = goodsTab();
        awaitRows(list(main), 1);
        click(row(list(main), 0).findViewById(R.id.edit_goods_ti));
        GoodsEditActivity edit = opened(GoodsEditActivity.class);
        // When editing, the form is filled from the server, so the test waits for the real price
        // to appear.
        await(() -> !text(edit, R.id.goods_real_price_et).isEmpty());
        // The goods name cannot be changed on an existing source.
        assertFalse(edit.findViewById(R.id.goods_name_et).isEnabled());

        assertEquals("100", text(edit, R.id.goods_price1_et));
        type(edit, R.id.goods_real_price_et, "520");
        GoodsReleaseActivity release = release(edit);
        answer(release, false);
        // Editing updates the existing row; no second source is stored.
        assertEquals(1, data.goods.size());
        assertEquals(520, stored.getDoubleValue("goodsRealPrice"), 1e-9);
        // The remaining count goes from the default 3 to 2, matching the 2 cars entered in
        // release.
        assertEquals(2, stored.getIntValue("goodsBalance"));
    }

    @Test
    public void closeRepublishAndDeleteGoods() {
        JSONObject released = goods("{}");
        JSONObject paused = goods("{status:0,goodsNo:'HY2'}");
        MainActivity main = goodsTab();
        ListView list = list(main);
        awaitRows(list, 2);
        // newest first: the paused one can be re-published, the released one closed
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.continue_goods_ti).getVisibility());
        // Republishing the paused source in row 0 sets its status to 1.
        click(row(list, 0).findViewById(R.id.continue_goods_ti));
        awaitToast("发布成功");
        assertEquals(1, paused.getIntValue("status"));

        // Closing the released source in row 1 clears isPublish and removes it from the published
        // list.
        click(row(list, 1).findViewById(R.id.close_goods_ti));
        answer(main, true);
        awaitToast("关闭成功");
        assertEquals(0, released.getIntValue("isPublish"));
        awaitRows(list, 1);

        awaitAnswer("/goods/findShipperGoodsList", () -> ((RadioButton) main.findViewById(R.id.closed_rb)).setChecked(true));
        awaitRows(list, 1);
        // Closed rows hide the close action and offer delete instead.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.close_goods_ti).getVisibility());
        click(row(list, 0).findViewById(R.id.delete_goods_ti));
        answer(main, true);
        awaitToast("删除成功");
        // Deleting removes the closed source from the store, leaving the republished one.
        assertEquals(1, data.goods.size());
        awaitRows(list, 0);
    }

    @Test
    public void detailSharedAsAQrImage() {
        goods("{goodsName:'动力煤'}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = goodsTab();
        awaitRows(list(main), 1);
        clickRow(list(main), 0);
        GoodsDetailActivity detail = opened(GoodsDetailActivity.class);
        await(() -> "动力煤".equals(text(detail, R.id.goods_name_tv)));
        assertEquals("HY1", text(detail, R.id.goods_no_tv));
        assertNotNull(((ImageView) detail.findViewById(R.id.goods_info_qr)).getDrawable());

        // Clears ShareAction.last so the later assertion can only see the media from this share.
        ShareAction.last = null;
        click(detail, R.id.goods_share_btn);
        awaitToast("分享成功");
        assertNotNull(ShareAction.last.getMedia());
    }

    @Test
    public void ordersOfOneGoodsSource() {
        JSONObject stored = goods("{goodsBalance:1}");
        // Two orders belong to this source and one belongs to another id, so the row shows 2 cars
        // and the order list shows 2 rows.
        server.store.order.add(user, OrderData.TRANSPORTING).put("goodsId", stored.get("id"));
        JSONObject order = server.store.order.add(user, OrderData.WAIT_SHIPMENT);
        order.put("goodsId", stored.get("id"));
        server.store.order.add(user, OrderData.TRANSPORTING).put("goodsId", 999);
        MainActivity main = goodsTab();
        awaitRows(list(main), 1);
        View row = row(list(main), 0);
        assertEquals("2车", ((TextView) row.findViewById(R.id.deal_num_tv)).getText().toString());
        click(row.findViewById(R.id.deal_num_ll));
        GoodsOrderListActivity orders = opened(GoodsOrderListActivity.class);
        ListView orderList = list(orders, R.id.order_lv);
        await(() -> orderList.getAdapter().getCount() == 2);

        clickRow(orderList, 1);
        // Tapping the order list's second row opens the detail for the order added second.
        assertEquals(order.getIntValue("id"), started(OrderDetailActivity.class).getIntExtra("id", -1));
    }

    @Test
    public void confirmACarrierWhoApplied() {
        // isAuto 0 means carriers apply and must be confirmed; 2 cars remain.
        JSONObject stored = goods("{isAuto:0,goodsNum:2,goodsBalance:2}");
        List<JSONObject> applied = data.applicantsOf(stored.getIntValue("id"));
        applied.add(JSON.parseObject("{id:501,userName:'赵师傅',phone:'13700000001',photo:'',carNo:'京A12345',level:4}"));
        applied.add(JSON.parseObject("{id:502,userName:'钱师傅',phone:'13700000002',photo:'',carNo:'京B54321',level:3}"));
        MainActivity main = goodsTab();
        awaitRows(list(main), 1);
        click(row(list(main), 0).findViewById(R.id.confirm_driver_ti));
        ChooseDriverActivity drivers = opened(ChooseDriverActivity.class);
        ListView driverList = list(drivers, R.id.driver_lv);
        await(() -> driverList.getAdapter().getCount() == 2);

        // Tapping a row opens that applicant's detail; row 1 is the second applicant.
        clickRow(driverList, 1);
        DriverDetailActivity driver = opened(DriverDetailActivity.class);
        assertEquals("京B54321", text(driver, R.id.plate_number_tv));

        click(drivers, R.id.confirm_bt);
        // Confirming with nobody ticked is refused with a toast.
        assertEquals("请至少选择一个司机", ShadowToast.getTextOfLatestToast());
        // Ticks the first applicant (id 501) and confirms.
        click(row(driverList, 0).findViewById(R.id.check_iv));
        click(drivers, R.id.confirm_bt);
        awaitToast("确认成功");
        returns(drivers, main);

        // The confirmed applicant leaves the list, so only 502 remains, and the remaining cars
        // drop from 2 to 1.
        assertEquals(1, applied.size());
        assertEquals(502, applied.get(0).getIntValue("id"));
        assertEquals(1, stored.getIntValue("goodsBalance"));
        // The tab's row picks up the new count after the result is returned.
        await(() -> "1车".equals(((TextView) row(list(main), 0).findViewById(R.id.deal_num_tv)).getText().toString()));
    }
}
