package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

import java.util.List;

/**
 * Payload is the number of orders per order status; statuses without orders may be missing.
 */
public class OrderFindOrderListInShipperCountResponse extends BaseResponse {
    private List<StatusCount> data;

    /**
     * Look a status up by its value, not by its position, because missing statuses shift the
     * positions.
     */
    @Override
    public List<StatusCount> getData() {
        return data;
    }

    public void setData(List<StatusCount> data) {
        this.data = data;
    }

    /**
     * How many orders are in one server status.
     */
    public static class StatusCount {
        /**
         * Both are boxed, so a missing status or count stays null. Unbox only after a null check.
         */
        private Integer status;
        private Integer count;

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }
    }
}
