/*
 * Connects an AddressNewActivity to its layout. It looks up each required view by id and stores it
 * in the activity's fields. Taps on the area text, the geocode icon, the choose-address button and
 * the title's right-hand text, plus every edit of the address field, are sent to the activity's
 * handler methods. unbind reverses each field assignment and listener, and may run only once per
 * binding.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;

/**
 * Holds the activity until unbind, and keeps the views that carry listeners so they can be
 * detached later.
 */
public class AddressNewActivity_ViewBinding implements Unbinder {
  private AddressNewActivity target;

  private View areaTvView;
  /**
   * The exact watcher instance is kept because removeTextChangedListener removes by instance; a
   * fresh watcher would leave the attached one in place.
   */
  private TextWatcher addressEtTextWatcher;
  private View addressEtView;
  private View geocodeIvView;
  private View chooseAddressBtnView;
  /**
   * title_right_tv has no field in the activity, so this is the only reference through which its
   * click listener can be removed.
   */
  private View saveView;

  public AddressNewActivity_ViewBinding(AddressNewActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the window;
    // the content view must already be set or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddressNewActivity_ViewBinding(final AddressNewActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TitleView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.abbreviationEt = Utils.findRequiredViewAsType(source, R.id.abbreviation_et, "field 'abbreviationEt'", EditText.class);
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent, and castView throws when the view is not a TextView, so a layout mismatch fails at
    // bind time.
    view = Utils.findRequiredView(source, R.id.area_tv, "field 'areaTv' and method 'chooseArea'");
    target.areaTv = Utils.castView(view, R.id.area_tv, "field 'areaTv'", TextView.class);
    areaTvView = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread
    // re-enables it, so a quick double tap calls chooseArea once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseArea(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_et, "field 'addressEt' and method 'afterAddressChange'");
    target.addressEt = Utils.castView(view, R.id.address_et, "field 'addressEt'", EditText.class);
    addressEtView = view;
    // Only afterTextChanged forwards to the activity. It fires on every change, including
    // programmatic setText, and passes the field's live Editable.
    addressEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterAddressChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(addressEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.geocode_iv, "field 'geocodeIv' and method 'clickToGeocodeAddress'");
    target.geocodeIv = Utils.castView(view, R.id.geocode_iv, "field 'geocodeIv'", ImageView.class);
    geocodeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToGeocodeAddress(p0);
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.m_map_view, "field 'mMapView'", MapView.class);
    target.markerIv = Utils.findRequiredViewAsType(source, R.id.marker_iv, "field 'markerIv'", ImageView.class);
    target.curtain = Utils.findRequiredView(source, R.id.curtain, "field 'curtain'");
    view = Utils.findRequiredView(source, R.id.choose_address_btn, "field 'chooseAddressBtn' and method 'chooseAddress'");
    target.chooseAddressBtn = Utils.castView(view, R.id.choose_address_btn, "field 'chooseAddressBtn'", Button.class);
    chooseAddressBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAddress(p0);
      }
    });
    // Bound only for its click; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'save'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressNewActivity target = this.target;
    // A second unbind throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.nameEt = null;
    target.phoneEt = null;
    target.abbreviationEt = null;
    target.areaTv = null;
    target.addressEt = null;
    target.geocodeIv = null;
    target.mMapView = null;
    target.markerIv = null;
    target.curtain = null;
    target.chooseAddressBtn = null;

    // Clearing the listeners drops each anonymous listener's reference to the activity, so views
    // that outlive it do not keep it reachable.
    areaTvView.setOnClickListener(null);
    areaTvView = null;
    ((TextView) addressEtView).removeTextChangedListener(addressEtTextWatcher);
    addressEtTextWatcher = null;
    addressEtView = null;
    geocodeIvView.setOnClickListener(null);
    geocodeIvView = null;
    chooseAddressBtnView.setOnClickListener(null);
    chooseAddressBtnView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
