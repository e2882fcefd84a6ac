/*
 * Response type adding no fields, so only what BaseResponse holds is read.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

public class MessageAllIsReadResponse extends BaseResponse {
}
