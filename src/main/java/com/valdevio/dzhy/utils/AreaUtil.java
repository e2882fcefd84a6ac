/*
 * Loads a province, city and district tree from a bundled JSON asset into one shared list, and
 * answers lookups on it by name or by numeric code. The list is parsed at most once through sync,
 * which the lookups call when the list is still null. findAreaByName, findAreas and async do the
 * parse and search on a new thread, then hand results to a callback on the activity's UI thread.
 * toAreaString and toAreaId turn a chosen triple back into display text or a code. main is a
 * desktop-run converter that builds the asset from a plain text listing.
 */
package com.valdevio.dzhy.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.lorrovik.alib.networks.dialog.NetLoading;
import com.valdevio.dzhy.networks.common.mapper.Area;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.List;

public class AreaUtil {

    /**
     * Shared parse result, null until the first parse finishes; top-level entries are provinces
     * and each node's childList holds the next level down. It is volatile so a worker thread's
     * assignment is seen by async's unlocked check.
     */
    private static volatile List<Area> areaList;

    /**
     * Reads the whole asset as one string with line breaks dropped, which does no harm between
     * JSON tokens. On any read error the stack trace is printed and whatever was read so far,
     * possibly nothing, is returned.
     */
    private static synchronized String getAssetsAreaJson(Context context) {
        StringBuilder result = new StringBuilder();
        try {
            InputStream inputStream = context.getAssets().open("bbb.json");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "utf-8");
            // 用于读取文本数据
            BufferedReader bufReader = new BufferedReader(inputStreamReader);
            String line = null;
            while ((line = bufReader.readLine()) != null)
                result.append(line);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result.toString();
    }

    /**
     * Replaces areaList with a fresh parse; callers go through sync, so this runs only while the
     * list is null.
     */
    private static synchronized void analysis(Context context) {
        areaList = JSON.parseArray(getAssetsAreaJson(context), Area.class);
    }

    /**
     * Depth-first search for the node whose code equals area's parentCode, testing each node
     * before its children. A null area or source gives null, which lets findAreas chain calls: a
     * missing district yields a null city and then a null province.
     */
    private static synchronized Area findParent(List<Area> source, Area area) {
        if (source == null || area == null) {
            return null;
        }
        for (Area temp : source) {
            if (TextUtils.equals(temp.getCode(), area.getParentCode())) {
                return temp;
            }
            Area find_result = findParent(temp.getChildList(), area);
            if (find_result != null) {
                return find_result;
            }
        }
        return null;
    }

    /**
     * Depth-first search by exact code at every level, so one id can find a province, city or
     * district alike; returns the first match in list order, or null.
     */
    private static synchronized Area findAreaById(List<Area> source, String area_id) {
        if (source == null) {
            return null;
        }
        for (Area temp : source) {
            if (TextUtils.equals(temp.getCode(), area_id)) {
                return temp;
            }
            Area find_result = findAreaById(temp.getChildList(), area_id);
            if (find_result != null) {
                return find_result;
            }
        }
        return null;
    }

    /**
     * Receives one lookup result on the UI thread; any slot may be null when nothing matched at
     * that level.
     */
    public interface FindCallback {

        void onFound(Area province, Area city, Area area);
    }

