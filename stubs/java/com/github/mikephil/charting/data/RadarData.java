/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, a chart renderer not served by
 * any registry). Plain stand-in: it keeps what it is given; only the members the app calls.
 */
package com.github.mikephil.charting.data;

public class RadarData {
    private final RadarDataSet dataSet;

    public RadarData(RadarDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public RadarDataSet getDataSet() {
        return dataSet;
    }
}
