/*
 * Response that nests the dictionary lists two levels deep: data is a Result whose info is a
 * ResultChild holding the car_container, car_length and goods_type lists of Dict. Callers reach a
 * list by getData().getInfo() followed by the list getter, and each step can be null when that
 * level is missing.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.common.mapper.Dict;

import java.util.ArrayList;

/**
 * 描述：获取数据字典中车容类型与车长类型
 * File Name  ：com.valdevio.dzhy.networks.consignor.response.GoodsFindDictionariesInfoResponse.java
 */

public class GoodsFindDictionariesInfoResponse extends BaseResponse {
    private GoodsFindDictionariesInfoResponse.Result data;

    @Override
    public GoodsFindDictionariesInfoResponse.Result getData() {
        return data;
    }

    public void setData(GoodsFindDictionariesInfoResponse.Result data) {
        this.data = data;
    }

    /**
     * Result and ResultChild are static nested classes, so they can be instantiated without an
     * outer response instance.
     */
    public static class Result {
        private GoodsFindDictionariesInfoResponse.ResultChild info;

        public GoodsFindDictionariesInfoResponse.ResultChild getInfo() {
            return info;
        }

        public void setInfo(GoodsFindDictionariesInfoResponse.ResultChild info) {
            this.info = info;
        }
    }

    /**
     * Each list getter returns the stored ArrayList itself, so changes a caller makes to it show
     * in this object.
     */
    public static class ResultChild {
        private ArrayList<Dict> car_container;

        private ArrayList<Dict> car_length;

        private ArrayList<Dict> goods_type;

        public ArrayList<Dict> getCar_container() {
            return car_container;
        }

        public void setCar_container(ArrayList<Dict> car_container) {
            this.car_container = car_container;
        }

        public ArrayList<Dict> getCar_length() {
            return car_length;
        }

        public void setCar_length(ArrayList<Dict> car_length) {
            this.car_length = car_length;
        }

        public ArrayList<Dict> getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(ArrayList<Dict> goods_type) {
            this.goods_type = goods_type;
        }
    }

}
