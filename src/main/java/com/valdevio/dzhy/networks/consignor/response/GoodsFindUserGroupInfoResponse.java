package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.Contact;

import java.util.ArrayList;

/**
 * 描述：货主 根据车队id获取详情 的Response: the group's members; null when the server omits it.
 */
public class GoodsFindUserGroupInfoResponse extends BaseResponse {

    private ArrayList<Contact> data;

    /**
     * Also returns an ArrayList, like the friends list. Check it for null before iterating.
     */
    @Override
    public ArrayList<Contact> getData() {
        return data;
    }

    public void setData(ArrayList<Contact> data) {
        this.data = data;
    }
}
