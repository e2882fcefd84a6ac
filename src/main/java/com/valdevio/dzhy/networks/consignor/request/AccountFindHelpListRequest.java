/*
 * Builds a GET request to /account/findHelpList with no parameters, on the library BaseRequest
 * rather than AppBaseRequest.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.lorrovik.alib.networks.commons.BaseRequest;
import com.lorrovik.alib.networks.commons.MethodType;

public class AccountFindHelpListRequest extends BaseRequest {

    public AccountFindHelpListRequest() {
        setMethodType(MethodType.GET);
        setMethodName("/account/findHelpList");
    }
}
