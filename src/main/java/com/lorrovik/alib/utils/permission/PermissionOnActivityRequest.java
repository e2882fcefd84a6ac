/*
 * Runs a permission request from an Activity. On Android M or later, when some listed permission
 * is missing, request() asks the system through the activity; otherwise it reports back at once
 * with a null result.
 */
package com.lorrovik.alib.utils.permission;

import android.app.Activity;

public class PermissionOnActivityRequest extends PermissionOperator {

  private Activity activity;

  PermissionOnActivityRequest(Activity activity) {
    super(activity);
    this.activity = activity;
  }

  @Override
  public void request() {
    if (mHasCurrentPermissionsRequest) return;
    mHasCurrentPermissionsRequest = true;
    String[] permissions = permissionList.toArray(new String[permissionList.size()]);
    if (PermissionUtil.checkSDKVersion() && PermissionUtil.notHavePermissions(activity, permissions)) {
      activity.requestPermissions(permissions, permission_request);
    } else {
      sendCallback(null);
    }
  }

  @Override
  void destroy() {
    activity = null;
    super.destroy();
  }
}
