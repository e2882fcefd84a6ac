/*
 * Builds a paged POST to /personal/detailsOfBalance. The bank card id is read from the logged-in
 * user, and date, price range, select type and type filters come from BalanceDetailParams.
 * Sentinel values of -1 either blank a filter or leave it out.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.lorrovik.alib.networks.commons.MethodType;
import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;
import com.valdevio.dzhy.networks.consignor.mapper.BalanceDetailParams;

public class PersonalDetailsOfBalanceRequest extends AppBaseRequest {

    public PersonalDetailsOfBalanceRequest(int currentPage, BalanceDetailParams params) {
        setMethodType(MethodType.POST);
        setMethodName("/personal/detailsOfBalance");
        // Any exception while walking the user info chain, such as a missing shipper result, is
        // caught and printed, and the card id stays an empty string.
        String cardId = "";
        try {
            cardId = User.INSTANCE.getUserInfo().getUserShipperResult().getCompanyBankCardId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        addChildParam("companyBankcardId", cardId, "formData");
        addChildParam("endTime", params.getEndTimeStr(), "formData");
        addChildParam("startTime", params.getStartTimeStr(), "formData");

        addChildParam("floorPrice", params.getFloorPrice(), "formData");
        addChildParam("topPrice", params.getTopPrice(), "formData");
        // A selectType of "-1" is sent as an empty string, while the key itself is still sent.
        String select = "-1".equals(params.getSelectType()) ? "" : params.getSelectType();
        addChildParam("selectType", select, "formData");

        // A type of -1 leaves the "type" key out entirely, unlike selectType, which is always
        // sent.
        if (params.getType() != -1) {
            addChildParam("type", params.getType(), "formData");
        }
        addChildParam("currentPage", currentPage, "pageData");
    }
}
