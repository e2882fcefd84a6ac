/*
 * Stand-in backend: the endpoints of the app's order screens — orders by state with counts, detail,
 * audit (single and batch), payment (answers unpaid until OrderData.paymentsConfirmed is set),
 * the payment password, cancel and cancel answers, pound bills and freight settlement, exceptions,
 * reviews, complaints, close and delete, price/loss/time changes, the driver's track and the
 * order statistics.
 */
package freightapp.standin;

import static freightapp.standin.OrderData.*;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import freightapp.standin.StandInServer.ApiError;
import freightapp.standin.StandInServer.Call;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderApi {
    private OrderApi() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        OrderData data = store.order;

        server.on("/shipper/findShipperAccountList", call -> store.goods.of(store.goods.accounts, call.user()));
        server.on("/order/findOrderListInShipper", call -> {
            JSONObject form = ServiceApi.group(call, "formData");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : data.of(call.user())) {
                if (matches(o, form)) rows.add(o);
            }
            JSONObject result = new JSONObject();
            result.put("listResult", ServiceApi.page(rows, ServiceApi.group(call, "pageData")));
            // the totals of every order found
            JSONObject sum = selectInfo(rows);
            BigDecimal settled = BigDecimal.ZERO;
            for (JSONObject o : rows) settled = settled.add(new BigDecimal(o.getString("settleNum")));
            result.put("settleNum", settled.toPlainString());
            result.put("receiveMoney", sum.getBigDecimal("total").toPlainString());
            result.put("receiveMoneyTax", sum.getBigDecimal("totalTax").toPlainString());
            return result;
        });
        server.on("/order/findOrderListInShipperCount", call -> {
            Map<Integer, Integer> counts = new LinkedHashMap<>();
            for (JSONObject o : data.of(call.user())) counts.merge(state(o), 1, Integer::sum);
            JSONArray list = new JSONArray();
            counts.forEach((status, count) -> {
                JSONObject row = new JSONObject();
                row.put("status", status);
                row.put("count", count);
                list.add(row);
            });
            return list;
        });
        server.on("/order/findOrderInfo", call -> order(data, call, "id"));
        server.on("/order/findOrderNoPaySum", call -> {
            Store.User user = call.user();
            int status = call.integer("status", -1);
            List<Integer> ids = ids(call.params.get("orderList"));
            // type 0: the listed orders; type 1: every order of the state except the listed ones
            boolean except = call.integer("type", 0) == 1;
            List<JSONObject> chosen = new ArrayList<>();
            for (JSONObject o : data.of(user)) {
                if (state(o) == status && ids.contains(o.getIntValue("id")) != except) chosen.add(o);
            }
            return selectInfo(chosen);
        });
        server.on("/order/orderExamine", call -> {
            JSONObject o = order(data, call, "orderId");
            if (state(o) != WAIT_AUDIT) throw new ApiError("该运单不在待审核状态");
            if (call.integer("isExamine", 0) == 1) {
                for (String key : new String[]{"loseMoney", "incidentalMoney", "incidentalRemark", "zeroType", "isOverTime", "remark"}) {
                    if (call.params.containsKey(key)) o.put(key, call.params.get(key));
                }
                admit(o);
                o.put("status", WAIT_PAY);
            } else {
                o.put("status", WAIT_SETTLEMENT);
                o.put("isExamine", 0);
                o.put("reasonType", call.integer("type", 1));
                o.put("reason", call.string("reason"));
            }
            return null;
        });
        server.on("/order/orderExamineList", call -> {
            for (JSONObject o : orders(data, call, "orderIdList")) {
                if (state(o) != WAIT_AUDIT) throw new ApiError("运单" + o.getString("no") + "不在待审核状态");
            }
            for (JSONObject o : orders(data, call, "orderIdList")) o.put("status", WAIT_PAY);
            return null;
        });
        server.on("/order/batchOrderExamine", call -> {
            for (JSONObject o : orders(data, call, "ids")) if (state(o) == WAIT_AUDIT) o.put("status", WAIT_PAY);
            return null;
        });

        server.on("/personal/addUserPayPas", call -> {
            Store.User user = call.user();
            if (data.payPasswords.containsKey(user.id)) throw new ApiError("支付密码已设置");
            data.payPasswords.put(user.id, sixDigits(call.string("password")));
            return null;
        });
        server.on("/personal/updateUserPayPas", call -> {
            Store.User user = call.user();
            checkPayPassword(data, user, call.string("oldPasaword"));
            data.payPasswords.put(user.id, sixDigits(call.string("newPasaword")));
            return null;
        });
        server.on("/personal/forgetPayPas", call -> {
            Store.User user = call.user();
            if (!store.useSmsCode(user.phone, call.string("code"))) throw new ApiError("验证码错误");
            data.payPasswords.put(user.id, sixDigits(call.string("newPasaword")));
            return null;
        });
        server.on("/account/testPayPassword", call -> {
            checkPayPassword(data, call.user(), call.string("id"));
            return null;
        });
        server.on("/order/orderNoPayList", call -> {
            List<JSONObject> chosen = orders(data, call, "orderIdList");
            if (chosen.isEmpty()) throw new ApiError("请选择运单");
            for (JSONObject o : chosen) if (state(o) != WAIT_PAY) throw new ApiError("运单" + o.getString("no") + "不在待支付状态");
            pay(data, chosen);
            return null;
        });
        server.on("/order/orderPay", call -> {
            JSONObject o = order(data, call, "orderId");
            if (state(o) != WAIT_PAY) throw new ApiError("该运单不在待支付状态");
            List<JSONObject> one = new ArrayList<>();
            one.add(o);
            pay(data, one);
            return null;
        });

        server.on("/order/cancelOrder", call -> {
            JSONObject o = order(data, call, "orderId");
            if (state(o) != WAIT_SHIPMENT || o.getIntValue("isOverHours") != 1) throw new ApiError("未到装货时限，不能取消");
            o.put("status", CANCELLED);
            return null;
        });
        server.on("/order/findCancelReason", call -> {
            JSONObject o = order(data, call, "id");
            if (state(o) != WAIT_ADMIT_CANCEL) throw new ApiError("司机未申请取消");
            JSONObject cancel = new JSONObject();
            cancel.put("reason", o.getString("cancelReason"));
            cancel.put("createTime", o.getString("cancelTime"));
            return cancel;
        });
        server.on("/order/submitCancelOrder", call -> {
            JSONObject o = order(data, call, "id");
            if (state(o) != WAIT_ADMIT_CANCEL) throw new ApiError("司机未申请取消");
            o.put("status", CANCELLED);
            o.put("depositReturned", call.integer("isDeposit", 0));
            return null;
        });
        server.on("/order/returnCancelOrder", call -> {
            JSONObject o = order(data, call, "id");
            if (state(o) != WAIT_ADMIT_CANCEL) throw new ApiError("司机未申请取消");
            o.put("status", o.getIntValue("statusBeforeCancel"));
            return null;
        });
        server.on("/order/orderDelete", call -> {
            JSONObject o = order(data, call, "id");
            int s = state(o);
            if (s == CANCELLED || s == CLOSED || s == COMPLETED || s == WAIT_EVALUATION) throw new ApiError("该运单不可关闭");
            o.put("status", CLOSED);
            o.put("depositReturned", call.integer("isDeposit", 0));
            return null;
        });
        server.on("/order/deleteOrder", call -> {
            JSONObject o = order(data, call, "id");
            if (state(o) != CANCELLED) throw new ApiError("只能删除已作废的运单");
            o.put("deleted", true);
            return null;
        });

        // no points: no data, which AMapPathActivity takes for "no track yet"
        server.on("/order/driverTrack", call -> {
            JSONArray track = order(data, call, "id").getJSONArray("track");
            return track.isEmpty() ? null : track;
        });
        server.on("/order/findDriverCountOneOrder", call -> {
            JSONObject o = order(data, call, "id");
            int count = 0;
            for (JSONObject other : data.of(call.user())) {
                if (other.getIntValue("driverUserId") == o.getIntValue("driverUserId") && other.getString("goodsName").equals(o.getString("goodsName"))) count++;
            }
            return count > 1 ? "该司机在本货源已接" + count + "单" : "";
        });
        server.on("/order/countSettleOrderFreight", call -> settle(order(data, call, "orderId").clone(), call));
        server.on("/order/addOrderFile", call -> {
            JSONObject o = order(data, call, "orderId");
            int s = state(o);
            if (s != WAIT_SETTLEMENT) throw new ApiError("该运单不能上传磅单");
            int type = call.integer("type", 0);
            JSONObject bill = data.bill(o, 1, type, Double.parseDouble(call.string("num")), null);
            bill.put("photo", call.params.getJSONArray("photoUrlList") == null ? new JSONArray() : call.params.getJSONArray("photoUrlList"));
            if (type == 1) {
                JSONObject loading = null;
                for (Object b : o.getJSONArray("apiReceiverFileResult")) {
                    JSONObject x = (JSONObject) b;
                    if (x.getIntValue("category") == 1 && x.getIntValue("type") == 0) loading = x;
                }
                if (loading == null) throw new ApiError("请先上传装货磅单");
                call.params.put("loadNum", loading.get("num"));
                call.params.put("unloadNum", call.params.get("num"));
                settle(o, call);
                o.put("shipperPoundNo", call.params.getString("shipperPoundNo"));
                o.put("remark", call.params.getString("remark"));
                o.put("isExamine", 1);
                o.put("status", WAIT_AUDIT);
            }
            return null;
        });
        server.on("/order/findSamePoundNumList", call -> {
            JSONObject o = order(data, call, "id");
            JSONArray list = new JSONArray();
            String poundNo = o.getString("shipperPoundNo");
            for (JSONObject other : data.of(call.user())) {
                if (other == o || poundNo == null || !poundNo.equals(other.getString("shipperPoundNo"))) continue;
                JSONObject same = new JSONObject();
                same.put("orderNo", other.getString("no"));
                same.put("loadImg", firstPhoto(other, 0));
                same.put("unloadImg", firstPhoto(other, 1));
                list.add(same);
            }
            return list;
        });

        server.on("/order/findExceptionInfo", call -> {
            JSONObject o = order(data, call, "id");
            JSONObject result = new JSONObject();
            result.put("exceptionResult", o.get("exceptionReport"));
            result.put("result", o.get("exceptionCloseReport"));
            return result;
        });
        server.on("/order/confirmException", call -> {
            JSONObject o = order(data, call, "id");
            if (o.getIntValue("isException") != 1 || o.getIntValue("exceptionStatus") != 0) throw new ApiError("该运单没有待确认的异常");
            o.getJSONObject("exceptionReport").put("confirm", true);
            o.put("exceptionStatus", 1);
            return null;
        });
        server.on("/order/closeException", call -> {
            JSONObject o = order(data, call, "id");
            if (o.getIntValue("isException") != 1 || o.getIntValue("exceptionStatus") != 2) throw new ApiError("该运单没有待关闭的异常");
            o.getJSONObject("exceptionCloseReport").put("confirm", true);
            o.put("isException", 0);
            return null;
        });

        server.on("/reivew/addUserReview", call -> {
            JSONObject o = order(data, call, "orderId");
            if (state(o) != WAIT_EVALUATION) throw new ApiError("该运单不在待评价状态");
            int level = call.integer("level", 0);
            if (level < 1 || level > 5) throw new ApiError("请评分");
            JSONObject review = new JSONObject();
            review.put("orderId", o.getIntValue("id"));
            review.put("level", level);
            review.put("content", call.params.getString("content"));
            review.put("driverUserId", o.getIntValue("driverUserId"));
            review.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            data.reviews.add(review);
            o.put("status", COMPLETED);
            return null;
        });
        server.on("/order/addOrderComplain", call -> {
            JSONObject o = order(data, call, "orderId");
            String content = call.params.getString("content");
            if (content == null || content.trim().isEmpty()) throw new ApiError("请输入投诉内容");
            JSONObject complaint = new JSONObject();
            complaint.put("orderId", o.getIntValue("id"));
            complaint.put("content", content);
            complaint.put("photo", call.params.getString("photo"));
            data.complaints.add(complaint);
            return null;
        });

        server.on("/order/updateOrderGoodsPrice", call -> {
            JSONObject o = editable(order(data, call, "orderId"));
            BigDecimal price = amount(call, "goodsPrice");
            o.put("goodsPrice", price);
            o.put("goodsPriceOrder", price);
            return null;
        });
        server.on("/order/updateOrderGoodsRealPrice", call -> {
            editable(order(data, call, "orderId")).put("goodsRealPrice", amount(call, "goodsRealPrice"));
            return null;
        });
        server.on("/order/updateLoseWeigh", call -> {
            editable(order(data, call, "orderId")).put("loseWeigh", amount(call, "loseWeigh").toPlainString());
            return null;
        });
        server.on("/order/updateOrderFileCreateTime", call -> {
            JSONObject o = editable(order(data, call, "orderId"));
            String time = call.string("createTime");
            for (Object b : o.getJSONArray("apiReceiverFileResult")) {
                JSONObject bill = (JSONObject) b;
                if (bill.getIntValue("category") == 0 && bill.getIntValue("type") == 0) bill.put("createTime", time);
            }
            return null;
        });

        server.on("/personal/analyseOrder", call -> analyse(store, call.user(), call.string("startTime"), call.string("endTime")));
        server.on("/personal/analyseOrderList", call -> {
            JSONObject form = ServiceApi.group(call, "formData");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : inRange(data, call.user(), form.getString("startTime"), form.getString("endTime"))) {
                String load = form.getString("loadAddressId"), unload = form.getString("unloadAddressId");
                if ((load == null || load.equals(o.getString("loadAreaId"))) && (unload == null || unload.equals(o.getString("unLoadAreaId")))) rows.add(o);
            }
            return ServiceApi.page(rows, ServiceApi.group(call, "pageData"));
        });
    }

    private static int state(JSONObject o) {
        return OrderData.state(o);
    }

    private static boolean matches(JSONObject o, JSONObject form) {
        Integer status = form.getInteger("status");
        if (status != null && status != ALL && state(o) != status) return false;
        JSONArray statusList = form.getJSONArray("statusList");
        if (statusList != null && !statusList.isEmpty() && !statusList.contains(state(o))) return false;
        String no = form.getString("no");
        if (no != null && !no.isEmpty() && !o.getString("no").contains(no)) return false;
        String carNo = form.getString("carNo");
        if (carNo != null && !carNo.isEmpty() && !o.getString("carNo").contains(carNo)) return false;
        String addr = form.getString("addr");
        if (addr != null && !addr.isEmpty() && !(o.getString("loadArea") + o.getString("unLoadArea")).contains(addr)) return false;
        Integer account = form.getInteger("companyBankcardId");
        if (account != null && account > 0 && o.getIntValue("companyBankcardId") != account) return false;
        Integer isConfirm = form.getInteger("isConfirm");
        if (isConfirm != null && (o.getIntValue("isException") != 1 || o.getIntValue("exceptionStatus") != isConfirm)) return false;
        Integer goodsId = form.getInteger("goodsId");
        return goodsId == null || goodsId == o.getIntValue("goodsId");
    }

    private static JSONObject order(OrderData data, Call call, String key) throws ApiError {
        JSONObject o = data.find(call.user(), call.integer(key, -1));
        if (o == null) throw new ApiError("运单不存在");
        return o;
    }

    private static List<Integer> ids(Object value) {
        List<Integer> ids = new ArrayList<>();
        if (value instanceof JSONArray) {
            for (Object id : (JSONArray) value) ids.add(Integer.parseInt(String.valueOf(id)));
        }
        return ids;
    }

    private static List<JSONObject> orders(OrderData data, Call call, String key) throws ApiError {
        List<JSONObject> chosen = new ArrayList<>();
        for (Integer id : ids(call.params.get(key))) {
            JSONObject o = data.find(call.user(), id);
            if (o == null) throw new ApiError("运单不存在");
            chosen.add(o);
        }
        return chosen;
    }

    /** The count and money of the chosen orders in the shape of OrderSelectInfo. */
    private static JSONObject selectInfo(List<JSONObject> chosen) {
        BigDecimal total = BigDecimal.ZERO, totalTax = BigDecimal.ZERO;
        JSONArray ids = new JSONArray();
        for (JSONObject o : chosen) {
            ids.add(String.valueOf(o.getIntValue("id")));
            total = total.add(new BigDecimal(o.getString("realMoney")));
            totalTax = totalTax.add(new BigDecimal(o.getString("realMoneyTax")));
        }
        JSONObject info = new JSONObject();
        info.put("count", chosen.size());
        info.put("orderIdList", ids);
        info.put("total", total);
        info.put("totalTax", totalTax);
        info.put("freezeTotal", 0);
        info.put("freezeTotalTax", 0);
        info.put("noFreezeTotal", total);
        info.put("noFreezeTotalTax", totalTax);
        return info;
    }

    /** The bank side: until it confirms, payments are not made and the orders stay waiting. */
    private static void pay(OrderData data, List<JSONObject> chosen) throws ApiError {
        if (!data.paymentsConfirmed) throw new ApiError("支付未完成，请稍后再试");
        for (JSONObject o : chosen) o.put("status", WAIT_EVALUATION);
    }

    private static void checkPayPassword(OrderData data, Store.User user, String password) throws ApiError {
        String set = data.payPasswords.get(user.id);
        if (set == null) throw new ApiError("您还没有设置支付密码");
        if (!set.equals(password)) throw new ApiError("支付密码错误");
    }

    private static String sixDigits(String password) throws ApiError {
        if (!password.matches("\\d{6}")) throw new ApiError("支付密码须为6位数字");
        return password;
    }

    private static JSONObject editable(JSONObject o) throws ApiError {
        int s = state(o);
        if (s != WAIT_SETTLEMENT && s != WAIT_AUDIT && s != AUDIT_FAILED) throw new ApiError("该运单当前不可修改");
        return o;
    }

    private static BigDecimal amount(Call call, String key) throws ApiError {
        try {
            BigDecimal value = new BigDecimal(call.string(key));
            if (value.signum() < 0) throw new ApiError("金额不能为负");
            return value;
        } catch (NumberFormatException e) {
            throw new ApiError("金额格式错误");
        }
    }

    /**
     * Freight on the unloaded quantity at the order's price per ton, less the loss beyond the
     * allowance at the goods' price, less the incidental money; tax adds dispatchingFeeProportion.
     * realMoneyHaveChange is the freight less the loss, before the incidental money.
     */
    private static JSONObject settle(JSONObject o, Call call) throws ApiError {
        BigDecimal load = new BigDecimal(call.string("loadNum"));
        BigDecimal unload = new BigDecimal(call.string("unloadNum"));
        BigDecimal incidental = call.params.get("incidentalMoney") == null ? BigDecimal.ZERO : new BigDecimal(call.params.getString("incidentalMoney"));
        BigDecimal rate = BigDecimal.ONE.add(new BigDecimal(o.getString("dispatchingFeeProportion")));
        BigDecimal loss = load.subtract(unload).subtract(new BigDecimal(o.getString("loseWeigh")));
        BigDecimal loseMoney = loss.signum() > 0 ? loss.multiply(o.getBigDecimal("goodsRealPrice")).setScale(2, BigDecimal.ROUND_HALF_UP) : BigDecimal.ZERO;
        BigDecimal freight = unload.min(load).multiply(o.getBigDecimal("goodsPriceOrder")).setScale(2, BigDecimal.ROUND_HALF_UP);
        o.put("realMoney", freight.subtract(loseMoney).subtract(incidental).toPlainString());
        o.put("realMoneyTax", freight.subtract(loseMoney).subtract(incidental).multiply(rate).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        o.put("realMoneyHaveChange", freight.subtract(loseMoney).toPlainString());
        o.put("realMoneyHaveChangeTax", freight.subtract(loseMoney).multiply(rate).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        o.put("settleNum", unload.min(load).toPlainString());
        o.put("loseMoney", loseMoney.toPlainString());
        o.put("loseMoneyTax", loseMoney.multiply(rate).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        o.put("incidentalMoney", incidental.toPlainString());
        o.put("incidentalMoneyTax", incidental.multiply(rate).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        return o;
    }

    /**
     * The amount due as the detail reckons it before audit: realMoneyHaveChange (and its taxed form)
     * less the incidental money, less the overtime deduction when isOverTime is 1, cut as zeroType
     * says (0 keeps it, 2 cuts to tens, else to units; the cut part leaves the taxed form too). As
     * in the detail, the fee and the cut part come off the taxed form with tax only when the order
     * has an invoiceStatus. The lose and incidental money come untaxed; their taxed forms add
     * dispatchingFeeProportion.
     */
    private static void admit(JSONObject o) {
        BigDecimal rate = BigDecimal.ONE.add(new BigDecimal(o.getString("dispatchingFeeProportion")));
        BigDecimal shown = o.getIntValue("invoiceStatus") == 0 ? BigDecimal.ONE : rate;
        BigDecimal incidental = new BigDecimal(o.getString("incidentalMoney"));
        o.put("loseMoneyTax", new BigDecimal(o.getString("loseMoney")).multiply(rate).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        o.put("incidentalMoneyTax", incidental.multiply(rate).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        BigDecimal real = new BigDecimal(o.getString("realMoneyHaveChange")).subtract(incidental);
        BigDecimal realTax = new BigDecimal(o.getString("realMoneyHaveChangeTax")).subtract(incidental.multiply(shown));
        if (o.getIntValue("isOverTime") == 1) {
            real = real.subtract(new BigDecimal(o.getString("deductMoney")));
            realTax = realTax.subtract(new BigDecimal(o.getString("deductMoneyTax")));
        }
        int zeroType = o.getIntValue("zeroType");
        BigDecimal cut = zeroType == 0 ? real : zeroType == 2 ? real.divide(BigDecimal.TEN, 0, BigDecimal.ROUND_DOWN).multiply(BigDecimal.TEN) : real.setScale(0, BigDecimal.ROUND_DOWN);
        o.put("realMoney", cut.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        o.put("realMoneyTax", realTax.subtract(real.subtract(cut).multiply(shown)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    private static String firstPhoto(JSONObject o, int type) {
        for (Object b : o.getJSONArray("apiReceiverFileResult")) {
            JSONObject bill = (JSONObject) b;
            if (bill.getIntValue("type") == type && !bill.getJSONArray("photo").isEmpty()) return bill.getJSONArray("photo").getString(0);
        }
        return null;
    }

    private static List<JSONObject> inRange(OrderData data, Store.User user, String start, String end) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : data.of(user)) {
            String time = o.getString("createTime");
            if ((start == null || time.compareTo(start) >= 0) && (end == null || time.compareTo(end) <= 0)) rows.add(o);
        }
        return rows;
    }

    /**
     * Order statistics in the shape of StatisticsResult: the user's company (the certified one, else
     * the one the account belongs to) and wallet balance, totals, and one supply group with a line
     * per route.
     */
    private static JSONObject analyse(Store store, Store.User user, String start, String end) {
        List<JSONObject> rows = inRange(store.order, user, start, end);
        BigDecimal paid = BigDecimal.ZERO, frozen = BigDecimal.ZERO, received = BigDecimal.ZERO;
        Map<String, List<JSONObject>> routes = new LinkedHashMap<>();
        for (JSONObject o : rows) {
            int s = state(o);
            BigDecimal money = new BigDecimal(o.getString("realMoneyTax"));
            if (s == WAIT_EVALUATION || s == COMPLETED) paid = paid.add(money);
            if (s == WAIT_PAY || s == NON_PAYMENT) frozen = frozen.add(money);
            received = received.add(money);
            routes.computeIfAbsent(o.getString("loadAreaId") + "-" + o.getString("unLoadAreaId"), k -> new ArrayList<>()).add(o);
        }
        JSONObject result = new JSONObject();
        JSONObject cert = store.mine.certifications.get(user.id);
        result.put("companyName", cert != null ? cert.getString("companyName") : user.shipper.getString("companyName"));
        result.put("orderTotal", String.valueOf(rows.size()));
        result.put("payMoney", paid.toPlainString());
        result.put("freezeMoney", frozen.toPlainString());
        result.put("receiverMoney", received.toPlainString());
        result.put("userBalance", store.mine.balance(user).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        JSONArray lines = new JSONArray();
        BigDecimal tons = BigDecimal.ZERO;
        for (List<JSONObject> route : routes.values()) {
            JSONObject first = route.get(0);
            BigDecimal routeMoney = BigDecimal.ZERO, routeTons = BigDecimal.ZERO;
            for (JSONObject o : route) {
                routeMoney = routeMoney.add(new BigDecimal(o.getString("realMoneyTax")));
                routeTons = routeTons.add(new BigDecimal(o.getString("goodsWeight")));
            }
            tons = tons.add(routeTons);
            JSONObject row = new JSONObject();
            row.put("driverMoney", first.getString("goodsPrice"));
            row.put("driverMoneyTax", first.getString("goodsPriceTax"));
            row.put("orderNum", String.valueOf(route.size()));
            row.put("declarationTonnage", routeTons.toPlainString());
            row.put("receiveMoney", routeMoney.toPlainString());
            row.put("loadAddressId", first.getString("loadAreaId"));
            row.put("unloadAddressId", first.getString("unLoadAreaId"));
            JSONArray table = new JSONArray();
            table.add(row);
            JSONObject line = new JSONObject();
            line.put("orderStartAdd", first.getString("loadArea"));
            line.put("orderStartAddAbbreviation", first.getString("loadAbbreviationAddress"));
            line.put("orderEndAdd", first.getString("unLoadArea"));
            line.put("orderEndAddAbbreviation", first.getString("unloadAbbreviationAddress"));
            line.put("orderTotal", String.valueOf(route.size()));
            line.put("settleTotal", routeTons.toPlainString());
            line.put("driverMoenyTotal", routeMoney.toPlainString());
            line.put("avgMoney", routeMoney.divide(new BigDecimal(route.size()), 2, BigDecimal.ROUND_HALF_UP).toPlainString());
            line.put("list", table);
            lines.add(line);
        }
        JSONArray groups = new JSONArray();
        if (!lines.isEmpty()) {
            JSONObject group = new JSONObject();
            group.put("type", 3);
            group.put("driverNumber", rows.size());
            group.put("effectiveNumber", rows.size());
            group.put("declarationTonnage", tons.toPlainString());
            group.put("orderGroupList", lines);
            groups.add(group);
        }
        result.put("goodSourceList", groups);
        return result;
    }
}
