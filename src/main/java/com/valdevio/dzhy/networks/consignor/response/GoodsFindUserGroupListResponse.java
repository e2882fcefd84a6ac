/*
 * Response whose data is an ArrayList of ContactGroup; getData overrides the BaseResponse accessor
 * with that concrete list type and returns null when no groups were set.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.consignor.mapper.ContactGroup;

import java.util.ArrayList;

/**
 * 描述：货主 根据用户id获取好友分组 的Response
 * File Name  ：com.valdevio.dzhy.networks.consignor.response.GoodsFindUserGroupListResponse.java
 */

public class GoodsFindUserGroupListResponse extends BaseResponse {
    private ArrayList<ContactGroup> data;

    @Override
    public ArrayList<ContactGroup> getData() {
        return data;
    }

    public void setData(ArrayList<ContactGroup> data) {
        this.data = data;
    }
}
