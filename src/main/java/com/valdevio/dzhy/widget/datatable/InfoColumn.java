/*
 * Describes one table column read from a field's column annotation: the constructor reads id,
 * header name, weight or pixel width and a converter, and marks fields without the annotation
 * invalid so InfoRow drops them. getFieldValueFromObject reads the field by reflection and turns
 * it into display text, and compareTo orders columns by ascending id.
 */
package com.valdevio.dzhy.widget.datatable;

import android.content.Context;
import android.text.TextUtils;

import com.lorrovik.alib.utils.DpUtil;
import com.valdevio.dzhy.widget.datatable.annotation.DataColumn;
import com.valdevio.dzhy.widget.datatable.interfaces.Converter;
import com.valdevio.dzhy.widget.datatable.interfaces.DefaultConverter;

import java.lang.reflect.Field;

public class InfoColumn implements Comparable<InfoColumn> {

    @SuppressWarnings("WeakerAccess")
    Field columnField;
    @SuppressWarnings("WeakerAccess")
    Converter converter;
    @SuppressWarnings("WeakerAccess")
    boolean isValid;
    @SuppressWarnings("WeakerAccess")
    int id;
    @SuppressWarnings("WeakerAccess")
    String name;
    @SuppressWarnings("WeakerAccess")
    int weight;
    @SuppressWarnings("WeakerAccess")
    float width;

    @SuppressWarnings("unchecked")
    InfoColumn(Context context, Field field) {
        this.columnField = field;
        this.columnField.setAccessible(true);
        DataColumn annotation = this.columnField.getAnnotation(DataColumn.class);
        if (annotation != null) {
            isValid = true;
            id = annotation.id();
            // An empty annotation name falls back to the field's own name.
            name = TextUtils.isEmpty(annotation.name()) ? this.columnField.getName() : annotation.name();
            weight = annotation.weight();
            // A positive weight sets width to 0; otherwise width comes from the first non-zero of
            // dp, px or a dimension resource, else 80 px, and a failed lookup also gives 80.
            // Example: weight 0, widthDp 0, widthPx 120 gives width 120.
            if (weight <= 0) {
                try {
                    if (annotation.widthDp() != 0) {
                        width = DpUtil.dp2px(context, annotation.widthDp());
                    } else if (annotation.widthPx() != 0) {
                        width = annotation.widthPx();
                    } else if (annotation.widthRes() != 0) {
                        width = context.getResources().getDimension(annotation.widthRes());
                    } else {
                        width = 80;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    width = 80;
                }
            } else {
                width = 0;
            }
            try {
                // An enum converter uses its first constant; a class needs a usable no-argument
                // constructor, and any failure falls back to DefaultConverter.
                if (annotation.converter().isEnum()) {
                    converter = annotation.converter().getEnumConstants()[0];
                } else {
                    converter = annotation.converter().newInstance();
                }
            } catch (Throwable e) {
                e.printStackTrace();
                converter = new DefaultConverter();
            }
        } else {
            isValid = false;
        }
    }

    @SuppressWarnings("WeakerAccess")
    CharSequence getFieldValueFromObject(Object obj) {
        try {
            return converter.convert(this.columnField.get(obj));
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public int compareTo(InfoColumn o) {
        return (this.id - o.id);
    }

}
