/*
 * Lets OrderState and the single-choice search filters expose a display label through one type.
 */
package com.valdevio.dzhy.ui.consignor.order.enums.search;

public interface BaseSearchOrderSingleChoose {
    String getName();
}
