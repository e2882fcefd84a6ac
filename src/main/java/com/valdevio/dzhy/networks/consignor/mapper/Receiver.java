/*
 * Holds a user who can be picked as a goods receiver (int userId and String username) and lets it
 * pass between Android components as a Parcelable. CREATOR is the hook the platform calls to
 * rebuild one instance from a Parcel or to allocate an array of them.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user that can be chosen as the goods receiver.
 */
public class Receiver implements Parcelable {

    private int userId;
    private String username;

    /**
     * Leaves userId at 0 and username null until the setters run.
     */
    public Receiver() {
    }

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

    @Override
    public int describeContents() {
        // Returns 0 because only an int and a String are written, with no file descriptors or
        // other special objects.
        return 0;
    }

    /**
     * The Parcel constructor reads the fields back in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userId);
        dest.writeString(username);
    }

    /**
     * Protected, so outside subclasses only CREATOR builds instances from a Parcel. A null
     * username written by writeString comes back as null.
     */
    protected Receiver(Parcel in) {
        userId = in.readInt();
        username = in.readString();
    }

    public static final Creator<Receiver> CREATOR = new Creator<Receiver>() {
        @Override
        public Receiver createFromParcel(Parcel in) {
            return new Receiver(in);
        }

        @Override
        public Receiver[] newArray(int size) {
            return new Receiver[size];
        }
    };
}
