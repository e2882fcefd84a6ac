package com.valdevio.dzhy.networks.consignor.mapper;

/**
 * A named group of friends.
 */
public class ContactGroup {

    private String groupName;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
