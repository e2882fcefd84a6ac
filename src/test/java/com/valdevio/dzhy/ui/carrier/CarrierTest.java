/*
 * Drives the carrier screen (CarrierActivity) under Robolectric against the test server's store,
 * and checks what each bridge call hands back to the page or which screen it opens. Every test
 * starts from a logged-in user with role 1, a fixed location fix and granted storage permissions,
 * all set in carrierLoggedIn. openCarrier then builds the activity, waits for the web view's URL
 * and creates a DSBridge bound to that activity. Tests call the bridge's Java methods directly
 * with org.json objects. Results come back through Answer, or through the started-activity queue
 * that nextStarted reads and consumes. Contract tests also route plain-http calls through system
 * proxy properties, and closeCarrier clears them again.
 */
package com.valdevio.dzhy.ui.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.DialogFragment;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.hdgq.locationlib.LocationOpenApi;
import com.lorrovik.alib.ui.photopicker.model.Photo;
import com.lorrovik.alib.ui.web.dsbridge.CompletionHandler;
import com.lorrovik.alib.ui.web.x5web.X5CoreWebView;
import com.soundcloud.android.crop.Crop;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.App;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.ui.common.activity.LoginActivity;
import com.valdevio.dzhy.ui.consignor.MainActivity;
import com.valdevio.dzhy.ui.consignor.mine.activity.CreditDetailActivity;
import com.valdevio.dzhy.ui.consignor.order.activity.AMapPathActivity;
import com.valdevio.dzhy.utils.FileUtil;
import com.valdevio.dzhy.wxapi.WXEntryActivity;

import freightapp.StandInTest;
import freightapp.standin.CarrierData;
import freightapp.standin.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The carrier side: login to the H5 home, push messages, the WeChat entry and each job of the
 * page's bridge, called with the arguments the page sends (the page's own part needs a browser).
 */
@RunWith(RobolectricTestRunner.class)
public class CarrierTest extends StandInTest {
    /**
     * The store record of the logged-in carrier; tests read its token and id and change its role.
     */
    private Store.User user;
    /**
     * Null until openCarrier runs, so closeCarrier only destroys an activity that some test
     * actually built.
     */
    private ActivityController<CarrierActivity> controller;
    private CarrierActivity carrier;
    /**
     * Created per activity instance, so after the activity is recreated this still points at the
     * old one.
     */
    private CarrierActivity.DSBridge bridge;

    /** What a bridge method handed back to the page. */
    static class Answer implements CompletionHandler<String> {
        String value;
        boolean done;

        /**
         * Records the value and sets done, which is the flag that uploaded() and the await calls
         * poll.
         */
        @Override
        public void complete(String value) {
            this.value = value;
            done = true;
        }

        /**
         * Used by bridge methods that answer without data: done becomes true while value stays
         * null.
         */
        @Override
        public void complete() {
            done = true;
        }
    }

