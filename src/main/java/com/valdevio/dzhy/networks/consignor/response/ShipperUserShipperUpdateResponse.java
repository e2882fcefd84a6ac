/*
 * Response with no payload of its own beyond the fields BaseResponse defines.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

public class ShipperUserShipperUpdateResponse extends BaseResponse {

}
