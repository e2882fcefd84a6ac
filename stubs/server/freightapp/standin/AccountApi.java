/*
 * Stand-in backend: accounts, SMS codes, sessions, the user's profile, file upload and the
 * addresses of stored files, and the real-person check's token for a certified ID card.
 */
package freightapp.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import freightapp.standin.StandInServer.ApiError;
import freightapp.standin.StandInServer.Part;

import java.util.UUID;

final class AccountApi {
    private AccountApi() {
    }

    static void register(StandInServer server) {
        Store store = server.store;

        server.on("/common/sendCodeSms", call -> {
            store.issueSmsCode(call.string("phone"));
            return null;
        });
        server.on("/account/register", call -> {
            String phone = call.string("phone");
            if (store.usersByPhone.containsKey(phone)) throw new ApiError("该手机号已注册");
            checkCode(store, phone, call.string("code"));
            return store.newSession(store.addUser(phone, call.string("password")));
        });
        server.on("/account/login", call -> {
            Store.User user = store.usersByPhone.get(call.string("phone"));
            if (user == null || !user.password.equals(call.string("password"))) throw new ApiError("账号或密码错误");
            return loginResult(store, user);
        });
        server.on("/account/smsLogin", call -> {
            String phone = call.string("phone");
            Store.User user = store.usersByPhone.get(phone);
            if (user == null) throw new ApiError("该手机号未注册");
            checkCode(store, phone, call.string("smsCode"));
            return loginResult(store, user);
        });
        server.on("/account/forgetPassword", call -> {
            String phone = call.string("phone");
            Store.User user = store.usersByPhone.get(phone);
            if (user == null) throw new ApiError("该手机号未注册");
            checkCode(store, phone, call.string("code"));
            user.password = call.string("password");
            return null;
        });
        server.on("/account/chooseRole", call -> chooseRole(call));
        server.on("/account/switchRole", call -> chooseRole(call));
        server.on("/account/getUserIdCard", call -> {
            Store.User user = store.usersByPhone.get(call.string("phone"));
            if (user == null) throw new ApiError("10001", "该用户不存在");
            if (user.idCard == null) throw new ApiError("该用户未实名认证");
            return user.idCard;
        });
        server.on("/common/getImgUrl", call -> {
            String path = call.string("id");
            if (!store.files.containsKey(path)) throw new ApiError("图片不存在");
            return server.url() + "/" + path;
        });
        server.on("/special/getTokenAndBizId", call -> {
            String idCard = call.string("idCard");
            for (Store.User user : store.usersByPhone.values()) {
                if (user.idCard == null || !idCard.equals(user.idCard.getString("corporationIdCard"))) continue;
                user.liveToken = UUID.randomUUID().toString().replace("-", "");
                JSONObject result = new JSONObject();
                result.put("token", user.liveToken);
                result.put("bizId", UUID.randomUUID().toString());
                return result;
            }
            throw new ApiError("该身份证号未实名认证");
        });
        server.on("/account/verifyPhoneAndSmsCode", call -> {
            String phone = call.params.containsKey("oldPhone") ? call.string("oldPhone") : call.string("phone");
            String code = call.params.containsKey("smsCode") ? call.string("smsCode") : call.string("code");
            checkCode(store, phone, code);
            return null;
        });
        server.on("/account/verifyPhoneIsExist", call -> {
            if (store.usersByPhone.containsKey(call.string("newPhone"))) throw new ApiError("该手机号已注册");
            return null;
        });
        server.on("/account/updateAccountPhone", call -> {
            String newPhone = call.string("newPhone");
            Store.User user = store.usersByPhone.get(call.string("oldPhone"));
            if (user == null) throw new ApiError("10001", "该用户不存在");
            if (store.usersByPhone.containsKey(newPhone)) throw new ApiError("该手机号已注册");
            checkCode(store, newPhone, call.string("smsCode"));
            store.usersByPhone.remove(user.phone);
            user.phone = newPhone;
            user.token = null;
            store.usersByPhone.put(newPhone, user);
            return null;
        });
        server.on("/personal/userInfo", call -> userInfo(call.user()));
        server.on("/account/appVersion", call -> store.appVersion);
        server.on("/message/unreadMessageNum", call -> call.user().unreadMessages);
        server.on("/common/upload", call -> {
            call.user();
            JSONArray paths = new JSONArray();
            for (Part part : call.files) paths.add(store.keepFile(part.fileName, part.bytes));
            if (paths.isEmpty()) throw new ApiError("请选择文件");
            return paths;
        });
    }

    private static Object chooseRole(StandInServer.Call call) throws ApiError {
        Store.User user = call.user();
        int type = call.integer("type", -1);
        if (type != 0 && type != 1) throw new ApiError("请选择身份");
        user.role = type;
        return null;
    }

    private static void checkCode(Store store, String phone, String code) throws ApiError {
        if (!store.useSmsCode(phone, code)) throw new ApiError("验证码错误");
    }

    private static JSONObject loginResult(Store store, Store.User user) {
        JSONObject result = new JSONObject();
        result.put("token", store.newSession(user));
        result.put("userResult", userInfo(user));
        return result;
    }

    /** The profile in the shape of the app's UserInfo. */
    static JSONObject userInfo(Store.User user) {
        JSONObject info = new JSONObject();
        info.put("id", user.id);
        info.put("phone", user.phone);
        info.put("type", user.role);
        info.put("status", user.auditStatus);
        if (!user.shipper.isEmpty()) info.put("userShipperResult", user.shipper);
        return info;
    }
}
