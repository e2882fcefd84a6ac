package com.valdevio.dzhy.networks.common.response;

/**
 * Same payload as CommonUploadResponse: the list of stored used-car picture addresses.
 */
public class CommonUploadUsedCarResponse extends CommonUploadResponse {
}
