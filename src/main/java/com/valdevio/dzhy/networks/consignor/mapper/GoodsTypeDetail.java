package com.valdevio.dzhy.networks.consignor.mapper;

/**
 * Second-level goods type: the name shown and the id sent back.
 */
public class GoodsTypeDetail {

    /**
     * Starts at 0 when the reply carries none; check it before sending it back as a selection.
     */
    private int id;
    private String detailName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDetailName() {
        return detailName;
    }

    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }
}
