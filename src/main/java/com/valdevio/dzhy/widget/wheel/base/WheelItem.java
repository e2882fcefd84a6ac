package com.valdevio.dzhy.widget.wheel.base;

/**
 * A wheel item that is only its text.
 */
public class WheelItem implements IWheel {
    private String showText;

    /**
     * The text is kept as given, null included.
     */
    public WheelItem(String showText) {
        this.showText = showText;
    }

    @Override
    public String getShowText() {
        return showText;
    }
}
