package com.valdevio.dzhy.networks.consignor.mapper;

import com.alibaba.fastjson.annotation.JSONField;
import com.lorrovik.alib.utils.StringFormatUtil;

import java.util.List;

/**
 * A pound bill of an order. category 0 is the driver's and 1 the receiver's; type 0 is the
 * loading and 1 the unloading bill. num is the weight in tons.
 */
public class Bill {

    /**
     * category and type both start at 0, so a Bill without either field reads as the driver's
     * loading bill.
     */
    private int category;
    private int type;
    /**
     * A double, so a weight can carry binary rounding; use getStringNum for display.
     */
    private double num;
    private String createTime;
    private String goodsVehiclePhoto;
    private List<String> photo;

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGoodsVehiclePhoto() {
        return goodsVehiclePhoto;
    }

    public void setGoodsVehiclePhoto(String goodsVehiclePhoto) {
        this.goodsVehiclePhoto = goodsVehiclePhoto;
    }

    public List<String> getPhoto() {
        return photo;
    }

    public void setPhoto(List<String> photo) {
        this.photo = photo;
    }

    /**
     * num as display text, rounded the same way as the other amounts.
     */
    @JSONField(serialize = false)
    public String getStringNum() {
        // Marked not to serialize, so writing a Bill to JSON adds no stringNum property beside
        // num.
        return StringFormatUtil.doubleRounding(num);
    }
}
