package com.valdevio.dzhy.networks.common.response;

/**
 * Same payload as CommonUploadResponse: the list of stored signature image addresses.
 */
public class CommonUploadSignResponse extends CommonUploadResponse {
}
