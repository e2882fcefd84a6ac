/*
 * Builds the request that creates a goods template from a GoodsTemplate, copying each template
 * field into a named parameter. A single timestamp is taken once and used for both creation and
 * update times, and the owner is taken from the current user. The deletion and publish flags are
 * fixed rather than read from the template. The load and unload address ids are sent under the
 * keys loadUserAreaId and unloadUserAreaId.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.lorrovik.alib.utils.StringFormatUtil;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;
import com.valdevio.dzhy.networks.consignor.mapper.GoodsTemplate;

import java.util.Date;

public class GoodsTemplateAddRequest extends AppBaseRequest {
    public GoodsTemplateAddRequest(GoodsTemplate template) {
        setMethodName("/goodsTemplate/addFeedback");
        // Formatted once so createTime and updateTime carry the same value; the pattern yields a
        // 19-character string of date, a space and the time to the second.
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
        addParam("goodsPublishType", template.getGoodsPublishType());
        addParam("goodsTypeId", template.getGoodsTypeId());
        addParam("goodsTypeDetailId", template.getGoodsTypeDetailId());
        addParam("goodsName", template.getGoodsName());
        addParam("goodsWeight", template.getGoodsWeight());
        addParam("goodsWeightUnit", template.getGoodsWeightUnit());
        addParam("isAuto", template.getIsAuto());
        // A new template is always sent as not deleted, whatever the template holds.
        addParam("isDelete", 0);
        addParam("clearingForm", template.getClearingForm());
        // Likewise fixed at 1 instead of read from the template.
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
        // Taken from the current user when the request is built, not from the template.
        addParam("userId", User.INSTANCE.getUserInfo().getId());
        addParam("mapX", template.getMapX());
        addParam("mapY", template.getMapY());
        addParam("ranges", template.getGoodsRange());
        addParam("groupId", template.getGoodsRangeGroupIdBySplit());
        addParam("goodsSourceType", template.getGoodsSourceType());
        addParam("isRounding", template.getIsRounding());
    }
}
