/*
 * Connects a MineFragment to the views of its layout. The constructor looks up each required view
 * by id under the given root and stores it in the fragment's fields. It routes clicks on sixteen
 * views to the fragment: fifteen to OnClickMine and one to titleRightIv. The click-wired views are
 * also kept in this object's own fields, because several of them have no field on the fragment and
 * unbind needs every one of them to remove its listener. The fragment may use its fields only
 * between construction and unbind, and unbind may run once, since a second call throws.
 */
package com.valdevio.dzhy.ui.consignor.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.TextImage;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.valdevio.dzhy.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the fragment until unbind. Each listener created in the constructor also captures the
 * fragment, so unbind clears both the field and the listeners.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; unbind treats null here as a sign it was
     * already called.
     */
    private MineFragment target;

    /**
     * Each of these sixteen fields holds one view that got a click listener, so that unbind can
     * detach it later. Nothing else reads them.
     */
    private View view7f090407;
    private View view7f090418;
    private View view7f0904b5;
    private View view7f09057f;
    private View view7f090413;
    private View view7f090414;
    private View view7f090416;
    private View view7f09040e;
    private View view7f090412;
    private View view7f090410;
    private View view7f090419;
    private View view7f09040f;
    private View view7f090411;
    private View view7f090415;
    private View view7f090417;
    private View view7f09050b;

    /**
     * Each lookup fails with the quoted description as its message if the id is missing under
     * source. The typed lookups also fail if the view has another class. A failure leaves the
     * fields assigned before it set and the rest untouched.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Reused for every view that needs both a fragment field and a listener, or only a
        // listener.
        View view;
        // Bound as a plain View, with no cast and no listener.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'refreshSrl'", SwipyRefreshLayout.class);
        // Looked up once as an untyped view, so the same object can be cast into the field and
        // also given the click listener. The description names both uses so the error message
        // covers either.
        view = Utils.findRequiredView(source, R.id.rl_company_info, "field 'rl_company_info' and method 'OnClickMine'");
        target.rl_company_info = Utils.castView(view, R.id.rl_company_info, "field 'rl_company_info'", RelativeLayout.class);
        // Kept here as well as on the fragment; unbind detaches the listener through this field,
        // not through the fragment's.
        view7f090407 = view;
        // The debouncing listener drops rapid repeat clicks before doClick runs, so a quick double
        // tap does not call OnClickMine twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, so this one handler serves fifteen views and has
                // to tell them apart from the view it receives.
                target.OnClickMine(p0);
            }
        });
        // These display views get fields only; no clicks on them are wired here.
        target.cv_mine_head = Utils.findRequiredViewAsType(source, R.id.cv_mine_head, "field 'cv_mine_head'", CircleImageView.class);
        target.tv_mine_user_name = Utils.findRequiredViewAsType(source, R.id.tv_mine_user_name, "field 'tv_mine_user_name'", TextView.class);
        target.tv_mine_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_mine_user_phone, "field 'tv_mine_user_phone'", TextView.class);
        target.tv_mine_idenStatus = Utils.findRequiredViewAsType(source, R.id.tv_mine_idenStatus, "field 'tv_mine_idenStatus'", TextView.class);
        target.tv_mine_current_account = Utils.findRequiredViewAsType(source, R.id.tv_mine_current_account, "field 'tv_mine_current_account'", TextView.class);
        target.tv_mine_service = Utils.findRequiredViewAsType(source, R.id.tv_mine_service, "field 'tv_mine_service'", TextView.class);
        target.middleLl = Utils.findRequiredViewAsType(source, R.id.middle_ll, "field 'middleLl'", LinearLayout.class);
        // Same pattern as the company info row: one lookup, a cast into the field, then the shared
        // handler.
        view = Utils.findRequiredView(source, R.id.rl_mine_wallet, "field 'rl_mine_wallet' and method 'OnClickMine'");
        target.rl_mine_wallet = Utils.castView(view, R.id.rl_mine_wallet, "field 'rl_mine_wallet'", RelativeLayout.class);
        view7f090418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickMine(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.statistics_rl, "field 'statisticsRl' and method 'OnClickMine'");
        target.statisticsRl = Utils.castView(view, R.id.statistics_rl, "field 'statisticsRl'", RelativeLayout.class);
        view7f0904b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickMine(p0);
            }
        });
        // Typed as the library's TextImage; a view of another class with this id makes the lookup
        // fail.
        target.noticeRedTi = Utils.findRequiredViewAsType(source, R.id.notice_red_ti, "field 'noticeRedTi'", TextImage.class);
        // From here on the views have only a click method bound. The fragment has no field for
        // them, so the field in this class is the only reference unbind can use.
        view = Utils.findRequiredView(source, R.id.tv_mine_star, "method 'OnClickMine'");
        view7f09057f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickMine(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_iden, "method 'OnClickMine'");
        view7f090413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickMine(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_member, "method 'OnClickMine'");
        view7f090414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickMine(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_template, "method 'OnClickMine'");
        view7f090416 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickMine(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_address, "method 'OnClickMine'");
        view7f09040e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickMine(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_friends, "method 'OnClickMine'");
        view7f090412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickMine(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_ercode, "method 'OnClickMine'");
        view7f090410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickMine(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_notice, "method 'OnClickMine'");
        view7f090419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickMine(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_appshare, "method 'OnClickMine'");
        view7f09040f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickMine(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_feedback, "method 'OnClickMine'");
        view7f090411 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickMine(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_service, "method 'OnClickMine'");
        view7f090415 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickMine(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mine_vehicledisplay, "method 'OnClickMine'");
        view7f090417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickMine(p0);
            }
        });
        // This is the only view whose clicks go to titleRightIv instead of OnClickMine.
        view = Utils.findRequiredView(source, R.id.title_right_iv, "method 'titleRightIv'");
        view7f09050b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.titleRightIv(p0);
            }
        });
    }

    /**
     * Reverses the constructor. It clears the fragment's fields, then removes every click
     * listener, so the views no longer reach the fragment through the listeners that capture it.
     */
    @Override
    public void unbind() {
        MineFragment target = this.target;
        // A second call finds target already null and throws, instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below, so even if a later step throws, the next call still
        // reports the bindings as cleared.
        this.target = null;

        // All thirteen fragment fields set in the constructor are nulled here. Views without a
        // fragment field are released only through the listener pairs below.
        target.view = null;
        target.refreshSrl = null;
        target.rl_company_info = null;
        target.cv_mine_head = null;
        target.tv_mine_user_name = null;
        target.tv_mine_user_phone = null;
        target.tv_mine_idenStatus = null;
        target.tv_mine_current_account = null;
        target.tv_mine_service = null;
        target.middleLl = null;
        target.rl_mine_wallet = null;
        target.statisticsRl = null;
        target.noticeRedTi = null;

        // Each view's listener is removed before its reference is dropped. The listener holds the
        // fragment, which would otherwise stay reachable for as long as the view lives.
        view7f090407.setOnClickListener(null);
        view7f090407 = null;
        view7f090418.setOnClickListener(null);
        view7f090418 = null;
        view7f0904b5.setOnClickListener(null);
        view7f0904b5 = null;
        view7f09057f.setOnClickListener(null);
        view7f09057f = null;
        view7f090413.setOnClickListener(null);
        view7f090413 = null;
        view7f090414.setOnClickListener(null);
        view7f090414 = null;
        view7f090416.setOnClickListener(null);
        view7f090416 = null;
        view7f09040e.setOnClickListener(null);
        view7f09040e = null;
        view7f090412.setOnClickListener(null);
        view7f090412 = null;
        view7f090410.setOnClickListener(null);
        view7f090410 = null;
        view7f090419.setOnClickListener(null);
        view7f090419 = null;
        view7f09040f.setOnClickListener(null);
        view7f09040f = null;
        view7f090411.setOnClickListener(null);
        view7f090411 = null;
        view7f090415.setOnClickListener(null);
        view7f090415 = null;
        view7f090417.setOnClickListener(null);
        view7f090417 = null;
        view7f09050b.setOnClickListener(null);
        view7f09050b = null;
    }
}
