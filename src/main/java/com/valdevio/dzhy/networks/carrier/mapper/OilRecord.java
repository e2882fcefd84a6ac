package com.valdevio.dzhy.networks.carrier.mapper;

import com.valdevio.dzhy.networks.consignor.mapper.BalanceDetail;

/**
 * One fuel card record. It has exactly the fields of a wallet balance record (desc, createTime,
 * orderNo, money, balance, type), so it reuses BalanceDetail.
 */
public class OilRecord extends BalanceDetail {
}
