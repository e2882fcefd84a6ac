/*
 * Lists the user's fleet groups and lets the user create, edit and delete them. The group list is
 * fetched on start and fetched again after every successful save or delete. Editing happens in a
 * panel on the same screen. editGroup fills the panel and records editGroupId. The member grid is
 * filled from the server, or from friends picked in FriendsActivity and returned through
 * onActivityResult. saveGroup sends the id, the name and the member ids, then hides the panel.
 * Back hides an open panel before it leaves the screen.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.ui.simple.prompt.OnDialogConfirmListener;
import com.lorrovik.alib.ui.simple.prompt.PromptYNDialog;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.Contact;
import com.valdevio.dzhy.networks.consignor.mapper.ContactGroup;
import com.valdevio.dzhy.networks.consignor.request.GoodsDeleteUserGroupRequest;
import com.valdevio.dzhy.networks.consignor.request.GoodsFindUserGroupInfoRequest;
import com.valdevio.dzhy.networks.consignor.request.GoodsFindUserGroupListRequest;
import com.valdevio.dzhy.networks.consignor.request.GoodsSaveUserGroupRequest;
import com.valdevio.dzhy.networks.consignor.response.GoodsFindUserGroupInfoResponse;
import com.valdevio.dzhy.networks.consignor.response.GoodsFindUserGroupListResponse;
import com.valdevio.dzhy.ui.consignor.mine.adapter.FriendGroupMemberAdapter;
import com.valdevio.dzhy.ui.consignor.mine.adapter.FriendGroupsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的车队: the fleet groups. The title's right button creates a group, a tap edits one (name and
 * members, the members picked from the friends list), a long press deletes one.
 */
public class MemberActivity extends BaseActivity {

    /**
     * This request code is used for the friends picker; onActivityResult ignores results that
     * carry any other code.
     */
    private static final int REQUEST_PICK_FRIENDS = 31;

    private TitleView m_title;
    private ListView lv_group;
    private View empty_list_rl;
    private View ll_group_edit;
    private EditText et_group_name;
    private GridView gv_member;

