/*
 * Shows bank cards in a RecyclerView, followed by one extra last row for adding a card. refresh
 * replaces the cards and loadMore appends them; getItemCount adds one to the card count and
 * getItemViewType marks that last position as the add row. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder either fills a card row or wires the add row. Taps go to
 * the OnDeleteClickListener, and handlers are attached only while it is set, so it must be set
 * before rows are bound.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.views.TextImage;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.UserBankcard;

import java.util.ArrayList;
import java.util.List;

public class BankCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onCreateViewHolder builds a card row only for TYPE_ITEM and the add row for any other value.
     */
    static final int TYPE_ITEM = 0;
    static final int TYPE_ADD_CARD = 1;
    /**
     * Positions 0 to size-1 show these cards, and position size is the add row.
     */
    List<UserBankcard> mList = new ArrayList<>();
    private Context mContext;

    public BankCardAdapter(Context context) {
        mContext = context;
    }

    public void refresh(List<UserBankcard> dyXyList) {
        // Clearing and notifying before loading means that a null list leaves only the add row on
        // screen.
        mList.clear();
        this.notifyDataSetChanged();
        loadMore(dyXyList);
    }

    public void loadMore(List<UserBankcard> dyXyList) {
        // A null list changes nothing and sends no notification.
        if (dyXyList == null)
            return;
        mList.addAll(dyXyList);
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_bank_card, viewGroup, false);
            return new ViewHolderItem(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_bank_card_add, viewGroup, false);
            return new ViewHolderAdd(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerView, final int position) {
        if (recyclerView instanceof ViewHolderItem) {
            ViewHolderItem viewHolder = (ViewHolderItem) recyclerView;
            // Only card rows reach this branch, and getItemViewType gives them positions below
            // mList.size(), so this get stays in range.
            UserBankcard bankCard = mList.get(position);
            viewHolder.tv_bank_name.setText(bankCard.getCardCreateBank());
            viewHolder.tv_card_code.setText(bankCard.getCardNo());
            // A card with isDefault of 1 hides its set-default control; any other value shows it,
            // so only cards that are not default offer it.
            if (bankCard.getIsDefault() == 1) {
                viewHolder.tv_card_isDefault.setVisibility(View.GONE);
            } else {
                viewHolder.tv_card_isDefault.setVisibility(View.VISIBLE);
            }
            // If the listener is set after rows are bound, those rows get no handlers until they
            // are bound again, for example after refresh.
            if (listener != null) {
                viewHolder.tv_card_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The card is looked up in mList at tap time, using the position captured
                        // when the row was bound.
                        listener.onDeleteClick(v, position, mList.get(position));
                    }
                });
                viewHolder.tv_card_isDefault.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onSetDefaultClick(v, position, mList.get(position));
                    }
                });
            }
        } else if (recyclerView instanceof ViewHolderAdd) {
            ViewHolderAdd viewHolder = (ViewHolderAdd) recyclerView;
            if (listener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position passed here is the add row's, which equals the card count
                        // at bind time.
                        listener.onAddClick(v, position);
                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        // one extra row for the "add card" entry
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with two cards the count is 3, so position 2 is TYPE_ADD_CARD and positions 0
        // and 1 are TYPE_ITEM; with no cards, position 0 is the add row.
        return position == getItemCount() - 1 ? TYPE_ADD_CARD : TYPE_ITEM;
    }

    class ViewHolderItem extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_bank_name)
        TextView tv_bank_name;
        @BindView(R.id.tv_card_delete)
        TextImage tv_card_delete;
        @BindView(R.id.tv_card_isDefault)
        TextImage tv_card_isDefault;
        @BindView(R.id.tv_card_code)
        TextView tv_card_code;

        public ViewHolderItem(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }

    /**
     * The add row has no annotated fields, so only its itemView is used, as the tap target.
     */
    class ViewHolderAdd extends RecyclerView.ViewHolder {
        public ViewHolderAdd(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }

    private OnDeleteClickListener listener;

    /**
     * One listener handles all three row actions; the add callback gets no card because the add
     * row has none.
     */
    public interface OnDeleteClickListener {
        void onAddClick(View v, int position);

        void onDeleteClick(View v, int position, UserBankcard bankCard);

        void onSetDefaultClick(View v, int position, UserBankcard bankcard);
    }

    public void setOnItemClickListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }
}
