package com.lorrovik.alib.ui.magnifier.view;

/**
 * Callback for a rotation gesture, with its pivot and angle.
 */
interface OnRotateListener {

	/**
	 * 旋转时调用
	 *
	 * @param pivotX 旋转点X坐标
	 * @param pivotY 旋转点Y坐标
	 * @param degree 旋转角度
	 */
	void onRotate(float pivotX, float pivotY, float degree);

}
