/*
 * Stand-in for Alibaba real-person verification (com.alibaba.security.realidentity, an outside
 * identity-verification service, not served here). Plain stand-in: the result callback.
 */
package com.alibaba.security.realidentity;

public abstract class RPEventListener {

    public abstract void onFinish(RPResult result, String code, String msg);
}
