package com.valdevio.dzhy.widget.wheel.base;

/**
 * An item of a wheel column.
 */
public interface IWheel {
    /**
     * The text shown on the wheel.
     */
    String getShowText();
}
