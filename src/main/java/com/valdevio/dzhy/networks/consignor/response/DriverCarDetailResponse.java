/*
 * Response carrying one car's details in the nested Result type, which the outer class stores and
 * returns through an overridden getData. Result has only public fields and no accessors, with
 * Integer rather than int for id, type and isDriverStatement so an absent value stays null.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

public class DriverCarDetailResponse extends BaseResponse{

    private DriverCarDetailResponse.Result data;

    @Override
    public DriverCarDetailResponse.Result getData() {
        return data;
    }

    public void setData(DriverCarDetailResponse.Result data) {
        this.data = data;
    }

    public static class Result {
        public Integer id;

        public String name;

        public String idCard;

        public String carNo;

        public Integer type;

        public String auditOpinion;

        public String carContainer;

        public String carLength;

        public String frontDriverLicense;

        public String frontOfficeLicense;

        public String trailerDriverLicense;

        public String trailerOfficeLicense;
        public String affiliationAgreement;
        public String vehicleOwner;
        public String auditor;
        public String auditTime;
        public Integer isDriverStatement;
    }

}
