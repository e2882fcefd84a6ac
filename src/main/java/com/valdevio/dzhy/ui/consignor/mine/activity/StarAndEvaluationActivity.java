/*
 * Shows the logged-in shipper's star rating and review list, fetched from the server by user id.
 * initView binds the views, initControl creates the adapter, and requestStarInfo runs at start and
 * on every pull-to-refresh. The response fills the rating bar, a review-count label and the list.
 * An empty placeholder stands in for the list whenever it has no rows.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayout;
import com.lorrovik.alib.views.refreshview.SwipyRefreshLayoutDirection;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.consignor.request.PersonalFindShipperLevelRequest;
import com.valdevio.dzhy.networks.consignor.response.PersonalFindShipperLevelResponse;
import com.valdevio.dzhy.ui.consignor.mine.adapter.EvaluationAdapter;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class StarAndEvaluationActivity extends BaseActivity {

    @BindView(R.id.total_score_rb)
    MaterialRatingBar totalScoreSb;
    @BindView(R.id.total_num_tv)
    TextView totalNumTv;
    @BindView(R.id.evaluation_lv)
    ListView evaluationLv;
    @BindView(R.id.refresh_srl)
    SwipyRefreshLayout refreshSrl;
    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;
    EvaluationAdapter evaluationAdapter;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_star_and_evaluation);
        ButterKnife.bind(this);
        // The ListView shows emptyListRl in its own place whenever the adapter has no items.
        evaluationLv.setEmptyView(emptyListRl);

    }

    @Override
    protected void initData() {
        requestStarInfo();
    }

    @Override
    protected void initControl() {
        evaluationAdapter = new EvaluationAdapter(this);
        evaluationLv.setAdapter(evaluationAdapter);
    }

    @Override
    protected void initListener() {
        // A pull in either direction triggers the same full reload, because the direction argument
        // is ignored.
        refreshSrl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The spinner stops at once and is not tied to the response, so no loading
                // indicator stays up while the request is in flight.
                refreshSrl.setRefreshing(false);
                requestStarInfo();
            }
        });
    }


    /**
     * 请求星级信息
     */
    private void requestStarInfo() {
        // The user id is read at call time, so each refresh queries the current user. Only a
        // success callback is given, and it uses evaluationAdapter, which initControl must have
        // created before any response arrives.
        NetWork.request(this, new PersonalFindShipperLevelRequest(User.INSTANCE.getUserInfo().getId()), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse result) {
                PersonalFindShipperLevelResponse response = (PersonalFindShipperLevelResponse) result;
                // No data at all gives a rating of 0, the zero-count label, and null handed to the
                // adapter.
                if (response.getData() == null) {
                    totalScoreSb.setRating(0);
                    totalNumTv.setText("0次评价");
                    evaluationAdapter.refresh(null);
                } else {
                    totalScoreSb.setRating(response.getData().getLevel());
                    // With data present the rating is always set. A null review list shows a zero
                    // count; otherwise the label is the list size plus the suffix, so three
                    // reviews give "3次评价".
                    if (response.getData().getReviewList()==null)
                        totalNumTv.setText("0次评价");
                    else
                    totalNumTv.setText(response.getData().getReviewList().size() + "次评价");
                    // The review list goes to the adapter as is, which may be null.
                    evaluationAdapter.refresh(response.getData().getReviewList());
                }
            }
        });

    }
}
