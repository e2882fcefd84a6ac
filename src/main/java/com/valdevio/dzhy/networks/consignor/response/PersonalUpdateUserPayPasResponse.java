package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

/**
 * 修改用户密码
 */
public class PersonalUpdateUserPayPasResponse extends BaseResponse {
}
