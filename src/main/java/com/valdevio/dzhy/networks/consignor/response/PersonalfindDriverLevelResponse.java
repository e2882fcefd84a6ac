/*
 * Response wrapper whose payload Result pairs an integer level with a List of Evaluation entries.
 * It has the same shape as the shipper level response but is a separate nested type.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.Evaluation;

import java.util.List;

/**
 * 获取司机评价 + 司机等级
 */
public class PersonalfindDriverLevelResponse extends BaseResponse {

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
         * level : 等级比列
         * reviewList : [{}]
         */

        private int level;
        /**
         * Stays null when unset, and getReviewList returns this same reference, so check for null
         * before iterating.
         */
        private List<Evaluation> reviewList;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public List<Evaluation> getReviewList() {
            return reviewList;
        }

        public void setReviewList(List<Evaluation> reviewList) {
            this.reviewList = reviewList;
        }
    }
}
