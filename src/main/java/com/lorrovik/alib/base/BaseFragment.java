package com.lorrovik.alib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base for fragments: bindView creates (and binds) the view, then the four init steps run in the
 * same order as in BaseActivity.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 创建并绑定布局
     */
    protected abstract View bindView(LayoutInflater inflater);

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化控件(一般写控件属性设置之类)
     */
    protected abstract void initControl();

    /**
     * 初始化监听事件(一般写点击事件)
     */
    protected abstract void initListener();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindView must run first so the init steps can reach the views. Whatever bindView returns
        // is used as the fragment's view, even null.
        View view = bindView(inflater);
        initView();
        initData();
        initControl();
        initListener();
        return view;
    }
}
