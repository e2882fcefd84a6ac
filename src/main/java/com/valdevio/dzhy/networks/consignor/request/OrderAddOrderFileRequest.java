/*
 * Builds a request that attaches files to an order, sending a photo URL list, a number and a type,
 * with category always fixed at 1. The second constructor sends the same values and adds an
 * incidental charge, its remark, a pound number and a remark text, all passed as strings.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

import java.util.List;

public class OrderAddOrderFileRequest extends AppBaseRequest {

    public OrderAddOrderFileRequest(int orderId, double num, List<String> img, int type) {
        setMethodName("/order/addOrderFile");
        addParam("orderId", orderId);
        addParam("num", num);
        addParam("photoUrlList", img);
        addParam("type", type);
        addParam("category", 1);
    }

    public OrderAddOrderFileRequest(int orderId, double num, List<String> img, int type, String fare, String typeDescribe, String poundNum, String describe) {
        setMethodName("/order/addOrderFile");
        addParam("orderId", orderId);
        addParam("num", num);
        addParam("photoUrlList", img);
        addParam("type", type);
        addParam("category", 1);

        addParam("incidentalMoney", fare);
        addParam("incidentalRemark", typeDescribe);
        addParam("shipperPoundNo", poundNum);
        addParam("remark", describe);
    }
}
