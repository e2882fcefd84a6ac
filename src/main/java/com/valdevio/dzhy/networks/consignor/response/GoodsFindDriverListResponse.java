/*
 * Response whose data is a GoodsFindDriverListResult holding a list of Driver entries and a car
 * count, read through getResultList and getCarNum.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.Driver;

import java.util.ArrayList;

public class GoodsFindDriverListResponse extends BaseResponse {
    private GoodsFindDriverListResult data;

    @Override
    public GoodsFindDriverListResult getData() {
        return data;
    }

    public void setData(GoodsFindDriverListResult data) {
        this.data = data;
    }

    public class GoodsFindDriverListResult {
        private ArrayList<Driver> resultList;

        public ArrayList<Driver> getResultList() {
            return resultList;
        }

        public void setResultList(ArrayList<Driver> resultList) {
            this.resultList = resultList;
        }

        /**
         * carNum is a primitive int, so a missing value reads 0; it is stored apart from
         * resultList and need not equal its size.
         */
        private int carNum ;

        public int getCarNum() {
            return carNum;
        }

        public void setCarNum(int carNum) {
            this.carNum = carNum;
        }
    }
}
