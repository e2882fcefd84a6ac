/*
 * Builds the shipper order-list query for the /order/findOrderListInShipper endpoint, with one
 * constructor per screen that lists orders. Each constructor sets the method name first and then
 * adds filters to the "formData" group and the page number to the "pageData" group, so every
 * variant sends currentPage. The variants differ in which filters they send. They can filter by
 * status alone, by abnormal confirmation state, by goods id, by a wait-pay search form, or by a
 * general search form. A general search can fold a pay-status choice and an explicit status list
 * into one statusList.
 */
package com.valdevio.dzhy.networks.consignor.request;

import android.text.TextUtils;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;
import com.valdevio.dzhy.networks.consignor.mapper.OrderListSearchIo;
import com.valdevio.dzhy.ui.consignor.order.enums.AbnormalState;
import com.valdevio.dzhy.ui.consignor.order.enums.OrderState;

import java.util.ArrayList;
import java.util.List;

public class OrderFindOrderListInShipperRequest extends AppBaseRequest {
  // 货主中心
  public OrderFindOrderListInShipperRequest(OrderState state, int currentPage) {
    setMethodName("/order/findOrderListInShipper");
    addChildParam("status", state.getServerState(), "formData");
    addChildParam("currentPage", currentPage, "pageData");
  }

  // 货主中心-待付款主页面搜索
  public OrderFindOrderListInShipperRequest(OrderState state, OrderListSearchIo params, int companyBankCardId,
                                            int pageNumber) {
    setMethodName("/order/findOrderListInShipper");
    addChildParam("isSearchList", 0, "formData");
    addChildParam("status", state.getServerState(), "formData");
    // Filters are sent only when the server state equals WAIT_PAY's server state; for any other
    // state the request carries only isSearchList 0, status and currentPage.
    if (state.getServerState() == OrderState.WAIT_PAY.getServerState()) {
      // An empty or null text field is sent as null rather than as an empty string.
      addChildParam("no", TextUtils.isEmpty(params.getNo()) ? null : params.getNo(), "formData");
      addChildParam("addr", TextUtils.isEmpty(params.getAddress()) ? null : params.getAddress(), "formData");
      // The date strings get ":00" appended, so a value such as "14:30" at its end becomes
      // "14:30:00"; an empty value stays null and gets no suffix.
      addChildParam("orderEndDate", TextUtils.isEmpty(params.getOrderEndDate()) ? null
          : params.getOrderEndDate() + ":00", "formData");
      addChildParam("orderStartDate",
          TextUtils.isEmpty(params.getOrderStartDate()) ? null : params.getOrderStartDate() + ":00",
          "formData");
      addChildParam("orderUpdateEndDate", TextUtils.isEmpty(params.getOrderSettleEndDate()) ? null
          : params.getOrderSettleEndDate() + ":00", "formData");
      addChildParam("orderUpdateStartDate",
          TextUtils.isEmpty(params.getOrderSettleStartDate()) ? null
              : params.getOrderSettleStartDate() + ":00",
          "formData");
      // The bank card id comes from params, not from the companyBankCardId constructor argument.
      addChildParam("companyBankcardId", params.getCompanyBankcardId(), "formData");
      addChildParam("isInsteadPay", params.getInstead(), "formData");
      // Sorting is fixed at 1 for this search, whatever params holds.
      addChildParam("sortType", 1, "formData");
    }
    addChildParam("currentPage", pageNumber, "pageData");
  }

  /**
   * Filters on the abnormal state's server value, sent under the key isConfirm instead of status.
   */
  public OrderFindOrderListInShipperRequest(AbnormalState state, int currentPage) {
    setMethodName("/order/findOrderListInShipper");
    addChildParam("isConfirm", state.getServerState(), "formData");
    addChildParam("currentPage", currentPage, "pageData");
  }

  /**
   * Lists the orders of one goods item by its id, with no status filter.
   */
  public OrderFindOrderListInShipperRequest(int goodsId, int currentPage) {
    setMethodName("/order/findOrderListInShipper");
    addChildParam("goodsId", goodsId, "formData");
    addChildParam("currentPage", currentPage, "pageData");
  }

