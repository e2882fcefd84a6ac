package com.lorrovik.alib.ui.web.tbridge;

import com.lorrovik.alib.ui.web.base.BaseWebActivity;

public class JSBridgeUtil {

    /**
     * Tells the loaded page that the native bridge object is injected: sets window.JSBridgeReady and
     * fires a "JSBridgeReady" event on the document, so scripts can wait for it.
     */
    public static void injectionJSBridge(BaseWebActivity baseWebActivity) {
        if (baseWebActivity == null) {
            return;
        }
        // The window.JSBridgeReady guard fires the event once per page. A new page load resets
        // window, so it fires again.
        baseWebActivity.evaluateJavascript("(function(){if(window.JSBridgeReady)return;window.JSBridgeReady=true;"
                + "var e=document.createEvent('Events');e.initEvent('JSBridgeReady',false,false);document.dispatchEvent(e);})()");
    }
}
