/*
 * Builds the /order/findOrderByInvoiceList request, putting the invoice record id into the
 * formData group and the requested page into the pageData group.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class PersonalFindInvoiceHistoryInfoRequest extends AppBaseRequest {
    /**
     *   查询开票记录详情
     *    入参
     *    id  开票id
     *
     * */
    public PersonalFindInvoiceHistoryInfoRequest(int id,int currentPage) {
        setMethodName("/order/findOrderByInvoiceList");
        addChildParam("id",id, "formData");
        addChildParam("currentPage",currentPage,"pageData");
    }
}
