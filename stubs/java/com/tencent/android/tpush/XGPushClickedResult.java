/*
 * Stand-in for Tencent XG push (com.tencent.android.tpush, an outside push service, not served
 * here). Plain stand-in: a click on a notification the service showed (type only).
 */
package com.tencent.android.tpush;

/**
 * Carries no message fields, unlike XG's.
 */
public class XGPushClickedResult {
}
