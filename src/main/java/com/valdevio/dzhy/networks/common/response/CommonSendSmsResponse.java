/*
 * Response type that adds no payload; it relies only on BaseResponse members.
 */
package com.valdevio.dzhy.networks.common.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

public class CommonSendSmsResponse extends BaseResponse {
}
