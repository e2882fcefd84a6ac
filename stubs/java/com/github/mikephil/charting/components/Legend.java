/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, a chart renderer not served by
 * any registry). Plain stand-in: it keeps what it is given; only the members the app calls.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
