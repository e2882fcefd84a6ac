/*
 * Represents one account entry with a name, an int flag marking whether it is the current account,
 * and a bank card id, and lets it travel between Android components as a Parcelable. writeToParcel
 * writes the two ints and then the name. The Parcel constructor used by CREATOR and readFormParcel
 * both read back in that order, so changing one sequence alone would put values in the wrong
 * fields.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的账户对象
 */

public class UserAccount implements Parcelable {
    /**
     * The fields are public as well as exposed through getters and setters, so code can change
     * them without using the setters.
     */
    public String accountName;//账号名称
    public int isCurrentAccount; //是否当前账号
    public int companyBankcardId;//账号id

    /**
     * Leaves accountName null and both ints at 0.
     */
    public UserAccount() {
    }

    public UserAccount(String accountName, int isCurrentAccount, int companyBankcardId) {
        this.accountName = accountName;
        this.isCurrentAccount = isCurrentAccount;
        this.companyBankcardId = companyBankcardId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public int getIsCurrentAccount() {
        return isCurrentAccount;
    }

    public void setIsCurrentAccount(int isCurrentAccount) {
        this.isCurrentAccount = isCurrentAccount;
    }

    public int getCompanyBankcardId() {
        return companyBankcardId;
    }

    public void setCompanyBankcardId(int companyBankcardId) {
        this.companyBankcardId = companyBankcardId;
    }


    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not consulted; the same three values are written in every case.
        dest.writeInt(isCurrentAccount);
        dest.writeInt(companyBankcardId);
        dest.writeString(accountName);
    }

    // Read in the same order as writeToParcel writes
    protected UserAccount(Parcel in) {
        isCurrentAccount = in.readInt();
        companyBankcardId = in.readInt();
        accountName = in.readString();
    }

    public static final Creator<UserAccount> CREATOR = new Creator<UserAccount>() {
        @Override
        public UserAccount createFromParcel(Parcel in) {
            return new UserAccount(in);
        }

        @Override
        public UserAccount[] newArray(int size) {
            return new UserAccount[size];
        }
    };

    /**
     * Refills an existing instance from a parcel instead of creating a new one. The parcel must be
     * positioned at data that writeToParcel wrote.
     */
    public void readFormParcel(Parcel source) {
        isCurrentAccount = source.readInt();
        companyBankcardId = source.readInt();
        accountName = source.readString();
    }
}
