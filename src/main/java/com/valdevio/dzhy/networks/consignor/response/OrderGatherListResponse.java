/*
 * Response wrapper for the pending-collection order list, with the same fields as the shipper list
 * response: a Result holding one PageResult of OrderInList and three summary strings. The amounts
 * stay as text, so callers that need arithmetic must parse them and handle null or malformed
 * values themselves.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.OrderInList;

/**
 * 订单待收款列表
 */
public class OrderGatherListResponse extends BaseResponse {

    private Result data;

    @Override
    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    /**
     * Payload type kept separate from the identically shaped shipper-list Result, so the two
     * cannot be assigned to each other. Every field stays null until it is set.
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
