/*
 * Stand-in for Tencent XG push (com.tencent.android.tpush, an outside push service, not served
 * here). Plain stand-in: the result of registering the device (type only).
 */
package com.tencent.android.tpush;

/**
 * No getToken(), unlike XG's.
 */
public class XGPushRegisterResult {
}
