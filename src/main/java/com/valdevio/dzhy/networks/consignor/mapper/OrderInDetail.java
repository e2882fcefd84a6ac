/*
 * Holds one order's detail data on top of Order and derives the final amount shown for payment.
 * Each money setter calls calculateShowRealMoney, but that method does nothing until
 * loadFinish(true) has been called and dispatchingFeeProportion is non-empty. So a caller fills
 * the fields, marks loading finished, and then triggers a recalculation. The calculation takes one
 * of two paths. It either rounds the server's realMoney pair, or it starts from
 * realMoneyHaveChange, subtracts other fees (and deductions when isOverTime is 1) and trims by the
 * zeroType rule. No-tax amounts become with-tax through the factor 1 + dispatchingFeeProportion
 * when invoiceStatus is nonzero. Several money getters reformat their stored strings on read, and
 * four getters pick uploaded bills out of apiReceiverFileResult.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.lorrovik.alib.utils.StringFormatUtil;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;
import com.valdevio.dzhy.ui.consignor.order.enums.PriceChangeType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 货主订单信息
 */
public class OrderInDetail extends Order {
    /**
     * Uploaded bill files. The four bill getters scan this list in order and return the first
     * match, or null when the list is null or nothing matches.
     */
    private List<Bill> apiReceiverFileResult;

    public List<Bill> getApiReceiverFileResult() {
        return apiReceiverFileResult;
    }

    public void setApiReceiverFileResult(List<Bill> apiReceiverFileResult) {
        this.apiReceiverFileResult = apiReceiverFileResult;
    }

    /**
     * fastjson skips this getter when serializing, so the looked-up bill is not written out as a
     * separate property. Returns the first bill with category 0 and type 0.
     */
    @JSONField(serialize = false)
    public Bill getDriverOriginalBill() {
        if (apiReceiverFileResult != null) {
            for (Bill bill : apiReceiverFileResult) {
                if (bill.getCategory() == 0 && bill.getType() == 0) {
                    return bill;
                }
            }
        }
        return null;
    }

    /**
     * Same scan as getDriverOriginalBill, matching category 0 and type 1; also excluded from
     * fastjson serialization.
     */
    @JSONField(serialize = false)
    public Bill getDriverOverBill() {
        if (apiReceiverFileResult != null) {
            for (Bill bill : apiReceiverFileResult) {
                if (bill.getCategory() == 0 && bill.getType() == 1) {
                    return bill;
                }
            }
        }
        return null;
    }

    /**
     * Same scan, matching category 1 and type 0; also excluded from fastjson serialization.
     */
    @JSONField(serialize = false)
    public Bill getReceiverOriginalBill() {
        if (apiReceiverFileResult != null) {
            for (Bill bill : apiReceiverFileResult) {
                if (bill.getCategory() == 1 && bill.getType() == 0) {
                    return bill;
                }
            }
        }
        return null;
    }

    /**
     * Same scan, matching category 1 and type 1; also excluded from fastjson serialization.
     */
    @JSONField(serialize = false)
    public Bill getReceiverOverBill() {
        if (apiReceiverFileResult != null) {
            for (Bill bill : apiReceiverFileResult) {
                if (bill.getCategory() == 1 && bill.getType() == 1) {
                    return bill;
                }
            }
        }
        return null;
    }


    private String carContainer;//车厢类型
    private String carLength;//车长名称
    private String carNo;//司机车牌号
    private String deductMoney;//扣款
    private String deductMoneyTax;//扣款含税
    private String driverName;//司机名称
    private String driverPhone;//司机电话

    private String goodsCompanyName;//发货单位名称
    private int goodsLimitDay;//有效装货期 单位天
    private String goodsLoadTime;//装货时间
    private String goodsOvertimePrice;//超时费/小时/吨 不含税
    private double goodsPrice;//运费/吨 不含税
    private double goodsPriceTax;//运费/吨 含税
    private double goodsPriceOrder;//运费/车 不含税
    private double goodsPriceTaxOrder;//运费/车 含税
    private double goodsPriceCar;//运费/车 不含税
    private double goodsPriceCarTax;//运费/车 含税
    private double goodsRealPrice;//运费/吨 (按实际装货数量)
    private String goodsType;//货物类型
    private String goodsUserName;//发货人姓名
    private String goodsUserPhone;//发货人手机号码
    private String goodsWeight;//货物重量
    private String goodsWeightUnit;//货物重量单位
    private String incidentalMoney;//其他费报账流程返回的，其他费用做单后的金额
    private String incidentalMoneyTax;//报账流程返回的，加收混合费做单后的金额
    private String incidentalMoneyUpload;//其他费报账流程返回的，其他费用做单后不含税的金额
    private String incidentalMoneyTaxUpload;//报账流程返回的，加收混合费做单后不含税的金额
    private String incidentalRemark;//其他费用说明
    private String loadArea;//装货详细地址
    private String loseMoney;//亏吨要求金额
    private String loseMoneyTax;//亏吨要求金额加税

