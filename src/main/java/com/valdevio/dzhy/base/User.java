package com.valdevio.dzhy.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.lorrovik.alib.base.BaseApplication;
import com.lorrovik.alib.networks.commons.BaseResponse;
import com.lorrovik.alib.networks.commons.NetWork;
import com.lorrovik.alib.networks.interfaces.OnErrorCallback;
import com.lorrovik.alib.networks.interfaces.OnSuccessCallback;
import com.lorrovik.alib.utils.SharePreUtil;
import com.valdevio.dzhy.networks.common.mapper.UserInfo;
import com.valdevio.dzhy.ui.common.activity.IdentityActivity;
import com.valdevio.dzhy.ui.common.activity.LoginActivity;
import com.valdevio.dzhy.ui.consignor.MainActivity;
import com.valdevio.dzhy.networks.common.request.PersonalUserInfoRequest;
import com.valdevio.dzhy.networks.common.response.PersonalUserInfoResponse;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperBaseInfo;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperInfo;
import com.valdevio.dzhy.networks.consignor.mapper.ShipperRole;

/**
 * 当前登录用户（会话）
 * The token and the user info are kept in memory and saved to SharePreUtil on every change, so a
 * relaunch keeps the session (App reads it back in onCreate).
 */
public final class User {

    /**
     * Eagerly created. Token and user info stay null until restore runs from App.onCreate.
     */
    public static final User INSTANCE = new User();

    private static final String KEY_TOKEN = "user_token";
    private static final String KEY_USER_INFO = "user_info";

    /**
     * The carrier's home is named by class name, because ui.carrier is built after this package.
     */
    private static final String LOGIN_ACTIVITY = LoginActivity.class.getName();
    private static final String IDENTITY_ACTIVITY = IdentityActivity.class.getName();
    private static final String CONSIGNOR_MAIN_ACTIVITY = MainActivity.class.getName();
    /**
     * This class is only looked up when started, so renaming it makes that startActivity throw
     * ActivityNotFoundException.
     */
    private static final String CARRIER_MAIN_ACTIVITY = "com.valdevio.dzhy.ui.carrier.CarrierActivity";

    private String token;
    private UserInfo userInfo;

    private User() {
    }

    /**
     * Reads the saved session back into memory.
     */
    void restore() {
        token = SharePreUtil.getInstance().getString(KEY_TOKEN);
        // Cleared first so that missing or unparsable saved JSON leaves no info rather than a
        // stale user.
        userInfo = null;
        String json = SharePreUtil.getInstance().getString(KEY_USER_INFO);
        if (!TextUtils.isEmpty(json)) {
            try {
                userInfo = JSON.parseObject(json, UserInfo.class);
            } catch (Exception e) {
                // A parse failure is only logged. The token survives without user info, so
                // checkUserRole will end the session.
                e.printStackTrace();
            }
        }
    }

    private void save() {
        // Nulls are written as empty strings, and restore treats empty user info as none.
        SharePreUtil.getInstance().putString(KEY_TOKEN, token == null ? "" : token);
        SharePreUtil.getInstance().putString(KEY_USER_INFO, userInfo == null ? "" : JSON.toJSONString(userInfo));
    }

    public String getToken() {
        return token;
    }

    /**
     * null when nobody is logged in or the info has not been loaded yet.
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    private ShipperInfo getShipperInfo() {
        return userInfo == null ? null : userInfo.getUserShipperResult();
    }

    /**
     * NONE when the user belongs to no shipper (logged out, carrier, not yet verified).
     */
    public ShipperRole getShipperRole() {
        ShipperInfo shipperInfo = getShipperInfo();
        // Shipper info present means the role comes from its role type. NONE only covers the
        // missing-info case.
        return shipperInfo == null ? ShipperRole.NONE : ShipperRole.getFromType(shipperInfo.getRoleType());
    }

    /**
     * 0 审核失败，1 已认证，2 审核中，-1 未认证（也用于未登录）
     */
    public int getAuditStatus() {
        // -1 covers both not verified and not logged in.
        return userInfo == null ? -1 : userInfo.getStatus();
    }

    /**
     * The shipper's contact name, else the user name.
     */
    public String getNickName() {
        ShipperInfo shipperInfo = getShipperInfo();
        // An empty contact name falls back just like a null one.
        if (shipperInfo != null && !TextUtils.isEmpty(shipperInfo.getContactsName())) {
            return shipperInfo.getContactsName();
        }
        return userInfo == null ? null : userInfo.getUsername();
    }

    /**
     * The shipper's contact phone, else the login phone.
     */
    public String getNickPhone() {
        ShipperInfo shipperInfo = getShipperInfo();
        if (shipperInfo != null && !TextUtils.isEmpty(shipperInfo.getContactsPhone())) {
            return shipperInfo.getContactsPhone();
        }
        return userInfo == null ? null : userInfo.getPhone();
    }

    /**
     * Wallet, payment and batch audit: administrators and settlement officers.
     */
    public boolean walletAble() {
        ShipperRole role = getShipperRole();
        return role == ShipperRole.ADMIN || role == ShipperRole.OFFICER;
    }

