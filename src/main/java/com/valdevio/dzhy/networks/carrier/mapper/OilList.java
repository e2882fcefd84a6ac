/*
 * Pairs an int oilFlag with a display name. It does no checks, so an unset flag reads 0 and an
 * unset name reads null; the int type matches the oilFlag taken by the oil request classes.
 */
package com.valdevio.dzhy.networks.carrier.mapper;

public class OilList {

    private int oilFlag;
    private String oilName;

    public int getOilFlag() {
        return oilFlag;
    }

    public void setOilFlag(int oilFlag) {
        this.oilFlag = oilFlag;
    }

    public String getOilName() {
        return oilName;
    }

    public void setOilName(String oilName) {
        this.oilName = oilName;
    }
}
