package com.valdevio.dzhy.networks.consignor.response;

/**
 * Same payload as AccountListResponse: the accounts that goods can be published under.
 */
public class AccountListGoodsResponse extends AccountListResponse {
}
