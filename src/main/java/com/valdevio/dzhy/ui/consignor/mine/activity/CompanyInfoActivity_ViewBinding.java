/*
 * Connects CompanyInfoActivity's fields to views of its layout and sends clicks to its handlers.
 * The constructor looks up each required view by id under a root view, casts it to the field's
 * type and assigns it. Four views also get debouncing click listeners that call titleRightTv or
 * OnClickInfo. Those four are kept so unbind can detach their listeners, after which every field
 * is null.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

import de.hdodenhof.circleimageview.CircleImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class CompanyInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind call sees null and throws.
     */
    private CompanyInfoActivity target;

    /**
     * The four clickable views, held only so unbind can remove their listeners.
     */
    private View view2131296990;
    private View view2131297292;
    private View view2131297293;
    private View view2131297548;

    public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
        // Uses the window's decor view as the lookup root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public CompanyInfoActivity_ViewBinding(final CompanyInfoActivity target, View source) {
        this.target = target;

        View view;
        // The description text names the field and handler; it appears in the error raised when
        // the id is missing from the layout or the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.title_right_tv, "field 'title_right_tv' and method 'titleRightTv'");
        target.title_right_tv = Utils.castView(view, R.id.title_right_tv, "field 'title_right_tv'", TextView.class);
        view2131297548 = view;
        // A debouncing listener drops further clicks until it re-enables itself on the main
        // thread, so a quick double tap cannot start two saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.titleRightTv(p0);
            }
        });
        // Fields without a click handler are looked up and cast in one step, and no view reference
        // is kept for them.
        target.cv_info_companyHead = Utils.findRequiredViewAsType(source, R.id.cv_info_companyHead, "field 'cv_info_companyHead'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_info_companyHead, "field 'rl_info_companyHead' and method 'OnClickInfo'");
        target.rl_info_companyHead = Utils.castView(view, R.id.rl_info_companyHead, "field 'rl_info_companyHead'", RelativeLayout.class);
        view2131297293 = view;
        // The head, address and date rows all call OnClickInfo, which switches on the clicked
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickInfo(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_info_companyAddress, "field 'rl_info_companyAddress' and method 'OnClickInfo'");
        target.rl_info_companyAddress = Utils.castView(view, R.id.rl_info_companyAddress, "field 'rl_info_companyAddress'", RelativeLayout.class);
        view2131297292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickInfo(p0);
            }
        });
        target.tv_info_companyName = Utils.findRequiredViewAsType(source, R.id.tv_info_companyName, "field 'tv_info_companyName'", TextView.class);
        target.et_info_contact = Utils.findRequiredViewAsType(source, R.id.et_info_contact, "field 'et_info_contact'", EditText.class);
        target.et_info_phone = Utils.findRequiredViewAsType(source, R.id.et_info_phone, "field 'et_info_phone'", EditText.class);
        target.totalScoreRb = Utils.findRequiredViewAsType(source, R.id.total_score_rb, "field 'totalScoreRb'", MaterialRatingBar.class);
        target.et_info_companyProfile = Utils.findRequiredViewAsType(source, R.id.et_info_companyProfile, "field 'et_info_companyProfile'", EditText.class);
        target.tv_profile_count = Utils.findRequiredViewAsType(source, R.id.tv_profile_count, "field 'tv_profile_count'", TextView.class);
        target.et_info_companyBusiness = Utils.findRequiredViewAsType(source, R.id.et_info_companyBusiness, "field 'et_info_companyBusiness'", EditText.class);
        target.tv_business_count = Utils.findRequiredViewAsType(source, R.id.tv_business_count, "field 'tv_business_count'", TextView.class);
        target.tv_info_companyAddress = Utils.findRequiredViewAsType(source, R.id.tv_info_companyAddress, "field 'tv_info_companyAddress'", TextView.class);
        target.et_info_companyAddressInfo = Utils.findRequiredViewAsType(source, R.id.et_info_companyAddressInfo, "field 'et_info_companyAddressInfo'", EditText.class);
        target.tv_address_count = Utils.findRequiredViewAsType(source, R.id.tv_address_count, "field 'tv_address_count'", TextView.class);
        target.etRegisteredCapital = Utils.findRequiredViewAsType(source, R.id.et_registered_capital, "field 'etRegisteredCapital'", EditText.class);
        target.tvEstablishmentDate = Utils.findRequiredViewAsType(source, R.id.tv_establishment_date, "field 'tvEstablishmentDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_establishment_date, "field 'llEstablishmentDate' and method 'OnClickInfo'");
        target.llEstablishmentDate = Utils.castView(view, R.id.ll_establishment_date, "field 'llEstablishmentDate'", LinearLayout.class);
        view2131296990 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickInfo(p0);
            }
        });
    }

    /**
     * Clears the target reference first so that a repeated call fails, then nulls every view field
     * on the activity, then detaches the four click listeners.
     */
    @Override
    public void unbind() {
        CompanyInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_right_tv = null;
        target.cv_info_companyHead = null;
        target.rl_info_companyHead = null;
        target.rl_info_companyAddress = null;
        target.tv_info_companyName = null;
        target.et_info_contact = null;
        target.et_info_phone = null;
        target.totalScoreRb = null;
        target.et_info_companyProfile = null;
        target.tv_profile_count = null;
        target.et_info_companyBusiness = null;
        target.tv_business_count = null;
        target.tv_info_companyAddress = null;
        target.et_info_companyAddressInfo = null;
        target.tv_address_count = null;
        target.etRegisteredCapital = null;
        target.tvEstablishmentDate = null;
        target.llEstablishmentDate = null;

        // Removing each listener drops its reference to the activity held by the view, and then
        // the view reference itself is released.
        view2131297548.setOnClickListener(null);
        view2131297548 = null;
        view2131297293.setOnClickListener(null);
        view2131297293 = null;
        view2131297292.setOnClickListener(null);
        view2131297292 = null;
        view2131296990.setOnClickListener(null);
        view2131296990 = null;
    }
}
