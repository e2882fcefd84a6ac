/*
 * Shows order statistics for the current account between a start date and an end date, both today
 * at first. Each date change redraws the two labels and requests the figures again with the
 * account id, the goods type and both dates as yyyy-MM-dd strings. The answer fills the money
 * totals and passes the goods source list to StatisticsGroupAdapter. The two Calendar fields are
 * shared by the picker, the labels and the request, and chooseDate keeps the start no later than
 * the end. The title's right button asks the adapter to expand every group.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.utils.StringFormatUtil;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.views.ListViewInScrollView;
import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperInfo;
import com.valdevio.dzhy.networks.consignor.mapper.StatisticsResult;
import com.valdevio.dzhy.networks.consignor.request.PersonalAnalyseOrderRequest;
import com.valdevio.dzhy.networks.consignor.response.PersonalAnalyseOrderResponse;
import com.valdevio.dzhy.ui.consignor.mine.adapter.StatisticsGroupAdapter;
import com.valdevio.dzhy.utils.NumberUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * Order statistics of the current account over a date range (today by default): the money totals,
 * then one group per goods source type, each with its lines (routes) and their order table. A
 * table row opens the orders behind it (StatisticsOrderListActivity).
 */
public class StatisticsActivity extends BaseActivity {

    /**
     * The labels and the request use the same pattern, so the day shown is the day sent.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private TitleView mTitle;
    private TextView startDateTv, endDateTv;
    private TextView companyNameTv, orderTotalTv, payMoneyTv, freezeMoneyTv, receiverMoneyTv, userBalanceTv;
    private ListViewInScrollView groupLv;
    private View emptyListTv;
    private StatisticsGroupAdapter groupAdapter;

    /**
     * Calendar.getInstance() holds the current moment, so the initial range runs from today to
     * today; only the date part leaves the screen.
     */
    private final Calendar startDate = Calendar.getInstance();
    private final Calendar endDate = Calendar.getInstance();
    /** 0: every goods type. */
    private int goodsType = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_statistics);
        mTitle = findViewById(R.id.m_title);
        startDateTv = findViewById(R.id.start_date_tv);
        endDateTv = findViewById(R.id.end_date_tv);
        companyNameTv = findViewById(R.id.company_name_tv);
        orderTotalTv = findViewById(R.id.order_total_tv);
        payMoneyTv = findViewById(R.id.pay_money_tv);
        freezeMoneyTv = findViewById(R.id.freeze_money_tv);
        receiverMoneyTv = findViewById(R.id.receiver_money_tv);
        userBalanceTv = findViewById(R.id.user_balance_tv);
        groupLv = findViewById(R.id.group_lv);
        emptyListTv = findViewById(R.id.empty_list_tv);
    }

    @Override
    protected void initData() {
        requestStatistics();
    }

    @Override
    protected void initControl() {
        groupAdapter = new StatisticsGroupAdapter(this);
        groupLv.setAdapter(groupAdapter);
        groupLv.setEmptyView(emptyListTv);
        // The labels show the default dates before any answer arrives.
        refreshDate();
    }

    @Override
    protected void initListener() {
        // The title's right button only asks the adapter to expand all its groups; it sends no
        // request.
        mTitle.setRightTv(v -> groupAdapter.allExpand());
        startDateTv.setOnClickListener(v -> chooseDate(startDate));
        endDateTv.setOnClickListener(v -> chooseDate(endDate));
    }

    /**
     * A chosen start after the end (or end before the start) moves the other end with it.
     */
    private void chooseDate(final Calendar which) {
        new TimePickerBuilder(this, (Date date, View v) -> {
            // The chosen day is written into whichever Calendar was passed, so one picker serves
            // both ends.
            which.setTime(date);
            // For example, with start and end both on day 10, choosing day 12 as the start moves
            // the end to day 12, and choosing day 8 as the end moves the start to day 8.
            if (startDate.after(endDate)) {
                if (which == startDate) endDate.setTime(date);
                else startDate.setTime(date);
            }
            refreshDate();
            requestStatistics();
        }).setType(new boolean[]{true, true, true, false, false, false}).setDate(which).isDialog(true).build().show();
    }

    private void refreshDate() {
        startDateTv.setText(getStartDateString());
        endDateTv.setText(getEndDateString());
    }

    private void requestStatistics() {
        NetWork.request(this, new PersonalAnalyseOrderRequest(currentAccountId(), goodsType,
                getStartDateString(), getEndDateString()), response -> {
            StatisticsResult result = ((PersonalAnalyseOrderResponse) response).getData();
            // An empty answer only shows a toast and leaves the previous figures and groups on
            // screen.
            if (result == null) {
                ToastUtils.show("暂无统计数据");
                return;
            }
            companyNameTv.setText(result.getCompanyName());
            orderTotalTv.setText(NumberUtil.formatNumber(result.getOrderTotal(), 0, "单"));
            payMoneyTv.setText(NumberUtil.formatNumber(result.getPayMoney(), 2, "元"));
            freezeMoneyTv.setText(NumberUtil.formatNumber(result.getFreezeMoney(), 2, "元"));
            receiverMoneyTv.setText(NumberUtil.formatNumber(result.getReceiverMoney(), 2, "元"));
            userBalanceTv.setText(NumberUtil.formatNumber(result.getUserBalance(), 2, "元"));
            // The adapter's groups are replaced by the goods source list of this answer.
            groupAdapter.refresh(result.getGoodSourceList());
        });
    }

    /**
     * Returns the shipper info's company bank card id as an int. It returns 0 when the user info
     * or the shipper info is null, or when the id is empty or not a number: "123" gives 123, while
     * "" or "abc" give 0.
     */
    private int currentAccountId() {
        ShipperInfo shipperInfo = User.INSTANCE.getUserInfo() == null ? null : User.INSTANCE.getUserInfo().getUserShipperResult();
        if (shipperInfo == null || TextUtils.isEmpty(shipperInfo.getCompanyBankCardId())) return 0;
        try {
            return Integer.parseInt(shipperInfo.getCompanyBankCardId());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * This, getEndDateString and getGoodsType are public, so the current filter can be read
     * outside the activity.
     */
    public String getStartDateString() {
        return StringFormatUtil.dateFormat(startDate.getTime(), DATE_PATTERN);
    }

    public String getEndDateString() {
        return StringFormatUtil.dateFormat(endDate.getTime(), DATE_PATTERN);
    }

    public int getGoodsType() {
        return goodsType;
    }
}
