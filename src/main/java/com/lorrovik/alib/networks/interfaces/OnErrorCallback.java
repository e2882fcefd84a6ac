/*
 * Single-method callback that hands a BaseResponse to the implementer through onError.
 */
package com.lorrovik.alib.networks.interfaces;

import com.lorrovik.alib.networks.commons.BaseResponse;

public interface OnErrorCallback {
    void onError(BaseResponse response);
}
