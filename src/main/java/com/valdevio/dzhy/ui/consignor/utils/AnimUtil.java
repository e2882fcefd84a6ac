/*
 * Flips one view out and another in about the horizontal axis, as two back-to-back rotations that
 * each last the given time, so the whole swap takes twice that.
 */
package com.valdevio.dzhy.ui.consignor.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class AnimUtil {

    public static void FlipAnimatorXViewShow(final View oldView, final View newView,
                                             final long time) {
        ObjectAnimator animator_old = ObjectAnimator.ofFloat(oldView, "rotationX",
                0, 90);
        final ObjectAnimator animator_new = ObjectAnimator.ofFloat(newView,
                "rotationX", -90, 0);

        // Tension 2.0 lets the new view swing past flat and settle back at 0 degrees.
        animator_new.setInterpolator(new OvershootInterpolator(2.0f));

        animator_old.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // At 90 degrees the old view is edge-on, so hiding it here and starting the new
                // one at -90 looks like one continuous flip.
                oldView.setVisibility(View.GONE);
                animator_new.setDuration(time).start();
                newView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });

        animator_old.setDuration(time).start();
    }

}
