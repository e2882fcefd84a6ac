/*
 * The stand-in backend's state for the order screens (see OrderApi): the shipper's orders (rows in
 * the shape of OrderInDetail, which is also what OrderInList reads, with "ownerId" and the
 * "settleNum" the list's totals add up), the payment passwords and whether the bank side has
 * confirmed payments.
 */
package freightapp.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderData {
    public static final int WAIT_SHIPMENT = 0, TRANSPORTING = 1, WAIT_SETTLEMENT = 2, WAIT_AUDIT = 3, WAIT_EVALUATION = 4,
            COMPLETED = 5, WAIT_ADMIT_CANCEL = 6, CANCELLED = 7, CLOSED = 8, ALL = 9, AUDIT_FAILED = 10, WAIT_PAY = 11, NON_PAYMENT = 16;

    public final List<JSONObject> orders = new ArrayList<>();
    /** Payment passwords by user id; none until the user sets one. */
    public final Map<Integer, String> payPasswords = new HashMap<>();
    /** The bank/billing side: payments stay unpaid until a test sets this. */
    public boolean paymentsConfirmed = false;
    /** Complaints as sent (orderId, content, photo). */
    public final List<JSONObject> complaints = new ArrayList<>();
    /** Reviews of drivers as sent (orderId, level, content), with the order's driverUserId and the createTime. */
    public final List<JSONObject> reviews = new ArrayList<>();

    private int nextId = 1;

    /**
     * A new order of the shipper with one driver on it, at the given server status: 30 tons of
     * coal from 山西太原 to 河北唐山 at 100 (113 with tax) per ton, 20% advance.
     */
    public JSONObject add(Store.User shipper, int status) {
        int id = nextId++;
        JSONObject o = new JSONObject();
        o.put("ownerId", shipper.id);
        o.put("id", id);
        o.put("orderId", id);
        o.put("no", "YD2024" + String.format("%04d", id) + "晋A1234" + id);
        o.put("status", status);
        o.put("isExamine", 1);
        o.put("isReview", 0);
        o.put("isException", 0);
        o.put("isOverHours", 0);
        o.put("isDeposit", 0);
        o.put("deposit", 0);
        o.put("companyBankcardId", 1);
        o.put("accountName", "默认账户");
        o.put("driverUserId", 1000 + id);
        o.put("driverName", "张师傅");
        o.put("username", "张师傅");
        o.put("driverPhone", "13800000" + String.format("%03d", id));
        o.put("phone", o.getString("driverPhone"));
        o.put("carNo", "晋A1234" + id);
        o.put("loadArea", "山西省太原市");
        o.put("unLoadArea", "河北省唐山市");
        o.put("loadAbbreviationAddress", "太原");
        o.put("unloadAbbreviationAddress", "唐山");
        o.put("loadAreaId", "140100");
        o.put("unLoadAreaId", "130200");
        o.put("loadFullAddress", "山西省太原市小店区");
        o.put("unloadFullAddress", "河北省唐山市路北区");
        o.put("loadMapX", "112.55");
        o.put("loadMapY", "37.87");
        o.put("unloadMapX", "118.18");
        o.put("unloadMapY", "39.63");
        o.put("goodsName", "煤炭");
        o.put("goodsType", "原煤");
        o.put("goodsWeight", "30");
        o.put("goodsWeightUnit", "吨");
        o.put("goodsLoadTime", "2024-05-01 08:00");
        o.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        o.put("clearingForm", 1);
        o.put("goodsPrice", 100);
        o.put("goodsPriceTax", 113);
        o.put("goodsPriceOrder", 100);
        o.put("goodsPriceTaxOrder", 113);
        o.put("goodsRealPrice", 500);
        o.put("realMoneyTax", 3390);
        o.put("prePricePercent", "20");
        o.put("loseWeighType", 1);
        o.put("loseWeigh", "0.2");
        o.put("dispatchingFeeProportion", "0.13");
        o.put("isTaxIncluded", 0);
        o.put("incidentalMoney", "0");
        o.put("incidentalMoneyTax", "0");
        o.put("loseMoney", "0");
        o.put("loseMoneyTax", "0");
        o.put("deductMoney", "0");
        o.put("deductMoneyTax", "0");
        o.put("realMoney", "3000");
        o.put("realMoneyTax", "3390");
        // before any pound bill: the goods' weight at the order's price, the tax as settle() adds it
        BigDecimal freight = new BigDecimal(o.getString("goodsWeight")).multiply(o.getBigDecimal("goodsPriceOrder"));
        o.put("settleNum", o.getString("goodsWeight"));
        o.put("realMoneyHaveChange", freight.toPlainString());
        o.put("realMoneyHaveChangeTax", freight.multiply(BigDecimal.ONE.add(o.getBigDecimal("dispatchingFeeProportion"))).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        o.put("goodsPriceCarTax", new BigDecimal(o.getString("goodsWeight")).multiply(o.getBigDecimal("goodsPriceTaxOrder")));
        o.put("orderInvoiceStatus", 0);
        o.put("ratingStar", "4.5");
        o.put("orderQuantity", "12");
        o.put("cancellationTimes", "0");
        o.put("apiReceiverFileResult", new JSONArray());
        o.put("track", new JSONArray());
        orders.add(o);
        return o;
    }

    /** Adds (or replaces) the bill of a category (0 driver, 1 receiver) and type (0 loading, 1 unloading). */
    public JSONObject bill(JSONObject order, int category, int type, double num, String photo) {
        JSONArray bills = order.getJSONArray("apiReceiverFileResult");
        bills.removeIf(b -> ((JSONObject) b).getIntValue("category") == category && ((JSONObject) b).getIntValue("type") == type);
        JSONObject bill = new JSONObject();
        bill.put("category", category);
        bill.put("type", type);
        bill.put("num", num);
        bill.put("createTime", "2024-05-01 09:00:00");
        JSONArray photos = new JSONArray();
        if (photo != null) photos.add(photo);
        bill.put("photo", photos);
        bills.add(bill);
        return bill;
    }

    /** The state the app shows: a refused order (WAIT_SETTLEMENT with isExamine 0) counts as AUDIT_FAILED. */
    public static int state(JSONObject o) {
        int status = o.getIntValue("status");
        return status == WAIT_SETTLEMENT && o.getIntValue("isExamine") == 0 ? AUDIT_FAILED : status;
    }

    public JSONObject find(Store.User user, int id) {
        for (JSONObject o : orders) {
            if (o.getIntValue("id") == id && o.getIntValue("ownerId") == user.id && !o.getBooleanValue("deleted")) return o;
        }
        return null;
    }

    public List<JSONObject> of(Store.User user) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : orders) {
            if (o.getIntValue("ownerId") == user.id && !o.getBooleanValue("deleted")) rows.add(o);
        }
        return rows;
    }
}
