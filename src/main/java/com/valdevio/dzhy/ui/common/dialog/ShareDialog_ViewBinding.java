/*
 * Binds ShareDialog to its layout. It puts content_ll into contentLl and sends clicks on the QQ,
 * WeChat, Moments and cancel views to shareQQ, shareWechat, shareWxcircle and cancelShare. Each
 * clicked view is kept so unbind can remove its listener; unbind clears contentLl and those
 * listeners and throws if it is called twice.
 */
package com.valdevio.dzhy.ui.common.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class ShareDialog_ViewBinding implements Unbinder {
    private ShareDialog target;

    private View view2131297401;
    private View view2131297402;
    private View view2131297403;
    private View view2131296477;

    public ShareDialog_ViewBinding(final ShareDialog target, View source) {
        this.target = target;

        View view;
        // contentLl must be set here before initAnimation uses it, which createDialogView ensures
        // by binding first.
        target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.share_qq_ll, "method 'shareQQ'");
        view2131297401 = view;
        // Debouncing drops rapid repeat taps, so one tap starts one ShareAction.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareQQ(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_wechat_ll, "method 'shareWechat'");
        view2131297402 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareWechat(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_wxcircle_ll, "method 'shareWxcircle'");
        view2131297403 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareWxcircle(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_bt, "method 'cancelShare'");
        view2131296477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelShare(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShareDialog target = this.target;
        // target is cleared before the fields so a second call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentLl = null;

        view2131297401.setOnClickListener(null);
        view2131297401 = null;
        view2131297402.setOnClickListener(null);
        view2131297402 = null;
        view2131297403.setOnClickListener(null);
        view2131297403 = null;
        view2131296477.setOnClickListener(null);
        view2131296477 = null;
    }
}
