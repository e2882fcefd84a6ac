/*
 * Draws a vertical strip of letters at the right edge of the view and turns touches on it into a
 * selected letter index. onMeasure splits the measured height into equal slots, capped at a
 * maximum, and centres the strip with extra padding when capped. dispatchTouchEvent maps a touch's
 * y to a slot using those same values. onDraw highlights that slot and shows the chosen letter in
 * a popup at the view's centre. Listeners get the new index each time it changes to a valid slot,
 * and the letter list also sets the group order used by TSideAdapter.sortModel.
 */
package com.lorrovik.alib.views.contacts;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorrovik.alib.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TSideBar extends View {
    private static final String TAG = "TSideBar";
    /**
     * Recomputed in every onMeasure from the measured height and the letter count;
     * dispatchTouchEvent and drawLetters both depend on it.
     */
    private float mItemHeight;  //每个字母的高度
    private float mItemMaxHeight;  //每个字母高度的最大值
    /**
     * Letters drawn top to bottom, one per slot; Arrays.asList gives a fixed-size list, so swap it
     * through setLetters rather than adding to it.
     */
    List<String> mLetters = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");


    private int mLettersColor;//字母的颜色
    private int mSelectedLettersColor;//选中字母的颜色
    private int mPopTextColor;//弹框内字母颜色
    private float mSideBarWidth;//右侧字母栏的宽度
    private float mLettersTextSize; //字母的字体大小
    private float mPopTextSize; //弹框内字母的字体大小
    private int mPopBackground;//弹框的背景
    /**
     * Minimum top and bottom padding; onMeasure starts from it each time, so repeated measures
     * don't pile up the centring offset.
     */
    private float mPaddingVerticalDefault;//默认上下padding
    /**
     * Top offset of the first slot: equal to the default when the slots fit, larger when the
     * capped slots are centred.
     */
    private float mPaddingVertical;//上下padding
    private float mPopWidth; //弹框的宽度
    private float mPopHeight; //弹框的高度

    private Paint mLettersTextPaint = new Paint();
    private Paint mPopTextPaint = new Paint();
    private Paint mPopPaint = new Paint();

    /**
     * Index of the highlighted letter, or -1 when nothing is touched; drawPop reads the letter to
     * show from it.
     */
    private int mChoose = -1;
    private List<OnTouchLetterChangeListener> listeners;


    public TSideBar(Context context) {
        this(context, null);
    }

    public TSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Defaults are set first and passed as fallbacks to each styled attribute, so any attribute
     * left out of the layout keeps its default.
     */
    private void init(Context context, AttributeSet attrs) {
        listeners = new ArrayList<>();
        initDefaultValue(context);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TSideBar);
            mItemMaxHeight = typedArray.getDimension(R.styleable.TSideBar_item_max_height, mItemMaxHeight);
            mPaddingVertical = typedArray.getDimension(R.styleable.TSideBar_padding_vertical, mPaddingVertical);
            // The attribute replaces the default padding too, because onMeasure resets
            // mPaddingVertical from mPaddingVerticalDefault.
            mPaddingVerticalDefault = mPaddingVertical;

            mLettersColor = typedArray.getColor(R.styleable.TSideBar_letters_color, mLettersColor);
            mSelectedLettersColor = typedArray.getColor(R.styleable.TSideBar_selected_letters_color, mSelectedLettersColor);
            mPopTextColor = typedArray.getColor(R.styleable.TSideBar_pop_text_color, mPopTextColor);
            mSideBarWidth = typedArray.getDimension(R.styleable.TSideBar_side_bar_width, mSideBarWidth);
            mLettersTextSize = typedArray.getDimension(R.styleable.TSideBar_letters_text_size, mLettersTextSize);
            mPopTextSize = typedArray.getDimension(R.styleable.TSideBar_pop_text_size, mPopTextSize);
            // Read as a resource id; drawPop treats the value Color.WHITE as meaning no drawable.
            mPopBackground = typedArray.getResourceId(R.styleable.TSideBar_pop_bg, mPopBackground);
            mPopWidth = typedArray.getDimension(R.styleable.TSideBar_pop_width, mPopWidth);
            mPopHeight = typedArray.getDimension(R.styleable.TSideBar_pop_height, mPopHeight);
            typedArray.recycle();
        }
        // Runs after the attributes so the popup text paint gets their colour and size; the
        // letters paint is set up afresh in drawLetters.
        initPaint();
    }

    /**
     * 初始化默认值
     *
     * @param context  Context
     */
    private void initDefaultValue(Context context) {
        Resources resources = context.getResources();
        // Sizes below are dp times density; at density 2, mItemMaxHeight is 26px and the strip is
        // 54px wide.
        float scale = resources.getDisplayMetrics().density;
        int mLettersColorInt = ContextCompat.getColor(context, R.color.theme_color);
        int mSelectedLettersColorInt = ContextCompat.getColor(context, R.color.theme_press);
        mItemMaxHeight = 13 * scale;
        mPaddingVerticalDefault = 3 * scale;
        mPaddingVertical = mPaddingVerticalDefault;
        mLettersColor = mLettersColorInt;
        mSelectedLettersColor = mSelectedLettersColorInt;
        mPopTextColor = Color.WHITE;
        mSideBarWidth = scale * 27;
        mLettersTextSize = 10 * scale;
        mPopTextSize = 32 * scale;
        mPopBackground = Color.WHITE;
        mPopHeight = mPopWidth = 56 * scale;
    }

    private void initPaint() {
        mPopPaint.setAntiAlias(true);
        mPopPaint.setColor(ContextCompat.getColor(getContext(), R.color.shadow_bg));

        mPopTextPaint.setAntiAlias(true);
        mPopTextPaint.setColor(mPopTextColor);
        mPopTextPaint.setStyle(Paint.Style.FILL);
        mPopTextPaint.setTextSize(mPopTextSize);
        mPopTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Splits the height left after the default padding evenly: at density 2 (padding 6px, cap
        // 26px) with 27 letters, a 600px view gives (600-12)/27 ≈ 21.8px, under the cap, so
        // padding stays 6px.
        mItemHeight = (getMeasuredHeight() - mPaddingVerticalDefault * 2) / mLetters.size();
        if (mItemHeight > mItemMaxHeight) {
            mItemHeight = mItemMaxHeight;
            // The unused height goes equally above and below: a 900px view gives ≈32.9px, capped
            // to 26px, so padding is (900-26*27)/2 = 99px.
            mPaddingVertical = (getMeasuredHeight() - mItemHeight * mLetters.size()) / 2;
        } else {
            mPaddingVertical = mPaddingVerticalDefault;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLetters(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float y = event.getY();// 点击y坐标
        float x = event.getX();// 点击x坐标
        // Slot under the finger, truncated by the cast: with 99px padding and 26px slots, y = 164
        // gives 65/26 = 2.5, index 2; it may fall outside the list and is range-checked below.
        int c = (int) ((y - mPaddingVertical) / mItemHeight);// 点击位置对应的字母下标
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Lifting the finger clears the selection, so the popup disappears on the next
                // draw.
                mChoose = -1;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                // A press must start inside the right-hand strip; returning false on ACTION_DOWN
                // means this view gets no further events of that gesture, while later moves are
                // taken at any x.
                if (event.getAction() == MotionEvent.ACTION_DOWN && x < (getWidth() - mSideBarWidth)) {
                    return false;
                }
                // Listeners fire only when the index changes to a valid slot, so dragging within
                // one letter sends one callback and dragging past either end keeps the last
                // letter.
                if (mChoose != c) {
                    if (c >= 0 && c < mLetters.size()) {
                        mChoose = c;
                        for (OnTouchLetterChangeListener item : listeners) {
                            if (item != null) {
                                // A throwing listener is caught and printed so the remaining
                                // listeners are still called.
                                try {
                                    item.onLetterChange(mChoose);
                                } catch (Throwable throwable) {
                                    throwable.printStackTrace();
                                }
                            }
                        }
                    }
                }
                invalidate();
                break;
            // A cancelled gesture clears the selection just like lifting the finger.
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                invalidate();
                break;
        }
        invalidate();
        // Every event except a press outside the strip is consumed.
        return true;
    }

    /**
     * 绘制字母
     *
     * @param canvas Canvas
     */
    private void drawLetters(Canvas canvas) {
        // Letters are centred in the strip of mSideBarWidth at the right edge, whatever the view's
        // full width.
        float letterCenterX = getWidth() - mSideBarWidth / 2;
        for (int i = 0; i < mLetters.size(); i++) {
            mLettersTextPaint.reset();
            mLettersTextPaint.setAntiAlias(true);
            //设置字体大小
            mLettersTextPaint.setTextSize(mLettersTextSize);
            //设置文本居中对齐
            mLettersTextPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fontMetrics = mLettersTextPaint.getFontMetrics();
            // Baseline that centres the glyph in slot i: top is negative, so subtracting top and
            // bottom moves it down by half the glyph height; with h=26, padding 99, top=-10,
            // bottom=3, i=0: (26+198-3+10)/2 = 115.5.
            float letterCenterY = mItemHeight * i + mItemHeight * (i + 1) + mPaddingVertical * 2 - fontMetrics.bottom - fontMetrics.top;
            letterCenterY /= 2;
            if (i == mChoose) {
                mLettersTextPaint.setColor(mSelectedLettersColor);
                // The popup is painted when the loop reaches the selected letter, so later letters
                // are drawn over it where they overlap.
                drawPop(canvas);
            } else {
                mLettersTextPaint.setColor(mLettersColor);
            }
            canvas.drawText(mLetters.get(i), letterCenterX, letterCenterY, mLettersTextPaint);
        }
    }

    private void drawPop(Canvas canvas) {
        // Centred on the whole view, not on the strip or the touched letter.
        float bgCenterX = getWidth() / 2;
        float bgCenterY = getHeight() / 2;
        // Color.WHITE marks "no drawable": a rounded rectangle of the popup size is filled with
        // mPopPaint using the dialog_radius corners.
        if (mPopBackground == Color.WHITE) {
            RectF mRectF = new RectF();
            mRectF.left = bgCenterX - mPopWidth / 2;
            mRectF.right = bgCenterX + mPopWidth / 2;
            mRectF.top = bgCenterY - mPopHeight / 2;
            mRectF.bottom = bgCenterY + mPopHeight / 2;
            float radius = getContext().getResources().getDimension(R.dimen.dialog_radius);
            canvas.drawRoundRect(mRectF, radius, radius, mPopPaint);
        } else {
            // Otherwise the id is drawn into a bitmap of the popup size, rounded to whole pixels;
            // non-opaque drawables get ARGB_8888 to keep transparency, opaque ones the smaller
            // RGB_565.
            Drawable bg = ContextCompat.getDrawable(getContext(), mPopBackground);
            Bitmap bgBitmap = bg.getOpacity() != PixelFormat.OPAQUE ? Bitmap.createBitmap((int) (mPopWidth + 0.5f), (int) (mPopHeight + 0.5f), Bitmap.Config.ARGB_8888) :
                    Bitmap.createBitmap((int) (mPopWidth + 0.5f), (int) (mPopHeight + 0.5f), Bitmap.Config.RGB_565);
            // 将背景drawable绘制到位图上
            Canvas bgCanvas = new Canvas(bgBitmap);
            bg.setBounds(0, 0, bgBitmap.getWidth(), bgBitmap.getHeight());
            bg.draw(bgCanvas);
            canvas.drawBitmap(bgBitmap, bgCenterX - mPopWidth / 2, bgCenterY - mPopHeight / 2, mPopPaint);
        }
        // mChoose is valid here because drawLetters only calls this when i == mChoose.
        String letter = mLetters.get(mChoose);
        Paint.FontMetrics fontMetrics = mPopTextPaint.getFontMetrics();
        float bgCenterHeight = getHeight();
        // Same centring as drawLetters, around the view's vertical middle, so the letter sits in
        // the middle of the popup.
        bgCenterHeight -= (fontMetrics.bottom + fontMetrics.top);
        bgCenterHeight /= 2;
        canvas.drawText(letter, bgCenterX, bgCenterHeight, mPopTextPaint);
    }

    public void addOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        // Listeners are only added, never removed; a null entry is skipped when events are sent.
        listeners.add(listener);
    }

    public List<String> getLetters() {
        // The live list; TSideAdapter.sortModel walks it, so groups follow this order and models
        // whose initial isn't listed are left out.
        return mLetters;
    }

    public void setLetters(List<String> letters) {
        this.mLetters = letters;
        // requestLayout makes onMeasure recompute the slot height for the new letter count.
        requestLayout();
    }

    public void setLettersColor(int lettersColor) {
        // Applies at the next draw; no invalidate is requested.
        this.mLettersColor = lettersColor;
    }

    public void setSelectedLettersColor(int selectedLettersColor) {
        this.mSelectedLettersColor = selectedLettersColor;
    }

    public void setPopTextColor(int popTextColor) {
        this.mPopTextColor = popTextColor;
        mPopTextPaint.setColor(popTextColor);
    }

    public void setSideBarWidth(float sideBarWidth) {
        this.mSideBarWidth = sideBarWidth;
    }

    public void setLettersTextSize(float lettersTextSize) {
        // drawLetters reads this on every pass, so it applies at the next draw.
        this.mLettersTextSize = lettersTextSize;
    }

    public void setPopTextSize(float popTextSize) {
        this.mPopTextSize = popTextSize;
        mPopTextPaint.setTextSize(popTextSize);
    }

    public void setPopBackground(int popBackground) {
        this.mPopBackground = popBackground;
    }

    public void setItemHeight(float itemHeight) {
        // Overwritten by the next onMeasure.
        this.mItemHeight = itemHeight;
    }

    public void setItemMaxHeight(float itemMaxHeight) {
        // Used from the next onMeasure on.
        this.mItemMaxHeight = itemMaxHeight;
    }

    public void setPaddingVertical(float paddingVertical) {
        // Overwritten by the next onMeasure, which derives it from mPaddingVerticalDefault.
        this.mPaddingVertical = paddingVertical;
    }

    public void setPopWidth(float popWidth) {
        this.mPopWidth = popWidth;
    }

    public void setPopHeight(float popHeight) {
        this.mPopHeight = popHeight;
    }

    public int getLettersColor() {
        return mLettersColor;
    }

    public int getSelectedLettersColor() {
        return mSelectedLettersColor;
    }

    public int getPopTextColor() {
        return mPopTextColor;
    }

    public float getSideBarWidth() {
        return mSideBarWidth;
    }

    public float getLettersTextSize() {
        return mLettersTextSize;
    }

    public float getPopTextSize() {
        return mPopTextSize;
    }

    public int getPopBackground() {
        return mPopBackground;
    }

    public float getItemHeight() {
        return mItemHeight;
    }

    public float getItemMaxHeight() {
        return mItemMaxHeight;
    }

    public float getPaddingVerticalDefault() {
        return mPaddingVerticalDefault;
    }

    public float getPaddingVertical() {
        return mPaddingVertical;
    }

    public float getPopWidth() {
        return mPopWidth;
    }

    public float getPopHeight() {
        return mPopHeight;
    }

    /**
     * 实现OnTouchLetterChangeListener接口，可以监听触摸事件
     */
    public interface OnTouchLetterChangeListener {
        /**
         * position is the index into getLetters() of the newly touched letter.
         */
        void onLetterChange(int position);
    }
}
