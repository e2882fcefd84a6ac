/*
 * Response wrapper for a shipper's order list. Its payload Result pairs one page of OrderInList
 * items with three summary figures. The figures are kept as strings exactly as received, so
 * nothing is parsed or rounded here. Callers that calculate with them must parse them first.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.OrderInList;

/**
 * 货主订单列表
 */
public class OrderFindOrderListInShipperResponse extends BaseResponse {

    private Result data;

    @Override
    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    /**
     * Payload type whose fields all start null. A reply without the summary figures therefore
     * makes the getters return null, not zero, so check for null before parsing.
     */
    public static class Result {
        /**
         * listResult : {}
         * settleNum : 订单待收总计
         * receiveMoney : 订单代收核算总价有税
         * receiveMoneyTax : 订单代收核算总价含税
         */

        private PageResult<OrderInList> listResult;
        private String settleNum;
        private String receiveMoney;
        private String receiveMoneyTax;

        public PageResult<OrderInList> getListResult() {
            return listResult;
        }

        public void setListResult(PageResult<OrderInList> listResult) {
            this.listResult = listResult;
        }

        public String getSettleNum() {
            return settleNum;
        }

        public void setSettleNum(String settleNum) {
            this.settleNum = settleNum;
        }

        public String getReceiveMoney() {
            return receiveMoney;
        }

        public void setReceiveMoney(String receiveMoney) {
            this.receiveMoney = receiveMoney;
        }

        public String getReceiveMoneyTax() {
            return receiveMoneyTax;
        }

        public void setReceiveMoneyTax(String receiveMoneyTax) {
            this.receiveMoneyTax = receiveMoneyTax;
        }
    }
}
