/*
 * Sends each BaseRequest through one shared OkHttp client and hands the answer back on the main
 * thread. request builds the OkHttp request, optionally shows the shared loading dialog, and
 * enqueues it. The callback reads the body, parses it into the class found by responseClassOf, or
 * creates a failure answer, and passes it to deliver. deliver hides the loading dialog and routes
 * by code. The client, main-thread handler and loading dialog are static and shared by every call.
 */
package com.lorrovik.alib.networks.commons;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lorrovik.alib.base.C;
import com.lorrovik.alib.networks.dialog.NetLoading;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.ToastUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends BaseRequests with one OkHttp client and answers on the main thread with the request's
 * *Response class ("...request.XRequest" -> "...response.XResponse"), parsed from the JSON body.
 * A code other than C.network.code_success goes to onError, or is shown as a toast without one.
 * The system property "freightapp.api" (e.g. http://127.0.0.1:41234) sends every call to that
 * server instead (the backend at C.network.base_url and the outside services the requests name).
 */
public class NetWork {
    /**
     * One loading dialog shared by all calls; each call that showed it hides it in deliver.
     */
    public static final NetLoading netLoading = NetLoading.getInstance();
    private static OkHttpClient client;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Called lazily by the first request when no client exists. Calling it again replaces the
     * client for later calls.
     */
    public static void init() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
                .build();
    }

    /**
     * The property is read on every call, so it can be set or cleared at runtime. Only scheme,
     * host and port are swapped; path and query stay. An empty value, or one OkHttp cannot parse
     * as an http or https URL, leaves the request unchanged.
     */
    private static Request redirect(Request request) {
        String api = System.getProperty("freightapp.api");
        HttpUrl target = TextUtils.isEmpty(api) ? null : HttpUrl.parse(api);
        if (target == null) return request;
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return request.newBuilder().url(url).build();
    }

    /**
     * Shorthand overloads: no error callback and/or loading dialog shown.
     */
    public static void request(Activity activity, BaseRequest request, OnSuccessCallback onSuccess) {
        request(activity, request, onSuccess, null, true);
    }

    public static void request(Activity activity, BaseRequest request, OnSuccessCallback onSuccess, boolean showLoading) {
        request(activity, request, onSuccess, null, showLoading);
    }

    public static void request(Activity activity, BaseRequest request, OnSuccessCallback onSuccess, OnErrorCallback onError) {
        request(activity, request, onSuccess, onError, true);
    }

    public static void request(final Activity activity, BaseRequest request, final OnSuccessCallback onSuccess,
                               final OnErrorCallback onError, boolean showLoading) {
        if (client == null) init();
        // The loading dialog needs an activity, so a null activity never shows it.
        final boolean loading = showLoading && activity != null;
        final Class<? extends BaseResponse> responseClass = responseClassOf(request);
        Request okRequest;

        try {
            // A request that cannot be built becomes a failure answer carrying the exception's
            // message, delivered on the main thread. loading is false because the dialog was not
            // shown yet.
            okRequest = request.buildRequest();
        } catch (Exception e) {
            e.printStackTrace();
            deliver(activity, failure(e.getMessage()), onSuccess, onError, false);
            return;
        }

        if (loading) netLoading.show(activity, request.getLoadingContent());

        client.newCall(okRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("network", "请求失败 -> " + call.request().url(), e);
                // Runs on OkHttp's thread; deliver moves the answer to the main thread.
                deliver(activity, failure("网络连接失败，请稍后重试"), onSuccess, onError, loading);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // A failure while reading the body is reported like a connection failure.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    Log.e("network", "请求失败 -> " + call.request().url(), e);
                    deliver(activity, failure("网络连接失败，请稍后重试"), onSuccess, onError, loading);
                    return;
                }
                Log.d("network", "请求返回 -> " + call.request().url() + " " + body);
                BaseResponse baseResponse;

                try {
                    // The HTTP status is not consulted: any body that parses is delivered by its
                    // own code. A parse error or null result becomes a failure carrying the
                    // status, for example "(502)".
                    baseResponse = JSON.parseObject(body, responseClass);
                } catch (Exception e) {
                    baseResponse = null;
                }

                if (baseResponse == null) baseResponse = failure("服务器返回错误(" + response.code() + ")");
                deliver(activity, baseResponse, onSuccess, onError, loading);
            }
        });
    }

    private static void deliver(final Activity activity, final BaseResponse response, final OnSuccessCallback onSuccess,
                                final OnErrorCallback onError, final boolean loading) {
        // Every outcome passes here, so callbacks always run on the main thread, after the loading
        // dialog is hidden.
        handler.post(() -> {
            if (loading) netLoading.hide();

            // Codes are compared as strings, and a null code counts as an error. On success
            // without onSuccess nothing happens.
            if (C.network.code_success.equals(response.getCode())) {
                if (onSuccess != null) onSuccess.onSuccess(response);
            } else if (onError != null) {
                onError.onError(response);
            } else if (activity != null && !TextUtils.isEmpty(response.getMsg())) {
                ToastUtils.show(response.getMsg());
            }
        });
    }

    private static BaseResponse failure(String msg) {
        BaseResponse response = new BaseResponse();
        response.setCode(C.network.code_fail);
        response.setMsg(msg);
        return response;
    }

    /**
     * The answer class of a request: same name with Response for Request, in the sibling
     * "response" package; BaseResponse when the request has none.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends BaseResponse> responseClassOf(BaseRequest request) {
        // Walks from the request class up to, but not including, BaseRequest. Example:
        // a.b.request.LoginRequest is tried as a.b.response.LoginResponse. If that is missing, the
        // same is tried for its superclass.
        for (Class<?> type = request.getClass(); type != BaseRequest.class; type = type.getSuperclass()) {
            String name = type.getName()
                    .replace(".request.", ".response.")
                    .replaceAll("Request$", "Response");

            try {
                Class<?> clazz = Class.forName(name);
                // A class found under that name that is not a BaseResponse is passed over, like a
                // missing one.
                if (BaseResponse.class.isAssignableFrom(clazz)) return (Class<? extends BaseResponse>) clazz;
            } catch (ClassNotFoundException ignored) {
            }
        }

        return BaseResponse.class;
    }
}
