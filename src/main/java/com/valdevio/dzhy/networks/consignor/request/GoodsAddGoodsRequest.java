/*
 * Builds the /goods/addGoods request that publishes a goods listing. Nearly every GoodsInDetail
 * field becomes a flat parameter, plus the logged-in user's id. Range details go into the nested
 * goodsRangeDetailIO group through addChildParam. A few fields are conditional: the goods id
 * depends on the mode, the range data on the publish type, and the deposit on isDeposit.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;
import com.valdevio.dzhy.networks.consignor.mapper.GoodsInDetail;

/**
 * 发布货源
 */
public class GoodsAddGoodsRequest extends AppBaseRequest {

    public GoodsAddGoodsRequest(int mMode, GoodsInDetail goods) {
        setMethodName("/goods/addGoods");
        // The goods id is sent only when mMode is 5; for any other mode, e.g. 3, no id parameter
        // is added.
        if (mMode == 5) {
            addParam("id", goods.getId());
        }
        addParam("loadAddressId", goods.getLoadAddressId());
        addParam("unloadAddressId", goods.getUnloadAddressId());
        addParam("goodsPublishType", goods.getGoodsPublishType());
        addParam("clearingForm", goods.getClearingForm());
        // goodsPriceCar takes the same getGoodsPrice() value that is also sent as goodsPrice
        // below.
        addParam("goodsPriceCar", goods.getGoodsPrice());
        addParam("goodsPriceCarTax", goods.getGoodsPriceCarTax());
        // Requires logged-in user info; a null getUserInfo() throws here.
        addParam("userId", User.INSTANCE.getUserInfo().getId());

        // A range id of 0 or below is treated as absent, so no id entry is placed in
        // goodsRangeDetailIO.
        if (goods.getGoodsRangeId() > 0) {
            addChildParam("id", goods.getGoodsRangeId(), "goodsRangeDetailIO");
        }
        // The two publish types are exclusive through else-if. A specified type nests goodsRang
        // under goodsRangeDetailIO, and a friend type sends a flat goodsRangeGroupIdList. Any
        // other type sends neither.
        if (goods.isSpecifiedPublishType()) {
            addChildParam("goodsRang", goods.getGoodsRange(), "goodsRangeDetailIO");
        } else if (goods.isFriendPublishType()) {
            addParam("goodsRangeGroupIdList", goods.getGoodsRangeGroupIdList());//指定车队 货源范围Id
        }
        addParam("goodsLoadTime", goods.getGoodsLoadTimeString());
        addParam("supplierName", goods.getSupplierName());
        addParam("goodsLabel", goods.getGoodsLabel());

        addParam("incidentalMoney", goods.getIncidentalMoney());//杂费(多个杂费费用相加)
        addParam("incidentalRemark", goods.getIncidentalRemark());//货源杂费集合的备注

        addParam("goodsTypeId", goods.getGoodsTypeId());//货物类型id
        addParam("goodsTypeDetailId", goods.getGoodsTypeDetailId());//货物类型详情id
        addParam("goodsName", goods.getGoodsName());
        addParam("goodsWeightUnit", goods.getGoodsWeightUnit());//货物重量单位
        addParam("goodsWeight", goods.getGoodsWeight());
        addParam("isHideGoods", goods.getIsHideGoods());//是否隐藏货物：0.否 1.是 2超低差模式
        addParam("isInvoice", goods.getIsInvoice());//是否需要发票   0.否 1.是
        addParam("isTaxIncluded", goods.getIsTaxIncluded());//是否含税
        addParam("goodsPrice", goods.getGoodsPrice());//货物单价
        addParam("goodsPriceTax", goods.getGoodsPriceTax());
        addParam("loseWeighType", goods.getLoseWeighType());//亏吨类型 0.无 1.吨量 2.百分比
        addParam("loseWeigh", goods.getLoseWeigh());//亏吨吨数或百分比
        addParam("isLoseMoneyIncludeFreight", goods.getIsLoseMoneyIncludeFreight());//亏吨是否包含运费 0.否 1.是
        addParam("goodsRealPrice", goods.getGoodsRealPrice());//未签署合同,货物实际价格

        addParam("receiveUserId", goods.getReceiveUserId());//确认收货方用户id
        addParam("loadLimitHours", goods.getLoadLimitHours());//装货/卸货限时(小时)
        addParam("isAuto", goods.getIsAuto());
        addParam("carContainerId", goods.getCarContainerId());//车辆类型
        addParam("carLengthId", goods.getCarLengthId());//车长

        addParam("memo", goods.getMemo());//备注
        addParam("goodsNumType", goods.getGoodsNumType());//0 元/车  1 元/吨  2 元/立方  3msd/车
        addParam("goodsNum", goods.getGoodsNum());//货物量  1/2/3
        addParam("goodsLimitDay", goods.getGoodsLimitDay());//重货期限
        addParam("goodsOvertimePrice", goods.getGoodsOvertimePrice());//逾期价格 元/天
        addParam("prePrice", goods.getPrePrice());//货物预付价格
        addParam("prePriceTax", goods.getPrePriceTax());//货物预付价格(含税)
        addParam("goodsSourceType", goods.getGoodsSourceType());
        addParam("isRounding", goods.getIsRounding());//是否抹零
        addParam("prePricePercent", goods.getPrePricePercent());//运费预付比例
        addParam("companyBankcardId", goods.getCompanyBankcardId());//货主银行账户id

        // isDeposit is always sent. For example, with isDeposit 1 and a deposit of 500, both go
        // out; with 0, only isDeposit 0 is sent.
        addParam("isDeposit", goods.getIsDeposit());
        if (goods.getIsDeposit() == 1) {//是否需要押金
            addParam("deposit", goods.getDeposit());//押金
        }
    }
}
