/*
 * Binds the invoice address screen's search box, account spinner, address list and empty-state
 * layout to the activity's fields, and sends clicks on the title's right text and the search
 * button to titleRightTv and searchAddress. unbind clears those fields and detaches both click
 * listeners; it throws if called a second time.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.ListViewInScrollView;
import com.valdevio.dzhy.R;

public class InvoiceGoodsSourceActivity_ViewBinding implements Unbinder {
    private InvoiceGoodsSourceActivity target;

    /**
     * Kept only so unbind can remove the click listeners attached to these two views.
     */
    private View titleRightTvView;
    private View searchTvView;

    public InvoiceGoodsSourceActivity_ViewBinding(InvoiceGoodsSourceActivity target) {
        // Searches the whole window's decor view for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceGoodsSourceActivity_ViewBinding(final InvoiceGoodsSourceActivity target, View source) {
        this.target = target;

        target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditText.class);
        target.account_sp = Utils.findRequiredViewAsType(source, R.id.account_sp, "field 'account_sp'", Spinner.class);
        target.lv_invoice = Utils.findRequiredViewAsType(source, R.id.lv_invoice, "field 'lv_invoice'", ListViewInScrollView.class);
        target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
        View view = Utils.findRequiredView(source, R.id.title_right_tv, "method 'titleRightTv'");
        titleRightTvView = view;
        // Debounced so a quick double tap triggers a single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.titleRightTv(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_tv, "method 'searchAddress'");
        searchTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchAddress(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InvoiceGoodsSourceActivity target = this.target;
        // After the first unbind the listener fields are null, so this guard stops a second call
        // reaching them.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search_et = null;
        target.account_sp = null;
        target.lv_invoice = null;
        target.emptyListRl = null;

        titleRightTvView.setOnClickListener(null);
        titleRightTvView = null;
        searchTvView.setOnClickListener(null);
        searchTvView = null;
    }
}