    /**
     * The lock covers only the empty check and starting the thread; the search itself runs on the
     * worker without it, apart from the call to sync. When all three names are empty the callback
     * runs at once on the caller's thread with three nulls, and no thread is started.
     */
    public static synchronized void findAreaByName(final Activity activity, final String province, final String city, final String area, final FindCallback callback) {
        if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city) && TextUtils.isEmpty(area)) {
            if (callback != null) {
                try {
                    callback.onFound(null, null, null);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            return;
        }

        // 此处开线程，以免阻塞界面
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Parses on this worker thread if needed; a concurrent caller of sync blocks until
                // the list is filled.
                if (areaList == null) {
                    sync(activity);
                }

                // 找Province
                Area province_bean = null;
                // Names must match exactly, and the first top-level entry with that name wins.
                for (Area temp : areaList) {
                    if (TextUtils.equals(temp.getName(), province)) {
                        province_bean = temp;
                        break;
                    }
                }

                // 找City
                Area city_bean = null;
                if (province_bean != null && province_bean.getChildList() != null) {
                    // 只有一个下级时直接取该下级
                    if (province_bean.getChildList().size() == 1) {
                        city_bean = province_bean.getChildList().get(0);
                    } else if (!TextUtils.isEmpty(city)) {
                        for (Area temp : province_bean.getChildList()) {
                            if (TextUtils.equals(temp.getName(), city)) {
                                city_bean = temp;
                                break;
                            }
                        }
                    }
                }

                // 找Area
                Area area_bean = null;
                // With no city found the district is not searched, so a district name alone never
                // matches.
                if (city_bean != null && city_bean.getChildList() != null) {
                    for (Area temp : city_bean.getChildList()) {
                        if (TextUtils.equals(temp.getName(), area)) {
                            area_bean = temp;
                            break;
                        }
                    }
                }

                final Area final_province_obj = province_bean;
                final Area final_city_obj = city_bean;
                final Area final_area_obj = area_bean;
                // Results are posted to the UI thread; exceptions from the callback are caught and
                // printed, so they do not propagate out of the posted runnable.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            try {
                                callback.onFound(final_province_obj, final_city_obj, final_area_obj);
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Looks up one code and reports the node together with its ancestors. An empty id calls back
     * at once on the caller's thread with three nulls.
     */
    public static synchronized void findAreas(final Activity activity, String area_id, final FindCallback callback) {
        if (TextUtils.isEmpty(area_id)) {
            if (callback != null) {
                try {
                    callback.onFound(null, null, null);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            return;
        }

        // Short codes are right-padded with zeros to six digits, so a prefix from toAreaId maps
        // back to a full code: "32" becomes "320000" and "3201" becomes "320100". Longer ids are
        // left as given.
        if (area_id.length() < 6) {
            StringBuilder builder = new StringBuilder(area_id);
            for (int i = 0; i < (6 - area_id.length()); i++) {
                builder.append("0");
            }
            area_id = builder.toString();
        }

        final String final_area_id = area_id;
        // 此处开线程，以免阻塞界面
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (areaList == null) {
                    sync(activity);
                }

                // The district's parent is taken as the city and the city's parent as the
                // province; a null at any step makes every later step null.
                final Area area = findAreaById(areaList, final_area_id);
                final Area city = findParent(areaList, area);
                final Area province = findParent(areaList, city);

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            try {
                                // Slots are shifted so the highest level found fills the first
                                // one. When the id names a city whose province has no parent in
                                // the list, the province node arrives in the city variable and the
                                // call becomes onFound(provinceNode, cityNode, null); an id naming
                                // such a province gives onFound(provinceNode, null, null).
                                if (province != null && city != null && area != null) {
                                    callback.onFound(province, city, area);
                                } else if (province == null && city != null && area != null) {
                                    callback.onFound(city, area, null);
                                } else if (province == null && city == null && area != null) {
                                    callback.onFound(area, null, null);
                                } else {
                                    callback.onFound(null, null, null);
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Parses at most once. The list stays null until the parse is done, so callers that find it
     * null wait here for it.
     */
    public static synchronized List<Area> sync(Context context) {
        if (areaList == null) {
            analysis(context);
        }
        return areaList;
    }

    /**
     * Receives the parsed list on the UI thread, or right away on the caller's thread when the
     * list was already parsed.
     */
    public interface AnalysisCallback {

        void onOver(List<Area> areaBeanList);
    }

    /**
     * Reads areaList without the lock; once non-null it is never reassigned, because analysis only
     * runs through sync while the list is null.
     */
    public static void async(final Activity activity, final AnalysisCallback callback) {
        // 已经解析过
        if (areaList != null) {
            if (callback != null) {
                callback.onOver(areaList);
            }
            return;
        }

        // The loading dialog is shown only on the slow path, and is hidden on the UI thread after
        // the parse, before the callback runs.
        NetLoading.getInstance().show(activity);

        // 此处开线程，以免阻塞界面
        new Thread(new Runnable() {
            @Override
            public void run() {
                sync(activity);

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NetLoading.getInstance().hide();
                        if (callback != null) {
                            callback.onOver(areaList);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Joins names with no separator: province, then city, then district. A province or city with
     * an empty code ends the text at that level. A city named 市辖区 is left out while its district
     * is still added, so province, 市辖区 city and district give just the province name plus the
     * district name.
     */
    public static String toAreaString(Area province, Area city, Area area) {
        StringBuilder address = new StringBuilder();

        if (province != null) {
            address = address.append(province.getName());
            if (TextUtils.isEmpty(province.getCode())) {
                return address.toString();
            }
        }

        // 不添加 市辖区
        if (city != null && !TextUtils.equals("市辖区", city.getName())) {
            address = address.append(city.getName());
            if (TextUtils.isEmpty(city.getCode())) {
                return address.toString();
            }
        }

        if (area != null) {
            address.append(area.getName());
        }

        return address.toString();
    }

    /**
     * Returns the most specific code present: a district's full code, else the first four
     * characters of a city code, else the first two of a province code, else an empty string.
     * Example: only a city coded "320100" gives "3201", which findAreas pads back to "320100".
     */
    public static String toAreaId(Area province, Area city, Area area) {
        if (area != null && !TextUtils.isEmpty(area.getCode())) {
            return area.getCode();
        } else if (city != null && !TextUtils.isEmpty(city.getCode())) {
            return city.getCode().substring(0, 4);
        } else if (province != null && !TextUtils.isEmpty(province.getCode())) {
            return province.getCode().substring(0, 2);
        }

        return "";
    }

    /**
     * Run on a desktop JVM with fixed local paths. It reads a text listing in which each line
     * holds a code, then one of the words province, city or area, then a name. It writes a nested
     * tree to bbb.json, the asset name read above, and a flat list with parent codes to ccc.json,
     * then prints counts to check them.
     */
    public static void main(String[] args) {
        File readfile = new File("D:\\workspace\\Android_studio\\dzhy\\llhy\\app\\src\\main\\assets\\aaa.txt");

        JSONArray NEST_array = new JSONArray();
        JSONArray SIMPLE_array = new JSONArray();

        try {
            FileReader fileReader = new FileReader(readfile);
            BufferedReader bufReader = new BufferedReader(fileReader);
            String line = "";
            // Set to 0 at each province line and to 1 at each city line, so it tells whether a
            // city line has appeared since the last province line.
            int parse_state = -1;   // 0:省、1:市
            JSONObject province = null, city = null;
            // Keywords are tested in the order province, city, area, so a line containing several
            // is taken as the first. Splitting on the keyword puts the code in parts[0] and the
            // name in parts[1].
            while (((line = bufReader.readLine()) != null)) {
                if (line.contains("province")) {
                    parse_state = 0;
                    String[] parts = line.split("province");
                    String code = parts[0];
                    String name = parts[1];
                    // JSONObject(true) keeps keys in insertion order, so the written files list
                    // code, name, parentCode, provinceCode and childList in that order.
                    JSONObject temp1 = new JSONObject(true);
                    temp1.put("code", code);
                    temp1.put("name", name);
                    // Provinces are top-level: parentCode "0", and their own code as provinceCode.
                    temp1.put("parentCode", "0");
                    temp1.put("provinceCode", code);
                    SIMPLE_array.add(temp1);

                    province = new JSONObject(true);
                    province.put("code", code);
                    province.put("name", name);
                    province.put("parentCode", "0");
                    province.put("provinceCode", code);
                    province.put("childList", new JSONArray());
                    NEST_array.add(province);
                } else if (line.contains("city")) {
                    parse_state = 1;
                    String[] parts = line.split("city");
                    String code = parts[0];
                    String name = parts[1];
                    JSONObject temp2 = new JSONObject(true);
                    temp2.put("code", code);
                    temp2.put("name", name);
                    city = new JSONObject(true);
                    city.put("code", code);
                    city.put("name", name);

                    // A city joins the first province whose code shares its first two digits. If
                    // none matches, it is added to neither array, though later area lines still
                    // attach to it as the current city.
                    for (Object object_obj : NEST_array) {
                        JSONObject object = (JSONObject) object_obj;
                        String parent_code = object.getString("code").substring(0, 2);
                        String city_prefix = code.substring(0, 2);
                        if (parent_code.equals(city_prefix)) {
                            temp2.put("parentCode", object.getString("code"));
                            temp2.put("provinceCode", object.getString("code"));
                            SIMPLE_array.add(temp2);

                            city.put("parentCode", object.getString("code"));
                            city.put("provinceCode", object.getString("code"));
                            JSONArray childlist = object.getObject("childList", JSONArray.class);
                            childlist.add(city);
                            break;
                        }
                    }
                    // childList is set after the city is inserted; the tree holds the same object,
                    // so the list still appears in the output.
                    city.put("childList", new JSONArray());
                } else if (line.contains("area")) {
                    String[] parts = line.split("area");
                    String code = parts[0];
                    String name = parts[1];

                    JSONObject temp3 = new JSONObject(true);
                    temp3.put("code", code);
                    temp3.put("name", name);
                    JSONObject area = new JSONObject(true);
                    area.put("code", code);
                    area.put("name", name);

                    // Once a city line has been seen since the last province, districts go under
                    // the most recent city and inherit its provinceCode.
                    if (parse_state != 0) {
                        temp3.put("parentCode", city.getString("code"));
                        temp3.put("provinceCode", city.getString("provinceCode"));
                        SIMPLE_array.add(temp3);

                        area.put("parentCode", city.getString("code"));
                        area.put("provinceCode", city.getString("provinceCode"));
                        city.getObject("childList", JSONArray.class).add(area);
                    } else {
                        // A district listed directly under a province goes into the province's
                        // first child. The first such line creates a 市辖区 city coded as the
                        // province's two-digit prefix plus "0100", and later lines reuse it.
                        // Example: district "110101" creates city "110100".
                        JSONArray province_childlist = province.getObject("childList", JSONArray.class);
                        JSONArray first_city_childlist = null;
                        JSONObject first_city = null;

                        // 省下无市时补一个 市辖区
                        if (province_childlist.size() == 0) {
                            // The flat entry and the tree entry are separate objects with the same
                            // fields; only the tree one has childList.
                            JSONObject sxq = new JSONObject(true);
                            sxq.put("code", code.substring(0, 2) + "0100");
                            sxq.put("name", "市辖区");
                            sxq.put("parentCode", province.getString("code"));
                            sxq.put("provinceCode", province.getString("code"));
                            SIMPLE_array.add(sxq);

                            JSONObject temp2 = new JSONObject(true);
                            temp2.put("code", code.substring(0, 2) + "0100");
                            temp2.put("name", "市辖区");
                            temp2.put("parentCode", province.getString("code"));
                            temp2.put("provinceCode", province.getString("code"));

                            JSONArray childlist = new JSONArray();
                            temp2.put("childList", childlist);
                            province_childlist.add(temp2);

                            first_city = temp2;
                            first_city_childlist = childlist;
                        } else {
                            first_city = (JSONObject) province_childlist.get(0);
                            first_city_childlist = first_city.getObject("childList", JSONArray.class);
                        }

                        temp3.put("parentCode", first_city.getString("code"));
                        temp3.put("provinceCode", province.getString("code"));
                        SIMPLE_array.add(temp3);

                        area.put("parentCode", first_city.getString("code"));
                        area.put("provinceCode", province.getString("code"));
                        first_city_childlist.add(area);
                    }
                } else {
                    // Any line without one of the three keywords aborts the run; the outer catch
                    // prints it, and no output file is written.
                    throw new RuntimeException("数据解析出错");
                }
            }

            bufReader.close();

            File writefile = new File("D:\\workspace\\Android_studio\\dzhy\\llhy\\app\\src\\main\\assets\\bbb.json");
            // Existing outputs are deleted before writing, so each run replaces them.
            if (writefile.exists()) {
                writefile.delete();
            }
            FileWriter fileWriter = new FileWriter(writefile);
            fileWriter.write(JSON.toJSONString(NEST_array, SerializerFeature.PrettyFormat));
            fileWriter.close();

            File writefile_2 = new File("D:\\workspace\\Android_studio\\dzhy\\llhy\\app\\src\\main\\assets\\ccc.json");
            if (writefile_2.exists()) {
                writefile_2.delete();
            }
            FileWriter fileWriter_2 = new FileWriter(writefile_2);
            fileWriter_2.write(JSON.toJSONString(SIMPLE_array, SerializerFeature.PrettyFormat));
            fileWriter_2.close();

            // sizeNest counts provinces, non-placeholder cities and all districts in the tree, and
            // sizeSXQ counts cities named 市辖区. When every city was placed under a province,
            // sizeSimple equals sizeNest plus sizeSXQ.
            int size_2 = NEST_array.size();
            int size_sxq = 0;
            Iterator<Object> one = NEST_array.iterator();
            while (one.hasNext()) {
                JSONObject next = (JSONObject)one.next();
                for (Object two_obj : next.getObject("childList", JSONArray.class)) {
                    JSONObject two = (JSONObject)two_obj;
                    if (two.getString("name").equals("市辖区")) {
                        size_sxq++;
                    } else {
                        size_2++;
                    }
                    size_2 += two.getObject("childList", JSONArray.class).size();
                }
            }
            System.out.println("sizeSimple = " + SIMPLE_array.size());
            System.out.println("sizeNest = " + size_2);
            System.out.println("sizeSXQ = " + size_sxq);

            // The last count reads the RECORDS array of an existing region.json, for comparison
            // with the new totals.
            StringBuilder result = new StringBuilder();
            try {
                File file = new File("D:\\workspace\\Android_studio\\dzhy\\llhy\\app\\src\\main\\assets\\region.json");
                FileInputStream inputStream = new FileInputStream(file);
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "utf-8");
                BufferedReader bufReader2 = new BufferedReader(inputStreamReader);
                String line2 = null;
                while ((line2 = bufReader2.readLine()) != null)
                    result.append(line2);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            System.out.println("sizeOld = " + JSON.parseObject(result.toString()).getJSONArray("RECORDS").size());
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
