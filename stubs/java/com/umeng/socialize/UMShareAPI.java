/*
 * Stand-in for Umeng share (com.umeng.umsdk:share-core, an outside share service, not served here).
 * Plain stand-in: there is no share app to hand an activity result back to, so it is dropped.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
