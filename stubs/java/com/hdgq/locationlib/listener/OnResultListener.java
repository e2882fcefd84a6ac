/*
 * Stand-in for the freight-monitoring SDK (com.hdgq.locationlib, the national road-freight
 * monitoring platform's location SDK, not served here). Plain stand-in: the answer to start/stop.
 */
package com.hdgq.locationlib.listener;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

import java.util.List;

public interface OnResultListener {
    void onSuccess(List<ShippingNoteInfo> list);

    void onFailure(String code, String message);
}
