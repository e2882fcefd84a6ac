/*
 * Holds a car listing grouped by owner: a list of boss entries and one captain entry, each with
 * its own list of car records (plate, length, container, licence images, status codes and a reason
 * text). The types are plain holders with no logic: every setter stores the given reference and
 * every getter returns that same object, so changing a list obtained from a getter changes what
 * the holder sees. Nothing is checked or defaulted. Unset object fields stay null and unset int
 * fields read 0, so callers must check for null lists and entries before iterating.
 */
package com.valdevio.dzhy.networks.carrier.mapper;

import java.util.List;

/**
 * Top-level container whose two fields start null and are filled only through the setters, so a
 * new instance has no boss entries and no captain entry.
 */
public class DriverCar {

    /**
     * Zero or more boss groups, each with its own cars; this is null rather than empty when it was
     * never set.
     */
    private List<ApiBossCarResultListsBean> apiBossCarResultLists;
    /**
     * A single captain group, not a list, so read it as one object.
     */
    private ApiCaptainCarResultListBean apiCaptainCarResultList;

    /**
     * Returns the live list, not a copy, so adding or removing through it changes this holder.
     */
    public List<ApiBossCarResultListsBean> getApiBossCarResultLists() {
        return apiBossCarResultLists;
    }

    /**
     * Stores the reference as passed, null included, so later changes to that list stay visible
     * here.
     */
    public void setApiBossCarResultLists(List<ApiBossCarResultListsBean> apiBossCarResultLists) {
        this.apiBossCarResultLists = apiBossCarResultLists;
    }

    public ApiCaptainCarResultListBean getApiCaptainCarResultList() {
        return apiCaptainCarResultList;
    }

    public void setApiCaptainCarResultList(ApiCaptainCarResultListBean apiCaptainCarResultList) {
        this.apiCaptainCarResultList = apiCaptainCarResultList;
    }

    /**
     * One boss with contact details and the cars grouped under that boss.
     */
    public static class ApiBossCarResultListsBean {

        /**
         * Primitive int, so an absent value reads as 0 rather than null and cannot be told apart
         * from a real id of 0.
         */
        private int bossId;
        private String bossName;
        private String bossPhone;
        private String bossPhoto;

        /**
         * Uses the CarResultListBean nested in this class. It is a different type from the
         * captain's car class of the same simple name, so records of one cannot go into the
         * other's list.
         */
        private List<CarResultListBean> carResultList;

        public int getBossId() {
            return bossId;
        }

        public void setBossId(int bossId) {
            this.bossId = bossId;
        }

        public String getBossName() {
            return bossName;
        }

        public void setBossName(String bossName) {
            this.bossName = bossName;
        }

        public String getBossPhone() {
            return bossPhone;
        }

        public void setBossPhone(String bossPhone) {
            this.bossPhone = bossPhone;
        }

        public String getBossPhoto() {
            return bossPhoto;
        }

        public void setBossPhoto(String bossPhoto) {
            this.bossPhoto = bossPhoto;
        }

        public List<CarResultListBean> getCarResultList() {
            return carResultList;
        }

        public void setCarResultList(List<CarResultListBean> carResultList) {
            this.carResultList = carResultList;
        }

        /**
         * Car record for the boss group. It differs from the captain's car record in two ways:
         * affiliationAgreement is typed Object, and it has an extra environmentalStandards field.
         */
        public static class CarResultListBean {
            /**
             * Declared as Object, so a stored value comes back untyped and callers must check its
             * runtime type before casting; the captain variant keeps this field as a String.
             */
            private Object affiliationAgreement;
            private String carContainer;
            private int carId;
            private String carLength;
            private String cardNo;
            /**
             * Exists only in this variant and is also typed Object, so the same casting care
             * applies.
             */
            private Object environmentalStandards;
            private String frontDriverLicense;
            private String frontOfficeLicense;
            /**
             * This and the other int codes below default to 0 when unset. The holder puts no range
             * on them, and the meaning of each number is left to the code that reads them.
             */
            private int isDriverStatement;
            /**
             * Free text kept beside status; it is null when never set.
             */
            private String reason;
            private int status;
            private String trailerDriverLicense;
            private String trailerOfficeLicense;
            private int useStatus;
            private String vehicleOwner;

            /**
             * The accessors follow a different order from the field declarations, which has no
             * effect on behaviour.
             */
            public int getCarId() {
                return carId;
            }

            public void setCarId(int carId) {
                this.carId = carId;
            }

