/*
 * Response carrying a login result, which is a token string plus the user's UserInfo, held in the
 * nested LoginResult type that getData returns.
 */
package com.valdevio.dzhy.networks.common.response;

import com.lorrovik.alib.networks.commons.BaseResponse;
import com.valdevio.dzhy.networks.common.mapper.UserInfo;

public class AccountLoginResponse extends BaseResponse {
    private LoginResult data;

    @Override
    public LoginResult getData() {
        return data;
    }

    public void setData(LoginResult data) {
        this.data = data;
    }


    /**
     * Distinct from the mapper LoginResult used by the PC login response; as a non-static inner
     * class, each instance belongs to an enclosing response object.
     */
    public class LoginResult {
        String token;
        UserInfo userResult;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public UserInfo getUserResult() {
            return userResult;
        }

        public void setUserResult(UserInfo userResult) {
            this.userResult = userResult;
        }
    }
}
