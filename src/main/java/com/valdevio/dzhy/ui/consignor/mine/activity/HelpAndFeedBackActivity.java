/*
 * Shows a list of help entries fetched from the server and opens a detail screen for the tapped
 * entry. The adapter is created in initControl, filled by the network callback started in
 * initData, and given its item-click listener in initListener. Tapping the title's right-hand text
 * opens a separate suggestion screen instead.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.views.ListViewInScrollView;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.Help;
import com.valdevio.dzhy.networks.consignor.request.AccountFindHelpListRequest;
import com.valdevio.dzhy.networks.consignor.response.AccountFindHelpListResponse;
import com.valdevio.dzhy.ui.consignor.mine.adapter.HelpAndFeedBackAdapter;

/**
 * 帮助与反馈
 */
public class HelpAndFeedBackActivity extends BaseActivity {

    @BindView(R.id.lv_help)
    public ListViewInScrollView lv_help;

    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;

    private HelpAndFeedBackAdapter helpAndFeedBackAdapter;

    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.activity_help_feedback);
        ButterKnife.bind(this);
        // While the adapter holds no items, the list hides itself and shows this layout instead,
        // so an empty or not-yet-loaded help list shows the empty state.
        lv_help.setEmptyView(emptyListRl);
    }

    @Override
    protected void initData() {
        findHelpList();
    }

    @Override
    protected void initControl() {
        helpAndFeedBackAdapter = new HelpAndFeedBackAdapter(this);

        lv_help.setAdapter(helpAndFeedBackAdapter);
    }

    @Override
    protected void initListener() {

        // Relies on initControl having already created the adapter; if this ran before it, the
        // call would throw a NullPointerException.
        helpAndFeedBackAdapter.setOnHelpItemClickListener(new HelpAndFeedBackAdapter.OnHelpItemClickListener() {
            @Override
            public void onItemClick(View v, int positon, Help help) {
                // The keys "name" and "msg" must match the extras HelpDetailActivity reads, or the
                // detail screen gets a null title and body.
                Bundle bundle = new Bundle();
                bundle.putString("name", help.getTitle());
                bundle.putString("msg", help.getAnswer());
                JumpIntent.jump(HelpAndFeedBackActivity.this, HelpDetailActivity.class, bundle);
            }
        });
    }

    private void findHelpList() {
        NetWork.request(this, new AccountFindHelpListRequest(), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                AccountFindHelpListResponse res = (AccountFindHelpListResponse) response;
                // Replaces the adapter's rows with the returned help list. The adapter must
                // already exist when the response arrives, which holds once initControl has run.
                helpAndFeedBackAdapter.refresh(res.getData());
            }
        });
    }



    @OnClick(R.id.title_right_tv)
    public void suggest(View view) {
        JumpIntent.jump(this, SuggestActivity.class);
    }
}
