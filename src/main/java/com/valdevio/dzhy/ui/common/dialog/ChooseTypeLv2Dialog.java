/*
 * Picks a parent item and then one of its sub-categories, fetched from the network, inside a
 * dialog that slides up from the bottom. The tab count holds the step: one tab means the parent
 * grid is active, and two means a parent was chosen. Tapping a parent adds the second tab, labels
 * the first with the parent's name and requests the sub-categories by the parent's id; the reply
 * fills the child grid and hides the parent grid. Tapping the first tab goes back one step, and
 * tapping a child returns parent and child to the callback and dismisses. Setters must run before
 * the view is created.
 */
package com.valdevio.dzhy.ui.common.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.lorrovik.alib.base.BaseDialog;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.statusbar.StatusBarUtil;
import com.lorrovik.alib.views.TextImage;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.GoodsTypeDetail;
import com.valdevio.dzhy.networks.consignor.request.GoodsTypeDetailRequest;
import com.valdevio.dzhy.networks.consignor.response.GoodsTypeDetailResponse;
import com.valdevio.dzhy.ui.common.adapter.ChooseTypeLv2Adapter;
import com.valdevio.dzhy.ui.common.adapter.ChooseTypeLv2DetailAdapter;

import java.util.List;

public class ChooseTypeLv2Dialog<T> extends BaseDialog {
    @BindView(R.id.title_ti)
    TextImage titleTi;
    @BindView(R.id.type_Tab)
    TabLayout typeTab;
    @BindView(R.id.type_gv)
    GridView typeGv;
    @BindView(R.id.type_gv2)
    GridView typeGv2;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    Unbinder unbinder;

    String titleName;
    List<T> mData;
    /**
     * Default of one column, used by both the parent grid and the child grid.
     */
    int numColumns = 1;
    Callback<T> callback;
    ChooseTypeLv2Adapter<T> chooseTypeAdapter;
    ChooseTypeLv2DetailAdapter chooseTypeDetailAdapter;
    NameGetter<T> nameGetter;
    /**
     * Parent chosen in selectType; it is overwritten only when a parent click is accepted.
     */
    private T item;
    /**
     * Child chosen in the second grid; cleared when the user goes back to the first tab.
     */
    private GoodsTypeDetail itemLv2;

    @Override
    protected View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_choose_type_lv2, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initAnimation();
        return view;
    }

    private void initView() {
        contentLl.setPadding(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);
        titleTi.setText(titleName);
        // Starts with one placeholder tab, so the dialog begins on the parent step.
        typeTab.addTab(typeTab.newTab().setText("请选择"));
        //父级大类
        typeGv.setNumColumns(numColumns);
        chooseTypeAdapter = new ChooseTypeLv2Adapter<>(getActivity(), mData, numColumns, nameGetter);
        typeGv.setAdapter(chooseTypeAdapter);
        //子集列别
        typeGv2.setNumColumns(numColumns);
        // Created with no data; requestGoodsTypeLv2 fills it through refresh.
        chooseTypeDetailAdapter = new ChooseTypeLv2DetailAdapter(getActivity(), numColumns);
        typeGv2.setAdapter(chooseTypeDetailAdapter);

        //Tab选项卡
        typeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Going back: only position 0 with a second tab present does anything. The parent
                // grid becomes visible, tab 1 is removed and itemLv2 is cleared, so the next
                // parent click is accepted again. The first tab keeps the parent's name as its
                // text.
                if(tab.getPosition()==0){
                    if(typeTab.getTabCount()>1){
                        typeGv.setVisibility(View.VISIBLE);
                        typeTab.removeTabAt(1);
                        itemLv2 = null;
                    }

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void initAnimation() {
        TranslateAnimation showAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        showAnimation.setDuration(100);
        TranslateAnimation hideAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        hideAnimation.setDuration(100);
        addAnimation(contentLl, showAnimation, hideAnimation);
    }

    @OnClick(R.id.close_iv)
    public void cancel(View view) {
        dismiss();
    }

    @OnItemClick(R.id.type_gv)
    public void selectType(AdapterView<?> parent, View view, int position, long id) {
        // item is set only when the click is accepted; a second parent click while two tabs
        // exist changes neither item, the tab nor the child list.
        T clicked = chooseTypeAdapter.getItem(position);
        // Example: with one tab, a click on a parent named A leaves the tabs as [A, 请选择] with tab
        // 1 selected. Any further parent click then sees two tabs and is ignored.
        if (this.typeTab.getTabCount() < 2) {
            this.item = clicked;
            if (item != null) {
                typeTab.addTab(typeTab.newTab().setText("请选择"));
                typeTab.getTabAt(0).setText(nameGetter.getName(item));
                // Selecting tab 1 fires onTabSelected with position 1, which the listener ignores,
                // so the parent grid stays visible until the reply arrives.
                typeTab.getTabAt(1).select();
                requestGoodsTypeLv2(item);
            }
        }

    }
    /**
     * 获取二级分类
     */
    private void requestGoodsTypeLv2(T pairInfo) {
        // The request is keyed by NameGetter.getId, so the getter must supply ids as well as
        // names.
        GoodsTypeDetailRequest request = new GoodsTypeDetailRequest(nameGetter.getId(pairInfo));
        NetWork.request(getActivity(), request, new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // After onDestroyView the binding has set typeGv to null, so a reply that arrives
                // after the dialog's view is gone is dropped.
                if (typeGv == null) {
                    return;
                }
                GoodsTypeDetailResponse response2 = (GoodsTypeDetailResponse) response;
                chooseTypeDetailAdapter.refresh(response2.getData());
                // The parent grid is hidden only once the data has arrived.
                typeGv.setVisibility(View.GONE);
            }
        });
    }


    @OnItemClick(R.id.type_gv2)
    public void selectTypeLv2(AdapterView<?> parent, View view, int position, long id) {
        itemLv2 = chooseTypeDetailAdapter.getItem(position);
        if (itemLv2 != null) {
            if (callback != null) {
                // Passes the parent stored by selectType together with the tapped child.
                callback.onConfirm(this.item,itemLv2);
            }
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public ChooseTypeLv2Dialog<T> title(String title) {
        this.titleName = title;
        return this;
    }

    public ChooseTypeLv2Dialog<T> numColumns(int numColumns) {
        this.numColumns = numColumns;
        return this;
    }


    public ChooseTypeLv2Dialog<T> nameGetter(NameGetter<T> nameGetter) {
        this.nameGetter = nameGetter;
        return this;
    }

    public ChooseTypeLv2Dialog<T> callback(Callback<T> callback) {
        this.callback = callback;
        return this;
    }

    public void show(Activity activity) {
        // Uses the same tag as ChooseTypeDialog.
        show(activity.getFragmentManager(), "ChooseTypeDialog");
    }

    public static <T> ChooseTypeLv2Dialog<T> get(List<T> mData) {
        ChooseTypeLv2Dialog<T> chooseTypeDialog = new ChooseTypeLv2Dialog<>();
        chooseTypeDialog.mData = mData;
        return chooseTypeDialog;
    }


    public interface Callback<S> {
        void onConfirm(S info,GoodsTypeDetail lv2);
    }

    public interface NameGetter<R> {
        String getName(R r);
        /**
         * Supplies the numeric id sent in the sub-category request.
         */
        int getId(R r);
    }
}
