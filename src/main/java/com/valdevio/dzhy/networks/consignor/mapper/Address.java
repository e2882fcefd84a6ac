/*
 * A saved address that can be passed between Android components as a Parcelable. The no-arg
 * constructor and setters build it field by field, and writeToParcel flattens all ten fields. The
 * protected Parcel constructor, reached through CREATOR, rebuilds them. A Parcel carries no field
 * names, so the write and read sequences must list the fields in the same order and with matching
 * types, and a new field must be added at the same position in both. The map coordinates are kept
 * as strings, not numbers.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved address. areaAddress is the region text (province, city, area) and address the
 * street part; fullAddress is the two joined. mapX is the longitude and mapY the latitude.
 */
public class Address implements Parcelable {

    private int id;
    private String areaId;
    private String areaAddress;
    private String address;
    private String fullAddress;
    private String abbreviationAddress;
    private String contacts;
    private String phone;
    private String mapX;
    private String mapY;

    /**
     * Needed because declaring the Parcel constructor removes the implicit default one. Code that
     * creates an empty Address and fills it through the setters relies on it.
     */
    public Address() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaAddress() {
        return areaAddress;
    }

    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public String getAbbreviationAddress() {
        return abbreviationAddress;
    }

    public void setAbbreviationAddress(String abbreviationAddress) {
        this.abbreviationAddress = abbreviationAddress;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMapX() {
        return mapX;
    }

    public void setMapX(String mapX) {
        this.mapX = mapX;
    }

    public String getMapY() {
        return mapY;
    }

    public void setMapY(String mapY) {
        this.mapY = mapY;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The Parcel constructor reads the fields back in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(areaId);
        dest.writeString(areaAddress);
        dest.writeString(address);
        dest.writeString(fullAddress);
        dest.writeString(abbreviationAddress);
        dest.writeString(contacts);
        dest.writeString(phone);
        dest.writeString(mapX);
        dest.writeString(mapY);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; if one step were out of
     * place, every later value would land in the wrong field.
     */
    protected Address(Parcel in) {
        id = in.readInt();
        areaId = in.readString();
        areaAddress = in.readString();
        address = in.readString();
        fullAddress = in.readString();
        abbreviationAddress = in.readString();
        contacts = in.readString();
        phone = in.readString();
        mapX = in.readString();
        mapY = in.readString();
    }

    /**
     * Android uses this static CREATOR field to rebuild Address objects and arrays from a Parcel.
     * newArray returns an array of the given size whose slots are all null.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
