/*
 * Hosts one left-side menu that can be dragged open from a narrow strip left visible at the screen
 * edge, then settles fully open or closed with an animation. The menu child sits mostly off-screen
 * to the left. Opening scrolls this view's content to negative x, and mDrawerWidth tracks how much
 * of the menu is visible. A touch passes through dispatchTouchEvent, which decides from the down
 * position whether to take part, then onInterceptTouchEvent, which steals horizontal drags begun
 * on the visible menu, then onTouchEvent, which follows the finger and starts the Scroller on
 * release. computeScroll advances that Scroller each frame, fades the cover colour and reports the
 * open ratio.
 */
package com.lorrovik.alib.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrovik.alib.R;

/**
 * Keeps exactly one child as the menu: onMeasure drops extra children and builds a placeholder
 * menu when there are none. Raw screen x values are compared straight against widths, so the touch
 * logic treats screen x 0 as this view's left edge.
 */
@Deprecated
public class DrawerMenuLayout extends ViewGroup {
    private static final java.lang.String TAG = "DrawerMenuLayout";
    /*=======================私有属性==================*/
    //关键属性
    /**弹出菜单的遮罩颜色，设置为“0”则不进行遮罩*/
    private int mCoverColor=0;
    /**第一次初始化抽屉的大小，一直保持*/
    private boolean isFirstMeasure=true;
    /**最小的抽屉宽度*/
    private int mDefaultDrawerWidth = 80;
    /**控制抽屉的宽度*/
    private int mDrawerWidth=80;
    /**菜单内容宽度（不含抽屉）*/
    private int mMenuContentWidth=300;
    /**左菜单的宽度*/
    private int mMenuWidth=300;
    /*=======================抽屉属性==================*/
    /**是否有抽屉（运行时）*/
    private boolean mHaveDrawerView=false;
    /**是否手指按在抽屉区，滑动时是否可划出抽屉*/
    private boolean mDownInDrawer;
    /**是否正在拖动，滑动中*/
    private boolean mIsMoving;
    /**用来滑动*/
    private Scroller mScroller;
    /**是否在滚动动画进行中按下*/
    private boolean mIsScrollingDown=false;
    /**是否滑出抽屉的标志*/
    private boolean mIsShowingOutDown=false;
    /**抽屉拖拽的按下*/
    private boolean mIsDrawerDown=false;
    /**抽屉视图id*/
    private int mDrawerViewId=-2;
    /**自定义抽屉*/
    private View mDrawerView;
    /**
     * Context kept for building the placeholder menu, inflating menus in setMenu and showing
     * toasts.
     */
    private Context tContext;
    /**滑动所需数据*/
    private float mXDown;
    /**
     * Raw screen x of the latest move event.
     */
    private float mXMove;
    /**
     * Raw x of the previous handled event; each move scrolls by the gap between it and the new x.
     */
    private float mXLastMove;
    /**
     * Horizontal distance from the down point a finger must travel before a drag starts; set to
     * 60% of the system paging slop.
     */
    private int mTouchSlop;
    //用于处理滑动的变量
    private VelocityTracker mVelocityTracker;
    /**
     * Upper bound passed to computeCurrentVelocity, taken from the system maximum fling speed, in
     * pixels per second.
     */
    private int mMaximumVelocity;
    /**
     * Release speed above which the direction of travel, not the position, decides between open
     * and closed.
     */
    private int mMinimumVelocity;
    /**
     * Measured in dp per second and converted to pixels in initView; at density 2 it becomes 400
     * px/s.
     */
    private static final int MIN_FLING_VELOCITY = 200;
    /*==============颜色alpha通道的单位值============================*/
    private static final int alphaOne = 0x1000000;

    /*=========================菜单视图===============================*/
    private View mMenuView;

