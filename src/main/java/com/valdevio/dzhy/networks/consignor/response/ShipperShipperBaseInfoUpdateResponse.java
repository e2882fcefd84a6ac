/*
 * Response with no payload of its own beyond what BaseResponse carries.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

public class ShipperShipperBaseInfoUpdateResponse extends BaseResponse {

}
