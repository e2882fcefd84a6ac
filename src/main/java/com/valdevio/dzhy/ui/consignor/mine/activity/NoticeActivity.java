/*
 * Hosts NoticeFragment in fl_container under a titled layout. initData adds it with a replace
 * transaction, so running it again swaps in a new fragment rather than stacking a second one. The
 * screen has no controls or listeners of its own.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.os.Bundle;

import com.lorrovik.alib.base.BaseActivity;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.ui.consignor.mine.fragment.NoticeFragment;

/**
 * 消息通知: hosts NoticeFragment (the system and personal notice tabs) under a title.
 */
public class NoticeActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_mine_notice);
    }

    @Override
    protected void initData() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, new NoticeFragment())
                .commit();
    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initListener() {

    }
}
