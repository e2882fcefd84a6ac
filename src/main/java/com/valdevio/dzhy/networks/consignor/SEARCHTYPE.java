/*
 * Search categories, each pairing a display label with a numeric code from one to four.
 */
package com.valdevio.dzhy.networks.consignor;

public enum  SEARCHTYPE {

    资讯("资讯",1),运单("运单",2), 司机("司机",3), 车辆("车辆",4);
    public String strType;
    public int type;
    SEARCHTYPE(String strType, int type) {
        this.strType = strType;
        this.type = type;
    }
}
