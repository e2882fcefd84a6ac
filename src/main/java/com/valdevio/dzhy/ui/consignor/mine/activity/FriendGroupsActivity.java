/*
 * On start, initData reads the mode and asks for the group list, and initControl builds the
 * adapter in that mode. When the list arrives, it replaces the adapter's rows and then ticks the
 * ids passed in. In picker mode, the title's right button runs confirm(), which needs at least one
 * ticked group before it returns the ids to the caller.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.C;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.request.GoodsFindUserGroupListRequest;
import com.valdevio.dzhy.networks.consignor.response.GoodsFindUserGroupListResponse;
import com.valdevio.dzhy.ui.consignor.mine.adapter.FriendGroupsAdapter;

import java.util.ArrayList;

/**
 * The user's friend circles (groups of carriers). With "type" 1 it is the picker the goods editor
 * opens (request code 7): the groups whose ids come in the "list" extra start ticked, and
 * confirming returns the ticked ids under "list" with result code 7.
 */
public class FriendGroupsActivity extends BaseActivity {

    TitleView mTitle;
    ListView groupLv;
    FriendGroupsAdapter friendGroupsAdapter;
    /**
     * 1 means picker mode. Any other value shows the plain list with no confirm button.
     */
    int mMode;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_friend_groups);
        mTitle = findViewById(R.id.m_title);
        groupLv = findViewById(R.id.group_lv);
        // The empty view shows whenever the adapter holds no groups, including before the first
        // answer arrives.
        groupLv.setEmptyView(findViewById(R.id.empty_list_rl));
    }

    @Override
    protected void initData() {
        mMode = getIntent().getIntExtra("type", 0);
        requestGroupList();
    }

    @Override
    protected void initControl() {
        friendGroupsAdapter = new FriendGroupsAdapter(this);
        // The adapter is built with mMode, which initData reads from the intent, so this step must
        // run after initData or the list would fall back to mode 0.
        friendGroupsAdapter.setMode(mMode);
        groupLv.setAdapter(friendGroupsAdapter);
        // The confirm button is shown only in picker mode.
        mTitle.setRightTv(mMode == 1);
    }

    @Override
    protected void initListener() {
        mTitle.setRightTv(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    private void requestGroupList() {
        NetWork.request(this, new GoodsFindUserGroupListRequest(), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                friendGroupsAdapter.refresh(((GoodsFindUserGroupListResponse) response).getData());
                // Ticking has to follow refresh, because refresh replaces the rows that the ticks
                // would otherwise be set on; the ids are matched against each group's "id" field.
                friendGroupsAdapter.checkMultipleByField(getIntent().getIntegerArrayListExtra("list"), "id");
            }
        });
    }

    private void confirm() {
        int[] ids = friendGroupsAdapter.getCheckedFieldIntArray("id");
        // With no group ticked, the screen stays open and nothing is returned.
        if (ids.length == 0) {
            ToastUtils.show("请至少选择一个好友圈");
            return;
        }
        // The ticked ids are boxed into an ArrayList<Integer>, because that is the type
        // putIntegerArrayListExtra accepts and the type the caller's "list" extra is read back as.
        ArrayList<Integer> list = new ArrayList<>();
        for (int id : ids) {
            list.add(id);
        }
        Intent intent = new Intent();
        intent.putIntegerArrayListExtra("list", list);
        setResult(C.code.result.choose_release_friend, intent);
        finish();
    }
}
