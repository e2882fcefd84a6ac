/*
 * Stand-in backend: the endpoints of the app's carrier screens (contract, oil card, the carrier
 * H5 app's uploads and track).
 */
package freightapp.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import freightapp.standin.StandInServer.ApiError;
import freightapp.standin.StandInServer.Part;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class CarrierApi {
    private static final int PAGE_SIZE = 10;

    private CarrierApi() {
    }

    static void register(StandInServer server) {
        Store store = server.store;
        CarrierData data = store.carrier;

        server.on("/goods/findOrderContractInfo", call -> {
            Store.User user = call.user();
            CarrierData.Driver driver = data.driver(user);
            CarrierData.Car car = car(driver, call.string("carId"));
            JSONObject contract = new JSONObject();
            contract.put("username", driver.name);
            contract.put("phone", user.phone);
            contract.put("carNo", car.cardNo);
            contract.put("idCard", driver.idCard);
            contract.put("driverSignature", driver.signature);
            return contract;
        });
        server.on("/userdriver/findDriverCarResultByUserId", call -> {
            Store.User user = call.user();
            CarrierData.Driver driver = data.driver(user);
            JSONArray cars = new JSONArray();
            for (CarrierData.Car car : driver.cars) {
                JSONObject item = new JSONObject();
                item.put("carId", car.carId);
                item.put("cardNo", car.cardNo);
                cars.add(item);
            }
            JSONObject boss = new JSONObject();
            boss.put("bossId", user.id);
            boss.put("bossName", driver.name);
            boss.put("bossPhone", user.phone);
            boss.put("carResultList", cars);
            JSONObject result = new JSONObject();
            result.put("apiBossCarResultLists", new JSONArray(List.of(boss)));
            return result;
        });
        server.on("/personal/driverGetWJYOilBackMoney", call -> balance(data.driver(call.user()), CarrierData.WJY));
        server.on("/personal/driverG7OilBackMoney", call -> balance(data.driver(call.user()), CarrierData.G7));
        server.on("/personal/driverWJYOilBackMoney", call -> {
            CarrierData.Driver driver = data.driver(call.user());
            double money = driver.cardBalance(CarrierData.WJY);
            if (money <= 0) throw new ApiError("无可回收余额");
            driver.cardBalances.put(CarrierData.WJY, 0.0);
            driver.oilBalance += money;
            record(driver, "万金油余额回收", money, CarrierData.RECORD_BACK_MONEY);
            return null;
        });
        server.on("/personal/driverLoginOil", call -> {
            Store.User user = call.user();
            int oilFlag = call.integer("oilFlag", 0);
            if (oilFlag != CarrierData.WJY && oilFlag != CarrierData.G7) throw new ApiError("未知的加油平台");
            return "https://www.freightapp.example/oil/" + oilFlag + "/index?driver=" + user.id;
        });
        server.on("/personal/expenseOil", call -> {
            CarrierData.Driver driver = data.driver(call.user());
            int oilFlag = call.integer("oilFlag", 0);
            double money = Double.parseDouble(call.string("money"));
            String carNo = call.string("carNo");
            String payPassword = store.order.payPasswords.get(call.user().id);
            if (payPassword == null || !payPassword.equals(call.params.getString("payPassword"))) {
                throw new ApiError("支付密码错误");
            }
            if (driver.cars.stream().noneMatch(car -> car.cardNo.equals(carNo))) throw new ApiError("车辆不存在");
            if (money > driver.oilBalance) throw new ApiError("油费余额不足");
            if (!data.rechargePaid) throw new ApiError("充值未到账，请稍后查询");
            driver.oilBalance -= money;
            driver.cardBalances.put(oilFlag, driver.cardBalance(oilFlag) + money);
            record(driver, (oilFlag == CarrierData.WJY ? "万金油" : "G7能源") + "充值（" + carNo + "）", money,
                    CarrierData.RECORD_RECHARGE);
            return null;
        });
        server.on("/personal/detailsOfOilBalance", call -> {
            CarrierData.Driver driver = data.driver(call.user());
            JSONObject pageData = call.params.getJSONObject("pageData");
            int page = pageData == null ? 0 : pageData.getIntValue("currentPage");
            int from = Math.min(page * PAGE_SIZE, driver.oilRecords.size());
            int to = Math.min(from + PAGE_SIZE, driver.oilRecords.size());
            JSONObject result = new JSONObject();
            result.put("list", new ArrayList<>(driver.oilRecords.subList(from, to)));
            // pages 0, 1, 2...; currentPage answers the page to ask for next
            result.put("currentPage", to > from ? page + 1 : page);
            result.put("total", driver.oilRecords.size());
            return result;
        });
        server.on("/common/uploadBatch", call -> {
            call.user();
            JSONArray paths = new JSONArray();
            for (Part part : call.files) paths.add(store.keepFile(part.fileName, part.bytes));
            if (paths.isEmpty()) throw new ApiError("请选择文件");
            return paths;
        });
        server.on("/special/uploadPictureInfo", call -> {
            call.user();
            Part image = image(call);
            String path = store.keepFile(image.fileName, image.bytes);
            data.watermarks.put(path, call.string("address"));
            return path;
        });
        for (String certificate : new String[]{"/special/ocrIdCardFront", "/special/ocrIdCardBack",
                "/special/ocrDriverLicense", "/special/ocrVehicleLicense", "/special/ocrVehicleRoadLicense",
                "/special/ocrTransQualificationCert"}) {
            // no recognition service here: the photo is kept and its path answered, with no words read
            server.on(certificate, call -> {
                call.user();
                Part image = image(call);
                JSONObject result = new JSONObject();
                result.put("url", store.keepFile(image.fileName, image.bytes));
                return result;
            });
        }
        server.on("/goods/addUserTrack", call -> {
            Store.User user = call.user();
            double lng = Double.parseDouble(call.string("mapX"));
            double lat = Double.parseDouble(call.string("mapY"));
            data.tracks.computeIfAbsent(user.id, id -> new ArrayList<>()).add(new double[]{lat, lng});
            return null;
        });
    }

    private static CarrierData.Car car(CarrierData.Driver driver, String carId) throws ApiError {
        for (CarrierData.Car car : driver.cars) {
            if (String.valueOf(car.carId).equals(carId)) return car;
        }
        throw new ApiError("车辆不存在");
    }

    private static JSONObject balance(CarrierData.Driver driver, int oilFlag) {
        JSONObject result = new JSONObject();
        result.put("balance", String.format("%.2f", driver.cardBalance(oilFlag)));
        return result;
    }

    private static Part image(StandInServer.Call call) throws ApiError {
        for (Part part : call.files) {
            if ("image".equals(part.field)) return part;
        }
        throw new ApiError("请选择图片");
    }

    private static void record(CarrierData.Driver driver, String desc, double money, int type) {
        JSONObject record = new JSONObject();
        record.put("desc", desc);
        record.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        record.put("money", String.format("%.2f", money));
        record.put("balance", String.format("%.2f", driver.oilBalance));
        record.put("type", type);
        driver.oilRecords.add(0, record);
    }
}
