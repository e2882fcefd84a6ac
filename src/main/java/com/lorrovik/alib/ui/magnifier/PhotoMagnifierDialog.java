/*
 * Full-screen dialog that pages through photos and animates between a thumbnail and the pager.
 * PhotoMagnifier calls the setters before showing it, and they forward into MagnifierAdapter, so
 * createDialogView already has the target page and the thumbnail's Info. On open, assistPv takes
 * the thumbnail's drawable and animates from its Info, then fades out as the pager fades in. On
 * dismiss, findHideView picks the view to return to. When that view has an Info, both assistPv and
 * the current page animate to it; otherwise the pager fades and grows away. The thumbnail stays
 * hidden while these animations run.
 */
package com.lorrovik.alib.ui.magnifier;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.lorrovik.alib.R;
import com.lorrovik.alib.base.BaseDialog;
import com.lorrovik.alib.ui.magnifier.interfaces.HideViewGetter;
import com.lorrovik.alib.ui.magnifier.interfaces.PhotoLoader;
import com.lorrovik.alib.ui.magnifier.view.Info;
import com.lorrovik.alib.ui.magnifier.view.PhotoView;

public class PhotoMagnifierDialog extends BaseDialog {

    private RelativeLayout contentRl;
    private PhotoView assistPv;

    private ViewPager viewPager;

    /**
     * The thumbnail the dialog opens from, and also the return target while the current page
     * equals targetPosition.
     */
    ImageView showImageView;
    private HideViewGetter hideViewGetter;
    private PhotoLoader photoLoader;

    private int photoCount;
    private int targetPosition;

    private MagnifierAdapter magnifierAdapter;

    private Info showInfo;

    private boolean saveAble;

    /**
     * Share of tAnimationDuration given to each cross-fade between assistPv and the pager; with
     * 400 ms, each fade lasts 200 ms.
     */
    private float mAssistDurationPercent = 0.5f;


    public PhotoMagnifierDialog() {
        // Created in the constructor so the setters, which run before the view exists, can forward
        // into it.
        magnifierAdapter = new MagnifierAdapter(this);
    }

