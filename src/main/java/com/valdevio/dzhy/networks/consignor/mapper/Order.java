/*
 * Holds one consignor order as mapped from server data and passed between Android components as a
 * Parcelable. The raw status codes are kept as nullable Integers, and their setters rebuild three
 * derived enums: status and isExamine feed orderState, isReview feeds evaluationState, and
 * isException and exceptionStatus feed abnormalState. getStateName then picks a display label from
 * those three. Because every setter of a shared input recomputes, the raw values can be set in any
 * order. The parcel form carries only raw fields, so readFormParcel reruns the three init methods
 * after reading, and members marked JSONField(serialize = false) stay out of fastjson output.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.valdevio.dzhy.ui.consignor.order.enums.AbnormalState;
import com.valdevio.dzhy.ui.consignor.order.enums.EvaluationState;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;

public class Order implements Parcelable
{
    private int orderId;
    private String no;
    private int companyBankcardId;
    private int driverUserId;
    private String accountName;//被委托人姓名
    private Integer status;//子订单状态
    private Integer isReview;//是否评价过，0：未评价 1：已评价
    private Integer isExamine;//是否审核通过，0：未通过 1：通过
    private String reason;
    private Integer reasonType;// 0:承运方问题 1：发货方问题
    private Integer isException;// 是否为异常订单 0：这是一个正常订单 1.这是一个异常订单
    private Integer exceptionStatus;//0:未处理   1:已确认
    private Integer isOverHours;//是否超时 0:正常 1:超时
    private double lastPrice;//子订单的最终金额
    private double lastPriceTax;//含税的最终金额
    private int isDeposit;//是否支付定金 0：否 1：是
    private double deposit;//定金金额
    private String driverName;
    private String driverPhone;
    private String carNo;//车牌号
    private String loadFullAddress;//装货详细地址
    private String loadAreaId;//装货地区的id
    private String loadMapX;//地图坐标x
    private String loadMapY;//地图坐标y
    private String unloadFullAddress;//卸货详细地址
    private String unLoadAreaId;//卸货地区的id
    private String unloadMapX;//地图坐标x
    private String unloadMapY;//地图坐标y
    private int gatherId;//订单集合ID
    private String gatherDescription;//订单集合描述
    private int orderCount;//订单数量
    private double orderTotalMoney;//总金额
    private String gatherCreateTime;//订单集合创建时间
    private int isFreeOrderTrack;//是否支付订单追踪费

    /**
     * Starts as NONE so getStateName has an evaluation value before any review flag is set;
     * initEvaluationState replaces it.
     */
    private EvaluationState evaluationState = EvaluationState.NONE;//订单评价状态
    /**
     * No default: stays null until a non-null status is set or read from a parcel.
     */
    private OrderState orderState;//订单状态
    /**
     * Starts as NONE, which getStateName treats as no abnormality, until isException and
     * exceptionStatus are both known.
     */
    private AbnormalState abnormalState = AbnormalState.NONE;//异常状态

    /**
     * Empty instance to be filled through the setters, which is how the derived states get
     * computed.
     */
    public Order(){}

    /**
     * Used by CREATOR; all field loading and state rebuilding happens in readFormParcel.
     */
    protected Order(Parcel parcel){readFormParcel(parcel);}

    public int getOrderId()
    {
        return orderId;
    }

    public void setOrderId(int orderId)
    {
        this.orderId = orderId;
    }

    public String getNo()
    {
        return no;
    }

    public void setNo(String no)
    {
        this.no = no;
    }

    public String getAccountName()
    {
        return accountName;
    }

    public void setAccountName(String accountName)
    {
        this.accountName = accountName;
    }

    public int getCompanyBankcardId()
    {
        return companyBankcardId;
    }

    public void setCompanyBankcardId(int companyBankcardId)
    {
        this.companyBankcardId = companyBankcardId;
    }

    public int getDriverUserId()
    {
        return driverUserId;
    }

    public void setDriverUserId(int driverUserId)
    {
        this.driverUserId = driverUserId;
    }

    /**
     * Reports a missing status as 0, so callers cannot tell null from an explicit 0.
     */
    public int getStatus()
    {
        return status == null ? 0 : status;
    }

    /**
     * Recomputes orderState; passing null leaves the previous orderState in place because
     * initOrderState does nothing without a status.
     */
    public void setStatus(Integer status)
    {
        this.status = status;
        initOrderState();
    }

    public int getIsReview()
    {
        return isReview == null ? 0 : isReview;
    }

    /**
     * Recomputes evaluationState; null and 0 both reset it to NONE.
     */
    public void setIsReview(Integer isReview)
    {
        this.isReview = isReview;
        initEvaluationState();
    }

    public int getIsExamine()
    {
        return isExamine == null ? 0 : isExamine;
    }

    /**
     * Also recomputes orderState, since the examine flag can turn WAIT_SETTLEMENT into
     * AUDIT_FAILED; this keeps the result the same whether status or isExamine is set first.
     */
    public void setIsExamine(Integer isExamine)
    {
        this.isExamine = isExamine;
        initOrderState();
    }

    public String getReason()
    {
        return reason;
    }

    public void setReason(String reason)
    {
        this.reason = reason;
    }

    /**
     * Reports null as -1 rather than 0, because 0 and 1 are the two values the reason checks below
     * test for.
     */
    public int getReasonType()
    {
        return reasonType == null ? -1 : reasonType;
    }

    public void setReasonType(Integer reasonType)
    {
        this.reasonType = reasonType;
    }

    /**
     * Null-safe: true only for a non-null reasonType of 0.
     */
    @JSONField(serialize = false)
    public boolean isReasonCarrierError()
    {
        return reasonType != null && reasonType == 0;
    }

    /**
     * Null-safe: true only for a non-null reasonType of 1.
     */
    public boolean isReasonConsignorError()
    {
        return reasonType != null && reasonType == 1;
    }

    public int getIsException() {
        return isException == null ? 0 : isException;
    }

    /**
     * Recomputes abnormalState, which depends on both this flag and exceptionStatus.
     */
    public void setIsException(Integer isException) {
        this.isException = isException;
        initAbnormalState();
    }

    public int getExceptionStatus() {
        return exceptionStatus == null ? 0 : exceptionStatus ;
    }

    /**
     * Recomputes abnormalState as well, so either of its two inputs may arrive last.
     */
    public void setExceptionStatus(Integer exceptionStatus)
    {
        this.exceptionStatus = exceptionStatus;
        initAbnormalState();
    }

    /**
     * Returns the raw Integer, which may be null, unlike the other flag getters; isOverHours()
     * gives a null-safe test.
     */
    public Integer getIsOverHours()
    {
        return isOverHours;
    }

    public void setIsOverHours(Integer isOverHours)
    {
        this.isOverHours = isOverHours;
    }
    /**通过isOverHours属性判断是否超时*/
    @JSONField(serialize = false)
    public boolean isOverHours(){
        return isOverHours != null && isOverHours == 1;
    }

    @JSONField(serialize = false)
    public OrderState getOrderState()
    {
        return orderState;
    }

    /**
     * Overwrites the derived state directly; the next setStatus, setIsExamine or parcel read
     * replaces it.
     */
    @JSONField(serialize = false)
    public void setOrderState(OrderState orderState)
    {
        this.orderState = orderState;
    }

    @JSONField(serialize = false)
    public EvaluationState getEvaluationState()
    {
        return evaluationState;
    }

    /**
     * Overwrites the derived state directly; the next setIsReview or parcel read replaces it.
     */
    @JSONField(serialize = false)
    public void setEvaluationState(EvaluationState evaluationState)
    {
        this.evaluationState = evaluationState;
    }

    @JSONField(serialize = false)
    public AbnormalState getAbnormalState()
    {
        return abnormalState;
    }

    /**
     * Overwrites the derived state directly; the next setIsException, setExceptionStatus or parcel
     * read replaces it.
     */
    @JSONField(serialize = false)
    public void setAbnormalState(AbnormalState abnormalState)
    {
        this.abnormalState = abnormalState;
    }

    /**
     * Checks run in priority order. Waiting for approval, cancelled and closed get fixed labels
     * even when an abnormal state is set. Otherwise any abnormal state wins, and only with
     * abnormalState NONE does the order state supply the label. For WAIT_EVALUATION the evaluation
     * state's name replaces it, so an order in WAIT_EVALUATION with isReview 0 and no exception
     * shows EvaluationState.NONE's name, not the order state's.
     */
    @JSONField(serialize = false)
    public String getStateName(){
        if(orderState == OrderState.WAIT_APPROVAL) return "待平台审批";
        else if(orderState == OrderState.CANCELLED) return "已取消";
        else if(orderState == OrderState.CLOSED) return OrderState.CLOSED.getName();
        else if(abnormalState == AbnormalState.NONE)
        {
            if(orderState == OrderState.WAIT_EVALUATION && evaluationState != null) return evaluationState.getName();
            else return orderState.getName();
        }
        // Reached when an abnormal state other than NONE is set and orderState is none of the
        // three fixed cases.
        return abnormalState.getName();
    }

    @JSONField(serialize = false)
    private void initOrderState(){
        // Without a status nothing changes, so an earlier orderState survives.
        if(status != null){
            orderState = OrderState.getFromServerState(status);
            // Example: a status that maps to WAIT_SETTLEMENT with isExamine 0 becomes
            // AUDIT_FAILED; with isExamine 1 or null it stays WAIT_SETTLEMENT.
            if(orderState == OrderState.WAIT_SETTLEMENT){
                if(isExamine != null && isExamine == 0) orderState = OrderState.AUDIT_FAILED;
            }
        }
    }

    @JSONField(serialize = false)
    private void initEvaluationState(){
        // 0 and null skip the lookup and give NONE; any other code goes through
        // EvaluationState.getFromServerState.
        if(isReview == null || isReview == 0) evaluationState = EvaluationState.NONE;
        else evaluationState = EvaluationState.getFromServerState(isReview);
    }

    @JSONField(serialize = false)
    private void initAbnormalState(){
        // An abnormal state needs a non-zero isException and a non-null exceptionStatus.
        // isException 1 with exceptionStatus null still gives NONE, and once both are present the
        // state comes from exceptionStatus alone.
        if(isException == null || exceptionStatus == null || isException == 0) abnormalState = AbnormalState.NONE;
        else abnormalState = AbnormalState.getFromServerState(exceptionStatus);
    }

    public double getLastPrice() {
        return lastPrice;
    }

    public void setLastPrice(double lastPrice) {
        this.lastPrice = lastPrice;
    }

    public double getLastPriceTax() {
        return lastPriceTax;
    }

    public void setLastPriceTax(double lastPriceTax) {
        this.lastPriceTax = lastPriceTax;
    }

    public int getIsDeposit() {
        return isDeposit;
    }

    public void setIsDeposit(int isDeposit) {
        this.isDeposit = isDeposit;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getLoadFullAddress() {
        return loadFullAddress;
    }

    public void setLoadFullAddress(String loadFullAddress) {
        this.loadFullAddress = loadFullAddress;
    }

    public String getLoadAreaId() {
        return loadAreaId;
    }

    public void setLoadAreaId(String loadAreaId) {
        this.loadAreaId = loadAreaId;
    }

    public String getLoadMapX() {
        return loadMapX;
    }

    public void setLoadMapX(String loadMapX) {
        this.loadMapX = loadMapX;
    }

    public String getLoadMapY() {
        return loadMapY;
    }

    public void setLoadMapY(String loadMapY) {
        this.loadMapY = loadMapY;
    }

    public String getUnloadFullAddress() {
        return unloadFullAddress;
    }

    public void setUnloadFullAddress(String unloadFullAddress) {
        this.unloadFullAddress = unloadFullAddress;
    }

    public String getUnLoadAreaId() {
        return unLoadAreaId;
    }

    public void setUnLoadAreaId(String unLoadAreaId) {
        this.unLoadAreaId = unLoadAreaId;
    }

    public String getUnloadMapX() {
        return unloadMapX;
    }

    public void setUnloadMapX(String unloadMapX) {
        this.unloadMapX = unloadMapX;
    }

    public String getUnloadMapY() {
        return unloadMapY;
    }

    public void setUnloadMapY(String unloadMapY) {
        this.unloadMapY = unloadMapY;
    }

    public int getGatherId() {
        return gatherId;
    }

    public void setGatherId(int gatherId) {
        this.gatherId = gatherId;
    }

    public String getGatherDescription() {
        return gatherDescription;
    }

    public void setGatherDescription(String gatherDescription) {
        this.gatherDescription = gatherDescription;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public double getOrderTotalMoney() {
        return orderTotalMoney;
    }

    public void setOrderTotalMoney(double orderTotalMoney) {
        this.orderTotalMoney = orderTotalMoney;
    }

    public String getGatherCreateTime() {
        return gatherCreateTime;
    }

    public void setGatherCreateTime(String gatherCreateTime) {
        this.gatherCreateTime = gatherCreateTime;
    }

    public int getIsFreeOrderTrack() {
        return isFreeOrderTrack;
    }

    public void setIsFreeOrderTrack(int isFreeOrderTrack) {
        this.isFreeOrderTrack = isFreeOrderTrack;
    }

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that readFormParcel must read back identically; adding,
     * removing or reordering a field here without the same change there shifts every later read.
     * The derived enums are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.orderId);
        dest.writeString(this.no);
        dest.writeInt(this.companyBankcardId);
        dest.writeInt(this.driverUserId);
        dest.writeString(this.accountName);
        // Each nullable Integer is a presence byte, 0 for null or 1 followed by the int, so null
        // survives the trip instead of turning into 0.
        if(this.status == null) dest.writeByte((byte)0);
        else{
            dest.writeByte((byte)1);
            dest.writeInt(this.status);
        }
        if(this.isReview == null) dest.writeByte((byte)0);
        else{
            dest.writeByte((byte)1);
            dest.writeInt(this.isReview);
        }
        if(this.isExamine == null) dest.writeByte((byte)0);
        else{
            dest.writeByte((byte)1);
            dest.writeInt(this.isExamine);
        }
        dest.writeString(this.reason);
        if(this.reasonType == null) dest.writeByte((byte)0);
        else{
            dest.writeByte((byte)1);
            dest.writeInt(this.reasonType);
        }
        if(this.isException == null) dest.writeByte((byte)0);
        else{
            dest.writeByte((byte)1);
            dest.writeInt(this.isException);
        }
        if(this.exceptionStatus == null) dest.writeByte((byte)0);
        else{
            dest.writeByte((byte)1);
            dest.writeInt(this.exceptionStatus);
        }
        if(this.isOverHours == null) dest.writeByte((byte)0);
        else{
            dest.writeByte((byte)1);
            dest.writeInt(this.isOverHours);
        }
        // Primitive fields follow without presence markers.
        dest.writeDouble(this.lastPrice);
        dest.writeDouble(this.lastPriceTax);
        dest.writeInt(this.isDeposit);
        dest.writeDouble(this.deposit);
        dest.writeString(this.driverName);
        dest.writeString(this.driverPhone);
        dest.writeString(this.carNo);
        dest.writeString(this.loadFullAddress);
        dest.writeString(this.loadAreaId);
        dest.writeString(this.loadMapX);
        dest.writeString(this.loadMapY);
        dest.writeString(this.unloadFullAddress);
        dest.writeString(this.unLoadAreaId);
        dest.writeString(this.unloadMapX);
        dest.writeString(this.unloadMapY);
        dest.writeInt(this.gatherId);
        dest.writeString(this.gatherDescription);
        dest.writeInt(this.orderCount);
        dest.writeDouble(this.orderTotalMoney);
        dest.writeString(this.gatherCreateTime);
        dest.writeInt(this.isFreeOrderTrack);
    }

    /**
     * Mirrors writeToParcel field for field and assigns fields directly instead of through
     * setters, so no derived state is computed while reading.
     */
    protected void readFormParcel(Parcel source)
    {
        this.orderId = source.readInt();
        this.no = source.readString();
        this.companyBankcardId = source.readInt();
        this.driverUserId = source.readInt();
        this.accountName = source.readString();
        // Only a 0 byte means null; any other byte is followed by an int.
        if(source.readByte() == 0) this.status = null;
        else this.status = source.readInt();
        if(source.readByte() == 0) this.isReview = null;
        else this.isReview = source.readInt();
        if(source.readByte() == 0) this.isExamine = null;
        else this.isExamine = source.readInt();
        this.reason = source.readString();
        if(source.readByte() == 0) this.reasonType = null;
        else this.reasonType = source.readInt();
        if(source.readByte() == 0) this.isException = null;
        else this.isException = source.readInt();
        if(source.readByte() == 0) this.exceptionStatus = null;
        else this.exceptionStatus = source.readInt();
        if(source.readByte() == 0) this.isOverHours = null;
        else this.isOverHours = source.readInt();
        this.lastPrice = source.readDouble();
        this.lastPriceTax = source.readDouble();
        this.isDeposit = source.readInt();
        this.deposit = source.readDouble();
        this.driverName = source.readString();
        this.driverPhone = source.readString();
        this.carNo = source.readString();
        this.loadFullAddress = source.readString();
        this.loadAreaId=source.readString();
        this.loadMapX = source.readString();
        this.loadMapY = source.readString();
        this.unloadFullAddress = source.readString();
        this.unLoadAreaId=source.readString();
        this.unloadMapX = source.readString();
        this.unloadMapY = source.readString();
        this.gatherId=source.readInt();
        this.gatherDescription = source.readString();
        this.orderCount = source.readInt();
        this.orderTotalMoney = source.readDouble();
        this.gatherCreateTime = source.readString();
        this.isFreeOrderTrack = source.readInt();
        // Derived states are rebuilt only now, after status, isExamine, isReview and both
        // exception inputs are all loaded.
        initOrderState();
        initEvaluationState();
        initAbnormalState();
    }

    /**
     * Android Parcelable factory: createFromParcel goes through the Parcel constructor, and
     * newArray allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<Order> CREATOR = new Parcelable.Creator<Order>()
    {
        @Override
        public Order createFromParcel(Parcel source) {return new Order(source);}

        @Override
        public Order[] newArray(int size) {return new Order[size];}
    };
}
