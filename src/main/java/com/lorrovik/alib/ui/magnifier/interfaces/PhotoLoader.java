/*
 * Loads a photo into an ImageView by position, and clears it.
 */
package com.lorrovik.alib.ui.magnifier.interfaces;

import android.widget.ImageView;

public interface PhotoLoader {

	void load(ImageView imageView, int position);

	void clear(ImageView imageView, int position);

}