    public DrawerMenuLayout(Context context) {
        super(context);
        initView(context, null);
    }
    public DrawerMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }
    public DrawerMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    /**
     * Reads the touch thresholds, paints the cover colour as the background and reads the two
     * optional XML attributes. drawer_width is read as a pixel dimension.
     */
    @SuppressWarnings("ConstantConditions")
    private void initView(final Context context, AttributeSet attrs) {
        tContext = context;
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop=(int) (ViewConfiguration.get(context).getScaledPagingTouchSlop() * 0.6);
        // 获取最小滑动速度
        float density = context.getResources().getDisplayMetrics().density;
        mMinimumVelocity = (int) (MIN_FLING_VELOCITY * density);
        // 获取最大滑动速度
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
        //设置背景色和可点击属性，屏蔽拖动时（到位静止时）的点击穿透
        setBackgroundColor(mCoverColor);
        setClickable(true);

        if (attrs!=null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DrawerMenuLayout);
            if (ta != null) {
                mHaveDrawerView = ta.getBoolean(R.styleable.DrawerMenuLayout_have_drawer_view, false);
                mDefaultDrawerWidth = (int) ta.getDimension(R.styleable.DrawerMenuLayout_drawer_width, mDefaultDrawerWidth);
                // The menu starts closed, so the current width equals the resting strip width.
                mDrawerWidth = mDefaultDrawerWidth;
                ta.recycle();
            }
        }
    }

    /**
     * Ensures there is a menu child and measures this view and the menu with the same specs. On
     * the first pass that has a drawer view, it takes the strip width from that view's measured
     * width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //初始化初始菜单布局
        if (getChildCount() == 0) {
            // The placeholder always has a drawer strip, so onLayout leaves the strip showing.
            mHaveDrawerView=true;
            mMenuView = new LinearLayout(tContext);
            ((LinearLayout) mMenuView).setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // The left text fills the menu content area at a fixed 220 px width.
            TextView tv = new TextView(tContext);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(tContext, "content", Toast.LENGTH_SHORT).show();
                }
            });
            tv.setGravity(Gravity.CENTER);
            tv.setText("未添加任何菜单内容布局");
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(220, ViewGroup.LayoutParams.MATCH_PARENT);

            ((LinearLayout) mMenuView).addView(tv, lp2);


            tv = new TextView(tContext);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(tContext, "drawer", Toast.LENGTH_SHORT).show();
                }
            });
            tv.setGravity(Gravity.CENTER);
            tv.setText("拖\n动\n展\n开");
            // The right text is the drag strip. It is sized to the resting strip width and
            // registered as the drawer view for the tap-area test in dispatchTouchEvent.
            lp2 = new LinearLayout.LayoutParams(mDefaultDrawerWidth, ViewGroup.LayoutParams.MATCH_PARENT);

            ((LinearLayout) mMenuView).addView(tv, lp2);
            mDrawerView=tv;
            addView(mMenuView, lp);

        } else {
            // Any first child becomes the menu. Making it clickable lets it consume taps on empty
            // menu space.
            mMenuView = getChildAt(0);
            mMenuView.setClickable(true);
            // Only the first child is kept: removing all children and re-adding it drops the rest.
            if (getChildCount()>1){
                removeAllViews();
                addView(mMenuView);
            }
        }
        // Sets this view's own size from the specs before the menu is measured.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //====================================================
        //测量菜单
        measureChild(mMenuView, widthMeasureSpec, heightMeasureSpec);
        // Runs once, and only after a drawer view exists, so re-measuring does not overwrite a
        // later setmDrawerWidth call.
        if (mDrawerView!=null && isFirstMeasure) {
            isFirstMeasure=false;
            setmDrawerWidth(mDrawerView.getMeasuredWidth());
        }
    }

    /**
     * Places the menu left of this view's origin. The parent bounds are ignored, and the menu's
     * top is always 0. mMenuContentWidth is the travel from closed to fully open; it is derived
     * here and used by the touch and scroll code.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //左菜单
        mMenuWidth=mMenuView.getMeasuredWidth();
        if (mHaveDrawerView) {
            /*====================================================================================
                                    有抽屉的布局方式，露出抽屉宽度的部分
             =====================================================================================*/
            mMenuContentWidth=mMenuWidth-mDefaultDrawerWidth;
            // Only the rightmost mDefaultDrawerWidth pixels show. For example, a menu width of 380
            // and a strip of 80 give bounds -300..80 and a content width of 300.
            mMenuView.layout(mDefaultDrawerWidth - mMenuWidth, 0, mDefaultDrawerWidth, mMenuView.getMeasuredHeight());
        } else {
            /*====================================================================================
                                    无抽屉的布局方式，菜单完全位于左侧屏幕外
             =====================================================================================*/
            mMenuContentWidth=mMenuWidth;
            // The menu ends exactly at x 0, so it must travel its full width to open.
            mMenuView.layout(-mMenuWidth, 0, 0, mMenuView.getMeasuredHeight());
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }


    /**
     * Decides per gesture whether this view takes part by comparing the down x with the visible
     * width mDrawerWidth. It also sets the flags onTouchEvent reads on release: mIsShowingOutDown
     * closes an open menu, and mIsDrawerDown toggles it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Log.i(TAG, "dispatchTouchEvent");
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                Log.i(TAG, "dispatchTouchEvent -> down");
                mXDown = ev.getRawX();
                mXLastMove=mXDown;
                // The down landed right of the visible menu.
                if (mXDown>mDrawerWidth) {
                    // With the menu closed, returning false refuses the whole gesture, so the
                    // parent can offer it to the views beneath this one.
                    if (mDrawerWidth <= mDefaultDrawerWidth) {
                        //设定了隐藏抽屉
                        mIsShowingOutDown=false;
                        return false;
                    } else {
                        // With the menu open, a tap outside it is remembered so that release
                        // closes the menu.
                        mIsShowingOutDown=true;
                        return super.dispatchTouchEvent(ev);
                    }
                } else if (mDrawerWidth-mDefaultDrawerWidth<mXDown && mXDown<mDrawerWidth) {
                    //在正常抽屉的范围条件下
                    if (mDrawerView == null) {
                        // Without a drawer view the strip has no tap toggle. If the menu is open,
                        // releasing here closes it like a tap outside.
                        mIsDrawerDown=false;
                        if (mDrawerWidth>mDefaultDrawerWidth) {
                            mIsShowingOutDown=true;
                            return super.dispatchTouchEvent(ev);
                        } else {
                            mIsShowingOutDown=false;
                        }
                    } else {
                        // Raw y is checked against the drawer view's window position. A hit inside
                        // its height makes a tap toggle the menu on release.
                        float y= ev.getRawY();
                        int[] location=new int[2];
                        mDrawerView.getLocationInWindow(location);
                        //判断Y轴是否在正常抽屉的拖动区域
                        if (location[1]<y && y<location[1]+mDrawerView.getHeight()){
                            mIsDrawerDown=true;
                            mIsShowingOutDown=false;
                        } else {
                            mIsDrawerDown=false;
                            // The down is in the strip area but beside the drawer view, so an open
                            // menu closes on release.
                            if (mDrawerWidth>mDefaultDrawerWidth) {
                                mIsShowingOutDown=true;
                                return super.dispatchTouchEvent(ev);
                            } else {
                                mIsShowingOutDown=false;
                            }
                        }
                    }
                }
                // Downs over the menu content, left of the strip, leave both flags as they were
                // and go through normal dispatch.
                break;
            case MotionEvent.ACTION_MOVE:
                Log.i(TAG, "dispatchTouchEvent -> move");
                break;
            case MotionEvent.ACTION_UP:
                Log.i(TAG, "dispatchTouchEvent -> up");
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Steals a gesture from the menu's children once it has moved horizontally past the touch slop
     * from a down inside the visible menu. It also steals the release of a down that stopped a
     * running animation.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.i(TAG, "onInterceptTouchEvent");
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.i(TAG, "onInterceptTouchEvent -> down");
                if (!mScroller.isFinished()) {
                    //说明此时正在滑动中按下，需要中止动画
                    mIsScrollingDown = true;
                    // Freezes the menu where the animation stopped. The visible width is the
                    // scroll offset's magnitude plus the strip, so currX -120 with a strip of 80
                    // gives 200.
                    mDrawerWidth=Math.abs(mScroller.getCurrX())+mDefaultDrawerWidth;
                    mScroller.abortAnimation();
                }
                mXDown = ev.getRawX();
                // Only downs within the visible menu may start a drag; this uses the width just
                // corrected above.
                mDownInDrawer=mXDown<mDrawerWidth?true:false;
                mXLastMove=mXDown;
                Log.d(TAG, "down:mXDown = "+mXDown+"mDrawerWidth = "+mDrawerWidth);
                break;
            case MotionEvent.ACTION_MOVE:
                Log.i(TAG, "onInterceptTouchEvent -> move");
                mXMove = ev.getRawX();
                float diff=Math.abs(mXMove-mXDown);
                Log.d(TAG, "onInterceptTouchEvent -> diff = "+diff+"mTouchSlop = "+mTouchSlop);
                if (diff>mTouchSlop && mDownInDrawer) {
                    Log.d(TAG, "onInterceptTouchEvent -> 拦截move");
                    // A drag cancels the tap toggle set in dispatchTouchEvent.
                    mIsDrawerDown = false;
                    mIsMoving=true;
                    Log.i(TAG, "onInterceptTouchEvent -> return true");
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                Log.i(TAG, "onInterceptTouchEvent -> up");
                //从滑动中强制停止滑动
                if (mIsScrollingDown) {
                    Log.d(TAG, "onInterceptTouchEvent -> 拦截up");
                    mIsScrollingDown=false;
                    // Hands the release straight to onTouchEvent so the frozen menu settles.
                    // Intercepting here sends the child a cancel instead of the release.
                    onTouchEvent(ev);
                    Log.i(TAG, "onInterceptTouchEvent -> return true");
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
    /**
     * Follows the finger while a drag is active. On release or cancel it picks a final state, sets
     * mDrawerWidth to that target width and animates there with the Scroller.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Log.i(TAG, "onTouchEvent");
        //初始化速度追踪器
        if (mVelocityTracker == null) {
            // The tracker is created once and kept; every event reaching this method is added to
            // it.
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.i(TAG, "onTouchEvent -> down");
                mXLastMove = mXDown = ev.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                Log.i(TAG, "onTouchEvent -> move");
                mXMove = ev.getRawX();
                float diff=Math.abs(mXMove-mXDown);
                Log.d(TAG, "onTouchEvent -> diff = "+diff+"mTouchSlop = "+mTouchSlop);
                if (diff>mTouchSlop && mDownInDrawer) {
                    mIsDrawerDown = false;
                    mIsMoving=true;
                }
                // Positive when the finger moved left. Scrolling by this value moves the content
                // the same way the finger went.
                int scrollX = (int) (mXLastMove - mXMove);

                mXLastMove = mXMove;
                if (mIsMoving) {
                    //手指按住不动这里也可以调用
                    if (scrollX<0) {
                        //向右拖动，展开
                        if (mDrawerWidth<mMenuContentWidth+mDefaultDrawerWidth) {
                            //未完全展开
                            mDrawerWidth-=scrollX;
                            // Growing mDrawerWidth by the step keeps it equal to the strip plus
                            // the magnitude of scrollX. The bound is checked before the step is
                            // applied, so one step may pass full width and the next move pins it.
                            scrollBy(scrollX,0);
                        } else {
                            //已经完全展开
                            mDrawerWidth=mMenuContentWidth+mDefaultDrawerWidth;
                            // Pins the content at the fully open offset.
                            scrollTo(-mMenuContentWidth,0);
                        }
                    } else {
                        //向左拖动，收起
                       if (mDrawerWidth>mDefaultDrawerWidth) {
                           //未滑动到最小
                           mDrawerWidth-=scrollX;
                           // Mirrors the opening branch: the visible width shrinks by the step.
                           scrollBy(scrollX,0);
                       } else {
                           //已经滑动到了最小
                           mDrawerWidth=mDefaultDrawerWidth;
                           // Pins the content at the closed offset.
                           scrollTo(0,0);
                       }
                    }
                    // Drag moves are consumed here and never reach super.onTouchEvent.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Log.i(TAG, "onTouchEvent -> up");
                // Adds the movement since the last move event to the visible width before the
                // target is chosen.
                mDrawerWidth -= (int) (mXLastMove - ev.getRawX());
                // Gives the velocity in pixels per second, capped at the system maximum.
                mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                int velocityX = (int) mVelocityTracker.getXVelocity();

                if (mIsMoving) {
                    int w;
                    mIsMoving=false;
                    // On a fast release, direction alone decides; a positive velocity means moving
                    // right, which opens.
                    if (Math.abs(velocityX)>mMinimumVelocity) {
                        if (velocityX>0) {
                            //快速向右，展开
                            w=mDrawerWidth-(mMenuContentWidth+mDefaultDrawerWidth);
                            mDrawerWidth=mMenuContentWidth+mDefaultDrawerWidth;
                        } else {
                            //快速向左，收起
                            w=mDrawerWidth-mDefaultDrawerWidth;
                            mDrawerWidth=mDefaultDrawerWidth;
                        }
                    } else {
                        //慢速滑动
                        if (mDrawerWidth > (mMenuContentWidth+mDefaultDrawerWidth)/2) {
                            // On a slow release, more than half of the full width opens the menu,
                            // otherwise it closes. With a strip of 80 and content of 300, full is
                            // 380 and half is 190; a width of 250 gives w = 250 - 380 = -130, so
                            // the offset goes from -170 to -300.
                            w=mDrawerWidth-(mMenuContentWidth+mDefaultDrawerWidth);
                            mDrawerWidth=mMenuContentWidth+mDefaultDrawerWidth;
                        } else {
                            w=mDrawerWidth-mDefaultDrawerWidth;
                            mDrawerWidth=mDefaultDrawerWidth;
                        }
                    }
                    // w is the width change with its sign flipped, matching the scroll offset:
                    // negative opens and positive closes. invalidate starts the computeScroll
                    // frames.
                    mScroller.startScroll(getScrollX(), 0, w, 0);
                    invalidate();

                    return true;
                } else if (mIsShowingOutDown) {
                    mIsShowingOutDown=false;
                    int w=mDrawerWidth;
                    mDrawerWidth=mDefaultDrawerWidth;
                    mScroller.startScroll(getScrollX(), 0, w-mDefaultDrawerWidth, 0);
                    invalidate();
                    return true;
                }else if (mIsDrawerDown) {
                    mIsDrawerDown=false;
                    int w;
                    // A tap on the drawer view toggles the menu: less than half open opens it
                    // fully, otherwise it closes.
                    if (mDrawerWidth<(mMenuContentWidth+mDefaultDrawerWidth)/2) {
                        w=mDrawerWidth-(mMenuContentWidth+mDefaultDrawerWidth);
                        mDrawerWidth=mMenuContentWidth+mDefaultDrawerWidth;
                    } else {
                        w=mDrawerWidth-mDefaultDrawerWidth;
                        mDrawerWidth=mDefaultDrawerWidth;
                    }
                    mScroller.startScroll(getScrollX(), 0, w, 0);
                    invalidate();
                    return true;
                }

            // A release or cancel that set none of the three flags falls through to here and then
            // to the default handling.
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 重写方法，动画回复需要本方法。这里可以做一些滑动监听
     */
    @Override
    public void computeScroll() {
        //按滚动比例更新遮罩透明度并回调监听
        Log.w("computeScroll", "scroll: scrollX = "+Math.abs(getScrollX())+"width = "+ mMenuContentWidth);
        // Open ratio, 0 when closed and 1 when fully open, taken from the scroll offset before
        // this frame's step.
        float rate=((float) Math.abs(getScrollX())) /mMenuContentWidth;
        if (mCoverColor!=0) {
            // alphaOne is one unit of the top byte, so dividing by it reads the alpha and
            // multiplying by it puts a value back there.
            int alpha=mCoverColor/alphaOne;
            // Replaces the alpha byte with the alpha scaled by the ratio and keeps the RGB bytes.
            // For example, 0x60000000 at ratio 0.5 gives alpha 0x30, which is 0x30000000.
            setBackgroundColor(mCoverColor - alpha * alphaOne + (int) (alpha * rate) * alphaOne);
        }
        if (mOnComputeScrollListener!=null)
            mOnComputeScrollListener.onComputeScroll(rate);
        // Advances the animation. While it runs, scrollTo and invalidate lead to another frame,
        // which calls this method again.
        if (mScroller.computeScrollOffset()) {
            Log.w("computeScroll", "scroll: mScroller.getCurrX() = "+mScroller.getCurrX());
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        }
    }
    /**弹出菜单，左菜单*/
    public void showMenu() {
        //左菜单由scrollX(-).
        int scrollDistance=mDrawerWidth-(mMenuContentWidth+mDefaultDrawerWidth);
        // The target width is fully open; the distance is zero or negative and moves the content
        // left.
        mDrawerWidth=mMenuContentWidth+mDefaultDrawerWidth;
        mScroller.startScroll(getScrollX(), 0, scrollDistance, 0);
        mMenuView.requestLayout();
        invalidate();
    }
    /**关闭菜单，左菜单*/
    public void closeMenu() {
        // Positive distance from the current width back to the strip, which returns the offset to
        // 0.
        int scrollDistance=mDrawerWidth-mDefaultDrawerWidth;
        mDrawerWidth=mDefaultDrawerWidth;
        mScroller.startScroll(getScrollX(), 0, scrollDistance, 0);
        mMenuView.requestLayout();
        invalidate();
    }

    /**
     * 设置菜单布局，仅限左边
     *
     * @param layout 菜单布局id
     */
    public void setMenu(int layout) {
        // Uses a strip width of 80 px and id -1, which means no drawer view.
        setMenu(layout, 80, -1);
    }

    /**
     * 设置菜单布局，仅限左边
     *
     * @param layout 菜单布局id
     * @param drawer_width 菜单抽屉固定宽度
     * @param drawer_view_id 菜单抽屉id
     */
    public void setMenu(int layout, int drawer_width, int drawer_view_id) {
        // The new menu replaces every existing child.
        removeAllViews();
        // Inflating against this view with attachToRoot false gives the menu layout params from
        // this parent without adding it; addView below adds it.
        mMenuView = LayoutInflater.from(tContext).inflate(layout, this, false);
        mMenuView.setClickable(true);
        addView(mMenuView);

        // Resets to the closed state without changing the scroll position.
        mDrawerWidth=mDefaultDrawerWidth=drawer_width;
        mDrawerViewId=drawer_view_id;
        // Any id other than -1 turns the strip on, even if the lookup finds no view;
        // dispatchTouchEvent handles a null drawer view.
        if (drawer_view_id!=-1) {
            mDrawerView=mMenuView.findViewById(drawer_view_id);
            mHaveDrawerView=true;
        } else {
            mDrawerView=null;
            mHaveDrawerView=false;
        }
    }

    /**
     * 设置抽屉固定宽度
     * 仅限左边
     *
     * @param drawer_width 抽屉的宽度
     */
    public void setmDrawerWidth(int drawer_width) {
        // Sets the strip width and treats the menu as closed, leaving the scroll offset as it is.
        // onMeasure calls this once with the drawer view's measured width.
        mDrawerWidth =mDefaultDrawerWidth=drawer_width;
    }

    /**
     * 设置是否有抽屉部件(控件)
     *
     * @param have_drawer_view 是否有抽屉部件(控件)
     */
    public void setmHaveDrawerView(boolean have_drawer_view) {
        // Read in onLayout, so it takes effect on the next layout pass.
        mHaveDrawerView = have_drawer_view;
    }

    /**
     * 设置抽屉固定大小，并设置是否有抽屉部件
     * 仅限左边菜单
     *
     * @param drawer_width 抽屉的宽度
     * @param have_drawer_view 是否有抽屉部件(控件)
     */
    public void setmDrawerWidthAndHave(int drawer_width, boolean have_drawer_view) {
        mDrawerWidth=mDefaultDrawerWidth=drawer_width;
        mHaveDrawerView=have_drawer_view;
    }

    /**
     * 添加计算滑动时的额外动作以较少的开销动态改变一些特效
     * 1、仅限左边
     *
     * @param mOnComputeScrollListener 监听器
     */
    public void setmOnComputeScrollListener(OnComputeScrollListener mOnComputeScrollListener) {
        // Called on every computeScroll call with the open ratio, including frames where no
        // animation is running.
        this.mOnComputeScrollListener = mOnComputeScrollListener;
    }

    /**
     * 设置抽屉视图
     * 1、仅限左边
     *
     * @param mDrawerView 抽屉的视图部件
     */
    public void setmDrawerView(View mDrawerView) {
        // Read by the tap-area test in dispatchTouchEvent and by the first onMeasure pass. It does
        // not change mHaveDrawerView.
        this.mDrawerView = mDrawerView;
    }
    /**
     * 按id设置抽屉视图
     * 1、仅限左边
     *
     * @param drawer_view_id 抽屉的视图部件id
     */
    public void setmDrawerView(int drawer_view_id) {
        this.mDrawerViewId=drawer_view_id;
        // Searches this view's descendants, so the menu must already be added; if nothing matches,
        // the drawer view is null.
        this.mDrawerView=findViewById(drawer_view_id);
    }

    /**添加滑动时的回调*/
    public interface OnComputeScrollListener {
        /**
         * ratio runs from 0 when closed to 1 when fully open.
         */
        void onComputeScroll(float ratio);
    }

    private OnComputeScrollListener mOnComputeScrollListener=null;
}
