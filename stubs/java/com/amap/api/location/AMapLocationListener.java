/*
 * Stand-in for the AMap location SDK (com.amap.api:location; positioning needs a device).
 * Plain stand-in for the device's positioning: receives each location report.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
