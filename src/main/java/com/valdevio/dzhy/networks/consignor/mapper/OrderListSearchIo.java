/*
 * Holds the filter conditions for an order list query and keeps each chosen Date paired with a
 * formatted string copy. The Date fields and the two area addresses are marked so fastjson leaves
 * them out when serializing, so the order and settle date strings are what go out with the other
 * filters. setStartDate and setEndDate, and the settle pair, write both the Date and its string,
 * and swap the two ends when the new value falls on the wrong side, so these setters never leave
 * start later than end. dateNotRange and haveChooseDate read only the Date fields, so dates set
 * through the string setters alone are not seen by them.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

import com.alibaba.fastjson.annotation.JSONField;
import com.lorrovik.alib.utils.StringFormatUtil;

import java.util.Date;
import java.util.List;

/**
 * 订单列表查询条件
 */
public class OrderListSearchIo {

    private String carNo; //车牌号
    private Integer isConfirm; //是否确认
    private String loadAreaId; //装货地ID 
    private String no; //订单编号
    private String orderEndDate; //订单结束日期
    private String orderStartDate;//订单开始日期
    private String orderSettleStartDate;
    private String orderSettleEndDate;
    private Integer sortType; //排序类型
    private List<Integer> statusList; //状态
    private Integer payStatus; //付款状态
    private Integer advanceStatus; //预付款状态
    private String unloadAreaId; //卸车地ID 
    private Integer userId; //客商ID
    /**
     * Starts at 0 rather than null, so a new query carries 0 for this id until a caller sets it.
     */
    private Integer companyBankcardId = 0; // 企业银行卡id

    /**
     * Not serialized; the string orderStartDate carries this value in the output once it is set
     * through setStartDate.
     */
    @JSONField(serialize = false)
    private Date startDate;
    @JSONField(serialize = false)
    private Date endDate;
    @JSONField(serialize = false)
    private String loadAreaAddress;
    @JSONField(serialize = false)
    private String unloadAreaAddress;
    private Integer instead;
    private String address;

    public OrderListSearchIo() {
    }