    private String loseMoneyUpload;//报账流程返回的亏吨要求金额
    private String loseMoneyTaxUpload;//报账流程返回的亏吨要求金额加税
    private String remark;//备注说明
    private int id;//运单ID

    private int loseWeighType;//虚重要求 0超出部分不退 1 按实际重量
    private String loseWeigh;//超出千分之?
    private int isLoseMoneyIncludeFreight = 0;//亏吨赔偿是否包含运费：0:包含含运费；1:不包含运费；
    /**
     * Gate for calculateShowRealMoney. It stays false until loadFinish(true), so money setters
     * called before then leave showRealMoney and showRealMoneyTax untouched.
     */
    private boolean isFinish = false;

    private String memo;//司机退货的说明
    private int overtime;//是否超时
    private String realMoney;//实到运费金额（不含税）
    private String realMoneyTax;//实到运费金额（含税）
    private String releaseUserPhone;//货主手机号

    private String showRealMoney;//最终展示金额 亏吨运费+杂费 - 扣款  减免亏吨（不含税）
    private String showRealMoneyTax;//最终展示金额 亏吨运费+杂费 - 扣款  减免亏吨（含税）
    /**
     * Starting point of the derived branch in calculateShowRealMoney. If it or its tax counterpart
     * fails to parse there, both are reset to "0.00000".
     */
    private String realMoneyHaveChange;//实付运费 没有扣款和减免亏吨
    private String realMoneyHaveChangeTax;//实付运费 没有扣款和减免亏吨

    private String unLoadArea;//卸货详细地址

    /**
     * 装货简称地址
     */
    private String loadAbbreviationAddress;

    /**
     * 卸货简称地址
     */
    private String unloadAbbreviationAddress;

    /**
     * 装货时长限制，单位小时
     */
    private int loadLimitHours;
    /**
     * 最晚装货时间
     */
    private String latestLoadTime;

    /**
     * 运单生成时间
     */
    private String createTime;

    /**
     * 0 不开票 10:开票并免去税费；11:开票不免去税费
     */
    private int invoiceStatus;
    /**
     * 0 不开票 10:开票并免去税费；11:开票不免去税费
     */
    private int orderInvoiceStatus;
    /**
     * 尾数抹零处理机制 0不处理 1抹亿元角分 2抹万元角分 3抹千元角分 4抹百元角分 5抹10元角分 6抹元 7抹角分 8保留一位角 9保留一位分
     * 无小数点默认按照两位小数保留，出现小数点按照小数点后一位保留
     */
    private int zeroType = PriceChangeType.UNITS.getId();
    /**
     * Only the value 1 makes calculateShowRealMoney subtract deductMoney and deductMoneyTax from
     * the shown amounts.
     */
    private int isOverTime = 0;//是否超时扣费 0未超过2小时，不扣费  1超过2小时，扣除规定运费

    private String goodsNo;
    private String goodsName;

    private String goodsLabel;
    private double prePrice;//预付比例 不含税金额
    private double prePriceTax;//预付比例 含税金额
    private String prePricePercent;//预付比例
    private String cancellationTimes;
    private String platfromExamineDescription;

    private Integer clearingForm; // 结算形式 1 随车结算 2 周结 3 保时结算 4 月结

    private int isLoseMoneyTax; //亏吨是否加税 0--不加税 1--加1%的税 2--加13%的税 3-- 加9%的税

    private int isIncidentalMoneyTax; //其他费是否加税 0--不加税 1--加1%的税 2--加13%的税 3-- 加9%的税
    /**
     * 是否含税
     * 0 不含税  1 含税
     */
    private int isTaxIncluded;

    private String orderQuantity;//接单数量

    private String ratingStar;

    /**
     * 信息费比例为字符串 0.1-0.2
     */
    private String dispatchingFeeProportion;

