package com.valdevio.dzhy.widget.datatable.interfaces;

/**
 * The value's own text; null shows an empty cell.
 */
public class DefaultConverter implements Converter {
    @Override
    public CharSequence convert(Object value) {
        // String.valueOf(null) would give "null"; the check keeps the cell empty.
        return value == null ? "" : String.valueOf(value);
    }
}
