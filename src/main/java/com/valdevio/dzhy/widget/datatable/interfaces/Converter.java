package com.valdevio.dzhy.widget.datatable.interfaces;

/**
 * Turns a field value into the text of its table cell.
 */
public interface Converter {
    /**
     * value is the raw field value and may be null.
     */
    CharSequence convert(Object value);
}
