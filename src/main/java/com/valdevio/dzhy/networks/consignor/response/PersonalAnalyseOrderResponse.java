/*
 * Response wrapper carrying a single StatisticsResult payload. The getData override returns it
 * with that type and gives null until it is assigned.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.StatisticsResult;

/**
 * 订单分析
 */
public class PersonalAnalyseOrderResponse extends BaseResponse {

    private StatisticsResult data;

    @Override
    public StatisticsResult getData() {
        return data;
    }

    public void setData(StatisticsResult data) {
        this.data = data;
    }

}
