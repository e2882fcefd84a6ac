/*
 * Common contract for sort options that expose a display name.
 */
package com.valdevio.dzhy.ui.consignor.mine.enums.sort;

public interface BaseInvoiceSortSingleChoose {
    String getName();
}
