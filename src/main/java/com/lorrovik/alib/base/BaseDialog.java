/*
 * Shows a full-screen dialog whose view sits over a shadow layer, and animates it on the way in
 * and on the way out. onCreateView builds the root, shadow and content and clears the animation
 * list, so addAnimation must be called from createDialogView or later. onStart plays the show
 * phase once per view. dismiss plays the dismiss phase and posts superDismiss after the phase's
 * duration on the main-thread handler. startAnimations decides that duration from the registered
 * animations and tAnimationDuration, and both phases share that field.
 */
package com.lorrovik.alib.base;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.lorrovik.alib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen dialog base (drawn under the status bar too): the view from createDialogView sits
 * on a shadow layer. Views registered with addAnimation play their show animation when the dialog
 * opens and their dismiss animation before it closes; the shadow fades with them. A tap outside
 * the registered views (or outside the dialog view when none is registered) and the back key
 * dismiss, unless switched off.
 */
public abstract class BaseDialog extends DialogFragment {

    /**
     * The show-start and dismiss-start listeners fire right after their phase's animations are
     * started. The two end listeners fire when the phase's duration has passed, through the
     * handler.
     */
    public interface OnShowWithAnimStartListener {
        void OnShowWithAnimStart();
    }

    public interface OnShowWithAnimEndListener {
        void OnShowWithAnimEnd();
    }

    public interface OnDismissWithAnimStartListener {
        void DismissWithAnimStart();
    }

    public interface OnDismissWithAnimEndListener {
        void onDismissWithAnimEnd();
    }

    /**
     * 点击外部关闭
     */
    protected boolean clickOutToDismiss = true;
    /**
     * 返回键关闭
     */
    protected boolean clickBackToDismiss = true;
    /**
     * true: all animations of one phase (show or dismiss) and the shadow run for the same time, the
     * longest duration set on them (tAnimationDuration when none is set).
     */
    protected boolean autoUnifyAnimationDuration = true;
    /**
     * true: animations keep their end state until the dialog is gone.
     */
    protected boolean autoSetFillAfterToTrue = true;
    /**
     * 动画时长(ms)
     */
    protected long tAnimationDuration = 300;
    /**
     * 背景阴影
     */
    protected View tDialogShadow;

    /**
     * Root frame of the dialog. The shadow is added first, so it is drawn beneath the content
     * view. The root's touch listener detects outside taps.
     */
    private FrameLayout tDialogRoot;
    private View tDialogView;
    /**
     * Applied to the shadow when the view is built. setShadowRes changes it at once if the shadow
     * already exists.
     */
    private int shadowRes = R.color.shadow_bg;
    /**
     * One holder per target view, matched by identity. The list is emptied at each onCreateView,
     * so holders registered before the view is built are lost.
     */
    private final List<AnimationHolder> animationHolders = new ArrayList<>();
    /**
     * Posts the show-end and dismiss-end steps. Its pending messages are dropped in onDestroyView
     * and superDismiss, so they do not run against a view that is gone.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * onStart also runs when the screen returns from the background. This flag keeps the show
     * animation to one play per created view.
     */
    private boolean showAnimationDone;
    /**
     * Set by the first animated dismiss, so a second tap or back press during the animation posts
     * no second close. Only onCreateView clears it.
     */
    private boolean isDismissing;

    private OnShowWithAnimStartListener onShowWithAnimStartListener;
    private OnShowWithAnimEndListener onShowWithAnimEndListener;
    private OnDismissWithAnimStartListener onDismissWithAnimStartListener;
    private OnDismissWithAnimEndListener onDismissWithAnimEndListener;

    private static class AnimationHolder {
        View target;
        Animation show;
        Animation dismiss;
    }

