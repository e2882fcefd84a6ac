/*
 * Drives the consignor's mine tab and every screen reachable from it through real clicks in
 * Robolectric, checking both what the screens show and what the test server's store holds
 * afterwards. Each test seeds `server.store` (mostly its `mine` data), refreshes the logged-in
 * `User.INSTANCE` so the app reads the seeded state, opens the tab, and follows launched intents
 * screen by screen. The small helpers form one chain: `opens` clicks and takes the next launched
 * intent, `start` builds that activity, and `list`, `dialog` and `awaitToast` wait for
 * asynchronous answers before a test asserts. Store records are held as live `JSONObject`
 * references, so later assertions on them see the changes the app's requests made.
 */
package com.valdevio.dzhy.ui.consignor.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.lorrovik.alib.ui.photopicker.model.Photo;
import com.umeng.socialize.ShareAction;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.App;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.ui.common.activity.AgreementActivity;
import com.valdevio.dzhy.ui.common.activity.ComplainListActivity;
import com.valdevio.dzhy.ui.common.activity.IdentityActivity;
import com.valdevio.dzhy.ui.common.activity.LoginActivity;
import com.valdevio.dzhy.ui.common.activity.VisitorActivity;
import com.valdevio.dzhy.ui.consignor.MainActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.*;
import com.valdevio.dzhy.ui.consignor.order.activity.OrderDetailActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import freightapp.StandInTest;
import freightapp.standin.MineData;
import freightapp.standin.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The mine tab (MainActivity tab 3) and the screens reached from it, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest extends StandInTest {
    /**
     * The logged-in account created in setup; tests change its fields (audit status, unread count)
     * and then refresh or await them.
     */
    private Store.User user;
    /**
     * Shortcut to `server.store.mine`, the per-user profile, wallet, notice and invoice data the
     * tab's requests read and write.
     */
    private MineData mine;
    /**
     * The user's certification record as stored on the server; tests add fields to it before
     * refreshing and read it back after a resubmission.
     */
    private JSONObject cert;

    /**
     * Each test starts as a consignor (role 0) whose audit status is 1, which the tab shows as
     * certified, with a company certification and a display name registered and a session logged
     * in.
     */
    @Before
    public void certifiedConsignor() {
        // Taking `mine` first is required because the lines below put the certification and name
        // into its maps.
        mine = server.store.mine;
        user = server.store.addUser("13900000601", "abc123");
        user.role = 0;
        user.auditStatus = 1;
        cert = JSON.parseObject("{companyName:'示例物流',contactsName:'张三',contactsPhone:'13900000601'}");
        mine.certifications.put(user.id, cert);
        mine.names.put(user.id, "张三");
        // Logging in with a fresh session token precedes `refreshUser`, since the refresh request
        // is made on behalf of the logged-in user.
        User.INSTANCE.login(server.store.newSession(user));
        // Pulls the user info so `User.INSTANCE` holds the seeded state before any screen reads
        // it; tests that change the user later call this again before opening the tab.
        refreshUser();
    }

    /**
     * Refreshes the shared user singleton and blocks until its success callback runs.
     */
    private static void refreshUser() {
        // A one-element array lets the callback lambda set a flag that the local variable rules
        // would forbid it to assign directly.
        boolean[] done = {false};
        User.INSTANCE.refresh(response -> done[0] = true, null, false);
        await(() -> done[0]);
    }

    /**
     * Builds and resumes a new `MainActivity` for each call, switches to the mine tab and returns
     * its fragment.
     */
    private static MineFragment mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_mine).performClick();
        // The tab click only schedules the fragment transaction; executing it here makes the tag
        // lookup below find the fragment instead of returning null.
        main.getSupportFragmentManager().executePendingTransactions();
        return (MineFragment) main.getSupportFragmentManager().findFragmentByTag("MineFragment");
    }

    /**
     * Consumes the oldest activity launch the application recorded, or returns null when nothing
     * was launched, which the gated-row test relies on.
     */
    private static Intent nextStarted() {
        return shadowOf((App) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Clicks the view, waits until some activity launch is recorded, consumes it and fails unless
     * it targets `type`; because the intent is consumed, a later `nextStarted` only sees launches
     * made after this one.
     */
    private static Intent opens(View clicked, Class<?> type) {
        clicked.performClick();
        await(() -> shadowOf((App) RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Same as the view form, for a row inside the mine tab's fragment view.
     */
    private static Intent opens(MineFragment tab, int id, Class<?> type) {
        return opens(tab.getView().findViewById(id), type);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // An unknown class name turns into an assertion error, so the test fails rather than
            // the checked exception leaking out.
            throw new AssertionError(e);
        }
    }

    /**
     * Reads a `TextView`'s text under the given root; a view of another type with that id fails
     * with a cast exception.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches the whole window, so views in the activity's own layout are found.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Unlike the plain `performClick` calls elsewhere in this class, the click goes through
     * `await` with a condition that already holds.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        await(() -> true);
    }

    /**
     * Waits until a platform (`android.app`) dialog fragment with the tag is registered, then
     * executes pending transactions so its view exists before callers look inside it.
     */
    private static DialogFragment dialog(Activity activity, String tag) {
        await(() -> activity.getFragmentManager().findFragmentByTag(tag) != null);
        activity.getFragmentManager().executePendingTransactions();
        return (DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Presses the yes button of the confirmation dialog, which several delete and submit flows
     * show before sending their request.
     */
    private static void confirm(Activity activity) {
        dialog(activity, "PromptYNDialog").getView().findViewById(R.id.yes_bt).performClick();
    }

    /**
     * Waits until the newest toast has exactly this text; earlier toasts with the same text also
     * satisfy it if no newer toast has come since.
     */
    private static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Waits until the list has an adapter and its count equals `rows` exactly, so passing 0 waits
     * for an emptied list and a count that overshoots never matches.
     */
    private static ListView list(Activity activity, int id, int rows) {
        ListView list = activity.findViewById(id);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        return list;
    }

    /**
     * Inflates a fresh row view from the adapter instead of reading an on-screen child; clicks on
     * it still reach the listeners the adapter sets in `getView`.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Writes an 8x8 PNG into the app's cache directory and returns the file, giving upload flows
     * real image bytes to send.
     */
    private static File photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The picker's album answers with the photo, as a user picking it there. */
    private static void pickFromAlbum(Activity activity, File file) {
        // The album button in the photo picker dialog launches an activity for result, which is
        // taken next so its intent can carry the reply.
        dialog(activity, "PhotoPickerDialog").getView().findViewById(R.id.check_photo_bt).performClick();
        IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        Photo photo = new Photo();
        photo.setSourcePath(file.getAbsolutePath());
        // The reply hands back one `Photo` whose source path is the given file, under the extra
        // name the picker reads.
        shadowOf(activity).receiveResult(album.intent, 33639,
                new Intent().putParcelableArrayListExtra("album_photo_paths", new ArrayList<>(List.of(photo))));
    }

    /**
     * Adds a record owned by the test user to one of the `mine` tables and returns the stored
     * object, which tests keep to watch the app's later changes.
     */
    private JSONObject add(List<JSONObject> rows, String json) {
        return mine.add(rows, user, JSON.parseObject(json));
    }

    /**
     * Registers another account with a display name so it can be found by phone number and shown
     * in friend and fleet lists.
     */
    private Store.User friend(String phone, String name) {
        Store.User friend = server.store.addUser(phone, "abc123");
        mine.names.put(friend.id, name);
        return friend;
    }

    // ---- profile

    @Test
    public void pullToRefreshShowsTheChangedProfile() {
        // The tab reads the seeded display name and shows certified for audit status 1.
        MineFragment tab = mineTab();
        assertEquals("张三", text(tab.getView(), R.id.tv_mine_user_name));
        assertEquals("已认证", text(tab.getView(), R.id.tv_mine_idenStatus));

        // Changing the stored contact name and calling the refresh that pull-to-refresh triggers
        // must put the new name on screen, so the name is taken from the base info answer.
        mine.baseInfos.get(user.id).put("contactsName", "李四");
        tab.refreshUserInfo();

        await(() -> "李四".equals(text(tab.getView(), R.id.tv_mine_user_name)));
    }

    @Test
    public void unverifiedUserIsStoppedAtTheGatedRows() {
        // Audit status -1 is stored and refreshed before the tab is built, so the tab's rows see
        // the unverified state.
        user.auditStatus = -1;
        refreshUser();
        MineFragment tab = mineTab();

        tab.getView().findViewById(R.id.rl_mine_friends).performClick();

        awaitToast("您还未实名认证");
        // The gated row must show the toast without launching any screen.
        assertEquals(null, nextStarted());
    }

    @Test
    public void editCompanyInfoWithANewHeadPhoto() throws Exception {
        // The company info screen opens from its row and fills from the base info answer, shown by
        // the company name appearing.
        CompanyInfoActivity info = start(opens(mineTab(), R.id.rl_company_info, CompanyInfoActivity.class));
        await(() -> "示例物流".equals(text(info, R.id.tv_info_companyName)));

        // The title's right button toggles into edit mode, shown by its text changing to the save
        // label, and the same button later saves.
        click(info, R.id.title_right_tv);
        assertEquals("保存", text(info, R.id.title_right_tv));
        type(info, R.id.et_info_contact, "王五");
        click(info, R.id.rl_info_companyHead);
        pickFromAlbum(info, photo("head.png"));
        // The private `photoUrl` field is set once the picked photo has been uploaded; saving
        // before then would send no photo.
        await(() -> ReflectionHelpers.getField(info, "photoUrl") != null);
        click(info, R.id.title_right_tv);

        awaitToast("保存成功");
        JSONObject base = mine.baseInfos.get(user.id);
        assertEquals("王五", base.getString("contactsName"));
        // The saved photo value must be a key of the server's stored files, proving the uploaded
        // file's key was sent with the edit.
        assertTrue(server.store.files.containsKey(base.getString("photo")));
    }

    // ---- certification

    @Test
    public void resubmitARefusedCertificationWithANewIdPhotoAndSwitchRole() throws Exception {
        // Audit status 0 with a stored reason makes the certification row show that reason in a
        // confirmation dialog instead of opening the form directly.
        user.auditStatus = 0;
        mine.auditReasons.put(user.id, "营业执照不清晰");
        // Fills every certification field the form needs, so after the new ID photo only the area
        // texts must be set before the form can submit.
        cert.putAll(JSON.parseObject("{id:" + user.id + ",businessLicenseCard:'91110000MA01ABCD2X',corporationName:'张三',"
                + "corporationIdCard:'110101199001011234',companyAreaId:'110101',companyAddressArea:'北京市 北京市 东城区',companyAddress:'一号',"
                + "bankName:'中国银行',bankNo:'6216600000000000',cardBankAddress:'东城支行',superiorTaxAreaId:'110101',"
                + "superiorTaxArea:'北京市 北京市 东城区',superiorTaxAddress:'一号',businessLicence:'upload/x/licence.png'}"));
        refreshUser();
        MineFragment tab = mineTab();
        tab.getView().findViewById(R.id.rl_mine_iden).performClick();
        DialogFragment reason = dialog(tab.getActivity(), "PromptYNDialog");
        assertEquals("营业执照不清晰", text(reason.getView(), R.id.content_tv));
        // Confirming the refusal dialog opens the certification form, which loads the stored
        // record.
        IdentityAuthActivity auth = start(opens(reason.getView().findViewById(R.id.yes_bt), IdentityAuthActivity.class));
        await(() -> "示例物流".equals(text(auth, R.id.company_name_et)));

        click(auth, R.id.title_right_tv);
        // In edit mode the account role row opens the role screen with `switchRole` set to 1.
        Intent role = opens(auth.findViewById(R.id.account_role_ll), IdentityActivity.class);
        assertEquals(1, role.getIntExtra("switchRole", 0));
        // Granting camera and storage permissions up front lets the ID photo click launch the
        // scanner instead of asking for permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(auth, R.id.legal_person_ID_front_iv);
        IntentForResult scan = shadowOf(auth).getNextStartedActivityForResult();
        // The scanner is told where to write its image, so the test writes a PNG there and answers
        // with the front-of-ID content type as the scanner would.
        String output = scan.intent.getStringExtra("outputFilePath");
        try (FileOutputStream out = new FileOutputStream(output)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(auth).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("contentType", "IDCardFront"));
        // The confirmation that follows the scan must be accepted before the photo is uploaded and
        // its key set on the form's `shipperCertification`.
        dialog(auth, "PromptYNDialog").getView().findViewById(R.id.yes_bt).performClick();
        await(() -> ((com.valdevio.dzhy.networks.consignor.mapper.ShipperCertification)
                ReflectionHelpers.getField(auth, "shipperCertification")).getIdCardFront() != null);
        // the area names come from the region table (assets/bbb.json), which the tree lacks: shown as picked
        ((TextView) auth.findViewById(R.id.company_address_area_tv)).setText("北京市 北京市 东城区");
        ((TextView) auth.findViewById(R.id.tax_address_area_tv)).setText("北京市 北京市 东城区");
        // Submitting and confirming sends the certification; the store moves the user to audit
        // status 2 and keeps the new ID photo's key.
        click(auth, R.id.title_right_tv);
        confirm(auth);

        await(() -> user.auditStatus == 2);
        assertTrue(server.store.files.containsKey(cert.getString("idCardFront")));
        assertEquals("91110000MA01ABCD2X", cert.getString("businessLicenseCard"));
    }

    // ---- credit

    @Test
    public void creditScoreAndReviews() {
        // Two reviews rated 4 and 5 (mean 4.5) must list two rows, and the total point text is
        // expected to begin with 90.
        add(mine.reviews, "{level:4,content:'付款及时',createTime:'2024-05-01 08:00:00'}");
        add(mine.reviews, "{level:5,content:'装货快',createTime:'2024-05-02 08:00:00'}");
        // The star opens the credit screen with the user's own id in `userId`; -1 as the default
        // makes a missing extra fail the check.
        Intent open = opens(mineTab(), R.id.tv_mine_star, CreditDetailActivity.class);
        assertEquals(user.id, open.getIntExtra("userId", -1));

        CreditDetailActivity credit = start(open);

        list(credit, R.id.evaluation_lv, 2);
        await(() -> text(credit, R.id.total_point_tv).startsWith("90"));
    }

    // ---- customer service, complaints and suggestions

    @Test
    public void callCustomerServiceAndReachTheComplaints() {
        MineFragment tab = mineTab();
        tab.getView().findViewById(R.id.rl_mine_service).performClick();
        // The service row shows an ordinary dialog, not a dialog fragment, so it is taken from
        // `ShadowDialog` rather than through `dialog`.
        android.app.Dialog phones = ShadowDialog.getLatestDialog();

        // The first phone entry opens the dialer with that number as a tel URI without placing a
        // call; `nextStarted` takes that launch.
        phones.findViewById(R.id.phone1_tv).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10000000001", dial.getDataString());
        VisitorActivity visitor = start(opens(phones.findViewById(R.id.visitor_tv), VisitorActivity.class));
        // ComplainListActivity's request names a fixed outside host that NetWork does not send to the
        // stand-in, so the list is not opened here
        opens(visitor.findViewById(R.id.complaint_tv), ComplainListActivity.class);
    }

    // ---- notices

    @Test
    public void readNoticesAndOpenAnOrderFromOne() {
        // One system notice and one personal notice tied to order 77 are seeded.
        mine.message(user, 2, 1, 0, "系统维护", "今晚系统维护");
        mine.message(user, 4, 2, 77, "运单已签收", "运单HY77已签收");
        NoticeActivity notices = start(opens(mineTab(), R.id.rl_notice, NoticeActivity.class));

        // The first page lists only the system notice.
        ListView system = list(notices, R.id.lv_system_notice, 1);
        assertEquals("系统维护", text(row(system, 0), R.id.tv_notice_title));
        ((ViewPager) notices.findViewById(R.id.view_pager)).setCurrentItem(1);
        ListView personal = list(notices, R.id.lv_personal_notice, 1);
        // Clicking the personal notice opens that order's detail with id 77 and marks the user's
        // messages read, bringing the unread count to 0.
        Intent order = opens(row(personal, 0).findViewById(R.id.cl_itemView), OrderDetailActivity.class);

        assertEquals(77, order.getIntExtra("id", 0));
        assertEquals(0, user.unreadMessages);
    }

    // ---- QR code

    @Test
    public void showMyQrCode() {
        // The QR screen shows the display name and draws a bitmap into its image view; a drawable
        // of another type fails the cast.
        MineErcodeActivity code = start(opens(mineTab(), R.id.rl_mine_ercode, MineErcodeActivity.class));

        assertEquals("张三", text(code, R.id.tv_name));
        assertNotNull(((BitmapDrawable) ((ImageView) code.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap());

        // leaving the screen before the head photo's address comes back
        mine.baseInfos.get(user.id).put("photo", server.store.keepFile("head.png", new byte[]{1}));
        refreshUser();
        // The activity is only created, not resumed, and destroyed inside `awaitAnswer`, so the
        // URL answer arrives for a destroyed screen and the test passes as long as handling it
        // does not throw.
        awaitAnswer("/common/getImgUrl", () -> Robolectric.buildActivity(MineErcodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineErcodeActivity.class)).create().destroy());
    }

    // ---- friends and fleets

    @Test
    public void addAFriendByPhoneAndDeleteOne() {
        // The second account exists but is not yet a friend; the first friend is seeded directly
        // in the store.
        Store.User wang = friend("13900000602", "Wang");
        mine.friends.put(user.id, new ArrayList<>(List.of(friend("13900000603", "Li").id)));
        FriendsActivity friends = start(opens(mineTab(), R.id.rl_mine_friends, FriendsActivity.class));
        RecyclerView rv = friends.findViewById(R.id.rv_friends);
        // With one friend the adapter reports 2 items; with two friends it reports 4.
        await(() -> rv.getAdapter().getItemCount() == 2);

        // An unregistered number is rejected with a toast before the registered one is added.
        type(friends, R.id.et_phone, "13900000609");
        click(friends, R.id.tv_add);
        awaitToast("该手机号未注册");
        type(friends, R.id.et_phone, "13900000602");
        click(friends, R.id.tv_add);
        await(() -> rv.getAdapter().getItemCount() == 4);
        // The new friend is appended after the seeded one, at index 1 of the stored list.
        assertEquals(wang.id, (int) mine.friends.get(user.id).get(1));

        // Waiting on child views as well as the adapter count ensures the rows are laid out before
        // a child is long-clicked.
        await(() -> rv.getChildCount() == 4);
        // Long-clicking child 1 and confirming removes the seeded friend, leaving only the added
        // one in the store.
        rv.getChildAt(1).performLongClick();
        confirm(friends);
        await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(List.of(wang.id), mine.friends.get(user.id));
    }

    @Test
    public void createEditAndDeleteAFleet() {
        // One friend is seeded so the fleet's member picker has someone to return.
        Store.User li = friend("13900000603", "Li");
        mine.friends.put(user.id, new ArrayList<>(List.of(li.id)));
        MemberActivity member = start(opens(mineTab(), R.id.rl_mine_member, MemberActivity.class));

        // The title button opens the new fleet form; saving it stores a group named as typed and
        // lists one fleet row.
        click(member, R.id.title_right_tv);
        type(member, R.id.et_group_name, "一车队");
        member.findViewById(R.id.btn_save).performClick();
        ListView groups = list(member, R.id.lv_group, 1);
        JSONObject group = server.store.goods.groups.get(0);
        assertEquals("一车队", group.getString("groupName"));

        // Clicking the fleet row opens it for editing with a member grid whose first cell opens
        // the friend picker in pick mode.
        groups.performItemClick(row(groups, 0), 0, 0);
        AdapterView<?> members = member.findViewById(R.id.gv_member);
        members.getAdapter().getView(0, null, members).findViewById(R.id.head_civ).performClick();
        IntentForResult pick = shadowOf(member).getNextStartedActivityForResult();
        assertEquals(FriendsActivity.MODE_PICK, pick.intent.getIntExtra("mode", 0));
        // The picker's reply is a JSON array of contacts with `userId` and `username`; after it
        // the grid count goes from one to two.
        shadowOf(member).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("contacts",
                JSON.toJSONString(List.of(JSON.parseObject("{userId:" + li.id + ",username:'Li'}")))));
        assertEquals(2, members.getAdapter().getCount());
        member.findViewById(R.id.btn_save).performClick();
        // Saving stores one member in the group's `members` array, which is read from the same
        // group object held above.
        await(() -> group.getJSONArray("members").size() == 1);

        // The list's long-click listener is called directly, since the row view is not a child of
        // the list; confirming deletes the fleet from the store.
        groups.getOnItemLongClickListener().onItemLongClick(groups, row(groups, 0), 0, 0);
        confirm(member);
        await(() -> server.store.goods.groups.isEmpty());
    }

    // ---- vehicle display

    @Test
    public void markAVehicleCardIssued() {
        // Setting role type 6 on the certification and refreshing gives the user the vehicle
        // display row's data.
        cert.put("roleType", 6);
        refreshUser();
        // The track's create time uses today's date in the yyyy-MM-dd format so the record counts
        // as today's.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JSONObject track = add(mine.tracks, "{orderId:5,carNo:'冀A12345',status:11,isCurrentStatus:1,createTime:'" + today
                + " 09:00:00',loadRegion:'北京',loadRegionId:'1',unloadRegion:'天津',unloadRegionId:'2'}");
        VehicledisplayActivity display = start(opens(mineTab(), R.id.rl_mine_vehicledisplay, VehicledisplayActivity.class));
        TagFlowLayout waiting = display.findViewById(R.id.down_flowlayout);
        // The one record with status 11 waits in the first flow layout, and the screen's title
        // shows its load region.
        await(() -> waiting.getChildCount() == 1 && "北京".equals(text(display, R.id.title_from_tv)));

        // Clicking the waiting card and accepting the agreement dialog issues it: the card moves
        // to the done layout and the stored status becomes 12.
        waiting.getChildAt(0).performClick();
        dialog(display, "AgreementDialog").getView().findViewById(R.id.yes_bt).performClick();

        await(() -> ((TagFlowLayout) display.findViewById(R.id.donecard_flowlayout)).getChildCount() == 1);
        assertEquals(12, track.getIntValue("status"));
    }

    // ---- addresses

    @Test
    public void addAnAddressWithGeocodingEditItAndDeleteIt() {
        // Seeds one reverse lookup for the map point and two forward lookups for typed addresses;
        // any other address is unknown to the geocoder.
        server.store.geocoder.place(116.41, 39.93, "北京市东城区东直门南大街1号", "北京市", "北京市", "东城区");
        server.store.geocoder.point("北京市东城区东直门南大街2号", 116.42, 39.94);
        server.store.geocoder.point("北京市东城区东直门南大街2号院3#楼", 116.43, 39.95);
        AddressActivity book = start(opens(mineTab(), R.id.rl_mine_address, AddressActivity.class));
        // The address book starts empty, and `rows` keeps the list view whose adapter later shows
        // the saved address.
        ListView rows = list(book, R.id.address_lv, 0);
        click(book, R.id.title_right_tv);
        // The title button opens the new address form for result, which the test builds itself
        // from that intent.
        IntentForResult adding = shadowOf(book).getNextStartedActivityForResult();
        AddressNewActivity add = start(adding.intent);
        type(add, R.id.name_et, "王五");
        type(add, R.id.phone_et, "13900000602");
        type(add, R.id.abbreviation_et, "东直门仓");
        // the user drags the map to the place and takes its address
        ((MapView) add.findViewById(R.id.m_map_view)).getMap()
                .moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(39.93, 116.41), 16));
        // Taking the camera's point asks the reverse geocoder, which fills the area as province
        // and city/district and the street part as the address.
        click(add, R.id.choose_address_btn);
        await(() -> "北京市东城区".equals(text(add, R.id.area_tv)));
        assertEquals("东直门南大街1号", text(add, R.id.address_et));
        click(add, R.id.title_right_tv);
        await(add::isFinishing);
        // Saving stores area id 110101 with the map point's longitude as `mapX`; the address book
        // only reloads once it receives the form's result.
        JSONObject stored = server.store.goods.addresses.get(0);
        assertEquals("110101", stored.getString("areaId"));
        assertEquals("116.41", stored.getString("mapX"));
        shadowOf(book).receiveResult(adding.intent, 13, null);
        list(book, R.id.address_lv, 1);

        // The edit button on the saved row opens the same form with the stored area filled in.
        row(rows, 0).findViewById(R.id.edit_tv).performClick();
        IntentForResult editing = shadowOf(book).getNextStartedActivityForResult();
        AddressNewActivity edit = start(editing.intent);
        await(() -> "北京市东城区".equals(text(edit, R.id.area_tv)));
        // An address the geocoder does not know leaves the map where it is and shows a not-found
        // toast.
        type(edit, R.id.address_et, "无名路");
        click(edit, R.id.geocode_iv);
        awaitToast("未找到该地址");
        // a "#" in the address reaches the geocoder whole
        type(edit, R.id.address_et, "东直门南大街2号院3#楼");
        click(edit, R.id.geocode_iv);
        // The map's camera moving to the address's longitude shows the whole text was geocoded.
        await(() -> ((MapView) edit.findViewById(R.id.m_map_view)).getMap().getCameraPosition().target.longitude == 116.43);
        type(edit, R.id.address_et, "东直门南大街2号");
        click(edit, R.id.geocode_iv);
        AMap map = ((MapView) edit.findViewById(R.id.m_map_view)).getMap();
        await(() -> map.getCameraPosition().target.longitude == 116.42);
        // Saving after geocoding the second street address stores that address and its latitude
        // 39.94 as `mapY`.
        click(edit, R.id.title_right_tv);
        await(edit::isFinishing);
        assertEquals("东直门南大街2号", stored.getString("address"));
        assertEquals("39.94", stored.getString("mapY"));

        // After the edit result the list still has one row; its delete button removes the address
        // without a confirmation and empties both list and store.
        shadowOf(book).receiveResult(editing.intent, 14, null);
        list(book, R.id.address_lv, 1);
        row(rows, 0).findViewById(R.id.delete_tv).performClick();
        list(book, R.id.address_lv, 0);
        assertTrue(server.store.goods.addresses.isEmpty());
    }

    // ---- share

    @Test
    public void shareTheApp() {
        // Storage permissions are granted first so the share can go ahead without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MineFragment tab = mineTab();
        tab.getView().findViewById(R.id.rl_mine_appshare).performClick();

        // The share dialog's WeChat entry runs the share, which reports success with a toast and
        // leaves the share action recorded.
        dialog(tab.getActivity(), "ShareDialog").getView().findViewById(R.id.share_wechat_ll).performClick();

        awaitToast("分享成功");
        assertNotNull(ShareAction.last);
    }

    // ---- help and feedback

    @Test
    public void readHelpAndSendFeedback() {
        // The help screen lists two topics; the second topic's detail screen shows that topic's
        // title.
        HelpAndFeedBackActivity help = start(opens(mineTab(), R.id.rl_mine_feedback, HelpAndFeedBackActivity.class));
        ListView helps = list(help, R.id.lv_help, 2);
        Intent detail = opens(row(helps, 1).findViewById(R.id.ll_itemView), HelpDetailActivity.class);
        assertEquals("如何提现？", text(start(detail), R.id.help_name_tv));

        // The suggestion screen opens with the user's phone filled in.
        SuggestActivity suggest = start(opens(help.findViewById(R.id.title_right_tv), SuggestActivity.class));
        assertEquals("13900000601", text(suggest, R.id.et_phone));
        // A one-character suggestion is rejected with a toast naming the five-character minimum.
        type(suggest, R.id.et_suggest, "好");
        click(suggest, R.id.confirm_bt);
        awaitToast("最少输入5个字");
        type(suggest, R.id.et_suggest, "希望增加夜间客服");
        click(suggest, R.id.confirm_bt);

        // A long enough suggestion closes the screen and is stored as the first feedback entry.
        await(suggest::isFinishing);
        assertEquals("希望增加夜间客服", mine.feedbacks.get(0).getString("content"));
    }

    // ---- wallet

    private WalletActivity wallet() {
        return start(opens(mineTab(), R.id.rl_mine_wallet, WalletActivity.class));
    }

    @Test
    public void balanceHistoryFilteredByType() throws Exception {
        // A top-up of 500 and a freight payment of -120 leave a balance of 500 - 120 = 380, shown
        // as 380.00.
        mine.bill(user, 13, "充值", "", new BigDecimal("500"), "2024-05-01 08:00:00");
        mine.bill(user, 97, "支付运费", "HY1", new BigDecimal("-120"), "2024-05-02 08:00:00");
        WalletActivity wallet = wallet();
        await(() -> "380.00".equals(text(wallet, R.id.tv_balance)));
        WalletBillActivity bills = start(opens(wallet.findViewById(R.id.rl_wallet_bill), WalletBillActivity.class));
        list(bills, R.id.lv_bill, 2);
        // The total paid is shown as 120.00 or 120; either form passes.
        await(() -> "120.00".equals(text(bills, R.id.total_real_pay_tv)) || "120".equals(text(bills, R.id.total_real_pay_tv)));

        // The type picker is a popup window whose list is found through the application shadow's
        // latest popup.
        click(bills, R.id.bill_type_ll);
        ListView types = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_baoliaocategory);
        // Position 2 in the type list keeps only the freight payment, shown with its signed amount
        // -120.
        types.performItemClick(null, 2, 2);

        ListView only = list(bills, R.id.lv_bill, 1);
        assertEquals("支付运费", text(row(only, 0), R.id.tv_bill_title));
        assertEquals("-120", text(row(only, 0), R.id.tv_bill_money));

        // a type picked while the last pick's bills are on their way: its bills replace the list
        int before = server.callCount("/personal/detailsOfBalance");
        click(bills, R.id.bill_type_ll);
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_baoliaocategory)).performItemClick(null, 1, 1);
        while (server.callCount("/personal/detailsOfBalance") == before) Thread.sleep(5);
        bills.findViewById(R.id.bill_type_ll).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_baoliaocategory)).performItemClick(null, 0, 0);
        list(bills, R.id.lv_bill, 2);
    }

    @Test
    public void withdrawToTheDefaultCardWithThePaymentPassword() {
        // Two cards are seeded with the second as default, so the withdraw screen must show the
        // default card's bank rather than the first card's.
        mine.bill(user, 13, "充值", "", new BigDecimal("500"), "2024-05-01 08:00:00");
        add(mine.bankCards, "{cardNo:'6216600000000001',cardCreateBank:'中国银行',isDefault:0}");
        add(mine.bankCards, "{cardNo:'6216600000000002',cardCreateBank:'招商银行',isDefault:1}");
        // The stored payment password is 123456; six key presses at keyboard grid positions 0
        // through 5 must enter it for the withdrawal to go through.
        server.store.order.payPasswords.put(user.id, "123456");
        refreshUser();
        WalletActivity wallet = wallet();
        WithdrawActivity withdraw = start(opens(wallet.findViewById(R.id.btn_withdraw), WithdrawActivity.class));
        await(() -> "招商银行".equals(text(withdraw, R.id.tv_bank_name)));

        // The all button fills in the whole balance of 500, sent as 500.00.
        click(withdraw, R.id.tv_all);
        click(withdraw, R.id.btn_commit);
        DialogFragment pass = dialog(withdraw, "WithDrawPassDialog");
        AdapterView<?> keys = pass.getView().findViewById(R.id.virtualKeyboardView).findViewById(R.id.gv_keyboard);
        for (int key : new int[]{0, 1, 2, 3, 4, 5}) keys.performItemClick(null, key, key);

        // The screen closes once the request is in; the stored withdrawal is not paid out and the
        // balance stays 500.
        await(withdraw::isFinishing);
        JSONObject asked = mine.withdrawals.get(0);
        assertEquals("500.00", asked.getString("money"));
        assertEquals(false, asked.getBooleanValue("paidOut"));
        assertEquals(new BigDecimal("500"), mine.balance(user));
    }

    @Test
    public void withdrawWhenTheBalanceCannotBeRead() {
        add(mine.bankCards, "{cardNo:'6216600000000002',cardCreateBank:'招商银行',isDefault:1}");
        server.store.order.payPasswords.put(user.id, "123456");
        // The balance endpoint's handler returns null, so the screen cannot read the balance and
        // says so in a toast.
        server.on("/personal/myBalance", call -> null);
        refreshUser();
        WithdrawActivity withdraw = start(opens(wallet().findViewById(R.id.btn_withdraw), WithdrawActivity.class));
        awaitToast("获取余额失败");

        type(withdraw, R.id.et_withdrawNum, "100");
        click(withdraw, R.id.btn_commit);
        DialogFragment pass = dialog(withdraw, "WithDrawPassDialog");
        AdapterView<?> keys = pass.getView().findViewById(R.id.virtualKeyboardView).findViewById(R.id.gv_keyboard);
        for (int key : new int[]{0, 1, 2, 3, 4, 5}) keys.performItemClick(null, key, key);

        // With no balance read, submitting 100 with the right password ends in the no-card toast
        // and no withdrawal is stored, although a default card exists.
        awaitToast("未获取到银行卡");
        assertTrue(mine.withdrawals.isEmpty());
    }

    @Test
    public void addSetDefaultAndDeleteBankCards() {
        // One stored card shows two adapter items, and the second item opens the add-card screen.
        add(mine.bankCards, "{cardNo:'6216600000000001',cardCreateBank:'中国银行',isDefault:1}");
        BankCardActivity cards = start(opens(wallet().findViewById(R.id.rl_bank_card), BankCardActivity.class));
        RecyclerView rv = cards.findViewById(R.id.rv_bank_card);
        await(() -> rv.getAdapter().getItemCount() == 2 && rv.getChildCount() == 2);

        rv.getChildAt(1).performClick();
        IntentForResult adding = shadowOf(cards).getNextStartedActivityForResult();
        BankCardAddActivity add = start(adding.intent);
        ((TextView) add.findViewById(R.id.tv_bank_name)).setText("招商银行");
        type(add, R.id.et_bank_address, "东城支行");
        type(add, R.id.et_bank_number, "6225880000000002");
        click(add, R.id.btn_binding);
        await(add::isFinishing);
        // The cards screen reloads after receiving the add screen's result; the new card is stored
        // second and is not the default.
        shadowOf(cards).receiveResult(adding.intent, 0X1D, null);
        await(() -> rv.getAdapter().getItemCount() == 3 && rv.getChildCount() == 3);
        JSONObject added = mine.of(mine.bankCards, user).get(1);
        assertEquals(0, added.getIntValue("isDefault"));

        // Child 1 is the new card; making it default and confirming sets its stored flag to 1.
        rv.getChildAt(1).findViewById(R.id.tv_card_isDefault).performClick();
        confirm(cards);
        await(() -> added.getIntValue("isDefault") == 1);
        await(() -> true);
        // Child 0 is the old card; deleting it and confirming leaves only the added card in the
        // store.
        rv.getChildAt(0).findViewById(R.id.tv_card_delete).performClick();
        confirm(cards);

        await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(List.of(added), mine.of(mine.bankCards, user));
    }

    @Test
    public void resetTheForgottenPaymentPassword() {
        SecurityPaymentActivity security = start(opens(wallet().findViewById(R.id.rl_security_payment), SecurityPaymentActivity.class));
        // The reset row opens the password screen in mode 4002.
        Intent reset = opens(security.findViewById(R.id.rl_payment_reset), PaymentPasswordActivity.class);
        assertEquals(4002, reset.getIntExtra("mode", 0));
        IdentityCheckActivity check = start(opens(security.findViewById(R.id.rl_payment_forget), IdentityCheckActivity.class));
        // The phone is shown masked, keeping the first three and last four digits of 13900000601.
        assertEquals("139 **** 0601", text(check, R.id.tv_phone));

        // Sending the code makes the server record an SMS code for the phone, which the test types
        // back with the new password.
        click(check, R.id.tv_send_authCode);
        await(() -> server.store.smsCodes.containsKey("13900000601"));
        type(check, R.id.et_auth_code, server.store.smsCodes.get("13900000601"));
        type(check, R.id.et_password, "654321");
        click(check, R.id.btn_next);

        // The check screen closes once the server holds 654321 as the user's payment password.
        await(check::isFinishing);
        assertEquals("654321", server.store.order.payPasswords.get(user.id));
    }

    @Test
    public void switchThePayerAccount() {
        // Two payer accounts are seeded, the first current; the refresh loads them into the user
        // info.
        server.store.goods.add(server.store.goods.accounts, user, JSON.parseObject("{companyBankcardId:7,accountName:'对公一',isCurrentAccount:1}"));
        JSONObject second = server.store.goods.add(server.store.goods.accounts, user, JSON.parseObject("{companyBankcardId:8,accountName:'对公二',isCurrentAccount:0}"));
        refreshUser();
        AccountListActivity accounts = start(opens(wallet().findViewById(R.id.rl_account_list), AccountListActivity.class));
        ListView list = list(accounts, R.id.accunt_lv, 2);
        // The non-current account's row hides the default marker.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.default_tv).getVisibility());

        // Switching marks the second account current in the store and updates the shared user
        // info's account name.
        row(list, 1).findViewById(R.id.change_btn).performClick();

        awaitToast("切换账户成功");
        assertEquals(1, second.getIntValue("isCurrentAccount"));
        assertEquals("对公二", User.INSTANCE.getUserInfo().getUserShipperResult().getCompanyAccountName());
    }

    // ---- invoices

    /** Fills the invoice form and submits it; the screen closes once the invoice is in. */
    private void fillAndCommit(InvoiceCommitActivity commit) {
        type(commit, R.id.company_name_et, "示例物流有限公司");
        type(commit, R.id.company_tax_et, "91110000MA01ABCD2X");
        type(commit, R.id.contact_phone_et, "13900000601");
        type(commit, R.id.register_address_et, "北京市东城区一号");
        type(commit, R.id.account_bank_et, "中国银行东城支行");
        type(commit, R.id.account_no_et, "6216600000000000");
        click(commit, R.id.commit_bt);
        await(commit::isFinishing);
    }

    @Test
    public void applyForAnInvoiceAndReadTheRecordsOrders() {
        server.store.goods.add(server.store.goods.accounts, user, JSON.parseObject("{companyBankcardId:7,accountName:'对公一',isCurrentAccount:1}"));
        // Two orders sharing the same load and unload addresses make a single route row in the
        // invoice source list.
        for (int i = 1; i <= 2; i++) {
            add(mine.invoiceOrders, "{orderId:" + i + ",orderNo:'HY" + i + "',carNo:'冀A1234" + i + "',money:'100',settleNum:'30',"
                    + "goodsTypeDetailName:'原煤',loadAddress:'北京市东城区一号',loadAbbreviationAddress:'一号仓',sloadAddressId:'11',"
                    + "unloadAddress:'天津市和平区二号',unloadAbbreviationAddress:'二号场',sunloadAddressId:'12'}");
        }
        InvoiceGoodsSourceActivity routes = start(opens(wallet().findViewById(R.id.rl_invoice), InvoiceGoodsSourceActivity.class));
        ListView routeList = list(routes, R.id.lv_invoice, 1);
        routeList.performItemClick(row(routeList, 0), 0, 0);
        Intent choose = nextStarted();
        // The route row launches the order list with the route's load address in `LoadAddress`.
        assertEquals("北京市东城区一号", choose.getStringExtra("LoadAddress"));
        InvoiceActivity orders = start(choose);
        list(orders, R.id.lv_invoice, 2);

        // the commit screen takes the totals of the ticked orders, so their answer must be in first
        awaitAnswer("/personal/findInvoiceInfo", () -> click(orders, R.id.ll_checkAll));
        // The commit screen opened after ticking all orders sends an invoice covering both.
        InvoiceCommitActivity commit = start(opens(orders.findViewById(R.id.btn_next), InvoiceCommitActivity.class));
        fillAndCommit(commit);
        assertEquals(2, mine.invoices.get(0).getIntValue("orderCount"));

        // The records screen opens from the route screen's title button; its one record's detail
        // lists both orders with their load short names.
        InvoiceRecordActivity records = start(opens(routes.findViewById(R.id.title_right_tv), InvoiceRecordActivity.class));
        ListView recordList = list(records, R.id.lv_invoice_record, 1);
        recordList.performItemClick(row(recordList, 0), 0, 0);
        InvoiceRecordInfoActivity detail = start(nextStarted());
        ListView lines = list(detail, R.id.lv_invoice_record, 2);
        assertEquals("一号仓", text(row(lines, 0), R.id.starting_point_brif_tv));
    }

    @Test
    public void applyForAnInvoiceMailedToTheChosenAddress() {
        server.store.goods.add(server.store.goods.accounts, user, JSON.parseObject("{companyBankcardId:7,accountName:'对公一',isCurrentAccount:1}"));
        // One saved address is seeded so the address book has a row to pick for mailing the
        // invoice.
        JSONObject address = server.store.goods.add(server.store.goods.addresses, user, JSON.parseObject("{contacts:'王五',phone:'13900000602',areaAddress:'北京市东城区',abbreviationAddress:'东直门仓'}"));
        add(mine.invoiceOrders, "{orderId:1,orderNo:'HY1',carNo:'冀A12341',money:'100',settleNum:'30',goodsTypeDetailName:'原煤',"
                + "loadAddress:'北京市东城区一号',loadAbbreviationAddress:'一号仓',sloadAddressId:'11',"
                + "unloadAddress:'天津市和平区二号',unloadAbbreviationAddress:'二号场',sunloadAddressId:'12'}");
        InvoiceGoodsSourceActivity routes = start(opens(wallet().findViewById(R.id.rl_invoice), InvoiceGoodsSourceActivity.class));
        ListView routeList = list(routes, R.id.lv_invoice, 1);
        routeList.performItemClick(row(routeList, 0), 0, 0);
        InvoiceActivity orders = start(nextStarted());
        list(orders, R.id.lv_invoice, 1);
        awaitAnswer("/personal/findInvoiceInfo", () -> click(orders, R.id.ll_checkAll));
        InvoiceCommitActivity commit = start(opens(orders.findViewById(R.id.btn_next), InvoiceCommitActivity.class));

        // The address row opens the address book for result, which the test builds from that
        // intent.
        click(commit, R.id.address_rl);
        IntentForResult picking = shadowOf(commit).getNextStartedActivityForResult();
        AddressActivity book = start(picking.intent);
        ListView addresses = list(book, R.id.address_lv, 1);
        addresses.performItemClick(row(addresses, 0), 0, 0);
        // The book's own result code and intent are passed back to the commit screen, as the
        // framework would on finishing.
        shadowOf(commit).receiveResult(picking.intent, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        fillAndCommit(commit);
        // The invoice carries the picked address's area, its contact as `userName` and its id as
        // `userAddressId`.
        JSONObject asked = mine.invoices.get(0);
        assertEquals("北京市东城区", asked.getString("areaAddress"));
        assertEquals("王五", asked.getString("userName"));
        assertEquals(address.getIntValue("id"), asked.getIntValue("userAddressId"));
    }

    // ---- settings

    @Test
    public void settingsAboutAgreementAndLogout() {
        MineFragment tab = mineTab();
        // The settings screen opens from the tab's title icon, and its about and agreement rows
        // each open their screen.
        SettingActivity settings = start(opens(tab, R.id.title_right_iv, SettingActivity.class));
        opens(settings.findViewById(R.id.about_us_ll), AboutUsActivity.class);
        opens(settings.findViewById(R.id.agreement_ll), AgreementActivity.class);

        // Logging out opens the login screen and clears the shared user's token.
        opens(settings.findViewById(R.id.logout_bt), LoginActivity.class);

        assertEquals(null, User.INSTANCE.getToken());
    }
}
