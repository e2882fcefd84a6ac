/*
 * Returns the ImageView that belongs to a given item position.
 */
package com.lorrovik.alib.ui.magnifier.interfaces;

import android.widget.ImageView;

public interface HideViewGetter {

	ImageView getHideView(int position);
}
