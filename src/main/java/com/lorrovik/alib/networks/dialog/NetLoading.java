/*
 * Keeps a single loading dialog for the process. show opens a NetDialogFragment on the given
 * activity, or only updates its text while one is already running. hide dismisses it and clears
 * the running flag, so the next show creates a fresh fragment.
 */
package com.lorrovik.alib.networks.dialog;

import android.app.Activity;
import android.app.FragmentManager;

public class NetLoading {

    /**
     * Created lazily by the first getInstance call and reused after that.
     */
    private static NetLoading instance;
    public volatile boolean isRunning = false;
    private NetDialogFragment dialogFragment;

    public static NetLoading getInstance() {
        if (instance == null) {
            instance = new NetLoading();
        }
        return instance;
    }

    private NetLoading() {
    }

    public synchronized void show(Activity activity) {
        show(activity, null);
    }

    public synchronized void show(Activity activity, String content) {
        // A second show while running never stacks another dialog; it only refreshes the text, and
        // only once the fragment is visible.
        if (isRunning) {
            try {
                if (dialogFragment != null && dialogFragment.isVisible()) {
                    dialogFragment.refreshLoadingContent(content);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        } else {
            // Set before the fragment is shown, so any show that arrives before hide is sent to
            // the refresh branch.
            isRunning = true;
            try {
                FragmentManager fm = activity.getFragmentManager();
                dialogFragment = new NetDialogFragment();
                dialogFragment.refreshLoadingContent(content);
                dialogFragment.show(fm, "NetDialogFragment");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void hide() {
        try {
            if (dialogFragment != null)
                dialogFragment.dismiss();
            isRunning = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
