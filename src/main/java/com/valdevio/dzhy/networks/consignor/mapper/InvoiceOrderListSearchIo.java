/*
 * Holds the filter and sort criteria for an order-list search and keeps each Date range in step
 * with a formatted string copy. Every Date-range setter stores its value, swaps start and end when
 * the start is later, then rewrites the paired order*Date strings with the pattern "yyyy-MM-dd
 * HH:mm", or with an empty string when given null. The Date fields and the address and goods-type
 * name fields are kept out of fastjson output, so serialized JSON carries the ranges only through
 * the strings. dateNotRange and the haveChoose* methods read the Date fields to tell whether a
 * range is one-sided or present at all.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

import com.alibaba.fastjson.annotation.JSONField;
import com.lorrovik.alib.utils.StringFormatUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class InvoiceOrderListSearchIo implements Serializable {
    /**
     * goodsTypeId and goodsTypeDetailId are primitives that start at -1 rather than the int
     * default 0; the copy constructor carries over whatever value the source holds.
     */
    private int goodsTypeId = -1;

    private int goodsTypeDetailId = -1;

    /**
     * Starts at 0 rather than null, so a new instance already has a value here; the Integer setter
     * can still set it to null.
     */
    private Integer companyBankcardId=0;

    private Integer iSinvoice;

    private String carNo;

    private String loadAreaId;

    private String no;


    /**
     * The order*Date strings are the serialized form of the Date ranges below. Each Date setter
     * overwrites its pair, so a value put here directly is replaced the next time the matching
     * Date setter runs.
     */
    private String orderEndDate;

    private String orderStartDate;

    private String orderLoadEndDate;

    private String orderLoadStartDate;

    private String orderUnLoadEndDate;

    private String orderUnLoadStartDate;

    private String orderSettleEndDate;

    private String orderSettleStartDate;

    private String orderPayEndDate;

    private String orderPayStartDate;

    private Integer sortTimeType;

    private Integer sortType;

    private List<Integer> goodsSourceTypeList;

    private Integer advanceStatus;

    private String unloadAreaId;

    /**
     * The Date range fields are left out of fastjson serialization. They are the typed values that
     * dateNotRange and the haveChoose* checks read, and they change only through their setters and
     * the copy constructor.
     */
    @JSONField(serialize = false)
    private Date createStartDate;

    @JSONField(serialize = false)
    private Date createEndDate;

    @JSONField(serialize = false)
    private Date loadStartDate;

    @JSONField(serialize = false)
    private Date loadEndDate;

    @JSONField(serialize = false)
    private Date unloadStartDate;

    @JSONField(serialize = false)
    private Date unloadEndDate;

    @JSONField(serialize = false)
    private Date settleStartDate;

    @JSONField(serialize = false)
    private Date settleEndDate;

    @JSONField(serialize = false)
    private Date payStartDate;

    @JSONField(serialize = false)
    private Date payEndDate;

    /**
     * The goods-type names and the address strings are also left out of serialization, so JSON
     * output keeps ids such as goodsTypeId, loadAreaId and unloadAreaId but not these descriptive
     * strings.
     */
    @JSONField(serialize = false)
    private String goodsType;

    @JSONField(serialize = false)
    private String goodsTypeDetail;


    private String remark;

    @JSONField(serialize = false)
    private String loadAreaAddress;

    @JSONField(serialize = false)
    private String LoadAbbreviationAddress;

    @JSONField(serialize = false)
    private String unloadAreaAddress;

    @JSONField(serialize = false)
    private String UnloadAbbreviationAddress;

    private String search;

    public InvoiceOrderListSearchIo() {
    }

    /**
     * Copies every field from the given instance by plain assignment and bypasses the setters, so
     * Date ranges and their string mirrors are taken as they stand, without being reordered or
     * reformatted. The goodsSourceTypeList reference and the Date objects are shared rather than
     * cloned, so a change to one of them shows in both objects. A null argument leaves the same
     * state as the no-arg constructor: -1 for both goods type ids, 0 for companyBankcardId, and
     * null elsewhere.
     */
    public InvoiceOrderListSearchIo(InvoiceOrderListSearchIo orderListSearchIo) {
        if (orderListSearchIo != null){
            this.iSinvoice = orderListSearchIo.iSinvoice;
            this.carNo = orderListSearchIo.carNo;
            this.loadAreaId = orderListSearchIo.loadAreaId;
            this.no = orderListSearchIo.no;
            this.orderEndDate = orderListSearchIo.orderEndDate;
            this.orderStartDate = orderListSearchIo.orderStartDate;
            this.orderLoadEndDate = orderListSearchIo.orderLoadEndDate;
            this.orderLoadStartDate = orderListSearchIo.orderLoadStartDate;
            this.orderUnLoadEndDate = orderListSearchIo.orderUnLoadEndDate;
            this.orderUnLoadStartDate = orderListSearchIo.orderUnLoadStartDate;
            this.orderSettleEndDate = orderListSearchIo.orderSettleEndDate;
            this.orderSettleStartDate = orderListSearchIo.orderSettleStartDate;
            this.orderPayEndDate = orderListSearchIo.orderPayEndDate;
            this.orderPayStartDate = orderListSearchIo.orderPayStartDate;
            this.sortTimeType = orderListSearchIo.sortTimeType;
            this.sortType = orderListSearchIo.sortType;
            this.goodsSourceTypeList = orderListSearchIo.goodsSourceTypeList;
            this.advanceStatus = orderListSearchIo.advanceStatus;
            this.unloadAreaId = orderListSearchIo.unloadAreaId;
            this.createStartDate = orderListSearchIo.createStartDate;
            this.createEndDate = orderListSearchIo.createEndDate;
            this.loadStartDate = orderListSearchIo.loadStartDate;
            this.loadEndDate = orderListSearchIo.loadEndDate;
            this.unloadStartDate = orderListSearchIo.unloadStartDate;
            this.unloadEndDate = orderListSearchIo.unloadEndDate;
            this.settleStartDate = orderListSearchIo.settleStartDate;
            this.settleEndDate = orderListSearchIo.settleEndDate;
            this.payStartDate = orderListSearchIo.payStartDate;
            this.payEndDate = orderListSearchIo.payEndDate;
            this.goodsType = orderListSearchIo.goodsType;
            this.goodsTypeId = orderListSearchIo.goodsTypeId;
            this.goodsTypeDetail = orderListSearchIo.goodsTypeDetail;
            this.goodsTypeDetailId = orderListSearchIo.goodsTypeDetailId;
            this.remark = orderListSearchIo.remark;
            this.loadAreaAddress = orderListSearchIo.loadAreaAddress;
            this.LoadAbbreviationAddress = orderListSearchIo.LoadAbbreviationAddress;
            this.unloadAreaAddress = orderListSearchIo.unloadAreaAddress;
            this.UnloadAbbreviationAddress = orderListSearchIo.UnloadAbbreviationAddress;
            this.companyBankcardId = orderListSearchIo.companyBankcardId;
            this.search = orderListSearchIo.search;
        }
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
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

    public Integer getiSinvoice() {
        return iSinvoice;
    }

    public void setiSinvoice(Integer iSinvoice) {
        this.iSinvoice = iSinvoice;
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

    /**
     * Changes only the string; createStartDate is untouched, so dateNotRange and
     * haveChooseCreateDate do not see a range that is set this way.
     */
    public void setOrderStartDate(String orderStartDate) {
        this.orderStartDate = orderStartDate;
    }

    public String getOrderLoadEndDate() {
        return orderLoadEndDate;
    }

    public void setOrderLoadEndDate(String orderLoadEndDate) {
        this.orderLoadEndDate = orderLoadEndDate;
    }

    public String getOrderLoadStartDate() {
        return orderLoadStartDate;
    }

    public void setOrderLoadStartDate(String orderLoadStartDate) {
        this.orderLoadStartDate = orderLoadStartDate;
    }

    public String getOrderUnLoadEndDate() {
        return orderUnLoadEndDate;
    }

    public void setOrderUnLoadEndDate(String orderUnLoadEndDate) {
        this.orderUnLoadEndDate = orderUnLoadEndDate;
    }

    public String getOrderUnLoadStartDate() {
        return orderUnLoadStartDate;
    }

    public void setOrderUnLoadStartDate(String orderUnLoadStartDate) {
        this.orderUnLoadStartDate = orderUnLoadStartDate;
    }

    public String getOrderSettleEndDate() {
        return orderSettleEndDate;
    }

    public void setOrderSettleEndDate(String orderSettleEndDate) {
        this.orderSettleEndDate = orderSettleEndDate;
    }

    public String getOrderSettleStartDate() {
        return orderSettleStartDate;
    }

    public void setOrderSettleStartDate(String orderSettleStartDate) {
        this.orderSettleStartDate = orderSettleStartDate;
    }

    public String getOrderPayEndDate() {
        return orderPayEndDate;
    }

    public void setOrderPayEndDate(String orderPayEndDate) {
        this.orderPayEndDate = orderPayEndDate;
    }

    public String getOrderPayStartDate() {
        return orderPayStartDate;
    }

    public void setOrderPayStartDate(String orderPayStartDate) {
        this.orderPayStartDate = orderPayStartDate;
    }

    public Integer getSortTimeType() {
        return sortTimeType;
    }

    public void setSortTimeType(Integer sortTimeType) {
        this.sortTimeType = sortTimeType;
    }

    public Integer getSortType() {
        return sortType;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<Integer> getGoodsSourceTypeList() {
        return goodsSourceTypeList;
    }

    public void setGoodsSourceTypeList(List<Integer> goodsSourceTypeList) {
        this.goodsSourceTypeList = goodsSourceTypeList;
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

    public Integer getCompanyBankcardId() {
        return companyBankcardId;
    }

    public void setCompanyBankcardId(Integer companyBankcardId) {
        this.companyBankcardId = companyBankcardId;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public int getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(int goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public int getGoodsTypeDetailId() {
        return goodsTypeDetailId;
    }

    public void setGoodsTypeDetailId(int goodsTypeDetailId) {
        this.goodsTypeDetailId = goodsTypeDetailId;
    }

    /**
     * 查看是否范围时间
     *
     * @return true 未正确范围时间 ；false 已正确范围 或 未范围时间条件
     */
    @JSONField(serialize = false)
    public boolean dateNotRange() {
        // Each check returns true when exactly one bound of a pair is set; for example,
        // createStartDate set with createEndDate null gives true. A start after its end is not
        // tested here, because the setters already swap such a pair. When every pair is either
        // empty or complete, the method falls through to false.
        if ((createStartDate != null && createEndDate == null) || ((createStartDate == null && createEndDate != null)))
            return true;
        if ((payStartDate != null && payEndDate == null) || ((payStartDate == null && payEndDate != null)))
            return true;
        if ((loadStartDate != null && loadEndDate == null) || ((loadStartDate == null && loadEndDate != null)))
            return true;
        if ((unloadStartDate != null && unloadEndDate == null) || ((unloadStartDate == null && unloadEndDate != null)))
            return true;
        if ((settleStartDate != null && settleEndDate == null) || ((settleStartDate == null && settleEndDate != null)))
            return true;
        return false;
    }

    /**
     * 是否选择创建时间条件
     *
     * @return true 有设置创建时间 ; false 未设置创建时间条件
     */
    @JSONField(serialize = false)
    public boolean haveChooseCreateDate() {
        // True when either bound is present, so a one-sided range still counts as chosen;
        // dateNotRange is what tells that case apart.
        return createStartDate != null || createEndDate != null;
    }

    @JSONField(serialize = false)
    public Date getCreateStartDate() {
        return createStartDate;
    }

    @JSONField(serialize = false)
    public void setCreateStartDate(Date createStartDate) {
        // The value is stored first so that the comparison below sees the new start. Example: with
        // createEndDate at 10:00, setting 12:00 swaps them, so createStartDate becomes 10:00 and
        // createEndDate 12:00; orderEndDate gets the 12:00 text and then orderStartDate gets the
        // 10:00 text. Equal times are not swapped, because the test is strictly greater.
        this.createStartDate = createStartDate;
        // A null start sets orderStartDate to an empty string and leaves createEndDate and
        // orderEndDate as they were.
        if (this.createStartDate != null) {
            if (createEndDate != null && this.createStartDate.getTime() > createEndDate.getTime()) {
                //将范围时间 开始时间小 结束时间大
                Date tmp = this.createStartDate;
                // After the swap the old end becomes the start. orderEndDate is rewritten here
                // because the end changed, while orderStartDate is set just below on both paths.
                this.createStartDate = createEndDate;
                createEndDate = tmp;
                this.orderEndDate = StringFormatUtil.dateFormat(tmp, "yyyy-MM-dd HH:mm");
            }
            // Formats the start as it stands after any swap, to minute precision; seconds in the
            // Date do not reach the string.
            this.orderStartDate = StringFormatUtil.dateFormat(this.createStartDate, "yyyy-MM-dd HH:mm");
        } else
            orderStartDate = "";
    }

    @JSONField(serialize = false)
    public Date getCreateEndDate() {
        return createEndDate;
    }

    @JSONField(serialize = false)
    public void setCreateEndDate(Date createEndDate) {
        // Mirrors setCreateStartDate: if the existing start is later than the new end, the two are
        // swapped and orderStartDate is rewritten from the old end value, then orderEndDate is
        // formatted from the resulting end. Calling the start and end setters in either order
        // leaves the start no later than the end. A null end sets orderEndDate to an empty string
        // and leaves the start side alone.
        this.createEndDate = createEndDate;
        if (this.createEndDate != null) {
            if (createStartDate != null && createStartDate.getTime() > this.createEndDate.getTime()) {
                //将范围时间 开始时间小 结束时间大
                Date tmp = this.createEndDate;
                this.createEndDate = this.createStartDate;
                this.createStartDate = tmp;
                this.orderStartDate = StringFormatUtil.dateFormat(tmp, "yyyy-MM-dd HH:mm");
            }
            orderEndDate = StringFormatUtil.dateFormat(this.createEndDate, "yyyy-MM-dd HH:mm");
        } else
            orderEndDate = "";
    }

    /**
     * 是否选择装货时间条件
     *
     * @return true 有设置装货时间 ; false 未设置装货时间条件
     */
    @JSONField(serialize = false)
    public boolean haveChooseLoadDate() {
        // Like the other haveChoose* checks, a single loading bound is enough for true.
        return loadStartDate != null || loadEndDate != null;
    }

    @JSONField(serialize = false)
    public Date getLoadStartDate() {
        return loadStartDate;
    }

    @JSONField(serialize = false)
    public void setLoadStartDate(Date loadStartDate) {
        // Same reorder-then-format steps as the create-time setters; this one writes
        // orderLoadStartDate and, on a swap, also orderLoadEndDate.
        this.loadStartDate = loadStartDate;
        if (this.loadStartDate != null) {
            if (loadEndDate != null && this.loadStartDate.getTime() > loadEndDate.getTime()) {
                //将范围时间 开始时间小 结束时间大
                Date tmp = this.loadStartDate;
                this.loadStartDate = loadEndDate;
                loadEndDate = tmp;
                orderLoadEndDate = StringFormatUtil.dateFormat(tmp, "yyyy-MM-dd HH:mm");
            }
            orderLoadStartDate = StringFormatUtil.dateFormat(this.loadStartDate, "yyyy-MM-dd HH:mm");
        } else
            orderLoadStartDate = "";
    }

    @JSONField(serialize = false)
    public Date getLoadEndDate() {
        return loadEndDate;
    }

    @JSONField(serialize = false)
    public void setLoadEndDate(Date loadEndDate) {
        // Example: with loadStartDate at 18:30, setLoadEndDate(08:00) swaps the pair, so
        // loadEndDate becomes 18:30 and loadStartDate 08:00; orderLoadStartDate gets the 08:00
        // text and orderLoadEndDate the 18:30 text.
        this.loadEndDate = loadEndDate;
        if (this.loadEndDate != null) {
            if (loadStartDate != null && loadStartDate.getTime() > this.loadEndDate.getTime()) {
                //将范围时间 开始时间小 结束时间大
                Date tmp = this.loadEndDate;
                this.loadEndDate = this.loadStartDate;
                this.loadStartDate = tmp;
                orderLoadStartDate = StringFormatUtil.dateFormat(tmp, "yyyy-MM-dd HH:mm");
            }
            orderLoadEndDate = StringFormatUtil.dateFormat(this.loadEndDate, "yyyy-MM-dd HH:mm");
        } else
            orderLoadEndDate = "";
    }

    /**
     * 是否选择卸货时间条件
     *
     * @return true 有设置卸货时间 ; false 未设置卸货时间条件
     */
    @JSONField(serialize = false)
    public boolean haveChooseUnloadDate() {
        // True when either unloading bound is set; dateNotRange separately flags the one-sided
        // case.
        return unloadStartDate != null || unloadEndDate != null;
    }

    @JSONField(serialize = false)
    public Date getUnloadStartDate() {
        return unloadStartDate;
    }

    @JSONField(serialize = false)
    public void setUnloadStartDate(Date unloadStartDate) {
        // Same steps for the unloading range; the paired strings are orderUnLoadStartDate and
        // orderUnLoadEndDate, spelled with a capital L, unlike the Date fields.
        this.unloadStartDate = unloadStartDate;
        if (this.unloadStartDate != null) {
            if (unloadEndDate != null && this.unloadStartDate.getTime() > unloadEndDate.getTime()) {
                //将范围时间 开始时间小 结束时间大
                Date tmp = this.unloadStartDate;
                this.unloadStartDate = unloadEndDate;
                unloadEndDate = tmp;
                orderUnLoadEndDate = StringFormatUtil.dateFormat(tmp, "yyyy-MM-dd HH:mm");
            }
            orderUnLoadStartDate = StringFormatUtil.dateFormat(this.unloadStartDate, "yyyy-MM-dd HH:mm");
        } else
            orderUnLoadStartDate = "";
    }

    @JSONField(serialize = false)
    public Date getUnloadEndDate() {
        return unloadEndDate;
    }

    @JSONField(serialize = false)
    public void setUnloadEndDate(Date unloadEndDate) {
        // A reversed pair is swapped before orderUnLoadEndDate is formatted, so the end string
        // always holds the later of the two times; null clears only orderUnLoadEndDate.
        this.unloadEndDate = unloadEndDate;
        if (this.unloadEndDate != null) {
            if (unloadStartDate != null && unloadStartDate.getTime() > this.unloadEndDate.getTime()) {
                //将范围时间 开始时间小 结束时间大
                Date tmp = this.unloadEndDate;
                this.unloadEndDate = this.unloadStartDate;
                this.unloadStartDate = tmp;
                orderUnLoadStartDate = StringFormatUtil.dateFormat(tmp, "yyyy-MM-dd HH:mm");
            }
            orderUnLoadEndDate = StringFormatUtil.dateFormat(this.unloadEndDate, "yyyy-MM-dd HH:mm");
        } else
            orderUnLoadEndDate = "";
    }

    /**
     * 是否选择结算时间条件
     *
     * @return true 有设置结算时间 ; false 未设置结算时间条件
     */
    @JSONField(serialize = false)
    public boolean haveChooseSettleDate() {
        // True when either settlement bound is set.
        return settleStartDate != null || settleEndDate != null;
    }

    @JSONField(serialize = false)
    public Date getSettleStartDate() {
        return settleStartDate;
    }

    @JSONField(serialize = false)
    public void setSettleStartDate(Date settleStartDate) {
        // Same steps for the settlement range, writing orderSettleStartDate and, on a swap,
        // orderSettleEndDate; an equal start and end are kept as given.
        this.settleStartDate = settleStartDate;
        if (this.settleStartDate != null) {
            if (settleEndDate != null && this.settleStartDate.getTime() > settleEndDate.getTime()) {
                //将范围时间 开始时间小 结束时间大
                Date tmp = this.settleStartDate;
                this.settleStartDate = settleEndDate;
                settleEndDate = tmp;
                orderSettleEndDate = StringFormatUtil.dateFormat(tmp, "yyyy-MM-dd HH:mm");
            }
            orderSettleStartDate = StringFormatUtil.dateFormat(this.settleStartDate, "yyyy-MM-dd HH:mm");
        } else
            orderSettleStartDate = "";
    }

    @JSONField(serialize = false)
    public Date getSettleEndDate() {
        return settleEndDate;
    }

    @JSONField(serialize = false)
    public void setSettleEndDate(Date settleEndDate) {
        // If the new end is earlier than the stored start, the stored start moves to the end, the
        // new value becomes the start, and both settlement strings are refreshed.
        this.settleEndDate = settleEndDate;
        if (this.settleEndDate != null) {
            if (settleStartDate != null && settleStartDate.getTime() > this.settleEndDate.getTime()) {
                //将范围时间 开始时间小 结束时间大
                Date tmp = this.settleEndDate;
                this.settleEndDate = this.settleStartDate;
                this.settleStartDate = tmp;
                orderSettleStartDate = StringFormatUtil.dateFormat(tmp, "yyyy-MM-dd HH:mm");
            }
            orderSettleEndDate = StringFormatUtil.dateFormat(this.settleEndDate, "yyyy-MM-dd HH:mm");
        } else
            orderSettleEndDate = "";
    }

    /**
     * 是否选择付款时间条件
     *
     * @return true 有设置付款时间 ; false 未设置付款时间条件
     */
    @JSONField(serialize = false)
    public boolean haveChoosePayDate() {
        // True when either payment bound is set.
        return payStartDate != null || payEndDate != null;
    }

    @JSONField(serialize = false)
    public Date getPayStartDate() {
        return payStartDate;
    }

    @JSONField(serialize = false)
    public void setPayStartDate(Date payStartDate) {
        // Same steps for the payment range, writing orderPayStartDate and, on a swap,
        // orderPayEndDate; a null start blanks only orderPayStartDate.
        this.payStartDate = payStartDate;
        if (this.payStartDate != null) {
            if (payEndDate != null && this.payStartDate.getTime() > payEndDate.getTime()) {
                //将范围时间 开始时间小 结束时间大
                Date tmp = this.payStartDate;
                this.payStartDate = payEndDate;
                payEndDate = tmp;
                orderPayEndDate = StringFormatUtil.dateFormat(tmp, "yyyy-MM-dd HH:mm");
            }
            orderPayStartDate = StringFormatUtil.dateFormat(this.payStartDate, "yyyy-MM-dd HH:mm");
        } else
            orderPayStartDate = "";
    }

    @JSONField(serialize = false)
    public Date getPayEndDate() {
        return payEndDate;
    }

    @JSONField(serialize = false)
    public void setPayEndDate(Date payEndDate) {
        // The swap rewrites orderPayStartDate from the new value before orderPayEndDate is
        // formatted, so both payment strings follow the reordered Dates.
        this.payEndDate = payEndDate;
        if (this.payEndDate != null) {
            if (payStartDate != null && payStartDate.getTime() > this.payEndDate.getTime()) {
                //将范围时间 开始时间小 结束时间大
                Date tmp = this.payEndDate;
                this.payEndDate = this.payStartDate;
                this.payStartDate = tmp;
                orderPayStartDate = StringFormatUtil.dateFormat(tmp, "yyyy-MM-dd HH:mm");
            }
            orderPayEndDate = StringFormatUtil.dateFormat(this.payEndDate, "yyyy-MM-dd HH:mm");
        } else
            orderPayEndDate = "";
    }

    /**
     * The annotation is on the accessors as well as the field, so fastjson writes none of these
     * address and goods-type values, whichever of them it reads.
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


    /**
     * Reads and writes the capitalised field LoadAbbreviationAddress; the parameter name differs
     * from the field only by case, so no this prefix is needed.
     */
    @JSONField(serialize = false)
    public String getLoadAbbreviationAddress() {
        return LoadAbbreviationAddress;
    }
    @JSONField(serialize = false)
    public void setLoadAbbreviationAddress(String loadAbbreviationAddress) {
        LoadAbbreviationAddress = loadAbbreviationAddress;
    }

    @JSONField(serialize = false)
    public String getUnloadAbbreviationAddress() {
        return UnloadAbbreviationAddress;
    }
    @JSONField(serialize = false)
    public void setUnloadAbbreviationAddress(String unloadAbbreviationAddress) {
        UnloadAbbreviationAddress = unloadAbbreviationAddress;
    }

    @JSONField(serialize = false)
    public String getGoodsType() {
        return goodsType;
    }
    @JSONField(serialize = false)
    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }
    @JSONField(serialize = false)
    public String getGoodsTypeDetail() {
        return goodsTypeDetail;
    }
    @JSONField(serialize = false)
    public void setGoodsTypeDetail(String goodsTypeDetail) {
        this.goodsTypeDetail = goodsTypeDetail;
    }

}
