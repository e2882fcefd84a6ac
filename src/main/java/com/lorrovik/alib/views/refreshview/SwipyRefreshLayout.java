/*
 * Lays out one content child full size, with a spinner that is drawn over it and moved only by
 * translation, so a pull never needs a new layout. Touch events set mDragFrom, mInitialY and
 * mOffset, which updateIndicator reads to place the spinner. The spinner's position comes from a
 * single shared offset, whether it is moving under the finger or under a ValueAnimator. A released
 * pull past the trigger distance sets mRefreshing and calls the listener. Touches are then ignored
 * until setRefreshing(false) slides the spinner back out.
 */
package com.lorrovik.alib.views.refreshview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ProgressBar;

/**
 * Pull-to-refresh container for one child (usually a list). Pulling down while the child is at its
 * top, or up while it is at its bottom, drags a small spinner in from that edge; letting go past
 * the trigger distance starts a refresh and tells the listener which edge it came from.
 */
public class SwipyRefreshLayout extends ViewGroup {

    /**
     * Called from onTouchEvent each time a pull is released past the trigger distance, with the
     * edge it came from; setRefreshing never calls it.
     */
    public interface OnRefreshListener {
        void onRefresh(SwipyRefreshLayoutDirection direction);
    }

    /**
     * The spinner moves half as far as the finger.
     */
    private static final float DRAG_RATE = 0.5f;
    /**
     * Duration in milliseconds of every settle animation.
     */
    private static final int ANIMATION_DURATION = 200;

    private View mTarget;
    private final ProgressBar mProgress;
    /**
     * Sizes in pixels from 40, 72 and 120 dp; at density 2 they are 80, 144 and 240 px.
     */
    private final int mIndicatorSize;
    private final int mTriggerDistance;
    private final int mMaxDistance;
    private final int mTouchSlop;

    private OnRefreshListener mListener;
    /**
     * Edge of the current or last pull; setRefreshing(true) also shows the spinner at this edge,
     * which starts as TOP.
     */
    private SwipyRefreshLayoutDirection mDragFrom = SwipyRefreshLayoutDirection.TOP;
    private boolean mRefreshing;
    private boolean mDragging;
    /**
     * Y of the down event, moved by the touch slop once a drag starts so that the offset starts
     * from 0.
     */
    private float mInitialY;
    /**
     * How far in pixels the spinner has come in from its edge; while dragging it stays between 0
     * and mMaxDistance.
     */
    private float mOffset;
    private ValueAnimator mAnimator;