    /**
     * The refresh is awaited so the user's profile is loaded before any screen reads it. The test
     * location 31.23/121.47 is the fix that getLastLocation reports back. It is also the point
     * where the watermark test places its geocoded address.
     */
    @Before
    public void carrierLoggedIn() {
        user = server.store.addUser("13900000100", "abc123");
        user.role = 1;
        User.INSTANCE.login(server.store.newSession(user));
        boolean[] refreshed = {false};
        User.INSTANCE.refresh(response -> refreshed[0] = true, null, false);
        await(() -> refreshed[0]);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        AMapLocationClient.setTestLocation(fix);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The proxy properties are JVM-wide. Clearing them keeps one contract test's routing from
     * leaking into later tests, such as the one that needs the file host to be unreachable.
     */
    @After
    public void closeCarrier() {
        if (controller != null) controller.destroy();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Opens the H5 home; it loads once the first fix is in. */
    private void openCarrier() {
        // setup() runs create, start and resume, which is where the permission request is made.
        controller = Robolectric.buildActivity(CarrierActivity.class).setup();
        carrier = controller.get();
        // A fresh int array is all zeros, and zero is PackageManager.PERMISSION_GRANTED, so every
        // asked permission counts as granted.
        PermissionsRequest asked = shadowOf(carrier).getLastRequestedPermission();
        if (asked != null) {
            // the carrier allows location and storage
            carrier.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        }
        // Waits until a URL is set on the web view. Bridge calls made before that could act on an
        // unloaded page.
        await(() -> carrier.getWebView().getUrl() != null);
        bridge = carrier.new DSBridge();
        // getNextStartedActivity pops one intent per call, so the loop empties the queue left by
        // login and setup.
        while (nextStarted() != null) {
            // only what the tests open next counts
        }
    }

    /**
     * Reads the application-wide queue, so it sees screens started from any activity or from a
     * notification. Each call removes the intent it returns.
     */
    private static Intent nextStarted() {
        return shadowOf((App) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> type, Intent intent) {
        assertNotNull("no screen was opened", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    /**
     * Builds the org.json object that the bridge methods receive. The checked JSONException is
     * rethrown unchecked to keep the tests short.
     */
    private static Object json(String text) {
        try {
            return new org.json.JSONObject(text);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Pending transactions are executed after the fragment is found, so its view exists before the
     * caller uses getView().
     */
    private DialogFragment dialog(String tag) {
        await(() -> carrier.getFragmentManager().findFragmentByTag(tag) != null);
        carrier.getFragmentManager().executePendingTransactions();
        return (DialogFragment) carrier.getFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Writes an 8×8 PNG into the cache directory under the given name. The name keeps each test's
     * files apart.
     */
    private static File photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The picker's album answers with the photo, as a user picking it there. */
    private void pickFromAlbum(File file) {
        dialog("PhotoPickerDialog").getView().findViewById(R.id.check_photo_bt).performClick();
        IntentForResult album = shadowOf(carrier).getNextStartedActivityForResult();
        Photo photo = new Photo();
        photo.setSourcePath(file.getAbsolutePath());
        shadowOf(carrier).receiveResult(album.intent, 33639,
                new Intent().putParcelableArrayListExtra("album_photo_paths", new ArrayList<>(List.of(photo))));
    }

    /**
     * The answer is a JSON array whose first element is the stored path, for example ["upload/…"].
     * The assertion fails unless the server's file map holds that key.
     */
    private String uploaded(Answer answer) {
        await(() -> answer.done);
        String path = JSON.parseArray(answer.value).getString(0);
        assertTrue(path, server.store.files.containsKey(path));
        return path;
    }

    /** Plain-http calls to the app's outside hosts (e.g. the file host) reach the stand-in. */
    private void outsideHostsToStandIn() {
        // Only the host and port of the server URL are used. They become the
        // http.proxyHost/http.proxyPort pair that HttpURLConnection honours for http URLs.
        URI url = URI.create(server.url());
        System.setProperty("http.proxyHost", url.getHost());
        System.setProperty("http.proxyPort", String.valueOf(url.getPort()));
    }

    /**
     * Logs in with the credentials added in carrierLoggedIn. Role 1 leads to CarrierActivity
     * rather than the consignor home.
     */
    @Test
    public void carrierLoginLandsOnTheH5Home() {
        // The login screen finishes before it opens the next screen, so the test waits on
        // isFinishing before reading the queue.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13900000100");
        ((EditText) login.findViewById(R.id.et_password)).setText("abc123");
        login.findViewById(R.id.btn_commit).performClick();
        await(login::isFinishing);
        assertOpens(CarrierActivity.class, nextStarted());

        openCarrier();
        assertEquals("https://www.freightapp.example/h5/#/index", carrier.getWebView().getUrl());
    }

    @Test
    public void pushMessageClickOpensTheWaybillInTheH5App() throws Exception {
        openCarrier();
        Context app = RuntimeEnvironment.getApplication();
        // The custom content carries dataId 5, which is expected to reappear as id=5 in the page
        // route after the click.
        app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE)
                .setPackage(app.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_TITLE, "运单")
                .putExtra(XGPushBaseReceiver.EXTRA_CONTENT, "您有新的运单")
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, "{\"action\":\"2\",\"dataId\":5}"));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> !shadowOf(notifications).getAllNotifications().isEmpty());

        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        // Sending the PendingIntent only queues the start. Idling the main looper lets it reach
        // the started-activity queue.
        shown.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = nextStarted();
        assertOpens(CarrierActivity.class, open);

        // Delivers the intent to the already running activity, as a notification click would. The
        // page is then expected to switch to the waybill route.
        controller.newIntent(open);
        assertEquals("https://www.freightapp.example/h5/#/sourceDetail?id=5&type=order", carrier.getWebView().getUrl());
    }

    @Test
    public void wechatEntryHandsTheGoodsToThePage() {
        openCarrier();
        X5CoreWebView web = carrier.getWebView();
        // Called by hand so the client treats the page as loaded. The WeChat entry hands its data
        // over only through a loaded page.
        web.getWebViewClient().onPageFinished(web, web.getUrl());
        android.webkit.WebView page = (android.webkit.WebView) web.getView();

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        req.message.messageExt = "goodsId=12";
        entry.onReq(req);
        shadowOf(Looper.getMainLooper()).idle();

        // the page answers that it has the handler
        Matcher asked = Pattern.compile("\"callbackId\":(\\d+)").matcher(shadowOf(page).getLastEvaluatedJavascript());
        assertTrue(asked.find());
        ((X5CoreWebView.BridgeEntry) shadowOf(page).getJavascriptInterface("_dsbridge"))
                .call("_dsb.returnValue", "{\"data\":{\"id\":" + asked.group(1) + ",\"data\":true}}");
        await(() -> shadowOf(page).getLastEvaluatedJavascript().contains("jumpToGoodsInfo"));
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("goodsId=12"));
    }

    @Test
    public void tokenAndLastLocationForThePage() {
        openCarrier();
        // getToken answers synchronously with the stored user's token. The argument is not used by
        // this test.
        assertEquals(user.token, bridge.getToken(null));

        Answer answer = new Answer();
        // The answer is read with no wait, so this test expects getLastLocation to complete before
        // it returns, with the fix set in carrierLoggedIn.
        bridge.getLastLocation(null, answer);
        JSONObject location = JSON.parseObject(answer.value);
        assertEquals("31.23", location.getString("latitude"));
        assertEquals("121.47", location.getString("longitude"));
    }

    @Test
    public void choosePhotoUploadsIt() throws Exception {
        openCarrier();
        Answer answer = new Answer();
        bridge.choosePhoto(1, answer);
        pickFromAlbum(photo("goods.png"));
        uploaded(answer);
    }

    @Test
    public void choosePhotoWaterMarkUploadsItWithTheAddressOfTheFix() throws Exception {
        // The place is keyed longitude first (121.47, 31.23), matching the test fix. The watermark
        // text is therefore the address resolved for that fix.
        server.store.geocoder.place(121.47, 31.23, "上海市黄浦区人民大道200号", "上海市", "上海市", "黄浦区");
        openCarrier();
        Answer answer = new Answer();
        bridge.choosePhotoWaterMark(null, answer);
        pickFromAlbum(photo("load.png"));

        // Unlike the other uploads, this answer is the stored path itself, not a JSON array. That
        // is why it is checked directly instead of through uploaded().
        await(() -> answer.done);
        assertTrue(server.store.files.containsKey(answer.value));
        assertEquals("上海市黄浦区人民大道200号", server.store.carrier.watermarks.get(answer.value));
    }

    @Test
    public void choosePhotoUsedCarCropsThenUploads() throws Exception {
        openCarrier();
        Answer answer = new Answer();
        bridge.choosePhotoUsedCar(1, answer);
        pickFromAlbum(photo("car.png"));

        // After the pick, a crop screen is expected instead of an upload. The test fills the
        // crop's output URI with a new PNG and returns RESULT_OK, and only then does the upload
        // happen.
        IntentForResult crop = shadowOf(carrier).getNextStartedActivityForResult();
        assertEquals(Crop.REQUEST_CROP, crop.requestCode);
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.copy(photo("crop.png").toPath(), new File(output.getPath()).toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(carrier).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
        uploaded(answer);
    }

    @Test
    public void chooseCertificatePhotoUploadsItForRecognition() throws Exception {
        openCarrier();
        Answer answer = new Answer();
        // A type of 3 is expected to come back unchanged in the answer and to send the upload to
        // the driver-licence recognition path.
        bridge.chooseCertificatePhoto(json("{\"type\":3}"), answer);
        pickFromAlbum(photo("licence.png"));

        await(() -> answer.done);
        JSONObject result = JSON.parseObject(answer.value);
        assertEquals(3, result.getIntValue("type"));
        assertTrue(server.store.files.containsKey(result.getString("url")));
        assertEquals("/special/ocrDriverLicense", server.lastCall().path);
    }

    @Test
    public void idCardScanUploadsTheCameraShot() throws Exception {
        openCarrier();
        Answer answer = new Answer();
        bridge.idCardScan(json("{\"type\":1}"), answer);

        // The camera screen is told where to write its shot. The test writes a PNG there, and the
        // contentType extra IDCardFront selects the front-side recognition call.
        IntentForResult camera = shadowOf(carrier).getNextStartedActivityForResult();
        assertEquals(com.baidu.ocr.ui.camera.CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        String shot = camera.intent.getStringExtra(com.baidu.ocr.ui.camera.CameraActivity.KEY_OUTPUT_FILE_PATH);
        Files.copy(photo("front.png").toPath(), new File(shot).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(carrier).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("contentType", "IDCardFront"));

        await(() -> answer.done);
        assertEquals(1, JSON.parseObject(answer.value).getIntValue("type"));
        assertEquals("/special/ocrIdCardFront", server.lastCall().path);
    }

    @Test
    public void openCustomTakePhotoOpensTheCamera() {
        openCarrier();
        bridge.openCustomTakePhoto(null, new Answer());
        assertOpens(com.pelmeria.camera.CameraActivity.class, nextStarted());
    }

    @Test
    public void signToImgUploadsTheSignature() throws Exception {
        openCarrier();
        byte[] png = Files.readAllBytes(photo("sign.png").toPath());
        Answer answer = new Answer();
        // Base64 flag 0 is Base64.DEFAULT. The data-URI prefix is what marks the text as an image
        // to upload.
        bridge.signToImg("data:image/png;base64," + android.util.Base64.encodeToString(png, 0), answer);
        uploaded(answer);
        // a signature that is no data URI gets the upload's empty answer
        Answer none = new Answer();
        bridge.signToImg("AAAA", none);
        assertEquals("[]", none.value);
    }

    @Test
    public void shareThroughTheDialog() {
        openCarrier();
        Answer answer = new Answer();
        bridge.share(json("{\"share_url\":\"https://www.freightapp.example/h5/#/goods?id=3\",\"share_title\":\"货源\","
                + "\"share_img\":\"\",\"share_describe\":\"上海到杭州\"}"), answer);
        // Picking WeChat in the share dialog is what completes the bridge call with its success
        // text.
        dialog("ShareDialog").getView().findViewById(R.id.share_wechat_ll).performClick();

        await(() -> answer.done);
        assertEquals("分享成功", answer.value);
    }

    @Test
    public void navigationNeedsAnInstalledMapApp() {
        openCarrier();
        String route = "{\"slat\":\"31.2\",\"slon\":\"121.4\",\"sname\":\"上海\",\"dlat\":\"30.2\",\"dlon\":\"120.1\",\"dname\":\"杭州\",\"m\":\"1\"}";
        // With no map package installed, the call is expected to toast instead of starting
        // anything.
        bridge.goToAmap(json(route));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未安装高德地图，请安装", ShadowToast.getTextOfLatestToast());

        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(carrier.getPackageManager()).installPackage(amap);
        // Once the map package is known to the package manager, the route's end point (30.2,
        // 120.1) and name are expected in the URI, along with the app's fixed dev, m and t
        // parameters.
        bridge.goToAmap(json(route));
        Intent open = nextStarted();
        assertEquals("com.autonavi.minimap", open.getPackage());
        assertTrue(open.getDataString().contains("&dlat=30.2&dlon=120.1&dname=杭州&dev=0&m=4&t=0"));

        Answer answer = new Answer();
        // openNavigation answers at once. The navigation URI is only built when a map entry in the
        // dialog is clicked.
        bridge.openNavigation(json("{\"lat\":30.2,\"lng\":120.1}"), answer);
        assertEquals("成功调起", answer.value);
        dialog("NavigationDialog").getView().findViewById(R.id.amap_tv).performClick();
        assertTrue(nextStarted().getDataString().startsWith("androidamap://navi?sourceApplication=ubuddy&lat=30.2&lon=120.1"));

        // the screen is rebuilt (the phone turned) while the dialog is up
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The dialog is shown again and the activity recreated. The rebuilt dialog must still hold
        // lat 30.2 and lon 120.1, or the click would yield a different URI.
        bridge.openNavigation(json("{\"lat\":30.2,\"lng\":120.1}"), answer);
        carrier = controller.recreate().get();
        dialog("NavigationDialog").getView().findViewById(R.id.amap_tv).performClick();
        assertTrue(nextStarted().getDataString().startsWith("androidamap://navi?sourceApplication=ubuddy&lat=30.2&lon=120.1"));
    }

    @Test
    public void nativeScreensOpenWithThePagesData() {
        openCarrier();
        Answer answer = new Answer();
        // order_id 7 is passed on as the int extra "id" of the path screen.
        bridge.nativeDriverPath(json("{\"order_id\":7}"), answer);
        Intent path = nextStarted();
        assertOpens(AMapPathActivity.class, path);
        assertEquals(7, path.getIntExtra("id", 0));
        assertEquals("跳转成功", answer.value);

        bridge.openCreditDetail(json("{\"flag\":2,\"token\":\"t\",\"userId\":" + user.id + "}"), null);
        Intent credit = nextStarted();
        assertOpens(CreditDetailActivity.class, credit);
        assertEquals(user.id, credit.getIntExtra("userId", 0));

        // as the page calls it: no callback, as openOilPage never answers
        ((X5CoreWebView.BridgeEntry) shadowOf((android.webkit.WebView) carrier.getWebView().getView()).getJavascriptInterface("_dsbridge"))
                .call("openOilPage", "{\"data\":{\"token\":\"t\",\"userId\":" + user.id + ",\"username\":\"张三\"}}");
        Intent oil = nextStarted();
        assertOpens(OilListActivity.class, oil);
        assertEquals("张三", oil.getStringExtra("username"));

        bridge.openJZQPage(json("{\"url\":\"https://sign.freightapp.example/contract/1\"}"), null);
        Intent sign = nextStarted();
        assertOpens(JZSignActivity.class, sign);
        // The sign screen is built from the captured intent to check that it loads the URL it was
        // given.
        JZSignActivity page = Robolectric.buildActivity(JZSignActivity.class, sign).setup().get();
        assertEquals("https://sign.freightapp.example/contract/1", page.getWebView().getUrl());
    }

    @Test
    public void creditPageOfTheCarrierShowsTheReviewsHeGot() {
        // The review is added before the screen opens, keyed to this carrier by driverUserId. With
        // this one level-4 review, the screen is expected to list one row and show a total point
        // starting with 80.
        JSONObject review = JSON.parseObject("{orderId:1,level:4,content:'准时送达',createTime:'2024-05-01 08:00:00'}");
        review.put("driverUserId", user.id);
        server.store.order.reviews.add(review);
        openCarrier();
        bridge.openCreditDetail(json("{\"flag\":1,\"token\":\"" + user.token + "\",\"userId\":" + user.id + "}"), null);
        CreditDetailActivity credit = Robolectric.buildActivity(CreditDetailActivity.class, nextStarted()).setup().get();
        android.widget.ListView reviews = credit.findViewById(R.id.evaluation_lv);
        await(() -> reviews.getAdapter().getCount() == 1);
        await(() -> ((android.widget.TextView) credit.findViewById(R.id.total_point_tv)).getText().toString().startsWith("80"));
    }

    @Test
    public void getScanAnswersTheScannedText() {
        openCarrier();
        Answer answer = new Answer();
        bridge.getScan(null, answer);
        IntentForResult scan = shadowOf(carrier).getNextStartedActivityForResult();
        assertEquals(com.lorrovik.alib.ui.qrscan.QrCodeActivity.class.getName(), scan.intent.getComponent().getClassName());

        // The "qrcode" extra from the scan screen is expected as the answer, with no wait.
        shadowOf(carrier).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("qrcode", "WB202401"));
        assertEquals("WB202401", answer.value);
    }

    @Test
    public void faceVerificationNotDoneThreeTimesShowsTheHelpLine() {
        openCarrier();
        // Each attempt gets the AUDIT_NOT answer. After the third, the test expects the toast and
        // the PromptDialog.
        for (int i = 0; i < 3; i++) {
            Answer answer = new Answer();
            bridge.startVerifyByNative("verify-token", answer);
            await(() -> answer.done);
            assertEquals("AUDIT_NOT", JSON.parseObject(answer.value).getString("audit"));
        }
        assertEquals("未完成实名认证!", ShadowToast.getTextOfLatestToast());
        assertNotNull(dialog("PromptDialog"));
    }

    @Test
    public void positionReportsFollowTheFixesUntilStopped() {
        openCarrier();
        String order = "{\"orderNo\":\"WB1\",\"loadAreaId\":310000,\"unLoadAreaId\":330100,\"vehicleNumber\":\"沪A12345\","
                + "\"driverName\":\"张三\",\"startLocationText\":\"上海\",\"startLatitude\":31.2,\"startLongitude\":121.4,"
                + "\"endLocationText\":\"杭州\",\"endLatitude\":30.2,\"endLongitude\":120.1}";
        Answer started = new Answer();
        bridge.positionStart(json(order), started);
        assertEquals("positionStart", started.value);
        // Ten seconds of main-looper time let the reporting start and send at least one position
        // for WB1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        await(() -> LocationOpenApi.sent.containsKey("WB1"));

        Answer stopped = new Answer();
        bridge.positionStop(json(order), stopped);
        shadowOf(Looper.getMainLooper()).idle();
        // The count is taken after the stop has been handled. Seventy more seconds must not raise
        // it, and WB1 must be gone from the started map.
        int sent = LocationOpenApi.sent.get("WB1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertEquals("positionStop", stopped.value);
        assertEquals(sent, (int) LocationOpenApi.sent.get("WB1"));
        assertTrue(!LocationOpenApi.started.containsKey("WB1"));
    }

    @Test
    public void updateRoleMovesAConsignorToTheConsignorHome() {
        openCarrier();
        // The role changes only on the server. updateRole must fetch it again to move the user to
        // the consignor home.
        user.role = 0;
        bridge.updateRole(null, null);
        await(carrier::isFinishing);
        assertOpens(MainActivity.class, nextStarted());
    }

    @Test
    public void logoutAndLoginInvalidGoBackToLogin() {
        openCarrier();
        Answer answer = new Answer();
        // loginInvalid is expected to clear the session token and pass its message on to the login
        // screen as "msg".
        bridge.loginInvalid("登录已失效", answer);
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = nextStarted();
        assertOpens(LoginActivity.class, login);
        assertEquals("登录已失效", login.getStringExtra("msg"));
        assertNull(User.INSTANCE.getToken());

        // A new session is needed because loginInvalid cleared the token. The old activity is
        // destroyed before a fresh one is opened.
        controller.destroy();
        User.INSTANCE.login(server.store.newSession(user));
        openCarrier();
        Answer out = new Answer();
        bridge.logout(null, out);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("logout", out.value);
        assertOpens(LoginActivity.class, nextStarted());
        assertTrue(carrier.isFinishing());
    }

    @Test
    public void openContractBuildsThePdfAndUploadsIt() throws Exception {
        outsideHostsToStandIn();
        Answer answer = new Answer();
        IntentForResult open = openContract(answer);
        // price is goodsPrice × goodsWeight: 100 × 30 = 3000.
        assertEquals(3000, open.intent.getIntExtra("price", 0));
        ContractActivity contract = Robolectric.buildActivity(ContractActivity.class, open.intent).setup().get();
        await(() -> contract.findViewById(R.id.agree_bt).isShown());

        // The contract screen writes contract.pdf under FileUtil.getPdfPath() before it shows the
        // agree button. The test reads its title and page count there.
        File pdf = new File(FileUtil.getPdfPath() + "contract.pdf");
        com.lowagie.text.pdf.PdfReader reader = new com.lowagie.text.pdf.PdfReader(pdf.getAbsolutePath());
        assertEquals("电子运输合同", reader.getInfo().get("Title"));
        assertTrue(reader.getNumberOfPages() > 1);
        contract.findViewById(R.id.agree_bt).performClick();
        assertTrue(contract.isFinishing());

        // Hands the contract screen's result back to the carrier, which then uploads the PDF. The
        // first stored bytes must start with %PDF.
        shadowOf(carrier).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(contract).getResultIntent());
        String path = uploaded(answer);
        assertTrue(new String(server.store.files.get(path), 0, 5).startsWith("%PDF"));

        // a weight with decimals, as the goods form allows
        bridge.openContract(json("{\"orderData\":{\"goodsPrice\":100,\"goodsWeight\":\"30.5\"}}"), new Answer());
        // With the decimal weight, 100 × 30.5 = 3050.
        assertEquals(3050, shadowOf(carrier).getNextStartedActivityForResult().intent.getIntExtra("price", 0));
    }

    /** Calls the bridge's openContract for a driver whose signature is kept; the screen it starts. */
    private IntentForResult openContract(Answer answer) throws Exception {
        CarrierData.Driver driver = server.store.carrier.driver(user);
        driver.name = "张三";
        driver.idCard = "310101199001011234";
        driver.addCar(9, "沪A12345");
        driver.signature = server.store.keepFile("sign.png", Files.readAllBytes(photo("sign.png").toPath()));
        openCarrier();
        bridge.openContract(json("{\"userId\":" + user.id + ",\"username\":\"张三\",\"carId\":9,\"orderData\":{"
                + "\"goodsType\":\"煤炭\",\"loadArea\":\"上海市\",\"loadAbbreviationAddress\":\"浦东\",\"unLoadArea\":\"杭州市\","
                + "\"unloadAbbreviationAddress\":\"西湖\",\"goodsPrice\":100,\"goodsWeight\":\"30\"}}"), answer);
        return shadowOf(carrier).getNextStartedActivityForResult();
    }

    /** The contract screen as openContract opens it. */
    private ContractActivity contractScreen() throws Exception {
        return Robolectric.buildActivity(ContractActivity.class, openContract(new Answer()).intent).setup().get();
    }

    /** "All files access", as the settings screen sets it. */
    private static void allFilesAccess(int mode) {
        Context app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    @Test
    public void openContractWithoutStorageRightsBuildsThePdfOnceTheyAreGiven() throws Exception {
        outsideHostsToStandIn();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        allFilesAccess(AppOpsManager.MODE_IGNORED);
        // Deleting the file first means a non-empty sign.jpg proves the signature was fetched
        // during this test.
        File sign = new File(FileUtil.getPdfPath() + "sign.jpg");
        sign.delete();
        ContractActivity contract = contractScreen();
        AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(asked);
        // the signature is in before the user answers
        await(() -> sign.length() > 0);
        // After a short wait and an idle, the same dialog must still be the latest, so the
        // download does not raise a second request.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(asked, ShadowAlertDialog.getLatestAlertDialog());

        // The mode is set to allowed before the click, so the check made after the settings screen
        // returns finds access granted.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        asked.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        IntentForResult settings = shadowOf(contract).getNextStartedActivityForResult();
        shadowOf(contract).receiveResult(settings.intent, Activity.RESULT_OK, null);
        await(() -> contract.findViewById(R.id.agree_bt).isShown());
    }

    /**
     * No proxy properties are set here, so the file host cannot be reached. The screen is expected
     * to toast and finish.
     */
    @Test
    public void openContractLeavesWhenTheSignatureCannotBeFetched() throws Exception {
        // the file host is not reached
        ContractActivity contract = contractScreen();
        await(contract::isFinishing);
        assertEquals("签名下载失败，请稍后重试。", ShadowToast.getTextOfLatestToast());
    }
}
