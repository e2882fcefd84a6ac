/*
 * Builds a parameterless request for the information list; only the endpoint path is set.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class InformationListRequest extends AppBaseRequest {

    public InformationListRequest() {
        setMethodName("/infomodule/informationList");
    }
}
