/*
 * Holds one goods listing (货源) as a mutable record that extends Goods, with load and unload
 * addresses, goods and vehicle details, prices, deposit and range settings. It travels two ways:
 * fastjson turns the getter/setter pairs into JSON, and Android's Parcel carries it between
 * components. Most 0/1 and 1/2 flags have boolean setter and reader overloads marked
 * serialize=false, so those helpers stay out of the JSON. The derived prices read clearingForm,
 * the unit prices, goodsWeight and prePricePercent, so those fields must be set before
 * calculatePrePrice or checkPrePrice is called. writeToParcel and readFormParcel must keep the
 * same field order, with the Goods fields first.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.lorrovik.alib.utils.StringFormatUtil;
import com.valdevio.dzhy.ui.consignor.order.enums.LoadTimeLimit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 货源实体对象
 *
 */
public class GoodsInDetail extends Goods implements Parcelable {

    private int loadAddressId;                 // 装车地址id
    private String loadAddress;                //"装车地址"
    private String loadAddressUserName;        //"装车联系人"
    private String loadAddressUserPhone;       // "装车联系人电话"
    private int unloadAddressId;               //"卸车地址id"
    private String unloadAddress;              //"卸车地址
    private String unloadAddressUserName;      // "卸车联系人"
    private String unloadAddressUserPhone;     //"卸车联系人电话"

    private String loadArea;                  // 装车省市区
    private String unLoadArea;                // 卸车省市区
    private String loadAbbreviationAddress;   // 装车简写地址
    private String unloadAbbreviationAddress; // 卸车简写地址

    /**
     * Every derived-price method tests only for 1. Any other value, not just 2, makes them treat
     * goodsPriceTax and goodsPrice as a whole-car price.
     */
    private int clearingForm = 1;             // 结算方式 1-按重量(默认) ，2-按车
    /**
     * The no-arg constructor sets -1, so hasGoodsPublishType stays false until
     * specifiedPublishType or friendPublishType is called.
     */
    private int goodsPublishType;                 // 发布类型 1-好友圈 ,0-指定货源, -1 没有初始化发布货源对象

    private String goodsRange;                  // 供货范围
    /**
     * This list is also read and written as a comma-joined string through getGoodsRangeGroup and
     * setGoodsRangeGroup. A null list survives a Parcel round trip only as an empty list.
     */
    private List<Integer> goodsRangeGroupIdList;// 供货范围的组 ，显示在客户端的确实id;
    /**
     * The setter takes a boxed Integer so that a null from the caller is stored as 0.
     */
    private int goodsRangeId;// 归属组id


    private long goodsLoadTime;                 // "装车时间"  时间戳
    private String supplierName;                // 供货商名称
    private String goodsLabel;                  // "货源标签, 逗号分隔"
    private double incidentalMoney;              // 代垫字段
    private String incidentalRemark;             // 代垫字段备注

    private String goodsType;                   // 货品类型
    private int goodsTypeId;
    private String goodsTypeDetail;             // 货品类型详情
    private int goodsTypeDetailId;

    private String goodsName;                   // 货品名称
    private String goodsWeightUnit;
    /**
     * Kept as text. The per-weight price methods parse it with BigDecimal, so a null, empty or
     * non-numeric weight makes those totals fall back to 0.
     */
    private String goodsWeight;                 // 货品重量
    private int isHideGoods;                    // 是否隐藏货物，1:隐藏 0:不隐藏
    /**
     * Like isHideGoods and isDeposit, this is an int flag where only 1 reads as true in the
     * boolean reader. Any other stored value reads as false.
     */
    private int isInvoice;
    private int isTaxIncluded;
    private double goodsPriceTax;                // (按重量)含税价格
    private double goodsPrice;                   // (按重量)不含税价格
    private double goodsPriceCarTax;             // (按车)含税价格
    private double goodsPriceCar;                // (按车)不含税价格
    private int loseWeighType = 1;           // 允差率:1-固定重量,2-百分比 (默认1)
    private String loseWeigh;                    // 允差率 值
    private int isLoseMoneyIncludeFreight = 0;   // 是否折扣包含运费,1-包含,0-不包含 (默认0)

