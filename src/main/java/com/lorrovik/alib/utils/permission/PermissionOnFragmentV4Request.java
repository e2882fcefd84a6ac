/*
 * Runs the same request flow for an androidx Fragment. The flag blocks a second request() while
 * one is pending, and when nothing is missing or the device is below M, the callback gets null at
 * once and the operator is destroyed.
 */
package com.lorrovik.alib.utils.permission;

import androidx.fragment.app.Fragment;

public class PermissionOnFragmentV4Request extends PermissionOperator {

  private Fragment fragment;

  PermissionOnFragmentV4Request(Fragment fragment) {
    super(fragment.getActivity());
    this.fragment = fragment;
  }

  @Override
  public void request() {
    if (mHasCurrentPermissionsRequest) return;
    mHasCurrentPermissionsRequest = true;
    String[] permissions = permissionList.toArray(new String[permissionList.size()]);
    if (PermissionUtil.checkSDKVersion() && PermissionUtil.notHavePermissions(fragment.getContext(), permissions)) {
      fragment.requestPermissions(permissions, permission_request);
    } else {
      sendCallback(null);
    }
  }

  @Override
  void destroy() {
    fragment = null;
    super.destroy();
  }
}
