/*
 * A driver record that is both a plain bean and an Android Parcelable, so it can be passed between
 * components. writeToParcel flattens id, the four strings and level, and the protected Parcel
 * constructor, used by CREATOR, reads them back. Both sequences must match in order and in type:
 * the int comes first and the float last.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A driver offered for a goods source. id is read by name when the checked drivers are
 * confirmed; level is the driver's rating.
 */
public class Driver implements Parcelable {

    private int id;
    private String userName;
    private String phone;
    private String photo;
    private String carNo;
    private float level;

    /**
     * Kept because declaring the Parcel constructor removes the implicit default one.
     */
    public Driver() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads the fields back in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(userName);
        dest.writeString(phone);
        dest.writeString(photo);
        dest.writeString(carNo);
        // level is written as a float, so it must be read with readFloat at the same position.
        dest.writeFloat(level);
    }

    /**
     * Mirrors writeToParcel step by step; reading level before carNo, for example, would misread
     * the bytes and shift every later field.
     */
    protected Driver(Parcel in) {
        id = in.readInt();
        userName = in.readString();
        phone = in.readString();
        photo = in.readString();
        carNo = in.readString();
        level = in.readFloat();
    }

    /**
     * Static CREATOR that Android uses to rebuild single drivers and arrays; newArray only
     * allocates null slots.
     */
    public static final Creator<Driver> CREATOR = new Creator<Driver>() {
        @Override
        public Driver createFromParcel(Parcel in) {
            return new Driver(in);
        }

        @Override
        public Driver[] newArray(int size) {
            return new Driver[size];
        }
    };
}
