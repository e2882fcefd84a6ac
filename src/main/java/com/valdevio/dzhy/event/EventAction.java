package com.valdevio.dzhy.event;

/**
 * 事件分发常量
 */
public interface EventAction {
    //搜索信息  运单
    String WAYBILL_SEARCH_EVENT = "waybill_search_event";
    // 搜索 信息
    String INFORMATION_SEARCH_EVENT = "information_search_event";
    // 搜索 车辆
    String VEHICLE_SEARCH_EVENT = "vehicle_search_event";
    //搜索  司机
    String DRIVER_SEARCH_EVENT = "driver_search_event";
    //搜索关键字变更
    String KEYWORD_CHANGE_EVENT = "keyword_change_event";
}
