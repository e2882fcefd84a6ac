/*
 * Response whose payload describes a team as a tree: one captain entry and a list of boss entries,
 * each boss holding its own list of drivers. getData returns the Result root, and callers read the
 * nested beans straight from their public fields, since the beans have no accessors.
 */
package com.valdevio.dzhy.networks.consignor.response;

import com.lorrovik.alib.networks.commons.BaseResponse;

import java.util.List;

public class TeamMemberListResponse extends BaseResponse {

    private Result data;

    @Override
    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public static class Result {

        public CaptainResultBean captainResult;
        /**
         * Declared as Object, so no driver bean type is attached to this top-level list; the
         * captain's driverResultList is declared the same way.
         */
        public Object driverResultList;
        public List<BossResultListBean> bossResultList;

        public static class CaptainResultBean {

            public String captainPhoto;
            public Integer captainId;
            public Object driverResultList;
            public String captainName;
            public String captainPhone;
        }

        public static class BossResultListBean {

            public String bossPhoto;
            public Integer bossId;
            public String bossName;
            public String bossPhone;
            public List<DriverResultListBean> driverResultList;

            public static class DriverResultListBean {

                public Integer driverId;
                public String driverPhone;
                public String driverPhoto;
                public String driverName;
            }
        }
    }
}
