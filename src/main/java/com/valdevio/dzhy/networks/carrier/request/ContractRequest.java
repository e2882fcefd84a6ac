/*
 * Builds a request to /goods/findOrderContractInfo that carries one carId parameter, passed
 * through as the given string.
 */
package com.valdevio.dzhy.networks.carrier.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 查询合同
 */
public class ContractRequest extends AppBaseRequest {
    public ContractRequest(String carId) {
        setMethodName("/goods/findOrderContractInfo");
        addParam("carId", carId);
    }
}
