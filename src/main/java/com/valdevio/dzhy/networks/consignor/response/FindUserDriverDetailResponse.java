/*
 * Response holding a driver's detail in a nested Result: status codes, identity and contact
 * fields, order and cancellation counts, level and type, plus lists of bank cards and cars. Each
 * car entry, CarResultListBean, implements Android's Parcelable so it can be passed in a Parcel,
 * and its writeToParcel, readFromParcel and Parcel constructor handle the same fourteen fields in
 * the same order. Nullable Integer fields go through writeValue and readValue so a null survives
 * the round trip.
 */
package com.valdevio.dzhy.networks.consignor.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrovik.alib.networks.commons.BaseResponse;

import java.util.List;

public class FindUserDriverDetailResponse extends BaseResponse {
    private Result data;

    @Override
    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public static class Result {

        /**
         * 车辆认证环节 0:认证中、 1:通过、 2:不通过、 3:未认证
         */
        public Integer authenticationResult;

        //车辆安装成功监控 0:安装成功、 1:未安装 2:安装失败
        public Integer vivoMonitoringResult;
        /**
         * These counts are held as strings, so numeric use needs parsing by the caller.
         */
        public String orderQuantity;
        public String cancellationTimes;
        public String driverCertificate;

        public String idCardFront;

        public String idCardBack;

        public String idCard;

        public String phone;

        public List<BankResultListBean> bankResultList;

        public List<CarResultListBean> carResultList;
        public String driverLicence;
        public Integer level;//等级
        public Integer type;
        /**
         * The captain and boss fields are typed Object, so whatever value fills them is kept as is
         * and callers must cast before use.
         */
        public Object captainPhone;
        public Object captainUsername;
        public Object bossPhone;
        public Object bossUsername;
        public String username;

        public static class BankResultListBean {
            public String cardNo;

            public String cardName;

            public Integer verificationResult;
        }

        public static class CarResultListBean implements Parcelable {

            public Integer carId;
            public String cardNo;
            public String carContainer;
            public String carLength;
            public String frontDriverLicense;
            public String frontOfficeLicense;
            public String trailerDriverLicense;
            public String trailerOfficeLicense;
            public Integer status;
            public Integer useStatus;

            public String reason;
            public String vehicleOwner;
            public String affiliationAgreement;
            public Integer isDriverStatement;

            /**
             * Returns 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }


            /**
             * Write order is the wire format: the Parcel constructor and readFromParcel read back
             * in exactly this order, so adding or moving a field means changing all three
             * together. Integers use writeValue, which records a type tag and allows null, while
             * Strings use writeString.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeValue(this.carId);
                dest.writeString(this.cardNo);
                dest.writeString(this.carContainer);
                dest.writeString(this.carLength);
                dest.writeString(this.frontDriverLicense);
                dest.writeString(this.frontOfficeLicense);
                dest.writeString(this.trailerDriverLicense);
                dest.writeString(this.trailerOfficeLicense);
                dest.writeValue(this.status);
                dest.writeValue(this.useStatus);
                dest.writeString(this.reason);
                dest.writeString(this.vehicleOwner);
                dest.writeString(this.affiliationAgreement);
                dest.writeValue(this.isDriverStatement);
            }

            /**
             * Refills an existing instance using the same sequence as the Parcel constructor; the
             * Parcel must be positioned at data written by writeToParcel.
             */
            public void readFromParcel(Parcel source) {
                // readValue returns Object, so the cast assumes an Integer or null was written
                // here; any other type throws ClassCastException.
                this.carId = (Integer) source.readValue(Integer.class.getClassLoader());
                this.cardNo = source.readString();
                this.carContainer = source.readString();
                this.carLength = source.readString();
                this.frontDriverLicense = source.readString();
                this.frontOfficeLicense = source.readString();
                this.trailerDriverLicense = source.readString();
                this.trailerOfficeLicense = source.readString();
                this.status = (Integer) source.readValue(Integer.class.getClassLoader());
                this.useStatus = (Integer) source.readValue(Integer.class.getClassLoader());
                this.reason = source.readString();
                this.vehicleOwner = source.readString();
                this.affiliationAgreement = source.readString();
                this.isDriverStatement = (Integer) source.readValue(Integer.class.getClassLoader());
            }

            /**
             * Public no-arg constructor lets instances be created empty and then filled field by
             * field, for example through readFromParcel.
             */
            public CarResultListBean() {
            }

            protected CarResultListBean(Parcel in) {
                this.carId = (Integer) in.readValue(Integer.class.getClassLoader());
                this.cardNo = in.readString();
                this.carContainer = in.readString();
                this.carLength = in.readString();
                this.frontDriverLicense = in.readString();
                this.frontOfficeLicense = in.readString();
                this.trailerDriverLicense = in.readString();
                this.trailerOfficeLicense = in.readString();
                this.status = (Integer) in.readValue(Integer.class.getClassLoader());
                this.useStatus = (Integer) in.readValue(Integer.class.getClassLoader());
                this.reason = in.readString();
                this.vehicleOwner = in.readString();
                this.affiliationAgreement = in.readString();
                this.isDriverStatement = (Integer) in.readValue(Integer.class.getClassLoader());
            }

            /**
             * CREATOR is the static field Android's Parcel machinery looks up to rebuild
             * instances; createFromParcel delegates to the Parcel constructor and newArray returns
             * an array of nulls of the given size.
             */
            public static final Creator<CarResultListBean> CREATOR = new Creator<CarResultListBean>() {
                @Override
                public CarResultListBean createFromParcel(Parcel source) {
                    return new CarResultListBean(source);
                }

                @Override
                public CarResultListBean[] newArray(int size) {
                    return new CarResultListBean[size];
                }
            };
        }
    }
}
