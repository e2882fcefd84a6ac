/*
 * Builds the request for the /personal/findAddrInvoiceList endpoint in one of two shapes,
 * depending on which constructor is called. The two-argument form sends only a search text and an
 * account id as plain parameters. The three-argument form fills a formData group from the search
 * object when one is given. It always adds the page number to a pageData group.
 */
package com.valdevio.dzhy.networks.consignor.request;

import android.text.TextUtils;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;
import com.valdevio.dzhy.networks.consignor.mapper.InvoiceOrderListSearchIo;

public class PersonalFindInvoiceAddressListRequest extends AppBaseRequest {
    public PersonalFindInvoiceAddressListRequest(String search,int currentAccountId) {
        setMethodName("/personal/findAddrInvoiceList");
        addParam("search",search);
        // The int argument is sent under the key companyBankcardId, not under its own parameter
        // name.
        addParam("companyBankcardId",currentAccountId);
    }


    public PersonalFindInvoiceAddressListRequest(InvoiceOrderListSearchIo invoiceOrderListSearchIo,int currentPage,int  iSInvoice){
        setMethodName("/personal/findAddrInvoiceList");
        if (invoiceOrderListSearchIo!=null){
           // A value of 2 leaves the invoice filter out altogether, while 0 or 1, for example, is
           // sent as iSinvoice.
           if (iSInvoice!=2){
               addChildParam("iSinvoice",iSInvoice,"formData");
           }
            addChildParam("carNo",invoiceOrderListSearchIo.getCarNo(),"formData");
            addChildParam("loadAreaId",invoiceOrderListSearchIo.getLoadAreaId(),"formData");
            addChildParam("no",invoiceOrderListSearchIo.getNo(),"formData");
            // Null or empty days send null. Otherwise a day string D is sent as D 00:00:00 for a
            // start and D 23:59:59 for an end, so each range covers whole days.
            addChildParam("orderEndDate", TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderEndDate())?null:invoiceOrderListSearchIo.getOrderEndDate() + " 23:59:59","formData");
            addChildParam("orderStartDate", TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderStartDate())?null:invoiceOrderListSearchIo.getOrderStartDate() + " 00:00:00","formData");
            addChildParam("orderPayEndDate",TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderPayEndDate())?null:invoiceOrderListSearchIo.getOrderPayEndDate() + " 23:59:59","formData");
            addChildParam("orderPayStartDate", TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderPayStartDate())?null:invoiceOrderListSearchIo.getOrderPayStartDate() + " 00:00:00","formData");
            if (invoiceOrderListSearchIo.getGoodsSourceTypeList() != null && invoiceOrderListSearchIo.getGoodsSourceTypeList().size() > 0) {
                addChildParam("goodsSourceTypeList", invoiceOrderListSearchIo.getGoodsSourceTypeList(),"formData");
            }
            addChildParam("advanceStatus",invoiceOrderListSearchIo.getAdvanceStatus(),"formData");
            addChildParam("unloadAreaId",invoiceOrderListSearchIo.getUnloadAreaId(),"formData");
            addChildParam("search",invoiceOrderListSearchIo.getSearch(),"formData");
        }
        addChildParam("currentPage",currentPage,"pageData");

    }
}
