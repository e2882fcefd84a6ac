package com.valdevio.dzhy.widget.datatable.interfaces;

import com.valdevio.dzhy.utils.NumberUtil;

/**
 * Counts: whole numbers, e.g. "3"; empty or unreadable values show "0".
 */
public class IntegerConverter implements Converter {
    @Override
    public CharSequence convert(Object value) {
        // Zero decimals. This is the same call as NumberConverter except for the scale.
        return NumberUtil.formatNumber(value, 0, null, 0);
    }
}
