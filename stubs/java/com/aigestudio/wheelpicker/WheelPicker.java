/*
 * Stand-in for WheelPicker (com.aigestudio.wheelpicker:WheelPicker, not served by any registry).
 * Small working replacement: a View that draws a vertical list of its items' toString() with the
 * selected item in the middle row, highlighted; a vertical drag/fling or a tap on a row changes the
 * selection and reports it to OnItemSelectedListener. Only the members the app calls.
 */
package com.aigestudio.wheelpicker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    /** Rows shown at once; odd, so the selected row is the middle one. */
    private static final int VISIBLE_ITEMS = 7;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    private List<?> data = new ArrayList<>();
    private int selectedPosition;
    /** Scroll position in rows: item i sits in the middle row when scroll == i. */
    private float scroll;

    private int itemTextSize;
    private int itemSpace;
    private int itemTextColor = 0xFF999999;
    private int selectedItemTextColor = 0xFF000000;
    private boolean curved;
    private boolean atmospheric;

    private OnItemSelectedListener onItemSelectedListener;

    private VelocityTracker velocityTracker;
    private ValueAnimator snapAnimator;
    private float downY;
    private float lastY;
    private boolean dragging;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics());
        itemSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Shows the given items. A position chosen while the wheel was still empty is kept (clamped);
     * otherwise new items start at the first one. No selection is reported.
     */
    public void setData(List<?> data) {
        boolean hadData = !this.data.isEmpty();
        this.data = data == null ? new ArrayList<>() : data;
        if (hadData) {
            selectedPosition = 0;
        }
        selectedPosition = clamp(selectedPosition);
        jumpTo(selectedPosition);
        requestLayout();
    }

    public List<?> getData() {
        return data;
    }

    /** Moves the wheel to the position (clamped to the items) without reporting a selection. */
    public void setSelectedItemPosition(int position) {
        selectedPosition = data.isEmpty() ? Math.max(0, position) : clamp(position);
        jumpTo(selectedPosition);
    }

    public int getCurrentItemPosition() {
        return selectedPosition;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** Text size in pixels. */
    public void setItemTextSize(int size) {
        itemTextSize = size;
        requestLayout();
        invalidate();
    }

    /** Extra space between rows in pixels. */
    public void setItemSpace(int space) {
        itemSpace = space;
        requestLayout();
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    /** Draws the rows as on a turning drum, narrowing towards the top and bottom. */
    public void setCurved(boolean curved) {
        this.curved = curved;
        invalidate();
    }

    /** Fades the rows out towards the top and bottom. */
    public void setAtmospheric(boolean atmospheric) {
        this.atmospheric = atmospheric;
        invalidate();
    }

    private int clamp(int position) {
        return Math.max(0, Math.min(position, data.size() - 1));
    }

    private int itemHeight() {
        return itemTextSize + itemSpace;
    }

    private float drumRadius() {
        return itemHeight() * VISIBLE_ITEMS / (float) Math.PI;
    }

    private float centerY() {
        return (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
    }

    private void jumpTo(int position) {
        if (snapAnimator != null) {
            snapAnimator.cancel();
        }
        scroll = position;
        invalidate();
    }

    /** Selects the position at once (reporting it if it changed) and lets the wheel glide there. */
    private void settleAt(int position) {
        position = clamp(position);
        boolean changed = position != selectedPosition;
        selectedPosition = position;
        if (snapAnimator != null) {
            snapAnimator.cancel();
        }
        snapAnimator = ValueAnimator.ofFloat(scroll, position);
        snapAnimator.setDuration(200);
        snapAnimator.addUpdateListener(animation -> {
            scroll = (float) animation.getAnimatedValue();
            invalidate();
        });
        snapAnimator.start();
        if (changed && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this, data.get(position), position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(itemTextSize);
        float textWidth = 0;
        for (Object item : data) {
            textWidth = Math.max(textWidth, paint.measureText(String.valueOf(item)));
        }
        int width = (int) Math.ceil(textWidth) + itemSpace + getPaddingLeft() + getPaddingRight();
        int height = itemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = itemHeight();
        float centerX = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        float centerY = centerY();
        float radius = drumRadius();
        float halfSpan = itemHeight * VISIBLE_ITEMS / 2f;

        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());

        // The selected row is framed by two thin lines.
        paint.setColor(0xFFDDDDDD);
        paint.setAlpha(255);
        // These lines are always drawn in this stub; the library draws them only when its
        // indicator is turned on.
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(),
                centerY - itemHeight / 2f, paint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(),
                centerY + itemHeight / 2f, paint);

        paint.setTextSize(itemTextSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        int first = Math.max(0, (int) Math.floor(scroll) - VISIBLE_ITEMS / 2 - 1);
        int last = Math.min(data.size() - 1, (int) Math.ceil(scroll) + VISIBLE_ITEMS / 2 + 1);
        for (int i = first; i <= last; i++) {
            float distance = (i - scroll) * itemHeight;
            float y = centerY + distance;
            float scaleY = 1f;
            if (curved) {
                double angle = distance / radius;
                if (Math.abs(angle) >= Math.PI / 2) {
                    continue;
                }
                y = centerY + (float) (radius * Math.sin(angle));
                scaleY = (float) Math.cos(angle);
            }
            boolean selected = Math.abs(distance) < itemHeight / 2f;
            paint.setColor(selected ? selectedItemTextColor : itemTextColor);
            if (atmospheric) {
                float fade = Math.min(1f, Math.abs(distance) / halfSpan);
                paint.setAlpha((int) (255 * Math.max(0.15f, 1f - fade)));
            }
            canvas.save();
            canvas.translate(centerX, y);
            canvas.scale(1f, scaleY);
            canvas.drawText(String.valueOf(data.get(i)), 0, baselineShift, paint);
            canvas.restore();
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        int itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (snapAnimator != null) {
                    snapAnimator.cancel();
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                downY = lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    scroll -= (event.getY() - lastY) / itemHeight;
                    scroll = Math.max(0, Math.min(scroll, data.size() - 1));
                    invalidate();
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float target;
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = velocityTracker.getYVelocity();
                    target = scroll;
                    if (Math.abs(velocity) > minFlingVelocity) {
                        // A fling carries on for about a quarter of a second's worth of its speed.
                        target -= velocity * 0.25f / itemHeight;
                    }
                } else {
                    // A tap selects the row under the finger.
                    float offset = event.getY() - centerY();
                    if (curved) {
                        float radius = drumRadius();
                        offset = (float) (Math.asin(Math.max(-1f, Math.min(1f, offset / radius))) * radius);
                    }
                    target = selectedPosition + offset / itemHeight;
                }
                settleAt(Math.round(target));
                recycleTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                settleAt(selectedPosition);
                recycleTracker();
                break;
            default:
                break;
        }
        return true;
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }
}
