/*
 * Binds the five row views of a ComplainListAdapter holder and nulls all five on unbind. Four are
 * text views: name, identity, content and date. The fifth, view_red, is a plain marker view in the
 * inflated complaint row.
 */
package com.valdevio.dzhy.ui.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class ComplainListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ComplainListAdapter.ViewHolder target;

  public ComplainListAdapter$ViewHolder_ViewBinding(ComplainListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.company_name_tv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'company_name_tv'", TextView.class);
    // view_red is looked up without a type cast because the holder declares it as a plain View.
    target.view_red = Utils.findRequiredView(source, R.id.view_red, "field 'view_red'");
    target.company_identity_tv = Utils.findRequiredViewAsType(source, R.id.company_identity_tv, "field 'company_identity_tv'", TextView.class);
    target.company_content_tv = Utils.findRequiredViewAsType(source, R.id.company_content_tv, "field 'company_content_tv'", TextView.class);
    target.company_date_tv = Utils.findRequiredViewAsType(source, R.id.company_date_tv, "field 'company_date_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplainListAdapter.ViewHolder target = this.target;
    // Nulling target before the fields makes a repeated unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.company_name_tv = null;
    target.view_red = null;
    target.company_identity_tv = null;
    target.company_content_tv = null;
    target.company_date_tv = null;
  }
}
