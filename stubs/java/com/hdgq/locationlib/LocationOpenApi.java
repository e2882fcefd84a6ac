/*
 * Stand-in for the freight-monitoring SDK (com.hdgq.locationlib, the national road-freight
 * monitoring platform's location SDK, not served here). Plain stand-in: nothing reaches the
 * platform; it keeps the waybills it is given (started: being tracked; sent: how many position
 * reports each got) and accepts every call, answering onSuccess on the main thread with the
 * waybills, each given the platform's reporting interval (INTERVAL ms).
 */
package com.hdgq.locationlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.listener.OnSendResultListener;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LocationOpenApi {

    /** The reporting interval the platform hands out, in milliseconds. */
    public static final long INTERVAL = 60 * 1000;

    /** Waybills being tracked, by shipping note number. */
    public static final Map<String, ShippingNoteInfo> started = new LinkedHashMap<>();

    /** Position reports received, by shipping note number. */
    public static final Map<String, Integer> sent = new LinkedHashMap<>();

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void start(Context context, String vehicleNumber, String driverName, String remark,
                             ShippingNoteInfo[] infos, final OnResultListener listener) {
        for (ShippingNoteInfo info : infos) {
            info.setInterval(INTERVAL);
            started.put(info.getShippingNoteNumber(), info);
        }
        answer(infos, listener);
    }

    public static void stop(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] infos, final OnResultListener listener) {
        for (ShippingNoteInfo info : infos) {
            started.remove(info.getShippingNoteNumber());
        }
        answer(infos, listener);
    }

    public static void send(Context context, String vehicleNumber, String driverName, String remark,
                            ShippingNoteInfo[] infos, final OnSendResultListener listener) {
        for (ShippingNoteInfo info : infos) {
            info.setInterval(INTERVAL);
            Integer count = sent.get(info.getShippingNoteNumber());
            sent.put(info.getShippingNoteNumber(), count == null ? 1 : count + 1);
        }
        final List<ShippingNoteInfo> list = Arrays.asList(infos);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSuccess(list);
                }
            }
        });
    }

    private static void answer(ShippingNoteInfo[] infos, final OnResultListener listener) {
        final List<ShippingNoteInfo> list = Arrays.asList(infos);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSuccess(list);
                }
            }
        });
    }
}
