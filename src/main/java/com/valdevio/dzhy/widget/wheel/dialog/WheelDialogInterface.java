/*
 * Callback for a wheel dialog's button press, given the selected IWheel item.
 */
package com.valdevio.dzhy.widget.wheel.dialog;

import com.valdevio.dzhy.widget.wheel.base.IWheel;

/**
 * 业务逻辑处理接口
 */
public interface WheelDialogInterface<T extends IWheel> {

	boolean onClick(int button, int which, T data);
}
