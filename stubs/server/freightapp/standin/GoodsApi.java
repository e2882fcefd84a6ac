/*
 * Stand-in backend: the endpoints of the app's goods screens: goods sources (publish, edit, list by
 * state, close, delete, re-publish, detail), the drivers who applied and their confirmation, the
 * form's dictionaries, accounts, shipper parameters and receivers, templates, friend circles and
 * addresses. State in GoodsData.
 */
package freightapp.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import freightapp.standin.StandInServer.ApiError;
import freightapp.standin.StandInServer.Call;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

final class GoodsApi {
    /** The goods fields taken as sent by /goods/addGoods (the rest are looked up or derived). */
    private static final String[] GOODS_FIELDS = {"loadAddressId", "unloadAddressId", "goodsPublishType",
            "clearingForm", "goodsPriceCar", "goodsPriceCarTax", "goodsRangeGroupIdList", "supplierName",
            "goodsLabel", "incidentalMoney", "incidentalRemark", "goodsTypeId", "goodsTypeDetailId", "goodsName",
            "goodsWeightUnit", "goodsWeight", "isHideGoods", "isInvoice", "isTaxIncluded", "goodsPrice",
            "goodsPriceTax", "loseWeighType", "loseWeigh", "isLoseMoneyIncludeFreight", "goodsRealPrice",
            "receiveUserId", "loadLimitHours", "isAuto", "carContainerId", "carLengthId", "memo", "goodsNumType",
            "goodsNum", "goodsLimitDay", "goodsOvertimePrice", "prePrice", "prePriceTax", "goodsSourceType",
            "isRounding", "prePricePercent", "companyBankcardId", "isDeposit", "deposit"};
    /** The template fields taken as sent by /goodsTemplate/addFeedback and updateUserTempale. */
    private static final String[] TEMPLATE_FIELDS = {"carContainerId", "carLengthId", "supplierName", "goodsLabel",
            "isInvoice", "isTaxIncluded", "goodsPrice", "goodsPriceTax", "goodsPublishType", "goodsTypeId",
            "goodsTypeDetailId", "goodsName", "goodsWeight", "goodsWeightUnit", "isAuto", "clearingForm",
            "isHideGoods", "loseWeighType", "loseWeigh", "isLoseMoneyIncludeFreight", "goodsRealPrice",
            "receiveUserId", "loadLimitHours", "incidentalMoney", "incidentalRemark", "memo", "goodsSourceType",
            "isRounding"};
    private static final String[] ADDRESS_FIELDS = {"address", "areaId", "contacts", "fullAddress", "mapX", "mapY",
            "phone", "abbreviationAddress"};

    private GoodsApi() {
    }

