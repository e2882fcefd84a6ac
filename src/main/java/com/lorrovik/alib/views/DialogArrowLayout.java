/*
 * A ViewGroup that shows one dialog child next to a triangular arrow whose tip points at an
 * anchor: either a point given directly or the screen position of an align view. On each measure
 * pass it keeps only the first child, measures it, derives the tip (mArrowX, mArrowY) from the
 * align view or from its own edges, and then clamps the tip so the arrow and dialog stay inside
 * the margins. onLayout places the dialog on the base side of the arrow, and onDraw fills the
 * triangle in mArrowColor. A layout-change listener recomputes the tip and lays the child out
 * again when the tip moves. The setArrowParams overloads set the direction, color, anchor and an
 * optional callback, and the layout is clickable only when a callback is given.
 */
package com.lorrovik.alib.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.lorrovik.alib.R;

/**
 * Holds at most one child after measuring; the arrow is drawn by this layout itself, outside the
 * child's bounds.
 */
public class DialogArrowLayout extends ViewGroup {
    /**
     * Kept for the resource and density lookups in getStatusBarHeight and setArrowSize.
     */
    private Context tContext;

    //箭头的起始点X  注：箭头此时不包含在dialogLayout中
    private int mArrowX;
    /**
     * Together with mArrowX, the arrow tip in pixels, recomputed on every measure pass and layout
     * change.
     */
    private int mArrowY;
    /**
     * Width is the triangle's base length, across the pointing direction; height is the distance
     * from tip to base, along it.
     */
    private int mArrowWidth;
    private int mArrowHeight;
    private int mArrowColor;
    /**
     * Minimum gap in pixels between the dialog and this layout's edges.
     */
    private int mDialogMargin;
    /**
     * Extra inset with no XML attribute; limitXY adds it to mDialogMargin so the arrow base stays
     * clear of the layout edges.
     */
    private int mArrowMargin;
    /**
     * When non-null, the tip follows this view's on-screen position and replaces any coordinates
     * passed to setArrowParams.
     */
    private View mAlignView;
    /**
     * The first child, captured in onMeasure; it stays null until the first measure pass, and
     * limitXY and onLayout do nothing while it is null.
     */
    private View mDialogView;
    private ArrowDirection mArrowDirection = ArrowDirection.topArrow;
    private onOutClickListener mOutClickListener;

