package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * Posts a review of an order.
 */
public class ReivewAddUserReviewRequest extends AppBaseRequest {

    public ReivewAddUserReviewRequest(int orderId, int level, String content){
        /*
        评论订单接口
         *      orderId 订单ID
         * level 评分 数字
         * content 评论内容
         * type  0：大众评论 1：自有车评论
    * */
        setMethodName("/reivew/addUserReview");
        addParam("orderId",orderId);
        addParam("level",level);
        addParam("content",content);
        // The type is fixed at 0, so these are always public reviews, never ones for company-owned
        // vehicles.
        addParam("type",0);
    }
}
