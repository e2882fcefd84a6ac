/*
 * Goods template model: a GoodsInDetail that can be built by copying another detail record field
 * by field. It parses a comma-separated range-group string into an id list and has its own
 * Parcelable creator. Parcel writing and reading pass straight to the superclass, so the
 * template's parcel layout is the superclass layout. The copy constructor sets status before
 * isPublish, so the derived goods state, which each of those Goods setters recomputes, ends up
 * matching both copied values.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class GoodsTemplate extends GoodsInDetail implements Parcelable {
    @Override
    public void setGoodsRangeGroup(String goodsRangeGroup) {
        // A null argument throws NullPointerException here. Trailing empty pieces are dropped by
        // split, but an empty input still yields one empty piece.
        String[] goodsRangeGroups = goodsRangeGroup.split(",");
        ArrayList<Integer> goodsRangeGroupIdList = new ArrayList<>();
        for (String ids : goodsRangeGroups) {
            // Each piece that fails to parse is skipped and its stack trace printed, so the
            // remaining pieces still load. For example, "3,x,7" gives [3, 7], and " 4" is dropped
            // because parseInt rejects the leading space. An empty string gives an empty list.
            try {
                goodsRangeGroupIdList.add(Integer.parseInt(ids));
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        // Only the parsed ids are stored, through the list setter. The raw string is not passed on
        // to the superclass.
        setGoodsRangeGroupIdList(goodsRangeGroupIdList);
    }

    /* GoodsTemplate parcelable */
    @JSONField(serialize = false)
    public static final Parcelable.Creator<GoodsTemplate> CREATOR = new Parcelable.Creator<GoodsTemplate>() {
        @Override
        public GoodsTemplate createFromParcel(Parcel in) {
            // Goes through the Parcel constructor, which fills the object by way of the overriding
            // readFormParcel.
            return new GoodsTemplate(in);
        }

        @Override
        public GoodsTemplate[] newArray(int size) {
            return new GoodsTemplate[size];
        }
    };

    public GoodsTemplate() {
    }

    public GoodsTemplate(GoodsInDetail goodsInDetail) {
        // Each getter result is passed straight to the matching setter, so any normalising those
        // setters do is applied again to the copied values.
        setId(goodsInDetail.getId());
        // Status must come before isPublish. setStatus computes the state with the still-default
        // publish flag, and setIsPublish then recomputes it with both copied values.
        setStatus(goodsInDetail.getStatus());
        setIsPublish(goodsInDetail.getIsPublish());
        setLoadAddressId(goodsInDetail.getLoadAddressId());
        setLoadAddress(goodsInDetail.getLoadAddress());
        setLoadAddressUserName(goodsInDetail.getLoadAddressUserName());
        setLoadAddressUserPhone(goodsInDetail.getLoadAddressUserPhone());
        setUnloadAddressId(goodsInDetail.getUnloadAddressId());
        setUnloadAddress(goodsInDetail.getUnloadAddress());
        setUnloadAddressUserName(goodsInDetail.getUnloadAddressUserName());
        setUnloadAddressUserPhone(goodsInDetail.getUnloadAddressUserPhone());
        setGoodsPublishType(goodsInDetail.getGoodsPublishType());
        setClearingForm(goodsInDetail.getClearingForm());
        setGoodsRange(goodsInDetail.getGoodsRange());
        // Copies the id list directly instead of a range-group string, so the parsing override
        // above does not run for copies.
        setGoodsRangeGroupIdList(goodsInDetail.getGoodsRangeGroupIdList());
        setGoodsRangeId(goodsInDetail.getGoodsRangeId());
        setGoodsLoadTime(goodsInDetail.getGoodsLoadTime());
        setGoodsLabel(goodsInDetail.getGoodsLabel());
        setIncidentalMoney(goodsInDetail.getIncidentalMoney());
        setIncidentalRemark(goodsInDetail.getIncidentalRemark());
        setGoodsType(goodsInDetail.getGoodsType());
        setGoodsTypeId(goodsInDetail.getGoodsTypeId());
        setGoodsTypeDetail(goodsInDetail.getGoodsTypeDetail());
        setGoodsTypeDetailId(goodsInDetail.getGoodsTypeDetailId());
        setGoodsName(goodsInDetail.getGoodsName());
        setGoodsWeightUnit(goodsInDetail.getGoodsWeightUnit());
        setGoodsWeight(goodsInDetail.getGoodsWeight());
        setIsInvoice(goodsInDetail.getIsInvoice());
        setIsHideGoods(goodsInDetail.getIsHideGoods());
        setIsTaxIncluded(goodsInDetail.getIsTaxIncluded());
        setGoodsPriceTax(goodsInDetail.getGoodsPriceTax());
        setGoodsPrice(goodsInDetail.getGoodsPrice());
        setGoodsPriceCarTax(goodsInDetail.getGoodsPriceCarTax());
        setGoodsPriceCar(goodsInDetail.getGoodsPriceCar());
        setLoseWeighType(goodsInDetail.getLoseWeighType());
        setLoseWeigh(goodsInDetail.getLoseWeigh());
        setIsLoseMoneyIncludeFreight(goodsInDetail.getIsLoseMoneyIncludeFreight());
        setGoodsRealPrice(goodsInDetail.getGoodsRealPrice());
        setReceiveUserId(goodsInDetail.getReceiveUserId());
        setReceiveUserName(goodsInDetail.getReceiveUserName());
        setLoadLimitHours(goodsInDetail.getLoadLimitHours());
        setIsAuto(goodsInDetail.getIsAuto());
        setCarContainer(goodsInDetail.getCarContainer());
        setCarContainerId(goodsInDetail.getCarContainerId());
        setCarLength(goodsInDetail.getCarLength());
        setCarLengthId(goodsInDetail.getCarLengthId());
        setMemo(goodsInDetail.getMemo());
        setGoodsNum(goodsInDetail.getGoodsNum());
        setGoodsLimitDay(goodsInDetail.getGoodsLimitDay());
        setGoodsOvertimePrice(goodsInDetail.getGoodsOvertimePrice());
        setMapX(goodsInDetail.getMapX());
        setMapY(goodsInDetail.getMapY());
        setPrePrice(goodsInDetail.getPrePrice());
        setPrePriceTax(goodsInDetail.getPrePriceTax());
        setGoodsNo(goodsInDetail.getGoodsNo());
        setGoodsSourceType(goodsInDetail.getGoodsSourceType());
        setIsRounding(goodsInDetail.getIsRounding());
        setInputGoodsPrice(goodsInDetail.getInputGoodsPrice());
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public GoodsTemplate(Parcel in) {
        readFormParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing and reading both defer to the superclass, which keeps their field order
        // identical. Adding template fields means changing both methods together.
        super.writeToParcel(dest, flags);
    }

    @Override
    protected void readFormParcel(Parcel in) {
        super.readFormParcel(in);
    }
}
