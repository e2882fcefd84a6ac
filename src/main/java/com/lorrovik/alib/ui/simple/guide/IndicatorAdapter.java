/*
 * Builds one dot per guide page in the dialog's indicator row and recolors the dots when the pager
 * selects a page. with() makes a short-lived instance whose state lives on through the page
 * listener it registers. It reads guidePager, indicatorLl and guideResList straight from the
 * dialog, so it must run after they are set.
 */
package com.lorrovik.alib.ui.simple.guide;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.lorrovik.alib.R;
import com.lorrovik.alib.views.TextImage;

import java.util.ArrayList;

public class IndicatorAdapter {

	private GuideDialog guideDialog;
	private ArrayList<View> indicatorList;
	private int indicatorSize;
	private int indicatorSpacing;

	static void with(GuideDialog guideDialog) {
		new IndicatorAdapter().init(guideDialog);
	}

	private void init(GuideDialog guideDialog) {
		this.guideDialog = guideDialog;
		indicatorList = new ArrayList<>();
		// Sizes are dp turned into pixels and truncated: at density 2.75, 7 dp gives 19 px dots
		// and 3 dp gives 8 px margins on each side.
		float density = guideDialog.getResources().getDisplayMetrics().density;
		indicatorSize = (int) (7 * density);
		indicatorSpacing = (int) (3 * density);
		initIndicator();
	}

	private void initIndicator() {
		for (int i = 0; i < getCount(); i++) {
			View indicator = getIndicator();
			// Dots start as shadow_bg; only the current page's dot gets the theme color.
			if (i == guideDialog.guidePager.getCurrentItem()) {
				((TextImage) indicator).setFillColor(ContextCompat.getColor(guideDialog.getActivity(), R.color.theme_color));
			}
			guideDialog.indicatorLl.addView(indicator);
			indicatorList.add(indicator);
		}
		guideDialog.guidePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Selecting the blank last page matches no dot, so every dot turns
				// shadow_light_bg.
				for (int i = 0; i < indicatorList.size(); i++) {
					if (i == position) {
						((TextImage) indicatorList.get(i)).setFillColor(ContextCompat.getColor(guideDialog.getActivity(), R.color.theme_color));
					} else {
						((TextImage) indicatorList.get(i)).setFillColor(ContextCompat.getColor(guideDialog.getActivity(), R.color.shadow_light_bg));
					}
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	private View getIndicator() {
		TextImage view = new TextImage(guideDialog.getActivity());
		view.radiusAutoCircle(true);
		view.setFillColor(ContextCompat.getColor(guideDialog.getActivity(), R.color.shadow_bg));
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
		layoutParams.leftMargin = indicatorSpacing;
		layoutParams.rightMargin = indicatorSpacing;
		view.setLayoutParams(layoutParams);
		return view;
	}

	/**
	 * One less than the list size, leaving out the blank page that show() appends; three guides
	 * plus the blank page give 3 dots.
	 */
	public int getCount() {
		int size = guideDialog.guideResList.size();
		return size - 1;
	}
}
