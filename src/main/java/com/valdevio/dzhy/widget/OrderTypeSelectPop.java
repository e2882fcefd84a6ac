/*
 * Shows a popup list of string choices below an anchor view, with one entry marked as the current
 * choice. The constructor inflates the layout and takes the caller's list, then initShareWindow
 * sizes the PopupWindow from the item count and binds an OrderTypeAdapter to the list view.
 * Tapping a row stores that entry in the adapter, reports position and text to the registered
 * ItemClickListener if there is one, and closes the window. Nothing is visible until showWindow is
 * called.
 */
package com.valdevio.dzhy.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.lorrovik.alib.views.ListViewInScrollView;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.ui.consignor.mine.adapter.OrderTypeAdapter;
import com.valdevio.dzhy.ui.consignor.utils.DensityUtils;

import java.util.ArrayList;

public class OrderTypeSelectPop implements View.OnClickListener {
    private ListViewInScrollView lv_baoliaocategory;    //报料类别列表
    private RelativeLayout rl_contains;
    private OrderTypeAdapter adapter;
    private ItemClickListener mListener;

    private Context mContext;
    private View mBaoliaoCategorySelectView;
    private PopupWindow mBaoliaoCategorySelectWindow;// “报料类别列表”弹窗
    private float mAlpha;
    private ArrayList<String> list = new ArrayList<>();
    private String selectCategory = "";

    public OrderTypeSelectPop(Context context, String selectName, ArrayList<String> selectList) {
        this.selectCategory = selectName;
        this.mContext = context;
        mBaoliaoCategorySelectView = View.inflate(mContext, R.layout.ordertypeselectpop, null);
        if (list != null) {
            list.clear();
            // The popup keeps the caller's list object itself, not a copy, and its size at this
            // moment fixes the window height.
            list = selectList;
        }
        initShareWindow();
    }

    /**
     * @desc 初始化类型选择弹窗
     */
    private void initShareWindow() {
        int itemHeitht = mContext.getResources().getDimensionPixelSize(R.dimen.item_height);
        double size = list.size();
        // Height is the item height times the item count plus 0.4 of a row, truncated; with a 48px
        // item and 5 entries, 48 × 5.4 = 259.2 gives 259px. size is a double so the 0.4 is not
        // lost to integer arithmetic.
        int height = (int) (itemHeitht * (size + 0.4));
        int width = DensityUtils.dip2px(mContext, 400);
        lv_baoliaocategory = (ListViewInScrollView) mBaoliaoCategorySelectView.findViewById(R.id.lv_baoliaocategory);
        rl_contains = (RelativeLayout) mBaoliaoCategorySelectView.findViewById(R.id.rl_contains);
        mBaoliaoCategorySelectWindow = new PopupWindow(mBaoliaoCategorySelectView, width, height);
        adapter = new OrderTypeAdapter(this.mContext, list, selectCategory);
        lv_baoliaocategory.setAdapter(adapter);


        // 设置弹出窗体的动画效果
        mBaoliaoCategorySelectWindow.setAnimationStyle(R.style.bottom_up_down_style);
        // A transparent background drawable together with focusable and outside-touchable lets a
        // touch outside the popup or the back key close it.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mBaoliaoCategorySelectWindow.setBackgroundDrawable(dw);
        mBaoliaoCategorySelectWindow.setFocusable(true);
        mBaoliaoCategorySelectWindow.setOutsideTouchable(true);
        mBaoliaoCategorySelectWindow
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });

        lv_baoliaocategory
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // The adapter's selection is updated first, then the listener is called
                        // while the popup is still showing, and only then is the window dismissed.
                        adapter.setSelectCategory(adapter.getItem(position));
                        if (mListener != null) {
                            mListener.OnItemClick(position, adapter.getItem(position));
                        }
                        dismiss();
                    }
                });
    }

    /**
     * @desc 显示弹窗
     */
    public void showWindow(View parent) {
        // Anchors the popup directly under parent with no offset, aligned to the anchor's left
        // edge.
        mBaoliaoCategorySelectWindow.showAsDropDown(parent, 0, 0, Gravity.BOTTOM | Gravity.LEFT);
    }

    /**
     * @desc 设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    private void setAlpha(boolean bop, float bgAlpha) {
        // With bop true the window's current alpha is saved in mAlpha and bgAlpha applied; with
        // bop false the saved value is restored, so a true call must come first. mContext must be
        // an Activity for the cast to succeed.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow()
                .getAttributes();
        if (bop) {
            mAlpha = lp.alpha;
            lp.alpha = bgAlpha;
        } else {
            lp.alpha = mAlpha;
        }
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public void setWidth(int width) {
        // Sets the inner container to the given pixel width with wrap-content height; the
        // PopupWindow's own size from construction is unchanged.
        rl_contains.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 0:
                break;
        }
    }

    public interface ItemClickListener {
        void OnItemClick(int position, String text);
    }

    /**
     * May be left unset or null, in which case a tap only updates the selection and closes the
     * popup.
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    public void dismiss() {
        // Calling this while the popup is hidden does nothing, so repeated calls are harmless.
        if (this.mBaoliaoCategorySelectWindow != null
                && this.mBaoliaoCategorySelectWindow.isShowing()) {
            this.mBaoliaoCategorySelectWindow.dismiss();
        }
    }
}
