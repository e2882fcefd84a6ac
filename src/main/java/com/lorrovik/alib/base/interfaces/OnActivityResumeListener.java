/*
 * Declares a single no-argument callback method for an activity-resume event.
 */
package com.lorrovik.alib.base.interfaces;

public interface OnActivityResumeListener {
    void onActivityResume();
}
