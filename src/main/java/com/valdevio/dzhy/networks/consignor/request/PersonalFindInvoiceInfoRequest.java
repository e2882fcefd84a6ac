/*
 * Builds the /personal/findInvoiceInfo request, which sends the chosen order ids, the account id
 * and the invoice type as top-level parameters. When a search object is passed, its filter fields
 * are also copied into a searchParams group. With null, only the three top-level values are sent.
 * Unlike the list requests that add a time of day, date filters here are sent as given.
 */
package com.valdevio.dzhy.networks.consignor.request;

import android.text.TextUtils;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;
import com.valdevio.dzhy.networks.consignor.mapper.InvoiceOrderListSearchIo;

public class PersonalFindInvoiceInfoRequest extends AppBaseRequest {
    /**
     *   查询开票弹窗金额统计
     *    入参
     *     companyBankcardId  银行卡id
     * type   发票类型   7 运输开票 1内陆运输发票
     *    searchParams  筛选
     *       ----------------------------------------
     *         carNo  车号
     *         loadAreaId  装货地(区域)
     *         no   运单号
     *         orderEndDate   发站日期（结束）
     *         orderStartDate 发站日期（开始）
     *         orderLoadEndDate 装货日期（结束）
     *         orderLoadStartDate 装货日期（开始）
     *         orderunLoadEndDate 卸货日期(结束）
     *         orderunLoadStartDate 卸货日期(开始)
     *         orderSettleEndDate 结算日期（结束）
     *         orderSettleStartDate 结算日期（开始）
     *         orderPayEndDate 收款日期（结束）
     *         orderPayStartDate 收款日期（开始）
     *         goodsSourceTypeList  {单笔',零笔',专线'}
     *         goodsTypeDetailId  货物类型
     *         advanceStatus       0:未垫付  1:垫付中  2：垫付完成  3：垫付关闭
     *         remark    异常
     *         unloadAreaId 卸货地行政区域
     *         unloadAddress 卸货地地址(单独搜索框)
     *         unloadAbbreviationAddress 卸货地地址(单独搜索框)
     *         companyBankcardId 银行卡id
     *         --------------------------------------------
     *     orderList
     * */

    public PersonalFindInvoiceInfoRequest(int[] orderList, int companyBankcardId, int  type, InvoiceOrderListSearchIo invoiceOrderListSearchIo) {
        setMethodName("/personal/findInvoiceInfo");
        // orderList is passed as the int array itself, and an empty array is not checked for here.
        addParam("orderList",orderList);
        addParam("companyBankcardId",companyBankcardId);
        addParam("type",type);

        // A null search object skips every searchParams entry, including the second
        // companyBankcardId.
        if(invoiceOrderListSearchIo!=null) {

            addChildParam("carNo", invoiceOrderListSearchIo.getCarNo(), "searchParams");
            addChildParam("loadAreaId", invoiceOrderListSearchIo.getLoadAreaId(), "searchParams");
            addChildParam("loadAddress", invoiceOrderListSearchIo.getLoadAreaAddress(), "searchParams");  //装货地地址
            addChildParam("loadAbbreviationAddress", invoiceOrderListSearchIo.getLoadAbbreviationAddress(), "searchParams");  //装货地地址
            addChildParam("no", invoiceOrderListSearchIo.getNo(), "searchParams");
            // TextUtils.isEmpty is true for both null and an empty string, so either becomes null.
            // Any other text, such as a bare day, is forwarded unchanged.
            addChildParam("orderEndDate", TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderEndDate()) ? null : invoiceOrderListSearchIo.getOrderEndDate(), "searchParams");
            addChildParam("orderStartDate", TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderStartDate()) ? null : invoiceOrderListSearchIo.getOrderStartDate(), "searchParams");

            addChildParam("orderLoadEndDate", TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderLoadEndDate()) ? null : invoiceOrderListSearchIo.getOrderLoadEndDate(), "searchParams");
            addChildParam("orderLoadStartDate", TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderLoadStartDate()) ? null : invoiceOrderListSearchIo.getOrderLoadStartDate(), "searchParams");
            addChildParam("orderunLoadEndDate", TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderUnLoadEndDate()) ? null : invoiceOrderListSearchIo.getOrderUnLoadEndDate(), "searchParams");
            addChildParam("orderunLoadStartDate", TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderUnLoadStartDate()) ? null : invoiceOrderListSearchIo.getOrderUnLoadStartDate(), "searchParams");

            addChildParam("orderSettleEndDate", TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderSettleEndDate()) ? null : invoiceOrderListSearchIo.getOrderSettleEndDate(), "searchParams");
            addChildParam("orderSettleStartDate", TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderSettleStartDate()) ? null : invoiceOrderListSearchIo.getOrderSettleStartDate(), "searchParams");
            addChildParam("orderPayEndDate", TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderPayEndDate()) ? null : invoiceOrderListSearchIo.getOrderPayEndDate(), "searchParams");
            addChildParam("orderPayStartDate", TextUtils.isEmpty(invoiceOrderListSearchIo.getOrderPayStartDate()) ? null : invoiceOrderListSearchIo.getOrderPayStartDate(), "searchParams");
            // The goods source list is left out when it is null or has no entries, so an empty
            // selection does not send an empty list.
            if (invoiceOrderListSearchIo.getGoodsSourceTypeList() != null && invoiceOrderListSearchIo.getGoodsSourceTypeList().size() > 0) {
                addChildParam("goodsSourceTypeList", invoiceOrderListSearchIo.getGoodsSourceTypeList(), "searchParams");
            }
            // -1 marks that no goods type was chosen and keeps the key out. Any other id, 0
            // included, is sent.
            if (invoiceOrderListSearchIo.getGoodsTypeDetailId() != -1) {
                addChildParam("goodsTypeDetailId", invoiceOrderListSearchIo.getGoodsTypeDetailId(), "searchParams");
            }
            // advanceStatus, remark and the area and address fields are sent whatever their
            // values, without the empty check that the dates get.
            addChildParam("advanceStatus", invoiceOrderListSearchIo.getAdvanceStatus(), "searchParams");
            addChildParam("remark", invoiceOrderListSearchIo.getRemark(), "searchParams");//  异常

            addChildParam("unloadAreaId", invoiceOrderListSearchIo.getUnloadAreaId(), "searchParams");
            addChildParam("unloadAddress", invoiceOrderListSearchIo.getUnloadAreaAddress(), "searchParams");  //卸货地地址
            addChildParam("unloadAbbreviationAddress", invoiceOrderListSearchIo.getUnloadAbbreviationAddress(), "searchParams");  //卸货地地址

            // This companyBankcardId comes from the search object, while the top-level one comes
            // from the constructor argument. The two are set independently and may hold different
            // values.
            addChildParam("companyBankcardId", invoiceOrderListSearchIo.getCompanyBankcardId(), "searchParams");  //银行卡主键
        }
    }
}
