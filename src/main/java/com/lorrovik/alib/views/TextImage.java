/*
 * A TextView that paints a rounded-rectangle background fill and outline behind its text, each
 * with its own color list and per-corner radii. XML attributes are read once in the constructor
 * through the init helpers, and public setters reuse the same helpers before asking for a redraw.
 * On each draw, onDraw resolves the current state colors, paints the fill and then the outline
 * into the view's visible area, and then lets the TextView draw the text on top. The fields
 * mIsStroke, mStrokeColor and mStrokeEqualText are linked: turning the outline on without a color
 * borrows the text colors and keeps them in sync.
 */
package com.lorrovik.alib.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lorrovik.alib.R;
import com.lorrovik.alib.utils.StringFormatUtil;

public class TextImage extends AppCompatTextView {
    /**
     * Eight values in the order Path.addRoundRect expects: an x and a y radius for each corner,
     * clockwise from top-left. Each corner helper writes the same value to both slots, so corners
     * are circular arcs.
     */
    private float[] mStrokeRadiusArray = new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,};//边框圆角半径数组
    private float[] mFillRadiusArray = new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,};//填充圆角半径数组
    private ColorStateList mStrokeColor;//描边颜色
    private ColorStateList mFillColor;//填充颜色
    private boolean mRadiusAutoCircle;
    private Paint mDrawPaint;
    private RectF mDrawRectF;
    private Path mDrawPath;
    /**
     * Last resolved state colors. updateImageColors compares against these so it redraws only when
     * a state change really alters a color.
     */
    private int mCurFillColor;//当前默认填充颜色
    private int mCurStrokeColor;//当前默认描边颜色
    /**
     * While true, setTextColor copies the text colors into mStrokeColor. Setting an explicit
     * stroke color clears it.
     */
    private boolean mStrokeEqualText;//是否将描边色等于字体颜色
    private float mStrokeWidth;//描边的宽度
    /**
     * Insets from the view edges for both shapes, in pixels. The auto-circle mode also adds them
     * to the horizontal padding.
     */
    private float mDrawMarginLeft;
    private float mDrawMarginTop;
    private float mDrawMarginRight;
    private float mDrawMarginBottom;
    private boolean mIsStroke;
    private boolean mIsFill;
    private int mDefStyleAttr;

    public TextImage(Context context) {
        this(context, null);
    }

    public TextImage(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.textImageStyle);
    }


    public TextImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDefStyleAttr = defStyleAttr;
        initView(context, attrs);
    }


    private void initView(final Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Only attributes that are present are visited, so unset ones keep their field
            // defaults. If both a shared radius and a single-corner radius are set, the one
            // handled later overwrites the other.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextImage, mDefStyleAttr, 0);
            if (a != null) {
                for (int i = 0; i < a.getIndexCount(); i++) {
                    int attr = a.getIndex(i);

                    if (attr == R.styleable.TextImage_is_stroke) {
                        initIsStroke(a.getBoolean(R.styleable.TextImage_is_stroke, false));
                    } else if (attr == R.styleable.TextImage_radius_auto_circle) {
                        mRadiusAutoCircle = a.getBoolean(R.styleable.TextImage_radius_auto_circle, false);
                    } else if (attr == R.styleable.TextImage_stroke_color) {
                        initStrokeColor(a.getColorStateList(R.styleable.TextImage_stroke_color));
                    } else if (attr == R.styleable.TextImage_stroke_width) {
                        initStrokeWidth(a.getDimension(R.styleable.TextImage_stroke_width, 1));
                    } else if (attr == R.styleable.TextImage_stroke_radius_left_top) {
                        initStrokeRadiusLeftTop(a.getDimension(R.styleable.TextImage_stroke_radius_left_top, 0));
                    } else if (attr == R.styleable.TextImage_stroke_radius_right_top) {
                        initStrokeRadiusRightTop(a.getDimension(R.styleable.TextImage_stroke_radius_right_top, 0));
                    } else if (attr == R.styleable.TextImage_stroke_radius_right_bottom) {
                        initStrokeRadiusRightBottom(a.getDimension(R.styleable.TextImage_stroke_radius_right_bottom, 0));
                    } else if (attr == R.styleable.TextImage_stroke_radius_left_bottom) {
                        initStrokeRadiusLeftBottom(a.getDimension(R.styleable.TextImage_stroke_radius_left_bottom, 0));
                    } else if (attr == R.styleable.TextImage_stroke_radius) {
                        float radius = a.getDimension(R.styleable.TextImage_stroke_radius, 0);
                        initStrokeRadius(radius, radius, radius, radius);
                    } else if (attr == R.styleable.TextImage_fill_color) {
                        initFillColor(a.getColorStateList(R.styleable.TextImage_fill_color));
                    } else if (attr == R.styleable.TextImage_fill_radius_left_top) {
                        initFillRadiusLeftTop(a.getDimension(R.styleable.TextImage_fill_radius_left_top, 0));
                    } else if (attr == R.styleable.TextImage_fill_radius_right_top) {
                        initFillRadiusRightTop(a.getDimension(R.styleable.TextImage_fill_radius_right_top, 0));
                    } else if (attr == R.styleable.TextImage_fill_radius_right_bottom) {
                        initFillRadiusRightBottom(a.getDimension(R.styleable.TextImage_fill_radius_right_bottom, 0));
                    } else if (attr == R.styleable.TextImage_fill_radius_left_bottom) {
                        initFillRadiusLeftBottom(a.getDimension(R.styleable.TextImage_fill_radius_left_bottom, 0));
                    } else if (attr == R.styleable.TextImage_fill_radius) {
                        float radius = a.getDimension(R.styleable.TextImage_fill_radius, 0);
                        initFillRadius(radius, radius, radius, radius);
                    } else if (attr == R.styleable.TextImage_draw_marginLeft) {
                        mDrawMarginLeft = a.getDimension(R.styleable.TextImage_draw_marginLeft, 0);
                    } else if (attr == R.styleable.TextImage_draw_marginRight) {
                        mDrawMarginRight = a.getDimension(R.styleable.TextImage_draw_marginRight, 0);
                    } else if (attr == R.styleable.TextImage_draw_marginTop) {
                        mDrawMarginTop = a.getDimension(R.styleable.TextImage_draw_marginTop, 0);
                    } else if (attr == R.styleable.TextImage_draw_marginBottom) {
                        mDrawMarginBottom = a.getDimension(R.styleable.TextImage_draw_marginBottom, 0);
                    } else if (attr == R.styleable.TextImage_draw_margin) {
                        mDrawMarginLeft = mDrawMarginRight = mDrawMarginTop = mDrawMarginBottom = a.getDimension(R.styleable.TextImage_draw_margin, 0);
                    }

                }

                // The TypedArray must be returned to the framework once all values have been
                // copied into fields.
                a.recycle();
            }
        }

    }

    /**
     * Turning the outline on also fills in a missing color (the text colors) and a zero width (1
     * px). Turning it off only clears the flag and keeps the color and width.
     */
    private void initIsStroke(boolean is_stroke) {
        mIsStroke = is_stroke;
        if (is_stroke) {
            defaultStrokeColor();
            defaultStrokeWidth();
        }
    }

    private void defaultStrokeColor() {
        if (mStrokeColor == null) {
            // The outline follows the text color. This includes its state list, so a pressed text
            // color also recolors the border.
            mStrokeColor = getTextColors();
            mStrokeEqualText = true;//若描边颜色为null，则将描边颜色等于字体颜色
        }
    }

    private void defaultStrokeWidth() {
        // Only an exact zero is replaced. A stroke_width attribute read as 0 becomes 0 here, but
        // if the stroke is enabled again later it becomes 1.
        if (mStrokeWidth == 0) mStrokeWidth = 1;
    }

    /**
     * 初始化设置是否需要描边
     *
     * @param colors
     */
    private void initStrokeColor(ColorStateList colors) {
        mStrokeColor = colors;
        // A null list turns the outline off. Any non-null list turns it on and stops it from
        // tracking the text color.
        mIsStroke = mStrokeColor != null;
        mStrokeEqualText = false;
        if (mIsStroke) defaultStrokeWidth();
    }

    private void initStrokeWidth(float width) {
        mStrokeWidth = width;
        // Setting a width always enables the outline, even if the width is 0.
        mIsStroke = true;
        defaultStrokeColor();
    }

    /**
     * Used only by the auto-circle mode, which needs the fill and outline corners to match.
     */
    private void initRadius(float radius) {
        initStrokeRadius(radius);
        initFillRadius(radius);
    }

    private void initStrokeRadius(float radius) {
        initStrokeRadius(radius, radius, radius, radius);
    }

    private void initStrokeRadius(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        mStrokeRadiusArray[0] = leftTop;
        mStrokeRadiusArray[1] = leftTop;
        mStrokeRadiusArray[2] = rightTop;
        mStrokeRadiusArray[3] = rightTop;
        mStrokeRadiusArray[4] = rightBottom;
        mStrokeRadiusArray[5] = rightBottom;
        mStrokeRadiusArray[6] = leftBottom;
        mStrokeRadiusArray[7] = leftBottom;
    }

    private void initStrokeRadiusLeftTop(float leftTop) {
        mStrokeRadiusArray[0] = leftTop;
        mStrokeRadiusArray[1] = leftTop;
    }

    private void initStrokeRadiusRightTop(float rightTop) {
        mStrokeRadiusArray[2] = rightTop;
        mStrokeRadiusArray[3] = rightTop;
    }

    private void initStrokeRadiusRightBottom(float rightBottom) {
        mStrokeRadiusArray[4] = rightBottom;
        mStrokeRadiusArray[5] = rightBottom;
    }

    private void initStrokeRadiusLeftBottom(float leftBottom) {
        mStrokeRadiusArray[6] = leftBottom;
        mStrokeRadiusArray[7] = leftBottom;
    }

    /**
     * 设置是否填充
     *
     * @param colors
     */
    private void initFillColor(ColorStateList colors) {
        mFillColor = colors;
        mIsFill = mFillColor != null;
    }

    private void initFillRadius(float radius) {
        initFillRadius(radius, radius, radius, radius);
    }

    private void initFillRadius(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        mFillRadiusArray[0] = leftTop;
        mFillRadiusArray[1] = leftTop;
        mFillRadiusArray[2] = rightTop;
        mFillRadiusArray[3] = rightTop;
        mFillRadiusArray[4] = rightBottom;
        mFillRadiusArray[5] = rightBottom;
        mFillRadiusArray[6] = leftBottom;
        mFillRadiusArray[7] = leftBottom;
    }

    private void initFillRadiusLeftTop(float leftTop) {
        mFillRadiusArray[0] = leftTop;
        mFillRadiusArray[1] = leftTop;
    }

    private void initFillRadiusRightTop(float rightTop) {
        mFillRadiusArray[2] = rightTop;
        mFillRadiusArray[3] = rightTop;
    }

    private void initFillRadiusRightBottom(float rightBottom) {
        mFillRadiusArray[4] = rightBottom;
        mFillRadiusArray[5] = rightBottom;
    }

    private void initFillRadiusLeftBottom(float leftBottom) {
        mFillRadiusArray[6] = leftBottom;
        mFillRadiusArray[7] = leftBottom;
    }

    private void drawBorder(Canvas canvas){
        // Both the flag and a non-null color are needed. After setStrokeColor(null) the flag is
        // already false, but the null check also protects against a null text color list.
        if (mIsStroke && mStrokeColor !=null) {
            if (mDrawPaint == null)
                mDrawPaint = new Paint();

            // One Paint, RectF and Path are shared with drawFill and reset on each use, so nothing
            // is allocated during a normal draw after the first frame.
            mDrawPaint.reset();
            mDrawPaint.setAntiAlias(true);
            mDrawPaint.setDither(true);
            mCurStrokeColor  = mStrokeColor.getColorForState(getDrawableState(), 0);
            mDrawPaint.setColor(mCurStrokeColor );
            mDrawPaint.setStyle(Paint.Style.STROKE);
            mDrawPaint.setStrokeWidth(mStrokeWidth);
            mDrawPaint.setStrokeJoin(Paint.Join.ROUND);
            if (mDrawRectF == null)
                mDrawRectF = new RectF();

            mDrawRectF.setEmpty();
            // A stroke is centered on the path. Insetting by half the width plus a quarter pixel
            // keeps the whole line inside the view. For example, width 2 and margin 0 give an
            // offset of 2.5 and a left edge of 1.25.
            float strokeOffset = mStrokeWidth + 0.5f;
            mDrawRectF.left = mDrawMarginLeft + strokeOffset / 2;
            mDrawRectF.top = mDrawMarginTop + strokeOffset / 2;
            // getWidth and getHeight are used directly because onDraw has already translated the
            // canvas by the scroll offset.
            mDrawRectF.right = getWidth() - mDrawMarginRight -strokeOffset / 2;
            mDrawRectF.bottom = getHeight()- mDrawMarginBottom - strokeOffset / 2;

            if (mDrawPath == null)
                mDrawPath = new Path();

            mDrawPath.reset();
            mDrawPath.addRoundRect(mDrawRectF, mStrokeRadiusArray, Path.Direction.CW);
            canvas.drawPath(mDrawPath, mDrawPaint);
        }
    }

    private void drawFill(Canvas canvas){
        if (mIsFill && mFillColor !=null) {
            if (mDrawPaint == null)
                mDrawPaint = new Paint();

            mDrawPaint.reset();
            mDrawPaint.setAntiAlias(true);
            mCurFillColor = mFillColor.getColorForState(getDrawableState(), 0);
            mDrawPaint.setColor(mCurFillColor);
            mDrawPaint.setStyle(Paint.Style.FILL);

            if (mDrawRectF == null)
                mDrawRectF = new RectF();

            mDrawRectF.setEmpty();
            // Without a stroke, the fill covers the full margin-inset rectangle.
            float strokeOffset = 0.0f;//当有描边时候，偏移量 = （描边宽度 - 0.5f >0）?描边宽度 - 0.5f:0.0f
            //当 有描边 && 描边颜色同当前背景颜色 !=时，去除边框的影响
            if (mIsStroke && mStrokeColor != null) {
                mCurStrokeColor = mStrokeColor.getColorForState(getDrawableState(), 0);
                // The fill is pulled inside the border only when their colors differ, so its edge
                // does not show through the antialiased stroke. For example, width 3 gives an
                // inset of 2.5. With equal colors, the fill runs under the whole border.
                if (mCurFillColor != mCurStrokeColor && mStrokeWidth - 0.5f > 0.0f)
                    strokeOffset = mStrokeWidth - 0.5f;
            }

            mDrawRectF.left =  mDrawMarginLeft + strokeOffset;
            mDrawRectF.top = mDrawMarginTop + strokeOffset;
            mDrawRectF.right = getWidth()  - mDrawMarginRight  - strokeOffset;
            mDrawRectF.bottom = getHeight() - mDrawMarginBottom - strokeOffset;

            if (mDrawPath == null)
                mDrawPath = new Path();

            mDrawPath.reset();
            mDrawPath.addRoundRect(mDrawRectF, mFillRadiusArray, Path.Direction.CW);
            canvas.drawPath(mDrawPath, mDrawPaint);
        }
    }

    /**
     * Called when the drawable state changes and from the color setters. It resolves both lists
     * for the current state and invalidates once if either cached color changed.
     */
    private void updateImageColors() {
        boolean changed = false;
        int mStrokeTemp;
        if (mIsStroke && mStrokeColor != null
                && (mStrokeTemp = mStrokeColor.getColorForState(getDrawableState(), 0)) != mCurStrokeColor){
            mCurStrokeColor = mStrokeTemp;
            changed = true;
        }
        int mFillTemp;
        if (mIsFill && mFillColor !=null
                && (mFillTemp = mFillColor.getColorForState(getDrawableState(), 0)) != mCurFillColor){
            mCurFillColor = mFillTemp;
            changed = true;
        }

        if (changed) {
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRadiusAutoCircle) {
            // A circle needs something visible. With no fill color, the outline is forced on,
            // using the text colors if no stroke color exists.
            if (!mIsFill || mFillColor == null) {
                initIsStroke(true);
            }
            // This is integer division before widening, so a measured height of 41 gives a radius
            // of 20.0, not 20.5. On the first draw before layout, the height and the radius are 0.
            float radius = getMeasuredHeight() / 2;
            initRadius(radius);
            // A radius of 20 makes the minimum width 40, so short text still produces a circle
            // rather than a narrower pill. The minimum width is set only when none was configured.
            if (getMinWidth() == 0 || getMinWidth() == -1) {
                setMinWidth((int) (radius * 2));
            }
            //防止圆角文字显示被截掉，和自动调整显示的宽高
            float padding = radius * (StringFormatUtil.isNumeric(getText().toString()) || StringFormatUtil.isLetter(getText().toString()) ? 0.6f : 0.8f);
            int paddingLeft = (int) (padding + mDrawMarginLeft);
            int paddingRight = (int) (padding + mDrawMarginRight);
            // The padding is changed only when both sides differ from the computed values, which
            // avoids a relayout loop from setting the same padding on every draw.
            if (paddingLeft != getPaddingLeft() && paddingRight != getPaddingRight()) {
                setPadding(paddingLeft, getPaddingTop(), paddingRight, getPaddingBottom());
            }

        }
        canvas.save();
        // The canvas is shifted by the scroll offset so the background stays fixed in view while
        // the text content scrolls.
        canvas.translate(getScrollX(), getScrollY());
        //绘制填充背景
        drawFill(canvas);
        //绘制描边
        drawBorder(canvas);
        canvas.restore();

        // The text is drawn last, on top of both shapes, by the TextView itself.
        super.onDraw(canvas);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        // Colors are recomputed only when a list can actually vary by state. Single-color lists
        // never change here.
        if ((mStrokeColor != null && mStrokeColor.isStateful()) || (mFillColor != null && mFillColor.isStateful())) {
            updateImageColors();
        }
    }

    /**
     * Public radius setters take pixel values, unlike setStrokeWidth, which scales its argument by
     * the display density.
     */
    public void setStrokeRadius(float radius){
        setStrokeRadius(radius,radius,radius,radius);
    }

    public void setStrokeRadius(float leftTop,float rightTop,float rightBottom,float leftBottom){
        initStrokeRadius(leftTop,rightTop,rightBottom,leftBottom);
        invalidate();
    }

    public void setStrokeRadiusLeftTop(float leftTop){
        initStrokeRadiusLeftTop(leftTop);
        invalidate();
    }

    public void setStrokeRadiusRightTop(float rightTop){
        initStrokeRadiusRightTop(rightTop);
        invalidate();
    }

    public void setStrokeRadiusRightBottom(float rightBottom){
        initStrokeRadiusRightBottom(rightBottom);
        invalidate();
    }

    public void setStrokeRadiusLeftBottom(float leftBottom){
        initStrokeRadiusLeftBottom(leftBottom);
        invalidate();
    }

    public void setFillRadius(float radius){
        setFillRadius(radius,radius,radius,radius);
    }

    public void setFillRadius(float leftTop,float rightTop,float rightBottom,float leftBottom){
        initFillRadius(leftTop,rightTop,rightBottom,leftBottom);
        invalidate();
    }

    public void setFillRadiusLeftTop(float leftTop){
        initFillRadiusLeftTop(leftTop);
        invalidate();
    }

    public void setFillRadiusRightTop(float rightTop){
        initFillRadiusRightTop(rightTop);
        invalidate();
    }

    public void setFillRadiusRightBottom(float rightBottom){
        initFillRadiusRightBottom(rightBottom);
        invalidate();
    }

    public void setFillRadiusLeftBottom(float leftBottom){
        initFillRadiusLeftBottom(leftBottom);
        invalidate();
    }

    @Override
    public void setTextColor(int color) {
        // The single int becomes a stateless list, so the border loses any state-dependent
        // variation that the text colors had.
        if (mStrokeEqualText)
            mStrokeColor = ColorStateList.valueOf(color);
        super.setTextColor(color);
    }

    @Override
    public void setTextColor(ColorStateList colors) {

        // A null list is ignored entirely, so neither the text color nor the linked stroke color
        // changes.
        if (colors == null) {
            return;
        }

        if (mStrokeEqualText)
            mStrokeColor = colors;

        super.setTextColor(colors);
    }

    public void setIsStroke(boolean is_stroke){
        // Repeating the current value does nothing, so it triggers no redraw and does not re-apply
        // the default color or width.
        if (mIsStroke != is_stroke){
            initIsStroke(is_stroke);
            invalidate();
        }
    }

    public void strokeEqualText(){
        mStrokeEqualText =true;
        // This copies the current text colors and keeps them in sync through later setTextColor
        // calls until setStrokeColor is called.
        mStrokeColor = getTextColors();
        // The outline must already be enabled for this to have any visible effect, because
        // updateImageColors skips the stroke when mIsStroke is false.
        updateImageColors();
    }

    public  void setStrokeColor(int color){
       setStrokeColor(ColorStateList.valueOf(color));
    }

    public void setStrokeColor(ColorStateList colors) {
        initStrokeColor(colors);
        updateImageColors();
        // A null list turns the outline off, so updateImageColors skips it and will not
        // invalidate. An explicit redraw is needed to remove the old border.
        if (colors == null) invalidate();
    }

    public void setStrokeWidth(float width){
        // The argument is multiplied by the display density, so 1.5 on a density-2 screen gives a
        // 3 px stroke. The stroke_width XML attribute is already converted to pixels.
        initStrokeWidth(width * getContext().getResources().getDisplayMetrics().density);
        invalidate();
    }

    public void showFill(){
        boolean tempFill = mIsFill;
        // The fill is restored only if a fill color exists. After setFillColor(null) this keeps
        // the fill hidden.
        mIsFill = mFillColor != null;
        if (mIsFill != tempFill){
            invalidate();
        }
    }

    public void hideFill(){
        boolean tempFill = mIsFill;
        mIsFill = false;
        if (tempFill){
            invalidate();
        }
    }

    public  void setFillColor(int color){
        setFillColor(ColorStateList.valueOf(color));
    }

    public void setFillColor(ColorStateList colors) {
        initFillColor(colors);
        updateImageColors();
        // As with the stroke, clearing the fill color stops updateImageColors from seeing it, so
        // the old fill is erased by this explicit redraw.
        if (colors == null) invalidate();
    }

    public void radiusAutoCircle(boolean radius_auto_circle){
        // This only sets the flag, which onDraw reads on its next pass. No redraw is requested
        // here.
        mRadiusAutoCircle = radius_auto_circle;
    }
}
