/*
 * Shows one fragment of a given class in a container, either under a parent fragment's child
 * manager or under an activity's support manager. Each switchPage hides the first visible fragment
 * the manager lists. It then reuses the fragment tagged with the target class's simple name, or
 * creates one with the no-arg constructor and adds it under that tag. The transaction is committed
 * and run at once, so the returned fragment is attached when the call ends. findFragmentByTag
 * looks up the same tag, and any Throwable in switchPage yields null.
 */
package com.lorrovik.alib.utils;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * 快速切换Fragment
 */
public class SwitchFragmentUtil {

    /**
     * 切换页面
     *
     * @param fragment                     父fragment
     * @param layoutResourceID             容器View的id
     * @param className                    TargetFragment
     * @param <T>                          TargetFragment
     * @return 参数className的实例
     */
    public static <T extends Fragment> T switchPage(Fragment fragment, int layoutResourceID, Class<T> className) {
        // Catching Throwable means failures such as a class without an accessible no-arg
        // constructor return null instead of throwing.
        try {
            //得到fragment管理器:
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            //开启一个事务
            FragmentTransaction ft = fragmentManager.beginTransaction();
            //隐藏第一个可见的fragment
            List<Fragment> fragmentList = fragmentManager.getFragments();
            if (fragmentList != null) {
                // Only the first visible fragment in list order is hidden; any others stay
                // visible. Its onPause is called directly while the hide is still only queued.
                for (Fragment f : fragmentList) {
                    if (f != null && f.isVisible()) {
                        ft.hide(f);
                        f.onPause();
                        break;
                    }
                }
            }
            //从事务管理器中找className可复用的fragmentName实例
            String fragmentName = className.getSimpleName();
            Fragment tmpFragment = fragmentManager.findFragmentByTag(fragmentName);
            // If the target is the visible fragment hidden above, the transaction queues hide and
            // then show, so it stays shown and gets onPause followed by onResume.
            if (tmpFragment != null) {
                ft.show(tmpFragment);
                tmpFragment.onResume();
            } else {
                //新建一个className的实例
                tmpFragment = className.newInstance();
                ft.add(layoutResourceID, tmpFragment, fragmentName);
            }
            //提交事务
            ft.commit();
            //立刻执行挂起的内容。
            fragmentManager.executePendingTransactions();
            //若视图被隐藏了，则恢复可见
            if (tmpFragment != null && tmpFragment.getView() != null && tmpFragment.getView().getVisibility() != View.VISIBLE) {
                tmpFragment.getView().setVisibility(View.VISIBLE);
            }
            // The cast is unchecked, so a mismatched type would only surface at the caller.
            return (T) tmpFragment;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 查找是否有在缓存中找指定tag的页面
     *
     * @param fragment  父fragment
     * @param className 目标fragment类，以其简单类名为tag
     * @param <T>       目标fragment类型
     * @return 找到的实例，没有则为null
     */
    public static <T extends Fragment> T findFragmentByTag(Fragment fragment, Class<T> className) {
        // Returns null when no fragment carries that tag.
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        return (T) fragmentManager.findFragmentByTag(className.getSimpleName());
    }

    /**
     * 在Activity中切换页面
     *
     * @param fragmentActivity 所在的Activity
     * @param layoutResourceID 容器View的id
     * @param className        目标fragment类
     * @param <T>              目标fragment类型
     * @return 参数className的实例
     */
    public static <T> T switchPage(FragmentActivity fragmentActivity, int layoutResourceID, Class<T> className) {
        // T is unbounded here, so a class that is not a Fragment fails the cast after newInstance,
        // and the catch turns that into null.
        try {
            Fragment tmpFragment;
            //得到fragment管理器
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            //开启一个事务
            FragmentTransaction ft = fragmentManager.beginTransaction();
            //隐藏第一个可见的fragment
            List<Fragment> fragmentList = fragmentManager.getFragments();
            if (fragmentList != null) {
                for (Fragment f : fragmentList) {
                    if (f != null && f.isVisible()) {
                        ft.hide(f);
                        f.onPause();
                        break;
                    }
                }
            }
            //从事务管理器中找className可复用的fragmentName实例
            String fragmentName = className.getSimpleName();
            tmpFragment = fragmentManager.findFragmentByTag(fragmentName);
            if (tmpFragment != null) {
                ft.show(tmpFragment);
                tmpFragment.onResume();
            } else {
                //新建一个className的实例
                tmpFragment = (Fragment) className.newInstance();
                ft.add(layoutResourceID, tmpFragment, fragmentName);
            }
            //提交事务
            ft.commit();
            //立刻执行挂起的内容
            fragmentManager.executePendingTransactions();
            //若视图被隐藏了，则恢复可见
            if (tmpFragment != null && tmpFragment.getView() != null && tmpFragment.getView().getVisibility() != View.VISIBLE) {
                tmpFragment.getView().setVisibility(View.VISIBLE);
            }
            return (T) tmpFragment;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same tag lookup on the activity's support manager; null when absent.
     */
    public static <T extends Fragment> T findFragmentByTag(FragmentActivity fragmentActivity, Class<T> className) {
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        return (T) fragmentManager.findFragmentByTag(className.getSimpleName());
    }
}
