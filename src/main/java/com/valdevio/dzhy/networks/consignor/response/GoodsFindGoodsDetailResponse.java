/*
 * Response for one goods record in detail, held as a GoodsInDetail in data and returned by the
 * overridden getData.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.GoodsInDetail;

public class GoodsFindGoodsDetailResponse extends BaseResponse {
    private GoodsInDetail data;

    @Override
    public GoodsInDetail getData() {
        return data;
    }

    public void setData(GoodsInDetail data) {
        this.data = data;
    }
}
