/*
 * POST request that fetches a token and business id for identity checking, using the corporation
 * name, the ID number and both ID card image URLs.
 */
package com.valdevio.dzhy.networks.common.request;

import com.lorrovik.alib.networks.commons.MethodType;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;
import com.valdevio.dzhy.networks.common.mapper.UserIDCard;

/**
 * 获取阿里人脸识别
 */

public class AliLiveTokenRequest extends AppBaseRequest {
    /**
     * A null userIDCard fails here, since its getters are called directly.
     */
    public AliLiveTokenRequest(UserIDCard userIDCard) {
        setMethodType(MethodType.POST);
        setMethodName("/special/getTokenAndBizId");
        addParam("idCard", userIDCard.getCorporationIdCard());
        addParam("name", userIDCard.getCorporationName());
        addParam("idCardBackImageUrl", userIDCard.getIdCardBack());
        addParam("idCardFrontImageUrl", userIDCard.getIdCardFront());
    }
}
