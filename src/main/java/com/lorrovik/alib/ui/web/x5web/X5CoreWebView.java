/*
 * Carries a two-way JavaScript bridge for a BaseWebView on the X5 engine. Java objects are kept in
 * a map by namespace; the page reaches them through the injected BridgeEntry, whose call splits
 * "namespace.method", finds a matching @JavascriptInterface method by reflection, runs it and
 * answers with JSON. Native calls into the page are numbered, and their OnReturnValue handlers
 * wait in handlerMap under that number until InnerJavascriptObject.returnValue delivers the page's
 * answer on the main thread. Scripts given to evaluateJavascript(String) run on the main thread,
 * posted there when called from another thread.
 */
package com.lorrovik.alib.ui.web.x5web;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;
import com.lorrovik.alib.ui.web.base.BaseWebView;
import com.lorrovik.alib.ui.web.dsbridge.CompletionHandler;
import com.lorrovik.alib.ui.web.dsbridge.OnReturnValue;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * X5 WebView with a DSBridge-style bridge. The page calls
 * {@code _dsbridge.call("namespace.method", JSON.stringify({data: arg, _dscbstub: "callbackName"}))}
 * and gets {@code {"code":0,"data":...}} back; an asynchronous method answers later through its
 * CompletionHandler, which calls {@code window[callbackName](value)}. Native calls into the page go
 * through {@code window._handleMessageFromNative({callbackId, method, data})}, and the page returns
 * the value with {@code _dsbridge.call("_dsb.returnValue", {id, data, complete})}.
 */
public class X5CoreWebView extends WebView implements BaseWebView<X5CoreWebView> {
    private static final String TAG = "X5CoreWebView";
    private static final String BRIDGE_NAME = "_dsbridge";

    /**
     * Objects reachable from the page, keyed by namespace; the empty key holds the object whose
     * methods are called without a dot.
     */
    private final Map<String, Object> javaScriptNamespaceInterfaces = new ConcurrentHashMap<>();
    /**
     * Waiting native-to-page calls, keyed by callbackId; an entry leaves when the page reports
     * complete or when destroy() clears the map.
     */
    private final Map<Integer, OnReturnValue> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callID = 0;

