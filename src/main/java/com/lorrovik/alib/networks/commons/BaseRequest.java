/*
 * Collects the pieces of one HTTP call (base URL, method name, method type, parameters and
 * headers) and turns them into an OkHttp Request in buildRequest. Callers fill this state with
 * addParam, addChildParam, addHeader and the setters, then call buildRequest. buildRequest takes
 * the headers from buildBuilder and the URL from stringOfAPI, and for POST only it takes the body
 * from buildRequestBody. The body defaults to JSON, using a preset JSON string or else paramsMap
 * serialized by fastjson; subclasses override buildRequestBody to send other encodings.
 */
package com.lorrovik.alib.networks.commons;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class BaseRequest {
    /**
     * Joined directly to methodName with no separator, so methodName supplies any leading slash:
     * base B and name "/x" give "B/x".
     */
    String baseURLString = "https://www.freightapp.example/api";
    MethodType methodType = MethodType.POST;
    public String methodName;
    /**
     * Holds query parameters for GET and DELETE and the body source for POST; nested maps from
     * addChildParam become nested JSON objects.
     */
    public HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * When non-empty it is sent verbatim as the JSON body, but GET and DELETE queries still read
     * paramsMap.
     */
    String paramsJson = null;
    HashMap<String, Object> headerMap = new HashMap<>();
    String loadingContent;

    private Request.Builder buildBuilder() {
        Request.Builder builder = new Request.Builder();

        try {
            Set<String> keys = headerMap.keySet();

            Log.d("network", "开始请求 请求参数 header -> key = value");

            for (String key : keys) {
                Log.d("network", "          header -> " + key + " = " + headerMap.get(key));
                // Values are stringified, so 5 is sent as "5"; an exception stops the loop and
                // returns the builder with the headers added so far.
                builder.addHeader(key, headerMap.get(key) + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return builder;
    }

    private String stringOfAPI() {
        if (TextUtils.isEmpty(methodName)) Log.e("network", "未设置接口方法名");
        // POST carries its parameters in the body, so its URL has no query string.
        if (MethodType.POST == methodType) return baseURLString + methodName;

        Log.d("network", "开始请求 请求参数 param -> key = value");

        // Query is built as "?k=v&k=v"; a null value becomes "k=". Keys and values are URL
        // encoded before being appended.
        StringBuffer arg = new StringBuffer("?");
        Set<String> keys = paramsMap.keySet();

        for (String key : keys) {
            Log.d("network", "          param -> " + key + " = " + paramsMap.get(key));

            Object value = paramsMap.get(key);
            String value_str = "";

            if (value != null) {
                value_str = paramsMap.get(key) + "";
            }

            arg.append(Uri.encode(key)).append("=").append(Uri.encode(value_str)).append("&");
        }

        // Drops the trailing "&": {a=1} goes from "?a=1&" to "?a=1"; with no parameters the lone
        // "?" is removed, leaving base plus method name.
        arg.deleteCharAt(arg.length() - 1);

        return baseURLString + methodName + arg.toString();
    }

    private RequestBody buildFormBody() {
        RequestBody body = null;

        try {
            Set<String> keys = paramsMap.keySet();
            Log.d("network", "开始请求 请求参数 param -> key = value");

            FormBody.Builder bodyBuilder = new FormBody.Builder();

            for (String key : keys) {
                Log.d("network", "          param -> " + key + " = " + paramsMap.get(key));
                bodyBuilder.add(key, paramsMap.get(key) + "");
            }

            body = bodyBuilder.build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return body;
    }

    private RequestBody buildJsonBody() {
        RequestBody body = null;

        try {
            Log.d("network", "开始请求 请求json -> 下方为请求参数的json");
            String paramsJson = this.paramsJson;

            // Only a null or empty preset string lets paramsMap be serialized.
            if (TextUtils.isEmpty(paramsJson)) paramsJson = JSON.toJSONString(paramsMap);

            Log.d("network", "开始请求 请求json -> " + (TextUtils.isEmpty(paramsJson) ? "参数json为空" : paramsJson));
            body = RequestBody.create(MediaType.parse("application/json"), paramsJson);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Hook for subclasses; a null return makes a POST fail in buildRequest with "RequestBody is
     * null".
     */
    protected RequestBody buildRequestBody() {
        return buildJsonBody();
    }

    protected Request buildRequest() throws Exception {
        Request request;
        Request.Builder builder = buildBuilder();
        String url = stringOfAPI();
        builder.url(url);
        Log.d("network", "开始请求 call -> " + url);

        // Only POST asks for a body; any type other than POST or GET, DELETE included, falls
        // through to a bodyless DELETE.
        if (MethodType.POST == methodType) {
            RequestBody requestBody = buildRequestBody();
            if (null == requestBody) throw new Exception("RequestBody is null");
            request = builder
                    .post(requestBody)
                    .build();
        } else if (MethodType.GET == methodType) {
            request = builder
                    .get()
                    .build();
        } else {
            request = builder
                    .delete()
            .build();
        }

        return request;
    }

    public void addParam(String key, Object value) {
        // Trimming makes " id " and "id" share one slot; empty keys and null values are dropped,
        // and a repeated key overwrites.
        key = formatKey(key);
        if (isInvalidKeyVal(key, value)) return;
        paramsMap.put(key, value);
    }

    public void addChildParam(String key, Object value, String... parents) {
        if (null == parents || parents.length == 0) {
            addParam(key, value);
            return;
        }

        key = formatKey(key);
        if (isInvalidKeyVal(key, value)) return;

        Map currentMap = paramsMap;
        Object o;

        // The loop walks parents from outermost to innermost, descending one map per pass.
        for (int i = parents.length - 1; i >= 0; i--) {
            String parentKey = parents[i];

            // each parent is resolved in turn; the value is stored under the innermost one
            {
                o = currentMap.get(parentKey);
                if (o == null) {
                    // The receiver is evaluated before the assignment, so the new map is stored in
                    // the old one and then becomes the current map.
                    currentMap.put(parentKey, currentMap = new HashMap<>());
                } else if (o instanceof HashMap) {
                    currentMap = (Map) o;
                } else {
                    // A non-map value already under a parent key ends the call and the value is
                    // not stored.
                    return;
                }

                // With one parent, ("k", v, "p") stores paramsMap["p"]["k"] = v; with more parents
                // ("k", v, "c", "p") stores paramsMap["p"]["c"]["k"] = v.
                if (i == 0) currentMap.put(key, value);
            }
        }
    }

    public void addHeader(String key, Object value) {
        // Unlike addParam, the key is not trimmed before validation.
        if (isInvalidKeyVal(key, value)) return;
        headerMap.put(key, value);
    }

    public boolean isInvalidKeyVal(String key, Object value) {
        return TextUtils.isEmpty(key) || (null == value);
    }

    public String formatKey(String key) {
        if (null != key) key = key.trim();
        return key;
    }

    public void setBaseURLString(String baseURLString) {
        this.baseURLString = baseURLString;
    }

    public void setMethodType(MethodType methodType) {
        this.methodType = methodType;
    }

    public MethodType getMethodType() {
        return methodType;
    }

    public void post() {
        this.methodType = MethodType.POST;
    }

    public void get() {
        this.methodType = MethodType.GET;
    }

    public void delete() {
        this.methodType = MethodType.DELETE;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setMethodName(String methodName, String prefix) {
        this.methodName = methodName;
        this.baseURLString = "https://www.freightapp.example/" + prefix;
    }

    public void setMethodName(String baseURLString, String methodName, String prefix) {
        this.methodName = methodName;
        // Base B and prefix p become "B/p", so name "/x" yields "B/p/x".
        this.baseURLString = baseURLString + "/" + prefix;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setParamsJson(String paramsJson) {
        this.paramsJson = paramsJson;
    }

    public String getLoadingContent() {
        return loadingContent;
    }

    public void setLoadingContent(String loadingContent) {
        this.loadingContent = loadingContent;
    }
}
