package com.valdevio.dzhy.networks.consignor.mapper;

/**
 * An order whose pound bill number was used before, with its loading and unloading bill images.
 */
public class SamePound {

    /**
     * The number of the earlier order that used the same pound bill number.
     */
    private String orderNo;
    /**
     * Image of the loading bill; unloadImg beside it holds the image of the unloading bill.
     */
    private String loadImg;
    private String unloadImg;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getLoadImg() {
        return loadImg;
    }

    public void setLoadImg(String loadImg) {
        this.loadImg = loadImg;
    }

    public String getUnloadImg() {
        return unloadImg;
    }

    public void setUnloadImg(String unloadImg) {
        this.unloadImg = unloadImg;
    }
}
