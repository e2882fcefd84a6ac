/*
 * Stand-in for Umeng share (com.umeng.umsdk:share-core, an outside share service, not served here).
 * Plain stand-in: the share platforms the app names.
 */
package com.umeng.socialize.bean;

/**
 * Umeng lists more platforms than these.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
