/*
 * Stand-in backend: the endpoints of the app's mine screens (profile, company, certification,
 * credit, notices, friends and fleets, vehicle display, help, wallet, invoices), and the driver's
 * credit the carrier's credit page shows. State in MineData; the fleets are GoodsData's friend
 * circles, the payer accounts GoodsData's accounts, the payment passwords and the drivers' reviews
 * OrderData's.
 */
package freightapp.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import freightapp.standin.StandInServer.ApiError;
import freightapp.standin.StandInServer.Call;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class MineApi {
    private MineApi() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        MineData data = store.mine;

        // ---- profile: the account's info plus its shipper company, pay password and audit reason
        server.on("/personal/userInfo", call -> {
            Store.User user = call.user();
            JSONObject info = AccountApi.userInfo(user);
            info.put("username", data.name(user));
            info.put("is_password", store.order.payPasswords.containsKey(user.id) ? 1 : 0);
            info.put("reason", data.auditReasons.get(user.id));
            info.put("customer", "1");
            JSONObject cert = data.certifications.get(user.id);
            if (cert != null) {
                JSONObject base = baseInfo(data, user);
                JSONObject shipper = new JSONObject();
                shipper.put("id", cert.get("id"));
                shipper.put("companyName", cert.getString("companyName"));
                shipper.put("companyAccountName", currentAccountName(store, user));
                shipper.put("photo", base.getString("photo"));
                shipper.put("contactsName", base.getString("contactsName"));
                shipper.put("contactsPhone", base.getString("contactsPhone"));
                // the company's administrator once the certification has passed (a test may set another "roleType")
                shipper.put("roleType", user.auditStatus != 1 ? -1 : cert.containsKey("roleType") ? cert.getIntValue("roleType") : 0);
                info.put("userShipperResult", shipper);
            }
            return info;
        });

        // ---- company info
        server.on("/shipper/shipperBaseInfo", call -> baseInfo(data, call.user()));
        server.on("/shipper/shipperBaseInfoUpdate", call -> {
            JSONObject base = baseInfo(data, call.user());
            for (String key : new String[]{"photo", "contactsName", "contactsPhone", "companyInfo", "companyBussiness",
                    "companyAreaId", "companyAddress", "dateEstablishment", "registeredCapital"}) {
                if (call.params.containsKey(key)) base.put(key, call.params.getString(key));
            }
            if (isEmpty(base.getString("contactsName"))) throw new ApiError("请输入联系人");
            return null;
        });

        // ---- real-name certification: a submission waits for review (status 2)
        server.on("/shipper/userShipperDetail", call -> data.certifications.get(call.user().id));
        server.on("/shipper/userShipperUpdate", call -> {
            Store.User user = call.user();
            if (user.auditStatus == 2) throw new ApiError("认证信息审核中，请勿重复提交");
            for (String key : new String[]{"companyName", "contactsName", "contactsPhone", "businessLicenseCard", "businessLicence"}) {
                call.string(key);
            }
            JSONObject cert = data.certifications.get(user.id);
            if (cert == null) {
                cert = new JSONObject();
                cert.put("id", user.id);
                data.certifications.put(user.id, cert);
            }
            cert.putAll(call.params);
            cert.remove("userId");
            cert.put("cardBankAddress", call.params.getString("bankAddress"));
            cert.put("id", user.id);
            JSONObject base = baseInfo(data, user);
            base.put("companyName", cert.getString("companyName"));
            if (isEmpty(base.getString("contactsName"))) base.put("contactsName", cert.getString("contactsName"));
            if (isEmpty(base.getString("contactsPhone"))) base.put("contactsPhone", cert.getString("contactsPhone"));
            user.auditStatus = 2;
            data.auditReasons.remove(user.id);
            return null;
        });

        // ---- credit score and reviews, computed from the reviews the shipper got
        server.on("/credit/queryGoodsUserDetail", call -> {
            Store.User user = userById(store, call.integer("id", -1));
            JSONObject detail = creditDetail(user, data.of(data.reviews, user),
                    "paymentScore", "billCollectionScore", "loadingScore", "dealScore", "otherScore", "totalScore");
            JSONObject base = baseInfo(data, user);
            detail.put("companyName", base.getString("companyName"));
            detail.put("manageUserName", base.getString("contactsName"));
            detail.put("managePhone", base.getString("contactsPhone"));
            return detail;
        });
        server.on("/personal/findShipperLevel", call -> {
            Store.User user = userById(store, call.integer("id", -1));
            return level(data.of(data.reviews, user));
        });
        // the carrier's credit page (CreditDetailActivity flag 1): the same, from the reviews shippers gave the driver
        server.on("/credit/queryDriverDetail", call -> {
            Store.User user = userById(store, call.integer("id", -1));
            return creditDetail(user, driverReviews(store, user),
                    "orderScore", "cancelScore", "arrivalScore", "unloadScore", "otherScore", "totalScore");
        });
        server.on("/personal/findDriverLevel", call -> level(driverReviews(store, userById(store, call.integer("id", -1)))));

        // ---- notices: a listed message counts as read
        server.on("/message/userMessageList", call -> {
            Store.User user = call.user();
            int type = ServiceApi.group(call, "formData").getIntValue("type");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject message : data.of(data.messages, user)) {
                if (message.getIntValue("type") == type) rows.add((JSONObject) message.clone());
            }
            JSONObject page = ServiceApi.page(rows, ServiceApi.group(call, "pageData"));
            for (JSONObject message : data.of(data.messages, user)) {
                if (message.getIntValue("type") == type && message.getIntValue("isRead") == 0) {
                    message.put("isRead", 1);
                    user.unreadMessages = Math.max(0, user.unreadMessages - 1);
                }
            }
            return page;
        });

        // ---- friends (by user) and fleets (GoodsData's friend circles, with their member ids)
        server.on("/goods/findUserFriendsList", call -> {
            Store.User user = call.user();
            JSONArray list = new JSONArray();
            for (int id : friendsOf(data, user)) list.add(contact(data, userById(store, id)));
            return list;
        });
        server.on("/goods/addFriendByPhone", call -> {
            Store.User user = call.user();
            Store.User friend = store.usersByPhone.get(call.string("id"));
            if (friend == null) throw new ApiError("该手机号未注册");
            if (friend == user) throw new ApiError("不能添加自己为车友");
            List<Integer> friends = friendsOf(data, user);
            if (friends.contains(friend.id)) throw new ApiError("该用户已是您的车友");
            friends.add(friend.id);
            return null;
        });
        server.on("/goods/deleteFriend", call -> {
            if (!friendsOf(data, call.user()).remove(Integer.valueOf(call.integer("id", -1)))) throw new ApiError("该车友不存在");
            return null;
        });
        server.on("/goods/saveUserGroup", call -> {
            Store.User user = call.user();
            String name = call.string("groupName");
            JSONArray members = call.params.getJSONArray("idList");
            for (int i = 0; members != null && i < members.size(); i++) {
                if (!friendsOf(data, user).contains(members.getInteger(i))) throw new ApiError("车队成员须为您的车友");
            }
            JSONObject group = call.params.get("id") == null ? store.goods.add(store.goods.groups, user, new JSONObject())
                    : store.goods.find(store.goods.groups, user, call.integer("id", -1));
            if (group == null) throw new ApiError("该车队不存在");
            group.put("groupName", name);
            group.put("members", members == null ? new JSONArray() : members);
            return null;
        });
        server.on("/goods/deleteUserGroup", call -> {
            JSONObject group = store.goods.find(store.goods.groups, call.user(), call.integer("id", -1));
            if (group == null) throw new ApiError("该车队不存在");
            store.goods.groups.remove(group);
            return null;
        });
        server.on("/goods/findUserGroupInfo", call -> {
            JSONObject group = store.goods.find(store.goods.groups, call.user(), call.integer("id", -1));
            if (group == null) throw new ApiError("该车队不存在");
            JSONArray list = new JSONArray();
            JSONArray members = group.getJSONArray("members");
            for (int i = 0; members != null && i < members.size(); i++) {
                list.add(contact(data, userById(store, members.getIntValue(i))));
            }
            return list;
        });

        // ---- vehicle display: the day's tracks in the hour range and on the route
        server.on("/orderTrack/queryOrderTrackList", call -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject track : tracksOfDay(data, call)) {
                if (matchesId(track, "loadRegionId", call.params.getString("goodsLoadCityId"))
                        && matchesId(track, "unloadRegionId", call.params.getString("goodsUnloadCityId"))) rows.add(track);
            }
            return rows;
        });
        server.on("/order/queryOrderRegionList", call -> {
            JSONArray regions = new JSONArray();
            List<String> seen = new ArrayList<>();
            for (JSONObject track : tracksOfDay(data, call)) {
                String key = track.getString("loadRegionId") + "-" + track.getString("unloadRegionId");
                if (seen.contains(key)) continue;
                seen.add(key);
                JSONObject region = new JSONObject();
                for (String k : new String[]{"loadRegion", "loadRegionId", "unloadRegion", "unloadRegionId"}) region.put(k, track.get(k));
                regions.add(region);
            }
            return regions;
        });
        server.on("/orderTrack/addOrderTrack", call -> {
            int orderId = call.integer("orderId", -1);
            int status = call.integer("status", -1);
            for (JSONObject track : data.of(data.tracks, call.user())) {
                if (track.getIntValue("orderId") != orderId) continue;
                if (status != track.getIntValue("status") + 1 || status > 13) throw new ApiError("车辆状态不可变更");
                track.put("status", status);
                return null;
            }
            throw new ApiError("该运单不存在");
        });

        // ---- help, feedback, about
        server.on("/account/findHelpList", call -> data.helps);
        server.on("/shipper/addFeedback1", call -> {
            String content = call.string("content");
            JSONObject feedback = new JSONObject();
            feedback.put("phone", call.string("phone"));
            feedback.put("content", content);
            feedback.put("feedbackType", "投诉建议");
            feedback.put("updateTime", now());
            feedback.put("isRead", 0);
            data.add(data.feedbacks, call.user(), feedback);
            return null;
        });
        // ComplainListActivity's list: its request names another host and the path "//modules/..."; newest first
        server.on("//modules/feedback/feedbackList", call -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject feedback : data.of(data.feedbacks, call.user())) rows.add(0, feedback);
            return ServiceApi.page(rows, ServiceApi.group(call, "pageData"));
        });
        server.on("/account/findAbout", call -> data.about);

        // ---- wallet
        server.on("/personal/myBalance", call -> {
            JSONObject balance = new JSONObject();
            balance.put("balance", data.balance(call.user()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            return balance;
        });
        server.on("/personal/balanceHistoryTotalSum", call -> {
            BigDecimal sum = BigDecimal.ZERO;
            for (JSONObject bill : data.of(data.bills, call.user())) {
                if (bill.getIntValue("selectType") == 97) sum = sum.add(bill.getBigDecimal("money").abs());
            }
            JSONObject result = new JSONObject();
            result.put("totalRealPayMoney", sum.doubleValue());
            return result;
        });
        server.on("/personal/detailsOfBalance", call -> {
            JSONObject form = ServiceApi.group(call, "formData");
            int select = form.getIntValue("selectType");
            int type = form.containsKey("type") ? form.getIntValue("type") : -1;
            String start = form.getString("startTime"), end = form.getString("endTime");
            BigDecimal floor = isEmpty(form.getString("floorPrice")) ? null : new BigDecimal(form.getString("floorPrice"));
            BigDecimal top = isEmpty(form.getString("topPrice")) ? null : new BigDecimal(form.getString("topPrice"));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject bill : data.of(data.bills, call.user())) {
                BigDecimal money = bill.getBigDecimal("money").abs();
                String day = bill.getString("createTime").substring(0, 10);
                if (select > 0 && bill.getIntValue("selectType") != select) continue;
                if (type >= 0 && bill.getIntValue("type") != type) continue;
                if (!isEmpty(start) && day.compareTo(start.substring(0, 10)) < 0) continue;
                if (!isEmpty(end) && day.compareTo(end.substring(0, 10)) > 0) continue;
                if (floor != null && money.compareTo(floor) < 0 || top != null && money.compareTo(top) > 0) continue;
                rows.add(0, bill);
            }
            return ServiceApi.page(rows, ServiceApi.group(call, "pageData"));
        });
        server.on("/personal/bankCardList", call -> data.of(data.bankCards, call.user()));
        server.on("/personal/addBankCard", call -> {
            Store.User user = call.user();
            String cardNo = call.string("cardNo");
            call.string("cardCreateBank");
            if (!cardNo.matches("\\d{12,19}")) throw new ApiError("请输入正确的银行卡号");
            for (JSONObject card : data.of(data.bankCards, user)) {
                if (cardNo.equals(card.getString("cardNo"))) throw new ApiError("该银行卡已添加");
            }
            JSONObject card = new JSONObject();
            card.put("cardNo", cardNo);
            card.put("cardCreateBank", call.string("cardCreateBank"));
            card.put("cardBankAddress", call.params.getString("cardBankAddress"));
            card.put("isDefault", data.of(data.bankCards, user).isEmpty() ? 1 : 0);
            data.add(data.bankCards, user, card);
            return null;
        });
        server.on("/personal/deleteBankCard", call -> {
            Store.User user = call.user();
            JSONObject card = bankCard(data, call);
            data.bankCards.remove(card);
            List<JSONObject> left = data.of(data.bankCards, user);
            if (card.getIntValue("isDefault") == 1 && !left.isEmpty()) left.get(0).put("isDefault", 1);
            return null;
        });
        server.on("/personal/defaultBankCard", call -> {
            JSONObject card = bankCard(data, call);
            for (JSONObject other : data.of(data.bankCards, call.user())) other.put("isDefault", other == card ? 1 : 0);
            return null;
        });
        server.on("/personal/withdrawBalance", call -> {
            Store.User user = call.user();
            String password = store.order.payPasswords.get(user.id);
            if (password == null) throw new ApiError("您还没有设置支付密码");
            if (!password.equals(call.string("payPassword"))) throw new ApiError("支付密码错误");
            JSONObject card = data.find(data.bankCards, user, call.integer("bankCardId", -1));
            if (card == null) throw new ApiError("请选择银行卡");
            BigDecimal money;
            try {
                money = new BigDecimal(call.string("money"));
            } catch (NumberFormatException e) {
                throw new ApiError("请输入正确的提现金额");
            }
            if (money.signum() <= 0) throw new ApiError("请输入正确的提现金额");
            if (money.compareTo(data.balance(user)) > 0) throw new ApiError("余额不足");
            JSONObject withdrawal = new JSONObject();
            withdrawal.put("bankCardId", card.get("id"));
            withdrawal.put("money", money.toPlainString());
            withdrawal.put("paidOut", data.withdrawalsPaidOut);
            data.add(data.withdrawals, user, withdrawal);
            if (data.withdrawalsPaidOut) data.bill(user, 13, "提现", "", money.negate(), now());
            return null;
        });
        server.on("/shipper/switchShipperAccount", call -> {
            Store.User user = call.user();
            int id = call.integer("companyBankcardId", -1);
            JSONObject chosen = null;
            for (JSONObject account : store.goods.of(store.goods.accounts, user)) {
                if (account.getIntValue("companyBankcardId") == id) chosen = account;
            }
            if (chosen == null) throw new ApiError("该账户不存在");
            for (JSONObject account : store.goods.of(store.goods.accounts, user)) account.put("isCurrentAccount", account == chosen ? 1 : 0);
            return null;
        });

        // ---- invoices: the routes of the orders not invoiced yet, their orders, the summary, records
        server.on("/personal/findAddrInvoiceList", call -> {
            String search = call.params.getString("search");
            JSONArray routes = new JSONArray();
            for (JSONObject order : openInvoiceOrders(data, call.user())) {
                if (!isEmpty(search) && !(order.getString("loadAddress") + order.getString("unloadAddress")).contains(search)) continue;
                JSONObject route = null;
                for (Object o : routes) {
                    JSONObject r = (JSONObject) o;
                    if (r.getString("loadAddressId").equals(order.getString("sloadAddressId"))
                            && r.getString("unloadAddressId").equals(order.getString("sunloadAddressId"))) route = r;
                }
                if (route == null) {
                    route = new JSONObject();
                    route.put("loadAddressId", order.getString("sloadAddressId"));
                    route.put("loadAddress", order.getString("loadAddress"));
                    route.put("loadAbbreviationAddress", order.getString("loadAbbreviationAddress"));
                    route.put("unloadAddressId", order.getString("sunloadAddressId"));
                    route.put("unloadAddress", order.getString("unloadAddress"));
                    route.put("unloadAbbreviationAddress", order.getString("unloadAbbreviationAddress"));
                    route.put("orderCount", 0);
                    route.put("settleNum", "0");
                    route.put("totalMoney", "0");
                    routes.add(route);
                }
                route.put("orderCount", route.getIntValue("orderCount") + 1);
                route.put("settleNum", route.getBigDecimal("settleNum").add(order.getBigDecimal("settleNum")).toPlainString());
                route.put("totalMoney", route.getBigDecimal("totalMoney").add(order.getBigDecimal("money")).toPlainString());
                route.put("deliverMoney", route.getString("totalMoney"));
            }
            return routes;
        });
        server.on("/personal/findInvoiceList", call -> {
            JSONObject form = ServiceApi.group(call, "formData");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject order : openInvoiceOrders(data, call.user())) {
                if (onRoute(order, form)) rows.add(order);
            }
            return ServiceApi.page(rows, ServiceApi.group(call, "pageData"));
        });
        server.on("/personal/findInvoiceInfo", call -> {
            Store.User user = call.user();
            JSONArray ids = call.params.getJSONArray("orderList");
            boolean allBut = call.integer("type", 0) == 1;
            JSONObject search = ServiceApi.group(call, "searchParams");
            List<JSONObject> chosen = new ArrayList<>();
            for (JSONObject order : openInvoiceOrders(data, user)) {
                boolean listed = ids != null && ids.contains(order.getIntValue("id"));
                if (allBut ? (!listed && onRoute(order, search)) : listed) chosen.add(order);
            }
            if (chosen.isEmpty()) throw new ApiError("请选择需要开具的发票");
            return invoiceInfo(data, user, chosen);
        });
        server.on("/personal/findInvoiceByUserId", call -> {
            List<JSONObject> records = data.of(data.invoices, call.user());
            JSONObject title = new JSONObject();
            if (!records.isEmpty()) {
                JSONObject last = records.get(records.size() - 1);
                for (String key : new String[]{"companyName", "companyDuty", "contactInformation", "companyRegisterAddr", "bankNum", "openingBank"}) {
                    title.put(key, last.get(key));
                }
            }
            return title;
        });
        server.on("/personal/addInvoice", call -> {
            Store.User user = call.user();
            JSONArray ids = call.params.getJSONArray("invoiceIdList");
            if (ids == null || ids.isEmpty()) throw new ApiError("请选择需要开具的发票");
            for (String key : new String[]{"companyName", "companyDuty", "bankNum", "openingBank"}) call.string(key);
            List<JSONObject> orders = new ArrayList<>();
            for (JSONObject order : openInvoiceOrders(data, user)) {
                if (ids.contains(order.getIntValue("id"))) orders.add(order);
            }
            if (orders.size() != ids.size()) throw new ApiError("运单已开票或不存在");
            JSONObject record = invoiceInfo(data, user, orders);
            record.putAll(call.params);
            record.put("status", 0);
            record.put("createTime", now());
            record.put("loadAddress", orders.get(0).getString("loadAddress"));
            record.put("unloadAddress", orders.get(0).getString("unloadAddress"));
            record.put("orderCount", orders.size());
            record.put("totalMoney", record.getString("money"));
            data.add(data.invoices, user, record);
            for (JSONObject order : orders) order.put("invoiceId", record.get("id"));
            return null;
        });
        server.on("/personal/findInvoiceHistory", call -> {
            JSONObject form = ServiceApi.group(call, "formData");
            String search = form.getString("search");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject record : data.of(data.invoices, call.user())) {
                if (!isEmpty(search) && !(record.getString("loadAddress") + record.getString("unloadAddress")).contains(search)) continue;
                rows.add(0, record);
            }
            return ServiceApi.page(rows, ServiceApi.group(call, "pageData"));
        });
        server.on("/order/findOrderByInvoiceList", call -> {
            Store.User user = call.user();
            JSONObject record = data.find(data.invoices, user, ServiceApi.group(call, "formData").getIntValue("id"));
            if (record == null) throw new ApiError("该开票记录不存在");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject order : data.of(data.invoiceOrders, user)) {
                if (record.get("id").equals(order.get("invoiceId"))) {
                    JSONObject row = new JSONObject();
                    row.put("id", order.get("id"));
                    row.put("no", order.getString("orderNo"));
                    row.put("carNo", order.getString("carNo"));
                    row.put("sloadAddress", order.getString("loadAddress"));
                    row.put("loadAbbreviationAddress", order.getString("loadAbbreviationAddress"));
                    row.put("sunloadAddress", order.getString("unloadAddress"));
                    row.put("unloadAbbreviationAddress", order.getString("unloadAbbreviationAddress"));
                    row.put("goodsPriceCarTax", order.getString("money"));
                    rows.add(row);
                }
            }
            return ServiceApi.page(rows, ServiceApi.group(call, "pageData"));
        });
    }

    /** The user's company profile, created empty (with the certified company's name) on first use. */
    private static JSONObject baseInfo(MineData data, Store.User user) {
        JSONObject base = data.baseInfos.get(user.id);
        if (base == null) {
            base = new JSONObject();
            base.put("contactsPhone", user.phone);
            data.baseInfos.put(user.id, base);
        }
        JSONObject cert = data.certifications.get(user.id);
        if (cert != null) base.put("companyName", cert.getString("companyName"));
        List<JSONObject> reviews = data.of(data.reviews, user);
        base.put("level", reviews.isEmpty() ? 0 : average(reviews));
        return base;
    }

    private static String currentAccountName(Store store, Store.User user) {
        for (JSONObject account : store.goods.of(store.goods.accounts, user)) {
            if (account.getIntValue("isCurrentAccount") == 1) return account.getString("accountName");
        }
        return null;
    }

    /** The user's id and one score for each key: the reviews' average level out of 100 (100 with none). */
    private static JSONObject creditDetail(Store.User user, List<JSONObject> reviews, String... scoreKeys) {
        double score = reviews.isEmpty() ? 100 : average(reviews) * 20;
        JSONObject detail = new JSONObject();
        detail.put("userId", user.id);
        for (String key : scoreKeys) detail.put(key, score);
        return detail;
    }

    /** The reviews' rounded average level (0 with none) and the reviews. */
    private static JSONObject level(List<JSONObject> reviews) {
        JSONObject result = new JSONObject();
        result.put("level", reviews.isEmpty() ? 0 : Math.round(average(reviews)));
        result.put("reviewList", reviews);
        return result;
    }

    private static double average(List<JSONObject> reviews) {
        double sum = 0;
        for (JSONObject review : reviews) sum += review.getDoubleValue("level");
        return sum / reviews.size();
    }

    /** The reviews shippers gave the driver on the orders he drove (OrderData's reviews). */
    private static List<JSONObject> driverReviews(Store store, Store.User driver) {
        List<JSONObject> reviews = new ArrayList<>();
        for (JSONObject review : store.order.reviews) {
            if (review.getIntValue("driverUserId") == driver.id) reviews.add(review);
        }
        return reviews;
    }

    private static Store.User userById(Store store, int id) throws ApiError {
        for (Store.User user : store.usersByPhone.values()) {
            if (user.id == id) return user;
        }
        throw new ApiError("该用户不存在");
    }

    private static List<Integer> friendsOf(MineData data, Store.User user) {
        return data.friends.computeIfAbsent(user.id, id -> new ArrayList<>());
    }

    /** A user as a friend (Contact shape): grouped under the upper-case first letter of the name, else "#". */
    private static JSONObject contact(MineData data, Store.User user) {
        String name = data.name(user);
        char first = Character.toUpperCase(name.charAt(0));
        JSONObject contact = new JSONObject();
        contact.put("userId", user.id);
        contact.put("username", name);
        contact.put("phone", user.phone);
        contact.put("photo", baseInfo(data, user).getString("photo"));
        contact.put("initial", first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
        return contact;
    }

    private static List<JSONObject> tracksOfDay(MineData data, Call call) throws ApiError {
        String day = call.string("createTime").substring(0, 10);
        int from = call.integer("startHour", 0), to = call.integer("endHour", 23);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject track : data.of(data.tracks, call.user())) {
            String time = track.getString("createTime");
            int hour = Integer.parseInt(time.substring(11, 13));
            if (time.startsWith(day) && hour >= from && hour <= to) rows.add(track);
        }
        return rows;
    }

    private static boolean matchesId(JSONObject row, String key, String id) {
        return isEmpty(id) || id.equals(row.getString(key));
    }

    private static JSONObject bankCard(MineData data, Call call) throws ApiError {
        JSONObject card = data.find(data.bankCards, call.user(), call.integer("id", -1));
        if (card == null) throw new ApiError("该银行卡不存在");
        return card;
    }

    private static List<JSONObject> openInvoiceOrders(MineData data, Store.User user) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject order : data.of(data.invoiceOrders, user)) {
            if (order.get("invoiceId") == null) rows.add(order);
        }
        return rows;
    }

    /** Whether the order is on the route the filter names (by address), any route when it names none. */
    private static boolean onRoute(JSONObject order, JSONObject filter) {
        return (isEmpty(filter.getString("loadAddress")) || filter.getString("loadAddress").equals(order.getString("loadAddress")))
                && (isEmpty(filter.getString("unloadAddress")) || filter.getString("unloadAddress").equals(order.getString("unloadAddress")));
    }

    /** The invoice summary (FindInvoiceInfo shape) of the orders, with the user's last invoice title. */
    private static JSONObject invoiceInfo(MineData data, Store.User user, List<JSONObject> orders) {
        BigDecimal money = BigDecimal.ZERO, num = BigDecimal.ZERO;
        JSONArray ids = new JSONArray();
        for (JSONObject order : orders) {
            money = money.add(order.getBigDecimal("money"));
            num = num.add(order.getBigDecimal("settleNum"));
            ids.add(order.getIntValue("id"));
        }
        JSONObject first = orders.get(0);
        JSONObject info = new JSONObject();
        info.put("invoiceIdList", ids);
        info.put("count", orders.size());
        info.put("loadNum", num.toPlainString());
        info.put("unloadNum", num.toPlainString());
        info.put("settleNum", num.toPlainString());
        info.put("deliverMoney", money.doubleValue());
        info.put("money", money.doubleValue());
        info.put("service", 0);
        info.put("total", money.doubleValue());
        info.put("goodsTypeDetailName", first.getString("goodsTypeDetailName"));
        info.put("serviceLoadAddress", first.getString("loadAddress"));
        info.put("serviceUnLoadAddress", first.getString("unloadAddress"));
        info.put("weightType", 2);
        List<JSONObject> records = data.of(data.invoices, user);
        if (!records.isEmpty()) {
            JSONObject last = records.get(records.size() - 1);
            for (String key : new String[]{"companyName", "companyDuty", "contactInformation", "companyRegisterAddr", "bankNum", "openingBank"}) {
                info.put(key, last.get(key));
            }
        }
        return info;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