    /**
     * Statistics: administrators, settlement officers and leaders.
     */
    public boolean statisticsAble() {
        ShipperRole role = getShipperRole();
        return role == ShipperRole.ADMIN || role == ShipperRole.OFFICER || role == ShipperRole.BOSS;
    }

    /**
     * The company section of the mine page: hidden for the field roles (release, receiver,
     * worker, pound); a user without a role yet still sees it to set up the company.
     */
    public boolean mineAble() {
        ShipperRole role = getShipperRole();
        // Everything but these four passes, NONE included.
        return role != ShipperRole.RELEASE && role != ShipperRole.RECEIVER
                && role != ShipperRole.WORKER && role != ShipperRole.POUND;
    }

    public boolean isAuditPass() {
        return getAuditStatus() == 1;
    }

    /**
     * Identity info can be changed while it is not under review.
     */
    public boolean authStatusAble() {
        // Only status 2 blocks changes. Failed, unverified and logged-out users may edit.
        return getAuditStatus() != 2;
    }

    /**
     * Identity info is changed by the administrator, or by a user not yet in a company; never
     * while under review.
     */
    public boolean authAble() {
        ShipperRole role = getShipperRole();
        // Both conditions must hold: not under review, and the role is administrator or none.
        return authStatusAble() && (role == ShipperRole.ADMIN || role == ShipperRole.NONE);
    }

    /**
     * Starts a new session with the token; the user info comes with the next refresh.
     */
    public void login(String token) {
        this.token = token;
        // Dropping the old info keeps the previous user's role from applying to the new token.
        // Until refresh, role is NONE and audit status is -1.
        this.userInfo = null;
        save();
    }

    public void logout(Activity activity) {
        logout(activity, null);
    }

    /**
     * Clears the session and opens the login screen in a new task; bundle becomes its extras.
     */
    public void logout(Activity activity, Bundle bundle) {
        token = null;
        userInfo = null;
        save();
        // With no activity, the application context starts the screen. That only works because
        // NEW_TASK is set below.
        Context context = activity != null ? activity : BaseApplication.getContext();
        Intent intent = new Intent();
        intent.setClassName(context, LOGIN_ACTIVITY);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // CLEAR_TASK removes every screen of the ended session, so Back cannot return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the home screen of the user's role (consignor, carrier, or the role choice when none
     * is chosen) unless activity already is it; without user info the session ends.
     */
    public void checkUserRole(Activity activity) {
        if (userInfo == null) {
            logout(activity);
            return;
        }
        String target;
        switch (userInfo.getUserRole()) {
            case CONSIGNOR:
                target = CONSIGNOR_MAIN_ACTIVITY;
                break;
            case CARRIER:
                target = CARRIER_MAIN_ACTIVITY;
                break;
            default:
                target = IDENTITY_ACTIVITY;
                break;
        }
        // Already on the right home screen, so it is neither restarted nor finished.
        if (target.equals(activity.getClass().getName())) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity, target);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        // The caller is finished even though CLEAR_TASK already ends its task.
        activity.finish();
    }

    /**
     * Reloads the user info from the server and saves it before onSuccess runs.
     */
    public void refresh(final OnSuccessCallback onSuccess, OnErrorCallback onError, boolean showLoading) {
        // The request runs on BaseApplication's current activity, not on a passed one.
        NetWork.request(BaseApplication.getBaseActivity(), new PersonalUserInfoRequest(), new OnSuccessCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                UserInfo info = ((PersonalUserInfoResponse) response).getData();
                // A reply without data keeps the old info, and onSuccess still runs.
                if (info != null) {
                    userInfo = info;
                    save();
                }
                if (onSuccess != null) {
                    onSuccess.onSuccess(response);
                }
            }
        }, onError, showLoading);
    }

    /**
     * Takes the saved company profile into the cached shipper info; fields left null (company
     * name when only the editable part was sent) keep their old value.
     */
    public void refresh(ShipperBaseInfo baseInfo) {
        // Ignored when logged out or given nothing.
        if (userInfo == null || baseInfo == null) {
            return;
        }
        ShipperInfo shipperInfo = userInfo.getUserShipperResult();
        if (shipperInfo == null) {
            // A user with no shipper yet gets one, so the profile has somewhere to go.
            shipperInfo = new ShipperInfo();
            userInfo.setUserShipperResult(shipperInfo);
        }
        if (baseInfo.getPhoto() != null) {
            shipperInfo.setPhoto(baseInfo.getPhoto());
        }
        if (baseInfo.getCompanyName() != null) {
            shipperInfo.setCompanyName(baseInfo.getCompanyName());
        }
        if (baseInfo.getContactsName() != null) {
            shipperInfo.setContactsName(baseInfo.getContactsName());
        }
        if (baseInfo.getContactsPhone() != null) {
            shipperInfo.setContactsPhone(baseInfo.getContactsPhone());
        }
        save();
    }

    /**
     * Stores the (changed) shipper info as the user's own.
     */
    public void refresh(ShipperInfo shipperInfo) {
        if (userInfo == null) {
            return;
        }
        // A null argument removes the shipper, turning the role into NONE.
        userInfo.setUserShipperResult(shipperInfo);
        save();
    }
}
