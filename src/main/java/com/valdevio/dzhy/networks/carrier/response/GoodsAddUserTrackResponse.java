/*
 * Response with no payload of its own; only the base fields apply.
 */
package com.valdevio.dzhy.networks.carrier.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

public class GoodsAddUserTrackResponse extends BaseResponse {
}
