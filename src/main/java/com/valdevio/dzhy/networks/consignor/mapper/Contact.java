/*
 * Implements TSideModel only through getInitial, which returns the stored initial unchanged.
 * Nothing here derives the initial from username, so whoever fills the object must set it. The
 * other fields are plain profile data.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

import com.lorrovik.alib.views.contacts.TSideModel;

/**
 * A friend in the contact list. initial is the sidebar letter the friend is grouped under.
 */
public class Contact implements TSideModel {

    private int userId;
    private String username;
    private String phone;
    private String photo;
    private String initial;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    @Override
    public String getInitial() {
        // Returns null if setInitial was never called.
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }
}
