/*
 * Shows a one-time pager of guide images, then saves a marker in the app's shared preferences so
 * later show() calls skip it. Callers chain addGuide, showSkip and beginText on get(), then call
 * show(activity), which appends a blank final page and opens the dialog. createDialogView binds
 * the views, sets the exit animation, attaches the pager adapter and IndicatorAdapter, and
 * registers listeners that move the buttons as pages scroll. Tapping begin or skip, or settling on
 * the blank last page, runs close, which writes the marker and dismisses the dialog.
 */
package com.lorrovik.alib.ui.simple.guide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.lorrovik.alib.R;
import com.lorrovik.alib.base.BaseDialog;
import com.lorrovik.alib.views.TextImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页dialog
 */
public class GuideDialog extends BaseDialog {

	static final boolean DEBUG = true;
	/**
	 * Key and marker value kept in the preferences file named after the package; firstUse reads
	 * and close writes the same pair, so the two must stay in step.
	 */
	static final String GUIDE_TAG_KEY = "first_use";
	static final String GUIDE_TAG_VALUE = "true_first_uses";
	ViewPager guidePager;
	GuideAdapter guideAdapter;
	LinearLayout beginLl;
	LinearLayout skipLl;
	LinearLayout indicatorLl;
	TextImage beginTi;
	TextImage skipTi;
	/**
	 * Read only in initView, so showSkip and beginText must be called before show() for them to
	 * take effect.
	 */
	boolean isShowSkip;
	String beginText;
	/**
	 * 传入的引导图资源
	 */
	List<Integer> guideResList;

	@Override
	protected View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Order matters: initView fills the view fields that initAdapter and initListener use, and
		// the pager adapter must be set before IndicatorAdapter reads the pager's current item.
		View view = inflater.inflate(R.layout.guide_dialog, container, false);
		setClickBackToDismiss(false);
		//初始化UI
		initView(view);
		//初始化动画
		initAnimation(view);
		//初始化适配器
		initAdapter();
		//初始化事件监听
		initListener();
		return view;
	}

	private void initView(View view) {
		guidePager = (ViewPager) view.findViewById(R.id.guide_pager);
		beginLl = (LinearLayout) view.findViewById(R.id.begin_ll);
		skipLl = (LinearLayout) view.findViewById(R.id.skip_ll);
		indicatorLl = (LinearLayout) view.findViewById(R.id.indicator_ll);
		beginTi = (TextImage) view.findViewById(R.id.begin_ti);
		if (!TextUtils.isEmpty(beginText)) {
			beginTi.setText(beginText);
		}
		// Stays hidden until scrollButtons reaches the last three pages.
		beginTi.setVisibility(View.GONE);
		skipTi = (TextImage) view.findViewById(R.id.skip_ti);
		if (isShowSkip) {
			skipTi.setVisibility(View.VISIBLE);
		} else {
			skipTi.setVisibility(View.GONE);
		}
	}

	private void initAnimation(View view) {
		// Slides the view left by its own width (x goes from 0 to -1.0 of its width, y stays
		// fixed) over 100 ms, speeding up as it goes.
		TranslateAnimation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0);
		animation.setDuration(100);
		animation.setInterpolator(new AccelerateInterpolator());
		addAnimation(view, null, animation);
	}

	private void initAdapter() {
		guideAdapter = new GuideAdapter(this);
		guidePager.setAdapter(guideAdapter);
		// Keeps up to four pages on each side of the current one built.
		guidePager.setOffscreenPageLimit(4);
		IndicatorAdapter.with(this);
	}

	private void initListener() {
		View.OnClickListener clickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				close(true);
			}
		};
		beginTi.setOnClickListener(clickListener);
		skipTi.setOnClickListener(clickListener);
		guidePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			// Set once the last, blank page is selected; the next idle state then closes without
			// animation, so the dialog ends when a swipe onto the blank page settles.
			boolean end;

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				scrollButtons(position, positionOffsetPixels);
			}

			@Override
			public void onPageSelected(int position) {
				if (position == guideAdapter.getCount() - 1) {
					end = true;
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				if (state == ViewPager.SCROLL_STATE_IDLE) {
					if (end) {
						close(false);
					}
				}
			}
		});
	}

	private void scrollButtons(int position, int positionOffsetPixels) {
		// On the last guide image the skip, begin and indicator rows scroll left with the content
		// while the shadow fades: with width 1080 and offset 540, alpha is 1 - 0.5 = 0.5.
		if (position == guideAdapter.getCount() - 2) {
			skipLl.scrollTo(positionOffsetPixels, 0);
			beginTi.setVisibility(View.VISIBLE);
			beginLl.scrollTo(positionOffsetPixels, 0);
			indicatorLl.scrollTo(positionOffsetPixels, 0);
			tDialogShadow.setAlpha(1 - (positionOffsetPixels / (float) guidePager.getWidth()));
		} else if (position == guideAdapter.getCount() - 3) {
			beginTi.setVisibility(View.VISIBLE);
			// Brings the begin row in from the right: with width 1080, offset 0 scrolls it to
			// -1080, offset 810 to -270, and it reaches 0 just as the next page starts, matching
			// the branch above.
			beginLl.scrollTo(positionOffsetPixels - guidePager.getWidth(), 0);
		} else {
			beginTi.setVisibility(View.GONE);
		}
	}

	/**
	 * 是否第一次使用
	 */
	private boolean firstUse(Context context) {
		SharedPreferences sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		String first_use = sp.getString(GUIDE_TAG_KEY, "");
		//是否不是相同的保存值
		if (!GUIDE_TAG_VALUE.equals(first_use)) {
			//是否有引导项存在
			if (guideResList != null && guideResList.size() > 0) {
				return true;
			}
		}
		// Once the stored flag is set, or when no guide pages were added, show() does nothing.
		return false;
	}

	private void close(boolean with_anim) {
		// commit writes synchronously, so the marker is saved before dismissal; with_anim picks
		// dismiss() for button taps and superDismiss() when the blank page was swiped in.
		SharedPreferences.Editor editor = getActivity().getSharedPreferences(getActivity().getPackageName(), Context.MODE_PRIVATE).edit();
		editor.putString(GUIDE_TAG_KEY, GUIDE_TAG_VALUE);
		editor.commit();
		if (with_anim) {
			dismiss();
		} else {
			superDismiss();
		}
	}

	/**
	 * Appends each id in order; calling it with no ids still creates the list, which stays empty
	 * and makes firstUse return false.
	 */
	public GuideDialog addGuide(int... guides) {
		if (guideResList == null) {
			guideResList = new ArrayList<>();
		}
		for (int guide : guides) {
			guideResList.add(guide);
		}
		return this;
	}

	public GuideDialog addGuide(int guide) {
		if (guideResList == null) {
			guideResList = new ArrayList<>();
		}
		guideResList.add(guide);
		return this;
	}

	/**
	 * 是否显示跳过按钮
	 */
	public GuideDialog showSkip(boolean show) {
		isShowSkip = show;
		return this;
	}

	/**
	 * 进入app按钮文本
	 */
	public GuideDialog beginText(String text) {
		beginText = text;
		return this;
	}

	public void show(Activity activity) {
		if (firstUse(activity)) {
			//默认加入一张空白页，在滑入进入app时使用
			if (guideResList == null) {
				guideResList = new ArrayList<>();
			}
			// The trailing 0 is the blank page: IndicatorAdapter.getCount leaves it out and
			// scrollButtons counts back from it.
			guideResList.add(0);
			show(activity.getFragmentManager(), "GuideDialog");
		}
	}

	public static GuideDialog get() {
		return new GuideDialog();
	}

}
