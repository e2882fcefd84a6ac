package com.valdevio.dzhy.widget.datatable.annotation;

import com.valdevio.dzhy.widget.datatable.interfaces.Converter;
import com.valdevio.dzhy.widget.datatable.interfaces.DefaultConverter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field as a table column (read by InfoColumn).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DataColumn {
    /**
     * Column order, ascending.
     */
    int id() default 0;

    /**
     * Head text; empty means the field name.
     */
    String name() default "";

    /**
     * A positive weight takes precedence over the widths.
     */
    int weight() default 0;

    /**
     * Fixed width in dp, px or a dimension resource, used when weight is not positive.
     */
    int widthDp() default 0;

    int widthPx() default 0;

    int widthRes() default 0;

    /**
     * Turns the field value into the cell text; a class with a no-arg constructor or an enum.
     */
    Class<? extends Converter> converter() default DefaultConverter.class;
}
