/*
 * Stand-in for Alibaba real-person verification (com.alibaba.security.realidentity, an outside
 * identity-verification service, not served here). Plain stand-in: no face can be checked here, so
 * startByNative keeps the token it was given (lastToken) and answers AUDIT_NOT ("not verified")
 * through onFinish on the main thread.
 */
package com.alibaba.security.realidentity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPVerify {

    public static final String CODE_NOT_VERIFIED = "-1";

    /** The token given to the last startByNative. */
    public static String lastToken;

    /**
     * Empty in this stub; the real SDK sets itself up here.
     */
    public static void init(Context context) {
    }

    public static void startByNative(Activity activity, String token, final RPEventListener listener) {
        lastToken = token;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish(RPResult.AUDIT_NOT, CODE_NOT_VERIFIED, "no real-person verification service here");
            }
        });
    }
}
