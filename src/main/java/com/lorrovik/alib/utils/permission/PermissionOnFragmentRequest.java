/*
 * Runs a permission request from a platform android.app.Fragment. The base context is the host
 * activity, while the grant check and the system request go through the fragment, so the result
 * arrives in that fragment's callback.
 */
package com.lorrovik.alib.utils.permission;

import android.app.Fragment;

public class PermissionOnFragmentRequest extends PermissionOperator {

  private Fragment fragment;

  PermissionOnFragmentRequest(Fragment fragment) {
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
