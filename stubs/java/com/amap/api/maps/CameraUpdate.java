/*
 * Stand-in for the AMap map SDK (com.amap.api:3dmap; its renderer needs Android native libraries).
 * Plain stand-in for the map renderer: a camera move, applied to the current position by AMap.moveCamera.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {

    private final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }

    CameraPosition getPosition() {
        return position;
    }
}