    private double goodsRealPrice;              // 实际运到目的地货款（元/车）


    private int receiveUserId;                  // 接受货源人 ,指定就填id ,不指定就填0
    private String receiveUserName;             //接收货源人名字
    /**
     * The no-arg constructor sets this from LoadTimeLimit.NONE rather than leaving it 0.
     */
    private int loadLimitHours;                 // 装车时间限制
    private String carContainer;                //          | 车厢规类型
    private int carContainerId;               //          | 车厢类型id
    private String carLength ;                  //           | 车长类型
    private int carLengthId ;               //           | 车长类型id
    private String memo;                        //            | 货源备注

    private int goodsNumType;                   //商品数量类型 1-件, 2-体积(立方)
    private int goodsNum;                       //商品数量
    private int goodsLimitDay = 1;              //时效-天数
    private String goodsOvertimePrice = "0";    //逾期费，默认0


    private int isDeposit;                    //是否交定金:1-是、0-否
    private double deposit;                   //定金
    private String mapX;
    private String mapY;

    private double prePrice;                  // 预计运费不含税（元/车）
    private double prePriceTax;               //预计运费含税（元/车）

    private String goodsNo;

    /**
     * calculatePrePrice divides this by 100 and applies it to both car totals. It is not
     * range-checked here, so a value over 100 gives estimates above the totals.
     */
    private int prePricePercent;                // 预计运费比例(0-100)
    private int goodsSourceType;        // 货源类型  0-货主货源，1-司机货源， 默认0

    private int isRounding;              // 货源发布是否进行四舍五入  ：0-为不四舍五入（只保存三位小数3、4都舍弃,两位小数1、2、3都舍弃，一位小数和整数同理）；1-四舍五入
    /**
     * serialize=false keeps this out of the JSON, but writeToParcel still carries it through
     * writeSerializable, so it keeps full precision across a Parcel.
     */
    @JSONField(serialize = false)
    private BigDecimal inputGoodsPrice;         // 保存改价最原始的输入(仅前端使用，负责解决精度丢失问题)
    private int companyBankcardId; // 卡id 公对公
    private String accountName; // 银行名称

    public int getLoadAddressId() {
        return loadAddressId;
    }

    public void setLoadAddressId(int loadAddressId) {
        this.loadAddressId = loadAddressId;
    }

    public String getLoadAddress() {
        return loadAddress;
    }

    public void setLoadAddress(String loadAddress) {
        this.loadAddress = loadAddress;
    }

    public String getLoadAddressUserName() {
        return loadAddressUserName;
    }

    public void setLoadAddressUserName(String loadAddressUserName) {
        this.loadAddressUserName = loadAddressUserName;
    }

    public String getLoadAddressUserPhone() {
        return loadAddressUserPhone;
    }

    public void setLoadAddressUserPhone(String loadAddressUserPhone) {
        this.loadAddressUserPhone = loadAddressUserPhone;
    }

    public int getUnloadAddressId() {
        return unloadAddressId;
    }

    public void setUnloadAddressId(int unloadAddressId) {
        this.unloadAddressId = unloadAddressId;
    }

    public String getUnloadAddress() {
        return unloadAddress;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress;
    }

    public String getUnloadAddressUserName() {
        return unloadAddressUserName;
    }

    public void setUnloadAddressUserName(String unloadAddressUserName) {
        this.unloadAddressUserName = unloadAddressUserName;
    }

    public String getUnloadAddressUserPhone() {
        return unloadAddressUserPhone;
    }

    public void setUnloadAddressUserPhone(String unloadAddressUserPhone) {
        this.unloadAddressUserPhone = unloadAddressUserPhone;
    }

