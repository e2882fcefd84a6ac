package com.valdevio.dzhy.ui.common.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lorrovik.alib.base.BaseApplication;
import com.lorrovik.alib.networks.commons.NetWork;
import com.valdevio.dzhy.networks.carrier.request.GoodsAddUserTrackRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the device's position for the whole app with one AMap location client that reports every
 * INTERVAL ms while the service runs. start() hands the next report to its listener once (null
 * when positioning failed); send() hands every later fix to one listener until stopSend();
 * uploadLocation() sends the last fix to the server as the user's track. All on the main thread.
 */
public class LocationService extends Service {

    /**
     * 10 * 1000 ms, so a report about every 10 seconds while the client runs.
     */
    private static final long INTERVAL = 10 * 1000;

    private static AMapLocationClient client;
    private static AMapLocation lastLocation;
    private static final List<OnLocationSuccessListener> firstListeners = new ArrayList<>();
    private static OnSendLocationSucccessListener sendListener;

    private static final AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Only a successful report replaces lastLocation; a failed or null report keeps the
            // previous fix.
            boolean fixed = location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS;
            if (fixed) {
                lastLocation = location;
            }
            // Copy and clear before notifying, so each waiting listener hears exactly one report,
            // fixed or not. A listener that calls start() from its callback is queued for the next
            // report instead of changing the list being walked.
            List<OnLocationSuccessListener> waiting = new ArrayList<>(firstListeners);
            firstListeners.clear();
            for (OnLocationSuccessListener listener : waiting) {
                listener.onFirstLocation(fixed ? location : null);
            }
            // The send listener gets only successful fixes, never the failed reports.
            if (fixed && sendListener != null) {
                sendListener.onSendLocation(location);
            }
        }
    };

    /**
     * Starts the service (if it is not running) and asks for a fix at once; the listener gets it.
     */
    public static void start(OnLocationSuccessListener listener) {
        Context context = BaseApplication.getContext();
        if (listener != null) {
            firstListeners.add(listener);
        }
        // Starting the service is harmless if it is already running. startLocation then asks the
        // client for a report whether or not the service was just created.
        context.startService(new Intent(context, LocationService.class));
        startLocation(context);
    }

    /**
     * The last fix, or null before the first one.
     */
    public static Location getLocation() {
        // AMapLocation is a Location, so this and getLastLocation return the same object.
        return lastLocation;
    }

    public static AMapLocation getLastLocation() {
        return lastLocation;
    }

    /**
     * Every fix from now on goes to the listener (it replaces any earlier one).
     */
    public static void send(OnSendLocationSucccessListener listener) {
        sendListener = listener;
        // Makes sure the client runs without queuing a one-off listener.
        start(null);
    }

    public static void stopSend() {
        sendListener = null;
    }

    /**
     * Sends the last fix as the user's track; nothing without a fix.
     */
    public static void uploadLocation() {
        AMapLocation location = lastLocation;
        if (location != null) {
            NetWork.request(null, new GoodsAddUserTrackRequest(location.getLatitude(), location.getLongitude()), null, false);
        }
    }

    private static void startLocation(Context context) {
        if (client == null) {
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setInterval(INTERVAL);
            option.setNeedAddress(true);
            // Built on the application context so the client does not hold the service or the
            // calling screen.
            client = new AMapLocationClient(context.getApplicationContext());
            client.setLocationOption(option);
            client.setLocationListener(locationListener);
        }
        client.startLocation();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Normally start() has already built the client. This covers the system recreating the
        // sticky service on its own.
        if (client == null) {
            startLocation(this);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // After the process is killed, the system recreates the service, and onCreate rebuilds the
        // client.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field lets the next start() build a new client. lastLocation and the
        // listeners survive the destroy.
        if (client != null) {
            client.onDestroy();
            client = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public interface OnLocationSuccessListener {
        void onFirstLocation(Location location);
    }

    public interface OnSendLocationSucccessListener {
        void onSendLocation(Location location);
    }
}
