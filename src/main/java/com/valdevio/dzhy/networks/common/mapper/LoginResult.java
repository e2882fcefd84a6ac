/*
 * Login payload that pairs the session token with a PCLoginUserInfo record; both are plain holders
 * with no null checks.
 */
package com.valdevio.dzhy.networks.common.mapper;

public class LoginResult {
    String token;
    PCLoginUserInfo userResult;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public PCLoginUserInfo getUserResult() {
        return userResult;
    }

    public void setUserResult(PCLoginUserInfo userResult) {
        this.userResult = userResult;
    }
}
