/*
 * Builds the paged invoice history query from an InvoiceRecordSearchIO, sending keywords and start
 * and end times in formData and the page in pageData.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;
import com.valdevio.dzhy.networks.consignor.mapper.InvoiceRecordSearchIO;

public class PersonalFindInvoiceHistoryRequest extends AppBaseRequest {

    /**
     *   查询开票记录
     *    入参
     *    orderEndDate  发票开具日期(结束)
     *    orderStartDate  发票开具日期(开始)
     *    search 条件查询  (开票id或许开票编号)
     * */
    public PersonalFindInvoiceHistoryRequest( InvoiceRecordSearchIO data,int currentPage) {
        setMethodName("/personal/findInvoiceHistory");

        // data is dereferenced without a check, so it must not be null. Its time strings are sent
        // unchanged, with no time of day appended.
        addChildParam("search",data.getKeyWords(),"formData");
        addChildParam("orderStartDate", data.getStartTimeStr(),"formData"); //开票开始时间
        addChildParam("orderEndDate", data.getEndTimeStr(),"formData"); //开票结束时间

        addChildParam("currentPage",currentPage,"pageData");
    }

}