    /**
     * Sets defaults from screen density (arrow 20x10dp, arrow margin 15dp, dialog margin 12dp) and
     * then lets XML attributes override the color, direction, arrow size and dialog margin.
     */
    private void initView(final Context context, AttributeSet attrs) {
        tContext = context;
        mArrowColor = Color.WHITE;
        // The align view can move on screen after this layout is laid out, so the tip is derived
        // again after every layout.
        this.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int tOldX = DialogArrowLayout.this.mArrowX;
                int tOldY = DialogArrowLayout.this.mArrowY;
                madeXYFromAlignView();
                limitXY();
                // Re-layout is requested only when the tip actually moved; the re-layout fires
                // this listener again, and an unchanged tip ends the cycle.
                if (DialogArrowLayout.this.getChildCount() > 0 && (tOldX != DialogArrowLayout.this.mArrowX || tOldY != DialogArrowLayout.this.mArrowY)) {
                    DialogArrowLayout.this.getChildAt(0).requestLayout();
                    DialogArrowLayout.this.invalidate();
                }
            }
        });
        float density = context.getResources().getDisplayMetrics().density;
        mArrowX = 0;
        mArrowY = 0;
        mArrowMargin = (int) (15 * density);
        // ViewGroups skip onDraw by default; without this call the arrow would never be painted.
        setWillNotDraw(false);
        mArrowWidth = (int) (20 * density);
        mArrowHeight = (int) (10 * density);
        mDialogMargin = (int) (12 * density);
        if (attrs != null) {
            TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.DialogArrowLayout);
            if (typeArray != null) {
                mArrowColor = typeArray.getColor(R.styleable.DialogArrowLayout_arrow_color, mArrowColor);
                // Unknown integers fall back to topArrow through getFromInt.
                mArrowDirection = ArrowDirection.getFromInt(typeArray.getInt(R.styleable.DialogArrowLayout_arrow_direction, 0));
                mArrowWidth = (int) typeArray.getDimension(R.styleable.DialogArrowLayout_arrow_width, 20 * density);
                mArrowHeight = (int) typeArray.getDimension(R.styleable.DialogArrowLayout_arrow_height, 10 * density);
                mDialogMargin = (int) typeArray.getDimension(R.styleable.DialogArrowLayout_dialog_margin, 12 * density);
                // A TypedArray must be recycled once its values are read.
                typeArray.recycle();
            }
        }
    }

    /**
     * 根据mAlignView的frame计算mArrowX和mArrowY
     */
    private void madeXYFromAlignView() {
        if (mAlignView != null) {
            int[] location = new int[2];
            mAlignView.getLocationOnScreen(location);
            // The tip goes to the middle of the anchor edge that faces the dialog: the bottom
            // centre for topArrow, the left edge for rightArrow, the top centre for bottomArrow
            // and the right edge for leftArrow. Example: anchor at screen (100,300), 80x40,
            // topArrow on KitKat or later gives a tip of (140,340).
            switch (mArrowDirection) {
                case topArrow:
                    location[0] = location[0] + mAlignView.getWidth() / 2;
                    // Before KitKat the status bar height is subtracted from the screen Y; from
                    // KitKat on the screen Y is used unchanged.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        location[1] = location[1] + mAlignView.getHeight();
                    } else {
                        location[1] = location[1] + mAlignView.getHeight() - getStatusBarHeight();
                    }
                    break;
                case rightArrow:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        location[1] = location[1] + mAlignView.getHeight() / 2;
                    } else {
                        location[1] = location[1] + mAlignView.getHeight() / 2 - getStatusBarHeight();
                    }
                    break;
                case bottomArrow:
                    location[0] = location[0] + mAlignView.getWidth() / 2;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        location[1] = location[1] - getStatusBarHeight();
                    }
                    break;
                case leftArrow:
                    location[0] = location[0] + mAlignView.getWidth();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        location[1] = location[1] + mAlignView.getHeight() / 2;
                    } else {
                        location[1] = location[1] + mAlignView.getHeight() / 2 - getStatusBarHeight();
                    }
                    break;
            }
            // Screen coordinates are stored unchanged as local coordinates, so the tip matches the
            // anchor only when this layout's origin is at the screen origin.
            mArrowX = location[0];
            mArrowY = location[1];

        } else {
            // Without an anchor the tip sits at the middle of the matching own edge; for example,
            // width 1080 with topArrow gives (540,0). During the first onMeasure getWidth() is
            // still 0.
            switch (mArrowDirection) {
                case topArrow:
                    mArrowX = getWidth() / 2;
                    mArrowY = 0;
                    break;
                case rightArrow:
                    mArrowX = getWidth();
                    mArrowY = getHeight() / 2;
                    break;
                case bottomArrow:
                    mArrowX = getWidth() / 2;
                    mArrowY = getHeight();
                    break;
                case leftArrow:
                    mArrowX = 0;
                    mArrowY = getHeight() / 2;
                    break;
            }
        }
    }

    /**
     * Clamps the tip along the dialog's edge so the arrow base keeps mArrowMargin+mDialogMargin
     * from the layout edges, and along the pointing axis so dialog plus arrow fit. Within each
     * pair the later check wins when the space is too small. Example at density 3 (margins 45+36,
     * arrow width 60, width 1080): topArrow X is held within 111..969.
     */
    private void limitXY() {
        if (mDialogView == null) {
            return;
        }
        switch (mArrowDirection) {
            case topArrow:
                if (mArrowX + mArrowWidth / 2 > getMeasuredWidth() - (mArrowMargin + mDialogMargin)) {
                    mArrowX = getMeasuredWidth() - mArrowWidth / 2 - (mArrowMargin + mDialogMargin);
                }
                if (mArrowX - mArrowWidth / 2 < mArrowMargin + mDialogMargin) {
                    mArrowX = mArrowMargin + mDialogMargin + mArrowWidth / 2;
                }
                // Moves the tip up so the dialog below it still ends mDialogMargin above the
                // bottom; the next check keeps Y at least mArrowMargin even if the dialog is
                // taller than the space left.
                if (mArrowY + mDialogView.getMeasuredHeight() + mArrowHeight > getMeasuredHeight() - mDialogMargin) {
                    mArrowY = getMeasuredHeight() - mDialogMargin - mDialogView.getMeasuredHeight() - mArrowHeight;
                }
                if (mArrowY < mArrowMargin) {
                    mArrowY = mArrowMargin;
                }
                break;
            case rightArrow:
                // The dialog sits left of the tip, so the tip must leave room for the dialog
                // width, the arrow depth and the margin.
                if (mArrowX - mDialogView.getMeasuredWidth() - mArrowHeight < mDialogMargin) {
                    mArrowX = mDialogView.getMeasuredWidth() + mArrowHeight + mDialogMargin;
                }
                if (mArrowX > getMeasuredWidth() - mArrowMargin) {
                    mArrowX = getMeasuredWidth() - mArrowMargin;
                }
                if (mArrowY - mArrowWidth / 2 < mArrowMargin + mDialogMargin) {
                    mArrowY = mArrowMargin + mDialogMargin + mArrowWidth / 2;
                }
                if (mArrowY + mArrowWidth / 2 > getMeasuredHeight() - (mArrowMargin + mDialogMargin)) {
                    mArrowY = getMeasuredHeight() - (mArrowMargin + mDialogMargin) - mArrowWidth / 2;
                }
                break;
            case bottomArrow:
                if (mArrowX + mArrowWidth / 2 > getMeasuredWidth() - (mArrowMargin + mDialogMargin)) {
                    mArrowX = getMeasuredWidth() - mArrowWidth / 2 - (mArrowMargin + mDialogMargin);
                }
                if (mArrowX - mArrowWidth / 2 < mArrowMargin + mDialogMargin) {
                    mArrowX = mArrowMargin + mDialogMargin + mArrowWidth / 2;
                }
                // The dialog sits above the tip, so the tip must be at least dialog height + arrow
                // depth + margin from the top.
                if (mArrowY - mDialogView.getMeasuredHeight() - mArrowHeight < mDialogMargin) {
                    mArrowY = mDialogView.getMeasuredHeight() + mArrowHeight + mDialogMargin;
                }
                if (mArrowY > getMeasuredHeight() - mArrowMargin) {
                    mArrowY = getMeasuredHeight() - mArrowMargin;
                }
                break;
            case leftArrow:
                // The dialog sits right of the tip, so the tip must leave room for it before the
                // right margin.
                if (mArrowX + mDialogView.getMeasuredWidth() + mArrowHeight > getMeasuredWidth() - mDialogMargin) {
                    mArrowX = getMeasuredWidth() - mDialogView.getMeasuredWidth() - mArrowHeight - mDialogMargin;
                }
                if (mArrowX < mArrowMargin) {
                    mArrowX = mArrowMargin;
                }
                if (mArrowY - mArrowWidth / 2 < mArrowMargin + mDialogMargin) {
                    mArrowY = mArrowMargin + mDialogMargin + mArrowWidth / 2;
                }
                if (mArrowY + mArrowWidth / 2 > getMeasuredHeight() - (mArrowMargin + mDialogMargin)) {
                    mArrowY = getMeasuredHeight() - (mArrowMargin + mDialogMargin) - mArrowWidth / 2;
                }
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Extra children are dropped: everything is removed and only the first child is added
        // back.
        if (getChildCount() > 1) {
            mDialogView = getChildAt(0);
            removeAllViews();
            addView(mDialogView);
        } else if (getChildCount() == 1) {
            mDialogView = getChildAt(0);
        }
        // The default measure sets this layout's own size; the child is measured afterwards
        // because limitXY needs both measured sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mDialogView != null) {
            this.measureChild(mDialogView, widthMeasureSpec, heightMeasureSpec);
        }
        // The tip is derived after measuring because the clamping reads getMeasuredWidth/Height
        // and the child's measured size.
        madeXYFromAlignView();
        limitXY();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mDialogView != null) {
            // These defaults matter only if no case below sets the bounds.
            int left = 0, top = 0, right = getMeasuredWidth() - mDialogMargin, bottom = getMeasuredHeight() - mDialogMargin;
            int width = mDialogView.getMeasuredWidth();
            int height = mDialogView.getMeasuredHeight();

            //根据箭头方向和位置计算dialog的位置
            switch (mArrowDirection) {
                case topArrow:
                    if (mArrowX - width / 2 < mDialogMargin) {
                        left = mDialogMargin;
                        right = width + left;
                        if (right > getMeasuredWidth() - mDialogMargin) {
                            right = getMeasuredWidth() - mDialogMargin;
                        }
                    } else if (mArrowX + width / 2 > getMeasuredWidth() - mDialogMargin) {
                        right = getMeasuredWidth() - mDialogMargin;
                        left = right - width;
                        if (left < mDialogMargin) {
                            left = mDialogMargin;
                        }
                    } else {
                        right = mArrowX + width / 2;
                        left = mArrowX - width / 2;
                    }
                    // The dialog's top touches the arrow base; if the bottom would pass the margin
                    // it is cut, so the child is laid out shorter than it measured.
                    top = mArrowY + mArrowHeight;
                    bottom = mArrowY + mArrowHeight + height;
                    if (bottom > getMeasuredHeight() - mDialogMargin) {
                        bottom = getMeasuredHeight() - mDialogMargin;
                    }
                    break;
                case rightArrow:
                    // The dialog's right edge touches the arrow base; the left edge is moved in to
                    // the margin if needed, which narrows the child.
                    left = mArrowX - mArrowHeight - width;
                    if (left < mDialogMargin) {
                        left = mDialogMargin;
                    }
                    right = mArrowX - mArrowHeight;
                    if (mArrowY - height / 2 < mDialogMargin) {
                        top = mDialogMargin;
                        bottom = top + height;
                        if (bottom > getMeasuredHeight() - mDialogMargin) {
                            bottom = getMeasuredHeight() - mDialogMargin;
                        }
                    } else if (mArrowY + height / 2 > getMeasuredHeight() - mDialogMargin) {
                        bottom = getMeasuredHeight() - mDialogMargin;
                        top = bottom - height;
                        if (top < mDialogMargin) {
                            top = mDialogMargin;
                        }
                    } else {
                        top = mArrowY - height / 2;
                        bottom = mArrowY + height / 2;
                    }
                    break;
                case bottomArrow:
                    if (mArrowX - width / 2 < mDialogMargin) {
                        left = mDialogMargin;
                        right = width + left;
                        if (right > getMeasuredWidth() - mDialogMargin) {
                            right = getMeasuredWidth() - mDialogMargin;
                        }
                    } else if (mArrowX + width / 2 > getMeasuredWidth() - mDialogMargin) {
                        right = getMeasuredWidth() - mDialogMargin;
                        left = right - width;
                        if (left < mDialogMargin) {
                            left = mDialogMargin;
                        }
                    } else {
                        left = mArrowX - width / 2;
                        right = mArrowX + width / 2;
                    }
                    // The dialog sits above the tip with its bottom at the arrow base; the top is
                    // moved down to the margin if needed.
                    bottom = mArrowY - mArrowHeight;
                    top = mArrowY - mArrowHeight - height;
                    if (top < mDialogMargin) {
                        top = mDialogMargin;
                    }
                    break;
                case leftArrow:
                    // The dialog's left edge touches the arrow base; the right edge is cut at the
                    // margin if needed.
                    left = mArrowX + mArrowHeight;
                    right = mArrowX + mArrowHeight + width;
                    if (right > getMeasuredWidth() - mDialogMargin) {
                        right = getMeasuredWidth() - mDialogMargin;
                    }
                    if (mArrowY - height / 2 < mDialogMargin) {
                        top = mDialogMargin;
                        bottom = top + height;
                        if (bottom > getMeasuredHeight() - mDialogMargin) {
                            bottom = getMeasuredHeight() - mDialogMargin;
                        }

                    } else if (mArrowY + height / 2 > getMeasuredHeight() - mDialogMargin) {
                        bottom = getMeasuredHeight() - mDialogMargin;
                        top = bottom - height;
                        if (top < mDialogMargin) {
                            top = mDialogMargin;
                        }
                    } else {
                        top = mArrowY - height / 2;
                        bottom = mArrowY + height / 2;
                    }
                    break;
                default:
                    left = mDialogMargin;
                    if (width > getMeasuredWidth()) {
                        width = getMeasuredWidth();
                    }
                    right = width - mDialogMargin;
                    if (height > getMeasuredHeight()) {
                        height = getMeasuredHeight();
                    }
                    bottom = height - mDialogMargin;
                    top = left;
            }
            mDialogView.layout(left, top, right, bottom);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.d("####", "mArrowX = " + mArrowX + ";mArrowY = " + mArrowY);
        // A new Paint with the default fill style, so the closed triangle is filled in
        // mArrowColor.
        Paint paint = new Paint();
        paint.setColor(mArrowColor);
        paint.setAntiAlias(true);
        paint.setDither(true);
        Path path = new Path();
        // The tip is at (mArrowX, mArrowY) and the base lies mArrowHeight back toward the dialog.
        // Example: topArrow with tip (540,100), width 60 and height 30 gives base corners
        // (510,130) and (570,130).
        switch (mArrowDirection) {
            case topArrow:
                path.moveTo(mArrowX - mArrowWidth / 2, mArrowY + mArrowHeight);
                path.lineTo(mArrowX, mArrowY);
                path.lineTo(mArrowX + mArrowWidth / 2, mArrowY + mArrowHeight);
                break;
            case rightArrow:
                path.moveTo(mArrowX - mArrowHeight, mArrowY - mArrowWidth / 2);
                path.lineTo(mArrowX, mArrowY);
                path.lineTo(mArrowX - mArrowHeight, mArrowY + mArrowWidth / 2);
                break;
            case bottomArrow:
                path.moveTo(mArrowX - mArrowWidth / 2, mArrowY - mArrowHeight);
                path.lineTo(mArrowX, mArrowY);
                path.lineTo(mArrowX + mArrowWidth / 2, mArrowY - mArrowHeight);
                break;
            case leftArrow:
                path.moveTo(mArrowX + mArrowHeight, mArrowY - mArrowWidth / 2);
                path.lineTo(mArrowX, mArrowY);
                path.lineTo(mArrowX + mArrowHeight, mArrowY + mArrowWidth / 2);
                break;
        }
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * The integers match the values read from the arrow_direction XML attribute in initView.
     */
    public enum ArrowDirection {
        topArrow(0), rightArrow(1), bottomArrow(2), leftArrow(3);

        private int mValue;

        ArrowDirection(int value) {
            mValue = value;
        }

        /**
         * Linear search over the four constants; any unmatched value returns topArrow.
         */
        public static ArrowDirection getFromInt(int value) {
            for (ArrowDirection direction : ArrowDirection.values()) {
                if (direction.mValue == value) {
                    return direction;
                }
            }
            return ArrowDirection.topArrow;
        }
    }

    /**
     * Callback fired from the click listener that setArrowParams installs on this layout.
     */
    public interface onOutClickListener {
        void onOutClick();
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns 0 when it does not
     * exist; only the pre-KitKat paths in madeXYFromAlignView use it.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = tContext.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = tContext.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Takes dp and rounds to the nearest pixel; for example, 20dp at density 2.625 gives 52.5+0.5
     * = 53px. Nothing is invalidated here, so the new size shows on the next layout or draw.
     */
    public void setArrowSize(int width, int height) {
        float density = tContext.getResources().getDisplayMetrics().density;
        mArrowWidth = (int) (width * density + 0.5f);
        mArrowHeight = (int) (height * density + 0.5f);
    }

    /**
     * Keeps the current direction and color and clears any outside-click callback.
     */
    public void setArrowParams(int arrow_x, int arrow_y) {
        setArrowParams(mArrowDirection, arrow_x, arrow_y, mArrowColor, null);
    }

    public void setArrowParams(ArrowDirection arrow_direction, int arrow_x, int arrow_y) {
        setArrowParams(arrow_direction, arrow_x, arrow_y, mArrowColor, null);
    }

    public void setArrowParams(int arrow_x, int arrow_y, onOutClickListener listener) {
        setArrowParams(mArrowDirection, arrow_x, arrow_y, mArrowColor, listener);
    }

    public void setArrowParams(ArrowDirection arrow_direction, int arrow_x, int arrow_y, onOutClickListener listener) {
        setArrowParams(arrow_direction, arrow_x, arrow_y, mArrowColor, listener);
    }

    /**
     * Every coordinate overload ends here. The stored tip lasts only until the next onMeasure or
     * layout change, where madeXYFromAlignView replaces it from mAlignView (which this method does
     * not clear) or from the layout's edge midpoint. A null listener makes the layout
     * non-clickable.
     */
    public void setArrowParams(ArrowDirection arrow_direction, int arrow_x, int arrow_y, int arrow_color, onOutClickListener listener) {
        mArrowDirection = arrow_direction;
        mArrowX = arrow_x;
        mArrowY = arrow_y;
        mArrowColor = arrow_color;
        mOutClickListener = listener;
        if (null == listener) {
            setClickable(false);
        } else {
            setClickable(true);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogArrowLayout.this.mOutClickListener.onOutClick();
                }
            });
        }
    }

    /**
     * Keeps the current direction and color with no callback.
     */
    public void setArrowParams(View view) {
        setArrowParams(mArrowDirection, view, null);
    }

    public void setArrowParams(View view, onOutClickListener listener) {
        setArrowParams(mArrowDirection, view, listener);
    }

    public void setArrowParams(ArrowDirection arrow_direction, View view) {
        setArrowParams(arrow_direction, view, mArrowColor, null);
    }

    public void setArrowParams(ArrowDirection arrow_direction, View view, onOutClickListener listener) {
        setArrowParams(arrow_direction, view, mArrowColor, listener);
    }

    /**
     * Every anchor-view overload ends here. The tip itself is not computed here but on the next
     * measure pass or layout change; a null view makes the tip fall back to this layout's edge
     * midpoint.
     */
    public void setArrowParams(ArrowDirection arrow_direction, View view, int arrow_color, onOutClickListener listener) {
        mArrowDirection = arrow_direction;
        mAlignView = view;
        mArrowColor = arrow_color;
        mOutClickListener = listener;
        if (null == listener) {
            setClickable(false);
        } else {
            setClickable(true);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogArrowLayout.this.mOutClickListener.onOutClick();
                }
            });
        }
    }

    /**
     * Every constructor runs initView after super, so the density defaults and any XML attributes
     * are applied before the first measure.
     */
    public DialogArrowLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public DialogArrowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public DialogArrowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

}
