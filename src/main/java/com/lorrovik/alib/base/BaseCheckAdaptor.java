/*
 * Adds per-row check state to the list adapter. mCheckList holds one Boolean per entry of mList,
 * checkedNum counts the true ones, and lastCheckPosition remembers the latest changed row for
 * single-select mode. Position-based changes go through checkOne(int, boolean), which enforces
 * maxCheckedNum (a value of 1 means single-select), refreshes the view and tells the listener
 * whether every row is checked. checkAll, uncheckAll and checkList rewrite the flags directly.
 * Reflection-based readers take a named field, declared on the item class or any superclass, from
 * checked or unchecked items and return it as a list, joined string or primitive array.
 */
package com.lorrovik.alib.base;

import android.content.Context;
import android.text.TextUtils;

import com.lorrovik.alib.utils.ToastUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseCheckAdaptor<E> extends BaseAdaptor<E> {
    /**
     * 接口
     */
    public interface OnCheckChangeListener {
        /**
         * 回调方法
         *
         * @param allChecked 是否全部选中
         */
        void onCheckChange(boolean allChecked);
    }

    /**
     * 最大选中个数，默认支持全选
     */
    protected int maxCheckedNum = Integer.MAX_VALUE;
    /**
     * 选中列表，用于和mList标识对应数据
     */
    protected ArrayList<Boolean> mCheckList = new ArrayList<>();
    /**
     * 已选中的数目
     */
    protected int checkedNum = 0;
    /**
     * 上一次选中的位置（自定义为超出范围等非法位置，请注意）
     */
    protected int lastCheckPosition = -1;
    /**
     * 改变事件
     */
    protected OnCheckChangeListener onCheckChangeListener;

    /**
     * Seeds one false flag per existing item so mCheckList lines up index for index with mList.
     */
    public BaseCheckAdaptor(Context context, List<E> list) {
        super(context, list);
        for (int i = 0; i < this.mList.size(); i++) {
            mCheckList.add(false);
        }
        checkedNum = 0;
        lastCheckPosition = -1;
    }

    public BaseCheckAdaptor(Context context) {
        this(context, null);
    }

    /**
     * 回调改变事件
     */
    private void callCheckChangeListener() {
        // The listener only learns whether every row is checked, not which row changed.
        if (onCheckChangeListener != null) {
            //通知监听者，选项的选中状态发生改变
            onCheckChangeListener.onCheckChange(isCheckAll());
        }
    }

    /**
     * 判断位置是否超出范围
     */
    private boolean isOutOfBounds(int position) {
        // Bounds come from mCheckList; a negative position, such as the -1 from indexOf on a
        // missing item, counts as out of range.
        return position < 0 || position >= mCheckList.size();
    }


    /**
     * 超出范围提示,请根据自己项目情况修改
     */
    protected void overRangingTips() {
        // Shown whenever a check would pass maxCheckedNum; with a limit of 3 the message reads
        // 最多选择3项. Subclasses can override it.
        ToastUtils.show("最多选择" + maxCheckedNum + "项");
    }

    /**
     * 最大选择个数
     */
    public void setMaxCheckedNum(int max_checked_num) {
        // A value of 1 switches checkOne to single-select mode; rows already checked are not
        // changed by a new limit.
        this.maxCheckedNum = max_checked_num;
    }

    /**
     * 刷新,列表全新时，请调用此方法
     */
    @Override
    public void refresh(List<E> list) {
        // Check flags and counters are reset before the base class replaces the items.
        this.mCheckList.clear();
        this.checkedNum = 0;
        this.lastCheckPosition = -1;
        super.refresh(list);
    }

    /**
     * 加载更多，在原有列表基础上新增数据，列表原数据不变
     */
    @Override
    public void loadMore(List<E> list) {
        // One false flag is appended per new item before the base class appends them; a null list
        // adds no flags here.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                this.mCheckList.add(false);
            }
        }
        super.loadMore(list);
    }

    /**
     * 获取选中/未选中列表
     *
     * @param checked 选择/未选中
     * @param field_name 需要获取的字段名称
     */
    public <F> ArrayList<F> getFieldListByCheck(String field_name, boolean checked) {
        // Null field values are kept in the result.
        return getFieldListByCheck(field_name, checked, true);
    }

    /**
     * 获取选中/未选中列表
     *
     * @param checked      选择/未选中
     * @param field_name   需要获取的字段名称
     * @param contain_null 项目字段值为空时，是否需要添加到列表内
     */
    public <F> ArrayList<F> getFieldListByCheck(String field_name, boolean checked, boolean contain_null) {
        // Walks mList in order and reads the field from each item whose check state equals
        // checked. For example, items with id 5 (checked), 7 (unchecked) and null (checked), read
        // with checked true, give [5, null], or [5] when contain_null is false.
        ArrayList<F> field_list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (isCheckItem(i) == checked) {
                //选中或未选中项目
                try {
                    E date = mList.get(i);
                    Class<?> user_info_class = date.getClass();
                    //使用getDeclaredField解决上一级私有变量获取不到的问题
                    Field field = getFieldAllAble(user_info_class, field_name);
                    // setAccessible allows private fields, including ones declared on a
                    // superclass, to be read.
                    field.setAccessible(true);
                    Object o = field.get(date);
                    if (o != null || contain_null) {
                        field_list.add((F) o);
                    }
                } catch (Throwable e) {
                    // A failed lookup or read still adds null, even when contain_null is false, so
                    // each matching item yields exactly one entry in that case.
                    e.printStackTrace();
                    field_list.add(null);
                }
            }
        }
        return field_list;

    }

    /**
     * 获取Field，保证子类可以获取父类私有成员
     */
    private Field getFieldAllAble(Class<?> clazz, String field_name) throws NullPointerException {
        // Searches the given class, then each superclass in turn. Past Object the superclass is
        // null, and the resulting NullPointerException ends the search; callers catch it as a
        // Throwable.
        try {
            if (clazz == null) {
                throw new NullPointerException("clazz is null");
            }
            return clazz.getDeclaredField(field_name);
        } catch (NoSuchFieldException e) {
            return getFieldAllAble(clazz.getSuperclass(), field_name);
        }
    }

    /**
     * 获取选中/未选中项目的字段值串
     *
     * @param checked 选择/未选中
     */
    public String getFieldsByCheck(String field_name, String separator, boolean checked) {
        // Puts the separator between values but not after the last: [1, 2, 3] with "," gives
        // "1,2,3". A null value is written as the text null, and no matches give an empty string.
        List fieldListByCheck = getFieldListByCheck(field_name, checked);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < fieldListByCheck.size(); i++) {
            builder.append(fieldListByCheck.get(i));
            if (i != fieldListByCheck.size() - 1) {
                //最后一个后不添加
                builder.append(separator);
            }
        }
        return builder.toString();
    }

    /**
     * 获取选中/未选中项目的字段值数组
     *
     * @param checked 选择/未选中
     */
    public <F> F[] getFieldArrayByCheck(String field_name, boolean checked) {
        // The array comes from List.toArray(), so its runtime type is Object[] whatever F is.
        return (F[]) getFieldListByCheck(field_name, checked).toArray();
    }

    /**
     * 获取选中/未选中项目的字段值数组,注意，int类型无法使用null
     *
     * @param def     字段为null时使用的默认值
     * @param checked 选择/未选中
     */
    public int[] getFieldIntArrayByCheck(String field_name, int def, boolean checked) {
        List fieldListByCheck = getFieldListByCheck(field_name, checked);
        // Each value is cast to Integer, and a null, from a null field or a failed read, becomes
        // def. With values [4, null, 9] and def 0 the result is [4, 0, 9].
        int[] array = new int[fieldListByCheck.size()];
        for (int i = 0; i < fieldListByCheck.size(); i++) {
            if (((Integer) fieldListByCheck.get(i)) != null) {
                array[i] = ((Integer) fieldListByCheck.get(i));
            } else {
                //如果为空，则添加默认值
                array[i] = def;
            }
        }
        return array;
    }

    /**
     * 获取选中/未选中项目的字段值数组,注意，double类型无法使用null
     *
     * @param def     字段为null时使用的默认值
     * @param checked 选择/未选中
     */
    public double[] getFieldDoubleArrayByCheck(String field_name, double def, boolean checked) {
        // Same null-to-default handling as the int variant, with each value cast to Double.
        List fieldListByCheck = getFieldListByCheck(field_name, checked);
        double[] array = new double[fieldListByCheck.size()];
        for (int i = 0; i < fieldListByCheck.size(); i++) {
            if (((Double) fieldListByCheck.get(i)) != null) {
                array[i] = ((Double) fieldListByCheck.get(i));
            } else {
                //如果为空，则添加默认值
                array[i] = def;
            }
        }
        return array;
    }

    /**
     * 获取选中/未选中项目的字段值数组
     *
     * @param def     字段为null时使用的默认值
     * @param checked 选择/未选中
     */
    public boolean[] getFieldBooleanArrayByCheck(String field_name, boolean def, boolean checked) {
        // Same null-to-default handling, with each value cast to Boolean.
        List fieldListByCheck = getFieldListByCheck(field_name, checked);
        boolean[] array = new boolean[fieldListByCheck.size()];
        for (int i = 0; i < fieldListByCheck.size(); i++) {
            if (((Boolean) fieldListByCheck.get(i)) != null) {
                array[i] = ((Boolean) fieldListByCheck.get(i));
            } else {
                //如果为空，则添加默认值
                array[i] = def;
            }
        }
        return array;
    }

    /**
     * 已被选中项目的字段值串
     */
    public String getCheckedFields(String field_name, String separator) {
        return getFieldsByCheck(field_name, separator, true);
    }

    /**
     * 未被选中项目的字段值串
     */
    public String getUnCheckedFields(String field_name, String separator) {
        return getFieldsByCheck(field_name, separator, false);
    }

    /**
     * 已被选中项目的字段值数组
     */
    public <F> F[] getCheckedFieldArray(String field_name) {
        return getFieldArrayByCheck(field_name, true);
    }

    /**
     * 未被选中项目的字段值数组
     */
    public <F> F[] getUnCheckedFieldArray(String field_name) {
        return getFieldArrayByCheck(field_name, false);
    }

    /**
     * 已被选中项目的字段值数组,注意，int类型无法使用null
     */
    public int[] getCheckedFieldIntArray(String field_name) {
        // The int and double shortcuts use 0 as the default for null values.
        return getFieldIntArrayByCheck(field_name, 0, true);
    }

    /**
     * 未被选中项目的字段值数组,注意，int类型无法使用null
     */
    public int[] getUnCheckedFieldIntArray(String field_name) {
        return getFieldIntArrayByCheck(field_name, 0, false);
    }

    /**
     * 已被选中项目的字段值数组,注意，double类型无法使用null
     */
    public double[] getCheckedFieldDoubleArray(String field_name) {
        return getFieldDoubleArrayByCheck(field_name, 0, true);
    }

    /**
     * 未被选中项目的字段值数组,注意，double类型无法使用null
     */
    public double[] getUnCheckedFieldDoubleArray(String field_name) {
        return getFieldDoubleArrayByCheck(field_name, 0, false);
    }

    /**
     * 已被选中项目的字段值数组
     */
    public boolean[] getCheckedFieldBooleanArray(String field_name, boolean def) {
        return getFieldBooleanArrayByCheck(field_name, def, true);
    }

    /**
     * 未被选中项目的字段值数组
     */
    public boolean[] getUnCheckedFieldBooleanArray(String field_name, boolean def) {
        return getFieldBooleanArrayByCheck(field_name, def, false);
    }

    /**
     * 设置checkList监听事件
     */
    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    /**
     * 获取选中/未选中列表
     */
    public ArrayList<E> getListByCheck(boolean checked) {
        // Returns the items themselves, in list order, whose check state equals checked.
        ArrayList<E> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (isCheckItem(i) == checked) {
                //选中或未选中项目
                list.add(mList.get(i));
            }
        }
        return list;
    }

    /**
     * 返回条目状态，是否被选中
     */
    public boolean isCheckItem(int position) {
        return getItemCheck(position);
    }

    /**
     * 返回条目状态，是否被选中
     */
    public boolean getItemCheck(int position) {
        // An out-of-range position reads as unchecked instead of throwing, which the toggle
        // helpers rely on for items not in the list.
        if (isOutOfBounds(position)) {
            return false;
        }
        return mCheckList.get(position);
    }

    /**
     * 是否全选（等于0都不算）
     */
    public boolean isCheckAll() {
        // An empty list is never reported as all checked, because checkedNum must be above zero.
        return checkedNum > 0 && checkedNum == mCheckList.size();
    }

    /**
     * 是否全不选
     */
    public boolean isCheckNone() {
        return checkedNum == 0;
    }

    /**
     * 选中指定位置
     */
    public void checkOne(int position, boolean check) {
        if (isOutOfBounds(position)) {
            return;
        }
        // Nothing happens when the row already has the requested state, so checkedNum is never
        // counted twice for one row.
        if (getItemCheck(position) != check) {
            // In single-select mode the previous row is cleared and the count pinned at 1;
            // checking row 2 after row 0 leaves only row 2 checked.
            if (check) {
                //单选模式
                if (maxCheckedNum == 1) {
                    //单选模式下取消上一次选中的项目
                    if (lastCheckPosition >= 0 && lastCheckPosition < mCheckList.size()) {
                        // lastCheckPosition is -1 after checkAll, uncheckAll or a reset, so it is
                        // range-checked before use.
                        mCheckList.set(lastCheckPosition, false);
                    }
                    mCheckList.set(position, true);
                    checkedNum = 1;
                    lastCheckPosition = position;
                    notifyDataSetChanged();
                    //回调改变事件
                    callCheckChangeListener();
                } else if (checkedNum < maxCheckedNum) {
                    //允许选中，不超出范围
                    mCheckList.set(position, true);
                    // Below the limit the row is checked and counted. With maxCheckedNum 2 and two
                    // rows checked, a third check falls to the else branch and only shows the tip.
                    checkedNum++;
                    lastCheckPosition = position;
                    notifyDataSetChanged();
                    //回调改变事件
                    callCheckChangeListener();
                } else {
                    overRangingTips();
                }
            } else {
                //取消选中
                mCheckList.set(position, false);
                checkedNum--;
                lastCheckPosition = position;
                // Each successful change refreshes the view first and then calls the listener, so
                // the listener sees the updated count.
                notifyDataSetChanged();
                //回调改变事件
                callCheckChangeListener();
            }
        }
    }

    /****
     * 选中提供的list,tips!!!list实体如果重写了equals方法
     * 则根据equals方法比较，否者根据地址比较
     */
    public void checkList(ArrayList<E> insideList) {
        // Matches each item by equals against every mList entry and sets flags directly rather
        // than through checkOne, so maxCheckedNum and single-select do not apply. The unchecked
        // guard keeps an item listed twice from raising checkedNum twice. The view and listener
        // are refreshed once, after all items.
        if (insideList != null && insideList.size() > 0) {
            for (E item : insideList) {
                if (item != null) {
                    for (int i = 0; i < mList.size(); i++) {
                        //如果列表内相同项目被选中，设置已被选中
                        if (item.equals(mList.get(i)) && !mCheckList.get(i)) {
                            mCheckList.set(i, true);
                            checkedNum++;
                        }
                    }
                }
            }
            notifyDataSetChanged();
            //回调改变事件
            callCheckChangeListener();
        }
    }

    /**
     * 自动判断是否选中
     */
    public void checkAuto(E item) {
        // indexOf gives -1 for an item not in the list, which checkOne then ignores; with
        // duplicates only the first occurrence is toggled.
        int position = mList.indexOf(item);
        checkOne(position, !getItemCheck(position));
    }

    /**
     * 自动判断是否选中
     */
    public void checkAuto(int position) {
        checkOne(position, !getItemCheck(position));
    }

    /**
     * 选择一个
     */
    public void checkOne(E item) {
        checkOne(mList.indexOf(item), true);
    }

    /**
     * 选择一个
     */
    public void checkOne(int position) {
        checkOne(position, true);
    }

    /**
     * 反选某一执行项目
     */
    public void uncheckOne(E item) {
        checkOne(mList.indexOf(item), false);
    }

    /**
     * 反选某一执行项目
     */
    public void uncheckOne(int position) {
        checkOne(position, false);
    }

    /**
     * 选中一个项，根据一个字段进行区分，以String为例
     *
     * @param field_value 字段值（E实体中的一个字段的值）
     * @param field_name  字段名称
     */
    public <F> void checkOneByField(F field_value, String field_name) {
        // Wraps the single value in a list so the multi-value path does the lookup.
        List<F> field_value_list = new ArrayList<>();
        field_value_list.add(field_value);
        checkMultipleByField(field_value_list, field_name);
    }


    /**
     * 选中多个项，根据一个字段进行区分，以String为例
     *
     * @param field_value_list 多个字段值的列表（E实体中的一个字段值组成的列表）
     * @param field_name       字段名称
     */
    public <F> void checkMultipleByField(List<F> field_value_list, String field_name) {
        if (field_value_list == null || field_value_list.size() == 0) {
            return;
        }
        // The field is looked up on the class of the first item and read from every item, so each
        // item needs that field. On an empty list or any failure the exception is logged, and
        // field_list stays empty or partial so fewer rows, or none, are checked.
        List<Object> field_list = new ArrayList<>();
        try {
            //取出field_name字段的值列表
            E list_instance = mList.get(0);
            Class<?> user_info_class = list_instance.getClass();
            Field field = getFieldAllAble(user_info_class, field_name);
            field.setAccessible(true);
            for (int i = 0; i < this.mList.size(); i++) {
                field_list.add(field.get(this.mList.get(i)));
            }
        } catch (Throwable e) {
            e.printStackTrace();

        }
        // Strings are compared with TextUtils.equals and other values with equals. Each match goes
        // through checkOne, so the limit applies and every match past it only shows the tip.
        for (int i = 0; i < field_value_list.size(); i++) {
            Object value = field_value_list.get(i);
            for (int j = 0; j < field_list.size(); j++) {
                Object item_value = field_list.get(j);
                if (value instanceof String && item_value instanceof String) {
                    if (TextUtils.equals((String) value, (String) item_value)) {
                        checkOne(j, true);
                    }
                } else if (value.equals(item_value)) {
                    checkOne(j, true);
                }
            }
        }
    }

    /**
     * 全选(最大值为Integer.MAX_VALUE)
     */
    public boolean checkAll() {
        // Refuses and shows the tip when there are more rows than maxCheckedNum; with a limit of 3
        // and 5 rows it returns false and changes nothing.
        if (mCheckList.size() > maxCheckedNum) {
            //默认maxCheckedNum为int最大值，请根据需要重写
            overRangingTips();
            return false;
        } else {
            //选中所有项
            for (int i = 0; i < mCheckList.size(); i++) {
                mCheckList.set(i, true);
            }
            // The count is set in one step and lastCheckPosition cleared, so single-select mode
            // has no previous row to clear on its next check.
            checkedNum = mCheckList.size();
            lastCheckPosition = -1;
            notifyDataSetChanged();
            //回调改变事件
            callCheckChangeListener();
            return true;
        }
    }

    /**
     * 取消全部
     */
    public void uncheckAll() {
        //没有项被选中
        for (int i = 0; i < mCheckList.size(); i++) {
            mCheckList.set(i, false);
        }
        // The counters return to their starting values, and the listener then receives false.
        checkedNum = 0;
        lastCheckPosition = -1;
        notifyDataSetChanged();
        //回调改变事件
        callCheckChangeListener();
    }
}
