/*
 * Plain holder for one bank card: an int id, the card number and issuing bank as text, and the
 * isDefault flag. Setters store values unchecked, and a freshly built card reads isDefault 0, so
 * it is not the default.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

/**
 * A bank card of the user; isDefault is an int flag, 1 meaning the default card.
 */
public class UserBankcard {

    private int id;
    private String cardNo;
    private String cardCreateBank;
    private int isDefault;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardCreateBank() {
        return cardCreateBank;
    }

    public void setCardCreateBank(String cardCreateBank) {
        this.cardCreateBank = cardCreateBank;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
