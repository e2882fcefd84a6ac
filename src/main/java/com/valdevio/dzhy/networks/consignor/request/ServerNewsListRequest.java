/*
 * Builds the paged /server/news_list request. It adds a fixed type 1, the page and the module id
 * to formData groups, and a role-based type to an ApiServerIO group.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.base.User;
import com.valdevio.dzhy.networks.common.base.AppBaseRequest;
import com.valdevio.dzhy.networks.common.mapper.UserRole;

public class ServerNewsListRequest extends AppBaseRequest {
    public ServerNewsListRequest(int currentPage , int moduleId) {
        setMethodName("/server/news_list");
        addChildParam("type",1,"formData");
        addChildParam("currentPage",currentPage,"pageData");
        addChildParam("moduleId",moduleId,"formData");
        // The second type is chosen from the current user's role when the request is built: 2 for
        // CARRIER, and 1 for CONSIGNOR or any other role.
        String type="1";
        if (User.INSTANCE.getUserInfo().getUserRule()== UserRole.CONSIGNOR){
              type="1";
        }else if (User.INSTANCE.getUserInfo().getUserRule()== UserRole.CARRIER){
              type="2";
        }
        addChildParam("type",type,"ApiServerIO");
    }
}