    //是否可以选择磅单数
    private int isPoundNum;

    public String getCarContainer() {
        return carContainer;
    }

    public void setCarContainer(String carContainer) {
        this.carContainer = carContainer;
    }

    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    @Override
    public String getCarNo() {
        return carNo;
    }

    /**
     * Writes the value to Order as well as to the local field that the overriding getter returns,
     * so code reading through either class sees the same plate number.
     */
    @Override
    public void setCarNo(String carNo) {
        super.setCarNo(carNo);
        this.carNo = carNo;
    }

    /**
     * Parses the stored string as a float and returns StringFormatUtil.doubleRounding of it. Null
     * comes back as null. A string that fails to parse, such as "abc", is logged and returned
     * unchanged.
     */
    public String getDeductMoney() {
        if (deductMoney != null) {
            try {
                return StringFormatUtil.doubleRounding(Float.valueOf(deductMoney));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deductMoney;
    }

    /**
     * Like every money setter that calls calculateShowRealMoney, this only affects the shown
     * amounts after loadFinish(true); earlier calls return at once.
     */
    public void setDeductMoney(String deductMoney) {
        this.deductMoney = deductMoney;
        calculateShowRealMoney();
    }

    /**
     * Formats on read in the same way as getDeductMoney, using the one-argument doubleRounding.
     */
    public String getDeductMoneyTax() {
        if (deductMoneyTax != null) {
            try {
                return StringFormatUtil.doubleRounding(Float.valueOf(deductMoneyTax));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deductMoneyTax;
    }

    public void setDeductMoneyTax(String deductMoneyTax) {
        this.deductMoneyTax = deductMoneyTax;
        calculateShowRealMoney();
    }

    @Override
    public String getDriverName() {
        return driverName;
    }

    @Override
    public void setDriverName(String driverName) {
        // Keeps the base Order copy in step with the local field returned by getDriverName.
        super.setDriverName(driverName);
        this.driverName = driverName;
    }

    @Override
    public String getDriverPhone() {
        return driverPhone;
    }

    @Override
    public void setDriverPhone(String driverPhone) {
        // Keeps the base Order copy in step with the local field returned by getDriverPhone.
        super.setDriverPhone(driverPhone);
        this.driverPhone = driverPhone;
    }

    public String getGoodsCompanyName() {
        return goodsCompanyName;
    }

    public void setGoodsCompanyName(String goodsCompanyName) {
        this.goodsCompanyName = goodsCompanyName;
    }

    public int getGoodsLimitDay() {
        return goodsLimitDay;
    }

    public void setGoodsLimitDay(int goodsLimitDay) {
        this.goodsLimitDay = goodsLimitDay;
    }

    public String getGoodsLoadTime() {
        return goodsLoadTime;
    }

    public void setGoodsLoadTime(String goodsLoadTime) {
        this.goodsLoadTime = goodsLoadTime;
    }

    public String getGoodsOvertimePrice() {
        return goodsOvertimePrice;
    }

    public void setGoodsOvertimePrice(String goodsOvertimePrice) {
        this.goodsOvertimePrice = goodsOvertimePrice;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public double getGoodsPriceTax() {
        return goodsPriceTax;
    }

    public void setGoodsPriceTax(double goodsPriceTax) {
        this.goodsPriceTax = goodsPriceTax;
    }

    public double getGoodsPriceOrder() {
        return goodsPriceOrder;
    }

    public void setGoodsPriceOrder(double goodsPriceOrder) {
        this.goodsPriceOrder = goodsPriceOrder;
    }

    public double getGoodsPriceTaxOrder() {
        return goodsPriceTaxOrder;
    }

    public void setGoodsPriceTaxOrder(double goodsPriceTaxOrder) {
        this.goodsPriceTaxOrder = goodsPriceTaxOrder;
    }

    public double getGoodsPriceCar() {
        return goodsPriceCar;
    }

    public void setGoodsPriceCar(double goodsPriceCar) {
        this.goodsPriceCar = goodsPriceCar;
    }

    public double getGoodsPriceCarTax() {
        return goodsPriceCarTax;
    }

    public void setGoodsPriceCarTax(double goodsPriceCarTax) {
        this.goodsPriceCarTax = goodsPriceCarTax;
    }

    public double getGoodsRealPrice() {
        return goodsRealPrice;
    }

    public void setGoodsRealPrice(double goodsRealPrice) {
        this.goodsRealPrice = goodsRealPrice;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsUserName() {
        return goodsUserName;
    }

    public void setGoodsUserName(String goodsUserName) {
        this.goodsUserName = goodsUserName;
    }

    public String getGoodsUserPhone() {
        return goodsUserPhone;
    }

    public void setGoodsUserPhone(String goodsUserPhone) {
        this.goodsUserPhone = goodsUserPhone;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getGoodsWeightUnit() {
        return goodsWeightUnit;
    }

    public void setGoodsWeightUnit(String goodsWeightUnit) {
        this.goodsWeightUnit = goodsWeightUnit;
    }

    public String getIncidentalMoneyUpload() {
        return incidentalMoneyUpload;
    }

    public void setIncidentalMoneyUpload(String incidentalMoneyUpload) {
        this.incidentalMoneyUpload = incidentalMoneyUpload;
    }

    public String getIncidentalMoneyTaxUpload() {
        return incidentalMoneyTaxUpload;
    }

    public void setIncidentalMoneyTaxUpload(String incidentalMoneyTaxUpload) {
        this.incidentalMoneyTaxUpload = incidentalMoneyTaxUpload;
    }

    public String getLoseMoneyUpload() {
        return loseMoneyUpload;
    }

    public void setLoseMoneyUpload(String loseMoneyUpload) {
        this.loseMoneyUpload = loseMoneyUpload;
    }

    public String getLoseMoneyTaxUpload() {
        return loseMoneyTaxUpload;
    }

    public void setLoseMoneyTaxUpload(String loseMoneyTaxUpload) {
        this.loseMoneyTaxUpload = loseMoneyTaxUpload;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        // Also sets the base Order's order id, so both ids always hold the same value.
        setOrderId(id);
    }

    /**
     * Uses the two-argument doubleRounding overload with 2. It falls back to the raw string on a
     * parse failure, as getDeductMoney does.
     */
    public String getIncidentalMoney() {
        if (incidentalMoney != null) {
            try {
                return StringFormatUtil.doubleRounding(Float.valueOf(incidentalMoney), 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return incidentalMoney;
    }

    /**
     * When calculateShowRealMoney takes its derived branch, it overwrites incidentalMoneyTax with
     * this value converted through noTaxToWithTax.
     */
    public void setIncidentalMoney(String incidentalMoney) {
        this.incidentalMoney = incidentalMoney;
        calculateShowRealMoney();
    }

    public String getIncidentalMoneyTax() {
        if (incidentalMoneyTax != null) {
            try {
                return StringFormatUtil.doubleRounding(Float.valueOf(incidentalMoneyTax), 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return incidentalMoneyTax;
    }

    public void setIncidentalMoneyTax(String incidentalMoneyTax) {
        this.incidentalMoneyTax = incidentalMoneyTax;
        calculateShowRealMoney();
    }

    public String getIncidentalRemark() {
        return incidentalRemark;
    }

    public void setIncidentalRemark(String incidentalRemark) {
        this.incidentalRemark = incidentalRemark;
    }

    public String getLoadArea() {
        return loadArea;
    }

    public void setLoadArea(String loadArea) {
        this.loadArea = loadArea;
    }

    /**
     * Uses the one-argument doubleRounding, while getLoseMoneyTax passes 2; both return the raw
     * string if parsing throws.
     */
    public String getLoseMoney() {
        if (loseMoney != null) {
            try {
                return StringFormatUtil.doubleRounding(Float.valueOf(loseMoney));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return loseMoney;
    }

    public void setLoseMoney(String loseMoney) {
        this.loseMoney = loseMoney;
        calculateShowRealMoney();
    }

    public String getLoseMoneyTax() {
        if (loseMoneyTax != null) {
            try {
                return StringFormatUtil.doubleRounding(Float.valueOf(loseMoneyTax), 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return loseMoneyTax;
    }

    /**
     * A value set here is replaced in the derived branch by loseMoney converted through
     * noTaxToWithTax.
     */
    public void setLoseMoneyTax(String loseMoneyTax) {
        this.loseMoneyTax = loseMoneyTax;
        calculateShowRealMoney();
    }

    public int getLoseWeighType() {
        return loseWeighType;
    }

    public void setLoseWeighType(int loseWeighType) {
        this.loseWeighType = loseWeighType;
    }

    public String getLoseWeigh() {
        return loseWeigh;
    }

    public void setLoseWeigh(String loseWeigh) {
        this.loseWeigh = loseWeigh;
    }


    public int getIsLoseMoneyIncludeFreight() {
        return isLoseMoneyIncludeFreight;
    }

    public void setIsLoseMoneyIncludeFreight(int isLoseMoneyIncludeFreight) {
        this.isLoseMoneyIncludeFreight = isLoseMoneyIncludeFreight;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getOvertime() {
        return overtime;
    }

    public void setOvertime(int overtime) {
        this.overtime = overtime;
    }

    public String getRealMoney() {
        return realMoney;
    }

    /**
     * Does not recalculate. calculateShowRealMoney reads realMoney and realMoneyTax only when
     * another trigger runs it.
     */
    public void setRealMoney(String realMoney) {
        this.realMoney = realMoney;
    }

    public String getRealMoneyTax() {
        return realMoneyTax;
    }

    public void setRealMoneyTax(String realMoneyTax) {
        this.realMoneyTax = realMoneyTax;
    }

    public String getReleaseUserPhone() {
        return releaseUserPhone;
    }

    public void setReleaseUserPhone(String releaseUserPhone) {
        this.releaseUserPhone = releaseUserPhone;
    }

    public String getShowRealMoney() {
        return showRealMoney;
    }

    /**
     * A value set here is replaced by the next calculateShowRealMoney run that passes its gate.
     */
    public void setShowRealMoney(String showRealMoney) {
        this.showRealMoney = showRealMoney;
    }

    public String getShowRealMoneyTax() {
        return showRealMoneyTax;
    }

    public void setShowRealMoneyTax(String showRealMoneyTax) {
        this.showRealMoneyTax = showRealMoneyTax;
    }

    /**
     * After a recalculation that found this field empty or unparseable, the stored value is
     * "0.00000", which this getter reformats on read.
     */
    public String getRealMoneyHaveChange() {
        if (realMoneyHaveChange != null) {
            try {
                return StringFormatUtil.doubleRounding(Float.valueOf(realMoneyHaveChange));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return realMoneyHaveChange;
    }

    public void setRealMoneyHaveChange(String realMoneyHaveChange) {
        this.realMoneyHaveChange = realMoneyHaveChange;
        calculateShowRealMoney();
    }

    public String getRealMoneyHaveChangeTax() {
        if (realMoneyHaveChangeTax != null) {
            try {
                return StringFormatUtil.doubleRounding(Float.valueOf(realMoneyHaveChangeTax));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return realMoneyHaveChangeTax;
    }

    public void setRealMoneyHaveChangeTax(String realMoneyHaveChangeTax) {
        this.realMoneyHaveChangeTax = realMoneyHaveChangeTax;
        calculateShowRealMoney();
    }

    public String getUnLoadArea() {
        return unLoadArea;
    }

    public void setUnLoadArea(String unLoadArea) {
        this.unLoadArea = unLoadArea;
    }

    public String getLoadAbbreviationAddress() {
        return loadAbbreviationAddress;
    }

    public void setLoadAbbreviationAddress(String loadAbbreviationAddress) {
        this.loadAbbreviationAddress = loadAbbreviationAddress;
    }

    public String getUnloadAbbreviationAddress() {
        return unloadAbbreviationAddress;
    }

    public void setUnloadAbbreviationAddress(String unloadAbbreviationAddress) {
        this.unloadAbbreviationAddress = unloadAbbreviationAddress;
    }

    public int getLoadLimitHours() {
        return loadLimitHours;
    }

    public void setLoadLimitHours(int loadLimitHours) {
        this.loadLimitHours = loadLimitHours;
    }

    public String getLatestLoadTime() {
        return latestLoadTime;
    }

    public void setLatestLoadTime(String latestLoadTime) {
        this.latestLoadTime = latestLoadTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    /**
     * Status 0 makes noTaxToWithTax and withTaxToNoTax return their input unchanged, while any
     * other value applies the proportion factor, so a change here recalculates.
     */
    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
        calculateShowRealMoney();
    }

    public int getOrderInvoiceStatus() {
        return orderInvoiceStatus;
    }

    public void setOrderInvoiceStatus(int orderInvoiceStatus) {
        this.orderInvoiceStatus = orderInvoiceStatus;
    }

    public int getZeroType() {
        return zeroType;
    }

    /**
     * Selects the truncation rule in calculateShowRealMoney: NONE keeps the amount, TENS cuts to
     * tens, and every other id cuts to whole units.
     */
    public void setZeroType(int zeroType) {
        this.zeroType = zeroType;
        calculateShowRealMoney();
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsLabel() {
        return goodsLabel;
    }

    public void setGoodsLabel(String goodsLabel) {
        this.goodsLabel = goodsLabel;
    }

    public double getPrePrice() {
        return prePrice;
    }

    public void setPrePrice(double prePrice) {
        this.prePrice = prePrice;
    }

    public double getPrePriceTax() {
        return prePriceTax;
    }

    public void setPrePriceTax(double prePriceTax) {
        this.prePriceTax = prePriceTax;
    }

    public int getIsOverTime() {
        return isOverTime;
    }

    /**
     * Toggles whether deductions lower the shown amounts, so the amounts are recalculated.
     */
    public void setIsOverTime(int isOverTime) {
        this.isOverTime = isOverTime;
        calculateShowRealMoney();
    }

    public String getPrePricePercent() {
        return prePricePercent;
    }

    public void setPrePricePercent(String prePricePercent) {
        this.prePricePercent = prePricePercent;
    }

    public String getCancellationTimes() {
        return cancellationTimes;
    }

    public void setCancellationTimes(String cancellationTimes) {
        this.cancellationTimes = cancellationTimes;
    }

    public Integer getClearingForm() {
        return clearingForm;
    }

    public void setClearingForm(Integer clearingForm) {
        this.clearingForm = clearingForm;
    }

    public String getPlatfromExamineDescription() {
        return platfromExamineDescription;
    }

    public void setPlatfromExamineDescription(String platfromExamineDescription) {
        this.platfromExamineDescription = platfromExamineDescription;
    }

    public int getIsLoseMoneyTax() {
        return isLoseMoneyTax;
    }

    public void setIsLoseMoneyTax(int isLoseMoneyTax) {
        this.isLoseMoneyTax = isLoseMoneyTax;
    }

    public int getIsIncidentalMoneyTax() {
        return isIncidentalMoneyTax;
    }

    public void setIsIncidentalMoneyTax(int isIncidentalMoneyTax) {
        this.isIncidentalMoneyTax = isIncidentalMoneyTax;
    }

    public int getIsTaxIncluded() {
        return isTaxIncluded;
    }

    public void setIsTaxIncluded(int isTaxIncluded) {
        this.isTaxIncluded = isTaxIncluded;
    }

    public String getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(String orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public String getRatingStar() {
        return ratingStar;
    }

    public void setRatingStar(String ratingStar) {
        this.ratingStar = ratingStar;
    }

    public String getDispatchingFeeProportion() {
        return dispatchingFeeProportion;
    }

    /**
     * Must parse as a BigDecimal whenever invoiceStatus is nonzero, since noTaxToWithTax builds
     * its factor from it. An empty value keeps calculateShowRealMoney from running at all.
     */
    public void setDispatchingFeeProportion(String dispatchingFeeProportion) {
        this.dispatchingFeeProportion = dispatchingFeeProportion;
        calculateShowRealMoney();
    }

    public int getIsPoundNum() {
        return isPoundNum;
    }

    public void setIsPoundNum(int isPoundNum) {
        this.isPoundNum = isPoundNum;
    }

    /**
     * Zero at scale 5. Its toString is "0.00000", the placeholder written into empty or
     * unparseable money fields.
     */
    private BigDecimal zero() {
        return new BigDecimal(0).setScale(5, RoundingMode.HALF_UP);
    }

    /**
     * Treats the literal text "null" as empty, as well as null and "".
     */
    private boolean isEmpty(String string) {
        return TextUtils.isEmpty(string) || TextUtils.equals("null", string);
    }

    /**
     * Matches only the exact text "0", so "0.00" or "0.00000" count as non-zero.
     */
    private boolean isZero(String string) {
        return TextUtils.equals("0", string);
    }

    /**
     * With invoiceStatus 0 this returns the argument itself. Otherwise it multiplies by 1 +
     * dispatchingFeeProportion, rounded half-up at 5 decimals; for example, 100 with "0.1" gives
     * 110.00000.
     */
    public BigDecimal noTaxToWithTax(BigDecimal noTax) {
        if (invoiceStatus == 0)
            return noTax;
        else
            return noTax.multiply(new BigDecimal(dispatchingFeeProportion).add(BigDecimal.ONE)).setScale(5, RoundingMode.HALF_UP);
    }

    /**
     * Reverses noTaxToWithTax by dividing by (1 + dispatchingFeeProportion); for example, 110 with
     * "0.1" gives 100. The quotient is computed at 5 decimals, rounded half-up.
     */
    public BigDecimal withTaxToNoTax(BigDecimal withTax) {
        if (invoiceStatus == 0)
            return withTax;
        else
            return withTax.divide(new BigDecimal(dispatchingFeeProportion).add(BigDecimal.ONE), 5, RoundingMode.HALF_UP);
    }

    /**
     * 计算最终展示金额：已有实到运费时直接使用，否则由实付运费扣除其他费用（超时时再扣款）并按抹零规则处理
     */
    public void calculateShowRealMoney() {
        // Returns until loading has finished and a proportion is known, because the derived branch
        // converts amounts with that proportion.
        if (TextUtils.isEmpty(dispatchingFeeProportion) || !isFinish)
            return;
        // Empty lose amounts become "0.00000" before either branch runs.
        if (isEmpty(this.loseMoney))
            this.loseMoney = zero().toString();
        if (isEmpty(this.loseMoneyTax))
            this.loseMoneyTax = zero().toString();
        // Uses the server's real amounts when both are present, neither is exactly "0", and
        // getOrderState() is not WAIT_AUDIT. Otherwise the amounts are derived below.
        if (!isEmpty(this.realMoney) && !isEmpty(this.realMoneyTax) && !isZero(this.realMoney) && !isZero(this.realMoneyTax) && getOrderState() != OrderState.WAIT_AUDIT) {
            // Empty inputs are normalized to "0.00000" here as well, so later reads of these
            // fields find a parseable value instead of null.
            if (isEmpty(this.realMoneyHaveChange))
                this.realMoneyHaveChange = zero().toString();
            if (isEmpty(this.realMoneyHaveChangeTax))
                this.realMoneyHaveChangeTax = zero().toString();
            if (isEmpty(this.incidentalMoney))
                this.incidentalMoney = zero().toString();
            if (isEmpty(this.incidentalMoneyTax))
                this.incidentalMoneyTax = zero().toString();
            if (isEmpty(this.deductMoney))
                this.deductMoney = zero().toString();
            if (isEmpty(this.deductMoneyTax))
                this.deductMoneyTax = zero().toString();
            if (isEmpty(this.loseMoney))
                this.loseMoney = zero().toString();
            if (isEmpty(this.loseMoneyTax))
                this.loseMoneyTax = zero().toString();
            // Example: realMoney "123.456" gives showRealMoney "123.46".
            try {
                showRealMoney = new BigDecimal(realMoney).setScale(2, RoundingMode.HALF_UP).toString();
            } catch (Throwable e) {
                showRealMoney = zero().toString();
            }
            try {
                showRealMoneyTax = new BigDecimal(realMoneyTax).setScale(2, RoundingMode.HALF_UP).toString();
            } catch (Throwable e) {
                showRealMoney = zero().toString();
            }
        } else {
            BigDecimal realNoTax;
            BigDecimal realWithTax;
            // If either string fails to parse, both are reset to zero together, so the no-tax and
            // with-tax pair stay consistent.
            try {
                realNoTax = new BigDecimal(realMoneyHaveChange);
                realWithTax = new BigDecimal(realMoneyHaveChangeTax);
            } catch (Throwable e) {
                realNoTax = zero();
                realWithTax = zero();
                this.realMoneyHaveChange = realNoTax.toString();
                this.realMoneyHaveChangeTax = realWithTax.toString();
            }

            // Rewrites loseMoneyTax from loseMoney through noTaxToWithTax, replacing any stored
            // with-tax value; on failure it becomes "0.00000".
            try {
                BigDecimal loseMoneyNoTax = new BigDecimal(loseMoney);
                BigDecimal loseMoneyWithTax = noTaxToWithTax(loseMoneyNoTax);
                this.loseMoneyTax = loseMoneyWithTax.toString();
            } catch (Throwable e) {
                BigDecimal loseMoneyNoTax = zero();
                BigDecimal loseMoneyWithTax = zero();
                this.loseMoneyTax = loseMoneyNoTax.toString();
                this.loseMoneyTax = loseMoneyWithTax.toString();
            }


            BigDecimal incidentalMoneyNoTax;
            BigDecimal incidentalMoneyWithTax;

            // Derives incidentalMoneyTax from incidentalMoney. For example, "50" with proportion
            // "0.1" and a nonzero invoiceStatus gives "55.00000". If incidentalMoney fails to
            // parse, both fields become zero.
            try {
                incidentalMoneyNoTax = new BigDecimal(incidentalMoney);
                incidentalMoneyWithTax = noTaxToWithTax(incidentalMoneyNoTax);
                this.incidentalMoneyTax = incidentalMoneyWithTax.toString();
            } catch (Throwable e) {
                incidentalMoneyNoTax = zero();
                incidentalMoneyWithTax = zero();
                this.incidentalMoney = incidentalMoneyNoTax.toString();
                this.incidentalMoneyTax = incidentalMoneyWithTax.toString();
            }

            BigDecimal deductMoneyNoTax;
            BigDecimal deductMoneyWithTax;

            // Unlike the fees above, the with-tax deduction is read as stored rather than derived
            // from the no-tax value.
            try {
                deductMoneyNoTax = new BigDecimal(this.deductMoney);
                deductMoneyWithTax = new BigDecimal(this.deductMoneyTax);
            } catch (Throwable e) {
                deductMoneyNoTax = zero();
                deductMoneyWithTax = zero();
                this.deductMoney = deductMoneyNoTax.toString();
                this.deductMoneyTax = deductMoneyWithTax.toString();
            }
            // Example with invoiceStatus 10 and proportion "0.1": realMoneyHaveChange 1000, its
            // tax 1100 and incidentalMoney 20 (tax 22.00000) give 980 and 1078 before any
            // deduction.
            BigDecimal finalRealNoTax = realNoTax.subtract(incidentalMoneyNoTax);
            BigDecimal finalRealWithTax = realWithTax.subtract(incidentalMoneyWithTax);
            // With isOverTime 0 the deductions stay stored but do not lower the shown amounts.
            if (isOverTime == 1) {
                finalRealNoTax = finalRealNoTax.subtract(deductMoneyNoTax);
                finalRealWithTax = finalRealWithTax.subtract(deductMoneyWithTax);
            }
            // The no-tax amount is truncated toward zero. The part cut off, converted to with-tax,
            // is taken off the with-tax total, so both figures drop in proportion.
            switch (PriceChangeType.getFromId(zeroType)) {
                case NONE:
                    break;
                // Example at proportion 0.1 with nonzero invoiceStatus: 1234.56 becomes 1230, and
                // the 4.56 removed costs 5.01600 from the with-tax total.
                case TENS:
                    BigDecimal noTenPrecision = finalRealNoTax.divide(BigDecimal.TEN, 0, BigDecimal.ROUND_DOWN);
                    noTenPrecision = noTenPrecision.multiply(BigDecimal.TEN);
                    BigDecimal delta = finalRealNoTax.subtract(noTenPrecision);
                    BigDecimal tenWithTax = noTaxToWithTax(delta);
                    finalRealNoTax = noTenPrecision;
                    finalRealWithTax = finalRealWithTax.subtract(tenWithTax);
                    break;
                // Every type other than NONE and TENS, including the field's default UNITS, cuts
                // to whole units. For example, 1234.56 becomes 1234, and 0.61600 comes off the
                // with-tax total at proportion 0.1.
                default:
                    BigDecimal noPrecision = finalRealNoTax.setScale(0, BigDecimal.ROUND_DOWN);
                    delta = finalRealNoTax.subtract(noPrecision);
                    BigDecimal noPrecisionWithTax = noTaxToWithTax(delta);
                    finalRealNoTax = noPrecision;
                    finalRealWithTax = finalRealWithTax.subtract(noPrecisionWithTax);
                    break;
            }
            // Both results are rounded half-up to 2 decimals, so 980 is shown as "980.00".
            showRealMoney = finalRealNoTax.setScale(2, RoundingMode.HALF_UP).toString();
            showRealMoneyTax = finalRealWithTax.setScale(2, RoundingMode.HALF_UP).toString();
        }
    }

    /**
     * Only sets the gate and does not recalculate, so a triggering setter or a direct
     * calculateShowRealMoney call must follow for the shown amounts to update.
     */
    public void loadFinish(boolean finish) {
        isFinish = finish;
    }
}
