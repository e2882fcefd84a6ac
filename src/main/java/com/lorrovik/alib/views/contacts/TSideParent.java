/*
 * Holds one letter group: an initial and the items added under it, in order. sortModel sets the
 * initial and appends matching models, so items keep their input order. getModels returns the live
 * list, and the no-argument constructor defaults the initial to "#".
 */
package com.lorrovik.alib.views.contacts;

import java.util.ArrayList;

/**
 * 字母对应的数据分组（一个字母作为一组）
 *
 * @param <E>
 */
public class TSideParent<E extends TSideModel> {
    private String initial;

    private ArrayList<E> models = new ArrayList<>();

    public TSideParent() {
        initial = "#";
    }

    public TSideParent(String initial) {
        this.initial = initial;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public ArrayList<E> getModels() {
        return models;
    }

    public void setModels(ArrayList<E> models) {
        this.models = models;
    }

    public void addModel(E model) {
        this.models.add(model);
    }
}
