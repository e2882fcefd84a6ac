/*
 * Core goods record shared by the list and template models. It holds the goods id, status code,
 * publish flag and auto-confirm flag, and keeps a derived GoodsState in step with the status and
 * publish flag. The boxed setters turn null into 0, and every change to status or the publish flag
 * recomputes the state. The Parcelable path writes the four ints and rebuilds the state when
 * reading.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.valdevio.dzhy.ui.consignor.goods.enums.GoodsState;

public class Goods implements Parcelable {
    private int id;
    /**
     * Derived and never set directly. It is recomputed from status and isPublish by their setters
     * and by readFormParcel, and it is not written to a parcel.
     */
    private GoodsState goodsState;

    private int status;
    private int isPublish;

    /**
     * 是否自动确认司机，1 为自动
     */
    private int isAuto;

    /**
     * 货物ID
     * {@link #id}
     *
     * @return 返回货物Id
     */
    public int getId() {
        return id;
    }

    public void setId(Integer id) {
        // Null becomes 0, the same value an unset int field holds.
        if (id == null) {
            id = 0;
        }
        this.id = id;
    }

    public int getGoodsId() {
        return id;
    }

    /**
     * Alias of setId that writes the same field, so a value supplied under either name ends up in
     * id.
     */
    public void setGoodsId(Integer id) {
        if (id == null) {
            id = 0;
        }
        this.id = id;
    }

    /**
     * 货物状态
     * @return 返回货物状态
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        if (status == null) {
            status = 0;
        }
        this.status = status;
        // Uses the current isPublish. If the publish flag is set later, its setter recomputes the
        // state, so the final state reflects both values whichever order they arrive in.
        goodsState = GoodsState.transform(this.status, isPublish);
    }


    /**
     * 是否对外发布货物
     */
    public int getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(Integer isPublish) {
        if (isPublish == null) {
            isPublish = 0;
        }
        this.isPublish = isPublish;
        goodsState = GoodsState.transform(this.status, this.isPublish);
    }


    @JSONField(serialize = false)
    public GoodsState getGoodsState() {
        // Falls back to CLOSED when neither the status setter nor the isPublish setter has run, as
        // with the no-argument constructor.
        return goodsState == null ? GoodsState.CLOSED : goodsState;
    }

    /* Goods Parcelable */
    @JSONField(serialize = false)
    public static final Creator<Goods> CREATOR = new Creator<Goods>() {
        @Override
        public Goods createFromParcel(Parcel in) {
            return new Goods(in);
        }

        @Override
        public Goods[] newArray(int size) {
            return new Goods[size];
        }
    };

    public int getIsAuto() {
        return isAuto;
    }

    public void setIsAuto(int isAuto) {
        this.isAuto = isAuto;
    }

    @JSONField(serialize = false)
    public void setAutoConfirmDriver(boolean autoConfirmDriver) {
        setIsAuto(autoConfirmDriver ? 1 : 0);
    }

    @JSONField(serialize = false)
    public boolean isAutoConfirmDriver() {
        return getIsAuto() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Goods() {

    }

    public Goods(Parcel in) {
        readFormParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match readFormParcel: id, status, isPublish, isAuto.
        dest.writeInt(id);
        dest.writeInt(status);
        dest.writeInt(isPublish);
        dest.writeInt(isAuto);
    }

    protected void readFormParcel(Parcel in) {
        id = in.readInt();
        status = in.readInt();
        isPublish = in.readInt();
        // Rebuilt here because the state itself is not parcelled. isAuto is not an input to the
        // state, so reading it afterwards does not affect the result.
        goodsState = GoodsState.transform(status, isPublish);
        isAuto = in.readInt();
    }
}
