/*
 * Connects OilRechargeDialog to its inflated layout. The constructor puts the amount field, car
 * spinner and confirm button into the dialog's fields and attaches click listeners that forward to
 * agree, oilChecked, gasChecked and refuse. Each clicked view is kept in a field so unbind can
 * later detach its listener. unbind clears the dialog's view fields and those listeners, and works
 * once per binding.
 */
package com.valdevio.dzhy.ui.common.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.dzhy.R;

public class OilRechargeDialog_ViewBinding implements Unbinder {
    private OilRechargeDialog target;

    private View view2131297105;
    private View view2131296742;
    private View view2131297087;
    private View view2131297849;

    /**
     * Each findRequired lookup throws if the id is missing from source or the view has the wrong
     * type.
     */
    public OilRechargeDialog_ViewBinding(final OilRechargeDialog target, View source) {
        this.target = target;

        View view;
        target.oilMoneyEt = Utils.findRequiredViewAsType(source, R.id.oil_money_et, "field 'oilMoneyEt'", EditText.class);
        target.oilNoSp = Utils.findRequiredViewAsType(source, R.id.oil_no_sp, "field 'oilNoSp'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.yes_bt, "field 'yesBt' and method 'agree'");
        target.yesBt = Utils.castView(view, R.id.yes_bt, "field 'yesBt'", Button.class);
        view2131297849 = view;
        // The debouncing listener drops clicks that come in quick succession, so a double tap
        // cannot run agree twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.agree(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.oil_rb, "method 'oilChecked'");
        view2131297105 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.oilChecked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gas_rb, "method 'gasChecked'");
        view2131296742 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gasChecked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.no_bt, "method 'refuse'");
        view2131297087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refuse(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OilRechargeDialog target = this.target;
        // Clearing target first makes a second unbind call throw rather than touch views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.oilMoneyEt = null;
        target.oilNoSp = null;
        target.yesBt = null;

        // Removing each listener drops the views' references back to the dialog.
        view2131297849.setOnClickListener(null);
        view2131297849 = null;
        view2131297105.setOnClickListener(null);
        view2131297105 = null;
        view2131296742.setOnClickListener(null);
        view2131296742 = null;
        view2131297087.setOnClickListener(null);
        view2131297087 = null;
    }
}
