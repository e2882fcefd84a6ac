package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 新增用户密码
 */
public class PersonalAddUserPayPasResponse extends BaseResponse {
}
