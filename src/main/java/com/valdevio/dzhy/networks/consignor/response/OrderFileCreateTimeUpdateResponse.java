package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 更改文件日期
 */
public class OrderFileCreateTimeUpdateResponse extends BaseResponse {
}
