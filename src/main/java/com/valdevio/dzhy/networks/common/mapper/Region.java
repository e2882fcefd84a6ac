/*
 * Holds the display names and ids of one route's loading and unloading regions as four independent
 * strings. Setters store them and getters return them unchanged. Nothing ties a name to its id, so
 * callers must set both of each pair.
 */
package com.valdevio.dzhy.networks.common.mapper;

/**
 * One loading-unloading route of the day's orders, with the ids used to filter the track list.
 */
public class Region {

    private String loadRegion;
    /**
     * Ids are strings here, unlike the int ids of other entries, and none is checked or parsed.
     */
    private String loadRegionId;
    private String unloadRegion;
    private String unloadRegionId;

    public String getLoadRegion() {
        return loadRegion;
    }

    public void setLoadRegion(String loadRegion) {
        this.loadRegion = loadRegion;
    }

    public String getLoadRegionId() {
        return loadRegionId;
    }

    public void setLoadRegionId(String loadRegionId) {
        this.loadRegionId = loadRegionId;
    }

    public String getUnloadRegion() {
        return unloadRegion;
    }

    public void setUnloadRegion(String unloadRegion) {
        this.unloadRegion = unloadRegion;
    }

    public String getUnloadRegionId() {
        return unloadRegionId;
    }

    public void setUnloadRegionId(String unloadRegionId) {
        this.unloadRegionId = unloadRegionId;
    }
}
