/*
 * Shows a visitor menu of three text items and opens a screen for the one tapped: the complaint
 * list, or a shared web-text screen that receives a request code selecting its content.
 */
package com.valdevio.dzhy.ui.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.C;
import com.lorrovik.alib.utils.JumpIntent;
import com.valdevio.dzhy.R;

public class VisitorActivity extends BaseActivity {

   @BindView(R.id.complaint_tv)
   TextView complaintTv;
   @BindView(R.id.credit_tv)
   TextView creditTv;
   @BindView(R.id.out_tv)
   TextView outTv;

   @Override
   protected void initView(Bundle savedInstanceState) {
      setContentView(R.layout.activity_visitor);

      // Binding must follow setContentView, because ButterKnife searches views that exist only
      // once the layout is inflated.
      ButterKnife.bind(this);

   }

   @Override
   protected void initControl() {

   }

   @Override
   protected void initListener() {

   }

   @Override
   protected void initData() {

   }

   /**
    * One handler serves all three ids. Any id other than the complaint and credit items falls
    * through to the exit-rules branch.
    */
   @OnClick({R.id.complaint_tv,R.id.credit_tv,R.id.out_tv})
   public void JumpToText(View view){
      // request code 1004 shows the credit evaluation text, 1005 the exit rules
      if (view.getId()==R.id.complaint_tv){
         JumpIntent.jump(this,ComplainListActivity.class);
      }else if (view.getId()==R.id.credit_tv){
         JumpIntent.jump(this,VisitorTextActivity.class,C.code.request.visitor_see_credit);
      }else {
         JumpIntent.jump(this,VisitorTextActivity.class,C.code.request.visitor_see_out);
      }
   }
}
