/*
 * Shows contacts in a sectioned list with one header per initial and contact rows beneath it,
 * using TSideAdapter. It also keeps a tick state for each contact. mCheckList mirrors the group
 * and child shape of mList, and checkedNum and totalNum summarize it. Every check method updates
 * both, redraws the list and then tells the listener whether all contacts are now ticked. refresh
 * must run before any check call, because it builds mCheckList to match the sorted groups.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.views.contacts.TSideAdapter;
import com.lorrovik.alib.views.contacts.TSideParent;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.Contact;
import com.valdevio.dzhy.utils.GlideM;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FriendsAdapter extends TSideAdapter<Contact, FriendsAdapter.GViewHolder, FriendsAdapter.CViewHolder> {
    /**
     * 全选checkbox是否已勾上的状态变化监听接口
     */
    public interface OnCheckChangeListener {
        /**
         * 全选checkbox是否已勾上的选中状态
         *
         * @param isAllChecked true or false
         */
        void onCheckChange(boolean isAllChecked);
    }

    private LayoutInflater inflater;
    /**
     * 每个联系人的勾选状态，按分组存储：<br>
     * group_position : child_position
     */
    protected ArrayList<ArrayList<Boolean>> mCheckList;
    /**
     * 已勾选联系人的数量
     */
    protected int checkedNum;
    /**
     * 联系人总数
     */
    protected int totalNum = Integer.MAX_VALUE;

    protected OnCheckChangeListener onCheckChangeListener;
    private int mMode;

    public FriendsAdapter(Activity activity) {
        super(activity);
        inflater = LayoutInflater.from(activity);

        mCheckList = new ArrayList<>();
        checkedNum = 0;
    }

    private void callCheckChangeListener() {
        if (onCheckChangeListener != null) {
            onCheckChangeListener.onCheckChange(isCheckAll());
        }
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    /**
     * First resets everything and notifies with an empty list. It then rebuilds the groups from
     * the sorted input and notifies again, so the listener is called twice for a non-null list.
     */
    @Override
    public void refresh(List<Contact> list) {
        mList.clear();
        // 清空数据需要重置这个列表
        mCheckList.clear();
        checkedNum = 0;
        totalNum = Integer.MAX_VALUE;
        notifyDataSetChanged();
        callCheckChangeListener();

        if (list != null) {
            totalNum = 0;
            mList.addAll(sortModel(list));

            // Builds one false flag per contact. For example, groups holding 3 and 2 contacts give
            // totalNum 5.
            for (int i = 0; i < mList.size(); i++) {
                ArrayList<Boolean> childChecks = new ArrayList<Boolean>();
                for (int j = 0; j < mList.get(i).getModels().size(); j++) {
                    childChecks.add(false);
                }
                totalNum += childChecks.size();
                mCheckList.add(childChecks);
            }
            // A non-null list that sorts into no contacts falls back to the empty-list value.
            if (totalNum == 0) totalNum = Integer.MAX_VALUE;
            notifyDataSetChanged();
            callCheckChangeListener();
        }
    }

    public void setMode(int mode) {
        this.mMode = mode;
    }

    /**
     * Walks the groups in display order, so the result is ordered by group and then by position
     * within each group.
     */
    public ArrayList<Contact> getCheckedList() {
        ArrayList<Contact> newList = new ArrayList<Contact>();
        for (int i = 0; i < mList.size(); i++) {
            TSideParent<Contact> soleModel = mList.get(i);
            for (int j = 0; j < soleModel.getModels().size(); j++) {
                Contact independentContact = soleModel.getModels().get(j);
                if (isCheckContact(i, j)) newList.add(independentContact);
            }
        }
        return newList;
    }

    public boolean isCheckContact(int group_position, int child_position) {
        return mCheckList.get(group_position).get(child_position);
    }

    /**
     * With 5 contacts, it is true only when checkedNum is 5. With no contacts, totalNum is
     * MAX_VALUE and checkedNum is 0, so the result is false.
     */
    public boolean isCheckAll() {
        return (checkedNum > 0 && checkedNum == totalNum);
    }

    public void checkContact(int group_position, int child_position, boolean check) {
        // Acts only when the state really changes, so repeated calls leave checkedNum unchanged
        // and do not trigger redraws.
        if (isCheckContact(group_position, child_position) != check) {
            mCheckList.get(group_position).set(child_position, check);
            if (check) checkedNum++;
            else checkedNum--;
            notifyDataSetChanged();
            callCheckChangeListener();
        }
    }

    public void checkAuto(int group_position, int child_position) {
        checkContact(group_position, child_position, !isCheckContact(group_position, child_position));
    }

    public void checkContact(int group_position, int child_position) {
        checkContact(group_position, child_position, true);
    }

    public void uncheckContact(int group_position, int child_position) {
        checkContact(group_position, child_position, false);
    }

    /**
     * Ticks every shown contact whose getUserId() matches an input contact by ==. Contacts already
     * ticked are skipped, so duplicate inputs do not raise checkedNum twice. A null or empty list
     * returns without a redraw or a listener call.
     */
    public void checkList(ArrayList<Contact> checkedList) {
        if (checkedList != null && checkedList.size() > 0) {
            for (Contact checkedContact : checkedList) {
                for (int i = 0; i < mList.size(); i++) {
                    TSideParent<Contact> soleModel = mList.get(i);
                    for (int j = 0; j < soleModel.getModels().size(); j++) {
                        Contact Contact = soleModel.getModels().get(j);
                        if (checkedContact.getUserId() == Contact.getUserId() && !mCheckList.get(i).get(j)) {
                            mCheckList.get(i).set(j, true);
                            checkedNum++;
                        }
                    }
                }
            }
            notifyDataSetChanged();
            callCheckChangeListener();
        }
    }

    /**
     * Recounts from zero instead of adding, so contacts that were already ticked are not counted
     * twice. It always returns true.
     */
    public boolean checkAll() {
        checkedNum = 0;
        for (int i = 0; i < mCheckList.size(); i++) {
            ArrayList<Boolean> childChecks = mCheckList.get(i);
            for (int j = 0; j < childChecks.size(); j++) {
                childChecks.set(j, true);
                checkedNum++;
            }
        }
        notifyDataSetChanged();
        callCheckChangeListener();
        return true;
    }

    public void uncheckAll() {
        for (int i = 0; i < mCheckList.size(); i++) {
            ArrayList<Boolean> childChecks = mCheckList.get(i);
            for (int j = 0; j < childChecks.size(); j++) {
                childChecks.set(j, false);
            }
        }
        checkedNum = 0;
        notifyDataSetChanged();
        callCheckChangeListener();
    }

    @Override
    public GViewHolder onCreateGroupHolder(ViewGroup parent) {
        return new GViewHolder(inflater.inflate(R.layout.item_friend_side_initial, parent, false));
    }

    @Override
    public CViewHolder onCreateChildHolder(ViewGroup parent) {
        return new CViewHolder(inflater.inflate(R.layout.item_friend_side_child, parent, false));
    }

    @Override
    public void onBindGroupHolder(GViewHolder holder, int group_position) {
        TSideParent<Contact> soleModel = getGroup(group_position);
        // Adding "" turns whatever getInitial returns into text for setText.
        holder.initial.setText(soleModel.getInitial() + "");
    }

    @Override
    public void onBindChildHolder(CViewHolder holder, final int group_position, final int child_position) {
        Contact child = getChild(group_position, child_position);

        // Only mode 1 shows the tick; the default 0 hides it.
        if (mMode == 1) {
            if (isCheckContact(group_position, child_position))
                holder.checkIv.setImageResource(R.mipmap.icon_tick_pre);
            else holder.checkIv.setImageResource(R.mipmap.icon_tick_nor);
            // The click captures this bind's group and child positions and toggles that one
            // contact. The redraw that follows repaints its tick.
            holder.checkIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkAuto(group_position, child_position);
                }
            });
            holder.checkIv.setVisibility(View.VISIBLE);
        } else {
            holder.checkIv.setVisibility(View.GONE);
        }

        // GlideM loads the contact photo into the round avatar of the recycled row.
        GlideM.with(mContext).load(child.getPhoto()).into(holder.headCiv);
        holder.nameTv.setText(child.getUsername());
        holder.phoneTv.setText(child.getPhone());
    }

    // -------------- 以下是 ViewHolder 初始化 -------------- //
    static class GViewHolder extends TSideAdapter.GroupViewHolder {
        @BindView(R.id.initial)
        TextView initial;

        GViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class CViewHolder extends TSideAdapter.ChildViewHolder {
        @BindView(R.id.check_iv)
        ImageView checkIv;
        @BindView(R.id.head_civ)
        CircleImageView headCiv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.phone_tv)
        TextView phoneTv;

        CViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
