package com.lorrovik.alib.ui.web.tbridge;

import com.lorrovik.alib.ui.web.base.BaseWebActivity;

/**
 * Base of the objects injected into the page with addJavascriptInterface; subclasses declare the
 * {@code @JavascriptInterface} methods the page calls.
 */
public class JSBridgeModule {

    protected BaseWebActivity baseWebActivity;

    /**
     * Must be called before the page uses the module, since baseWebActivity is null until then.
     */
    public void init(BaseWebActivity baseWebActivity) {
        this.baseWebActivity = baseWebActivity;
    }
}
