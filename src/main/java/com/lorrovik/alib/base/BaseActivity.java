/*
 * Base screen that runs a fixed setup sequence and tracks its own lifecycle. onCreate may switch
 * to a light status bar before super.onCreate, then calls initView, initData, initControl and
 * initListener in that order. It skips the remaining hooks once finish() has been called, and it
 * finishes the screen if any hook throws. onResume forces portrait, marks the screen visible,
 * registers it with BaseApplication and fires the resume listener. onPause clears the visible
 * flag, and activity results are passed to an optional listener.
 */
package com.lorrovik.alib.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorrovik.alib.R;
import com.lorrovik.alib.base.interfaces.OnActivityResultListener;
import com.lorrovik.alib.base.interfaces.OnActivityResumeListener;
import com.lorrovik.alib.utils.statusbar.StatusBarUtil;

public abstract class BaseActivity extends AppCompatActivity {

    private OnActivityResumeListener onActivityResumeListener;    //activity回调时，回调事件
    private OnActivityResultListener onActivityResultListener;
    protected boolean isVisible =false;

    /**
     * Raised by the finish() override and checked between the setup hooks in onCreate.
     */
    private boolean isFinish;
    /**
     * Read at the very start of onCreate, so a subclass must set it in a field initializer or
     * constructor for it to take effect.
     */
    protected boolean statusBarIsLight=false;//true：状态栏底色白色，字体黑色，false反之

    /**
     * 每一个界面的初始化方法（必须重写）
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化控件(一般写控件属性设置之类)
     */
    protected abstract void initControl();

    /**
     * 初始化监听事件(一般写点击事件)
     */
    protected abstract void initListener();

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        //保证状态栏设置跟在super.oncreate之前
        if(statusBarIsLight){
            // If the light status bar cannot be applied, the dark theme is used instead, set
            // before super.onCreate so it applies to this screen.
            if (!StatusBarUtil.setStatusBarIsLight(this)){
                setTheme(R.style.ThomasAppThemeDark);
            }
        }
        super.onCreate(savedInstanceState);
        try {
            //基础生命周期方法
           if(!isFinish){
               initView(savedInstanceState);
           }
           if (!isFinish){
               initData();
           }
           if(!isFinish){
               initControl();
           }
           if(!isFinish){
               initListener();
           }
        } catch (Throwable e) {
            // Any Throwable, Errors included, is logged and closes the screen instead of
            // propagating out of onCreate.
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onResume() {
        // Orientation is requested only when it differs, and a failure is only logged so the rest
        // of onResume still runs.
        try {
            //只打开竖屏
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        //标记Activity状态为可视状态
        super.onResume();
        // Visibility is set after super.onResume, and this screen then becomes the one returned by
        // BaseApplication.getBaseActivity().
        isVisible = true;
        //设置自己为最顶层Activity
        BaseApplication.setBaseActivity(this);
        //调用onActivityResumeListener的回调方法
        if(onActivityResumeListener!=null){
            onActivityResumeListener.onActivityResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //标记Activity状态为不可视状态
        isVisible = false;
    }

    /**
     * 返回当前Activity是否可见
     */
    public boolean isVisible() {
        return isVisible;
    }

    /**
     * 当其他Activity关闭后调用当前Activity的此方法
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //通知onActivityResultListener结果
        if(onActivityResultListener!=null){
            onActivityResultListener.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void finish() {
        // The flag is raised before the platform finish so onCreate sees it even when a hook calls
        // finish() midway.
        isFinish=true;
        super.finish();
    }

    /*------------------常驻功能初始化开始------------------*/

    /**
     * 跳出程序
     */
    public void backToPhoneHome() {
        this.moveTaskToBack(true);
    }

    /**
     * 重复打开判断。
     *
     * @return 是否是重复打开。true则说明是重复打开
     */
    protected boolean launcherRepeatCheck() {
        // A screen that is not the root of its task is treated as a repeated launch and closed;
        // callers can stop their own setup when this returns true.
        boolean isRepeat = !this.isTaskRoot();
        if (isRepeat) {
            finish();
        }
        return isRepeat;
    }

    /*------------------常驻功能初始化结束------------------*/

    /*回调接口初始化开始*/

    /**
     * 设置onActivityResumeListener
     */
    public void setOnActivityResumeListener(OnActivityResumeListener onActivityResumeListener) {
        //绑定原理，如果当前Activity要使用OnActivityResumeListener，那么可以通过此方法实现OnActivityResumeListener的赋值
        //这样可以实现在使用了setOnActivityResumeListener方法的Activity中回调onActivityResume方法
        this.onActivityResumeListener=onActivityResumeListener;
    }

    /**
     * 设置onActivityResultListener
     */
    public void setOnActivityResultListener(OnActivityResultListener onActivityResultListener){
        // Only one listener of each kind is kept, so each call replaces the previous one.
        this.onActivityResultListener=onActivityResultListener;
    }

    /*回调接口初始化结束*/

}
