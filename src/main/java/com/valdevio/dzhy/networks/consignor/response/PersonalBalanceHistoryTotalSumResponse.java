package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * Payload is the sum over the balance history.
 */
public class PersonalBalanceHistoryTotalSumResponse extends BaseResponse {
    private Result data;

    /**
     * Null until setData is called, so check it before reading the total.
     */
    @Override
    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    /**
     * totalRealPayMoney is the total amount actually paid.
     */
    public static class Result {
        /**
         * A double, so sums can carry rounding error; for example, 0.1 + 0.2 gives
         * 0.30000000000000004. Format the value before display.
         */
        private double totalRealPayMoney;

        public double getTotalRealPayMoney() {
            return totalRealPayMoney;
        }

        public void setTotalRealPayMoney(double totalRealPayMoney) {
            this.totalRealPayMoney = totalRealPayMoney;
        }
    }
}
