/*
 * The stand-in backend's state for the mine screens (see MineApi). Rows are JSONObjects in the
 * shape the app reads and carry the "ownerId" of the user they belong to: the company profile
 * (ShipperBaseInfo) and certification (ShipperCertification) per user, messages (Message), the
 * shipper's reviews (Evaluation), friends, vehicle tracks (OrderTrack), the wallet (balance,
 * BalanceDetail history, UserBankcard, withdrawals), invoiceable orders (FindInvoiceList rows) and
 * invoice records (FindInvoiceHistory); the help list (Help) and the about page every user gets.
 */
package freightapp.standin;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineData extends UserRows {
    /** Company profile by user id (ShipperBaseInfo shape). */
    public final Map<Integer, JSONObject> baseInfos = new HashMap<>();
    /** Real-name certification by user id (ShipperCertification shape); none until submitted. */
    public final Map<Integer, JSONObject> certifications = new HashMap<>();
    /** The reason shown when the last certification was refused, by user id. */
    public final Map<Integer, String> auditReasons = new HashMap<>();
    /** Display names by user id (a friend's username); the phone when none. */
    public final Map<Integer, String> names = new HashMap<>();
    /** Friends' user ids by user id. */
    public final Map<Integer, List<Integer>> friends = new HashMap<>();
    /** Messages; "type" 2 system, 4 personal (the lists the notice tabs ask for). */
    public final List<JSONObject> messages = new ArrayList<>();
    /** Reviews the shipper got (Evaluation shape). */
    public final List<JSONObject> reviews = new ArrayList<>();
    /** Vehicle tracks (OrderTrack shape plus createTime "yyyy-MM-dd HH:mm:ss", load/unload region and ids). */
    public final List<JSONObject> tracks = new ArrayList<>();
    public final Map<Integer, BigDecimal> balances = new HashMap<>();
    /**
     * Balance history (BalanceDetail shape; "selectType" 13 recharge/withdraw, 97 freight paid, 80
     * frozen; "money" unsigned, "type" 1 money in, 3 withdrawn or 0 paid out).
     */
    public final List<JSONObject> bills = new ArrayList<>();
    public final List<JSONObject> bankCards = new ArrayList<>();
    /** Withdrawals asked for: bankCardId, money, paidOut. */
    public final List<JSONObject> withdrawals = new ArrayList<>();
    /**
     * Whether a withdrawal is paid out at once (the bank's side). Off: it is kept as not paid out
     * and the balance stays as it was; a test sets it to have withdrawals paid.
     */
    public boolean withdrawalsPaidOut = false;
    /** Orders that can be invoiced (FindInvoiceList shape plus settleNum, goodsTypeDetailName, companyBankcardId). */
    public final List<JSONObject> invoiceOrders = new ArrayList<>();
    /** Invoice records (FindInvoiceHistory shape plus the invoiced "orderIds" and the title fields sent). */
    public final List<JSONObject> invoices = new ArrayList<>();
    public final List<JSONObject> feedbacks = new ArrayList<>();
    public final List<JSONObject> helps = new ArrayList<>();
    public String about = "<p>示例平台是一款大宗物流网络智慧平台，服务货主与车主。</p>";


    public MineData() {
        help("如何发布货源？", "在首页点击发布货源，填写装卸货地、货物和运费后发布。");
        help("如何提现？", "在我的钱包中点击提现，选择银行卡并输入支付密码。");
    }

    private void help(String title, String answer) {
        JSONObject help = new JSONObject();
        help.put("title", title);
        help.put("answer", answer);
        helps.add(help);
    }

    public BigDecimal balance(Store.User user) {
        BigDecimal balance = balances.get(user.id);
        return balance == null ? BigDecimal.ZERO : balance;
    }

    /** Adds a line to the user's balance history and moves the balance by the signed money (unless frozen). */
    public JSONObject bill(Store.User user, int selectType, String desc, String orderNo, BigDecimal money, String createTime) {
        BigDecimal balance = balance(user);
        if (selectType != 80) {
            balance = balance.add(money);
            balances.put(user.id, balance);
        }
        JSONObject bill = new JSONObject();
        bill.put("selectType", selectType);
        // WalletBillAdapter signs the amount by type: 1 (充值) in; 3 (提现) and 0 (支付) out
        bill.put("type", money.signum() >= 0 ? 1 : selectType == 13 ? 3 : 0);
        bill.put("desc", desc);
        bill.put("orderNo", orderNo);
        bill.put("money", money.abs().toPlainString());
        bill.put("balance", balance.toPlainString());
        bill.put("createTime", createTime);
        return add(bills, user, bill);
    }

    /** A message for the user; type 2 system, 4 personal; action and dataId say what it opens. */
    public JSONObject message(Store.User user, int type, int action, int dataId, String title, String content) {
        JSONObject message = new JSONObject();
        message.put("type", type);
        message.put("action", action);
        message.put("dataId", dataId);
        message.put("title", title);
        message.put("content", content);
        message.put("updateTime", "2024-05-01 08:00:00");
        message.put("isRead", 0);
        user.unreadMessages++;
        return add(messages, user, message);
    }

    public String name(Store.User user) {
        String name = names.get(user.id);
        return name == null ? user.phone : name;
    }
}
