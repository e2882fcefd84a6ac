/*
 * Callback run when the confirm answer is chosen or replayed.
 */
package com.lorrovik.alib.ui.simple.prompt;

public interface OnDialogConfirmListener {

    void onConfirm();
}
