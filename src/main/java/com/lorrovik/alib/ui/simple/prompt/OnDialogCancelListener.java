/*
 * Callback run when the negative answer is chosen or replayed.
 */
package com.lorrovik.alib.ui.simple.prompt;

public interface OnDialogCancelListener {

    void onCancel();
}
