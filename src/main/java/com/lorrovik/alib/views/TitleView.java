/*
 * A reusable title bar: every constructor inflates one layout into this RelativeLayout, caches its
 * child views in fields, and, when XML attributes are given, applies them once in a fixed order.
 * After construction, callers use the public setters, which share these cached fields. Most
 * setters make their target child VISIBLE before setting its content or listener, so calling a
 * setter also reveals that child. The back control finishes the hosting Activity, which is found
 * by unwrapping the context chain. Measuring drops the parent's height mode so the bar is sized by
 * its content.
 */
package com.lorrovik.alib.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorrovik.alib.R;
import com.lorrovik.alib.utils.statusbar.StatusBarUtil;

public class TitleView extends RelativeLayout {
    /**
     * Kept for later use by setBackLeft, to load drawables, and by the default back click handler,
     * to find the Activity to finish.
     */
    private Context context;
    /**
     * Status bar placeholder. It is shown and sized to the status bar height only when the
     * shame_bar attribute is true.
     */
    View shameBar;
    LinearLayout parentLl;
    TextView nameTv;
    ImageView imgIv;
    TextView backTv;
    ImageView leftIv;
    TextView leftTv;
    TextView rightTv;
    TextView rightTwoTv;
    ImageView rightIv;
    ImageView rightTwoIv;
    View bottomLine;

