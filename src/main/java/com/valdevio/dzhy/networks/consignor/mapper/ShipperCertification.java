/*
 * Gathers the shipper's certification form into one flat object of text fields. Only id and
 * backCardId are boxed Integer, so they alone can be absent. No setter validates a value or links
 * fields to each other. Keeping each area text in step with its area ID, and each image field in
 * step with what was uploaded, is left to the code that fills the object.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

/**
 * The shipper's certification data: company, legal person, bank account, tax office and the
 * uploaded licence and ID card images. The *Area fields hold the region text of the matching
 * *AreaId. id and backCardId stay null for a shipper not yet certified, so they are not sent.
 */
public class ShipperCertification {

    /**
     * Boxed Integer, so null is a state distinct from every number, unlike the int ids of the
     * other holders in this package.
     */
    private Integer id;
    private String companyName;
    private String contactsName;
    private String contactsPhone;
    /**
     * Kept as text, so leading zeros or letters in the value are preserved.
     */
    private String businessLicenseCard;
    private String corporationName;
    /**
     * Text rather than a number, so any letters or leading zeros in the ID are kept as entered.
     */
    private String corporationIdCard;
    /**
     * Pairs with companyAddressArea. Changing one without the other leaves the area ID and its
     * shown region disagreeing.
     */
    private String companyAreaId;
    private String companyAddressArea;
    private String companyAddress;
    private String bankName;
    /**
     * Stored as text, so long account numbers do not overflow and leading zeros survive.
     */
    private String bankNo;
    private String cardBankAddress;
    /**
     * Boxed like id, so it can stay null when there is no card to refer to.
     */
    private Integer backCardId;
    /**
     * Pairs with superiorTaxArea in the same way that companyAreaId pairs with companyAddressArea.
     */
    private String superiorTaxAreaId;
    private String superiorTaxArea;
    private String superiorTaxAddress;
    /**
     * Holds the licence image reference as text. Nothing here checks that an upload actually
     * happened.
     */
    private String businessLicence;
    private String idCardFront;
    private String idCardBack;
    /**
     * An unconstrained text field; nothing in this class reads or checks it.
     */
    private String other;

    /**
     * May return null, and unboxing the result straight into an int then throws
     * NullPointerException.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public String getBusinessLicenseCard() {
        return businessLicenseCard;
    }

    public void setBusinessLicenseCard(String businessLicenseCard) {
        this.businessLicenseCard = businessLicenseCard;
    }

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

    public String getCompanyAreaId() {
        return companyAreaId;
    }

    public void setCompanyAreaId(String companyAreaId) {
        this.companyAreaId = companyAreaId;
    }

    public String getCompanyAddressArea() {
        return companyAddressArea;
    }

    public void setCompanyAddressArea(String companyAddressArea) {
        this.companyAddressArea = companyAddressArea;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getCardBankAddress() {
        return cardBankAddress;
    }

    public void setCardBankAddress(String cardBankAddress) {
        this.cardBankAddress = cardBankAddress;
    }

    /**
     * Can also be null, so check before unboxing it into an int.
     */
    public Integer getBackCardId() {
        return backCardId;
    }

    public void setBackCardId(Integer backCardId) {
        this.backCardId = backCardId;
    }

    public String getSuperiorTaxAreaId() {
        return superiorTaxAreaId;
    }

    public void setSuperiorTaxAreaId(String superiorTaxAreaId) {
        this.superiorTaxAreaId = superiorTaxAreaId;
    }

    public String getSuperiorTaxArea() {
        return superiorTaxArea;
    }

    public void setSuperiorTaxArea(String superiorTaxArea) {
        this.superiorTaxArea = superiorTaxArea;
    }

    public String getSuperiorTaxAddress() {
        return superiorTaxAddress;
    }

    public void setSuperiorTaxAddress(String superiorTaxAddress) {
        this.superiorTaxAddress = superiorTaxAddress;
    }

    public String getBusinessLicence() {
        return businessLicence;
    }

    public void setBusinessLicence(String businessLicence) {
        this.businessLicence = businessLicence;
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

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }
}