    public String getLoadAbbreviationAddress() {
        return loadAbbreviationAddress;
    }

    public void setLoadAbbreviationAddress(String loadAbbreviationAddress) {
        this.loadAbbreviationAddress = loadAbbreviationAddress;
    }

    public String getLoadArea() {
        return loadArea;
    }

    public void setLoadArea(String loadArea) {
        this.loadArea = loadArea;
    }

    public String getUnloadAbbreviationAddress() {
        return unloadAbbreviationAddress;
    }

    public void setUnloadAbbreviationAddress(String unloadAbbreviationAddress) {
        this.unloadAbbreviationAddress = unloadAbbreviationAddress;
    }

    public String getUnLoadArea() {
        return unLoadArea;
    }

    public void setUnLoadArea(String unLoadArea) {
        this.unLoadArea = unLoadArea;
    }

    public int getClearingForm() {
        return clearingForm;
    }

    public void setClearingForm(int clearingForm) {
        this.clearingForm = clearingForm;
    }

    public int getGoodsPublishType() {
        return goodsPublishType;
    }

    public void setGoodsPublishType(int goodsPublishType) {
        this.goodsPublishType = goodsPublishType;
    }

    /**
     * Sets the value 0. It is one of the two values hasGoodsPublishType accepts.
     */
    @JSONField(serialize = false)
    public void specifiedPublishType() {
        this.goodsPublishType = 0; // 指定
    }


    @JSONField(serialize = false)
    public void friendPublishType() {
        this.goodsPublishType = 1; // 好友圈
    }

    /**
     * Rejects the -1 constructor default and any value other than 0 or 1.
     */
    @JSONField(serialize = false)
    public boolean hasGoodsPublishType() {
        return this.goodsPublishType == 0 || this.goodsPublishType == 1;
    }


    @JSONField(serialize = false)
    public boolean isSpecifiedPublishType() {
        return this.goodsPublishType == 0;
    }

    @JSONField(serialize = false)
    public boolean isFriendPublishType() {
        return this.goodsPublishType == 1;
    }

    public String getGoodsRange() {
        return goodsRange;
    }

    public void setGoodsRange(String goodsRange) {
        this.goodsRange = goodsRange;
    }

    public List<Integer> getGoodsRangeGroupIdList() {
        return goodsRangeGroupIdList;
    }

    public void setGoodsRangeGroupIdList(List<Integer> goodsRangeGroupIdList) {
        this.goodsRangeGroupIdList = goodsRangeGroupIdList;
    }

    /**
     * Builds its string from goodsRangeGroupIdList each time, so it returns null when the list is
     * null or empty. Unlike getGoodsRangeGroupIdBySplit, it has no serialize=false annotation.
     */
    public String getGoodsRangeGroup() {
        return getGoodsRangeGroupIdBySplit();
    }

