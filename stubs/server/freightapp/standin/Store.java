/*
 * The stand-in backend's in-memory store (see StandInServer): registered users with their
 * passwords, sessions, the SMS codes it issued and the files uploaded to it.
 */
package freightapp.standin;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class Store {
    /** A registered account. role: -1 none chosen, 0 consignor, 1 carrier (UserRole types). */
    public static class User {
        public int id;
        public String phone;
        public String password;
        public int role = -1;
        public String token;
        public int auditStatus = -1;
        public int unreadMessages;
        /** The real-name certification's ID card (the shape of the app's UserIDCard); null until certified. */
        public JSONObject idCard;
        /** The token of the last real-person check issued for the ID card; null until one is. */
        public String liveToken;
        /** The user's place in a shipper company (the shape of the app's ShipperInfo); empty when none. */
        public final JSONObject shipper = new JSONObject();
    }

    public final Map<String, User> usersByPhone = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    /** The newest app version the server offers (the shape of the app's Version). */
    public final JSONObject appVersion = new JSONObject();
    public final GoodsData goods = new GoodsData();
    public final ServiceData service = new ServiceData();
    public final CarrierData carrier = new CarrierData();
    public final OrderData order = new OrderData();
    public final MineData mine = new MineData();
    public final GeocoderData geocoder = new GeocoderData();

    public Store() {
        appVersion.put("version", 1);
        appVersion.put("title", "1.0");
        appVersion.put("content", "");
        appVersion.put("url", "");
        appVersion.put("force", false);
    }
    private final Random random = new Random();
    private int nextId = 1;

    public User userByToken(String token) {
        if (token == null) return null;
        for (User user : usersByPhone.values()) {
            if (token.equals(user.token)) return user;
        }
        return null;
    }

    /** Issues a six-digit code for the phone and keeps it until it is used. */
    public String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** True once for the code last issued to the phone. */
    public boolean useSmsCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    public User addUser(String phone, String password) {
        User user = new User();
        user.id = nextId++;
        user.phone = phone;
        user.password = password;
        usersByPhone.put(phone, user);
        return user;
    }

    public String newSession(User user) {
        user.token = UUID.randomUUID().toString().replace("-", "");
        return user.token;
    }

    /** Keeps an uploaded file and answers the path it is served under. */
    public String keepFile(String name, byte[] bytes) {
        String path = "upload/" + UUID.randomUUID().toString().substring(0, 8) + "/" + name;
        files.put(path, bytes);
        return path;
    }

    public List<String> paths() {
        return new ArrayList<>(files.keySet());
    }
}
