package com.valdevio.dzhy.widget.datatable.interfaces;

import com.valdevio.dzhy.utils.NumberUtil;

/**
 * Tonnage and money: two decimals, e.g. "12.50"; empty or unreadable values show "0.00".
 */
public class NumberConverter implements Converter {
    @Override
    public CharSequence convert(Object value) {
        // Two decimals. The other arguments match IntegerConverter.
        return NumberUtil.formatNumber(value, 2, null, 0);
    }
}
