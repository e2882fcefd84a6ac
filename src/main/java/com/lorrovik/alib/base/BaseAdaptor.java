package com.lorrovik.alib.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter base holding the items in mList; subclasses only write getView.
 */
public abstract class BaseAdaptor<T> extends BaseAdapter {

    /**
     * Kept for subclasses, e.g. for inflating views in getView.
     */
    protected Context mContext;
    protected List<T> mList;

    public BaseAdaptor(Context context) {
        this(context, null);
    }

    /**
     * The items are copied, so later refresh/loadMore calls never change the caller's list.
     */
    public BaseAdaptor(Context context, List<T> list) {
        mContext = context;
        mList = new ArrayList<>();
        if (list != null) {
            mList.addAll(list);
        }
    }

    /**
     * 刷新,列表全新时，请调用此方法（null清空列表）
     */
    public void refresh(List<T> list) {
        mList.clear();
        // Goes through loadMore so subclasses that track per-item state add it for the new items.
        loadMore(list);
    }

    /**
     * 加载更多，在原有列表基础上新增数据
     */
    public void loadMore(List<T> list) {
        if (list != null) {
            mList.addAll(list);
        }
        // Notifies even when list is null, so refresh(null) shows an empty list.
        notifyDataSetChanged();
    }

    /**
     * 当前列表的副本
     */
    public ArrayList<T> getArrayList() {
        return new ArrayList<>(mList);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0..getCount()-1.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever items before it are
        // added or removed.
        return position;
    }
}
