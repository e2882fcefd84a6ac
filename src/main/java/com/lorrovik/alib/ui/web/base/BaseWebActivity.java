/*
 * Hosts a BaseWebView inside an activity, with a progress bar, an optional native title bar and an
 * optional error view that reloads the page on tap. initView lays out either the stock web page
 * layout or a subclass layout that receives it in a container. It then places the view from
 * createWebView in the web frame. initControl creates the client helpers that drive progress, load
 * events and error view state through this activity's fields. Lifecycle calls are forwarded to the
 * web view, and the back key walks web history before a fallback runs.
 */
package com.lorrovik.alib.ui.web.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.lorrovik.alib.R;
import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.ui.web.dsbridge.OnReturnValue;
import com.lorrovik.alib.ui.web.interfaces.OnLoadOverListener;
import com.lorrovik.alib.ui.web.interfaces.OnLoadStartListener;
import com.lorrovik.alib.ui.web.tbridge.JSBridgeModule;
import com.lorrovik.alib.views.TitleView;

public abstract class BaseWebActivity<T extends BaseWebView> extends BaseActivity {

    protected T tWebView;//自定义webview
    protected ProgressBar tWebProgress;//进度条
    protected RelativeLayout tWebParentRl;
    protected TitleView tWebTitle;//自定义标题栏
    //错误提示View
    protected View tWebErrorView;

    /**
     * Package-private so BaseWebViewClient can check it after each finished page and inject the
     * bridge script.
     */
    JSBridgeModule tJsBridgeModule;


    protected BaseWebChromeClient baseWebChromeClient;//webview的WebChromeClient
    /**
     * Both clients stay null until initControl; the listener adders below do nothing before then.
     */
    protected BaseWebViewClient baseWebViewClient;//webview的WebViewClient


    /**
     * Set by both load methods even when they load nothing because the web view is null or the URL
     * is empty. This class never resets it.
     */
    protected boolean hasLoad = false;

    public T getWebView() {
        return tWebView;
    }

    protected boolean isCustomLayout = false;
    protected int customLayoutRes;//自定义布局用的
    protected int containerId;//内容布局的容器id


    /**
     * initView reads these fields, so call this before it, for example from beforeWebPagePrepare.
     */
    protected final void setCustomLayout(int customLayoutRes, int containerId) {
        isCustomLayout = true;
        this.customLayoutRes = customLayoutRes;
        this.containerId = containerId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check skips the callback when super.onCreate did not create the web view.
        if (tWebView != null) onWebPagePrepared();
    }

    /**
     * 界面准备好了 可以通过setErrorView设置错误页面了
     */
    protected abstract void onWebPagePrepared();

    /**
     * 用来设置标题栏是否显示
     * 默认不显示标题栏
     */
    protected boolean showNativeTitle = false;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Runs first so a subclass can call setCustomLayout or setShowNativeTitle before the
        // layout and title visibility are chosen.
        beforeWebPagePrepare();
        if (isCustomLayout) {
            setContentView(customLayoutRes);
            // containerId must name a ViewGroup in the custom layout. The stock layout is inflated
            // against it for layout params and then added to fill it.
            ViewGroup containerView = (ViewGroup) findViewById(containerId);
            View baseWebPageLayout = LayoutInflater.from(this).inflate(R.layout.activity_web_page, containerView, false);
            containerView.addView(baseWebPageLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            setContentView(R.layout.activity_web_page);
        }


        tWebParentRl = (RelativeLayout) findViewById(R.id.t_web_parent_rl);
        tWebTitle = (TitleView) findViewById(R.id.t_web_title);
        if (showNativeTitle) {
            tWebTitle.setVisibility(View.VISIBLE);
        } else {
            tWebTitle.setVisibility(View.GONE);
        }
        tWebProgress = (ProgressBar) findViewById(R.id.t_web_progress);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.t_web_view_container_fl);
        // The web view is created only after the content view exists, and it is stretched to fill
        // the frame container.
        tWebView = createWebView();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.addView(tWebView.getWebView(), layoutParams);
        //设置允许硬件加速
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    /**
     * 在这初始化webview
     *
     * @return webview
     */
    protected abstract T createWebView();

    /**
     * 在这个方法中做些初始化配置
     */
    protected void beforeWebPagePrepare() {

    }

    @Override
    protected void initControl() {
        // Both helpers keep a reference to this activity and write to its progress bar and error
        // view.
        baseWebViewClient = BaseWebViewClient.with(this);
        baseWebChromeClient = BaseWebChromeClient.with(this);

    }

