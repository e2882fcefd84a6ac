/*
 * Drives the carrier's oil card screens under Robolectric against the inherited server. The flows
 * start from OilListActivity's card list and go through recovering a card's balance, recharging it
 * and reading the records. carrierWithOilMoney runs before each test and logs in a carrier with a
 * refreshed profile. Its driver gets one car, a wallet oil balance of 500 and a balance of 12.5 on
 * the WJY card. After each action the assertions read those balances back from the server's store.
 * Dialogs are found by fragment tag and driven through their views. Started activities are taken
 * from the application's shadow and built by hand from their Intents.
 */
package com.valdevio.dzhy.ui.carrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorrovik.alib.networks.dialog.NetLoading;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.App;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.ui.consignor.mine.activity.PaymentPasswordActivity;
import com.valdevio.dzhy.ui.consignor.utils.VirtualKeyboardView;

import freightapp.StandInTest;
import freightapp.standin.CarrierData;
import freightapp.standin.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The oil card screens the carrier H5 app opens: the cards, recovering a card's balance, logging in
 * to a platform's page, recharging with the payment password and the records.
 */
@RunWith(RobolectricTestRunner.class)
public class OilCardTest extends StandInTest {
    private Store.User user;
    private CarrierData.Driver driver;
    private OilListActivity oil;

    @Before
    public void carrierWithOilMoney() {
        user = server.store.addUser("13900000200", "abc123");
        // Role 1 makes this user a carrier for the server.
        user.role = 1;
        User.INSTANCE.login(server.store.newSession(user));
        boolean[] refreshed = {false};
        // The test waits for the refresh so the profile is loaded before any screen opens.
        User.INSTANCE.refresh(response -> refreshed[0] = true, null, false);
        await(() -> refreshed[0]);
        driver = server.store.carrier.driver(user);
        driver.name = "张三";
        driver.addCar(9, "沪A12345");
        // These balances set the expected numbers: recovery gives 500 + 12.5 = 512.5, and a
        // recharge of 100 gives 500 - 100 = 400 and 12.5 + 100 = 112.5.
        driver.oilBalance = 500;
        driver.cardBalances.put(CarrierData.WJY, 12.5);
    }

