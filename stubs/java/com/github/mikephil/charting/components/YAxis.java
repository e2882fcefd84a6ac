/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, a chart renderer not served by
 * any registry). Plain stand-in: it keeps what it is given; only the members the app calls.
 */
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
    private float axisMinimum;
    private boolean drawLabels = true;
    private int labelCount = 6;

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setLabelCount(int count, boolean force) {
        // Ignores force; MPAndroidChart clamps count to 2-25.
        labelCount = count;
    }

    public int getLabelCount() {
        return labelCount;
    }
}
