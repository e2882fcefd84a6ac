package com.valdevio.dzhy.networks.common.response;

/**
 * Same payload as CommonUploadResponse: the list of stored contract file addresses.
 */
public class CommonUploadContractResponse extends CommonUploadResponse {
}
