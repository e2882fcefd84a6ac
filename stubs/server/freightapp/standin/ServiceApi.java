/*
 * Stand-in backend: the endpoints of the app's service screens (modules, banners and news by
 * module) and of the search (news, waybills, drivers, vehicles, a driver's detail and team, a
 * vehicle's detail). State in ServiceData.
 */
package freightapp.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import freightapp.standin.ServiceData.BankCard;
import freightapp.standin.ServiceData.Car;
import freightapp.standin.ServiceData.News;
import freightapp.standin.ServiceData.Person;
import freightapp.standin.StandInServer.ApiError;
import freightapp.standin.StandInServer.Call;

import java.util.ArrayList;
import java.util.List;

final class ServiceApi {
    /** What a waybill row of the search (GoodsSearchList) takes from an order. */
    static final String[] WAYBILL_FIELDS = {"id", "no", "carNo", "username", "phone", "clearingForm", "goodsPriceTax",
            "realMoneyTax", "isReview", "loadArea", "loadAbbreviationAddress", "unLoadArea", "unloadAbbreviationAddress"};
    /** Rows per page when the app sends no pageSize. */
    static final int PAGE_SIZE = 10;

    private ServiceApi() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        ServiceData data = store.service;

        server.on("/infomodule/informationList", call -> {
            JSONArray list = new JSONArray();
            for (ServiceData.Module module : data.modules) {
                JSONObject row = new JSONObject();
                row.put("moduleId", module.moduleId);
                row.put("moduleName", module.moduleName);
                row.put("moduleCode", module.moduleCode);
                list.add(row);
            }
            return list;
        });
        server.on("/server/banner_list", call -> {
            JSONArray rows = new JSONArray();
            for (News banner : data.banners) rows.add(news(banner, ""));
            return page(rows, group(call, "pageData"));
        });
        server.on("/server/news_list", call -> {
            int moduleId = group(call, "formData").getIntValue("moduleId");
            ServiceData.Module module = data.module(moduleId);
            if (module == null) throw new ApiError("资讯模块不存在");
            JSONArray rows = new JSONArray();
            for (News item : data.news) {
                if (item.moduleId == moduleId) rows.add(news(item, module.moduleName));
            }
            return page(rows, group(call, "pageData"));
        });

