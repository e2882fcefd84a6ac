/*
 * Callback that passes one string value for a menu.
 */
package com.valdevio.dzhy.ui.consignor.search.inter;

public interface SearchMenuCallBack {
    void setMenu(String value);
}
