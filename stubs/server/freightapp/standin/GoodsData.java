/*
 * The stand-in backend's state for the goods screens (see GoodsApi). Every row is a JSONObject in
 * the shape the app reads and carries the "ownerId" of the shipper it belongs to: the goods sources
 * (GoodsInDetail, plus what GoodsInList reads), the drivers who applied for one (Driver), templates
 * (GoodsTemplate), addresses (Address), friend circles (ContactGroup), receivers (Receiver) and
 * accounts (Account); the form dictionaries (Dict, GoodsTypeDetail) and the shipper parameters
 * (ShipperParameterResult) every shipper gets.
 */
package freightapp.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsData extends UserRows {
    public final List<JSONObject> goods = new ArrayList<>();
    /** Drivers who applied for a goods source and wait for the shipper's confirmation, by goods id. */
    public final Map<Integer, List<JSONObject>> applicants = new HashMap<>();
    public final List<JSONObject> templates = new ArrayList<>();
    public final List<JSONObject> addresses = new ArrayList<>();
    public final List<JSONObject> groups = new ArrayList<>();
    public final List<JSONObject> receivers = new ArrayList<>();
    public final List<JSONObject> accounts = new ArrayList<>();

    public final JSONArray carContainers = dicts("不限", "高栏", "平板", "厢式");
    public final JSONArray carLengths = dicts("不限", "4.2米", "6.8米", "9.6米", "13米", "17.5米");
    public final JSONArray goodsTypes = dicts("煤炭", "钢材", "建材");
    /** Second-level goods types by goods type id. */
    public final Map<Integer, JSONArray> goodsTypeDetails = new HashMap<>();
    /** The shipper parameters every shipper gets; isAdvance 1: advance payment is opened. */
    public final JSONObject shipperParameter = new JSONObject();


    public GoodsData() {
        goodsTypeDetails.put(1, details("原煤", "精煤"));
        goodsTypeDetails.put(2, details("螺纹钢", "卷板"));
        goodsTypeDetails.put(3, details("水泥", "砂石"));
        shipperParameter.put("id", 1);
        shipperParameter.put("dispatchingFeeProportion", "0");
        shipperParameter.put("shipperServiceFee", "0");
        shipperParameter.put("isRounding", 0);
        shipperParameter.put("isAdvance", 1);
    }

    private JSONArray dicts(String... values) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < values.length; i++) {
            JSONObject dict = new JSONObject();
            dict.put("id", i + 1);
            dict.put("dict_value", values[i]);
            list.add(dict);
        }
        return list;
    }

    private JSONArray details(String... names) {
        JSONArray list = new JSONArray();
        for (String name : names) {
            JSONObject detail = new JSONObject();
            detail.put("id", nextId++);
            detail.put("detailName", name);
            list.add(detail);
        }
        return list;
    }

    /** The dictionary entry with this id, or null. */
    public static JSONObject dict(JSONArray dicts, int id) {
        for (int i = 0; i < dicts.size(); i++) {
            if (dicts.getJSONObject(i).getIntValue("id") == id) return dicts.getJSONObject(i);
        }
        return null;
    }

    public List<JSONObject> applicantsOf(int goodsId) {
        return applicants.computeIfAbsent(goodsId, id -> new ArrayList<>());
    }
}
