/*
 * Carries the legal person's identity fields as four strings with no checks. Each setter stores
 * its value and each getter returns it, so a field that was never set reads null.
 */
package com.valdevio.dzhy.networks.common.mapper;

/**
 * The legal person's identity data: name, ID card number and the two ID card images.
 */
public class UserIDCard {

    private String corporationName;
    private String corporationIdCard;
    /**
     * The two image fields hold whatever string is given for the front and the back of the card,
     * and no format is enforced.
     */
    private String idCardFront;
    private String idCardBack;

    public String getCorporationName() {
        return corporationName;
    }

    public void setCorporationName(String corporationName) {
        this.corporationName = corporationName;
    }

    public String getCorporationIdCard() {
        return corporationIdCard;
    }

    public void setCorporationIdCard(String corporationIdCard) {
        this.corporationIdCard = corporationIdCard;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }
}