    static void register(StandInServer server) {
        GoodsData data = server.store.goods;

        server.on("/goods/findShipperGoodsList", call -> {
            // status 0 lists the published goods (released or paused), 1 the closed ones
            int isPublish = ServiceApi.group(call, "formData").getIntValue("status") == 0 ? 1 : 0;
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject row : data.of(data.goods, call.user())) {
                if (row.getIntValue("isPublish") == isPublish) rows.add(row);
            }
            Collections.reverse(rows);
            return ServiceApi.page(rows, ServiceApi.group(call, "pageData"));
        });
        server.on("/goods/findGoodsDetail", call -> goods(data, call));
        server.on("/goods/addGoods", call -> {
            Store.User user = call.user();
            // an "id" edits that goods source, else a new one is published
            JSONObject old = call.params.containsKey("id") ? goods(data, call) : null;
            JSONObject row = old == null ? new JSONObject() : (JSONObject) old.clone();
            copy(call.params, row, GOODS_FIELDS);
            if (row.getIntValue("goodsNum") <= 0) throw new ApiError("请输入货源数量");
            JSONObject range = call.params.getJSONObject("goodsRangeDetailIO");
            row.put("goodsRange", range == null ? null : range.getString("goodsRang"));
            row.put("goodsLoadTime", time(call.params.getString("goodsLoadTime")));
            row.put("accountName", null);
            for (JSONObject account : data.of(data.accounts, user)) {
                if (account.getIntValue("companyBankcardId") == row.getIntValue("companyBankcardId")) {
                    row.put("accountName", account.getString("accountName"));
                }
            }
            describe(data, user, row);
            row.put("goodsDetailType", row.getString("goodsTypeDetail"));
            if (old == null) {
                data.add(data.goods, user, row);
                row.put("goodsNo", "HY" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + row.getIntValue("id"));
                row.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                row.put("status", 1);
                row.put("isPublish", 1);
                row.put("goodsBalance", row.getIntValue("goodsNum"));
            } else {
                int dealt = old.getIntValue("goodsNum") - old.getIntValue("goodsBalance");
                row.put("goodsBalance", row.getIntValue("goodsNum") - dealt);
                old.putAll(row);
            }
            return null;
        });
        server.on("/goods/closeGoods", call -> {
            JSONObject row = goods(data, call);
            if (row.getIntValue("isPublish") == 0) throw new ApiError("该货源已关闭");
            row.put("isPublish", 0);
            return null;
        });
        server.on("/goods/deleteGoods", call -> {
            JSONObject row = goods(data, call);
            if (row.getIntValue("isPublish") != 0) throw new ApiError("请先关闭该货源");
            data.goods.remove(row);
            return null;
        });
        server.on("/goods/publishGoods", call -> {
            JSONObject row = goods(data, call);
            if (row.getIntValue("isPublish") != 1 || row.getIntValue("status") != 0) {
                throw new ApiError("只有暂停的货源可以续发");
            }
            row.put("status", 1);
            return null;
        });
        server.on("/goods/findDriverList", call -> {
            JSONObject row = goods(data, call);
            List<JSONObject> drivers = data.applicantsOf(row.getIntValue("id"));
            JSONObject result = new JSONObject();
            result.put("resultList", drivers);
            result.put("carNum", carNum(row, drivers));
            return result;
        });
        server.on("/goods/updateGoodsUserStatus", call -> {
            JSONObject row = goods(data, call);
            List<JSONObject> drivers = data.applicantsOf(row.getIntValue("id"));
            JSONArray ids = call.params.getJSONArray("userList");
            if (ids == null || ids.isEmpty()) throw new ApiError("请至少选择一个司机");
            if (ids.size() > carNum(row, drivers)) throw new ApiError("所选司机超过剩余车数");
            List<JSONObject> chosen = new ArrayList<>();
            for (int i = 0; i < ids.size(); i++) {
                JSONObject driver = null;
                for (JSONObject applicant : drivers) {
                    if (applicant.getIntValue("id") == ids.getIntValue(i)) driver = applicant;
                }
                if (driver == null) throw new ApiError("该司机未申请此货源");
                chosen.add(driver);
            }
            drivers.removeAll(chosen);
            JSONArray confirmed = row.containsKey("confirmedDrivers") ? row.getJSONArray("confirmedDrivers") : new JSONArray();
            confirmed.addAll(chosen);
            row.put("confirmedDrivers", confirmed);
            if (row.getIntValue("goodsNumType") == 0) {
                row.put("goodsBalance", row.getIntValue("goodsBalance") - chosen.size());
            }
            return null;
        });

        server.on("/goods/findDictionariesInfo", call -> {
            JSONObject info = new JSONObject();
            info.put("car_container", data.carContainers);
            info.put("car_length", data.carLengths);
            info.put("goods_type", data.goodsTypes);
            JSONObject result = new JSONObject();
            result.put("info", info);
            return result;
        });
        server.on("/goods/findGoodsTypeDetailInfo", call -> {
            JSONArray details = data.goodsTypeDetails.get(Integer.parseInt(call.string("id")));
            if (details == null) throw new ApiError("货物类型不存在");
            return details;
        });
        server.on("/shipper/findShipperAccountListGoods", call -> data.of(data.accounts, call.user()));
        server.on("/shipper/queryUserShipperParameter", call -> {
            call.user();
            return data.shipperParameter;
        });
        server.on("/goods/findReceiveUserList", call -> data.of(data.receivers, call.user()));
        server.on("/goods/findUserGroupList", call -> data.of(data.groups, call.user()));

