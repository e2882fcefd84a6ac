/*
 * Single-method callback that hands a BaseResponse to the implementer through onInvalid.
 */
package com.lorrovik.alib.networks.interfaces;

import com.lorrovik.alib.networks.commons.BaseResponse;

public interface OnCodeInvalidListener {
    void onInvalid(BaseResponse response);
}
