/*
 * Connects an IncidentalOptionActivity to its views with ButterKnife: the constructor finds the
 * title, amount field, remark field and confirm button in the given root and sets them on the
 * activity. Only the amount field gets a text watcher, which forwards each finished edit to
 * monitorIncidentalText; the button's click listener calls confirm. unbind may run once; it nulls
 * the activity's view fields and removes both listeners through the references this object holds.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;

public class IncidentalOptionActivity_ViewBinding implements Unbinder {
  private IncidentalOptionActivity target;

  /**
   * Kept with its watcher so unbind detaches the exact watcher from the same amount field.
   */
  private View view7f090282;

  private TextWatcher view7f090282TextWatcher;

  private View view7f090130;

  public IncidentalOptionActivity_ViewBinding(IncidentalOptionActivity target) {
    // Uses the decor view as lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public IncidentalOptionActivity_ViewBinding(final IncidentalOptionActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TitleView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.incidental_money_et, "field 'incidentalMoneyEt' and method 'monitorIncidentalText'");
    // One lookup gives both the amount field and the watched view, so they are the same object.
    target.incidentalMoneyEt = Utils.castView(view, R.id.incidental_money_et, "field 'incidentalMoneyEt'", EditText.class);
    view7f090282 = view;
    view7f090282TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Forwarding only after the change lets the activity trim the final text in place.
        target.monitorIncidentalText(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090282TextWatcher);
    // The remark field is bound as a plain field with no listener, so its text is never trimmed.
    target.incidentalRemarkEt = Utils.findRequiredViewAsType(source, R.id.incidental_remark_et, "field 'incidentalRemarkEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_bt, "field 'confirmBt' and method 'confirm'");
    target.confirmBt = Utils.castView(view, R.id.confirm_bt, "field 'confirmBt'", Button.class);
    view7f090130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IncidentalOptionActivity target = this.target;
    // Throws on a repeated unbind, since the stored views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.incidentalMoneyEt = null;
    target.incidentalRemarkEt = null;
    target.confirmBt = null;

    ((TextView) view7f090282).removeTextChangedListener(view7f090282TextWatcher);
    // Dropping the watcher and view keeps no reference to the activity's layout after unbind.
    view7f090282TextWatcher = null;
    view7f090282 = null;

    // Clearing the listener means a click after unbind no longer reaches confirm.
    view7f090130.setOnClickListener(null);
    view7f090130 = null;
  }
}
