/*
 * Builds the request that updates an existing goods template, sending the same template fields as
 * the creation request plus the template's own id. One timestamp fills both createTime and
 * updateTime, the user id comes from the current user, and isDelete and isPublish are fixed at 0
 * and 1. The deletion request subclasses this one and adds its own isDelete after this constructor
 * runs.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.lorrovik.alib.utils.StringFormatUtil;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;
import com.valdevio.dzhy.networks.consignor.mapper.GoodsTemplate;

import java.util.Date;

public class GoodsTemplateUpdateUserTempaleRequest extends AppBaseRequest {
    public GoodsTemplateUpdateUserTempaleRequest(GoodsTemplate template) {
        setMethodName("/goodsTemplate/updateUserTempale");
        // Formatted once so both timestamps match, which means createTime is also resent as the
        // time of this update.
        String date = StringFormatUtil.dateFormat(new Date(), "yyyy-MM-dd HH:mm:ss");
        addParam("carContainerId", template.getCarContainerId());
        addParam("carLengthId", template.getCarLengthId());
        addParam("createTime", date);
        addParam("goodsLoadTime", template.getGoodsLoadTimeString());
        addParam("supplierName", template.getSupplierName());
        addParam("goodsLabel", template.getGoodsLabel());
        addParam("isInvoice", template.getIsInvoice());
        addParam("isTaxIncluded", template.getIsTaxIncluded());
        addParam("goodsPrice", template.getGoodsPrice());
        addParam("goodsPriceTax", template.getGoodsPriceTax());
        addParam("clearingForm", template.getClearingForm());
        addParam("goodsPublishType", template.getGoodsPublishType());
        addParam("goodsTypeId", template.getGoodsTypeId());
        addParam("goodsTypeDetailId", template.getGoodsTypeDetailId());
        addParam("goodsName", template.getGoodsName());
        addParam("goodsWeight", template.getGoodsWeight());
        addParam("goodsWeightUnit", template.getGoodsWeightUnit());
        addParam("isAuto", template.getIsAuto());
        // Fixed at 0 here; the deletion subclass adds 1 for the same key after this constructor
        // finishes.
        addParam("isDelete", 0);
        addParam("isPublish", 1);
        addParam("isHideGoods", template.getIsHideGoods());
        addParam("loadUserAreaId", template.getLoadAddressId());
        addParam("loseWeighType", template.getLoseWeighType());
        addParam("loseWeigh", template.getLoseWeigh());
        addParam("isLoseMoneyIncludeFreight", template.getIsLoseMoneyIncludeFreight());
        addParam("goodsRealPrice", template.getGoodsRealPrice());
        addParam("receiveUserId", template.getReceiveUserId());
        addParam("loadLimitHours", template.getLoadLimitHours());
        addParam("incidentalMoney", template.getIncidentalMoney());
        addParam("incidentalRemark", template.getIncidentalRemark());
        addParam("memo", template.getMemo());
        addParam("unloadUserAreaId", template.getUnloadAddressId());
        addParam("updateTime", date);
        // Taken from the current user at build time rather than from the template.
        addParam("userId", User.INSTANCE.getUserInfo().getId());
        addParam("mapX", template.getMapX());
        addParam("mapY", template.getMapY());
        addParam("ranges", template.getGoodsRange());
        addParam("groupId", template.getGoodsRangeGroupIdBySplit());
        addParam("goodsSourceType", template.getGoodsSourceType());
        addParam("isRounding", template.getIsRounding());
        // Identifies which stored template to update; it is the one parameter the creation request
        // does not send.
        addParam("id", template.getId());
    }
}
