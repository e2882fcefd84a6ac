/*
 * Shows one of three agreement web pages, chosen by the request code the activity was started
 * with, and lets the user accept it. Layout setup happens in beforeWebPagePrepare.
 * onWebPagePrepared binds the views, decides whether the button is visible, shows a loading dialog
 * and loads the page, and a load-over callback hides the dialog. Accepting sets a result code and
 * finishes.
 */
package com.valdevio.dzhy.ui.common.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrovik.alib.base.C;
import com.lorrovik.alib.networks.dialog.NetLoading;
import com.lorrovik.alib.ui.web.interfaces.OnLoadOverListener;
import com.lorrovik.alib.ui.web.x5web.X5CoreWebActivity;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;

public class AgreementActivity extends X5CoreWebActivity {

    @BindView(R.id.m_title)
    TitleView mTitle;
    @BindView(R.id.agree_bt)
    Button agreeBt;
    @BindView(R.id.container_fl)
    FrameLayout containerFl;
    @BindView(R.id.error_parent_ll)
    LinearLayout errorParentLl;

    @Override
    protected void beforeWebPagePrepare() {
        // Puts the custom layout in place before the web page is set up, with container_fl as the
        // web view's host.
        setCustomLayout(R.layout.activity_agreement, R.id.container_fl);
    }

    @Override
    protected void onWebPagePrepared() {
        ButterKnife.bind(this);
        // Defaults to -1 when no request code was passed; that matches none of the known codes and
        // ends in the final else branch.
        int requestCode = JumpIntent.getRequestCode(this, -1);
        if (requestCode == C.code.request.agree_agreement_see_simple || requestCode == C.code.request.agree_agreement_see || requestCode == C.code.request.agree_agreement_register) {
            // The accept button is hidden for all three page-loading codes, so only other request
            // codes leave it shown.
            agreeBt.setVisibility(View.GONE);

        }
        // When a page loads, the loading dialog stays up until the first load-over callback hides it.
        NetLoading.getInstance().show(this);
        // hide is called on every load-over event, not only the first.
        addOnLoadOverListener(new OnLoadOverListener() {
            @Override
            public void onLoadOver(boolean is_first, String url) {
                NetLoading.getInstance().hide();
            }
        });
        if (requestCode == C.code.request.agree_agreement_see_simple) {
            loadUrl("https://www.freight-portal.example/h5/#/registerServerText");
        } else if (requestCode == C.code.request.agree_agreement_see) {
            loadUrl("https://www.freight-portal.example/h5/#/agreementText");
        } else if (requestCode == C.code.request.agree_agreement_register) {
            loadUrl("https://www.freight-portal.example/h5/#/registerText");
        } else {
            // No page is loaded for an unknown code, so the dialog shown above is hidden here
            // directly.
            NetLoading.getInstance().hide();
        }

        setErrorViewEasy(R.id.error_parent_ll);
        ButterKnife.bind(this);
    }

    @Override
    protected boolean onBackDown() {
        // Back closes the activity at once; returning true reports the key as handled.
        finish();
        return true;
    }

    @OnClick(R.id.agree_bt)
    public void agreeClick(View view) {
        // Finishing without this call leaves the default canceled result, so the caller can tell
        // acceptance apart from a back press.
        setResult(C.code.result.agree_agreement);
        finish();
    }

}
