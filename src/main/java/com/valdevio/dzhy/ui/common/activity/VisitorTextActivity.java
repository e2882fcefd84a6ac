/*
 * Shows one of two web texts for visitors, chosen by the request code that the launching screen
 * passes in. A loading dialog covers the page until the web view reports that loading is over. The
 * agree button and the back key both close the screen.
 */
package com.valdevio.dzhy.ui.common.activity;

import android.util.Log;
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

public class VisitorTextActivity extends X5CoreWebActivity {

   @BindView(R.id.m_title)
   TitleView mTitle;
   @BindView(R.id.container_fl)
   FrameLayout containerFl;
   @BindView(R.id.agree_bt)
   Button agreeBt;
   @BindView(R.id.error_parent_ll)
   LinearLayout errorParentLl;
   @Override
   protected void beforeWebPagePrepare() {
      setCustomLayout(R.layout.activity_visitor_text, R.id.container_fl);
   }

   @Override
   protected void onWebPagePrepared() {
      ButterKnife.bind(this);
      NetLoading.getInstance().show(this);
      // Hides the loading dialog on every load-over callback, whatever is_first holds, so the
      // dialog shown just above closes when the first page finishes.
      addOnLoadOverListener(new OnLoadOverListener() {
         @Override
         public void onLoadOver(boolean is_first, String url) {
            NetLoading.getInstance().hide();
         }
      });
      Log.i("aaa", JumpIntent.getRequestCode(this, -1) + "");
      // The request code is read with -1 as the default. A launch with no request code, or with
      // any code other than the credit one, lands in the else branch.
      if (JumpIntent.getRequestCode(this, -1) == C.code.request.visitor_see_credit) {
         mTitle.setTitle("信用评价");
         loadUrl("https://www.freight-portal.example/h5/#/creditEvaluateText");
      } else{
         mTitle.setTitle("退出机制");
         loadUrl("https://www.freight-portal.example/h5/#/outRuleText");
      }
      setErrorViewEasy(R.id.error_parent_ll);

      ButterKnife.bind(this);
   }

   /**
    * Closes the activity and returns true, reporting the back key as handled here.
    */
   @Override
   protected boolean onBackDown() {
      finish();
      return true;
   }

   /**
    * Only finishes the activity; it sets no result for the launching screen.
    */
   @OnClick(R.id.agree_bt)
   public void agreeClick(View view){
      finish();

   }
}
