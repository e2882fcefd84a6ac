package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class PersonalAnalyseOrderRequest extends AppBaseRequest {

    /**
     * Sends /personal/analyseOrder for a bank card and goods type, with the start and end dates
     * stretched to the first and last second of their days.
     */
    public PersonalAnalyseOrderRequest(int companyBankcardId, int type, String startTime, String endTime) {
        setMethodName("/personal/analyseOrder");
        addParam("companyBankcardId", companyBankcardId);
        addParam("goodsType", type);
        addParam("startTime", startTime + " 00:00:00");
        addParam("endTime", endTime + " 23:59:59");
    }
}
