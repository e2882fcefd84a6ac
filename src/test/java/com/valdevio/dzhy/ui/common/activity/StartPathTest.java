/*
 * Walks the app's entry paths under Robolectric against the test server's store. These are launch
 * consent, the version-update offer, registration with role choice, password and SMS login,
 * password reset, and the bound-phone change. Each screen is built straight from an intent by
 * start. The screen it opens next is read, and consumed, from the application's started-activity
 * queue by nextStarted and assertNext. SMS codes are read from the store once a send request has
 * reached it. The agreement preference is set by hand where a test should skip the consent dialog.
 */
package com.valdevio.dzhy.ui.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lorrovik.alib.utils.SharePreUtil;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.App;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.ui.consignor.MainActivity;

import freightapp.StandInTest;
import freightapp.standin.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Extends the shared test base whose server field holds the store that users, SMS codes, versions
 * and calls are kept in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest extends StandInTest {

    /**
     * Builds the intent against the application context and adds extras only when given. setup()
     * then runs the activity up to resumed.
     */
    private static <T extends Activity> T start(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) intent.putExtras(extras);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * getNextStartedActivity removes what it returns, so each started screen can be asserted only
     * once.
     */
    private static Intent nextStarted() {
        return shadowOf((App) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Returns the consumed intent so callers can build the next screen from it.
     */
    private static Intent assertNext(Class<?> type) {
        Intent next = nextStarted();
        assertNotNull("no screen was opened", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The phone change, opened by the login screen's entry. */
    private static UpdatePhoneActivity updatePhoneFromLogin() {
        // Reaches the phone-change screen through the login entry, so the intent is the one login
        // actually sends.
        click(start(LoginActivity.class, null), R.id.tv_update_phone);
        return Robolectric.buildActivity(UpdatePhoneActivity.class, assertNext(UpdatePhoneActivity.class)).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * The fragment is found and then its pending transactions are run, so getView() on the
     * returned dialog is not null.
     */
    private static DialogFragment dialog(Activity activity, String tag) {
        await(() -> activity.getFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag(tag);
        activity.getFragmentManager().executePendingTransactions();
        return dialog;
    }

    /**
     * Role 0 is what leads to the consignor MainActivity in these tests.
     */
    private Store.User registered(String phone, String password, int role) {
        Store.User user = server.store.addUser(phone, password);
        user.role = role;
        return user;
    }

    @Test
    public void launchAsksConsentAndRefusingClosesTheApp() {
        LauncherActivity launcher = start(LauncherActivity.class, null);

        dialog(launcher, "AgreementDialog").getView().findViewById(R.id.no_bt).performClick();

        assertTrue(launcher.isFinishing());
        // Refusing consent must leave nothing started.
        assertEquals(null, nextStarted());
    }

    @Test
    public void consentThenCurrentVersionGoesToLogin() {
        LauncherActivity launcher = start(LauncherActivity.class, null);

        dialog(launcher, "AgreementDialog").getView().findViewById(R.id.yes_bt).performClick();
        await(() -> launcher.isFinishing());

        assertNext(LoginActivity.class);
        // Agreeing is persisted under this key. Later launches read it to skip the dialog.
        assertTrue(SharePreUtil.getInstance().getBoolean("is_dialog_agreement_agree", false));
    }

    @Test
    public void olderVersionOffersTheUpdateAndCancelGoesOn() {
        // Consent is preset so the launcher goes straight to the version check.
        SharePreUtil.getInstance().putBoolean("is_dialog_agreement_agree", true);
        // Version 2 is expected to be newer than the installed version code, so the update dialog
        // is shown. Its title "2.0" appears as "版本V2.0".
        server.store.appVersion.put("version", 2);
        server.store.appVersion.put("title", "2.0");
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        // The dialog must be up before recreating, so the rebuilt fragment has a version to
        // restore.
        dialog(controller.get(), "VersionUpdateDialog");
        // the dialog the system rebuilds after a rotation still knows the version
        LauncherActivity launcher = controller.recreate().get();

        DialogFragment update = dialog(launcher, "VersionUpdateDialog");
        assertEquals("版本V2.0", ((TextView) update.getView().findViewById(R.id.update_version_tv)).getText().toString());
        // Cancelling skips the update and continues to login.
        update.getView().findViewById(R.id.update_cancel_tv).performClick();

        assertNext(LoginActivity.class);
    }

    @Test
    public void registerWithTheIssuedSmsCodeThenChooseRole() {
        RegisterActivity register = start(RegisterActivity.class, null);
        type(register, R.id.phone_tv, "13900000001");
        click(register, R.id.code_tv);
        await(() -> server.store.smsCodes.containsKey("13900000001"));
        // The code the server issued is typed back, read from the store after the send request
        // arrives.
        type(register, R.id.code_et, server.store.smsCodes.get("13900000001"));
        type(register, R.id.password_et1, "abc123");
        type(register, R.id.password_et2, "abc123");
        ((CheckBox) register.findViewById(R.id.agreement_rb)).setChecked(true);

        click(register, R.id.register_bt);
        await(register::isFinishing);

        assertNext(IdentityActivity.class);
        Store.User user = server.store.usersByPhone.get("13900000001");
        // Registering logs in at once: the stored session token equals the new user's token.
        assertEquals(user.token, User.INSTANCE.getToken());

        // IdentityActivity is built directly, since the previous intent was only checked.
        IdentityActivity identity = start(IdentityActivity.class, null);
        click(identity, R.id.tv_consignor);
        await(identity::isFinishing);

        // Choosing the consignor role writes role 0 to the store before MainActivity opens.
        assertEquals(0, user.role);
        assertNext(MainActivity.class);
    }

    @Test
    public void loginWithPasswordShowsTheServersMsgWhenWrong() {
        registered("13900000002", "abc123", 0);
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.et_phone, "13900000002");

        type(login, R.id.et_password, "wrong1");
        click(login, R.id.btn_commit);
        // The server's message for a wrong password is the toast text. The screen stays open for a
        // second try.
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(login, R.id.et_password, "abc123");
        click(login, R.id.btn_commit);
        await(login::isFinishing);
        assertNext(MainActivity.class);
    }

    @Test
    public void loginWithSmsCode() {
        registered("13900000003", "abc123", 0);
        PhoneLoginActivity login = start(PhoneLoginActivity.class, null);
        type(login, R.id.et_phone, "13900000003");
        click(login, R.id.tv_send_authCode);
        await(() -> server.store.smsCodes.containsKey("13900000003"));

        type(login, R.id.et_auth_code, server.store.smsCodes.get("13900000003"));
        click(login, R.id.btn_commit);
        await(login::isFinishing);

        assertNext(MainActivity.class);
        assertEquals(server.store.usersByPhone.get("13900000003").token, User.INSTANCE.getToken());
    }

    @Test
    public void resetAForgottenPassword() {
        Store.User user = registered("13900000004", "abc123", 0);
        ForgetActivity forget = start(ForgetActivity.class, null);
        type(forget, R.id.phone_tv, "13900000004");
        click(forget, R.id.code_ti);
        await(() -> server.store.smsCodes.containsKey("13900000004"));
        type(forget, R.id.code_et, server.store.smsCodes.get("13900000004"));
        type(forget, R.id.password_et1, "new456");
        type(forget, R.id.password_et2, "new456");

        click(forget, R.id.confirm_bt);
        await(forget::isFinishing);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("new456", user.password);
    }

    @Test
    public void loggedInConsignorRelaunchGoesStraightToMain() {
        registered("13900000005", "abc123", 0);
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.et_phone, "13900000005");
        type(login, R.id.et_password, "abc123");
        click(login, R.id.btn_commit);
        await(login::isFinishing);
        // Discards the screen opened after login, so assertNext below sees only what the launcher
        // opens.
        nextStarted();
        SharePreUtil.getInstance().putBoolean("is_dialog_agreement_agree", true);

        // With the session kept and consent stored, the launcher finishes and opens the consignor
        // home with no login.
        LauncherActivity launcher = start(LauncherActivity.class, null);
        await(launcher::isFinishing);

        assertNext(MainActivity.class);
    }

    @Test
    public void changeTheBoundPhoneWithIdCardAndSmsCodes() {
        Store.User user = registered("13900000006", "abc123", 0);
        user.idCard = new com.alibaba.fastjson.JSONObject();
        user.idCard.put("corporationName", "张三");
        UpdatePhoneActivity update = updatePhoneFromLogin();

        type(update, R.id.original_phone_et, "13900000006");
        click(update, R.id.original_confirm_bt);
        await(() -> server.store.smsCodes.containsKey("13900000006"));
        type(update, R.id.original_verify_code_et, server.store.smsCodes.get("13900000006"));
        click(update, R.id.original_verify_code_confirm_bt);
        await(() -> update.findViewById(R.id.new_phone_layout).isShown());
        type(update, R.id.new_phone_et, "13900000007");
        click(update, R.id.new_confirm_bt);
        await(() -> server.store.smsCodes.containsKey("13900000007"));
        type(update, R.id.new_verify_code_et, server.store.smsCodes.get("13900000007"));
        click(update, R.id.new_verify_code_confirm_bt);
        // peekNextStartedActivity does not consume the intent, so assertNext can still check it
        // below.
        await(() -> "13900000007".equals(user.phone) && shadowOf(update).peekNextStartedActivity() != null);

        assertNext(PhoneLoginActivity.class);
    }

    @Test
    public void unusableOriginalPhoneEndsInTheRealPersonCheck() {
        Store.User user = registered("13900000009", "abc123", 0);
        user.idCard = new com.alibaba.fastjson.JSONObject();
        user.idCard.put("corporationName", "李四");
        user.idCard.put("corporationIdCard", "110101199001011234");
        user.idCard.put("idCardFront", server.store.keepFile("front.jpg", new byte[]{1}));
        // The back photo points to a path the server does not hold. This leads to the failure
        // prompt.
        user.idCard.put("idCardBack", "upload/gone/back.jpg"); // a photo the server doesn't have
        UpdatePhoneActivity update = updatePhoneFromLogin();

        type(update, R.id.original_phone_et, "13900000009");
        click(update, R.id.phone_unused_tv);

        DialogFragment prompt = dialog(update, "PromptDialog");
        assertEquals("验证失败，请确认网络正常并稍后重试！",
                ((TextView) prompt.getView().findViewById(R.id.content_tv)).getText().toString());
        assertEquals(user.liveToken, com.alibaba.security.realidentity.RPVerify.lastToken);
        // The front photo URL is built as the server URL, a slash, then the stored path, for
        // example "<server url>/upload/…".
        assertEquals(server.url() + "/" + user.idCard.getString("idCardFront"),
                server.lastCall().params.getString("idCardFrontImageUrl"));
    }

    @Test
    public void unknownPhoneIsOfferedRegistration() {
        UpdatePhoneActivity update = start(UpdatePhoneActivity.class, null);
        type(update, R.id.original_phone_et, "13900000008");
        click(update, R.id.original_confirm_bt);

        // Confirming the prompt opens registration with the unknown phone passed in the "phone"
        // extra.
        dialog(update, "PromptDialog").getView().findViewById(R.id.yes_bt).performClick();

        Intent next = nextStarted();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13900000008", next.getStringExtra("phone"));
    }

    @Test
    public void readTheAgreementFromRegister() {
        RegisterActivity register = start(RegisterActivity.class, null);
        com.lorrovik.alib.utils.JumpIntent.jump(register, AgreementActivity.class, 1001);
        Intent open = nextStarted();

        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, open).setup().get();

        assertEquals("https://www.freight-portal.example/h5/#/agreementText",
                ((com.lorrovik.alib.ui.web.x5web.X5CoreWebView) agreement.getWebView()).getUrl());
        // Opened from registration, the agreement page hides its agree button.
        assertEquals(android.view.View.GONE, agreement.findViewById(R.id.agree_bt).getVisibility());
    }
}
