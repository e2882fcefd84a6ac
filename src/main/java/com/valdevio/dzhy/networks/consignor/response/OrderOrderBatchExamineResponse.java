package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * Batch approval reply; only the base code tells whether it succeeded.
 */
public class OrderOrderBatchExamineResponse extends BaseResponse {
}