        server.on("/goodsTemplate/findGoodsTemplateInfo", call -> {
            String addr = ServiceApi.group(call, "formData").getString("addr");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject row : data.of(data.templates, call.user())) {
                if (addr == null || String.valueOf(row.getString("loadArea")).contains(addr)
                        || String.valueOf(row.getString("unLoadArea")).contains(addr)) {
                    rows.add(row);
                }
            }
            return ServiceApi.page(rows, ServiceApi.group(call, "pageData"));
        });
        server.on("/goodsTemplate/addFeedback", call -> {
            data.add(data.templates, call.user(), template(data, call, new JSONObject()));
            return null;
        });
        server.on("/goodsTemplate/updateUserTempale", call -> {
            JSONObject row = data.find(data.templates, call.user(), call.integer("id", -1));
            if (row == null) throw new ApiError("该模板不存在");
            if (call.integer("isDelete", 0) == 1) data.templates.remove(row);
            else row.putAll(template(data, call, (JSONObject) row.clone()));
            return null;
        });

        server.on("/address/findUserAddress", call -> {
            String search = call.params.getString("search");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject row : data.of(data.addresses, call.user())) {
                if (search == null || search.isEmpty() || String.valueOf(row.getString("contacts")).contains(search)
                        || String.valueOf(row.getString("phone")).contains(search)
                        || String.valueOf(row.getString("fullAddress")).contains(search)
                        || String.valueOf(row.getString("abbreviationAddress")).contains(search)) {
                    rows.add(row);
                }
            }
            return rows;
        });
        server.on("/address/addUserAddress", call -> {
            address(call, data.add(data.addresses, call.user(), new JSONObject()));
            return null;
        });
        server.on("/address/updateUserAddress", call -> {
            JSONObject row = data.find(data.addresses, call.user(), call.integer("id", -1));
            if (row == null) throw new ApiError("该地址不存在");
            if (call.integer("isDelete", 0) == 1) data.addresses.remove(row);
            else address(call, row);
            return null;
        });
    }

    /** The caller's goods source named by the "id" param. */
    private static JSONObject goods(GoodsData data, Call call) throws ApiError {
        JSONObject row = data.find(data.goods, call.user(), call.integer("id", -1));
        if (row == null) throw new ApiError("该货源不存在");
        return row;
    }

    /** How many drivers may still be confirmed: the cars left for goods counted by car, else all who applied. */
    private static int carNum(JSONObject goods, List<JSONObject> applicants) {
        return goods.getIntValue("goodsNumType") == 0 ? goods.getIntValue("goodsBalance") : applicants.size();
    }

    /** row with the template fields sent (and what they name) put in. */
    private static JSONObject template(GoodsData data, Call call, JSONObject row) throws ApiError {
        copy(call.params, row, TEMPLATE_FIELDS);
        row.put("loadAddressId", call.integer("loadUserAreaId", 0));
        row.put("unloadAddressId", call.integer("unloadUserAreaId", 0));
        row.put("goodsRange", call.params.getString("ranges"));
        row.put("goodsRangeGroupIdList", ids(call.params.getString("groupId")));
        row.put("goodsLoadTime", time(call.params.getString("goodsLoadTime")));
        describe(data, call.user(), row);
        return row;
    }

    private static void address(Call call, JSONObject row) {
        copy(call.params, row, ADDRESS_FIELDS);
        // the app sends the full address as the area followed by the detail address
        String full = String.valueOf(row.getString("fullAddress"));
        String detail = String.valueOf(row.getString("address"));
        row.put("areaAddress", full.endsWith(detail) ? full.substring(0, full.length() - detail.length()) : full);
    }

    /** Fills in what the app shows by name: addresses, goods types, vehicle, receiver. */
    private static void describe(GoodsData data, Store.User user, JSONObject row) throws ApiError {
        JSONObject load = data.find(data.addresses, user, row.getIntValue("loadAddressId"));
        JSONObject unload = data.find(data.addresses, user, row.getIntValue("unloadAddressId"));
        if (load == null || unload == null) throw new ApiError("装货或卸货地址不存在");
        row.put("loadAddress", load.getString("fullAddress"));
        row.put("loadArea", load.getString("areaAddress"));
        row.put("loadAbbreviationAddress", load.getString("abbreviationAddress"));
        row.put("loadAddressUserName", load.getString("contacts"));
        row.put("loadAddressUserPhone", load.getString("phone"));
        row.put("mapX", load.getString("mapX"));
        row.put("mapY", load.getString("mapY"));
        row.put("unloadAddress", unload.getString("fullAddress"));
        row.put("unLoadArea", unload.getString("areaAddress"));
        row.put("unloadAbbreviationAddress", unload.getString("abbreviationAddress"));
        row.put("unloadAddressUserName", unload.getString("contacts"));
        row.put("unloadAddressUserPhone", unload.getString("phone"));
        row.put("goodsType", name(GoodsData.dict(data.goodsTypes, row.getIntValue("goodsTypeId")), "dict_value"));
        JSONArray details = data.goodsTypeDetails.get(row.getIntValue("goodsTypeId"));
        row.put("goodsTypeDetail", details == null ? null
                : name(GoodsData.dict(details, row.getIntValue("goodsTypeDetailId")), "detailName"));
        row.put("carContainer", name(GoodsData.dict(data.carContainers, row.getIntValue("carContainerId")), "dict_value"));
        row.put("carLength", name(GoodsData.dict(data.carLengths, row.getIntValue("carLengthId")), "dict_value"));
        JSONObject receiver = null;
        for (JSONObject candidate : data.of(data.receivers, user)) {
            if (candidate.getIntValue("userId") == row.getIntValue("receiveUserId")) receiver = candidate;
        }
        row.put("receiveUserName", receiver == null ? null : receiver.getString("username"));
    }

    private static String name(JSONObject entry, String key) {
        return entry == null ? null : entry.getString(key);
    }

    private static void copy(JSONObject from, JSONObject to, String[] keys) {
        for (String key : keys) {
            if (from.containsKey(key)) to.put(key, from.get(key));
        }
    }

    /** "1,2" as a list of ids; null for none. */
    private static List<Integer> ids(String joined) {
        if (joined == null || joined.isEmpty()) return null;
        List<Integer> ids = new ArrayList<>();
        for (String id : joined.split(",")) ids.add(Integer.valueOf(id.trim()));
        return ids;
    }

    /** The app's "yyyy-MM-dd HH:mm:ss" as a timestamp. */
    private static long time(String text) throws ApiError {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            throw new ApiError("请选择装货日期");
        }
    }
}
