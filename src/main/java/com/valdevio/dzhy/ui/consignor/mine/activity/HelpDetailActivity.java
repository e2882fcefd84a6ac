/*
 * Shows one help entry's title and answer, passed in as the "name" and "msg" intent extras, with
 * the answer indented by two characters.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseActivity;
import com.valdevio.dzhy.R;

public class HelpDetailActivity extends BaseActivity {

    @BindView(R.id.help_name_tv)
    TextView helpNameTv;

    @BindView(R.id.help_content_tv)
    TextView helpContentTv;


    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.activity_help_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        String tile = getIntent().getStringExtra("name");
        String msg = getIntent().getStringExtra("msg");

        // The two prefixed characters get colour value 0, which is fully transparent, so they take
        // up space but show nothing and indent the first line. If the "msg" extra is absent,
        // getStringExtra returns null and the text shows "null" after the indent.
        SpannableStringBuilder ssb = new SpannableStringBuilder("缩进" + msg);
        ssb.setSpan(new ForegroundColorSpan(0), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helpNameTv.setText(tile);
        helpContentTv.setText(ssb);
    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initListener() {

    }
}
