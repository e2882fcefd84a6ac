/*
 * Requests the team member list from /search/teamMembersList, sending the given id as its id
 * parameter.
 */
package com.valdevio.dzhy.networks.consignor.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

public class TeamMemberListRequest extends AppBaseRequest{
    public TeamMemberListRequest(int id) {
        setMethodName("/search/teamMembersList");
        addParam("id", id);
    }
}
