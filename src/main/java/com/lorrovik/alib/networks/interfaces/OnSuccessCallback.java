/*
 * Single-method callback that hands a BaseResponse to the implementer through onSuccess.
 */
package com.lorrovik.alib.networks.interfaces;

import com.lorrovik.alib.networks.commons.BaseResponse;

public interface OnSuccessCallback {
    void onSuccess(BaseResponse response);
}
