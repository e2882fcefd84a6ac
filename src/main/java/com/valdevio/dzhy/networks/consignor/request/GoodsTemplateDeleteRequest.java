/*
 * Reuses the full template update request and then adds isDelete as 1, after the parent
 * constructor has already added it as 0.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.consignor.mapper.GoodsTemplate;

public class GoodsTemplateDeleteRequest extends GoodsTemplateUpdateUserTempaleRequest {
    public GoodsTemplateDeleteRequest(GoodsTemplate template) {
        super(template);
        addParam("isDelete", 1);
    }
}
