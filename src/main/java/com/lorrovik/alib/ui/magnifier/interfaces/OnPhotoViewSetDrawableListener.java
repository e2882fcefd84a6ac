package com.lorrovik.alib.ui.magnifier.interfaces;

import android.graphics.drawable.Drawable;

/**
 * Lets a caller process a drawable before the photo view shows it.
 */
public interface OnPhotoViewSetDrawableListener {
	/**
	 * @param drawable 需要设置显示的图片
	 * @return 经过处理之后的图片
	 */
	Drawable onSetDrawable(Drawable drawable);
}
