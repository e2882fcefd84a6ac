/*
 * Plain data holder for an integer card id, an account name, an integer current-account marker and
 * a tax value kept as text. It has no logic; each field is read and written only through its own
 * getter and setter.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

public class Account {
    private int companyBankcardId;
    private String accountName;
    private int isCurrentAccount;
    private String tax;

    public int getCompanyBankcardId() {
        return companyBankcardId;
    }

    public void setCompanyBankcardId(int companyBankcardId) {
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

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }
}
