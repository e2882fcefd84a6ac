package com.valdevio.dzhy.widget.datatable.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a row type for DataTableView (read by InfoRow).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DataTable {
    /**
     * Row height in dp, px or a dimension resource.
     */
    int rowHeightDp() default 0;

    int rowHeightPx() default 0;

    int rowHeightRes() default 0;

    boolean isShowHead() default true;

    /**
     * true: columns share the table width; false: columns keep their widths and scroll sideways.
     */
    boolean fixed() default false;

    boolean checkAble() default false;

    /**
     * The default Integer.MAX_VALUE leaves the checked count effectively unbounded.
     */
    int checkMaxCount() default Integer.MAX_VALUE;

    /**
     * Texts of the buttons at the end of each row.
     */
    String[] buttons() default {};

    int[] buttonsColor() default {};

    int[] buttonsColorRes() default {};

    int[] buttonsBgRes() default {};
}