    public TitleView(Context context) {
        super(context);
        // With no attributes, initView skips the whole styled-attribute block, so setBackHas is
        // never called. Back and bottom-line visibility then stay as the inflated layout defines
        // them.
        initView(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        // Attaching to this view (attachToRoot true) must happen before the findViewById calls
        // below, because they search this view's own children.
        LayoutInflater.from(context).inflate(R.layout.title_custom, this, true);
        shameBar = findViewById(R.id.title_shame_bar);
        parentLl = (LinearLayout) findViewById(R.id.title_parent_ll);
        nameTv = (TextView) findViewById(R.id.title_name_tv);
        imgIv = (ImageView) findViewById(R.id.title_img_iv);
        backTv = (TextView) findViewById(R.id.title_back_tv);
        leftIv = (ImageView) findViewById(R.id.title_left_iv);
        leftTv = (TextView) findViewById(R.id.title_left_tv);
        rightTv = (TextView) findViewById(R.id.title_right_tv);
        rightTwoTv = (TextView) findViewById(R.id.title_right_two_tv);
        rightIv = (ImageView) findViewById(R.id.title_right_iv);
        rightTwoIv = (ImageView) findViewById(R.id.title_right_two_iv);
        bottomLine = findViewById(R.id.title_bottom_line);
        // Every branch below treats -2 as "attribute not set". For content_tc this also means a
        // real color whose int value is -2 (0xFFFFFFFE) is handled as unset.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
            if (ta != null) {
                // Status bar placeholder
                if (ta.getBoolean(R.styleable.TitleView_shame_bar, false)) {
                    shameBar.setVisibility(VISIBLE);
                    // Runs only after the placeholder is made VISIBLE, so the bar takes the status
                    // bar height only when requested.
                    StatusBarUtil.setViewToStatusBarHeight(context, shameBar);
                    int sbg = ta.getResourceId(R.styleable.TitleView_shame_bg, -2);
                    if (sbg != -2) {
                        shameBar.setBackgroundResource(sbg);
                    }
                }
                // Back options
                boolean hasback = ta.getBoolean(R.styleable.TitleView_has_back, true);
                setBackHas(hasback);
                if (hasback) {
                    String t = ta.getString(R.styleable.TitleView_back_text);
                    // setBackLeft clears the back text, so it has to run before back_text is
                    // applied. If both attributes are given, the icon and the text both end up
                    // showing.
                    int l = ta.getResourceId(R.styleable.TitleView_back_left, -2);
                    if (l != -2) {
                        setBackLeft(l);
                    }
                    if (!TextUtils.isEmpty(t)) {
                        backTv.setText(t);
                    }
                }
                // Title content font color
                int tc = ta.getColor(R.styleable.TitleView_content_tc, -2);
                if (tc != -2) {
                    nameTv.setTextColor(tc);
                    backTv.setTextColor(tc);
                    leftTv.setTextColor(tc);
                    rightTv.setTextColor(tc);
                    rightTwoTv.setTextColor(tc);
                }
                // Title content background
                int bg = ta.getResourceId(R.styleable.TitleView_content_bg, -2);
                if (bg != -2) {
                    parentLl.setBackgroundResource(bg);
                }
                // Title image
                int ti = ta.getResourceId(R.styleable.TitleView_title_img, -2);
                if (ti != -2) {
                    nameTv.setVisibility(GONE);
                    imgIv.setImageResource(ti);
                    imgIv.setVisibility(VISIBLE);
                }
                // Title text
                String t = ta.getString(R.styleable.TitleView_title_text);
                if (!TextUtils.isEmpty(t)) {
                    nameTv.setText(t);
                    nameTv.setVisibility(VISIBLE);
                    imgIv.setVisibility(GONE);
                }
                // Title left image
                int il = ta.getResourceId(R.styleable.TitleView_left_img, -2);
                if (il != -2) {
                    setLeftIv(il);
                }
                // Left title text
                String ti2 = ta.getString(R.styleable.TitleView_left_text);
                if (!TextUtils.isEmpty(ti2)) {
                    setLeftTv(ti2);
                }
                // Right title texts
                String rtv = ta.getString(R.styleable.TitleView_right_text);
                if (!TextUtils.isEmpty(rtv)) {
                    setRightTv(rtv);
                }
                String rtv2 = ta.getString(R.styleable.TitleView_right_two_text);
                if (!TextUtils.isEmpty(rtv2)) {
                    setRightTwoTv(rtv2);
                }
                // Title right images
                int ir = ta.getResourceId(R.styleable.TitleView_right_img, -2);
                if (ir != -2) {
                    setRightIv(ir);
                }

                int ir2 = ta.getResourceId(R.styleable.TitleView_right_two_img, -2);
                if (ir2 != -2) {
                    setRightTwoIv(ir2);
                }
                // Title bottom line
                if (ta.getBoolean(R.styleable.TitleView_has_bottom_line, false)) {
                    bottomLine.setVisibility(VISIBLE);
                    int rr = ta.getResourceId(R.styleable.TitleView_bottom_line_bg, -2);
                    if (rr != -2) {
                        bottomLine.setBackgroundResource(rr);
                    }
                } else {
                    bottomLine.setVisibility(GONE);
                }
                // Returns the TypedArray to the framework's pool. No attribute may be read after
                // this call.
                ta.recycle();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height size is kept but its mode becomes UNSPECIFIED. RelativeLayout then
        // sizes itself from its children instead of being held to an EXACTLY or AT_MOST height.
        // For example, AT_MOST 48 becomes UNSPECIFIED 48, so taller content is no longer capped at
        // 48.
        int heightMeasureSpecMine = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(heightMeasureSpec), View.MeasureSpec.UNSPECIFIED);
        heightMeasureSpec = heightMeasureSpecMine;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Title setting
     */
    public void setTitle(String title) {
        // Shows the text view but does not hide imgIv. After a title_img attribute, both may end
        // up visible.
        if (nameTv != null) {
            nameTv.setVisibility(VISIBLE);
            nameTv.setText(title);
        }
    }

    /**
     * Set return to the left icon
     */
    public void setBackLeft(int back_left) {
        if (backTv != null) {
            // Clears any back text and puts the drawable at the start (left) position with its
            // intrinsic bounds. Any top, right or bottom compound drawables are replaced with
            // null.
            backTv.setText("");
            Drawable drawable = ContextCompat.getDrawable(context, back_left);
            backTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    /**
     * Need to go back
     */
    public void setBackHas(boolean has_back) {
        // Hides the back control when it is not wanted. When it is shown, it installs a listener
        // that finishes the enclosing Activity, replacing any listener set earlier, including one
        // from setBackListener.
        if (!has_back || backTv == null) {
            if (backTv != null) {
                backTv.setVisibility(GONE);
            }
        } else {
            backTv.setVisibility(VISIBLE);
            // Sets the left text's padding in pixels: 25 on the right and 0 on the other three
            // sides, overwriting any padding from the layout.
            leftTv.setPadding(0, 0, 25, 0);
            backTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The lookup happens at click time, not when the listener is set, so the
                    // view's stored context is unwrapped only when needed. If no Activity is
                    // found, the click does nothing.
                    Activity activity = findActivity(context);
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });
        }
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it meets an Activity. It returns
     * null once it reaches a context that is not a wrapper, such as an application-level context
     * with no Activity beneath it.
     */
    private static Activity findActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /**
     * Show the back button with a custom click listener
     */
    public void setBackListener(OnClickListener listener) {
        if (backTv != null) {
            backTv.setVisibility(VISIBLE);
            leftTv.setPadding(0, 0, 25, 0);
            backTv.setOnClickListener(listener);
        }
    }

    public ImageView getLeftIv() {
        return leftIv;
    }

    /**
     * The setLeftIv overloads differ only by parameter type: an int picks the image, a listener
     * sets the click action, and a boolean toggles visibility. Passing false hides the view but
     * keeps its image and listener for when it is shown again.
     */
    public void setLeftIv(int res) {
        if (leftIv != null) {
            leftIv.setVisibility(VISIBLE);
            leftIv.setImageResource(res);
        }
    }

    public void setLeftIv(OnClickListener listener) {
        if (leftIv != null) {
            leftIv.setVisibility(VISIBLE);
            leftIv.setOnClickListener(listener);
        }
    }

    public void setLeftIv(int res, OnClickListener listener) {
        if (leftIv != null) {
            leftIv.setVisibility(VISIBLE);
            leftIv.setImageResource(res);
            leftIv.setOnClickListener(listener);
        }
    }

    public void setLeftIv(boolean has) {
        if (leftIv != null) {
            leftIv.setVisibility(has ? VISIBLE : GONE);
        }
    }

    public TextView getLeftTv() {
        return leftTv;
    }

    /**
     * The String overload sets literal text. The int overload below treats its argument as a
     * string resource id, not a number to display.
     */
    public void setLeftTv(String msg) {
        if (leftTv != null) {
            leftTv.setVisibility(VISIBLE);
            leftTv.setText(msg);
        }
    }

    public void setLeftTv(int res) {
        if (leftTv != null) {
            leftTv.setVisibility(VISIBLE);
            leftTv.setText(res);
        }
    }

    public void setLeftTv(OnClickListener listener) {
        if (leftTv != null) {
            leftTv.setVisibility(VISIBLE);
            leftTv.setOnClickListener(listener);
        }
    }

    public void setLeftTv(String msg, OnClickListener listener) {
        if (leftTv != null) {
            leftTv.setVisibility(VISIBLE);
            leftTv.setText(msg);
            leftTv.setOnClickListener(listener);
        }
    }

    public void setLeftTv(boolean has) {
        if (leftTv != null) {
            leftTv.setVisibility(has ? VISIBLE : GONE);
        }
    }

    public ImageView getRightIv() {
        return rightIv;
    }

    /**
     * The right-side image overloads follow the same pattern as the left ones: a resource or
     * listener setter also makes the view VISIBLE.
     */
    public void setRightIv(int res) {
        if (rightIv != null) {
            rightIv.setVisibility(VISIBLE);
            rightIv.setImageResource(res);
        }
    }

    public void setRightIv(OnClickListener listener) {
        if (rightIv != null) {
            rightIv.setVisibility(VISIBLE);
            rightIv.setOnClickListener(listener);
        }
    }

    public void setRightIv(int res, OnClickListener listener) {
        if (rightIv != null) {
            rightIv.setVisibility(VISIBLE);
            rightIv.setImageResource(res);
            rightIv.setOnClickListener(listener);
        }
    }

    public void setRightIv(boolean has) {
        if (rightIv != null) {
            rightIv.setVisibility(has ? VISIBLE : GONE);
        }
    }

    public ImageView getRightTwoIv() {
        return rightTwoIv;
    }

    public void setRightTwoIv(int res) {
        if (rightTwoIv != null) {
            rightTwoIv.setVisibility(VISIBLE);
            rightTwoIv.setImageResource(res);
        }
    }

    public void setRightTwoIv(OnClickListener listener) {
        if (rightTwoIv != null) {
            rightTwoIv.setVisibility(VISIBLE);
            rightTwoIv.setOnClickListener(listener);
        }
    }

    public void setRightTwoIv(int res, OnClickListener listener) {
        if (rightTwoIv != null) {
            rightTwoIv.setVisibility(VISIBLE);
            rightTwoIv.setImageResource(res);
            rightTwoIv.setOnClickListener(listener);
        }
    }

    public void setRightTwoIv(boolean has) {
        if (rightTwoIv != null) {
            rightTwoIv.setVisibility(has ? VISIBLE : GONE);
        }
    }

    public TextView getRightTv() {
        return rightTv;
    }

    /**
     * The text setters for the right side show the view. Only the boolean overload can hide it
     * again.
     */
    public void setRightTv(String msg) {
        if (rightTv != null) {
            rightTv.setVisibility(VISIBLE);
            rightTv.setText(msg);
        }
    }

    public void setRightTv(int res) {
        if (rightTv != null) {
            rightTv.setVisibility(VISIBLE);
            rightTv.setText(res);
        }
    }

    public void setRightTv(OnClickListener listener) {
        if (rightTv != null) {
            rightTv.setVisibility(VISIBLE);
            rightTv.setOnClickListener(listener);
        }
    }

    public void setRightTv(String msg, OnClickListener listener) {
        if (rightTv != null) {
            rightTv.setVisibility(VISIBLE);
            rightTv.setText(msg);
            rightTv.setOnClickListener(listener);
        }
    }

    /**
     * Set a picture on the left side of the right text
     * @param imageRes Picture to be set
     */
    public void setRightTvLeftDrawableRes(int imageRes) {
        if (rightTv != null){
            // setCompoundDrawables uses the drawable's own bounds, so they are set first to the
            // minimum width and height. Without bounds the icon would not be drawn at a size. The
            // top, right and bottom drawables are set to null.
            Drawable drawable= getResources().getDrawable(imageRes);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
            rightTv.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * false makes the view GONE, so it takes no space and the neighbouring views can move into its
     * place.
     */
    public void setRightTv(boolean has) {
        if (rightTv != null) {
            rightTv.setVisibility(has ? VISIBLE : GONE);
        }
    }

    public TextView getRightTwoTv() {
        return rightTwoTv;
    }

    /**
     * The second right text works like rightTv, with its own separate listener and visibility.
     */
    public void setRightTwoTv(String msg) {
        if (rightTwoTv != null) {
            rightTwoTv.setVisibility(VISIBLE);
            rightTwoTv.setText(msg);
        }
    }

    public void setRightTwoTv(int res) {
        if (rightTwoTv != null) {
            rightTwoTv.setVisibility(VISIBLE);
            rightTwoTv.setText(res);
        }
    }

    public void setRightTwoTv(OnClickListener listener) {
        if (rightTwoTv != null) {
            rightTwoTv.setVisibility(VISIBLE);
            rightTwoTv.setOnClickListener(listener);
        }
    }

    public void setRightTwoTv(String msg, OnClickListener listener) {
        if (rightTwoTv != null) {
            rightTwoTv.setVisibility(VISIBLE);
            rightTwoTv.setText(msg);
            rightTwoTv.setOnClickListener(listener);
        }
    }

    /**
     * Set a picture on the left side of the second right text
     * @param imageRes Pictures to be set up
     */
    public void setRightTwoTvLeftDrawableRes(int imageRes) {
        if (rightTwoTv != null) {
            // Same bounds handling as setRightTvLeftDrawableRes. Without setBounds the drawable
            // would have no size when drawn.
            Drawable drawable = getResources().getDrawable(imageRes);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            rightTwoTv.setCompoundDrawables(drawable, null, null, null);
        }
    }

    public void setRightTwoTv(boolean has) {
        if (rightTwoTv != null) {
            rightTwoTv.setVisibility(has ? VISIBLE : GONE);
        }
    }

    /**
     * Set the title background
     */
    public void setContentBg(int res) {
        // Sets the background only on the content row. The status bar placeholder keeps its own
        // background, set through setShameBg.
        parentLl.setBackgroundResource(res);
    }

    /**
     * Set the background color of the title
     *
     * @param color Title background color
     */
    public void setContentBgColor(int color) {
        parentLl.setBackgroundColor(color);
    }

    /**
     * Set Title Content Font Color
     *
     * @param color Title font color
     */
    public void setContentTcColor(int color) {
        // Runtime counterpart of the content_tc attribute. It colours the same five text views and
        // leaves the images untinted.
        nameTv.setTextColor(color);
        backTv.setTextColor(color);
        leftTv.setTextColor(color);
        rightTv.setTextColor(color);
        rightTwoTv.setTextColor(color);
    }

    /**
     * Set the background resource of the status bar placeholder
     */
    public void setShameBg(int res) {
        // Applies even while the placeholder is hidden, so the background shows once it becomes
        // visible.
        shameBar.setBackgroundResource(res);
    }

    /**
     * Set the background color of the status bar placeholder
     */
    public void setShameBgColor(int color) {
        shameBar.setBackgroundColor(color);
    }

    /**
     * Set the bottom line of the Title bar
     * @param color Title bottom line color
     */
    public void setBottomLineColor(int color) {
        // Changes only the colour. Whether the line shows is still controlled by has_bottom_line
        // during construction.
        bottomLine.setBackgroundColor(color);
    }

    public void setTAlpha(float alpha) {
        // Fades the content row and the status placeholder together. For example, 0.5 makes both
        // half-transparent, and 0 makes them invisible while they still take up space and can
        // still be clicked.
        parentLl.setAlpha(alpha);
        shameBar.setAlpha(alpha);
    }
}