    public SwipyRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mIndicatorSize = (int) (40 * density);
        mTriggerDistance = (int) (72 * density);
        mMaxDistance = (int) (120 * density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // Added before any inflated child, so ensureTarget must skip it to find the content.
        mProgress = new ProgressBar(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.WHITE);
        circle.setStroke((int) density, 0x22000000);
        mProgress.setBackground(circle);
        int padding = (int) (8 * density);
        mProgress.setPadding(padding, padding, padding, padding);
        // The elevation also draws the spinner above the child, which is added after it.
        mProgress.setElevation(4 * density);
        mProgress.setVisibility(GONE);
        addView(mProgress);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /**
     * Shows or hides the refresh spinner without calling the listener.
     */
    public void setRefreshing(boolean refreshing) {
        // Repeating the current state returns early and does not restart the animation.
        if (refreshing == mRefreshing) {
            return;
        }
        mRefreshing = refreshing;
        mDragging = false;
        // The spinner slides to the trigger distance, or back to 0, where updateIndicator hides
        // it.
        animateOffsetTo(refreshing ? mTriggerDistance : 0);
    }

    private void ensureTarget() {
        if (mTarget != null) {
            return;
        }
        // The first child that is not the spinner is cached, so children added later are never
        // picked up as the target.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mProgress) {
                mTarget = child;
                return;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ensureTarget();
        if (mTarget != null) {
            mTarget.measure(
                    MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
        mProgress.measure(MeasureSpec.makeMeasureSpec(mIndicatorSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mIndicatorSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        ensureTarget();
        int width = getMeasuredWidth();
        if (mTarget != null) {
            int left = getPaddingLeft();
            int top = getPaddingTop();
            mTarget.layout(left, top, left + mTarget.getMeasuredWidth(), top + mTarget.getMeasuredHeight());
        }
        // Centered at the top edge; updateIndicator then moves it vertically with setTranslationY.
        int left = (width - mIndicatorSize) / 2;
        mProgress.layout(left, 0, left + mIndicatorSize, mIndicatorSize);
        // Reapplies the current offset after a size change, because the BOTTOM position depends on
        // getHeight.
        updateIndicator();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureTarget();
        // While refreshing, every touch goes to the child, so a second pull cannot start.
        if (!isEnabled() || mRefreshing || mTarget == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        // Returning true takes the rest of the gesture from the child, which then gets
        // ACTION_CANCEL.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        ensureTarget();
        if (!isEnabled() || mRefreshing || mTarget == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                mDragging = false;
                // Claiming the down event makes later moves of the same gesture arrive here when
                // no child took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(ev.getY());
                if (mDragging) {
                    // Example at density 2 with a slop of 16: the finger must travel 16 + 288 px
                    // past the down point before 0.5 × 288 reaches the 144 px trigger.
                    float dy = (ev.getY() - mInitialY) * DRAG_RATE;
                    float offset = mDragFrom == SwipyRefreshLayoutDirection.TOP ? dy : -dy;
                    // Moving back past the start point clamps to 0 instead of pulling the spinner
                    // the other way.
                    mOffset = Math.max(0, Math.min(offset, mMaxDistance));
                    updateIndicator();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // A cancelled gesture always slides back, even past the trigger.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && mOffset >= mTriggerDistance) {
                        mRefreshing = true;
                        animateOffsetTo(mTriggerDistance);
                        if (mListener != null) {
                            mListener.onRefresh(mDragFrom);
                        }
                    } else {
                        animateOffsetTo(0);
                    }
                }
                return false;
        }
        return true;
    }

    /**
     * A drag starts once the finger has moved past the touch slop toward an edge the child cannot
     * scroll any further to.
     */
    private void startDragIfNeeded(float y) {
        if (mDragging) {
            return;
        }
        float dy = y - mInitialY;
        // canScrollVertically(-1) is false when the child is at its top; the direction is fixed by
        // whichever slop check passes first.
        if (dy > mTouchSlop && !mTarget.canScrollVertically(-1)) {
            mDragging = true;
            mDragFrom = SwipyRefreshLayoutDirection.TOP;
            // Shifting the start point by the slop keeps the spinner from jumping by the slop
            // distance.
            mInitialY += mTouchSlop;
        } else if (dy < -mTouchSlop && !mTarget.canScrollVertically(1)) {
            mDragging = true;
            mDragFrom = SwipyRefreshLayoutDirection.BOTTOM;
            mInitialY -= mTouchSlop;
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // A list asks for this as soon as it scrolls; ignoring it keeps edge pulls detectable.
        if (mTarget instanceof AbsListView) {
            return;
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    /**
     * Each animation starts from the current mOffset, so an interrupted slide continues from where
     * the spinner is.
     */
    private void animateOffsetTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOffset = (float) animation.getAnimatedValue();
                updateIndicator();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                updateIndicator();
            }
        });
        mAnimator.start();
    }

    private void updateIndicator() {
        // Hidden only when fully retracted and not refreshing; a refresh keeps it shown.
        if (mOffset <= 0 && !mRefreshing) {
            mProgress.setVisibility(GONE);
            return;
        }
        mProgress.setVisibility(VISIBLE);
        if (mDragFrom == SwipyRefreshLayoutDirection.BOTTOM) {
            // BOTTOM: at offset 144 on an 800 px tall layout, the spinner's top is at 656.
            mProgress.setTranslationY(getHeight() - mOffset);
        } else {
            // TOP: at offset 0 the spinner sits just above the top edge; at 144 with an 80 px
            // spinner it is moved down 64 px.
            mProgress.setTranslationY(mOffset - mIndicatorSize);
        }
        // Fades in with the pull: at half the trigger distance the alpha is 0.5.
        mProgress.setAlpha(Math.min(1f, mOffset / mTriggerDistance));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Keeps a running slide from updating the spinner after the view is detached.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }
}
