/*
 * Holds the filter criteria for a balance-detail query: a date range, a price range kept as
 * strings, an integer type and a string selection type. Two static helpers return the PAY_TYPE
 * choices for a side filter and a top filter, and NONE appears only in the top set. dateNotRange
 * and moneyNotRange return false when both bounds are empty. They return true when exactly one
 * bound is set or when the lower bound is not below the upper bound.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BalanceDetailParams {
    private java.util.Date startTime;
    private java.util.Date endTime;
    private String floorPrice;
    private String topPrice;
    private int type;
    private String selectType;
    /**
     * One formatter per instance is shared by both time-string methods; SimpleDateFormat is not
     * thread-safe, so one instance should not format from several threads at once.
     */
    private SimpleDateFormat sdf  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Builds a new array on each call, so a caller may reorder or overwrite its slots without
     * affecting later calls.
     */
    public static PAY_TYPE[] sideFilterParam(){
        return new PAY_TYPE[]{
                PAY_TYPE.zhi_fu, PAY_TYPE.cong_zhi, PAY_TYPE.tui_kuan, PAY_TYPE.ti_xian, PAY_TYPE.shou_ru,
                PAY_TYPE.siji_shou_ru, PAY_TYPE.tixian_shibai_tuikuan,PAY_TYPE.shiji_zhifu,
                PAY_TYPE.shifu_yufu, PAY_TYPE.zhifu_yufu, PAY_TYPE.tuikuan_yufu};
    }

    public static PAY_TYPE[] topFilterParam(){
        return new PAY_TYPE[]{ PAY_TYPE.NONE, PAY_TYPE.chongzhi_tixian, PAY_TYPE.shifu_yunfei, PAY_TYPE.dongjie};
    }

    /**
     * Each constant pairs a display label with an integer code; codes do not follow declaration
     * order, e.g. shiji_zhifu is 9 but comes before shifu_yufu at 7, and NONE uses -1.
     */
    public enum PAY_TYPE{
        NONE("余额明细",-1),
        zhi_fu("支付",0), cong_zhi("充值",1), tui_kuan("退款",2), ti_xian("提现",3),
        shou_ru("收入",4), siji_shou_ru("司机收入",5), tixian_shibai_tuikuan("提现失败退款",6),
        shiji_zhifu("实际支付",9),
        shifu_yufu("实付-预付款",7), zhifu_yufu("支付-预付款",8), tuikuan_yufu("退款-预付款",10),
        chongzhi_tixian("充值提现明细",13),
        shifu_yunfei("实付运费明细",97),
        dongjie("在途冻结明细",80);

        private String name;
        private int value;

        PAY_TYPE(String name, int value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        /**
         * These setters change the enum constant itself, so a new name or value is seen by every
         * user of that constant for the rest of the process.
         */
        public void setName(String name) {
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "PAY_TYPE{" +
                    "name='" + name + '\'' +
                    ", value=" + value +
                    '}';
        }
    }

    public java.util.Date getStartTime() {
        return startTime;
    }

    public void setStartTime(java.util.Date startTime) {
        this.startTime = startTime;
    }

    public java.util.Date getEndTime() {
        return endTime;
    }

    public void setEndTime(java.util.Date endTime) {
        this.endTime = endTime;
    }

    public String getFloorPrice() {
        return floorPrice;
    }

    public void setFloorPrice(String floorPrice) {
        this.floorPrice = floorPrice;
    }

    public String getTopPrice() {
        return topPrice;
    }

    public void setTopPrice(String topPrice) {
        this.topPrice = topPrice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns null instead of throwing when no start time is set; otherwise the text follows the
     * yyyy-MM-dd HH:mm:ss pattern.
     */
    public String getStartTimeStr() {
        if (startTime != null) {
            return sdf.format(startTime);
        }
        return null;
    }

    public String getEndTimeStr() {
        if (endTime != null) {
            return sdf.format(endTime);
        }
        return null;
    }

    //只填了一端，或起止顺序不对时返回 true
    public boolean dateNotRange(){
        if (startTime == null && endTime == null){
            return false;
        }
        if (startTime != null && endTime == null){
            return true;
        }
        if (startTime == null && endTime != null){
            return true;
        }

        // When both bounds are set, equal times also count as not a range, because compareTo
        // returns 0 and the test is >= 0.
        return startTime.compareTo(endTime) >= 0;
    }

    //只填了一端，或最低价不小于最高价时返回 true
    public boolean moneyNotRange(){
        if (TextUtils.isEmpty(floorPrice) && TextUtils.isEmpty(topPrice)){
            return false;
        }
        if (!TextUtils.isEmpty(floorPrice) && TextUtils.isEmpty(topPrice)){
            return true;
        }
        if (TextUtils.isEmpty(floorPrice) && !TextUtils.isEmpty(topPrice)){
            return true;
        }

        // The numeric comparison ignores scale, so "100" against "100.00" gives 0 and the method
        // returns true.
        try {
            return new BigDecimal(floorPrice).compareTo(new BigDecimal(topPrice)) >= 0;
        } catch (NumberFormatException e) {
            // When either bound is not a number, the method falls back to lexicographic string
            // order, e.g. "9" against "10a" gives true because '9' sorts after '1'.
            return floorPrice.compareTo(topPrice) >= 0;
        }
    }

    public String getSelectType() {
        return selectType;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }
}