    /**
     * Copies field by field from bean; a null bean leaves the defaults, including
     * companyBankcardId 0. Dates are assigned directly, not through the setters, so each Date and
     * string pair is copied as it stands with no swap. The Date and List values are the same
     * objects as in bean, so changing the contents of statusList through one query changes the
     * other.
     */
    public OrderListSearchIo(OrderListSearchIo bean) {
        if (bean != null) {
            carNo = bean.carNo;
            isConfirm = bean.isConfirm;
            loadAreaId = bean.loadAreaId;
            no = bean.no;
            orderEndDate = bean.orderEndDate;
            orderStartDate = bean.orderStartDate;
            orderSettleStartDate = bean.orderSettleStartDate;
            orderSettleEndDate = bean.orderSettleEndDate;
            sortType = bean.sortType;
            statusList = bean.statusList;
            payStatus = bean.payStatus;
            advanceStatus = bean.advanceStatus;
            unloadAreaId = bean.unloadAreaId;
            userId = bean.userId;
            startDate = bean.startDate;
            endDate = bean.endDate;
            loadAreaAddress = bean.loadAreaAddress;
            unloadAreaAddress = bean.unloadAreaAddress;
            companyBankcardId = bean.companyBankcardId;
            instead = bean.instead;
            address = bean.address;
        }
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public Integer getIsConfirm() {
        return isConfirm;
    }

    public void setIsConfirm(Integer isConfirm) {
        this.isConfirm = isConfirm;
    }

    public String getLoadAreaId() {
        return loadAreaId;
    }

    public void setLoadAreaId(String loadAreaId) {
        this.loadAreaId = loadAreaId;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getOrderEndDate() {
        return orderEndDate;
    }

    public void setOrderEndDate(String orderEndDate) {
        this.orderEndDate = orderEndDate;
    }

    public String getOrderStartDate() {
        return orderStartDate;
    }

    public void setOrderStartDate(String orderStartDate) {
        this.orderStartDate = orderStartDate;
    }

    public String getOrderSettleStartDate() {
        return orderSettleStartDate;
    }

    public void setOrderSettleStartDate(String orderSettleStartDate) {
        this.orderSettleStartDate = orderSettleStartDate;
    }

    public String getOrderSettleEndDate() {
        return orderSettleEndDate;
    }

    public void setOrderSettleEndDate(String orderSettleEndDate) {
        this.orderSettleEndDate = orderSettleEndDate;
    }

    public Integer getSortType() {
        return sortType;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }

    public List<Integer> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<Integer> statusList) {
        this.statusList = statusList;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public Integer getAdvanceStatus() {
        return advanceStatus;
    }

    public void setAdvanceStatus(Integer advanceStatus) {
        this.advanceStatus = advanceStatus;
    }

    public String getUnloadAreaId() {
        return unloadAreaId;
    }

    public void setUnloadAreaId(String unloadAreaId) {
        this.unloadAreaId = unloadAreaId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getCompanyBankcardId() {
        return companyBankcardId;
    }

    public void setCompanyBankcardId(Integer companyBankcardId) {
        this.companyBankcardId = companyBankcardId;
    }

    public Integer getInstead() {
        return instead;
    }

    public void setInstead(Integer instead) {
        this.instead = instead;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * 是否只选择了开始日期或结束日期中的一个
     */
    @JSONField(serialize = false)
    public boolean dateNotRange() {
        // True when exactly one end is set: start only or end only gives true, both or neither
        // gives false.
        return (startDate != null && endDate == null) || (startDate == null && endDate != null);
    }

    /**
     * 是否选择了日期
     */
    @JSONField(serialize = false)
    public boolean haveChooseDate() {
        // Reads only the Date fields, not orderStartDate or orderEndDate.
        return startDate != null || endDate != null;
    }

    @JSONField(serialize = false)
    public Date getStartDate() {
        return startDate;
    }

    /**
     * 设置开始日期
     */
    @JSONField(serialize = false)
    public void setStartDate(Date startDate) {
        // Stores the new start first so the comparison below sees it; on null only orderStartDate
        // is cleared to an empty string and endDate is left as it was.
        this.startDate = startDate;
        if (startDate != null) {
            if (endDate != null) {
                // Start later than end: the two swap. Example: with end 10:00 already set, setting
                // start to 12:00 leaves startDate 10:00 and endDate 12:00, with orderEndDate
                // formatted from 12:00 and then orderStartDate from 10:00.
                if (startDate.getTime() > endDate.getTime()) {
                    this.startDate = endDate;
                    this.endDate = startDate;
                    orderEndDate = StringFormatUtil.dateFormat(startDate, "yyyy-MM-dd HH:mm");
                }
            }
            // Formats this.startDate, not the parameter, so after a swap the string follows the
            // earlier date.
            orderStartDate = StringFormatUtil.dateFormat(this.startDate, "yyyy-MM-dd HH:mm");
        } else {
            orderStartDate = "";
        }
    }

    @JSONField(serialize = false)
    public Date getEndDate() {
        return endDate;
    }

    /**
     * 设置结束日期
     */
    @JSONField(serialize = false)
    public void setEndDate(Date endDate) {
        // Mirror of setStartDate: stores first, and on null clears only orderEndDate to an empty
        // string.
        this.endDate = endDate;
        if (endDate != null) {
            if (startDate != null) {
                // End earlier than start: swap. Example: with start 12:00 set, setting end to
                // 10:00 gives startDate 10:00 and endDate 12:00, with orderStartDate reformatted
                // from the 10:00 argument.
                if (startDate.getTime() > this.endDate.getTime()) {
                    this.endDate = this.startDate;
                    this.startDate = endDate;
                    orderStartDate = StringFormatUtil.dateFormat(endDate, "yyyy-MM-dd HH:mm");
                }
            }
            orderEndDate = StringFormatUtil.dateFormat(this.endDate, "yyyy-MM-dd HH:mm");
        } else {
            orderEndDate = "";
        }
    }

    /**
     * Settle range Dates, kept out of serialization like startDate and endDate;
     * orderSettleStartDate and orderSettleEndDate carry their formatted text.
     */
    @JSONField(serialize = false)
    private Date settleStartDate;
    @JSONField(serialize = false)
    private Date settleEndDate;

    /**
     * 是否选择了结单日期
     */
    @JSONField(serialize = false)
    public boolean haveChooseSettleDate() {
        // True when either settle end is set; the settle pair has no single-end check like
        // dateNotRange.
        return settleStartDate != null || settleEndDate != null;
    }

    @JSONField(serialize = false)
    public Date getSettleStartDate() {
        return settleStartDate;
    }

    /**
     * 设置结单开始日期
     */
    @JSONField(serialize = false)
    public void setSettleStartDate(Date settlesStartDate) {
        // Same swap rule as setStartDate, applied to the settle pair; the parameter name differs
        // from the field, so the bare names here refer to the fields.
        settleStartDate = settlesStartDate;
        if (settlesStartDate != null) {
            if (settleEndDate != null) {
                if (settlesStartDate.getTime() > settleEndDate.getTime()) {
                    settleStartDate = settleEndDate;
                    settleEndDate = settlesStartDate;
                    // After the swap settleEndDate already holds the later, passed-in date, so
                    // this formats that value.
                    orderSettleEndDate = StringFormatUtil.dateFormat(settleEndDate, "yyyy-MM-dd HH:mm");
                }
            }
            orderSettleStartDate = StringFormatUtil.dateFormat(settleStartDate, "yyyy-MM-dd HH:mm");
        } else {
            orderSettleStartDate = "";
        }
    }

    @JSONField(serialize = false)
    public Date getSettleEndDate() {
        return settleEndDate;
    }

    /**
     * 设置结单结束日期
     */
    @JSONField(serialize = false)
    public void setSettleEndDate(Date settleEndDate) {
        // The parameter shadows the field here: bare settleEndDate is the argument and
        // this.settleEndDate is the field, which matters in the swap below.
        this.settleEndDate = settleEndDate;
        if (settleEndDate != null) {
            if (settleStartDate != null) {
                if (settleStartDate.getTime() > settleEndDate.getTime()) {
                    this.settleEndDate = settleStartDate;
                    // Puts the argument, the earlier date, into the start field after the end
                    // field has taken the old start.
                    settleStartDate = settleEndDate;
                    orderSettleStartDate = StringFormatUtil.dateFormat(settleEndDate, "yyyy-MM-dd HH:mm");
                }
            }
            orderSettleEndDate = StringFormatUtil.dateFormat(this.settleEndDate, "yyyy-MM-dd HH:mm");
        } else {
            orderSettleEndDate = "";
        }
    }

    /**
     * Address text kept out of serialization; it is only set and read through these accessors.
     */
    @JSONField(serialize = false)
    public String getLoadAreaAddress() {
        return loadAreaAddress;
    }

    @JSONField(serialize = false)
    public void setLoadAreaAddress(String loadAreaAddress) {
        this.loadAreaAddress = loadAreaAddress;
    }

    @JSONField(serialize = false)
    public String getUnloadAreaAddress() {
        return unloadAreaAddress;
    }

    @JSONField(serialize = false)
    public void setUnloadAreaAddress(String unloadAreaAddress) {
        this.unloadAreaAddress = unloadAreaAddress;
    }

}