    @Override
    protected void initListener() {
        // The back listener is attached only if the title is shown at this point; showing the
        // title later through setShowNativeTitle attaches none.
        if (showNativeTitle) {
            tWebTitle.setBackListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseWebActivity.this.webBack();
                }
            });
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        tWebView.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        tWebView.onPause();
    }


    @Override
    protected void onDestroy() {
        // The web view is torn down before the activity's own teardown runs.
        tWebView.destroy();
        super.onDestroy();
    }

    /**
     * 清除web缓存和cookie
     */
    public abstract void clearCacheAndCookie();


    /**
     * Called by BaseWebViewClient; both error view helpers do nothing until an error view has been
     * set.
     */
    void setErrorViewShow(boolean show) {
        if (tWebErrorView == null) {
            return;
        }
        tWebErrorView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    //仅允许网络错误页的点击
    void setErrorViewClickAble(boolean clickAble) {
        if (tWebErrorView == null) {
            return;
        }
        tWebErrorView.setClickable(clickAble);
    }

    /**
     * Takes a view that is already in the layout: it is only stored and given the reload click,
     * not added or hidden. A null view is ignored.
     */
    protected void setErrorViewEasy(View errorView) {
        if (errorView == null) {
            return;
        }
        this.tWebErrorView = errorView;
        tWebErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseWebActivity.this.tWebView.reload();
            }
        });
    }

    protected void setErrorViewEasy(int id) {
        setErrorViewEasy(findViewById(id));
    }


    /**
     * Must run after initView, in practice from onWebPagePrepared, or it throws. The view is added
     * full size below the title and stays hidden until a load error. If adding fails, for example
     * because the view already has a parent, the error is printed and the view stays stored with
     * its reload click.
     */
    protected void setErrorView(View errorView) {
        if (tWebParentRl == null) {
            throw new RuntimeException("设置加载错误view必须在onWebPagePrepared中调用");
        }
        this.tWebErrorView = errorView;
        tWebErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseWebActivity.this.tWebView.reload();
            }
        });
        try {
            RelativeLayout.LayoutParams layoutParamr = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParamr.addRule(RelativeLayout.BELOW, R.id.t_web_title);
            tWebParentRl.addView(tWebErrorView, layoutParamr);
            tWebErrorView.setVisibility(View.GONE);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    protected void setErrorView(int layoutRes) {
        View view = View.inflate(this, layoutRes, null);
        setErrorView(view);
    }

    /**
     * Before initView only the flag changes, and initView applies it later; afterwards the
     * visibility is set directly.
     */
    protected void setShowNativeTitle(boolean isShow) {
        this.showNativeTitle = isShow;
        if (tWebTitle != null) {
            if (isShow) {
                tWebTitle.setVisibility(View.VISIBLE);
            } else {
                tWebTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 加载网络连接
     *
     * @param url 网址
     */
    public final void loadUrl(String url) {
        hasLoad = true;
        // TextUtils.isEmpty treats null and empty the same, so both are skipped. BaseWebViewClient
        // also routes in-page web and file links through here.
        if (tWebView != null && !TextUtils.isEmpty(url)) {
            tWebView.loadUrl(url);
        }
    }


    /**
     * 加载html
     *
     * @param baseUrl    资源的基础路径
     * @param data       内容
     * @param mimeType   MIME(Multipurpose Internet Mail Extensions)多功能Internet邮件扩充服务的类型text/html
     * @param encoding   编码
     * @param historyUrl url
     */
    public final void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        hasLoad = true;
        if (tWebView != null) {
            tWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    /**
     * 执行js脚本
     *
     * @param script jsMethod
     */
    public void evaluateJavascript(String script) {
        if (tWebView != null) {
            tWebView.evaluateJavascript(script);
        }
    }

    /**
     * A null module clears the field and registers nothing. Otherwise the module is initialised
     * with this activity and exposed to page scripts under the fixed name JSBridgeModule. The web
     * view must already exist.
     */
    public final void setTJSBridge(JSBridgeModule tJsBridgeModule) {
        this.tJsBridgeModule = tJsBridgeModule;
        if (tJsBridgeModule == null) return;
        tJsBridgeModule.init(this);
        tWebView.addJavascriptInterface(this.tJsBridgeModule, "JSBridgeModule");
    }

    public final void setTJSBridgeForName(JSBridgeModule tJsBridgeModule, String bridgeName) {
        this.tJsBridgeModule = tJsBridgeModule;
        if (tJsBridgeModule == null) return;
        tJsBridgeModule.init(this);
        tWebView.addJavascriptInterface(this.tJsBridgeModule, bridgeName);
    }

    /**
     * These bridge methods forward straight to the web view without a null check, so they may only
     * be used after initView.
     */
    public final void addDSBridge(Object object, String namespace) {
        tWebView.addJavascriptObject(object, namespace);
    }

    public final void removeDSBridge(String namespace) {
        tWebView.removeJavascriptObject(namespace);
    }

    public final void callDSMethod(String method, Object[] args) {
        tWebView.callHandler(method, args);
    }

    public final <T> void callDSMethod(String method, OnReturnValue<T> retValue) {
        tWebView.callHandler(method, retValue);
    }

    public final <T> void callDSMethod(String method, Object[] args, OnReturnValue<T> handler) {
        tWebView.callHandler(method, args, handler);
    }

    public final void hasDSMethod(String handlerName, OnReturnValue<Boolean> existCallback) {
        tWebView.hasJavascriptMethod(handlerName, existCallback);
    }

    public final void addOnLoadStartListener(OnLoadStartListener onLoadStartListener) {
        if (baseWebViewClient != null)
            baseWebViewClient.addOnLoadStartListener(onLoadStartListener);
    }

    public final void addOnLoadOverListener(OnLoadOverListener onLoadEndListener) {
        if (baseWebViewClient != null)
            baseWebViewClient.addOnLoadOverListener(onLoadEndListener);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so the activity never applies its default back
        // handling; webBack decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //系统的返回键
            webBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * A subclass gets the first chance via onBackDown. Only if that returns false does the web
     * view step back, or, with no history, the fallback run.
     */
    private void webBack() {
        if (!onBackDown()) {
            webGoBack();
        }
    }

    //返回true 说明页面自己处理了后退事件
    protected boolean onBackDown() {
        return false;
    }

    protected void webGoBack() {
        if (tWebView.canGoBack()) {
            tWebView.goBack();
        } else {
            onBackDownAndWebCantGoBack();
        }
    }

    /**
     * Default fallback when the web view has no history; override to change it.
     */
    protected void onBackDownAndWebCantGoBack() {
        backToPhoneHome();
    }
}
