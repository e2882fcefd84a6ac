/*
 * Connects the identity-authentication form's views to the activity's fields and click handlers,
 * and undoes both in unbind. The constructor works in a fixed order: the title parts and role row,
 * the company and contact inputs, the four photo image views, the tax-address fields, and last
 * three rows that carry only a click handler. Each view that gets a listener is also kept in one
 * of this class's own View fields, because unbind must remove those listeners. The other views are
 * only written into the activity. Any id missing from the layout makes the constructor throw
 * before the activity can use its fields.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;

public class IdentityAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks a binding that has already
   * been undone.
   */
  private IdentityAuthActivity target;

  /**
   * These nine View fields each hold one view that was given a click listener, so unbind can
   * detach it. Views bound only to an activity field need no entry here.
   */
  private View view2131297548;

  private View view2131296342;

  private View view2131296974;

  private View view2131296973;

  private View view2131296467;

  private View view2131297156;

  private View view2131296536;

  private View view2131296544;

  private View view2131297496;

  public IdentityAuthActivity_ViewBinding(IdentityAuthActivity target) {
    // Defaults the lookup root to the window's decor view, which holds the layout only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public IdentityAuthActivity_ViewBinding(final IdentityAuthActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: the view is found once, then
    // cast for the field and stored for unbind.
    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TitleView.class);
    // The description names both the field and the method. ButterKnife puts it into the exception
    // message if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.title_right_tv, "field 'titileRightTv' and method 'titleRightTv'");
    // castView checks that the found view is a TextView and throws with the field description if
    // it is not, instead of failing later at the point of use.
    target.titileRightTv = Utils.castView(view, R.id.title_right_tv, "field 'titileRightTv'", TextView.class);
    view2131297548 = view;
    // Each listener is anonymous and captures target, so the view keeps the activity reachable
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleRightTv(p0);
      }
    });
    // Tapping the whole role row calls accountRoleLayoutClick. The same row is also stored in
    // rolell, so the activity can reach it directly.
    view = Utils.findRequiredView(source, R.id.account_role_ll, "field 'rolell' and method 'accountRoleLayoutClick'");
    target.rolell = Utils.castView(view, R.id.account_role_ll, "field 'rolell'", LinearLayout.class);
    view2131296342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountRoleLayoutClick(p0);
      }
    });
    // From here on, these lookups only fill activity fields. The views get no listener, so unbind
    // only has to null their fields.
    target.roleTv = Utils.findRequiredViewAsType(source, R.id.account_role_tv, "field 'roleTv'", TextView.class);
    target.companyNameEt = Utils.findRequiredViewAsType(source, R.id.company_name_et, "field 'companyNameEt'", EditText.class);
    target.contactsNameEt = Utils.findRequiredViewAsType(source, R.id.contacts_name_et, "field 'contactsNameEt'", EditText.class);
    target.contactsPhoneEt = Utils.findRequiredViewAsType(source, R.id.contacts_phone_et, "field 'contactsPhoneEt'", EditText.class);
    target.businessLicenseNumberEt = Utils.findRequiredViewAsType(source, R.id.business_license_number_et, "field 'businessLicenseNumberEt'", EditText.class);
    target.legalPersonNameEt = Utils.findRequiredViewAsType(source, R.id.legal_person_name_et, "field 'legalPersonNameEt'", EditText.class);
    target.legalPersonIDNumberEt = Utils.findRequiredViewAsType(source, R.id.legal_person_ID_number_et, "field 'legalPersonIDNumberEt'", EditText.class);
    target.companyAddressAreaTv = Utils.findRequiredViewAsType(source, R.id.company_address_area_tv, "field 'companyAddressAreaTv'", TextView.class);
    target.companyAddressAreaArrowIv = Utils.findRequiredViewAsType(source, R.id.company_address_area_arrow_iv, "field 'companyAddressAreaArrowIv'", ImageView.class);
    target.accountRoleArrowIv = Utils.findRequiredViewAsType(source, R.id.account_role_ll_arrow_iv, "field 'accountRoleArrowIv'", ImageView.class);
    target.companyAddressDetailEt = Utils.findRequiredViewAsType(source, R.id.company_address_detail_et, "field 'companyAddressDetailEt'", EditText.class);
    target.companyBankTv = Utils.findRequiredViewAsType(source, R.id.company_bank_tv, "field 'companyBankTv'", TextView.class);
    target.companyBankArrowIv = Utils.findRequiredViewAsType(source, R.id.company_bank_arrow_iv, "field 'companyBankArrowIv'", ImageView.class);
    target.companyBranchBankEt = Utils.findRequiredViewAsType(source, R.id.company_branch_bank_et, "field 'companyBranchBankEt'", EditText.class);
    target.companyBankNumberEt = Utils.findRequiredViewAsType(source, R.id.company_bank_number_et, "field 'companyBankNumberEt'", EditText.class);
    // The front ID image, back ID image, licence image and other-info image all route to
    // chooseLegalPersonIDFrontPhoto. That method receives the tapped view as its only argument.
    view = Utils.findRequiredView(source, R.id.legal_person_ID_front_iv, "field 'legalPersonIDFrontIv' and method 'chooseLegalPersonIDFrontPhoto'");
    target.legalPersonIDFrontIv = Utils.castView(view, R.id.legal_person_ID_front_iv, "field 'legalPersonIDFrontIv'", RoundedImageView.class);
    view2131296974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLegalPersonIDFrontPhoto(p0);
      }
    });
    // Same handler as the front image. Here p0 is the back-side view, which is the only thing that
    // differs from the front-image call.
    view = Utils.findRequiredView(source, R.id.legal_person_ID_back_iv, "field 'legalPersonIDBackIv' and method 'chooseLegalPersonIDFrontPhoto'");
    target.legalPersonIDBackIv = Utils.castView(view, R.id.legal_person_ID_back_iv, "field 'legalPersonIDBackIv'", RoundedImageView.class);
    view2131296973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLegalPersonIDFrontPhoto(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_license_iv, "field 'businessLicenseIv' and method 'chooseLegalPersonIDFrontPhoto'");
    target.businessLicenseIv = Utils.castView(view, R.id.business_license_iv, "field 'businessLicenseIv'", RoundedImageView.class);
    view2131296467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLegalPersonIDFrontPhoto(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_info_iv, "field 'otherInfoIv' and method 'chooseLegalPersonIDFrontPhoto'");
    target.otherInfoIv = Utils.castView(view, R.id.other_info_iv, "field 'otherInfoIv'", RoundedImageView.class);
    view2131297156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseLegalPersonIDFrontPhoto(p0);
      }
    });
    // The tax-address text and arrow are field-only. Clicks for choosing the tax area are taken by
    // the tax_address_area_ll row bound further down.
    target.taxAddressAreaTv = Utils.findRequiredViewAsType(source, R.id.tax_address_area_tv, "field 'taxAddressAreaTv'", TextView.class);
    target.taxAddressAreaArrowIv = Utils.findRequiredViewAsType(source, R.id.tax_address_area_arrow_iv, "field 'taxAddressAreaArrowIv'", ImageView.class);
    target.taxAddressDetailEt = Utils.findRequiredViewAsType(source, R.id.tax_address_detail_et, "field 'taxAddressDetailEt'", EditText.class);
    // The last three rows are bound for clicks only, with no activity field. Their View fields in
    // this class are the only references the binding keeps.
    view = Utils.findRequiredView(source, R.id.company_address_area_ll, "method 'chooseCompanyAddressArea'");
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCompanyAddressArea(p0);
      }
    });
    // Stored in its own field so unbind can clear this listener separately from the
    // company-address row above.
    view = Utils.findRequiredView(source, R.id.tax_address_area_ll, "method 'chooseTaxAddressArea'");
    view2131297496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTaxAddressArea(p0);
      }
    });
    // Tapping the bank row calls chooseCompanyBank. The bank text and arrow inside it were bound
    // earlier as plain fields.
    view = Utils.findRequiredView(source, R.id.company_bank_ll, "method 'chooseCompanyBank'");
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCompanyBank(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentityAuthActivity target = this.target;
    // Throws on a second call because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the 25 fields the constructor wrote into the activity, including those of
    // clickable views, so the activity no longer refers to them after unbinding.
    target.mTitle = null;
    target.titileRightTv = null;
    target.rolell = null;
    target.roleTv = null;
    target.companyNameEt = null;
    target.contactsNameEt = null;
    target.contactsPhoneEt = null;
    target.businessLicenseNumberEt = null;
    target.legalPersonNameEt = null;
    target.legalPersonIDNumberEt = null;
    target.companyAddressAreaTv = null;
    target.companyAddressAreaArrowIv = null;
    target.accountRoleArrowIv = null;
    target.companyAddressDetailEt = null;
    target.companyBankTv = null;
    target.companyBankArrowIv = null;
    target.companyBranchBankEt = null;
    target.companyBankNumberEt = null;
    target.legalPersonIDFrontIv = null;
    target.legalPersonIDBackIv = null;
    target.businessLicenseIv = null;
    target.otherInfoIv = null;
    target.taxAddressAreaTv = null;
    target.taxAddressAreaArrowIv = null;
    target.taxAddressDetailEt = null;

    // Removing each listener drops the anonymous object that captured the activity, so a view that
    // outlives the binding cannot call back into it. All nine stored views are detached, and the
    // order of these pairs has no effect.
    view2131297548.setOnClickListener(null);
    view2131297548 = null;
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
    view2131296974.setOnClickListener(null);
    view2131296974 = null;
    view2131296973.setOnClickListener(null);
    view2131296973 = null;
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
    view2131297156.setOnClickListener(null);
    view2131297156 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131297496.setOnClickListener(null);
    view2131297496 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
  }
}