    /**
     * Parses a string such as "3,5,8" into [3, 5, 8]. A null or empty string leaves the current
     * list untouched. Integer.valueOf does not trim, so "3, 5" fails at " 5". The failure is
     * caught and only printed, and the list then holds just the entries before the bad one, here
     * [3].
     */
    public void setGoodsRangeGroup(String goodsRangeGroup) {
        try {
            if (!TextUtils.isEmpty(goodsRangeGroup)) {
                String[] groupStringArray = goodsRangeGroup.split(",");
                // A new list replaces the old one before parsing starts, so earlier ids are
                // dropped rather than added to.
                this.goodsRangeGroupIdList = new ArrayList<>();
                for (String s : groupStringArray) {
                    goodsRangeGroupIdList.add(Integer.valueOf(s));
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @JSONField(serialize = false)
    public String getGoodsRangeGroupIdBySplit() {
        StringBuilder stringBuilder = new StringBuilder();
        if (goodsRangeGroupIdList != null) {
            for (int i = 0; i < goodsRangeGroupIdList.size(); i++) {
                stringBuilder.append(goodsRangeGroupIdList.get(i));
                if (i < goodsRangeGroupIdList.size() - 1) {
                    stringBuilder.append(",");
                }
            }
        }
        // An empty result becomes null rather than "", so callers must check for null.
        return stringBuilder.length() == 0 ? null : stringBuilder.toString();
    }

    public int getGoodsRangeId() {
        return goodsRangeId;
    }

    public void setGoodsRangeId(Integer goodsRangeId) {
        // Unboxing a null Integer would throw, so null is mapped to 0 first.
        this.goodsRangeId = null == goodsRangeId ? 0 : goodsRangeId;
    }

    public long getGoodsLoadTime() {
        return goodsLoadTime;
    }

    public void setGoodsLoadTime(long goodsLoadTime) {
        this.goodsLoadTime = goodsLoadTime;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getGoodsLabel() {
        return goodsLabel;
    }

    public void setGoodsLabel(String goodsLabel) {
        this.goodsLabel = goodsLabel;
    }

    public double getIncidentalMoney() {
        return incidentalMoney;
    }

    public void setIncidentalMoney(double incidentalMoney) {
        this.incidentalMoney = incidentalMoney;
    }

    public String getIncidentalRemark() {
        return incidentalRemark;
    }

    public void setIncidentalRemark(String incidentalRemark) {
        this.incidentalRemark = incidentalRemark;
    }

    @JSONField(serialize = false)
    public String getGoodsLoadDateString() {
        return StringFormatUtil.dateFormat(goodsLoadTime, "yyyy-MM-dd");
    }

    @JSONField(serialize = false)
    public String getGoodsLoadTimeString() {
        return StringFormatUtil.dateFormat(goodsLoadTime, "yyyy-MM-dd HH:mm:ss");
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public int getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(int goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public String getGoodsTypeDetail() {
        return goodsTypeDetail;
    }

    public void setGoodsTypeDetail(String goodsTypeDetail) {
        this.goodsTypeDetail = goodsTypeDetail;
    }

    public int getGoodsTypeDetailId() {
        return goodsTypeDetailId;
    }

    public void setGoodsTypeDetailId(int goodsTypeDetailId) {
        this.goodsTypeDetailId = goodsTypeDetailId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsWeightUnit() {
        return goodsWeightUnit;
    }

    public void setGoodsWeightUnit(String goodsWeightUnit) {
        this.goodsWeightUnit = goodsWeightUnit;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public int getIsHideGoods() {
        return isHideGoods;
    }

    public void setIsHideGoods(int isHideGoods) {
        this.isHideGoods = isHideGoods;
    }

    public int getLoseWeighType() {
        return loseWeighType;
    }

    public void setLoseWeighType(int loseWeighType) {
        this.loseWeighType = loseWeighType;
    }

    public int getIsLoseMoneyIncludeFreight() {
        return isLoseMoneyIncludeFreight;
    }

    public void setIsLoseMoneyIncludeFreight(int isLoseMoneyIncludeFreight) {
        this.isLoseMoneyIncludeFreight = isLoseMoneyIncludeFreight;
    }

    @JSONField(serialize = false)
    public void setIsHideGoods(boolean checked) {
        setIsHideGoods(checked ? 1 : 0);
    }

    @JSONField(serialize = false)
    public void setIsPermissiblePercent(boolean checked) {
        setLoseWeighType(checked ? 2 : 1);
    }

    @JSONField(serialize = false)
    public void setIsLoseIncludeFreight(boolean checked) {
        setIsLoseMoneyIncludeFreight(checked ? 1 : 0);
    }

    /**
     * Tests for exactly 1, so only the value written by setIsHideGoods(true) reads as hidden.
     */
    @JSONField(serialize = false)
    public boolean isHideGoods() {
        return getIsHideGoods() == 1;
    }

    @JSONField(serialize = false)
    public boolean isPermissiblePercent() {
        // true only for 2. The default of 1, or any unexpected value, reads as fixed weight.
        return getLoseWeighType() == 2;
    }

    @JSONField(serialize = false)
    public boolean isLoseIncludeFreight() {
        return getIsLoseMoneyIncludeFreight() == 1;
    }

    public int getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(int isInvoice) {
        this.isInvoice = isInvoice;
    }

    @JSONField(serialize = false)
    public void setIsInvoice(boolean checked) {
        setIsInvoice(checked ? 1 : 0);
    }

    @JSONField(serialize = false)
    public boolean isInvoice() {
        return getIsInvoice() == 1;
    }

    public int getIsTaxIncluded() {
        return isTaxIncluded;
    }

    public void setIsTaxIncluded(int isTaxIncluded) {
        this.isTaxIncluded = isTaxIncluded;
    }

    @JSONField(serialize = false)
    public void setIsTaxIncluded(boolean checked) {
        setIsTaxIncluded(checked ? 1 : 0);
    }

    @JSONField(serialize = false)
    public boolean isTaxIncluded() {
        return getIsTaxIncluded() == 1;
    }

    public double getGoodsPriceTax() {
        return goodsPriceTax;
    }

    public void setGoodsPriceTax(double goodsPriceTax) {
        this.goodsPriceTax = goodsPriceTax;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public double getGoodsPriceCarTax() {
        return goodsPriceCarTax;
    }

    public void setGoodsPriceCarTax(double goodsPriceCarTax) {
        this.goodsPriceCarTax = goodsPriceCarTax;
    }

    public double getGoodsPriceCar() {
        return goodsPriceCar;
    }

    public void setGoodsPriceCar(double goodsPriceCar) {
        this.goodsPriceCar = goodsPriceCar;
    }

    public String getLoseWeigh() {
        return loseWeigh;
    }

    public void setLoseWeigh(String loseWeigh) {
        this.loseWeigh = loseWeigh;
    }

    public double getGoodsRealPrice() {
        return goodsRealPrice;
    }

    public void setGoodsRealPrice(double goodsRealPrice) {
        this.goodsRealPrice = goodsRealPrice;
    }

    public int getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(int receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public String getReceiveUserName() {
        return receiveUserName;
    }

    public void setReceiveUserName(String receiveUserName) {
        this.receiveUserName = receiveUserName;
    }

    public int getLoadLimitHours() {
        return loadLimitHours;
    }

    public void setLoadLimitHours(int loadLimitHours) {
        this.loadLimitHours = loadLimitHours;
    }

    public String getCarContainer() {
        return carContainer;
    }

    public void setCarContainer(String carContainer) {
        this.carContainer = carContainer;
    }

    public int getCarContainerId() {
        return carContainerId;
    }

    public void setCarContainerId(int carContainerId) {
        this.carContainerId = carContainerId;
    }

    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public int getCarLengthId() {
        return carLengthId;
    }

    public void setCarLengthId(int carLengthId) {
        this.carLengthId = carLengthId;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    @JSONField(serialize = false)
    public double getCarPriceWithTaxByYuan() {
        if (getClearingForm() == 1) {
            BigDecimal carPriceWithTax = BigDecimal.ZERO;
            try {
                // new BigDecimal(String) throws on a null, empty or non-numeric goodsWeight. The
                // catch then leaves the total at BigDecimal.ZERO, so the method returns 0 instead
                // of failing.
                carPriceWithTax = new BigDecimal(goodsPriceTax).multiply(new BigDecimal(goodsWeight));
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            return carPriceWithTax.doubleValue();
        } else {
            return goodsPriceTax;
        }
    }

    @JSONField(serialize = false)
    public String getCarPriceWithTaxStringByYuan() {
        // Formats the same total that getCarPriceWithTaxByYuan computes, so it follows the same
        // clearingForm branch and the same fallback to 0.
        return StringFormatUtil.doubleRounding(getCarPriceWithTaxByYuan());
    }


    @JSONField(serialize = false)
    public double getCarPriceNoTaxByYuan() {
        if (getClearingForm() == 1) {
            BigDecimal cardPriceNoTax = BigDecimal.ZERO;
            try {
                // The same parsing rule applies here: a weight that cannot be parsed is caught,
                // and the total stays 0.
                cardPriceNoTax = new BigDecimal(goodsPrice).multiply(new BigDecimal(goodsWeight));
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            return cardPriceNoTax.doubleValue();
        } else {
            return goodsPrice;
        }
    }

    @JSONField(serialize = false)
    public String getCarPriceNoTaxStringByYuan() {
        return StringFormatUtil.doubleRounding(getCarPriceNoTaxByYuan());
    }

    public int getGoodsNumType() {
        return goodsNumType;
    }

    public void setGoodsNumType(int goodsNumType) {
        this.goodsNumType = goodsNumType;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getGoodsLimitDay() {
        return goodsLimitDay;
    }

    public void setGoodsLimitDay(int goodsLimitDay) {
        this.goodsLimitDay = goodsLimitDay;
    }

    public String getGoodsOvertimePrice() {
        return goodsOvertimePrice;
    }

    public void setGoodsOvertimePrice(String goodsOvertimePrice) {
        this.goodsOvertimePrice = goodsOvertimePrice;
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

    @JSONField(serialize = false)
    public void setIsDeposit(boolean isDeposit) {
        setIsDeposit(isDeposit ? 1 : 0);
    }

    @JSONField(serialize = false)
    public boolean isDeposit() {
        return getIsDeposit() == 1;
    }

    public String getMapX() {
        return mapX;
    }

    public void setMapX(String mapX) {
        this.mapX = mapX;
    }

    public String getMapY() {
        return mapY;
    }

    public void setMapY(String mapY) {
        this.mapY = mapY;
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

    @JSONField(serialize = false)
    public String getPrePriceWithTaxStringByYuan() {
        return StringFormatUtil.doubleRounding(prePriceTax);
    }

    @JSONField(serialize = false)
    public String getPrePriceNoTaxStringByYuan() {
        return StringFormatUtil.doubleRounding(prePrice);
    }


    @JSONField(serialize = false)
    public void calculatePrePrice() {
        this.prePrice = StringFormatUtil.doubleRoundingDouble(getCarPriceNoTaxByYuan() * ((double) prePricePercent / 100d));
        this.prePriceTax = StringFormatUtil.doubleRoundingDouble(getCarPriceWithTaxByYuan() * ((double) prePricePercent / 100d));
    }

    @JSONField(serialize = false)
    public boolean checkPrePrice() {
        return prePrice <= getCarPriceNoTaxByYuan() && prePriceTax <= getCarPriceWithTaxByYuan();
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public int getPrePricePercent() {
        return prePricePercent;
    }

    public void setPrePricePercent(int prePricePercent) {
        this.prePricePercent = prePricePercent;
    }

    public int getGoodsSourceType() {
        return goodsSourceType;
    }

    public void setGoodsSourceType(int goodsSourceType) {
        this.goodsSourceType = goodsSourceType;
    }

    public int getIsRounding() {
        return isRounding;
    }

    public void setIsRounding(int isRounding) {
        this.isRounding = isRounding;
    }

    public int getCompanyBankcardId() {
        return companyBankcardId;
    }

    public void setCompanyBankcardId(int companyBankcardId) {
        this.companyBankcardId = companyBankcardId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }


    @JSONField(serialize = false)
    public void setIsRounding(boolean checked) {
        setIsRounding(checked ? 1 : 0);
    }

    @JSONField(serialize = false)
    public boolean isRounding() {
        return getIsRounding() == 1;
    }

    @JSONField(serialize = false)
    public BigDecimal getInputGoodsPrice() {
        return inputGoodsPrice;
    }

    @JSONField(serialize = false)
    public void setInputGoodsPrice(BigDecimal inputGoodsPrice) {
        this.inputGoodsPrice = inputGoodsPrice;
    }

    /**
     * Sets the defaults a new listing starts from. goodsPublishType -1 marks it as not yet chosen,
     * prePricePercent 0 makes calculatePrePrice give 0 until a percent is set, and inputGoodsPrice
     * starts as ZERO rather than null.
     */
    public GoodsInDetail() {
        this.loadLimitHours = LoadTimeLimit.NONE.getLimit();// 默认不限制装车时间
        this.loseWeigh = "0"; // 默认允差率;
        this.clearingForm = 1;//结算方式 默认按重量
        this.goodsPublishType = -1;//发布类型 默认没有初始化值
        this.prePricePercent = 0;
        this.inputGoodsPrice = BigDecimal.ZERO;
    }

    /**
     * This body replaces the no-arg constructor's body, so those defaults are not applied here.
     * Only the field initializers run, and readFormParcel then overwrites every field from the
     * parcel.
     */
    public GoodsInDetail(Parcel source) {
        super();
        readFormParcel(source);
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format and must match readFormParcel one for one. A new
        // field has to go in at the same position in both methods, or every later read is shifted.
        super.writeToParcel(dest, flags);
        dest.writeInt(loadAddressId);
        dest.writeString(loadAddress);
        dest.writeString(loadAddressUserName);
        dest.writeString(loadAddressUserPhone);
        dest.writeInt(unloadAddressId);
        dest.writeString(unloadAddress);
        dest.writeString(unloadAddressUserName);
        dest.writeString(unloadAddressUserPhone);
        dest.writeString(loadArea);
        dest.writeString(unLoadArea);
        dest.writeString(loadAbbreviationAddress);
        dest.writeString(unloadAbbreviationAddress);
        dest.writeInt(clearingForm);
        dest.writeInt(goodsPublishType);
        dest.writeString(goodsRange);
        // Parcel.writeList writes a length of -1 for a null list. readFormParcel then reads
        // nothing into a new empty list.
        dest.writeList(goodsRangeGroupIdList);
        dest.writeInt(goodsRangeId);
        dest.writeLong(goodsLoadTime);
        dest.writeString(supplierName);
        dest.writeString(goodsLabel);
        dest.writeDouble(incidentalMoney);
        dest.writeString(incidentalRemark);
        dest.writeString(goodsType);
        dest.writeInt(goodsTypeId);
        dest.writeString(goodsTypeDetail);
        dest.writeInt(goodsTypeDetailId);
        dest.writeString(goodsName);
        dest.writeString(goodsWeightUnit);
        dest.writeString(goodsWeight);
        dest.writeInt(isHideGoods);
        dest.writeInt(isInvoice);
        dest.writeInt(isTaxIncluded);
        dest.writeDouble(goodsPriceTax);
        dest.writeDouble(goodsPrice);
        dest.writeDouble(goodsPriceCarTax);
        dest.writeDouble(goodsPriceCar);
        dest.writeInt(loseWeighType);
        dest.writeString(loseWeigh);
        dest.writeInt(isLoseMoneyIncludeFreight);
        dest.writeDouble(goodsRealPrice);
        dest.writeInt(receiveUserId);
        dest.writeString(receiveUserName);
        dest.writeInt(loadLimitHours);
        dest.writeString(carContainer);
        dest.writeInt(carContainerId);
        dest.writeString(carLength);
        dest.writeInt(carLengthId);
        dest.writeString(memo);
        dest.writeInt(goodsNumType);
        dest.writeInt(goodsNum);
        dest.writeInt(goodsLimitDay);
        dest.writeString(goodsOvertimePrice);
        dest.writeInt(isDeposit);
        dest.writeDouble(deposit);
        dest.writeString(mapX);
        dest.writeString(mapY);
        dest.writeDouble(prePrice);
        dest.writeDouble(prePriceTax);
        dest.writeString(goodsNo);
        dest.writeInt(prePricePercent);
        dest.writeInt(goodsSourceType);
        dest.writeInt(isRounding);
        // BigDecimal is Serializable, so the exact input value survives, and a null value is read
        // back as null.
        dest.writeSerializable(inputGoodsPrice);
        dest.writeInt(companyBankcardId);
        dest.writeString(accountName);
    }


    @Override
    protected void readFormParcel(Parcel source) {
        super.readFormParcel(source);
        loadAddressId = source.readInt();
        loadAddress = source.readString();
        loadAddressUserName = source.readString();
        loadAddressUserPhone = source.readString();
        unloadAddressId = source.readInt();
        unloadAddress = source.readString();
        unloadAddressUserName = source.readString();
        unloadAddressUserPhone = source.readString();
        loadArea = source.readString();
        unLoadArea = source.readString();
        loadAbbreviationAddress = source.readString();
        unloadAbbreviationAddress = source.readString();
        clearingForm = source.readInt();
        goodsPublishType = source.readInt();
        goodsRange = source.readString();

        // A freshly built object has no list yet. readList appends into an existing list, so one
        // must exist before the call.
        if (goodsRangeGroupIdList == null) {
            goodsRangeGroupIdList = new ArrayList<>();
        }
        // Integer's class loader is passed so the boxed ids can be rebuilt. The items are
        // appended, not replaced, so this relies on the list being new and empty at this point.
        source.readList(goodsRangeGroupIdList, Integer.class.getClassLoader());

        goodsRangeId = source.readInt();
        goodsLoadTime = source.readLong();

        supplierName = source.readString();
        goodsLabel = source.readString();
        incidentalMoney = source.readDouble();
        incidentalRemark = source.readString();

        goodsType = source.readString();
        goodsTypeId = source.readInt();
        goodsTypeDetail = source.readString();
        goodsTypeDetailId = source.readInt();

        goodsName = source.readString();
        goodsWeightUnit = source.readString();
        goodsWeight = source.readString();
        isHideGoods = source.readInt();
        isInvoice = source.readInt();
        isTaxIncluded = source.readInt();

        goodsPriceTax = source.readDouble();
        goodsPrice = source.readDouble();

        goodsPriceCarTax = source.readDouble();
        goodsPriceCar = source.readDouble();

        loseWeighType = source.readInt();
        loseWeigh = source.readString();
        isLoseMoneyIncludeFreight = source.readInt();
        goodsRealPrice = source.readDouble();
        receiveUserId = source.readInt();
        receiveUserName = source.readString();
        loadLimitHours = source.readInt();

        carContainer = source.readString();
        carContainerId = source.readInt();
        carLength = source.readString();
        carLengthId = source.readInt();
        memo = source.readString();

        goodsNumType = source.readInt();
        goodsNum = source.readInt();
        goodsLimitDay = source.readInt();
        goodsOvertimePrice = source.readString();

        isDeposit = source.readInt();
        deposit = source.readDouble();
        mapX = source.readString();
        mapY = source.readString();
        prePrice = source.readDouble();
        prePriceTax = source.readDouble();
        goodsNo = source.readString();
        prePricePercent = source.readInt();
        goodsSourceType = source.readInt();
        isRounding = source.readInt();
        // The cast matches what writeSerializable stored for a BigDecimal, and a null that was
        // written comes back as null.
        inputGoodsPrice = (BigDecimal) source.readSerializable();

        companyBankcardId = source.readInt();
        accountName = source.readString();
    }

    @JSONField(serialize = false)
    public static final Parcelable.Creator<GoodsInDetail> CREATOR = new Parcelable.Creator<GoodsInDetail>() {
        @Override
        public GoodsInDetail createFromParcel(Parcel source) {
            return new GoodsInDetail(source);
        }

        @Override
        public GoodsInDetail[] newArray(int size) {
            return new GoodsInDetail[size];
        }
    };
}
