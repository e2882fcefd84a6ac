/*
 * Builds a table view from a class carrying table annotations: initType parses the class into an
 * InfoRow, nests a header and a list inside a horizontal scroller and wires a DataAdapter to the
 * list. Data is later pushed with refresh or loadMore and read back with getItem, all through that
 * adapter, so initType must run first. On checkable tables a row tap toggles that row, a header
 * tap toggles all rows, and the adapter's check-change callback keeps the header checkbox in step.
 * The button listener is kept here and copied onto the InfoRow whenever either side is set.
 */
package com.valdevio.dzhy.widget.datatable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.lorrovik.alib.base.BaseCheckAdaptor;
import com.lorrovik.alib.views.ListViewInScrollView;
import com.valdevio.dzhy.R;

import java.util.List;

public class DataTableView extends LinearLayout {

    public interface OnItemButtonClickListener {

        /**
         * @param position 被点击按钮的序号
         * @param item item数据对象
         */
        void onClick(int position, Object item);
    }

    private InfoRow infoRow;
    private LinearLayout tableHead;
    private InfoRow.Holder tableHeadHolder;
    private ListViewInScrollView dataListView;
    private DataAdapter dataAdapter;
    private Class<?> dataClazz;
    /**
     * Held here as well as on infoRow so a listener set before initType reaches the InfoRow once
     * it is built.
     */
    private OnItemButtonClickListener listener;

    public DataTableView(Context context) {
        super(context);
    }

    public DataTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DataTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Rebuilds the whole view only when cls differs from the last type; a repeat call with the
     * same class keeps the existing adapter and its data. A class without the table annotation
     * makes the InfoRow constructor throw.
     */
    @SuppressWarnings("WeakerAccess")
    public <T> void initType(Class<T> cls) {
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (this.dataClazz == null || this.dataClazz != cls) {
            this.dataClazz = cls;
            infoRow = new InfoRow(getContext(), dataClazz);
            // 生成LisView
            removeAllViews();
            setOrientation(LinearLayout.VERTICAL);
            HorizontalScrollView horizontalScrollView = new HorizontalScrollView(getContext());
            // With fixed columns the scroller stretches its content to the visible width so
            // weighted columns share it; otherwise rows keep their pixel widths and scroll
            // sideways.
            horizontalScrollView.setFillViewport(infoRow.fixed);
            horizontalScrollView.setHorizontalScrollBarEnabled(false);
            horizontalScrollView.setVerticalScrollBarEnabled(false);
            horizontalScrollView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            LinearLayout horizontalLayout = new LinearLayout(getContext());
            horizontalLayout.setOrientation(LinearLayout.VERTICAL);
            horizontalLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // 表格头：方式ListView顶上去
            tableHead = new LinearLayout(getContext());
            tableHead.setOrientation(LinearLayout.VERTICAL);
            // 数据列表
            dataListView = new ListViewInScrollView(getContext());
            dataListView.setDivider(ContextCompat.getDrawable(getContext(), R.color.line));
            dataListView.setDividerHeight(1);
            ViewGroup.LayoutParams headParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            horizontalLayout.addView(tableHead, headParams);
            ViewGroup.LayoutParams listParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            horizontalLayout.addView(dataListView, listParams);
            horizontalScrollView.addView(horizontalLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(horizontalScrollView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Copied before any row is bound, so button clicks reach a listener set before this
            // call.
            infoRow.listener = this.listener;
            dataAdapter = new DataAdapter<>(getContext());
            dataAdapter.setInfoRow(infoRow);
            dataListView.setAdapter(dataAdapter);
            // 表格头
            if (infoRow.isShowHead) {
                tableHead.removeAllViews();
                // The header reuses the row builder with isHead true, so its cells line up with
                // the data columns; its holder is kept for the select-all handler and checkbox
                // updates.
                View headView = infoRow.createRow(getContext(), true);
                tableHeadHolder = (InfoRow.Holder) headView.getTag();
                infoRow.writeHead(tableHeadHolder);
                tableHead.addView(headView, headView.getLayoutParams()); // 添加表格头
                View head_line = new View(getContext());
                head_line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.line));
                LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1);
                tableHead.addView(head_line, lineParams);
            }
            // 表格选择
            if (infoRow.checkAble) {
                // 表格头全选按钮
                if (infoRow.isShowHead) tableHeadHolder.parentView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (dataAdapter.isCheckAll()) {
                            dataAdapter.uncheckAll();
                        } else {
                            dataAdapter.checkAll();
                        }
                    }
                });
                // ListView点击选择
                dataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Row checkboxes are not clickable either, so a list item click is what
                        // changes a row's check state.
                        dataAdapter.checkAuto(position);
                    }
                });
                // Keeps the header checkbox in step whether checks change from rows or from the
                // header.
                dataAdapter.setOnCheckChangeListener(new BaseCheckAdaptor.OnCheckChangeListener() {
                    @Override
                    public void onCheckChange(boolean is_check_all) {
                        if (infoRow.isShowHead) {
                            tableHeadHolder.checkBox.setChecked(is_check_all);
                        }
                    }
                });
            }
        }
    }

    /**
     * Items are passed on unchecked; items of another type than the one given to initType show
     * empty cells, since a failed field read yields an empty string.
     */
    @SuppressWarnings("unchecked")
    public void refresh(List list) {
        dataAdapter.refresh(list);
    }

    @SuppressWarnings("unchecked")
    public void loadMore(List list) {
        dataAdapter.loadMore(list);
    }

    @SuppressWarnings("WeakerAccess")
    public Object getItem(int position) {
        return this.dataAdapter.getItem(position);
    }

    /**
     * Replaces the list's click listener, including the row-check handler that initType installs
     * on checkable tables.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        dataListView.setOnItemClickListener(listener);
    }

    @SuppressWarnings("unused")
    public void setOnItemButtonClickListener(OnItemButtonClickListener listener) {
        this.listener = listener;
        if (this.infoRow != null) {
            infoRow.listener = this.listener;
        }
    }

    /**
     * An AT_MOST bound of (1 << 29) - 1 = 536870911 px ignores the height offered by the parent,
     * so the inner list is measured to its full content height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度不受限制，以便在滚动容器中完整展开
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((1 << 29) - 1, MeasureSpec.AT_MOST));
    }

}
