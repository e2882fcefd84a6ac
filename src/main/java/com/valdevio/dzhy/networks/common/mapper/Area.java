package com.valdevio.dzhy.networks.common.mapper;

import android.text.TextUtils;

import java.util.List;

/**
 * One node of the region tree (province, city or area) as read from the bundled area file.
 * Two nodes are equal when their codes are equal, so a node found by a separate lookup can be
 * located in a picker's list with indexOf.
 */
public class Area {

    private String code;
    private String name;
    private String parentCode;
    private List<Area> childList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public List<Area> getChildList() {
        return childList;
    }

    public void setChildList(List<Area> childList) {
        this.childList = childList;
    }

    /**
     * The "all" entry placed first in a level's list. Its code is empty, so AreaUtil stops at it
     * and keeps only the levels above; it has no children. parent is the node whose children are
     * listed, or null for the top level.
     */
    public static Area emptyAll(Area parent) {
        Area all = new Area();
        // Empty rather than null, so every "all" entry equals every other one but no node whose
        // code is null.
        all.setCode("");
        all.setName("全部");
        // "0" marks the top level when there is no parent.
        all.setParentCode(parent == null ? "0" : parent.getCode());
        return all;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Area)) {
            return false;
        }
        // Only codes count. Names, parents and children are ignored, and two nodes with null codes
        // are equal.
        return TextUtils.equals(code, ((Area) o).code);
    }

    @Override
    public int hashCode() {
        // Matches equals: equal codes hash alike, and a null code hashes to 0.
        return code == null ? 0 : code.hashCode();
    }

    /**
     * The wheel pickers show each entry's text, which is its name.
     */
    @Override
    public String toString() {
        // A null name gives null text in the picker.
        return name;
    }
}
