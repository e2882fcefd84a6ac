/*
 * Looks up StarAndEvaluationActivity's rating bar, count label, list, refresh layout and empty
 * placeholder under the given root and assigns them to the activity's fields. unbind clears those
 * fields and may be called only once. No listeners are set here; the activity attaches its own
 * refresh listener.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.valdevio.dzhy.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class StarAndEvaluationActivity_ViewBinding implements Unbinder {
    private StarAndEvaluationActivity target;

    /**
     * Searching from the decor view requires the content view to be set first, as initView does
     * before it binds.
     */
    public StarAndEvaluationActivity_ViewBinding(StarAndEvaluationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StarAndEvaluationActivity_ViewBinding(StarAndEvaluationActivity target, View source) {
        this.target = target;

        // Field totalScoreSb is bound to the id total_score_rb; if the lookup fails, the error
        // text names the field, not the id.
        target.totalScoreSb = Utils.findRequiredViewAsType(source, R.id.total_score_rb, "field 'totalScoreSb'", MaterialRatingBar.class);
        target.totalNumTv = Utils.findRequiredViewAsType(source, R.id.total_num_tv, "field 'totalNumTv'", TextView.class);
        target.evaluationLv = Utils.findRequiredViewAsType(source, R.id.evaluation_lv, "field 'evaluationLv'", ListView.class);
        target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'refreshSrl'", SwipyRefreshLayout.class);
        target.emptyListRl = Utils.findRequiredViewAsType(source, R.id.empty_list_rl, "field 'emptyListRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        StarAndEvaluationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are nulled, any code that touches them afterwards, such as a network callback
        // that arrives late, sees null.
        target.totalScoreSb = null;
        target.totalNumTv = null;
        target.evaluationLv = null;
        target.refreshSrl = null;
        target.emptyListRl = null;
    }
}
