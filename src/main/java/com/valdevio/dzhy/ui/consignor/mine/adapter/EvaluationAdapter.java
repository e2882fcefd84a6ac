/*
 * Lists evaluations, one row each, showing the rating level on a rating bar, the content text
 * behind a two-character prefix that is made invisible, and the creation time. Rows are reused
 * through the holder stored in each view's tag, so only new rows are inflated and looked up.
 */
package com.valdevio.dzhy.ui.consignor.mine.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseAdaptor;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.Evaluation;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class EvaluationAdapter extends BaseAdaptor<Evaluation> {

    public EvaluationAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // When the list passes no recycled row, a new one is inflated and its holder stored in the
        // tag for later binds.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_evaluation, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Evaluation item = getItem(position);
        // The rating bar shows the evaluation's level directly, with no scaling.
        holder.scoreRb.setRating(item.getLevel());
        // two transparent leading characters act as a first-line indent
        SpannableStringBuilder spannableStringBuilder=new SpannableStringBuilder("\u7f29\u8fdb"+item.getContent());
        // The span from 0 to 2 covers exactly the two prefix characters, and the color 0x00000000
        // has zero alpha, so they take up width without showing. If the prefix length changes, the
        // span end must change with it. A null content is appended as the text "null".
        spannableStringBuilder.setSpan(new ForegroundColorSpan(0x00000000),0,2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.contentTv.setText(spannableStringBuilder);
        holder.dateTv.setText(item.getCreateTime());
        return convertView;
    }

    /**
     * The name field is bound here, but getView never writes to it.
     */
    static class ViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.score_rb)
        MaterialRatingBar scoreRb;
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.date_tv)
        TextView dateTv;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
