/*
 * Shows a list of items of any type T in a grid inside a dialog that slides up from the bottom,
 * and hands the tapped item to a callback. An instance comes from get(list), and the fluent
 * setters then store the title, column count, label getter and callback. These must be set before
 * the view is created, because initView reads them only once, inside createDialogView. Tapping a
 * non-null item calls the callback if one is present and dismisses; the close icon just dismisses.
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

import com.lorrovik.alib.base.BaseDialog;
import com.lorrovik.alib.utils.statusbar.StatusBarUtil;
import com.lorrovik.alib.views.TextImage;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.ui.common.adapter.ChooseTypeAdapter;

import java.util.List;

public class ChooseTypeDialog<T> extends BaseDialog {
    @BindView(R.id.title_ti)
    TextImage titleTi;
    @BindView(R.id.type_gv)
    GridView typeGv;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView; the generated binding throws if
     * it is unbound twice.
     */
    Unbinder unbinder;

    String titleName;
    List<T> mData;
    /**
     * Default of 3 columns; the same value sets the GridView column count and goes to the adapter.
     */
    int numColumns = 3;
    Callback<T> callback;
    ChooseTypeAdapter<T> chooseTypeAdapter;
    NameGetter<T> nameGetter;

    @Override
    protected View createDialogView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_choose_type, container, false);
        // Binding must happen before initView and initAnimation, which both use the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initAnimation();
        return view;
    }

    private void initView() {
        // Top padding equal to the status bar height keeps the content below the status bar.
        contentLl.setPadding(0, StatusBarUtil.getStatusBarHeight(getActivity()), 0, 0);
        titleTi.setText(titleName);
        typeGv.setNumColumns(numColumns);
        chooseTypeAdapter = new ChooseTypeAdapter<>(getActivity(), mData, numColumns, nameGetter);
        typeGv.setAdapter(chooseTypeAdapter);
    }

    private void initAnimation() {
        // Y offsets are fractions of the view's own height: the show animation moves it from 1
        // (one full height down) to 0 over 100 ms, and the hide animation goes from 0 to 1.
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
        T pairInfo = chooseTypeAdapter.getItem(position);
        // A null item is ignored: no callback runs and the dialog stays open.
        if (pairInfo != null) {
            if (callback != null) {
                callback.onConfirm(pairInfo);
            }
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public ChooseTypeDialog<T> title(String title) {
        this.titleName = title;
        return this;
    }

    public ChooseTypeDialog<T> numColumns(int numColumns) {
        this.numColumns = numColumns;
        return this;
    }


    public ChooseTypeDialog<T> nameGetter(NameGetter<T> nameGetter) {
        this.nameGetter = nameGetter;
        return this;
    }

    public ChooseTypeDialog<T> callback(Callback<T> callback) {
        this.callback = callback;
        return this;
    }

    public void show(Activity activity) {
        // Shows through the activity's fragment manager under the fixed tag "ChooseTypeDialog".
        show(activity.getFragmentManager(), "ChooseTypeDialog");
    }

    public static <T> ChooseTypeDialog<T> get(List<T> mData) {
        ChooseTypeDialog<T> chooseTypeDialog = new ChooseTypeDialog<>();
        // Only the list reference is stored; other settings keep their defaults until a setter
        // runs.
        chooseTypeDialog.mData = mData;
        return chooseTypeDialog;
    }


    public interface Callback<S> {
        void onConfirm(S info);
    }

    public interface NameGetter<R> {
        String getName(R r);
    }
}
