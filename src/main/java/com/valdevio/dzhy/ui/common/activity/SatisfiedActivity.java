/*
 * Displays the activity_satisfied layout only; the other three BaseActivity hooks are empty, so
 * nothing is bound, loaded or listened for.
 */
package com.valdevio.dzhy.ui.common.activity;

import android.os.Bundle;

import com.lorrovik.alib.base.BaseActivity;
import com.valdevio.dzhy.R;

public class SatisfiedActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_satisfied);
    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
