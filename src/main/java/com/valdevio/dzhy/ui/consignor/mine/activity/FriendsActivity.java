/*
 * requestFriends loads the list, the adapter groups it by the letter bar's order, and the empty
 * view follows the result. Touching a letter scrolls to that letter's group header. Each row gets
 * its long-press listener when it attaches, and the flat adapter position is mapped back to a
 * friend through contactAt. Adding or deleting a friend reloads the whole list from the server, so
 * grouping and the empty view are rebuilt each time.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.ui.simple.prompt.OnDialogConfirmListener;
import com.lorrovik.alib.ui.simple.prompt.PromptYNDialog;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.views.TitleView;
import com.lorrovik.alib.views.contacts.TSideBar;
import com.lorrovik.alib.views.contacts.TSideParent;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.Contact;
import com.valdevio.dzhy.networks.consignor.request.GoodsAddFriendByPhoneRequest;
import com.valdevio.dzhy.networks.consignor.request.GoodsDeleteFriendRequest;
import com.valdevio.dzhy.networks.consignor.request.GoodsFindUserFriendsListRequest;
import com.valdevio.dzhy.networks.consignor.response.GoodsFindUserFriendsListResponse;
import com.valdevio.dzhy.ui.consignor.mine.adapter.FriendsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的车友: the friends grouped by initial beside a letter bar; add a friend by phone, long-press
 * one to delete it. With extra "mode" 1 the friends get ticks and the title's right button
 * returns the ticked ones as JSON in the result extra "contacts".
 */
public class FriendsActivity extends BaseActivity {

    /**
     * Value of the "mode" extra that turns on ticks and the confirm button; any other value is the
     * managing mode, where a long-press offers deletion.
     */
    public static final int MODE_PICK = 1;

    private RecyclerView rv_friends;
    private TSideBar side_bar;
    private View empty_list_rl;
    private EditText et_phone;
    private TitleView m_title;

    private FriendsAdapter friendsAdapter;
    private LinearLayoutManager layoutManager;
    private int mode;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_friends);
        m_title = findViewById(R.id.m_title);
        rv_friends = findViewById(R.id.rv_friends);
        side_bar = findViewById(R.id.side_bar);
        empty_list_rl = findViewById(R.id.empty_list_rl);
        et_phone = findViewById(R.id.et_phone);
    }

    @Override
    protected void initData() {
        mode = getIntent().getIntExtra("mode", 0);
        requestFriends();
    }

    @Override
    protected void initControl() {
        // TSideView (which hands its letter bar to the adapter) is not in the build: the adapter
        // groups by this screen's TSideBar instead, in the bar's letter order.
        friendsAdapter = new FriendsAdapter(this) {
            // Walks the bar's letters in order and collects, for each letter, the friends whose
            // initial equals it. Letters with no friends get no group, and a friend whose initial
            // is not one of the bar's letters ends up in no group. The list therefore follows the
            // bar's order, not the server's order.
            @Override
            public List<TSideParent<Contact>> sortModel(List<Contact> list) {
                List<TSideParent<Contact>> groups = new ArrayList<>();
                for (String letter : side_bar.getLetters()) {
                    TSideParent<Contact> group = new TSideParent<>(letter);
                    for (Contact contact : list) {
                        if (letter.equals(contact.getInitial())) group.addModel(contact);
                    }
                    if (group.getModels().size() > 0) groups.add(group);
                }
                return groups;
            }
        };
        // mode comes from initData, so this relies on initData having run first; otherwise the
        // adapter would be built in mode 0.
        friendsAdapter.setMode(mode);
        layoutManager = new LinearLayoutManager(this);
        rv_friends.setLayoutManager(layoutManager);
        rv_friends.setAdapter(friendsAdapter);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_add).setOnClickListener(v -> addFriend());
        side_bar.addOnTouchLetterChangeListener(letterIndex -> {
            // The flat position of a group's header is the sum, over all earlier groups, of one
            // header row plus their friends. For groups A (2 friends) and B (3 friends), B's
            // header sits at 0 + 1 + 2 = 3.
            String letter = side_bar.getLetters().get(letterIndex);
            int position = 0;
            for (int i = 0; i < friendsAdapter.getGroupCount(); i++) {
                TSideParent<Contact> group = friendsAdapter.getGroup(i);
                if (letter.equals(group.getInitial())) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                    // If no group carries the touched letter, the loop ends without scrolling.
                    return;
                }
                position += 1 + group.getModels().size();
            }
        });
        rv_friends.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // The listener is set again each time a row attaches, and the position is looked
                // up when the press happens, so recycled rows always act on the friend they
                // currently show.
                view.setOnLongClickListener(v -> {
                    Contact contact = contactAt(rv_friends.getChildAdapterPosition(v));
                    if (contact != null && mode != MODE_PICK) confirmDelete(contact);
                    // A header returns false and leaves the press unhandled. In pick mode, a press
                    // on a friend is consumed but opens no dialog.
                    return contact != null;
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        if (mode == MODE_PICK) {
            // Only pick mode gets this button; the ticked contacts go back as one JSON string
            // together with RESULT_OK.
            m_title.setRightTv("确定", v -> {
                Intent data = new Intent();
                data.putExtra("contacts", JSON.toJSONString(friendsAdapter.getCheckedList()));
                setResult(RESULT_OK, data);
                finish();
            });
        }
    }

    /**
     * The friend at a list position; null for a letter header.
     */
    private Contact contactAt(int position) {
        // Positions are headers and friends laid out flat. For groups A (2) and B (3), position 5
        // skips A (start becomes 0 + 2 + 1 = 3) and then returns B's friend at index 5 - 3 - 1 =
        // 1.
        int start = 0;
        for (int i = 0; i < friendsAdapter.getGroupCount(); i++) {
            int size = friendsAdapter.getGroup(i).getModels().size();
            // The first position of each group is its letter header.
            if (position == start) return null;
            if (position <= start + size) return friendsAdapter.getChild(i, position - start - 1);
            start += size + 1;
        }
        // Positions past the last group map to no friend.
        return null;
    }

    private void requestFriends() {
        NetWork.request(this, new GoodsFindUserFriendsListRequest(), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ArrayList<Contact> list = ((GoodsFindUserFriendsListResponse) baseResponse).getData();
                friendsAdapter.refresh(list);
                // The empty view is set again after every load, so it also follows the reloads
                // done after an add or a delete.
                empty_list_rl.setVisibility(friendsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void addFriend() {
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            // After trimming, an empty phone number shows the field's hint as the message and
            // sends no request.
            ToastUtils.show(et_phone.getHint().toString());
            return;
        }
        NetWork.request(this, new GoodsAddFriendByPhoneRequest(phone), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtils.show("添加成功");
                // The field is cleared and the list reloaded, so the new friend appears under its
                // letter.
                et_phone.setText("");
                requestFriends();
            }
        });
    }

    private void confirmDelete(final Contact contact) {
        PromptYNDialog.get()
                .prompt("确定删除车友" + contact.getUsername() + "？")
                .callback(new OnDialogConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The friend is deleted by user id only after the dialog is confirmed, and
                        // the list is reloaded on success.
                        NetWork.request(FriendsActivity.this, new GoodsDeleteFriendRequest(contact.getUserId()), new OnSuccessCallback() {
                            @Override
                            public void onSuccess(BaseResponse response) {
                                ToastUtils.show("删除成功");
                                requestFriends();
                            }
                        });
                    }
                })
                .show(this);
    }
}