        server.on("/search/checkGoodsSearchData", call -> {
            Store.User user = call.user();
            String keyword = call.params.getString("searchInfo");
            JSONObject counts = new JSONObject();
            counts.put("informationCount", search(store, user, 1, keyword).size());
            counts.put("waybillCount", search(store, user, 2, keyword).size());
            counts.put("driverCount", search(store, user, 3, keyword).size());
            counts.put("carCount", search(store, user, 4, keyword).size());
            counts.put("helpCount", 0);
            return counts;
        });
        server.on("/search/goodsSearchList", call -> {
            Store.User user = call.user();
            JSONObject form = group(call, "formData");
            int menu = form.getIntValue("menu");
            if (menu < 1 || menu > 4) throw new ApiError("搜索类型错误");
            return page(search(store, user, menu, form.getString("searchInfo")), group(call, "pageData"));
        });
        server.on("/search/findUserDriverDetail", call -> {
            call.user();
            return driverDetail(data, person(data, call));
        });
        server.on("/search/teamMembersList", call -> {
            call.user();
            Person person = person(data, call);
            JSONArray bosses = new JSONArray();
            for (Person boss : data.people) {
                if (boss.type == 1 && (boss == person || boss.members.contains(person.id))) bosses.add(team(data, boss));
            }
            JSONObject result = new JSONObject();
            result.put("bossResultList", bosses);
            return result;
        });
        server.on("/search/driverCarDetail", call -> {
            call.user();
            Car car = data.car(call.integer("id", 0));
            if (car == null) throw new ApiError("该车辆不存在");
            Person owner = data.person(car.ownerId);
            JSONObject result = car(car);
            result.put("id", car.id);
            result.put("carNo", car.carNo);
            result.put("name", owner.username);
            result.put("idCard", owner.idCard);
            result.put("type", owner.type);
            return result;
        });
    }

    /** A parameter group the app nests its values in ("formData", "pageData"); empty when absent. */
    static JSONObject group(Call call, String name) {
        JSONObject group = call.params.getJSONObject(name);
        return group == null ? new JSONObject() : group;
    }

    /**
     * One page (0-based currentPage, pageSize rows) in the shape of PageResult; its currentPage is
     * the page to ask for next, which the app sends back when it loads more.
     */
    static JSONObject page(List<?> rows, JSONObject pageData) {
        int current = Math.max(0, pageData.getIntValue("currentPage"));
        int size = pageData.getIntValue("pageSize") > 0 ? pageData.getIntValue("pageSize") : PAGE_SIZE;
        int from = Math.min(rows.size(), current * size);
        int to = Math.min(rows.size(), from + size);
        JSONObject page = new JSONObject();
        page.put("list", new ArrayList<>(rows.subList(from, to)));
        page.put("currentPage", to > from ? current + 1 : current);
        page.put("total", rows.size());
        return page;
    }

    /** The rows (GoodsSearchList shape) of one search type that match the keyword; none for an empty one. */
    static JSONArray search(Store store, Store.User user, int menu, String keyword) {
        ServiceData data = store.service;
        JSONArray rows = new JSONArray();
        if (keyword == null || keyword.trim().isEmpty()) return rows;
        if (menu == 1) {
            for (News item : data.news) {
                if (matches(keyword, item.title)) rows.add(news(item, null));
            }
        } else if (menu == 2) {
            for (JSONObject order : store.order.of(user)) {
                if (!matches(keyword, order.getString("no"), order.getString("carNo"), order.getString("username"),
                        order.getString("phone"), order.getString("loadArea"), order.getString("unLoadArea"))) continue;
                JSONObject row = new JSONObject();
                for (String key : WAYBILL_FIELDS) row.put(key, order.get(key));
                row.put("status", OrderData.state(order));
                rows.add(row);
            }
        } else if (menu == 3) {
            for (Person person : data.people) {
                if (!matches(keyword, person.username, person.phone)) continue;
                JSONObject row = new JSONObject();
                row.put("id", person.id);
                row.put("type", person.type);
                row.put("username", person.username);
                row.put("phone", person.phone);
                row.put("photo", person.photo);
                row.put("level", person.level);
                row.put("orderQuantity", String.valueOf(person.orderQuantity));
                rows.add(row);
            }
        } else {
            for (Car car : data.cars) {
                if (!matches(keyword, car.carNo, car.vehicleOwner)) continue;
                JSONObject row = new JSONObject();
                row.put("id", car.id);
                row.put("carNo", car.carNo);
                row.put("carLength", car.carLength);
                row.put("carContainer", car.carContainer);
                row.put("username", data.person(car.ownerId).username);
                rows.add(row);
            }
        }
        return rows;
    }

    static boolean matches(String keyword, String... fields) {
        String key = keyword.trim().toLowerCase();
        for (String field : fields) {
            if (field != null && field.toLowerCase().contains(key)) return true;
        }
        return false;
    }

    static JSONObject news(News item, String moduleName) {
        JSONObject row = new JSONObject();
        row.put("id", item.id);
        row.put("title", item.title);
        row.put("image", item.image);
        row.put("createTime", item.createTime);
        if (moduleName != null) row.put("moduleName", moduleName);
        return row;
    }

    static Person person(ServiceData data, Call call) throws ApiError {
        Person person = data.person(call.integer("id", 0));
        if (person == null) throw new ApiError("该用户不存在");
        return person;
    }

    static JSONObject driverDetail(ServiceData data, Person person) {
        JSONObject result = new JSONObject();
        result.put("type", person.type);
        result.put("username", person.username);
        result.put("phone", person.phone);
        result.put("idCard", person.idCard);
        result.put("level", person.level);
        result.put("authenticationResult", person.authenticationResult);
        result.put("vivoMonitoringResult", person.vivoMonitoringResult);
        result.put("orderQuantity", String.valueOf(person.orderQuantity));
        result.put("cancellationTimes", String.valueOf(person.cancellationTimes));
        result.put("idCardFront", "");
        result.put("idCardBack", "");
        result.put("driverLicence", "");
        result.put("driverCertificate", "");
        JSONArray cards = new JSONArray();
        for (BankCard card : person.bankCards) cards.add(JSONObject.toJSON(card));
        result.put("bankResultList", cards);
        JSONArray cars = new JSONArray();
        for (Car car : data.cars) {
            if (car.ownerId == person.id) cars.add(car(car));
        }
        result.put("carResultList", cars);
        return result;
    }

    /** A vehicle in the shape of CarResultListBean (its plate is named cardNo there). */
    static JSONObject car(Car car) {
        JSONObject row = new JSONObject();
        row.put("carId", car.id);
        row.put("cardNo", car.carNo);
        row.put("carLength", car.carLength);
        row.put("carContainer", car.carContainer);
        row.put("vehicleOwner", car.vehicleOwner);
        row.put("isDriverStatement", car.isDriverStatement);
        row.put("affiliationAgreement", car.affiliationAgreement);
        row.put("frontDriverLicense", car.frontDriverLicense);
        row.put("frontOfficeLicense", car.frontOfficeLicense);
        row.put("trailerDriverLicense", car.trailerDriverLicense);
        row.put("trailerOfficeLicense", car.trailerOfficeLicense);
        return row;
    }

    static JSONObject team(ServiceData data, Person boss) {
        JSONObject row = new JSONObject();
        row.put("bossId", boss.id);
        row.put("bossName", boss.username);
        row.put("bossPhone", boss.phone);
        row.put("bossPhoto", boss.photo);
        JSONArray drivers = new JSONArray();
        for (int id : boss.members) {
            Person driver = data.person(id);
            JSONObject member = new JSONObject();
            member.put("driverId", driver.id);
            member.put("driverName", driver.username);
            member.put("driverPhone", driver.phone);
            member.put("driverPhoto", driver.photo);
            drivers.add(member);
        }
        row.put("driverResultList", drivers);
        return row;
    }
}
