/*
 * Reserves dividerSize px to the right of and below every cell, the last row and column included,
 * then paints those strips under the cells in onDraw.
 */
package com.valdevio.dzhy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid lines for a RecyclerView grid: each cell gets a line of dividerSize px on its right and
 * below it.
 */
public class GridDivider extends RecyclerView.ItemDecoration {

    private final int dividerSize;
    private final Paint paint;

    public GridDivider(Context context, int dividerSize, int color) {
        this.dividerSize = dividerSize;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every cell gets the same offsets, so all cells shrink equally and each line has a
        // dividerSize gap to paint in.
        outRect.set(0, 0, dividerSize, dividerSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int right = child.getRight() + params.rightMargin;
            // Example: a 100 × 100 cell at the origin with no margins and size 2 gives a right
            // line of (100,0)-(102,100) and a bottom line of (0,100)-(102,102), covering the
            // corner square.
            int bottom = child.getBottom() + params.bottomMargin;
            // 右边线
            c.drawRect(right, top, right + dividerSize, bottom, paint);
            // 下边线（含右下角）
            c.drawRect(left, bottom, right + dividerSize, bottom + dividerSize, paint);
        }
    }
}