    public X5CoreWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        // The only object injected into the page; the super call is needed because this class's
        // addJavascriptObject only fills the namespace map.
        super.addJavascriptInterface(new BridgeEntry(), BRIDGE_NAME);
        // Registers the bridge's own methods, which the page reaches as "_dsb.hasNativeMethod" and
        // "_dsb.returnValue" through _dsbridge.call.
        addJavascriptObject(new InnerJavascriptObject(), "_dsb");
    }

    @Override
    public void evaluateJavascript(final String script) {
        // On the main thread the script runs at once; from any other thread it is posted and runs
        // later, in posting order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.evaluateJavascript(script, null);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    X5CoreWebView.super.evaluateJavascript(script, null);
                }
            });
        }
    }

    @Override
    public X5CoreWebView getWebView() {
        return this;
    }

    @Override
    public void addJavascriptObject(Object object, String name) {
        // A null name becomes the empty namespace; a null object is ignored and leaves any earlier
        // object under that name in place.
        if (name == null) {
            name = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(name, object);
        }
    }

    @Override
    public void removeJavascriptObject(String name) {
        javaScriptNamespaceInterfaces.remove(name == null ? "" : name);
    }

    @Override
    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    @Override
    public <V> void callHandler(String method, OnReturnValue<V> handler) {
        callHandler(method, null, handler);
    }

    @Override
    public <V> void callHandler(String method, Object[] args, OnReturnValue<V> handler) {
        int id = callID++;
        if (handler != null) {
            handlerMap.put(id, handler);
        }
        try {
            JSONObject info = new JSONObject();
            info.put("callbackId", id);
            info.put("method", method);
            // data is the JSON text of the argument array, not the array itself: args {1, "a"}
            // give the string [1,"a"], and null args give [].
            info.put("data", new JSONArray(args == null ? Arrays.asList() : Arrays.asList(args)).toString());
            evaluateJavascript("window._handleMessageFromNative&&window._handleMessageFromNative(" + info + ")");
        } catch (Exception e) {
            Log.e(TAG, "callHandler " + method, e);
        }
    }

    @Override
    public void hasJavascriptMethod(String handlerName, final OnReturnValue<Boolean> existCallback) {
        callHandler("_hasJavascriptMethod", new Object[]{handlerName}, new OnReturnValue<Object>() {
            @Override
            public void onValue(Object retValue) {
                // Counts as present for Boolean true or any value whose text is "true"; anything
                // else, null included, gives false.
                existCallback.onValue(Boolean.TRUE.equals(retValue) || "true".equals(String.valueOf(retValue)));
            }
        });
    }

    @Override
    public void destroy() {
        javaScriptNamespaceInterfaces.clear();
        handlerMap.clear();
        super.destroy();
    }

    /**
     * Finds the @JavascriptInterface method "name" taking (Object) or, when asynchronous,
     * (Object, CompletionHandler).
     */
    private Method findMethod(Object target, String name, boolean async) {
        // Walks from the object's class up to, but not including, Object, so inherited annotated
        // methods are found, and the nearest class's match wins.
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                Class<?>[] types = m.getParameterTypes();
                if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) {
                    continue;
                }
                if (async ? (types.length == 2 && types[0] == Object.class && types[1] == CompletionHandler.class)
                        : (types.length == 1 && types[0] == Object.class)) {
                    m.setAccessible(true);
                    return m;
                }
            }
        }
        return null;
    }

    /**
     * Runs one page call and always returns JSON text: {"code":0} plus data for a synchronous
     * result, {"code":0} alone once an asynchronous method has started, and {"code":-1} when no
     * object or method matches or the invocation fails.
     */
    private String call(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            String namespace = "";
            // The last dot splits the name: "a.b.go" gives namespace "a.b" and method "go"; "go"
            // alone uses the empty namespace.
            int dot = methodName.lastIndexOf('.');
            if (dot >= 0) {
                namespace = methodName.substring(0, dot);
                methodName = methodName.substring(dot + 1);
            }
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            if (target == null) {
                Log.e(TAG, "no Java object registered for namespace \"" + namespace + "\"");
                return ret.toString();
            }
            JSONObject args = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr);
            Object arg = args.opt("data");
            // A present _dscbstub marks the call as asynchronous and names the window function
            // that will receive the result.
            final String callback = args.optString("_dscbstub", null);
            Method method = findMethod(target, methodName, callback != null);
            // Without a callback an asynchronous-only method is still run, but its completion then
            // sends nothing, as there is no function to call.
            if (method == null && callback == null) {
                method = findMethod(target, methodName, true);
            }
            if (method == null) {
                Log.e(TAG, "no @JavascriptInterface method " + methodName + " in namespace \"" + namespace + "\"");
                return ret.toString();
            }
            if (method.getParameterTypes().length == 2) {
                method.invoke(target, arg, new CompletionHandler<Object>() {
                    @Override
                    public void complete(Object retValue) {
                        if (callback == null) {
                            return;
                        }
                        // The value is wrapped in a one-element JSON array and read back with [0]
                        // so it reaches the page as a JavaScript literal, e.g. "hi" becomes
                        // ["hi"][0]; the function is deleted after one use, so a second complete()
                        // hits the catch and only logs.
                        evaluateJavascript("try{window." + callback + "(" + new JSONArray(Arrays.asList(retValue))
                                + "[0]);delete window." + callback + ";}catch(e){console.error(e)}");
                    }

                    @Override
                    public void complete() {
                        complete(null);
                    }
                });
                ret.put("code", 0);
            } else {
                Object value = method.invoke(target, arg);
                ret.put("code", 0);
                // A null return is sent as an empty string.
                ret.put("data", value == null ? "" : value);
            }
        } catch (Exception e) {
            Log.e(TAG, "call " + methodName, e);
        }
        return ret.toString();
    }

    /**
     * The one object the page sees; every call is routed by name to the registered objects.
     */
    public class BridgeEntry {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            return X5CoreWebView.this.call(methodName, argStr);
        }
    }

    /**
     * Bridge-internal methods the page calls under the "_dsb" namespace.
     */
    public class InnerJavascriptObject {
        @JavascriptInterface
        public boolean hasNativeMethod(Object args) {
            JSONObject info = (JSONObject) args;
            String name = info.optString("name");
            String namespace = "";
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                namespace = name.substring(0, dot);
                name = name.substring(dot + 1);
            }
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            if (target == null) {
                return false;
            }
            String type = info.optString("type", "all");
            boolean syn = findMethod(target, name, false) != null;
            boolean asyn = findMethod(target, name, true) != null;
            // Type "syn" checks the one-argument form, "asyn" the form with a CompletionHandler,
            // and anything else, "all" by default, accepts either.
            return "syn".equals(type) ? syn : "asyn".equals(type) ? asyn : (syn || asyn);
        }

        @JavascriptInterface
        public void returnValue(Object args) {
            final JSONObject info = (JSONObject) args;
            final int id = info.optInt("id");
            // complete defaults to true; false keeps the handler for further values under the same
            // id.
            final boolean complete = info.optBoolean("complete", true);
            final Object data = info.opt("data");
            // Posted so that handlerMap is read and the handler runs on the main thread, not on
            // the thread that delivered the page's call.
            mainHandler.post(new Runnable() {
                @Override
                @SuppressWarnings("unchecked")
                public void run() {
                    OnReturnValue handler = complete ? handlerMap.remove(id) : handlerMap.get(id);
                    if (handler == null) {
                        return;
                    }
                    // JSON null from the page reaches the handler as Java null.
                    Object value = data == JSONObject.NULL ? null : data;
                    try {
                        handler.onValue(value);
                    } catch (ClassCastException e) {
                        // The handler wants a String (e.g. OnReturnValue<String>) but the page returned another type.
                        if (value == null || value instanceof String) {
                            throw e;
                        }
                        // Retried with the value's text, e.g. a number 5 is passed as "5".
                        handler.onValue(String.valueOf(value));
                    }
                }
            });
        }
    }
}
