/*
 * Event object that carries a selected tab index in a public mutable field.
 */
package com.valdevio.dzhy.networks.common.mapper;

public class TabLayoutSelectEvent {

    public int position;

    public TabLayoutSelectEvent(int position) {
        this.position = position;
    }
}
