/*
 * Shows an order's start time and, in edit mode, lets the user send a new one. The launching
 * intent supplies the edit mode, the order id and an initial value in yyyy-MM-dd HH:mm:ss form.
 * That value seeds both the text view and the Calendar currentTime, and the time picker updates
 * both. Confirm sends the id with the text shown on screen. Once the request succeeds it sets the
 * order_starttime_update result code and finishes. Outside edit mode the confirm button is hidden,
 * but the picker row still opens on tap.
 */
package com.valdevio.dzhy.ui.consignor.order.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.base.C;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.StringFormatUtil;
import com.lorrovik.alib.utils.ToastUtils;
import com.lorrovik.alib.views.TitleView;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.networks.consignor.request.OrderFileCreateTimeUpdateRequest;

import java.util.Calendar;
import java.util.Date;

public class StartTimeUpdateActivity extends BaseActivity {

    @BindView(R.id.m_title)
    TitleView mTitle;
    @BindView(R.id.startTime_update_ll)
    LinearLayout startTime_update_ll;
    @BindView(R.id.confirm_bt)
    Button confirmBt;

    /**
     * Holds -1 when the intent has no "id" extra.
     */
    private int orderId;
    @BindView(R.id.startTime_tv)
    TextView startTime_tv;

    /**
     * 当前被修改值
     */
    private Calendar currentTime;

    /**
     * Taken from the "mode" extra, default false; it only decides whether the confirm button is
     * visible.
     */
    boolean editAble;


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_starttime_update);

        ButterKnife.bind(this);
    }


    @Override
    protected void initData() {
        editAble = getIntent().getBooleanExtra("mode", false);
        orderId = getIntent().getIntExtra("id", -1);
        String val = getIntent().getStringExtra("value");

        // Defaults to now, so the picker opens at the current time when no initial value was
        // passed.
        currentTime = Calendar.getInstance();

        //如果有的话设置值
        if (!TextUtils.isEmpty(val)) {
            startTime_tv.setText(val);
            // The initial value must be in the same pattern the picker writes back, so the text
            // and the Calendar stay consistent.
            currentTime.setTime(StringFormatUtil.formatToDate(val, "yyyy-MM-dd HH:mm:ss"));
        }

        // 是否可编辑
        confirmBt.setVisibility(editAble ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initControl() {

    }

    @Override
    protected void initListener() {
    }


    @OnClick(R.id.startTime_update_ll)
    public void showTimePicker() {
        // A selection writes the same pattern to the text view, which is what confirm sends, and
        // moves currentTime so the next picker opens at that time.
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = StringFormatUtil.dateFormat(date.getTime(), "yyyy-MM-dd HH:mm:ss");
                startTime_tv.setText(time);
                currentTime.setTime(date);
            }
        });

        // The six flags turn on year, month, day, hour, minute and second columns, matching the
        // seconds in the text pattern.
        pickerBuilder.setType(new boolean[]{true, true, true, true, true, true});
        // The picker opens at currentTime, which is either the intent's value, the last pick or
        // the time the screen was opened.
        pickerBuilder.setDate(currentTime);

        TimePickerView timePickerView = pickerBuilder.build();
        timePickerView.show();

    }

    @OnClick(R.id.confirm_bt)
    public void confirm(View view) {
        // Any throwable raised while building or starting the request is logged, and a toast
        // saying 您的输入有误 (your input is wrong) is shown instead of crashing.
        try {
            NetWork.request(this, new OrderFileCreateTimeUpdateRequest(orderId, startTime_tv.getText().toString()),
                    new OnSuccessCallback() {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            // The result code tells the caller that the start time was changed.
                            setResult(C.code.result.order_starttime_update);
                            finish();
                        }
                    });
        } catch (Throwable e) {
            e.printStackTrace();
            ToastUtils.show("您的输入有误");
        }
    }
}
