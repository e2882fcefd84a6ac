package com.lorrovik.alib.ui.web.dsbridge;

/**
 * Handed to an asynchronous JavaScript-callable method; the method answers the page through it.
 */
public interface CompletionHandler<T> {
    /**
     * Sends the result to the page and ends the call.
     */
    void complete(T retValue);

    /**
     * Ends the call without a result.
     */
    void complete();
}
