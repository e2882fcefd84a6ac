package com.valdevio.dzhy.networks.consignor.mapper;

/**
 * A named group of friends.
 */
public class ContactGroup {

    /** The group's id (GoodsSaveUserGroupRequest / GoodsDeleteUserGroupRequest / GoodsFindUserGroupInfoRequest). */
    private int id;
    /**
     * Only shown to the user; the group is identified by id, never by this name.
     */
    private String groupName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
