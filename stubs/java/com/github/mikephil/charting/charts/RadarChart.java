/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, a chart renderer not served by
 * any registry). Plain stand-in: it keeps what it is given; only the members the app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;

/** Keeps its data and settings; draws only the outline of the web (one corner per entry). */
public class RadarChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis yAxis = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RadarData data;
    private int webColor = 0xFF999999;
    private int webColorInner = 0xFF999999;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public void setData(RadarData data) {
        this.data = data;
    }

    public RadarData getData() {
        return data;
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    /**
     * This does nothing in this stub; MPAndroidChart recomputes the data's bounds and layout here.
     */
    public void notifyDataSetChanged() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int corners = data == null ? 0 : data.getDataSet().getEntryCount();
        if (corners < 3) return;
        paint.setStyle(Paint.Style.STROKE);
        // Only the outer web is drawn here, so webColorInner never shows; MPAndroidChart also
        // draws inner web lines, axis labels and the data fill.
        paint.setColor(webColor);
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.8f;
        for (int i = 0; i < corners; i++) {
            double a1 = -Math.PI / 2 + 2 * Math.PI * i / corners;
            double a2 = -Math.PI / 2 + 2 * Math.PI * (i + 1) / corners;
            canvas.drawLine(cx + r * (float) Math.cos(a1), cy + r * (float) Math.sin(a1),
                    cx + r * (float) Math.cos(a2), cy + r * (float) Math.sin(a2), paint);
        }
    }
}
