package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * Reply of the Tianditu reverse geocoder (coordinates to address). The service puts the result
 * in "result", so getResult is narrowed to ResultBean.
 */
public class GeocoderTianReverseResponse extends BaseResponse {
    private ResultBean result;

    /**
     * Overrides BaseResponse's getResult with the narrower ResultBean type, so callers read the
     * address fields without a cast.
     */
    @Override
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * The full address text and its administrative parts.
     */
    public static class ResultBean {
        /**
         * Keeps the service's snake_case key. The field, getter and setter must keep this exact
         * name so the value still binds.
         */
        private String formatted_address;
        private AddressComponentBean addressComponent;

        public String getFormatted_address() {
            return formatted_address;
        }

        public void setFormatted_address(String formatted_address) {
            this.formatted_address = formatted_address;
        }

        /**
         * Holds the province, city and county split out from formatted_address.
         */
        public AddressComponentBean getAddressComponent() {
            return addressComponent;
        }

        public void setAddressComponent(AddressComponentBean addressComponent) {
            this.addressComponent = addressComponent;
        }
    }

    /**
     * Province, city and county names of the place.
     */
    public static class AddressComponentBean {
        /**
         * Names only, with no region codes, so compare them as plain strings.
         */
        private String province;
        private String city;
        private String county;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }
    }
}