            public String getCardNo() {
                return cardNo;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public String getCarContainer() {
                return carContainer;
            }

            public void setCarContainer(String carContainer) {
                this.carContainer = carContainer;
            }

            public String getCarLength() {
                return carLength;
            }

            public void setCarLength(String carLength) {
                this.carLength = carLength;
            }

            public String getFrontDriverLicense() {
                return frontDriverLicense;
            }

            public void setFrontDriverLicense(String frontDriverLicense) {
                this.frontDriverLicense = frontDriverLicense;
            }

            public String getFrontOfficeLicense() {
                return frontOfficeLicense;
            }

            public void setFrontOfficeLicense(String frontOfficeLicense) {
                this.frontOfficeLicense = frontOfficeLicense;
            }

            public String getTrailerDriverLicense() {
                return trailerDriverLicense;
            }

            public void setTrailerDriverLicense(String trailerDriverLicense) {
                this.trailerDriverLicense = trailerDriverLicense;
            }

            public String getTrailerOfficeLicense() {
                return trailerOfficeLicense;
            }

            public void setTrailerOfficeLicense(String trailerOfficeLicense) {
                this.trailerOfficeLicense = trailerOfficeLicense;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getUseStatus() {
                return useStatus;
            }

            public void setUseStatus(int useStatus) {
                this.useStatus = useStatus;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getVehicleOwner() {
                return vehicleOwner;
            }

            public void setVehicleOwner(String vehicleOwner) {
                this.vehicleOwner = vehicleOwner;
            }

            public Object getAffiliationAgreement() {
                return affiliationAgreement;
            }

            public void setAffiliationAgreement(Object affiliationAgreement) {
                this.affiliationAgreement = affiliationAgreement;
            }

            public int getIsDriverStatement() {
                return isDriverStatement;
            }

            public void setIsDriverStatement(int isDriverStatement) {
                this.isDriverStatement = isDriverStatement;
            }

            public Object getEnvironmentalStandards() {
                return environmentalStandards;
            }

            public void setEnvironmentalStandards(Object environmentalStandards) {
                this.environmentalStandards = environmentalStandards;
            }
        }
    }

    /**
     * A single captain with contact details and the cars under that captain; it has the same shape
     * as the boss group, with captain-named fields.
     */
    public static class ApiCaptainCarResultListBean {

        /**
         * An int, so it reads 0 when unset.
         */
        private int captainId;
        private String captainPhoto;
        private String captainName;
        private String captainPhone;

        /**
         * Typed with the captain's own nested CarResultListBean, not the boss one.
         */
        private List<CarResultListBean> carResultList;

        public int getCaptainId() {
            return captainId;
        }

        public void setCaptainId(int captainId) {
            this.captainId = captainId;
        }

        public String getCaptainPhoto() {
            return captainPhoto;
        }

        public void setCaptainPhoto(String captainPhoto) {
            this.captainPhoto = captainPhoto;
        }

        /**
         * Returns the stored list itself, which is null until setCarResultList is called.
         */
        public List<CarResultListBean> getCarResultList() {
            return carResultList;
        }

        public void setCarResultList(List<CarResultListBean> carResultList) {
            this.carResultList = carResultList;
        }

        public String getCaptainName() {
            return captainName;
        }

        public void setCaptainName(String captainName) {
            this.captainName = captainName;
        }

        public String getCaptainPhone() {
            return captainPhone;
        }

        public void setCaptainPhone(String captainPhone) {
            this.captainPhone = captainPhone;
        }

        /**
         * Car record for the captain group. It has the same fields as the boss car record except
         * environmentalStandards, and affiliationAgreement is typed String.
         */
        public static class CarResultListBean {
            /**
             * Typed String here, so it holds only text, unlike the Object field in the boss
             * variant.
             */
            private String affiliationAgreement;
            private String cardNo;
            private String carContainer;
            private int carId;
            private String carLength;
            private String frontDriverLicense;
            private String frontOfficeLicense;
            private String trailerOfficeLicense;
            private String trailerDriverLicense;
            private String vehicleOwner;
            private int useStatus;
            private int status;
            private String reason;
            /**
             * Defaults to 0 when unset, as do useStatus and status.
             */
            private int isDriverStatement;

            public String getAffiliationAgreement() {
                return affiliationAgreement;
            }

            public void setAffiliationAgreement(String affiliationAgreement) {
                this.affiliationAgreement = affiliationAgreement;
            }

            public String getCardNo() {
                return cardNo;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public String getCarContainer() {
                return carContainer;
            }

            public void setCarContainer(String carContainer) {
                this.carContainer = carContainer;
            }

            public int getCarId() {
                return carId;
            }

            public void setCarId(int carId) {
                this.carId = carId;
            }

            public String getCarLength() {
                return carLength;
            }

            public void setCarLength(String carLength) {
                this.carLength = carLength;
            }

            public String getFrontDriverLicense() {
                return frontDriverLicense;
            }

            public void setFrontDriverLicense(String frontDriverLicense) {
                this.frontDriverLicense = frontDriverLicense;
            }

            public String getFrontOfficeLicense() {
                return frontOfficeLicense;
            }

            public void setFrontOfficeLicense(String frontOfficeLicense) {
                this.frontOfficeLicense = frontOfficeLicense;
            }

            public String getTrailerOfficeLicense() {
                return trailerOfficeLicense;
            }

            public void setTrailerOfficeLicense(String trailerOfficeLicense) {
                this.trailerOfficeLicense = trailerOfficeLicense;
            }

            public String getTrailerDriverLicense() {
                return trailerDriverLicense;
            }

            public void setTrailerDriverLicense(String trailerDriverLicense) {
                this.trailerDriverLicense = trailerDriverLicense;
            }

            public String getVehicleOwner() {
                return vehicleOwner;
            }

            public void setVehicleOwner(String vehicleOwner) {
                this.vehicleOwner = vehicleOwner;
            }

            public int getUseStatus() {
                return useStatus;
            }

            public void setUseStatus(int useStatus) {
                this.useStatus = useStatus;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public int getIsDriverStatement() {
                return isDriverStatement;
            }

            public void setIsDriverStatement(int isDriverStatement) {
                this.isDriverStatement = isDriverStatement;
            }
        }
    }
}
