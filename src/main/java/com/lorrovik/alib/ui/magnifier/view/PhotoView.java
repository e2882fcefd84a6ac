/*
 * Draws its picture with one matrix: the fit for the requested scale type, then the user's
 * gestures, then a transition, composed in that order by applyMatrix. Size changes and new
 * drawables rebuild the fit. Gestures change the user matrix, and on release an animation settles
 * it into limits computed by fixedMatrix. animaFrom and animaTo drive only the transition matrix,
 * and a pending animaFrom waits for layout and a loaded picture.
 */
package com.lorrovik.alib.ui.magnifier.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

/**
 * ImageView that can be zoomed (pinch, double tap), panned and, if enabled, rotated in 90 degree
 * steps, and that can fly from / to the position of another image (animaFrom / animaTo with an
 * Info snapshot). The picture is placed by its own matrix according to the requested scale type.
 */
public class PhotoView extends ImageView {

    /**
     * Largest user scale, relative to the fitted size; fixedMatrix keeps the result at or above 1.
     */
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;
    private static final int DEFAULT_ANIMA_DURING = 300;

    /**
     * The scale type callers asked for; the real ImageView scale type is always MATRIX.
     */
    private ScaleType mScaleType;
    /**
     * mBaseMatrix fits the picture into the content area. mUserMatrix holds zoom, pan and
     * rotation. mAnimMatrix holds the animaFrom/animaTo transition. mDrawMatrix is their product
     * handed to ImageView.
     */
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mUserMatrix = new Matrix();
    private final Matrix mAnimMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    /**
     * Accumulated rotation of the user matrix in degrees; fixedMatrix snaps it to a multiple of
     * 90.
     */
    private float mDegrees;

    private boolean mZoomEnabled;
    private boolean mRotateEnabled;
    private int mAnimaDuring = DEFAULT_ANIMA_DURING;
    /**
     * Default waiting limit for a pending animaFrom, in ms.
     */
    private int mMaxAnimFromWaiteTime = DEFAULT_ANIMA_DURING;

    /**
     * A pending animaFrom: its snapshot, callback and the uptime when it was requested.
     */
    private Info mPendingFrom;
    private Runnable mPendingFromCallback;
    private long mPendingFromTime;
    /**
     * One animator at a time: a new transition or settle cancels the running one, and touches are
     * ignored while it runs.
     */
    private ValueAnimator mAnimator;

    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;
    private float mLastAngle;
    private boolean mRotating;
    /**
     * Set by scale, scroll and rotate, so a tap without movement does not start the settle
     * animation on release.
     */
    private boolean mMoved;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The super constructor may already have set a scale type from XML through setScaleType;
        // FIT_CENTER applies only when none was set.
        if (mScaleType == null) {
            mScaleType = ScaleType.FIT_CENTER;
        }
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getScale(mUserMatrix);
                // Caps the step so the user scale reaches MAX_SCALE exactly. Example: at scale
                // 2.5, a factor of 1.4 would give 3.5, so it becomes 3 / 2.5 = 1.2. Shrinking is
                // not capped here; fixedMatrix restores it on release.
                if (scale * factor > MAX_SCALE) {
                    factor = MAX_SCALE / scale;
                }
                mUserMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                mMoved = true;
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // During a pinch, focus movement is handled by the scale gesture and not applied a
                // second time as a pan.
                if (mScaleDetector.isInProgress()) {
                    return false;
                }
                // distanceX/Y are the previous position minus the current one, so the picture
                // moves by their negation.
                mUserMatrix.postTranslate(-distanceX, -distanceY);
                mMoved = true;
                applyMatrix();
                if (getParent() != null) {
                    // Let a pager take over once the picture cannot move further that way.
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally((int) distanceX));
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                Matrix target = new Matrix(mUserMatrix);
                float scale = getScale(mUserMatrix);
                // Above about 1 (with a small margin for float error), a double tap returns to the
                // fitted size. Otherwise it zooms to 2.5, both about the tap point. fixedMatrix
                // then corrects edges and centering.
                if (scale > 1.01f) {
                    target.postScale(1 / scale, 1 / scale, e.getX(), e.getY());
                } else {
                    target.postScale(DOUBLE_TAP_SCALE / scale, DOUBLE_TAP_SCALE / scale, e.getX(), e.getY());
                }
                animateUserMatrixTo(fixedMatrix(target));
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    /**
     * 开启缩放、拖动
     */
    public void enable() {
        mZoomEnabled = true;
    }

    /**
     * 开启双指旋转
     */
    public void enableRotate() {
        mRotateEnabled = true;
    }

    public void setAnimaDuring(int during) {
        mAnimaDuring = during;
    }

