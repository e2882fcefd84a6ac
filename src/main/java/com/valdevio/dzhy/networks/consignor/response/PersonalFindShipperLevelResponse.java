/*
 * Response wrapper whose payload Result pairs an integer level with a List of Evaluation entries.
 * Both are plain fields, read and written only through their getters and setters.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.Evaluation;

import java.util.List;

public class PersonalFindShipperLevelResponse extends BaseResponse {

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
         * A primitive int, so a Result whose level was never set reports 0, which cannot be told
         * apart from a real level of 0.
         */
        private int level;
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