  /**
   * General search: when params is null, only isSearchList, placeholder and currentPage are sent.
   */
  public OrderFindOrderListInShipperRequest(int isSearchList, OrderListSearchIo params,
                                            int currentPage) {
    setMethodName("/order/findOrderListInShipper");
    addChildParam("isSearchList", isSearchList, "formData");
    if (params != null) {
      addChildParam("carNo", params.getCarNo(), "formData");
      addChildParam("isConfirm", params.getIsConfirm(), "formData");
      addChildParam("loadAreaId", params.getLoadAreaId(), "formData");
      addChildParam("no", params.getNo(), "formData");
      // The end date gets " 23:59:59" and the start date gets " 00:00:00", so both chosen days are
      // covered in full; empty dates are sent as null.
      addChildParam("orderEndDate",
          TextUtils.isEmpty(params.getOrderEndDate()) ? null : params.getOrderEndDate() + " 23:59:59",
          "formData");
      addChildParam("orderStartDate",
          TextUtils.isEmpty(params.getOrderStartDate()) ? null
              : params.getOrderStartDate() + " 00:00:00",
          "formData");
      addChildParam("sortType", params.getSortType(), "formData");

      // Merges two sources of statuses. A payStatus of 1 adds WAIT_EVALUATION and COMPLETED, and
      // any other non-null payStatus adds WAIT_AUDIT and WAIT_PAY. Any explicit status list is
      // then appended, and duplicates are not removed. For example, payStatus 2 with a list
      // holding one extra state yields three entries.
      List<Integer> statusList = new ArrayList<>();
      if (params.getPayStatus() != null) {
        if (params.getPayStatus() == 1) {
          statusList.add(OrderState.WAIT_EVALUATION.getServerState()); // 待评价
          statusList.add(OrderState.COMPLETED.getServerState()); // 已完成
        } else {
          statusList.add(OrderState.WAIT_AUDIT.getServerState()); // 待签收
          statusList.add(OrderState.WAIT_PAY.getServerState()); // 待支付
        }
      }
      if (params.getStatusList() != null) {
        statusList.addAll(params.getStatusList());
      }
      // statusList is sent only when it is non-empty, so a search with neither source carries no
      // status key at all.
      if (statusList.size() > 0) {
        addChildParam("statusList", statusList, "formData");
      }

      addChildParam("unloadAreaId", params.getUnloadAreaId(), "formData");
      addChildParam("advanceStatus", params.getAdvanceStatus(), "formData");
      addChildParam("companyBankcardId", params.getCompanyBankcardId(), "formData");
    }
    // The placeholder is added on every path of this constructor, including when params is null.
    addChildParam("placeholder", "placeholder", "formData"); // 占位符
    addChildParam("currentPage", currentPage, "pageData");
  }

  /**
   * Unlike the other constructors, this one compares getState() values, not server states.
   */
  public OrderFindOrderListInShipperRequest(OrderState state, int isSearchList,
                                            OrderListSearchIo params, int currentPage) {
    setMethodName("/order/findOrderListInShipper");
    addChildParam("isSearchList", isSearchList, "formData");
    // Only WAIT_GATHER sends the search filters, and its status is always WAIT_GATHER's server
    // state whatever params holds; a null params still sends the placeholder and currentPage.
    if (state.getState() == OrderState.WAIT_GATHER.getState()) {
      if (params != null) {
        addChildParam("carNo", params.getCarNo(), "formData");
        addChildParam("isConfirm", params.getIsConfirm(), "formData");
        addChildParam("loadAreaId", params.getLoadAreaId(), "formData");
        addChildParam("no", params.getNo(), "formData");
        addChildParam("orderEndDate",
            TextUtils.isEmpty(params.getOrderEndDate()) ? null
                : params.getOrderEndDate() + " 23:59:59",
            "formData");
        addChildParam("orderStartDate",
            TextUtils.isEmpty(params.getOrderStartDate()) ? null
                : params.getOrderStartDate() + " 00:00:00",
            "formData");
        addChildParam("sortType", params.getSortType(), "formData");
        addChildParam("status", OrderState.WAIT_GATHER.getServerState(), "formData");
        addChildParam("unloadAreaId", params.getUnloadAreaId(), "formData");
        addChildParam("advanceStatus", params.getAdvanceStatus(), "formData");
      }
      addChildParam("placeholder", "placeholder", "formData"); // 占位符
      addChildParam("currentPage", currentPage, "pageData");
    } else {
      // Any other state sends just its server status and the page number.
      addChildParam("status", state.getServerState(), "formData");
      addChildParam("currentPage", currentPage, "pageData");
    }
    // This runs after both branches. It adds the bank card id only for WAIT_GATHER or WAIT_PAY and
    // only when params is non-null, so other states never send it.
    if ((state.getState() == OrderState.WAIT_GATHER.getState()
        || state.getState() == OrderState.WAIT_PAY.getState()) && params != null) {
      addChildParam("companyBankcardId", params.getCompanyBankcardId(), "formData");
    }
  }
}
