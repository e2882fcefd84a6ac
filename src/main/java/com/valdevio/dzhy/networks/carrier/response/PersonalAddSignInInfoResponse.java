/*
 * Response with no payload field; callers rely only on the base response fields.
 */
package com.valdevio.dzhy.networks.carrier.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

public class PersonalAddSignInInfoResponse extends BaseResponse {
}
