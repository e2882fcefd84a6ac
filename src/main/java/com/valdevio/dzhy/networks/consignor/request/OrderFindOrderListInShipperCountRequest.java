/*
 * Builds a GET request for shipper order counts whose single optional id depends on the order
 * state.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.lorrovik.alib.networks.commons.MethodType;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;

public class OrderFindOrderListInShipperCountRequest extends AppBaseRequest {

    public OrderFindOrderListInShipperCountRequest(OrderState orderState, int id) {
        setMethodType(MethodType.GET);
        setMethodName("/order/findOrderListInShipperCount");
        // States are compared by their getState values; with WAIT_PAY and id 15 the id goes out as
        // "15", while any other state sends no parameters.
        if (orderState.getState() == OrderState.WAIT_GATHER.getState() || orderState.getState() == OrderState.WAIT_PAY.getState()) {
            addParam("id", String.valueOf(id));
        }
    }
}