    /**
     * animaFrom waits at most this long (ms) for the view to be laid out and its picture loaded;
     * later the animation is skipped.
     */
    public void setMaxAnimFromWaiteTime(int wait) {
        mMaxAnimFromWaiteTime = wait;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Called by ImageView's constructor before the fields are set up.
        mScaleType = scaleType;
        // Keeps the real type MATRIX so ImageView draws with this view's matrix instead of its own
        // fitting.
        super.setScaleType(ScaleType.MATRIX);
        // mBaseMatrix is still null when this runs from ImageView's constructor; the PhotoView
        // constructor sets the type up afterwards.
        if (mBaseMatrix != null) {
            updateBaseMatrix();
        }
    }

    @Override
    public ScaleType getScaleType() {
        return mScaleType;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        onDrawableChanged();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        onDrawableChanged();
    }

    private void onDrawableChanged() {
        // Null when the super constructor sets a drawable from XML, before this class's fields
        // exist.
        if (mBaseMatrix == null) {
            return;
        }
        // A new picture drops the previous zoom, pan and rotation.
        mUserMatrix.reset();
        mDegrees = 0;
        updateBaseMatrix();
        // A new picture can be what a pending animaFrom was waiting for.
        tryStartPendingFrom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
        tryStartPendingFrom();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    /**
     * Places the picture in the view the way the requested scale type would.
     */
    private void updateBaseMatrix() {
        mBaseMatrix.reset();
        Drawable drawable = getDrawable();
        // Content area size, without padding; ImageView applies the padding offset itself when
        // drawing.
        float vw = getWidth() - getPaddingLeft() - getPaddingRight();
        float vh = getHeight() - getPaddingTop() - getPaddingBottom();
        // Without a picture of known size, or before layout, the base matrix stays identity.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0 && vw > 0 && vh > 0) {
            float dw = drawable.getIntrinsicWidth();
            float dh = drawable.getIntrinsicHeight();
            RectF src = new RectF(0, 0, dw, dh);
            RectF dst = new RectF(0, 0, vw, vh);
            float scale;
            switch (mScaleType) {
                case CENTER:
                    mBaseMatrix.postTranslate((vw - dw) / 2, (vh - dh) / 2);
                    break;
                case CENTER_CROP:
                    scale = Math.max(vw / dw, vh / dh);
                    mBaseMatrix.postScale(scale, scale);
                    mBaseMatrix.postTranslate((vw - dw * scale) / 2, (vh - dh * scale) / 2);
                    break;
                case CENTER_INSIDE:
                    // Scales down only, never up. Example: a 2000x1000 picture in a 1000x1000 area
                    // becomes 1000x500, moved 250 down to center.
                    scale = Math.min(1f, Math.min(vw / dw, vh / dh));
                    mBaseMatrix.postScale(scale, scale);
                    mBaseMatrix.postTranslate((vw - dw * scale) / 2, (vh - dh * scale) / 2);
                    break;
                case FIT_XY:
                    mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL);
                    break;
                case FIT_START:
                    mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.START);
                    break;
                case FIT_END:
                    mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.END);
                    break;
                case MATRIX:
                    break;
                // Covers FIT_CENTER: the whole picture fits, centered, keeping its proportions.
                default:
                    mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
                    break;
            }
        }
        applyMatrix();
    }

    private void applyMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mUserMatrix);
        mDrawMatrix.postConcat(mAnimMatrix);
        setImageMatrix(mDrawMatrix);
    }

    /**
     * The picture's rectangle in view coordinates, drawn with base, user and the given extra matrix.
     */
    private RectF getImageRect(Matrix user, Matrix anim) {
        Drawable drawable = getDrawable();
        RectF rect;
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            Matrix matrix = new Matrix(mBaseMatrix);
            matrix.postConcat(user);
            matrix.postConcat(anim);
            rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(rect);
            // The matrix works in content coordinates, so the padding offset is added to match
            // view coordinates.
            rect.offset(getPaddingLeft(), getPaddingTop());
        } else {
            // Without a measurable picture, the content area stands in for the picture.
            rect = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        }
        return rect;
    }

    private static float getScale(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        // Works under rotation too: for scale s and angle a, MSCALE_X is s*cos(a) and MSKEW_Y is
        // s*sin(a), so their hypot is s.
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /**
     * 当前图片位置信息
     */
    public Info getInfo() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        // Both rectangles are in screen coordinates, so the snapshot can be compared across views
        // and windows.
        RectF rect = new RectF(location[0], location[1], location[0] + getWidth(), location[1] + getHeight());
        RectF imgRect = getImageRect(mUserMatrix, mAnimMatrix);
        imgRect.offset(location[0], location[1]);
        return new Info(rect, imgRect, mScaleType, mDegrees);
    }

    /**
     * 任意ImageView的图片位置信息，未布局时为null
     */
    public static Info getImageViewInfo(ImageView imageView) {
        // Null before layout, so the caller can skip the transition.
        if (imageView.getWidth() <= 0 || imageView.getHeight() <= 0) {
            return null;
        }
        int[] location = new int[2];
        imageView.getLocationOnScreen(location);
        RectF rect = new RectF(location[0], location[1], location[0] + imageView.getWidth(), location[1] + imageView.getHeight());
        RectF imgRect;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // The drawable's bounds mapped by the view's own image matrix give the drawn
            // rectangle, whatever scale type that view uses. The rotation is recorded as 0.
            imgRect = new RectF(drawable.getBounds());
            imageView.getImageMatrix().mapRect(imgRect);
            imgRect.offset(location[0] + imageView.getPaddingLeft(), location[1] + imageView.getPaddingTop());
        } else {
            imgRect = new RectF(rect);
        }
        return new Info(rect, imgRect, imageView.getScaleType(), 0);
    }

    /**
     * 从info所在位置动画过渡到当前位置；未布局或图片未加载时等待（最多MaxAnimFromWaiteTime）
     */
    public void animaFrom(Info info, Runnable completeCallBack) {
        if (info == null) {
            return;
        }
        if (isReadyForAnima()) {
            startAnima(info, true, completeCallBack);
        } else {
            // A later animaFrom replaces a pending one. The wait is only checked when the size or
            // the drawable changes; no timer runs.
            mPendingFrom = info;
            mPendingFromCallback = completeCallBack;
            mPendingFromTime = SystemClock.uptimeMillis();
        }
    }

    /**
     * 从当前位置动画过渡到info所在位置，结束后停在那里
     */
    public void animaTo(Info info, Runnable completeCallBack) {
        if (info == null) {
            return;
        }
        // Cancels a waiting animaFrom, so it cannot start after this transition.
        mPendingFrom = null;
        startAnima(info, false, completeCallBack);
    }

    private boolean isReadyForAnima() {
        Drawable drawable = getDrawable();
        return getWidth() > 0 && getHeight() > 0 && drawable != null
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0;
    }

    private void tryStartPendingFrom() {
        if (mPendingFrom == null || mBaseMatrix == null) {
            return;
        }
        // Past the waiting limit the pending animation is dropped, and its callback never runs.
        if (SystemClock.uptimeMillis() - mPendingFromTime > mMaxAnimFromWaiteTime) {
            mPendingFrom = null;
            mPendingFromCallback = null;
        } else if (isReadyForAnima()) {
            Info info = mPendingFrom;
            mPendingFrom = null;
            startAnima(info, true, mPendingFromCallback);
            mPendingFromCallback = null;
        }
    }

    /**
     * Animates between the current picture rectangle and info's one: from info's (fromInfo) or to
     * it.
     */
    private void startAnima(Info info, final boolean fromInfo, final Runnable completeCallBack) {
        // Cancelling also ends the previous animator, so its completion callback runs before this
        // transition begins.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Reset first so the starting rectangle includes only base and user matrices.
        mAnimMatrix.reset();
        int[] location = new int[2];
        getLocationOnScreen(location);
        final RectF own = getImageRect(mUserMatrix, mAnimMatrix);
        final RectF target = new RectF(info.mImgRect);
        // The snapshot is in screen coordinates; subtracting this view's screen position brings it
        // into view coordinates.
        target.offset(-location[0], -location[1]);
        // With an empty rectangle, scale factors cannot be computed, so nothing animates and the
        // callback is not run.
        if (own.width() <= 0 || own.height() <= 0) {
            return;
        }
        // Width and height scale separately, so the picture can pass through the other view's
        // proportions, for example a cropped thumbnail.
        final float sx = target.width() / own.width();
        final float sy = target.height() / own.height();
        final float dx = target.left - own.left;
        final float dy = target.top - own.top;
        // At t = 1 the picture covers info's rectangle exactly. animaFrom runs t from 1 to 0 and
        // ends with the plain picture. animaTo runs from 0 to 1 and leaves mAnimMatrix on the
        // target.
        mAnimator = fromInfo ? ValueAnimator.ofFloat(1, 0) : ValueAnimator.ofFloat(0, 1);
        mAnimator.setDuration(mAnimaDuring);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                // Scaling about the own rectangle's top-left keeps that corner fixed, so the
                // translation alone moves it onto the target's corner. Example: own left 100,
                // target left 40, sx 0.5: at t = 0.5 the width is 75% and the left is 70.
                mAnimMatrix.setScale(1 + (sx - 1) * t, 1 + (sy - 1) * t, own.left, own.top);
                mAnimMatrix.postTranslate(dx * t, dy * t);
                applyMatrix();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (completeCallBack != null) {
                    completeCallBack.run();
                }
            }
        });
        mAnimator.start();
    }

    /**
     * The given user matrix corrected so the picture is at least its fitted size, at most
     * MAX_SCALE, rotated by a multiple of 90 degrees, and leaves no gap at an edge it covers.
     */
    private Matrix fixedMatrix(Matrix user) {
        Matrix target = new Matrix(user);
        // Rotation and scale corrections pivot on the view center.
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (mRotateEnabled) {
            // Rounds to the nearest quarter turn. Example: 50 degrees becomes 90 after a further
            // 40-degree turn, and 130 becomes 90 after turning back 40. mDegrees is updated at
            // once, before the animation plays.
            float snap = Math.round(mDegrees / 90f) * 90f;
            target.postRotate(snap - mDegrees, cx, cy);
            mDegrees = snap;
        }
        float scale = getScale(target);
        if (scale < 1f) {
            target.postScale(1f / scale, 1f / scale, cx, cy);
        } else if (scale > MAX_SCALE) {
            target.postScale(MAX_SCALE / scale, MAX_SCALE / scale, cx, cy);
        }
        // Measured without the transition matrix, on the corrected user matrix.
        RectF rect = getImageRect(target, new Matrix());
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float dx = 0;
        float dy = 0;
        // A picture no wider than the content area is centered. A wider one has a gap-showing edge
        // pulled back. Example: area 0..1000, picture 100..1600 gives dx = -100.
        if (rect.width() <= right - left) {
            dx = (left + right) / 2 - rect.centerX();
        } else if (rect.left > left) {
            dx = left - rect.left;
        } else if (rect.right < right) {
            dx = right - rect.right;
        }
        if (rect.height() <= bottom - top) {
            dy = (top + bottom) / 2 - rect.centerY();
        } else if (rect.top > top) {
            dy = top - rect.top;
        } else if (rect.bottom < bottom) {
            dy = bottom - rect.bottom;
        }
        target.postTranslate(dx, dy);
        return target;
    }

    private void animateUserMatrixTo(Matrix target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // The animation blends the nine matrix values one by one and ends exactly on the target.
        final float[] from = new float[9];
        final float[] to = new float[9];
        final float[] now = new float[9];
        mUserMatrix.getValues(from);
        target.getValues(to);
        mAnimator = ValueAnimator.ofFloat(0, 1);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                for (int i = 0; i < 9; i++) {
                    now[i] = from[i] + (to[i] - from[i]) * t;
                }
                mUserMatrix.setValues(now);
                applyMatrix();
            }
        });
        mAnimator.start();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (!mZoomEnabled) {
            return super.canScrollHorizontally(direction);
        }
        RectF rect = getImageRect(mUserMatrix, mAnimMatrix);
        if (direction < 0) {
            // The 1 px tolerance stops float rounding from reporting room that is not there, which
            // would keep a parent pager blocked.
            return rect.left < getPaddingLeft() - 1;
        } else {
            return rect.right > getWidth() - getPaddingRight() + 1;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mZoomEnabled) {
            return super.onTouchEvent(event);
        }
        // Touches during a running animation are consumed and dropped, so gestures cannot fight
        // the animator.
        if (mAnimator != null && mAnimator.isRunning()) {
            return true;
        }
        // The scale detector runs first, so onScroll can see a pinch in progress and skip panning.
        mScaleDetector.onTouchEvent(event);
        if (mRotateEnabled) {
            handleRotate(event);
        }
        mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // On release or cancel, a moved picture is animated back into the limits set by
        // fixedMatrix.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mRotating = false;
            if (mMoved) {
                mMoved = false;
                animateUserMatrixTo(fixedMatrix(mUserMatrix));
            }
        }
        // Always consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }

    private void handleRotate(MotionEvent event) {
        // Rotation needs two pointers. Pointer-up events still carry both pointers, so they reach
        // the switch.
        if (event.getPointerCount() < 2) {
            return;
        }
        // Angle of the line from the first pointer to the second.
        float angle = (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                mLastAngle = angle;
                mRotating = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mRotating) {
                    float delta = angle - mLastAngle;
                    // atan2 jumps between 180 and -180; keep the step small.
                    if (delta > 180) {
                        delta -= 360;
                    } else if (delta < -180) {
                        delta += 360;
                    }
                    // Rotates about the midpoint between the two fingers.
                    float px = (event.getX(0) + event.getX(1)) / 2;
                    float py = (event.getY(0) + event.getY(1)) / 2;
                    mUserMatrix.postRotate(delta, px, py);
                    mDegrees += delta;
                    mMoved = true;
                    mLastAngle = angle;
                    applyMatrix();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mRotating = false;
                break;
        }
    }
}
