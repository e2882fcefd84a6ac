/*
 * Holds the shared state and fluent setup for one runtime-permission request. Callers add
 * permissions through appoint or the group shortcuts, set a callback, and then call request() in a
 * subclass. Once mHasCurrentPermissionsRequest is true, callback and appoint are ignored until
 * destroy() clears it. sendCallback delivers the result and then destroys the operator, so each
 * instance serves a single request.
 */
package com.lorrovik.alib.utils.permission;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;

public abstract class PermissionOperator {

  /**
   * This is the request code given to requestPermissions, and PermissionUtil.handleResult only
   * acts on results carrying this value.
   */
  static final int permission_request = 38689;
  private Context mContext;
  protected ArrayList<String> permissionList;
  protected PermissionCallback permissionCallback;
  protected boolean mHasCurrentPermissionsRequest;

  protected PermissionOperator(Context context) {
    this.mContext = context;
    permissionList = new ArrayList<>();
  }

  void destroy() {
    mContext = null;
    if (permissionList != null) {
      permissionList.clear();
      permissionList = null;
    }
    permissionCallback = null;
    mHasCurrentPermissionsRequest = false;
  }

  public abstract void request();

  public boolean ismHasCurrentPermissionsRequest() {
    return this.mHasCurrentPermissionsRequest;
  }

  /**
   * Receives null when no system request was needed, or the denied list from handleResult, which
   * is empty if all were granted. destroy runs even without a callback, clearing the list and the
   * pending flag.
   */
  void sendCallback(String[] denied_permissions) {
    if (permissionCallback != null) {
      permissionCallback.callback(denied_permissions);
    }
    destroy();
  }

  public PermissionOperator callback(PermissionCallback callback) {
    if (mHasCurrentPermissionsRequest) return this;
    permissionCallback = callback;
    return this;
  }

  /**
   * Entries are appended, so repeated calls accumulate and duplicates are kept; with
   * filterDangerPermission true, only names in PermissionGroup.ALL survive.
   */
  public PermissionOperator appoint(boolean filterDangerPermission, String... permissions) {
    if (mHasCurrentPermissionsRequest) return this;
    String[] permissionArray = filterDangerPermission ? PermissionUtil.filterNormalPermissions(permissions) : permissions;
    Collections.addAll(permissionList, permissionArray);
    return this;
  }

  public PermissionOperator xml() {
    return appoint(true, PermissionUtil.getXmlPermissions(mContext));
  }

  public PermissionOperator all() {
    return appoint(false, PermissionGroup.ALL);
  }

  public PermissionOperator calendar() {
    return appoint(false, PermissionGroup.CALENDAR);
  }

  public PermissionOperator camera() {
    return appoint(false, PermissionGroup.CAMERA);
  }

  public PermissionOperator contacts() {
    return appoint(false, PermissionGroup.CONTACTS);
  }

  public PermissionOperator location() {
    return appoint(false, PermissionGroup.LOCATION);
  }

  public PermissionOperator microphone() {
    return appoint(false, PermissionGroup.MICROPHONE);
  }

  public PermissionOperator phone() {
    return appoint(false, PermissionGroup.PHONE);
  }

  public PermissionOperator sensors() {
    return appoint(false, PermissionGroup.SENSORS);
  }

  public PermissionOperator sms() {
    return appoint(false, PermissionGroup.SMS);
  }

  public PermissionOperator storage() {
    return appoint(false, PermissionGroup.STORAGE);
  }

}
