package com.lorrovik.alib.ui.web.dsbridge;

/**
 * Receives the value a JavaScript handler returned to a native call.
 */
public interface OnReturnValue<T> {
    /**
     * Runs on the main thread. retValue is null when the page returned null.
     */
    void onValue(T retValue);
}
