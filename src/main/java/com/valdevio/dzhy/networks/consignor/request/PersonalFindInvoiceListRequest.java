/*
 * Builds the /personal/findInvoiceList query in two shapes that share the endpoint and the
 * formData and pageData groups. The two-argument constructor sends a shorter filter set and turns
 * each day filter into a full-day range by adding a time of day. The three-argument constructor
 * sends a wider filter set: load, unload and settle dates, sort settings and the account id. It
 * passes its dates unchanged and can add an invoiced-state filter. In both, a null search object
 * sends only the page number.
 */
package com.valdevio.dzhy.networks.consignor.request;

import android.text.TextUtils;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;
import com.valdevio.dzhy.networks.consignor.mapper.InvoiceOrderListSearchIo;

public class PersonalFindInvoiceListRequest extends AppBaseRequest {
    /**
     *  货主开发票列表 查询
     *    入参
     *    orderEndDate  发票开具日期(结束)
     *    orderStartDate  发票开具日期(开始)
     *    orderPayEndDate  收款日期(结束)
     *    orderPayStartDate  收款日期(开始)
     *    carNo  车号
     *    goodsSourceTypeList  业务版块集合类型(单笔||零笔||专线)
     *    advanceStatus  垫付状态 0未垫付 1垫付中 2垫付完成 3垫付关闭
     *    loadAreaId   装货地（区域码）
     *    unloadAreaId 卸货地(区域id)
     *    no 运单号
     * */
    public PersonalFindInvoiceListRequest(InvoiceOrderListSearchIo invoiceOrderListSearchIo ,int currentPage){
        setMethodName("/personal/findInvoiceList");
        // With a null search object this block is skipped, and the request carries only
        // currentPage.
        if (invoiceOrderListSearchIo!=null){

            addChildParam("carNo",invoiceOrderListSearchIo.getCarNo(),"formData");
            addChildParam("loadAreaId",invoiceOrderListSearchIo.getLoadAreaId(),"formData");
            addChildParam("no",invoiceOrderListSearchIo.getNo(),"formData");
            // For a day string D, an end filter is sent as D 23:59:59 and a start filter as D
            // 00:00:00, so both boundary days are included. Null or empty sends null.
            addChildParam("orderEndDate",TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderEndDate())?null:invoiceOrderListSearchIo.getOrderEndDate() + " 23:59:59","formData");
            addChildParam("orderStartDate",TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderStartDate())?null:invoiceOrderListSearchIo.getOrderStartDate() + " 00:00:00","formData");
            addChildParam("orderPayEndDate",TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderPayEndDate())?null:invoiceOrderListSearchIo.getOrderPayEndDate() + " 23:59:59","formData");
            addChildParam("orderPayStartDate", TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderPayStartDate())?null:invoiceOrderListSearchIo.getOrderPayStartDate() + " 00:00:00","formData");
            // A null or empty goods source list is not sent, so no source filter applies.
            if (invoiceOrderListSearchIo.getGoodsSourceTypeList() != null && invoiceOrderListSearchIo.getGoodsSourceTypeList().size() > 0) {
                addChildParam("goodsSourceTypeList", invoiceOrderListSearchIo.getGoodsSourceTypeList(),"formData");
            }
           // advanceStatus and unloadAreaId are sent as the getters return them, with no empty or
           // sentinel check.
           addChildParam("advanceStatus",invoiceOrderListSearchIo.getAdvanceStatus(),"formData");
            addChildParam("unloadAreaId",invoiceOrderListSearchIo.getUnloadAreaId(),"formData");
        }
        // The page number is added outside the null check, so every request built here has it.
        addChildParam("currentPage",currentPage,"pageData");
    }


    /**
     *  货主开发票列表 查询
     *    入参
     *    orderEndDate  发票开具日期(结束)
     *    orderStartDate  发票开具日期(开始)
     *    orderPayEndDate  收款日期(结束)
     *    orderPayStartDate  收款日期(开始)
     *    orderLoadEndDate 装货日期（结束）
     *    orderLoadStartDate 装货日期（开始）
     *    orderunLoadEndDate 卸货日期(结束）
     *    orderunLoadStartDate 卸货日期(开始)
     *    orderSettleEndDate 结算日期（结束）
     *    orderSettleStartDate 结算日期（开始）
     *    carNo  车号
     *    goodsSourceTypeList  业务版块集合类型(单笔||零笔||专线)
     *    goodsTypeDetailId   货物类型
     *    advanceStatus  垫付状态 0未垫付 1垫付中 2垫付完成 3垫付关闭
     *    loadAreaId   装货地（区域码）
     *    loadAddress  装货地地址(单独搜索框)
     *    loadAbbreviationAddress 装货地地址(单独搜索框)
     *    unloadAreaId 卸货地(区域id)
     *    unloadAddress 卸货地地址(单独搜索框)
     *    unloadAbbreviationAddress 卸货地地址(单独搜索框)
     *    no 运单号
     *    sortType   排序（asc顺序 desc 降序）
     *    sortTimeType  1发车 2到站 3卸货 4确认支付
     *    remark    异常
     *    iSinvoice   -1 请选择 0未开票 1已开票 2全部
     *    companyBankcardId  银行卡Id（开票抬头主键）
     * */

    public PersonalFindInvoiceListRequest(InvoiceOrderListSearchIo invoiceOrderListSearchIo, int currentPage, int  iSinvoice){

        //2:全部查询 0:未开票查询 1:已开票查询
        setMethodName("/personal/findInvoiceList");
        // The iSinvoice filter sits inside this block, so a null search object drops it even when
        // iSinvoice is 0 or 1.
        if (invoiceOrderListSearchIo!=null){
            // 2 means all records and omits the filter. 0 or 1 is sent as iSinvoice, and any other
            // value, -1 included, is also sent.
            if (iSinvoice!=2) {
                addChildParam("iSinvoice", iSinvoice, "formData");
            }
            addChildParam("carNo",invoiceOrderListSearchIo.getCarNo(),"formData");
            addChildParam("loadAreaId",invoiceOrderListSearchIo.getLoadAreaId(),"formData");
            // Both the full load address and its abbreviation are sent, under separate keys and
            // from separate getters.
            addChildParam("loadAddress",invoiceOrderListSearchIo.getLoadAreaAddress(),"formData");  //装货地地址
            addChildParam("loadAbbreviationAddress",invoiceOrderListSearchIo.getLoadAbbreviationAddress(),"formData");  //装货地地址
            addChildParam("no",invoiceOrderListSearchIo.getNo(),"formData");
            // These dates are only checked for emptiness and then forwarded as they are. A bare
            // day gets no 00:00:00 or 23:59:59 added, unlike in the two-argument constructor.
            addChildParam("orderEndDate",TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderEndDate())?null:invoiceOrderListSearchIo.getOrderEndDate(),"formData");
            addChildParam("orderStartDate",TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderStartDate())?null:invoiceOrderListSearchIo.getOrderStartDate(),"formData");

            addChildParam("orderLoadEndDate",TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderLoadEndDate())?null:invoiceOrderListSearchIo.getOrderLoadEndDate(),"formData");
            addChildParam("orderLoadStartDate",TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderLoadStartDate())?null:invoiceOrderListSearchIo.getOrderLoadStartDate(),"formData");
            addChildParam("orderunLoadEndDate",TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderUnLoadEndDate())?null:invoiceOrderListSearchIo.getOrderUnLoadEndDate(),"formData");
            addChildParam("orderunLoadStartDate",TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderUnLoadStartDate())?null:invoiceOrderListSearchIo.getOrderUnLoadStartDate(),"formData");
            addChildParam("orderSettleEndDate",TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderSettleEndDate())?null:invoiceOrderListSearchIo.getOrderSettleEndDate(),"formData");
            addChildParam("orderSettleStartDate",TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderSettleStartDate())?null:invoiceOrderListSearchIo.getOrderSettleStartDate(),"formData");

            addChildParam("orderPayEndDate",TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderPayEndDate())?null:invoiceOrderListSearchIo.getOrderPayEndDate(),"formData");
            addChildParam("orderPayStartDate", TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderPayStartDate())?null:invoiceOrderListSearchIo.getOrderPayStartDate(),"formData");
            if (invoiceOrderListSearchIo.getGoodsSourceTypeList() != null && invoiceOrderListSearchIo.getGoodsSourceTypeList().size() > 0) {
                addChildParam("goodsSourceTypeList", invoiceOrderListSearchIo.getGoodsSourceTypeList(),"formData");
            }
            // -1 stands for no goods type chosen and keeps the key out of the request. Any other
            // id is sent.
            if (invoiceOrderListSearchIo.getGoodsTypeDetailId()!=-1){
                addChildParam("goodsTypeDetailId", invoiceOrderListSearchIo.getGoodsTypeDetailId(),"formData");
            }
            addChildParam("advanceStatus",invoiceOrderListSearchIo.getAdvanceStatus(),"formData");
            // Sort settings are sent unconditionally, so whatever defaults the search object holds
            // reach the server.
            addChildParam("sortTimeType",invoiceOrderListSearchIo.getSortTimeType(),"formData");
            addChildParam("sortType",invoiceOrderListSearchIo.getSortType(),"formData");
            addChildParam("remark",invoiceOrderListSearchIo.getRemark(),"formData");//  异常

            addChildParam("unloadAreaId",invoiceOrderListSearchIo.getUnloadAreaId(),"formData");
            addChildParam("unloadAddress",invoiceOrderListSearchIo.getUnloadAreaAddress(),"formData");  //卸货地地址
            addChildParam("unloadAbbreviationAddress",invoiceOrderListSearchIo.getUnloadAbbreviationAddress(),"formData");  //卸货地地址
             // The account id is read from the search object here rather than passed as a separate
             // argument.
             addChildParam("companyBankcardId", invoiceOrderListSearchIo.getCompanyBankcardId(),"formData");  //银行卡主键
        }
        addChildParam("currentPage",currentPage,"pageData");
    }

}
