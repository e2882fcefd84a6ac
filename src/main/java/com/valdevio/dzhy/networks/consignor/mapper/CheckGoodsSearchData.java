/*
 * Public, nullable Integer counters, one per search category, with no accessors or logic.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

public class CheckGoodsSearchData {

    public Integer waybillCount;
    public Integer informationCount;
    public Integer carCount;
    public Integer driverCount;
    public Integer helpCount;

}
