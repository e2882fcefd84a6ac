/*
 * Callback that receives the dialog's flag (1 if checked, 0 if unchecked, or a preset value) when
 * confirm is tapped.
 */
package com.valdevio.dzhy.ui.consignor.order.dialog;

public interface OnDialogConfirmListener {
    void onConfirm(int isDeposit);
}
