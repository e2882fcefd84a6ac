/*
 * Builds a GET request to /account/findAbout with no parameters, on the library BaseRequest rather
 * than AppBaseRequest.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.lorrovik.alib.networks.commons.BaseRequest;
import com.lorrovik.alib.networks.commons.MethodType;

public class AccountFindAboutRequest extends BaseRequest {

    public AccountFindAboutRequest() {
        setMethodType(MethodType.GET);
        setMethodName("/account/findAbout");
    }
}
