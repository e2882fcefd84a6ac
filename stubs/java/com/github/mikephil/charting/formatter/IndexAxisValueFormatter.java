/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, a chart renderer not served by
 * any registry). Plain stand-in: it keeps what it is given; only the members the app calls.
 */
package com.github.mikephil.charting.formatter;

/** The axis label of an index; the app subclasses it. */
public class IndexAxisValueFormatter {
    public String getFormattedValue(float value) {
        // Always empty here; MPAndroidChart returns the label at that index.
        return "";
    }
}
