/*
 * Shows a user's credit scores, and the intent's flag decides whether the user is treated as a
 * driver or a shipper. Each branch sends two independent network requests. The detail response
 * fills the radar chart, the total score with its change, and five bottom rows of sub-scores with
 * their changes since last time. The level response loads the review list into the adapter. The
 * driver and shipper overloads of initRadarView and initBottomData write to the same views, so the
 * branch that runs owns them. The adapter must exist before any review response arrives, and only
 * initControl creates it.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.StringFormatUtil;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.mapper.QueryDriverDetail;
import com.valdevio.dzhy.networks.consignor.mapper.QueryGoodsUserDetail;
import com.valdevio.dzhy.networks.consignor.request.PersonalFindShipperLevelRequest;
import com.valdevio.dzhy.networks.consignor.request.PersonalfindDriverLevelRequest;
import com.valdevio.dzhy.networks.consignor.request.QueryDriverDetailRequest;
import com.valdevio.dzhy.networks.consignor.request.QueryGoodsUserDetailRequest;
import com.valdevio.dzhy.networks.consignor.response.PersonalFindShipperLevelResponse;
import com.valdevio.dzhy.networks.consignor.response.PersonalfindDriverLevelResponse;
import com.valdevio.dzhy.networks.consignor.response.QueryDriverDetailResponse;
import com.valdevio.dzhy.networks.consignor.response.QueryGoodsUserDetailResponse;
import com.valdevio.dzhy.ui.consignor.mine.adapter.EvaluationAdapter;

import java.util.ArrayList;
import java.util.List;

public class CreditDetailActivity extends BaseActivity {

    @BindView(R.id.total_point_tv)
    TextView totalPointTv;
    @BindView(R.id.total_right_tv)
    TextView totalRightTv;
    @BindView(R.id.pay_time_tv)
    TextView payTimeTv;
    @BindView(R.id.pay_right_tv)
    TextView payRightTv;
    @BindView(R.id.settle_time_tv)
    TextView settleTimeTv;
    @BindView(R.id.settle_right_tv)
    TextView settleRightTv;
    @BindView(R.id.shipment_time_tv)
    TextView shipmentTimeTv;
    @BindView(R.id.shipment_right_tv)
    TextView shipmentRightTv;
    @BindView(R.id.complete_count_tv)
    TextView completeCountTv;
    @BindView(R.id.complete_right_tv)
    TextView completeRightTv;
    @BindView(R.id.other_tv)
    TextView otherTv;
    @BindView(R.id.other_right_tv)
    TextView otherRightTv;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.tv_03)
    TextView tv03;
    @BindView(R.id.tv_04)
    TextView tv04;
    @BindView(R.id.tv_05)
    TextView tv05;
    @BindView(R.id.evaluation_lv)
    ListView evaluationLv;
    @BindView(R.id.empty_list_rl)
    RelativeLayout emptyListRl;
    @BindView(R.id.radar_chart_view)
    RadarChart radarChartView;
    /**
     * Selects driver data when 1 and shipper data for any other value, including the default 0;
     * read from the intent in initData.
     */
    private int flag = 0;
    /**
     * Sent only with the driver detail request; every shipper request uses userId alone.
     */
    private String token;
    /**
     * Holds -1 when the intent carries no userId, and that value is still sent unchanged in each
     * request.
     */
    private int userId;
    @BindView(R.id.order_num_info_ll)
    LinearLayout orderNumInfoLl;
    @BindView(R.id.order_num_total_tv)
    TextView orderNumTotalTv;
    @BindView(R.id.order_num_cancel_tv)
    TextView orderNumCancleTv;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The content view has to be set before ButterKnife.bind, because the binding searches the
        // decor view and throws on any id it cannot find.
        setContentView(R.layout.activity_credit_detail);
        ButterKnife.bind(this);
        // The list shows emptyListRl in place of its rows whenever the adapter reports no items,
        // for example before the reviews arrive.
        evaluationLv.setEmptyView(emptyListRl);
    }

    @Override
    protected void initControl() {
        // Both review callbacks call refresh on this adapter, so it must be created before either
        // response comes back.
        evaluationAdapter = new EvaluationAdapter(this);
        evaluationLv.setAdapter(evaluationAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Each extra falls back to a default: a missing flag gives 0 and so the shipper branch,
        // and a missing token gives null.
        flag = getIntent().getIntExtra("flag", 0);
        token = getIntent().getStringExtra("token");
        userId = getIntent().getIntExtra("userId", -1);

        // flag 1 shows a driver's credit, anything else a shipper's
        if (flag == 1) {
            // The two requests in each branch have no order between them; either response may be
            // handled first, since they touch separate views.
            queryDriverDetail();
            requestDriverStarInfo();
        } else {
            queryGoodsUserDetail();
            requestShipperStarInfo();
        }
    }

    private void queryDriverDetail() {
        NetWork.request(this, new QueryDriverDetailRequest(token, userId), new OnSuccessCallback() {

            @Override
            public void onSuccess(BaseResponse response) {

                // The cast assumes this request yields a QueryDriverDetailResponse; the same data
                // object then feeds the chart and the bottom rows.
                QueryDriverDetailResponse queryDriverDetailResponse = (QueryDriverDetailResponse) response;
                initRadarView(queryDriverDetailResponse.getData());
                initBottomData(queryDriverDetailResponse.getData());
            }
        });
    }

    private void queryGoodsUserDetail() {
        // Unlike the driver detail request, no token is passed here.
        NetWork.request(this, new QueryGoodsUserDetailRequest(userId), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {

                QueryGoodsUserDetailResponse goodsUserDetailResponse = (QueryGoodsUserDetailResponse) response;
                initRadarView(goodsUserDetailResponse.getData());
                initBottomData(goodsUserDetailResponse.getData());
            }
        });
    }

    /**
     * Sets the five row labels, then the matching scores in the same order. The radar chart in
     * initRadarView gives each score the same label, for example the order score is 运输效率 in both
     * places, so the two methods must change together.
     */
    private void initBottomData(QueryDriverDetail diverData) {
        tv01.setText("运输效率");
        tv02.setText("运输安全");
        tv03.setText("服务质量");
        tv04.setText("客户满意度");
        tv05.setText("平台考核");
        // Concatenating with an empty string turns each numeric score into text using Java's
        // default conversion.
        payTimeTv.setText("" + diverData.getOrderScore());
        settleTimeTv.setText("" + diverData.getCancelScore());
        shipmentTimeTv.setText("" + diverData.getArrivalScore());
        completeCountTv.setText("" + diverData.getUnloadScore());
        otherTv.setText("" + diverData.getOtherScore());

        // Only a change above zero gets ↑. Zero and negative changes both get ↓, so a change of 0
        // reads 较上次↓ followed by the rounded value.
        payRightTv.setText("较上次" + (diverData.getOrderChangeScore() > 0 ? "↑" : "↓") + StringFormatUtil.doubleRounding(diverData.getOrderChangeScore()));
        settleRightTv.setText("较上次" + (diverData.getCancelChangeScore() > 0 ? "↑" : "↓") + StringFormatUtil.doubleRounding(diverData.getCancelChangeScore()));
        shipmentRightTv.setText("较上次" + (diverData.getArrivalChangeScore() > 0 ? "↑" : "↓") + StringFormatUtil.doubleRounding(diverData.getArrivalChangeScore()));
        completeRightTv.setText("较上次" + (diverData.getUnloadChangeScore() > 0 ? "↑" : "↓") + StringFormatUtil.doubleRounding(diverData.getUnloadChangeScore()));
        otherRightTv.setText("较上次" + (diverData.getOtherChangeScore() > 0 ? "↑" : "↓") + StringFormatUtil.doubleRounding(diverData.getOtherChangeScore()));
    }

    /**
     * Uses the same labels and views as the driver overload, filled with the shipper's payment,
     * bill collection, loading, deal and other scores.
     */
    private void initBottomData(QueryGoodsUserDetail goodsUserdata) {
        tv01.setText("运输效率");
        tv02.setText("运输安全");
        tv03.setText("服务质量");
        tv04.setText("客户满意度");
        tv05.setText("平台考核");
        payTimeTv.setText("" + goodsUserdata.getPaymentScore());
        settleTimeTv.setText("" + goodsUserdata.getBillCollectionScore());
        shipmentTimeTv.setText("" + goodsUserdata.getLoadingScore());
        completeCountTv.setText("" + goodsUserdata.getDealScore());
        otherTv.setText("" + goodsUserdata.getOtherScore());

        // The arrow follows the driver rule: a change above 0 gets ↑, otherwise ↓.
        payRightTv.setText("较上次" + (goodsUserdata.getPaymentChangeScore() > 0 ? "↑" : "↓") + StringFormatUtil.doubleRounding(goodsUserdata.getPaymentChangeScore()));
        settleRightTv.setText("较上次" + (goodsUserdata.getBillCollectionChangeScore() > 0 ? "↑" : "↓") + StringFormatUtil.doubleRounding(goodsUserdata.getBillCollectionChangeScore()));
        shipmentRightTv.setText("较上次" + (goodsUserdata.getLoadingChangeScore() > 0 ? "↑" : "↓") + StringFormatUtil.doubleRounding(goodsUserdata.getLoadingChangeScore()));
        completeRightTv.setText("较上次" + (goodsUserdata.getDealChangeScore() > 0 ? "↑" : "↓") + StringFormatUtil.doubleRounding(goodsUserdata.getDealChangeScore()));
        otherRightTv.setText("较上次" + (goodsUserdata.getOtherChangeScore() > 0 ? "↑" : "↓") + StringFormatUtil.doubleRounding(goodsUserdata.getOtherChangeScore()));

    }

    /**
     * Writes the total score and its change to the header, then plots five sub-scores as a styled
     * radar chart.
     */
    private void initRadarView(QueryDriverDetail driverData) {
        totalPointTv.setText("" + driverData.getTotalScore());
        totalRightTv.setText("较上次" + (driverData.getTotalChangeScore() > 0 ? "↑" : "↓") + StringFormatUtil.doubleRounding(driverData.getTotalChangeScore()));
        List<RadarEntry> entries = new ArrayList<>();
        // The order of the entries sets each vertex index: 0 order, 1 other, 2 unload, 3 arrival,
        // 4 cancel. The x-axis formatter below names vertices by that index, which keeps the chart
        // in line with the bottom-row labels.
        entries.add(new RadarEntry((float) driverData.getOrderScore()));
        entries.add(new RadarEntry((float) driverData.getOtherScore()));
        entries.add(new RadarEntry((float) driverData.getUnloadScore()));
        entries.add(new RadarEntry((float) driverData.getArrivalScore()));
        entries.add(new RadarEntry((float) driverData.getCancelScore()));
        RadarDataSet dataSet = new RadarDataSet(entries, "司机评价详情");

        radarChartView.setWebColor(Color.GRAY);
        radarChartView.setWebColorInner(Color.GRAY);
        Description description = radarChartView.getDescription();
        description.setEnabled(false);
        description.setText("司机评价详情");
        description.setTextSize(8);
        description.setTextColor(Color.BLACK);


        //用来显示每个顶点位置所对应的数据的说明信息
        Legend legend = radarChartView.getLegend();

        // With both the legend and the description disabled, the only names shown on the chart are
        // the vertex labels from the x-axis formatter.
        legend.setEnabled(false);
        YAxis yAxis = radarChartView.getYAxis();


        yAxis.setDrawLabels(false);
        yAxis.setTextColor(Color.GRAY);
        // Starting the axis at 0 measures every score from the centre. Labels are hidden, so the
        // count of 5 only sets how many web rings are drawn.
        yAxis.setAxisMinimum(0f);
        yAxis.setLabelCount(5, false);

        XAxis xAxis = radarChartView.getXAxis();
        xAxis.setTextColor(Color.BLACK);
        xAxis.setTextSize(9F);
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The formatter gets the vertex index as a float, and exact comparison holds
                // because indices are whole numbers. Any index other than 0 to 4 gets an empty
                // label.
                if (value == 0) {
                    return "运输效率";
                } else if (value == 1) {
                    return "平台考核";
                } else if (value == 2) {
                    return "客户满意度";
                } else if (value == 3) {
                    return "服务质量";
                } else if (value == 4) {
                    return "运输安全";
                }
                return "";
            }
        });
        // The value drawn at each vertex shows two decimal places, so 4.5 appears as 4.50.
        dataSet.setValueFormatter(new DefaultValueFormatter(2));
        dataSet.setDrawValues(true);
        dataSet.setColor(Color.parseColor("#FF9327"));
        dataSet.setValueTextSize(8f);
        dataSet.setValueTextColor(Color.parseColor("#FF9327"));


        RadarData data = new RadarData(dataSet);
        radarChartView.setData(data);
        // notifyDataSetChanged recomputes the chart from the new data, then invalidate redraws it.
        radarChartView.notifyDataSetChanged();
        radarChartView.invalidate();
    }

    /**
     * Shipper version of the same chart. Payment, other, deal, loading and bill collection scores
     * take indices 0 to 4, so they reuse the driver vertex labels and still match the bottom rows.
     */
    private void initRadarView(QueryGoodsUserDetail goodsUserDetail) {
        totalPointTv.setText("" + goodsUserDetail.getTotalScore());
        totalRightTv.setText("较上次" + (goodsUserDetail.getTotalChangeScore() > 0 ? "↑" : "↓") + StringFormatUtil.doubleRounding(goodsUserDetail.getTotalChangeScore()));
        List<RadarEntry> entries = new ArrayList<>();
        entries.add(new RadarEntry((float) goodsUserDetail.getPaymentScore()));
        entries.add(new RadarEntry((float) goodsUserDetail.getOtherScore()));
        entries.add(new RadarEntry((float) goodsUserDetail.getDealScore()));
        entries.add(new RadarEntry((float) goodsUserDetail.getLoadingScore()));
        entries.add(new RadarEntry((float) goodsUserDetail.getBillCollectionScore()));
        RadarDataSet dataSet = new RadarDataSet(entries, "货主评价详情");

        radarChartView.setWebColor(Color.GRAY);
        radarChartView.setWebColorInner(Color.GRAY);
        Description description = radarChartView.getDescription();
        description.setEnabled(false);
        description.setText("货主评价详情");
        description.setTextSize(8);
        description.setTextColor(Color.BLACK);


        //用来显示每个顶点位置所对应的数据的说明信息
        Legend legend = radarChartView.getLegend();

        legend.setEnabled(false);
        YAxis yAxis = radarChartView.getYAxis();


        yAxis.setDrawLabels(false);
        yAxis.setTextColor(Color.GRAY);
        yAxis.setAxisMinimum(0f);
        yAxis.setLabelCount(5, false);

        XAxis xAxis = radarChartView.getXAxis();
        xAxis.setTextColor(Color.BLACK);
        xAxis.setTextSize(9F);
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value == 0) {
                    return "运输效率";
                } else if (value == 1) {
                    return "平台考核";
                } else if (value == 2) {
                    return "客户满意度";
                } else if (value == 3) {
                    return "服务质量";
                } else if (value == 4) {
                    return "运输安全";
                }
                return "";
            }
        });
        dataSet.setValueFormatter(new DefaultValueFormatter(2));
        dataSet.setDrawValues(true);
        dataSet.setColor(Color.parseColor("#FF9327"));
        dataSet.setValueTextSize(8f);
        dataSet.setValueTextColor(Color.parseColor("#FF9327"));


        RadarData data = new RadarData(dataSet);
        radarChartView.setData(data);
        radarChartView.notifyDataSetChanged();
        radarChartView.invalidate();
    }

    /**
     * Created in initControl and refreshed by both review requests.
     */
    EvaluationAdapter evaluationAdapter;

    private void requestDriverStarInfo() {
        NetWork.request(this, new PersonalfindDriverLevelRequest(userId), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                PersonalfindDriverLevelResponse queryDriverLevelResponse = (PersonalfindDriverLevelResponse) response;
                // A missing data block still triggers a refresh, with null, which leaves the empty
                // case to the adapter instead of keeping the old rows.
                if (queryDriverLevelResponse.getData() == null) {
                    evaluationAdapter.refresh(null);
                } else {
                    evaluationAdapter.refresh(queryDriverLevelResponse.getData().getReviewList());
                }
            }
        });
    }

    private void requestShipperStarInfo() {
        // Shipper counterpart of the driver review request, with the same null handling for the
        // response data.
        NetWork.request(this, new PersonalFindShipperLevelRequest(userId), new OnSuccessCallback() {

            @Override
            public void onSuccess(BaseResponse response) {
                PersonalFindShipperLevelResponse shipperLevelResponse = (PersonalFindShipperLevelResponse) response;
                // Handles a null data block the same way as the driver callback, by refreshing
                // with null.
                if (shipperLevelResponse.getData() == null) {
                    evaluationAdapter.refresh(null);
                } else {
                    evaluationAdapter.refresh(shipperLevelResponse.getData().getReviewList());
                }
            }
        });
    }

}
