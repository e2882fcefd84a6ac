/*
 * Callback that IsDepositTipsDialog runs when its cancel button is tapped, just before it
 * dismisses.
 */
package com.valdevio.dzhy.ui.consignor.order.dialog;

public interface OnDialogCancelListener {
    void onCancel();
}
