/*
 * Response wrapper whose payload is a nested Result holding two separate Abnormal records,
 * exceptionResult and result. Each one is read and written on its own and stays null until
 * assigned.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.Abnormal;

/**
 * 获取异常原因
 */
public class OrderFindExceptionInfoResponse extends BaseResponse {
    /**
     * Declared public, so callers can read or replace it directly as well as through getData and
     * setData.
     */
    public Result data;

    public static class Result {
        private Abnormal exceptionResult;
        private Abnormal result;

        public Abnormal getExceptionResult() {
            return exceptionResult;
        }

        public void setExceptionResult(Abnormal exceptionResult) {
            this.exceptionResult = exceptionResult;
        }

        public Abnormal getResult() {
            return result;
        }

        public void setResult(Abnormal result) {
            this.result = result;
        }
    }

    @Override
    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }
}
