/*
 * Builds the /shipper/queryUserShipperParameter request, which takes no arguments and adds no
 * parameters beyond the endpoint path.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class ShipperQueryUserShipperParameterRequest extends AppBaseRequest {

    public ShipperQueryUserShipperParameterRequest(){
        /*
        *   查询用户货主参数配置
    * */
        setMethodName("/shipper/queryUserShipperParameter");
    }
}
