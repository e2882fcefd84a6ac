/*
 * Stand-in for Alibaba real-person verification (com.alibaba.security.realidentity, an outside
 * identity-verification service, not served here). Plain stand-in: the verification outcomes.
 */
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS,
    AUDIT_FAIL,
    AUDIT_NOT
}
