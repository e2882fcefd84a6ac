/*
 * Shows the vehicles for one selected day as tag chips in three groups: order tracks with status
 * 11, status 12 (card done) and status 13 (entered the plant). The list is filtered by an hour
 * range and by a load/unload region pair. initData sets the day to today and fires the region
 * request and the track request; getOrderTrackList refills the three lists, and initDataTrackList
 * rebinds the chip adapters to them. The date, hours and region IDs are shared fields that are
 * read each time a request is built, so every picker sets them first and then reloads. For role
 * types 3 and 6, tapping a chip in the first two groups can post the next status through
 * addOrderTrack, which then reloads the list.
 */
package com.valdevio.dzhy.ui.consignor.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrovik.alib.base.BaseActivity;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.JumpIntent;
import com.lorrovik.alib.utils.StringFormatUtil;
import com.valdevio.dzhy.R;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.mapper.OrderTrack;
import com.valdevio.dzhy.networks.common.mapper.Region;
import com.valdevio.dzhy.networks.common.request.AddOrderTrackRequest;
import com.valdevio.dzhy.networks.common.request.OrderRegionListRequest;
import com.valdevio.dzhy.networks.common.request.OrderTrackListRequest;
import com.valdevio.dzhy.networks.common.response.AddOrderTrackResponse;
import com.valdevio.dzhy.networks.common.response.OrderRegionListResponse;
import com.valdevio.dzhy.networks.common.response.OrderTrackListResponse;
import com.valdevio.dzhy.networks.consignor.mapper.GoodsInDetail;
import com.valdevio.dzhy.ui.common.dialog.CarDetailDialog;
import com.valdevio.dzhy.ui.common.dialog.ChooseDateDialog;
import com.valdevio.dzhy.ui.common.dialog.ChooseRouteDialog;
import com.valdevio.dzhy.ui.common.dialog.ChooseTimeRangeDialog;
import com.valdevio.dzhy.ui.consignor.order.activity.OrderDetailActivity;
import com.valdevio.dzhy.widget.wheel.base.WheelItem;
import com.valdevio.dzhy.widget.wheel.dialog.ColumnWheelDialog;
import com.valdevio.dzhy.widget.wheel.dialog.DateTimeWheelDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class VehicledisplayActivity extends BaseActivity {

    @BindView(R.id.down_flowlayout)
    public TagFlowLayout down_flowlayout;
    @BindView(R.id.donecard_flowlayout)
    public TagFlowLayout donecard_flowlayout;
    @BindView(R.id.incompany_flowlayout)
    public TagFlowLayout incompany_flowlayout;
    @BindView(R.id.time_tv)
    public TextView time_tv;
    @BindView(R.id.last_tv)
    public TextView last_tv;
    @BindView(R.id.next_tv)
    public TextView next_tv;
    @BindView(R.id.title_from_tv)
    public TextView title_from_tv;
    @BindView(R.id.title_to_tv)
    public TextView title_to_tv;
    private ColumnWheelDialog dialog4 = null;
    private DateTimeWheelDialog dialog3 = null;
    private LayoutInflater mInflater;
    private GoodsInDetail goodsDetail = new GoodsInDetail();
    /**
     * Each list feeds one chip layout, and the click listeners use the tapped position to index
     * the same list, so a list must not change between binding and a click.
     */
    private ArrayList<OrderTrack> labelsTrackDone = new ArrayList<>();
    private ArrayList<OrderTrack> labelsTrackDoneCard = new ArrayList<>();
    private ArrayList<OrderTrack> labelsTrackInComp = new ArrayList<>();
    private CarDetailDialog carDetailDialogCard;
    private CarDetailDialog carDetailDialogIn;
    /**
     * Visibility flags for the three chip groups start true to match the layouts being shown; each
     * icon click flips one of them.
     */
    private boolean isDoneTagFlowShow = true;
    private boolean isDoneCardTagFlowShow = true;
    private boolean isInCompanyTagFlowShow = true;
    private SimpleDateFormat dateFormat;
    /**
     * The default hour range of "0" to "23" covers the whole day until the time-range dialog
     * replaces both values.
     */
    private String startHour = "0";
    private String endHour = "23";
    /**
     * The day being viewed; the next-day and previous-day buttons shift it, and the date picker
     * replaces it.
     */
    private Date today;
    private Calendar calendar;
    /**
     * These start empty and are sent as is until the route picker sets both from the chosen region
     * entry.
     */
    private String goodsLoadCityId = "";
    private String goodsUnloadCityId = "";
    /**
     * After a successful region request this is replaced by the server's list, and the route
     * picker indexes into it by the position the user selects.
     */
    private List<Region> regionlist = new ArrayList<>();
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_help_vehicledisplay);
        // Binding must come after setContentView, because the annotated views are looked up in the
        // layout inflated there.
        ButterKnife.bind(this);
    }

    @Override
    protected void initControl() {

    }


    @Override
    protected void initData() {
        mInflater = getLayoutInflater();
        // The route titles read "全部" until the region response overwrites them with the first
        // region pair.
        title_from_tv.setText("全部");
        title_to_tv.setText("全部");
        last_tv.setText("前一天");
        next_tv.setText("后一天");
        // This pattern fixes the text in time_tv, which both requests read back and extend with "
        // 00:00:00" to form the query start time.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        today = new Date();
        calendar = Calendar.getInstance();
        time_tv.setText(dateFormat.format(today));
        // 获取订单区间
        getRegionList();
        getOrderTrackList();

    }

    /**
     * 发货人轨迹列表
     */
    private void getOrderTrackList() {
        // The query day is taken from the text shown in time_tv rather than from today, so the
        // label and the request always match.
        NetWork.request(this, new OrderTrackListRequest(time_tv.getText().toString().trim() + " 00:00:00", startHour, endHour, goodsLoadCityId, goodsUnloadCityId), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                OrderTrackListResponse orderResponse = (OrderTrackListResponse) response;
                // All three lists are cleared before the null and size checks, so an empty or
                // missing response removes the old chips instead of leaving them shown.
                labelsTrackDone.clear();
                labelsTrackDoneCard.clear();
                labelsTrackInComp.clear();
                if (orderResponse != null && orderResponse.getData() != null && orderResponse.getData().size() > 0) {
                    for (int i = 0; i < orderResponse.getData().size(); i++) {
                        OrderTrack orderTrack = orderResponse.getData().get(i);
                        // A track is kept only if its car number is non-empty; a track with any
                        // status other than 11, 12 or 13 is dropped.
                        if (orderTrack.getStatus() == 11 && !TextUtils.isEmpty(orderTrack.getCarNo())) {
                            labelsTrackDone.add(orderTrack);
                        } else if (orderTrack.getStatus() == 12 && !TextUtils.isEmpty(orderTrack.getCarNo())) {//已办卡
                            labelsTrackDoneCard.add(orderTrack);
                        } else if (orderTrack.getStatus() == 13 && !TextUtils.isEmpty(orderTrack.getCarNo())) {//已进厂
                            labelsTrackInComp.add(orderTrack);
                        }
                    }
                }
                // This runs even when nothing was added, so the layouts are rebound to the
                // now-empty lists.
                initDataTrackList();
            }
        });

    }
    //获取订单区域
    private void getRegionList() {
        // Regions are requested for the day and hour range only; the current region IDs are not
        // part of this query.
        NetWork.request(this, new OrderRegionListRequest(time_tv.getText().toString().trim() + " 00:00:00", startHour, endHour), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                OrderRegionListResponse regionListResponse = (OrderRegionListResponse) response;

                // Only the titles are set from the first entry here; the ID filters change only
                // through the route picker. An empty response leaves the previous list and titles
                // in place.
                if (regionListResponse.getData() != null && regionListResponse.getData().size() > 0) {
                    regionlist.clear();
                    regionlist = regionListResponse.getData();
                    title_from_tv.setText(regionListResponse.getData().get(0).getLoadRegion());
                    title_to_tv.setText(regionListResponse.getData().get(0).getUnloadRegion());
                }
            }
        });
    }
    /**
     * New adapters are set on every call, so each layout redraws from the current contents of its
     * list.
     */
    public void initDataTrackList() {

        down_flowlayout.setAdapter(new TagAdapter<OrderTrack>(labelsTrackDone) {
            @Override
            public View getView(FlowLayout parent, int position, OrderTrack s) {
                // Inflating with attachToRoot false returns the chip itself, which the adapter
                // hands to the flow layout to add.
                TextView tv = (TextView) mInflater.inflate(R.layout.done_tv, down_flowlayout, false);
                tv.setText(s.getCarNo() == null ? "" : s.getCarNo());
                return tv;
            }
        });

        donecard_flowlayout.setAdapter(new TagAdapter<OrderTrack>(labelsTrackDoneCard) {
            @Override
            public View getView(FlowLayout parent, int position, OrderTrack s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.donecard_tv, down_flowlayout, false);
                tv.setText(s.getCarNo() == null ? "" : s.getCarNo());
                return tv;
            }
        });
        incompany_flowlayout.setAdapter(new TagAdapter<OrderTrack>(labelsTrackInComp) {
            @Override
            public View getView(FlowLayout parent, int position, OrderTrack s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.incompany_tv, down_flowlayout, false);
                tv.setText(s.getCarNo() == null ? "" : s.getCarNo());
                return tv;
            }
        });

    }

    @Override
    protected void initListener() {

        // position here is the index into labelsTrackDone that the adapter used to build the
        // tapped chip.
        down_flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(final View view, final int position, FlowLayout parent) {
                Log.e("onTagClick", User.INSTANCE.getShipperRole().getType() + "");
                // Role types 3 and 6 get a dialog with a detail action and a confirm action; every
                // other role goes straight to the order detail page.
                if (User.INSTANCE.getShipperRole().getType() == 3 || User.INSTANCE.getShipperRole().getType() == 6) {
                    carDetailDialogCard = CarDetailDialog.newInstance("车辆人如已办卡，过磅员可点击已办卡按钮，确认办卡", "已办卡");
                    carDetailDialogCard.show(VehicledisplayActivity.this);
                    carDetailDialogCard.setOnCarDetailListner(new CarDetailDialog.OnCarDetailListner() {
                        @Override
                        public void onDetail() {
                            //打开订单详情
                            goToOrderDetail(labelsTrackDone.get(position));
                        }

                        @Override
                        public void onConfirm() {
                            //已办卡
                            addOrderTrack(labelsTrackDone.get(position), view);
                        }
                    });
                } else {
                    goToOrderDetail(labelsTrackDone.get(position));
                }

                return false;
            }
        });
        donecard_flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(final View view, final int position, FlowLayout parent) {
                Log.e("onTagClick", User.INSTANCE.getShipperRole().getType() + "");
                if (User.INSTANCE.getShipperRole().getType() == 3 || User.INSTANCE.getShipperRole().getType() == 6) {
                    carDetailDialogIn = CarDetailDialog.newInstance("车辆人如已进厂，过磅员可点击已进厂按钮，确认进厂", "已进厂");
                    carDetailDialogIn.show(VehicledisplayActivity.this);
                    carDetailDialogIn.setOnCarDetailListner(new CarDetailDialog.OnCarDetailListner() {
                        @Override
                        public void onDetail() {
                            //打开订单详情
                            goToOrderDetail(labelsTrackDoneCard.get(position));
                        }

                        @Override
                        public void onConfirm() {
                            //已进厂
                            addOrderTrack(labelsTrackDoneCard.get(position), view);
                        }
                    });
                } else {
                    goToOrderDetail(labelsTrackDoneCard.get(position));
                }

                return false;
            }
        });

        incompany_flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(final View view, final int position, FlowLayout parent) {
                Log.e("onTagClick", User.INSTANCE.getShipperRole().getType() + "");
                // Chips in the entered-plant group only open the order detail; no further status
                // step is offered for them.
                goToOrderDetail(labelsTrackInComp.get(position));

                return false;
            }
        });


    }

    /**
     * 打开订单详情页
     *
     * @param orderTrack
     */
    private void goToOrderDetail(OrderTrack orderTrack) {
        Bundle b = new Bundle();
        // The detail page receives the order ID under the key "id".
        b.putInt("id", orderTrack.getOrderId());
        JumpIntent.jump(this, OrderDetailActivity.class, b);
    }

    /**
     * 新增订单的轨迹状态，需要找到下一状态
     *
     * @param orderTrack 当前轨迹数据
     * @param view       点击的标签
     */
    private void addOrderTrack(OrderTrack orderTrack, final View view) {
        // The next status is the current status plus one, and the order ID is sent as a string.
        // The request also passes the track's current-status value and its car number.
        NetWork.request(this, new AddOrderTrackRequest(orderTrack.getIsCurrentStatus(), "" + orderTrack.getOrderId(), orderTrack.getStatus() + 1, orderTrack.getCarNo()), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                AddOrderTrackResponse addOrderTrackResponse = (AddOrderTrackResponse) response;
                // The response is not read; the whole track list is fetched again so that all
                // three groups reflect the server state.
                getOrderTrackList();

            }
        });
    }

    @OnClick({R.id.incompany_iv, R.id.time_iv, R.id.done_iv,R.id.next_tv, R.id.back_iv, R.id.search_iv, R.id.time_ll, R.id.donecard_iv,R.id.last_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.done_iv:
                isDoneTagFlowShow = !isDoneTagFlowShow;
                // GONE is used rather than INVISIBLE, so a hidden group gives up its space in the
                // layout.
                down_flowlayout.setVisibility(isDoneTagFlowShow ? View.VISIBLE : View.GONE);
                break;
            case R.id.donecard_iv:
                //已办卡
                isDoneCardTagFlowShow = !isDoneCardTagFlowShow;
                donecard_flowlayout.setVisibility(isDoneCardTagFlowShow ? View.VISIBLE : View.GONE);
                break;
            case R.id.incompany_iv:
                //已进厂
                isInCompanyTagFlowShow = !isInCompanyTagFlowShow;
                incompany_flowlayout.setVisibility(isInCompanyTagFlowShow ? View.VISIBLE : View.GONE);
                break;
            case R.id.next_tv:
                //后一天
                calendar.setTime(today);
                calendar.add(calendar.DATE, 1);//把日期往后增加一天.整数往后推,负数往前移动
                today = calendar.getTime(); //这个时间就是日期往后推一天的结果 
                time_tv.setText(dateFormat.format(today));
                // Only the tracks are reloaded on a day shift; the region list is refreshed only
                // when a date is picked from the date dialog.
                getOrderTrackList();
                break;
            case R.id.last_tv:
                //前一天
                calendar.setTime(today);
                calendar.add(calendar.DATE, -1);//把日期往前减少一天，若想把日期向后推一天则将负数改为正数
                today = calendar.getTime(); //这个时间就是日期往前推一天的结果 
                time_tv.setText(dateFormat.format(today));
                getOrderTrackList();
                break;
            case R.id.time_iv:
                //时间范围
                ChooseTimeRangeDialog.show(this, new ChooseTimeRangeDialog.Callback() {
                    @Override
                    public void onConfirm(String selectProvince, String hourFrom, String hourTo, String minuteto) {
                        // The first callback argument becomes the start hour and hourTo becomes
                        // the end hour; hourFrom and minuteto are not used.
                        startHour = selectProvince;
                        endHour = hourTo;
                        getOrderTrackList();
                    }

                });
                break;
            case R.id.search_iv:
                //出发地
                ChooseRouteDialog.show(this, regionlist, new ChooseRouteDialog.Callback() {
                    @Override
                    public void onConfirm(String selectRegion,int selectPosition) {
                        // The selected text is expected in the form from-to: the part before the
                        // first "-" goes to the from title and the next part goes to the to title.
                        String[] arrayStr = selectRegion.split("-");
                        title_from_tv.setText(arrayStr[0]);
                        title_to_tv.setText(arrayStr[1]);
                        // The titles are updated before this guard, but the region IDs change and
                        // a reload happens only when the region list has entries.
                        if (regionlist == null||regionlist.size()<=0) {
                            return;
                        }
                        // selectPosition indexes regionlist directly, so the dialog must list the
                        // regions in the same order as this list.
                        goodsLoadCityId = regionlist.get(selectPosition).getLoadRegionId();
                        goodsUnloadCityId = regionlist.get(selectPosition).getUnloadRegionId();
                        getOrderTrackList();

                    }
                });

                break;
            case R.id.time_ll:
                //选择时间
                ChooseDateDialog.show(this, new ChooseDateDialog.Callback() {
                    @Override
                    public void onConfirm(Date selectedDate) {
                        // The picked date becomes today, so later next-day and previous-day taps
                        // shift from it.
                        today = selectedDate;
                        time_tv.setText(StringFormatUtil.dateFormat(selectedDate, "yyyy-MM-dd"));
                        // A new day can have different regions, so both the regions and the tracks
                        // are requested again.
                        getRegionList();
                        getOrderTrackList();
                    }
                });

                break;

        }
    }

    /**
     * Builds a date-time wheel dialog. The lower bound is midnight on the first of January of a
     * fixed year, and the upper bound keeps the current day and time but sets a fixed year. type 1
     * to 4 selects show modes 0 to 3, and any other value selects mode 4.
     */
    private DateTimeWheelDialog createDateDialog(int type) {
        Calendar c_min = Calendar.getInstance();
        c_min.set(Calendar.YEAR, 2015);
        c_min.set(Calendar.MONTH, Calendar.JANUARY);
        c_min.set(Calendar.DAY_OF_MONTH, 1);
        c_min.set(Calendar.HOUR_OF_DAY, 0);
        c_min.set(Calendar.MINUTE, 0);
        Date dt_min = c_min.getTime();

        Calendar c_max = Calendar.getInstance();
        c_max.set(Calendar.YEAR, 2021);
        Date dt_max = c_max.getTime();

        final DateTimeWheelDialog dialog = new DateTimeWheelDialog(this);
        dialog.show();
        // 显示模式：1 -> 0, 2 -> 1, 3 -> 2, 4 -> 3, 其他 -> 4
        int showType = 4;
        switch (type) {
            case 1:
                showType = 0;
                break;
            case 2:
                showType = 1;
                break;
            case 3:
                showType = 2;
                break;
            case 4:
                showType = 3;
                break;
        }
        dialog.configShowUI(showType);
        dialog.setCancelButton("取消", null);
        dialog.setOKButton("确定", new DateTimeWheelDialog.OnClickCallBack() {
            @Override
            public boolean callBack(View v, Date selectedDate) {
                // The OK button writes the date in the default locale's short date-and-time
                // format, not in the yyyy-MM-dd form the track request expects.
                time_tv.setText(SimpleDateFormat.getInstance().format(selectedDate));

                return false;
            }
        });
        dialog.setDateArea(dt_min, dt_max, true);
        dialog.updateSelectedDate(new Date());
        return dialog;
    }

    /**
     * Builds a wheel dialog whose columns are filled only for type 4: hour, minute, hour and
     * minute. That range starts preset to 0时0分 through 23时59分; types 1 to 3 leave the dialog
     * without items.
     */
    private ColumnWheelDialog createDialog(int type) {
        ColumnWheelDialog dialog = new ColumnWheelDialog<>(this);
        dialog.show();
        dialog.setCancelButton("取消", null);
        dialog.setOKButton("确定", new ColumnWheelDialog.OnClickCallBack<WheelItem, WheelItem, WheelItem, WheelItem, WheelItem>() {
            @Override
            public boolean callBack(View v, WheelItem t0, WheelItem t1, WheelItem t2, WheelItem t3, WheelItem t4) {
                // Joins the shown text of each non-null selected column, one per line, and logs
                // it; nothing on the screen is changed.
                String str = "";
                if (t0 != null) str += t0.getShowText() + "\n";
                if (t1 != null) str += t1.getShowText() + "\n";
                if (t2 != null) str += t2.getShowText() + "\n";
                if (t3 != null) str += t3.getShowText() + "\n";
                if (t4 != null) str += t4.getShowText() + "\n";
                Log.e("callBack", str);
                return false;
            }
        });
        switch (type) {
            case 1:

                break;
            case 2:

                break;
            case 3:

                break;
            case 4:
                dialog.setItems(initHourItems(), initMinutetems(), initHourItems(), initMinutetems(), null);
                dialog.setSelected(0, 0, 23, 59, 0);
                break;
        }
        return dialog;
    }

    private WheelItem[] initHourItems() {
        // Item index equals the hour, so index 0 shows "0时" and index 23 shows "23时"; setSelected
        // relies on this when it picks 23.
        WheelItem[] array = new WheelItem[24];
        for (int i = 0; i < 24; i++) {
            array[i] = new WheelItem(i + "时");
        }
        return array;
    }

    private WheelItem[] initMinutetems() {
        // Item index equals the minute, 0 to 59, which lets setSelected pick 59 as the last
        // minute.
        WheelItem[] array = new WheelItem[60];
        for (int i = 0; i < 60; i++) {
            array[i] = new WheelItem(i + "分");
        }
        return array;
    }
}