    /** Opened as the H5 app's openOilPage opens it. */
    private void openOilList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OilListActivity.class)
                .putExtra("token", user.token).putExtra("userId", user.id).putExtra("username", "张三");
        oil = Robolectric.buildActivity(OilListActivity.class, intent).setup().get();
        // setup() starts the card list request; the NetLoading check waits until it has finished,
        // so the list is filled.
        await(() -> !NetLoading.getInstance().isRunning);
    }

    private void clickInRow(int position, int id) {
        ListView list = oil.findViewById(R.id.oil_lv);
        // Builds a fresh row view from the adapter instead of reading a laid-out child. Its
        // buttons carry the adapter's listeners, so they work without a layout pass.
        list.getAdapter().getView(position, null, list).findViewById(id).performClick();
    }

    private DialogFragment dialog(String tag) {
        // The fragment may be added asynchronously. executePendingTransactions then makes sure its
        // view exists before getView is called.
        await(() -> oil.getFragmentManager().findFragmentByTag(tag) != null);
        oil.getFragmentManager().executePendingTransactions();
        return (DialogFragment) oil.getFragmentManager().findFragmentByTag(tag);
    }

    private static Intent nextStarted() {
        // getNextStartedActivity removes the Intent it returns, so each call yields the next
        // screen started.
        return shadowOf((App) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void cardsListedAndConsumeOpensThePlatformsPage() {
        openOilList();
        ListView list = oil.findViewById(R.id.oil_lv);
        // Two cards are listed; row 1 is checked for its company name.
        assertEquals(2, list.getAdapter().getCount());
        TextView g7 = list.getAdapter().getView(1, null, list).findViewById(R.id.company_name_tv);
        assertEquals("G7能源", g7.getText().toString());

        clickInRow(0, R.id.consume_btn);
        // peek waits without using up the Intent, so nextStarted can take it afterwards.
        await(() -> shadowOf(oil).peekNextStartedActivity() != null);
        Intent page = nextStarted();
        assertEquals(OilActivity.class.getName(), page.getComponent().getClassName());
        OilActivity web = Robolectric.buildActivity(OilActivity.class, page).setup().get();
        // The platform page's address carries the user's id as the driver parameter.
        assertEquals("https://www.freightapp.example/oil/1/index?driver=" + user.id, web.getWebView().getUrl());
    }

    @Test
    public void recoverTheCardsBalanceIntoTheWallet() {
        openOilList();
        // Only the WJY card was given a balance, so recovering from the card in row 1 finds
        // nothing and shows a toast.
        clickInRow(1, R.id.recovery_btn);
        await(() -> "未查询到可回收余额！".equals(ShadowToast.getTextOfLatestToast()));

        clickInRow(0, R.id.recovery_btn);
        DialogFragment ask = dialog("PromptYNDialog");
        // The confirmation prompt shows the card's 12.5 with two decimals.
        assertTrue(((TextView) ask.getView().findViewById(R.id.content_tv)).getText().toString().contains("12.50元"));
        ask.getView().findViewById(R.id.yes_bt).performClick();
        await(() -> "回收成功".equals(ShadowToast.getTextOfLatestToast()));
        // 500 + 12.5 in the wallet, and the card is emptied.
        assertEquals(512.5, driver.oilBalance, 0.001);
        assertEquals(0, driver.cardBalance(CarrierData.WJY), 0.001);
    }

    @Test
    public void rechargeNeedsAPaymentPassword() {
        openOilList();
        clickInRow(0, R.id.recharge_btn);
        DialogFragment recharge = dialog("AgreementDialog");
        ((EditText) recharge.getView().findViewById(R.id.oil_money_et)).setText(".");
        // A lone dot is not a valid amount, so the dialog refuses it with a toast.
        recharge.getView().findViewById(R.id.yes_bt).performClick();
        assertEquals("请检查充值金额是否正确！", ShadowToast.getTextOfLatestToast());
        // Idles the main looper so the first toast is dealt with before the second click.
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) recharge.getView().findViewById(R.id.oil_money_et)).setText("100");
        recharge.getView().findViewById(R.id.yes_bt).performClick();

        // Without a payment password the recharge stops and the app opens PaymentPasswordActivity.
        assertEquals("您还没有设置支付密码", ShadowToast.getTextOfLatestToast());
        assertEquals(PaymentPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void rechargeWithThePaymentPasswordOnceItIsPaid() {
        // Stores the password on the server so that the typed digits verify.
        server.store.order.payPasswords.put(user.id, "111111");
        // the profile's is_password as the server reports it once a payment password is set
        User.INSTANCE.getUserInfo().setIs_password(1);
        openOilList();
        clickInRow(0, R.id.recharge_btn);
        DialogFragment recharge = dialog("AgreementDialog");
        Spinner plates = recharge.getView().findViewById(R.id.oil_no_sp);
        // The plate spinner offers the car added in the setup.
        assertEquals("沪A12345", plates.getSelectedItem());
        ((EditText) recharge.getView().findViewById(R.id.oil_money_et)).setText("100");

        recharge.getView().findViewById(R.id.yes_bt).performClick();
        typePassword("111111");
        // rechargePaid is still false here, so the server reports the money as not arrived and the
        // wallet stays at 500.
        await(() -> "充值未到账，请稍后查询".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(500, driver.oilBalance, 0.001);

        // The second attempt is marked paid: the wallet falls to 400 and the card rises to 112.5.
        server.store.carrier.rechargePaid = true;
        // The recharge dialog is still showing, so the same view is clicked again.
        recharge.getView().findViewById(R.id.yes_bt).performClick();
        typePassword("111111");
        await(() -> "充值成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(400, driver.oilBalance, 0.001);
        assertEquals(112.5, driver.cardBalance(CarrierData.WJY), 0.001);
    }

    private void typePassword(String digits) {
        DialogFragment pass = dialog("WithDrawPassDialog");
        GridView keys = ((VirtualKeyboardView) pass.getView().findViewById(R.id.virtualKeyboardView)).getGridView();
        for (char digit : digits.toCharArray()) {
            // Maps a digit to its key's grid position: '1' to '9' go to 0 to 8, and '0' goes to
            // 10; for example, "111111" taps position 0 six times.
            int position = digit == '0' ? 10 : digit - '1';
            keys.performItemClick(keys, position, position);
        }
        // Runs pending fragment work so the password dialog's result is applied before the caller
        // waits.
        oil.getFragmentManager().executePendingTransactions();
    }

    @Test
    public void recordsListTheWalletsOilMoney() {
        // Records are added before the list opens, so the records screen loads both.
        driver.oilRecords.add(record("万金油充值（沪A12345）", "100.00", CarrierData.RECORD_RECHARGE));
        driver.oilRecords.add(record("万金油余额回收", "12.50", CarrierData.RECORD_BACK_MONEY));
        openOilList();
        // The title's right-hand text opens the records screen.
        oil.findViewById(R.id.title_right_tv).performClick();
        Intent open = nextStarted();
        assertEquals(OilRecordActivity.class.getName(), open.getComponent().getClassName());

        OilRecordActivity records = Robolectric.buildActivity(OilRecordActivity.class, open).setup().get();
        ListView list = records.findViewById(R.id.lv_oil_record);
        await(() -> list.getAdapter().getCount() == 2);
        View recovered = list.getAdapter().getView(1, null, list);
        // The recovery record in row 1 shows its money as a plus amount.
        assertEquals("+12.50", ((TextView) recovered.findViewById(R.id.tv_oil_money)).getText().toString());
        // The recharge record in row 0 hides its order number view.
        assertEquals(View.GONE, list.getAdapter().getView(0, null, list).findViewById(R.id.order_no_tv).getVisibility());
    }

    /**
     * Builds a record row in the shape the records screen reads from driver.oilRecords.
     */
    private static com.alibaba.fastjson.JSONObject record(String desc, String money, int type) {
        com.alibaba.fastjson.JSONObject record = new com.alibaba.fastjson.JSONObject();
        record.put("desc", desc);
        record.put("createTime", "2024-05-01 10:00:00");
        record.put("money", money);
        record.put("balance", "500.00");
        record.put("type", type);
        return record;
    }
}
