package com.lorrovik.alib.views.contacts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 按字母分组（组 + 子项）显示数据的Adapter
 */
public abstract class TSideAdapter<Model extends TSideModel, GVH extends TSideAdapter.GroupViewHolder, CVH extends TSideAdapter.ChildViewHolder>
        extends RecyclerView.Adapter<TSideAdapter.TViewHolder<GVH, CVH>> {

    public static final int GROUP_TYPE = 1;
    public static final int CHILD_TYPE = 2;
    protected Context mContext;

    protected List<TSideParent<Model>> mList;
    TSideBar tSideBar;   //黏连的TSideBar

    public TSideAdapter(Context context) {
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    /**
     * 当数据更改时，Adapter刷新数据用的数据集合是通过getList()获取
     *
     * @return
     */
    public List<TSideParent<Model>> getList() {
        return mList;
    }

    /**
     * 使用新的数据刷新布局
     *
     * @param list
     */
    public void refresh(List<Model> list) {
        // The old data is cleared and announced first, so a null list leaves the adapter empty.
        mList.clear();
        notifyDataSetChanged();
        if (list != null) {
            List<TSideParent<Model>> sortedList = sortModel(list);
            mList.addAll(sortedList);
            notifyDataSetChanged();
        }
    }

    /**
     * 将原始数据按字母表排序
     *
     * @param list
     * @return
     */
    public List<TSideParent<Model>> sortModel(List<Model> list) {
        // Groups follow the order of the sidebar's letters, and only letters that have at least
        // one model become groups. A model whose initial matches no letter is dropped.
        List<TSideParent<Model>> alphaList = new LinkedList<>();
        // tSideBar must be set before this call, or this line throws a NullPointerException. The
        // method runs in letters times models steps.
        for (String letter : tSideBar.getLetters()) {
            TSideParent<Model> parent = new TSideParent<>();
            parent.setInitial(letter);
            for (Model model : list) {
                if (letter.equals(model.getInitial())) {
                    parent.addModel(model);
                }
            }
            if (parent.getModels().size() > 0) {
                alphaList.add(parent);
            }
        }
        return alphaList;
    }

    /**
     * 获取根数据个数
     *
     * @return
     */
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getItemCount() {
        // Each group adds one header row on top of its child rows.
        int count = 0 + mList.size();
        for (TSideParent<Model> tSideParent : mList) {
            count += tSideParent.getModels().size();
        }
        return count;
    }

    public TSideParent<Model> getGroup(int group_position) {
        return mList.get(group_position);
    }

    public Model getChild(int group_position, int child_position) {
        return mList.get(group_position).getModels().get(child_position);
    }

    /**
     * Child rows give a child index of 0 or more. Headers give -1.
     */
    @Override
    public int getItemViewType(int position) {
        int[] positions = transformPosition(position);
        if (positions[1] >= 0) return CHILD_TYPE;
        else return GROUP_TYPE;
    }

    /**
     * 判断position是否为根空间位置
     *
     * @param position
     * @return
     */
    public boolean isGroupType(int position) {
        return getItemViewType(position) == GROUP_TYPE;
    }

    /**
     * 判断position是否为叶子空间位置
     *
     * @param position
     * @return
     */
    public boolean isChildType(int position) {
        return getItemViewType(position) == CHILD_TYPE;
    }

    /**
     * 将列表中的position转换为{组位置, 组内子项位置}
     * 子项位置为-1时表示该位置是组本身
     *
     * @param position
     * @return
     */
    int[] transformPosition(int position) {
        // The flat list is laid out as group header, then its children, then the next header. With
        // groups of sizes 2 and 3, position 0 is {0,-1}, positions 1 and 2 are {0,0} and {0,1},
        // position 3 is {1,-1}, and positions 4 to 6 are {1,0} to {1,2}.
        int start = -1;
        for (int i = 0; i < mList.size(); i++) {
            TSideParent<Model> tSideParent = mList.get(i);
            if (position == start + 1) {//该位置是 tSideParent.getInitial()
                return new int[]{i, -1};
            } else {
                // start now holds the flat index of this group's last child, which is the header
                // index plus the number of children.
                start = start + 1 + tSideParent.getModels().size();//到达本组最后一项的位置
                if (start >= position && position > start - tSideParent.getModels().size()) {//该位置是本组中的一个子项
                    return new int[]{i, position - (start - tSideParent.getModels().size()) - 1};
                }
            }
        }
        // An out-of-range position, or any position when the list is empty, falls back to the
        // first group's header.
        return new int[]{0, -1};
    }

    @Override
    public TViewHolder<GVH, CVH> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case GROUP_TYPE: {
                GVH groupHolder = onCreateGroupHolder(viewGroup);
                return new TViewHolder<>(groupHolder);
            }
            case CHILD_TYPE: {
                CVH childHolder = onCreateChildHolder(viewGroup);
                return new TViewHolder<>(childHolder);
            }
        }
        // Unknown view types get an empty FrameLayout, which is marked as a group holder with no
        // GroupViewHolder, so binding it passes a null holder.
        FrameLayout frameLayout = new FrameLayout(mContext);
        return new TViewHolder<>(frameLayout);
    }

    /**
     * Called when RecyclerView needs a new GroupViewHolder to represent an item.
     *
     * @param parent   The ViewGroup into which the new View will be added.
     * @return A new GroupViewHolder.
     */
    public abstract GVH onCreateGroupHolder(ViewGroup parent);

    /**
     * Called when RecyclerView needs a new ChildViewHolder to represent an item.
     *
     * @param parent   The ViewGroup into which the new View will be added.
     * @return A new ChildViewHolder.
     */
    public abstract CVH onCreateChildHolder(ViewGroup parent);

    @Override
    public void onBindViewHolder(TViewHolder<GVH, CVH> vh, int position) {
        // The holder's own type decides the branch, so each row binds with the holder built for
        // its type.
        switch (vh.viewType) {
            case GROUP_TYPE: {
                int[] positions = transformPosition(position);
                onBindGroupHolder(vh.groupViewHolder, positions[0]);
                break;
            }
            case CHILD_TYPE: {
                int[] positions = transformPosition(position);
                onBindChildHolder(vh.childViewHolder, positions[0], positions[1]);
                break;
            }
        }

    }

    /**
     * Called by RecyclerView to display the data at the specified position.
     *
     * @param holder
     * @param group_position The position of the item within the RootItems data set.
     */
    public abstract void onBindGroupHolder(GVH holder, int group_position);

    /**
     * Called by RecyclerView to display the data at the specified position.
     *
     * @param holder
     * @param group_position The position of the item within the RootItems data set.
     * @param child_position The position of the item within the group data set.
     */
    public abstract void onBindChildHolder(CVH holder, int group_position, int child_position);

    /**
     * Wraps either a group holder or a child holder so that both kinds fit one
     * RecyclerView.Adapter type. Only the field that matches viewType is set.
     */
    static class TViewHolder<GVH extends GroupViewHolder, CVH extends ChildViewHolder> extends RecyclerView.ViewHolder {

        GVH groupViewHolder;

        CVH childViewHolder;

        int viewType = GROUP_TYPE;

        TViewHolder(FrameLayout emptyView) {
            super(emptyView);
            viewType = GROUP_TYPE;
        }

        TViewHolder(final GVH gHolder) {
            super(gHolder.itemView);
            groupViewHolder = gHolder;
            viewType = GROUP_TYPE;
        }

        TViewHolder(CVH cHodler) {
            super(cHodler.itemView);
            childViewHolder = cHodler;
            viewType = CHILD_TYPE;
        }

    }


    /**
     * Constructor should be called by subclass.
     */
    public static class GroupViewHolder {
        public final View itemView;

        public GroupViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    /**
     * Constructor should be called by subclass.
     */
    public static class ChildViewHolder {
        public final View itemView;

        public ChildViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }
}