    /**
     * 创建dialog的显示内容
     */
    protected abstract View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back is routed to the animated dismiss instead of the platform's direct cancel. When
        // clickBackToDismiss is false, the back key does nothing.
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                if (clickBackToDismiss) {
                    BaseDialog.this.dismiss();
                }
            }
        };
        // Outside taps are handled by the root's touch listener. The window fills the screen, so
        // the platform would see no outside touch anyway.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resets per-view state, so the same fragment instance can be shown again after it was
        // dismissed.
        showAnimationDone = false;
        isDismissing = false;
        animationHolders.clear();
        tDialogRoot = new FrameLayout(getActivity());
        tDialogShadow = new View(getActivity());
        tDialogShadow.setBackgroundResource(shadowRes);
        tDialogRoot.addView(tDialogShadow, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tDialogView = createDialogView(inflater, tDialogRoot, savedInstanceState);
        if (tDialogView != null) {
            // Layout params the content view already carries, for example from inflating against
            // the root, keep its size and gravity. Without params it fills the root.
            ViewGroup.LayoutParams params = tDialogView.getLayoutParams();
            if (params == null) {
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            tDialogRoot.addView(tDialogView, params);
        }
        // Only touches that no child consumed reach the root listener, so taps on interactive
        // content never count as outside taps.
        tDialogRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only touches no child consumed arrive here.
                if (event.getAction() == MotionEvent.ACTION_UP && clickOutToDismiss
                        && isOutside(event.getRawX(), event.getRawY())) {
                    dismiss();
                }
                // Consuming every event keeps the gesture on the root, so its ACTION_UP arrives
                // here.
                return true;
            }
        });
        return tDialogRoot;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // Transparent background with no system dim: the shadow view does the dimming, and it
            // fades with the animations.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The dialog (and its shadow) also covers the status bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            View decorView = window.getDecorView();
            // The layout-fullscreen flags let the content and shadow extend under the status bar,
            // which was made transparent just above.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // The show phase starts here, once the window is set up, and not in onCreateView.
        if (!showAnimationDone) {
            showAnimationDone = true;
            showWithAnimation();
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the pending end callbacks; the dismiss listener does not fire if the view is torn
        // down first.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    public void show(FragmentManager manager) {
        // Uses the class's simple name as the fragment tag.
        show(manager, getClass().getSimpleName());
    }

    /**
     * Plays the dismiss animations, then closes the dialog.
     */
    @Override
    public void dismiss() {
        if (isDismissing) {
            return;
        }
        // With no view or activity there is nothing to animate, so the dialog closes at once and
        // neither dismiss listener is called.
        if (tDialogRoot == null || getActivity() == null) {
            superDismiss();
            return;
        }
        isDismissing = true;
        // Example: dismiss animations of 200 and 400 ms with unifying on: both run 400 ms and the
        // dialog closes after 400 ms.
        long duration = startAnimations(false);
        if (onDismissWithAnimStartListener != null) {
            onDismissWithAnimStartListener.DismissWithAnimStart();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                superDismiss();
                if (onDismissWithAnimEndListener != null) {
                    onDismissWithAnimEndListener.onDismissWithAnimEnd();
                }
            }
        }, duration);
    }

    /**
     * 直接关闭，不播放动画
     */
    public void superDismiss() {
        // Also removes a pending show-end callback when the dialog closes during its show phase.
        handler.removeCallbacksAndMessages(null);
        try {
            // Plain dismiss throws IllegalStateException once the activity's state is saved. The
            // retry closes the dialog anyway and accepts losing that transaction from the saved
            // state.
            super.dismiss();
        } catch (IllegalStateException e) {
            super.dismissAllowingStateLoss();
        }
    }

    /**
     * Called only from onStart, guarded by showAnimationDone.
     */
    private void showWithAnimation() {
        long duration = startAnimations(true);
        if (onShowWithAnimStartListener != null) {
            onShowWithAnimStartListener.OnShowWithAnimStart();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (onShowWithAnimEndListener != null) {
                    onShowWithAnimEndListener.OnShowWithAnimEnd();
                }
            }
        }, duration);
    }

    /**
     * Starts the show or dismiss animation of every registered view and the shadow fade, and returns
     * how long the phase takes.
     */
    private long startAnimations(boolean show) {
        // Longest duration among this phase's animations. It stays 0 when the phase has none.
        long duration = 0;
        for (AnimationHolder holder : animationHolders) {
            Animation animation = show ? holder.show : holder.dismiss;
            if (animation != null) {
                duration = Math.max(duration, animation.getDuration());
            }
        }
        // With unifying on, a phase that has animations writes its longest duration into
        // tAnimationDuration. A later phase without animations, and the shadow, then use that
        // value. Example: show animations of 200 and 500 ms set tAnimationDuration to 500, so both
        // views, the shadow and the returned wait are 500.
        if (autoUnifyAnimationDuration) {
            if (duration > 0) {
                tAnimationDuration = duration;
            }
            duration = tAnimationDuration;
        } else {
            // With unifying off, each animation keeps its own duration. The wait covers the
            // longest of them and the shadow, for example max(500, 300) = 500.
            duration = Math.max(duration, tAnimationDuration);
        }
        for (AnimationHolder holder : animationHolders) {
            Animation animation = show ? holder.show : holder.dismiss;
            if (animation == null) {
                continue;
            }
            if (autoUnifyAnimationDuration) {
                animation.setDuration(tAnimationDuration);
            }
            // Keeps dismissed views in their end state, such as faded out or moved away, until the
            // window closes, instead of letting them snap back.
            if (autoSetFillAfterToTrue) {
                animation.setFillAfter(true);
            }
            holder.target.startAnimation(animation);
        }
        if (tDialogShadow != null) {
            // The shadow fades in or out on every phase, even with no registered animations, and
            // keeps its end alpha.
            AlphaAnimation shadowAnimation = show ? new AlphaAnimation(0, 1) : new AlphaAnimation(1, 0);
            shadowAnimation.setDuration(tAnimationDuration);
            shadowAnimation.setFillAfter(true);
            tDialogShadow.startAnimation(shadowAnimation);
        }
        return duration;
    }

    /**
     * Compares the raw screen point with each visible target's untransformed on-screen rectangle.
     * Invisible or gone targets are skipped. With no targets and no content view, every tap counts
     * as outside.
     */
    private boolean isOutside(float rawX, float rawY) {
        List<View> contents = new ArrayList<>();
        for (AnimationHolder holder : animationHolders) {
            contents.add(holder.target);
        }
        if (contents.isEmpty() && tDialogView != null) {
            contents.add(tDialogView);
        }
        int[] location = new int[2];
        for (View view : contents) {
            if (view.getVisibility() != View.VISIBLE) {
                continue;
            }
            view.getLocationOnScreen(location);
            Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
            if (rect.contains((int) rawX, (int) rawY)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 添加显示/关闭动画，两者都可为null。同一个View再次添加时只替换非null的动画
     */
    public void addAnimation(View target, Animation show, Animation dismiss) {
        // A null target is ignored.
        if (target == null) {
            return;
        }
        // For a view already registered, a null argument keeps the earlier animation and a
        // non-null one replaces it.
        for (AnimationHolder holder : animationHolders) {
            if (holder.target == target) {
                if (show != null) {
                    holder.show = show;
                }
                if (dismiss != null) {
                    holder.dismiss = dismiss;
                }
                return;
            }
        }
        AnimationHolder holder = new AnimationHolder();
        holder.target = target;
        holder.show = show;
        holder.dismiss = dismiss;
        animationHolders.add(holder);
    }

    /**
     * Read at every touch, so it can be changed while the dialog is showing.
     */
    public void setClickOutToDismiss(boolean clickOutToDismiss) {
        this.clickOutToDismiss = clickOutToDismiss;
    }

    /**
     * Read at every back press, so it can be changed while the dialog is showing.
     */
    public void setClickBackToDismiss(boolean clickBackToDismiss) {
        this.clickBackToDismiss = clickBackToDismiss;
    }

    /**
     * 设置背景阴影颜色/图片资源
     */
    public void setShadowRes(int shadowRes) {
        // Stored for later view creation and also applied at once if the shadow already exists.
        this.shadowRes = shadowRes;
        if (tDialogShadow != null) {
            tDialogShadow.setBackgroundResource(shadowRes);
        }
    }

    /**
     * Called right after the show animations start.
     */
    public void setOnShowWithAnimStartListener(OnShowWithAnimStartListener onShowWithAnimStartListener) {
        this.onShowWithAnimStartListener = onShowWithAnimStartListener;
    }

    /**
     * Called once the show phase's duration has passed, unless the view or dialog goes away first.
     */
    public void setOnShowWithAnimEndListener(OnShowWithAnimEndListener onShowWithAnimEndListener) {
        this.onShowWithAnimEndListener = onShowWithAnimEndListener;
    }

    /**
     * Called right after the dismiss animations start.
     */
    public void setOnDismissWithAnimStartListener(OnDismissWithAnimStartListener onDismissWithAnimStartListener) {
        this.onDismissWithAnimStartListener = onDismissWithAnimStartListener;
    }

    /**
     * Called after the dialog has closed at the end of an animated dismiss.
     */
    public void setOnDismissWithAnimEndListener(OnDismissWithAnimEndListener onDismissWithAnimEndListener) {
        this.onDismissWithAnimEndListener = onDismissWithAnimEndListener;
    }
}