    private FriendGroupsAdapter groupsAdapter;
    private FriendGroupMemberAdapter memberAdapter;
    /**
     * The group being edited; null for a new one.
     */
    private Integer editGroupId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_member);
        m_title = findViewById(R.id.m_title);
        lv_group = findViewById(R.id.lv_group);
        empty_list_rl = findViewById(R.id.empty_list_rl);
        ll_group_edit = findViewById(R.id.ll_group_edit);
        et_group_name = findViewById(R.id.et_group_name);
        gv_member = findViewById(R.id.gv_member);
    }

    @Override
    protected void initData() {
        requestGroups();
    }

    @Override
    protected void initControl() {
        groupsAdapter = new FriendGroupsAdapter(this);
        lv_group.setAdapter(groupsAdapter);
        lv_group.setEmptyView(empty_list_rl);
        memberAdapter = new FriendGroupMemberAdapter(this);
        gv_member.setAdapter(memberAdapter);
    }

    @Override
    protected void initListener() {
        // 新建 opens the panel empty and with no group id, so the save creates a new group.
        m_title.setRightTv("新建", v -> editGroup(null));
        lv_group.setOnItemClickListener((parent, view, position, id) -> editGroup(groupsAdapter.getItem(position)));
        lv_group.setOnItemLongClickListener((parent, view, position, id) -> {
            confirmDelete(groupsAdapter.getItem(position));
            // Returning true consumes the long press, so the item click does not also open the
            // edit panel for the group being deleted.
            return true;
        });
        memberAdapter.setOnMemberButtonClickListener(new FriendGroupMemberAdapter.OnMemberButtonClickListener() {
            @Override
            public void onClickAddMember() {
                // Opens FriendsActivity with MODE_PICK under the "mode" key and expects a result
                // under REQUEST_PICK_FRIENDS.
                Bundle bundle = new Bundle();
                bundle.putInt("mode", FriendsActivity.MODE_PICK);
                JumpIntent.jump(MemberActivity.this, FriendsActivity.class, bundle, REQUEST_PICK_FRIENDS);
            }

            @Override
            public void onClickDeleteMember(int position) {
                // Only the local grid changes; the removal reaches the server with the next save.
                memberAdapter.deleteItem(position);
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(v -> saveGroup());
    }

    private void requestGroups() {
        NetWork.request(this, new GoodsFindUserGroupListRequest(), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The whole list is replaced, so a deleted group disappears and a new group
                // appears.
                groupsAdapter.refresh(((GoodsFindUserGroupListResponse) response).getData());
            }
        });
    }

    /**
     * Opens the edit panel for the group (null: a new, empty one); an existing group's members
     * are loaded from the server.
     */
    private void editGroup(ContactGroup group) {
        editGroupId = group == null ? null : group.getId();
        et_group_name.setText(group == null ? "" : group.getGroupName());
        // The grid is cleared before the panel is shown, so the previous group's members are never
        // shown while this group's members load.
        memberAdapter.refresh(new ArrayList<Contact>());
        ll_group_edit.setVisibility(View.VISIBLE);
        // A new group has no members to load.
        if (group == null) return;
        NetWork.request(this, new GoodsFindUserGroupInfoRequest(group.getId()), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                memberAdapter.refresh(((GoodsFindUserGroupInfoResponse) response).getData());
            }
        });
    }

    private void saveGroup() {
        String name = et_group_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            // The field's hint is also used as the message when the name is empty or only spaces.
            ToastUtils.show(et_group_name.getHint().toString());
            return;
        }
        // A null editGroupId goes with a new group; the member ids are taken from the grid as it
        // stands when save is pressed.
        NetWork.request(this, new GoodsSaveUserGroupRequest(editGroupId, name, memberAdapter.getFinallyMemberIdArray()),
                new OnSuccessCallback() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        ToastUtils.show("保存成功");
                        // On success the panel closes and the list is fetched again, so the new
                        // name or group appears.
                        ll_group_edit.setVisibility(View.GONE);
                        requestGroups();
                    }
                });
    }

    private void confirmDelete(final ContactGroup group) {
        // Nothing is sent until the user confirms; only onConfirm issues the delete request, and
        // the list reloads after it succeeds.
        PromptYNDialog.get()
                .prompt("确定删除车队" + group.getGroupName() + "？")
                .callback(new OnDialogConfirmListener() {
                    @Override
                    public void onConfirm() {
                        NetWork.request(MemberActivity.this, new GoodsDeleteUserGroupRequest(group.getId()), new OnSuccessCallback() {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                ToastUtils.show("删除成功");
                                requestGroups();
                            }
                        });
                    }
                })
                .show(this);
    }

    /**
     * Adds the picked friends who are not members yet.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a different request code or missing data leaves the grid unchanged.
        if (requestCode != REQUEST_PICK_FRIENDS || resultCode != RESULT_OK || data == null) return;
        // The picker returns its contacts as a JSON array string under "contacts".
        List<Contact> picked = JSON.parseArray(data.getStringExtra("contacts"), Contact.class);
        List<Contact> added = new ArrayList<>();
        // Duplicates are filtered by user id. For example, if the grid holds users 5 and 7 and the
        // pick returns 7 and 9, only 9 is added.
        for (Contact contact : picked) {
            boolean member = false;
            for (Contact old : memberAdapter.getArrayList()) {
                if (old.getUserId() == contact.getUserId()) member = true;
            }
            if (!member) added.add(contact);
        }
        // The new members are appended after the ones already in the grid.
        memberAdapter.loadMore(added);
    }

    /**
     * Back closes the edit panel first.
     */
    @Override
    public void onBackPressed() {
        // With the panel open, back closes only the panel; unsaved edits stay in the fields until
        // editGroup refills them.
        if (ll_group_edit.getVisibility() == View.VISIBLE) {
            ll_group_edit.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
