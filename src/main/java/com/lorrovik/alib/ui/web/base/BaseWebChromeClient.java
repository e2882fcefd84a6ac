/*
 * Drives the hosting activity's progress bar from page load progress: a value of exactly 100 hides
 * it, and any other value shows it and sets that progress. Instances come only from with.
 */
package com.lorrovik.alib.ui.web.base;

import android.view.View;

public class BaseWebChromeClient {
    private BaseWebActivity baseWebActivity;

    static BaseWebChromeClient with(BaseWebActivity baseWebActivity) {
        return new BaseWebChromeClient(baseWebActivity);
    }

    private BaseWebChromeClient(BaseWebActivity baseWebActivity) {
        this.baseWebActivity = baseWebActivity;
    }

    public void onProgressChanged(int newProgress) {
        if (newProgress == 100) {
            baseWebActivity.tWebProgress.setVisibility(View.GONE);
        } else {
            baseWebActivity.tWebProgress.setVisibility(View.VISIBLE);
            baseWebActivity.tWebProgress.setProgress(newProgress);
        }
    }



}
