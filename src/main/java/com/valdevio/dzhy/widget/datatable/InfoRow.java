/*
 * Turns an annotated data class into a row layout and binds objects into it. The constructor reads
 * the class-level table annotation for row height, header, fixed-width, checking and button
 * settings, then collects the annotated fields as columns sorted by id. createRow builds a
 * LinearLayout with an optional checkbox, one TextView per column and either a header label or a
 * set of buttons, storing its views in a Holder attached as the view's tag; writeHead and write
 * then fill that holder by column index. The listener field is read when a button is clicked, so
 * it can be set after rows are bound.
 */
package com.valdevio.dzhy.widget.datatable;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorrovik.alib.utils.DpUtil;
import com.lorrovik.alib.views.TextImage;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.widget.datatable.annotation.DataTable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class InfoRow {

    @SuppressWarnings("WeakerAccess")
    List<InfoColumn> infoColumnList;
    @SuppressWarnings("WeakerAccess")
    float rowHeight;
    @SuppressWarnings("WeakerAccess")
    boolean isShowHead, fixed, checkAble;
    @SuppressWarnings("WeakerAccess")
    int checkMaxCount;
    @SuppressWarnings("WeakerAccess")
    String[] buttons;
    @SuppressWarnings("WeakerAccess")
    int[] buttonsColor;
    @SuppressWarnings("WeakerAccess")
    int[] buttonsBgRes;
    @SuppressWarnings("WeakerAccess")
    final int textSize;
    DataTableView.OnItemButtonClickListener listener;
    /**
     * Column backgrounds cycle through these by column index.
     */
    int[] textBgArr = new int[]{R.color.white, R.color.gray_light};

    InfoRow(Context context, Class<?> cls) {
        this.textSize = (int) context.getResources().getDimension(R.dimen.text_size_small);
        DataTable annotation = cls.getAnnotation(DataTable.class);
        if (annotation == null) {
            // A class without the table annotation is rejected here, before any column is read.
            throw new IllegalArgumentException("传入类型无法解析");
        }
        try {
            // Height comes from the first non-zero of dp, px or a dimension resource, else 80 px;
            // a failed lookup also gives 80.
            if (annotation.rowHeightDp() != 0) {
                rowHeight = DpUtil.dp2px(context, annotation.rowHeightDp());
            } else if (annotation.rowHeightPx() != 0) {
                rowHeight = annotation.rowHeightPx();
            } else if (annotation.rowHeightRes() != 0) {
                rowHeight = context.getResources().getDimension(annotation.rowHeightRes());
            } else {
                rowHeight = 80;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            rowHeight = 80;
        }

        this.isShowHead = annotation.isShowHead();
        this.fixed = annotation.fixed();
        this.checkAble = annotation.checkAble();
        this.checkMaxCount = annotation.checkMaxCount();
        this.buttons = annotation.buttons();
        int[] buttonsColor = annotation.buttonsColor();
        int[] buttonsColorRes = annotation.buttonsColorRes();
        // Direct colors come first, then resolved resource colors. Example: 2 colors and 1
        // resource give 3 entries, entry 2 holding resource 0's color.
        this.buttonsColor = new int[buttonsColor.length + buttonsColorRes.length];
        if (buttonsColor.length > 0) {
            System.arraycopy(buttonsColor, 0, this.buttonsColor, 0, buttonsColor.length);
        }
        if (buttonsColorRes.length > 0) {
            for (int i = buttonsColor.length; i < this.buttonsColor.length; i++) {
                this.buttonsColor[i] = ContextCompat.getColor(context, buttonsColorRes[i - buttonsColor.length]);
            }
        }
        this.buttonsBgRes = annotation.buttonsBgRes();
        // 生成表格列头及内容头
        infoColumnList = new ArrayList<>();
        // Only fields declared on cls itself are scanned and unannotated ones are skipped; the
        // sort puts columns in ascending id order, which every index-based lookup below relies on.
        Field[] fields = cls.getDeclaredFields();
        for (Field field : fields) {
            InfoColumn infoColumn = new InfoColumn(context, field);
            if (infoColumn.isValid) {
                infoColumnList.add(infoColumn);
            }
        }
        Collections.sort(infoColumnList);
    }

    @SuppressWarnings("WeakerAccess")
    View createRow(Context context, boolean isHead) {
        // The Holder constructor tags parentView with the holder, which is how DataAdapter and
        // DataTableView recover it from a view.
        Holder holder = new Holder(context);
        // 勾选框
        if (this.checkAble) {
            holder.checkBox = createCheckBox(context);
            holder.parentView.addView(holder.checkBox);
        }
        int index = 0;
        for (InfoColumn infoColumn : this.infoColumnList) {
            TextView tv = createTextView(context);
            // With two colors, columns 0, 2 and 4 get white and columns 1 and 3 get gray.
            tv.setBackgroundResource(this.textBgArr[index++ % this.textBgArr.length]);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.height = (int) this.rowHeight;
            // Fixed rows split the width by weight, using the pixel width as the weight when no
            // weight is set: widths 80 and 120 share the row 40/60. Otherwise each column takes
            // its pixel width.
            if (this.fixed) {
                if (infoColumn.weight == 0) {
                    params.weight = infoColumn.width;
                } else {
                    params.weight = infoColumn.weight;
                }
                params.width = 0;
            } else {
                params.width = (int) infoColumn.width;
            }
            holder.parentView.addView(tv, params);
            holder.columnList.add(tv);
        }
        if (this.buttons.length > 0) {
            holder.buttonList = new ArrayList<>();
            // The header gets one label spanning the button area; its width repeats the row
            // arithmetic below, so 2 buttons give 2 × (70 + 16) + 16 = 188 px.
            if (isHead) {
                TextView tv = new TextView(context);
                tv.setText("操作");
                tv.setGravity(Gravity.CENTER);
                int width = this.buttons.length * (70 + 16) + 16;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, (int) this.rowHeight);
                holder.buttonList.add(tv);
                holder.parentView.addView(tv, params);
            } else {
                // Each button is 70 px wide and 80% of the row height (64 px for an 80 px row),
                // with 16 px after each and 16 px before the first.
                for (int i = 0; i < this.buttons.length; i++) {
                    TextView tv = createButton(context, i);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.width = 70;
                    params.height = (int) (this.rowHeight * 0.8f);
                    if (i == 0) {
                        params.leftMargin = 16;
                    }
                    params.rightMargin = 16;
                    holder.buttonList.add(tv);
                    holder.parentView.addView(tv, params);
                }
            }
        }
        ViewGroup.LayoutParams parentViewParams;
        // Fixed rows fill the scroller's width; other rows wrap their summed column widths.
        if (this.fixed) {
            parentViewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) this.rowHeight);
        } else {
            parentViewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) this.rowHeight);
        }
        holder.parentView.setLayoutParams(parentViewParams);
        return holder.parentView;
    }

    @SuppressWarnings("WeakerAccess")
    void writeHead(Holder holder) {
        for (int i = 0; i < this.infoColumnList.size(); i++) {
            InfoColumn infoColumn = this.infoColumnList.get(i);
            TextView tv = holder.columnList.get(i);
            try {
                tv.setText(infoColumn.name);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Listeners are reattached on every bind so a recycled row reports the object it now shows;
     * the index passed is the button's index within the row.
     */
    void write(Holder holder, final Object obj) {
        for (int i = 0; i < this.infoColumnList.size(); i++) {
            InfoColumn ic = this.infoColumnList.get(i);
            TextView tv = holder.columnList.get(i);
            try {
                tv.setText(ic.getFieldValueFromObject(obj));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        if (this.buttons.length > 0) {
            for (int i = 0; i < holder.buttonList.size(); i++) {
                final int index = i;
                holder.buttonList.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onClick(index, obj);
                    }
                });
            }
        }
    }

    /**
     * Only for rows built while checkAble is set, since other rows have no checkbox.
     */
    void write(Holder holder, Object obj, boolean checked) {
        holder.checkBox.setChecked(checked);
        write(holder, obj);
    }

    @SuppressWarnings("WeakerAccess")
    private TextView createTextView(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setLines(1);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
        return tv;
    }

    @SuppressWarnings("WeakerAccess")
    private CheckBox createCheckBox(Context context) {
        // Not clickable or focusable, so taps go to the list item or header row, whose handlers
        // drive the check state.
        CheckBox cb = new CheckBox(context);
        cb.setChecked(false);
        cb.setClickable(false);
        cb.setFocusable(false);
        cb.setFocusableInTouchMode(false);
        return cb;
    }

    @SuppressWarnings("WeakerAccess")
    private TextView createButton(Context context, int index) {
        // Text color and background cycle by button index: with 3 buttons and 2 colors the third
        // button takes color 0.
        TextView tv = new TextImage(context);
        tv.setGravity(Gravity.CENTER);
        tv.setLines(1);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setText(this.buttons[index]);
        if (this.buttonsColor.length > 0) {
            tv.setTextColor(this.buttonsColor[index % this.buttonsColor.length]);
        }
        if (this.buttonsBgRes.length > 0) {
            tv.setBackgroundResource(this.buttonsBgRes[index % this.buttonsBgRes.length]);
        }
        return tv;
    }

    /**
     * Per-row view cache; buttonList stays null when the table has no buttons, and checkBox stays
     * null when rows are not checkable.
     */
    static class Holder {

        LinearLayout parentView;
        CheckBox checkBox;
        List<TextView> columnList, buttonList;

        Holder(Context context) {
            parentView = new LinearLayout(context);
            parentView.setTag(this);
            parentView.setGravity(Gravity.CENTER_VERTICAL);
            columnList = new ArrayList<>();
        }

    }

}