    @Override
    protected View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The four inherited flags are turned off here; back presses go through the key listener
        // below, which calls this class's dismiss.
        autoUnifyAnimationDuration = false;
        autoSetFillAfterToTrue = false;
        clickBackToDismiss = false;
        clickOutToDismiss = false;


        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Both the down and the up event of BACK are consumed, so default handling never
                // runs, and dismiss fires only on the up event, once per press.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        dismiss();
                    }
                    return true;
                }
                return false;
            }
        });

        View view = inflater.inflate(R.layout.photo_magnifier_dialog, container, false);

        setShadowRes(R.color.black);

        initView(view);

        initListener();

        setAssistPv();

        return view;
    }


    private void initView(View view) {
        contentRl = view.findViewById(R.id.content_rl);
        assistPv = view.findViewById(R.id.assist_pv);

        viewPager = view.findViewById(R.id.pager);
        // Keeps up to three pages alive on each side, so nearby pages need not reload while
        // swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(magnifierAdapter);
        // Depends on setTargetPosition having been called before the view is created.
        viewPager.setCurrentItem(targetPosition);

    }


    private void initListener() {

        contentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        setOnShowWithAnimStartListener(new OnShowWithAnimStartListener() {
            @Override
            public void OnShowWithAnimStart() {
                showImageView.setVisibility(View.INVISIBLE);
            }
        });

        setOnShowWithAnimEndListener(new OnShowWithAnimEndListener() {
            @Override
            public void OnShowWithAnimEnd() {
                showImageView.setVisibility(View.VISIBLE);
            }
        });

        setOnDismissWithAnimStartListener(new OnDismissWithAnimStartListener() {
            @Override
            public void DismissWithAnimStart() {
                // The return view is looked up again here rather than reused from dismiss.
                ImageView hideImageView = findHideView();
                if (hideImageView != null) {
                    hideImageView.setVisibility(View.INVISIBLE);
                }
            }
        });

        setOnDismissWithAnimEndListener(new OnDismissWithAnimEndListener() {
            @Override
            public void onDismissWithAnimEnd() {
                ImageView hideImageView = findHideView();
                if (hideImageView != null) {
                    hideImageView.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    private void setAssistPv() {
        addAnimation(contentRl, null, null);

        assistPv.setAnimaDuring((int) tAnimationDuration);
        assistPv.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // With no Info for the thumbnail, no assist transition is set up and the pager appears
        // directly.
        if (showInfo != null) {

            AlphaAnimation animationOutAssistPv = new AlphaAnimation(1, 0);
            animationOutAssistPv.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    assistPv.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            animationOutAssistPv.setDuration((long) (tAnimationDuration * mAssistDurationPercent));

            AlphaAnimation animationInShowPv = new AlphaAnimation(0, 1);
            animationInShowPv.setDuration((long) (tAnimationDuration * mAssistDurationPercent));
            // assistPv gets a 1-to-0 alpha and the pager a 0-to-1 alpha, each lasting half the
            // duration.
            addAnimation(assistPv, animationOutAssistPv, null);
            addAnimation(viewPager, animationInShowPv, null);

            // showInfo is non-null only after showWith received a view, so showImageView is set at
            // this point.
            assistPv.setImageDrawable(showImageView.getDrawable());
            assistPv.setVisibility(View.VISIBLE);
            assistPv.animaFrom(showInfo, null);
        }

    }

    private ImageView findHideView() {
        ImageView hideImageView = null;
        // While the current page is the one opened from, the original thumbnail is the return
        // view. Otherwise the getter is asked about the current page, and the result is null when
        // no getter is set or it finds nothing.
        if (targetPosition == viewPager.getCurrentItem()) {
            hideImageView = showImageView;
        } else if (hideViewGetter != null) {
            hideImageView = hideViewGetter.getHideView(viewPager.getCurrentItem());
        }
        return hideImageView;
    }

    @Override
    public void dismiss() {
        Info info = null;
        ImageView hideImageView = findHideView();
        if (hideImageView != null) {
            // A PhotoView reports its own Info; any other ImageView goes through the static
            // helper.
            if (hideImageView instanceof PhotoView)
                info = ((PhotoView) hideImageView).getInfo();
            else
                info = PhotoView.getImageViewInfo(hideImageView);
        }

        if (info != null) {

            // This fades assistPv in from 0 to 1 while the pager fades out, each over half the
            // duration.
            AlphaAnimation animationOutShowPv = new AlphaAnimation(0, 1);
            animationOutShowPv.setDuration((long) (tAnimationDuration * mAssistDurationPercent));

            AlphaAnimation animationInList = new AlphaAnimation(1, 0);
            animationInList.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    viewPager.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            animationInList.setDuration((long) (tAnimationDuration * mAssistDurationPercent));
            addAnimation(assistPv, null, animationOutShowPv);
            addAnimation(viewPager, null, animationInList);
            assistPv.setImageDrawable(hideImageView.getDrawable());
            assistPv.setVisibility(View.VISIBLE);
            // assistPv and the current page both animate to the return view's Info.
            assistPv.animaTo(info, null);
            magnifierAdapter.getCurrentItemView().animaTo(info, null);

        } else {//隐藏View为null 或 未取得其Info
            // Fallback exit: the pager fades to 0 and scales to 1.5 around its centre over the
            // full duration, holding its last frame.
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.setDuration(this.tAnimationDuration);
            animationSet.setFillAfter(true);

            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);

            ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.5f, 1, 1.5f,//x轴和y轴的缩放比例
                    Animation.RELATIVE_TO_SELF, 0.5f, //中心点X轴的缩放的位置
                    Animation.RELATIVE_TO_SELF, 0.5f);//中心点Y轴开始的位置

            animationSet.addAnimation(alphaAnimation);
            animationSet.addAnimation(scaleAnimation);
            addAnimation(viewPager, null, animationSet);
        }



        // Called last, so the animations set up above are registered before the base dismiss runs.
        super.dismiss();
    }


    /**
     * Looks up the platform status_bar_height dimension by name and returns 0 when it is missing
     * or the lookup throws.
     */
    private int getStatueBarHeight() {
        int result = 0;
        try {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return result;
    }


    public long getTAnimationDuration() {
        return tAnimationDuration;
    }


    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
        magnifierAdapter.setPhotoCount(photoCount);
    }

    public void setTargetPosition(int targetPosition) {
        this.targetPosition = targetPosition;
        magnifierAdapter.setTargetPosition(targetPosition);
    }

    public void showWith(ImageView view) {
        if (view == null) {
            return;
        }

        showImageView = view;
        // An empty drawable is replaced with transparent, so getDrawable is not null when assistPv
        // copies it on open.
        if (showImageView.getDrawable() == null) {
            showImageView.setImageResource(android.R.color.transparent);
        }
        if (showImageView instanceof PhotoView) {
            showInfo = ((PhotoView) showImageView).getInfo();
        } else {
            showInfo = PhotoView.getImageViewInfo(showImageView);
        }
        // Info is captured once here, before the dialog is shown, and shared with the adapter for
        // the entry animation.
        magnifierAdapter.setShowInfo(showInfo);
    }

    /**
     * Not forwarded to the adapter; only findHideView uses it.
     */
    public void setHideViewGetter(HideViewGetter hideViewGetter) {
        this.hideViewGetter = hideViewGetter;
    }

    public void setPhotoLoader(PhotoLoader photoLoader) {
        this.photoLoader = photoLoader;
        magnifierAdapter.setPhotoLoader(photoLoader);
    }

    public void setSaveAble(boolean saveAble) {
        this.saveAble = saveAble;
        magnifierAdapter.setSaveAble(saveAble);
    }


}
