/*
 * Shows group members in a list whose index 0 holds a null placeholder that is drawn as an "add
 * member" button, with real contacts from index 1 on. refresh puts the placeholder back before
 * loading, getArrayList and getFinallyMemberIdArray return only the real members, and getView
 * draws either the placeholder or a member. Each row's handler sends taps to the listener: the
 * placeholder's avatar asks to add a member, and a member's delete icon reports its position,
 * which a caller can pass to deleteItem.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lorrovik.alib.base.BaseAdaptor;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.Contact;
import com.valdevio.dzhy.utils.GlideM;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FriendGroupMemberAdapter extends BaseAdaptor<Contact> {

    private OnMemberButtonClickListener onMemberButtonClickListener;
    private Activity mActivity;

    public FriendGroupMemberAdapter(Activity context) {
        super(context);
        mActivity=context;
        // index 0 is a placeholder for the "add member" button
        mList.add(null);
    }

    @Override
    public ArrayList<Contact> getArrayList() {
        ArrayList<Contact> list=new ArrayList<>();
        for(Contact contact:mList){
            if(contact!=null){
                list.add(contact);
            }
        }
        return list;
    }

    @Override
    public void refresh(List<Contact> list) {
        // Clearing and then adding null again keeps the placeholder at index 0 across reloads.
        mList.clear();
        mList.add(null);
        notifyDataSetChanged();
        loadMore(list);
    }

    public void setOnMemberButtonClickListener(OnMemberButtonClickListener onMemberButtonClickListener) {
        this.onMemberButtonClickListener = onMemberButtonClickListener;
    }

    /**
     * Reads user ids from index 1 onward and relies on the placeholder being at index 0. Example:
     * the placeholder plus three contacts gives size 3 and the ids of mList.get(1) to
     * mList.get(3); with only the placeholder, the array is empty.
     */
    public int[] getFinallyMemberIdArray(){
        // skip the placeholder at index 0
        int size=mList.size()-1;
        int[] intArray=new int[size];
        if(size>0){
            for(int i=0;i<size;i++){
                intArray[i]=mList.get(i+1).getUserId();
            }
        }
        return intArray;
    }

    /**
     * position is an index into mList, the same index onClickDeleteMember reports; removing index
     * 0 would remove the placeholder.
     */
    public void deleteItem(int position) {
        mList.remove(position);
        notifyDataSetChanged();
    }

    private class MemberButtonClickListener implements View.OnClickListener {
        int position;

        public MemberButtonClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (onMemberButtonClickListener != null) {
                // The placeholder responds only to its avatar and members only to their delete
                // icon, so tapping a member's avatar does nothing.
                if(position==0&&v.getId()==R.id.head_civ){
                    onMemberButtonClickListener.onClickAddMember();
                }else if(position>0&&v.getId()==R.id.delete_iv){
                    onMemberButtonClickListener.onClickDeleteMember(position);
                }
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_friend_group_member, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // At position 0 the item is the null placeholder, and it is only read in the member branch
        // below.
        Contact item = getItem(position);
        MemberButtonClickListener listener = new MemberButtonClickListener(position);
        holder.headCiv.setOnClickListener(listener);
        holder.deleteIv.setOnClickListener(listener);
        if(position==0){
            Glide.with(mActivity).load(Integer.valueOf(R.mipmap.icon_addpeople)).into(holder.headCiv);
            // INVISIBLE hides the name but keeps its space in the row, while GONE removes the
            // delete icon completely.
            holder.nameTv.setVisibility(View.INVISIBLE);
            holder.deleteIv.setVisibility(View.GONE);
        }else{
            GlideM.with(mActivity).load(item.getPhoto()).into(holder.headCiv);
            holder.nameTv.setText(item.getUsername());
            // Visibility is set again for members because a recycled row may last have shown the
            // placeholder, which hid these views.
            holder.nameTv.setVisibility(View.VISIBLE);
            holder.deleteIv.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.head_civ)
        CircleImageView headCiv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.delete_iv)
        ImageView deleteIv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onClickDeleteMember gets the mList index of the tapped member, which is always 1 or more.
     */
    public interface OnMemberButtonClickListener {
        void onClickAddMember();

        void onClickDeleteMember(int position);
    }
}
