/*
 * Provides the entry point and helpers for runtime permissions. with(...) hands out a single
 * static operator, reusing it only while its request is pending. The host's
 * onRequestPermissionsResult must forward to handleResult, which turns the system's arrays into a
 * denied list and fires the operator's callback. The other methods check grants through
 * PackageManager, collect manifest permissions that appear in PermissionGroup.ALL, and open the
 * app's settings page.
 */
package com.lorrovik.alib.utils.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PermissionUtil {
  private static PermissionOperator operator;

  private PermissionUtil() {
  }

  public static PermissionOperator with(Activity activity) {
    // While a request is pending, a second with() returns that same operator, whose setters then
    // ignore new input; otherwise a fresh operator replaces the old one.
    if (operator == null || !operator.ismHasCurrentPermissionsRequest()) {
      operator = new PermissionOnActivityRequest(activity);
    }
    return operator;
  }

  public static PermissionOperator with(Fragment fragment) {
    if (operator == null || !operator.ismHasCurrentPermissionsRequest()) {
      operator = new PermissionOnFragmentV4Request(fragment);
    }
    return operator;
  }

  public static PermissionOperator with(android.app.Fragment fragment) {
    if (operator == null || !operator.ismHasCurrentPermissionsRequest()) {
      operator = new PermissionOnFragmentRequest(fragment);
    }
    return operator;
  }

  public static void handleResult(int requestCode, String[] permissions, int[] grantResults) {
    // The system may deliver empty arrays when a request is interrupted; that case is dropped
    // without calling back, and the pending operator is discarded.
    if (permissions == null || permissions.length == 0) {
      if (requestCode == PermissionOperator.permission_request) {
        operator = null;
      }
      return;
    }
    // Results with other request codes are ignored, as are calls below M.
    if (requestCode != PermissionOperator.permission_request || !checkSDKVersion())
      return;
    List<String> deniedList = new ArrayList<>();
    // grantResults and permissions are paired by index. For example, [CAMERA, RECORD_AUDIO] with
    // [PERMISSION_GRANTED, PERMISSION_DENIED] gives [RECORD_AUDIO], and all granted gives an empty
    // array rather than null.
    for (int i = 0; i < grantResults.length; i++) {
      if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
        deniedList.add(permissions[i]);
      }
    }
    String[] denied_permissions = deniedList.toArray(new String[deniedList.size()]);
    // The operator is null here if an earlier empty result discarded it, and then the result is
    // dropped.
    if (operator != null) {
      operator.sendCallback(denied_permissions);
    }
  }

  public static boolean isHavePermission(Context context, String permission) {
    return context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
  }

  public static boolean isHavePermissions(Context context, List<String> permissions) {
    return isHavePermissions(context, permissions.toArray(new String[permissions.size()]));
  }

  /**
   * Returns false at the first permission not granted. An empty array returns true, so an operator
   * with no permissions reports back without asking the system.
   */
  public static boolean isHavePermissions(Context context, String[] permissions) {
    PackageManager manager = context.getPackageManager();
    for (String p : permissions) {
      if (manager.checkPermission(p, context.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  public static boolean notHavePermission(Context context, String permission) {
    return !isHavePermission(context, permission);
  }

  public static boolean notHavePermissions(Context context, List<String> permissions) {
    return !isHavePermissions(context, permissions);
  }

  public static boolean notHavePermissions(Context context, String[] permissions) {
    return !isHavePermissions(context, permissions);
  }

  public static String[] getXmlPermissions(Context mContext) {
    PackageManager manager = mContext.getPackageManager();
    try {
      PackageInfo info = manager.getPackageInfo(mContext.getPackageName(),
          PackageManager.GET_PERMISSIONS);
      String[] permissions = info.requestedPermissions;
      // the manifest may declare no permissions at all
      if (permissions == null) {
        return new String[0];
      }
      // A set removes duplicate declarations, so the returned order is not the manifest order.
      Set<String> dangerPermissions = new HashSet<>();
      for (String permission : permissions) {
        if (checkIsDangerPermission(permission)) {
          dangerPermissions.add(permission);
        }
      }
      return dangerPermissions.toArray(new String[dangerPermissions.size()]);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      return new String[0];
    }
  }

  public static boolean checkSDKVersion() {
    // Runtime permission requests exist from Android M (API 23); below that, no request is made.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
  }

  public static boolean arrayIsEmpty(String[] permissions) {
    return permissions == null || permissions.length == 0;
  }

  /**
   * Keeps only names listed in PermissionGroup.ALL, in input order and with duplicates kept; the
   * array must not be null.
   */
  public static String[] filterNormalPermissions(String[] permissions) {
    ArrayList<String> arrayList = new ArrayList<>();
    for (String permission : permissions) {
      if (checkIsDangerPermission(permission)) {
        arrayList.add(permission);
      }
    }
    return arrayList.toArray(new String[arrayList.size()]);
  }

  public static boolean checkIsDangerPermission(String permission) {
    // A null permission never matches.
    for (String p : PermissionGroup.ALL) {
      if (p.equals(permission)) {
        return true;
      }
    }
    return false;
  }

  public static void showPermissionsSettingDialog(final Context context, String permission) {
    String text = "";
    // Only the two storage permissions get message text.
    if (permission.equals(android.Manifest.permission.READ_EXTERNAL_STORAGE) || permission.equals(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
      text = "运输合同需要“允许储存空间”权限才能正常生成，请点击确定，进入设置界面进行授权处理";
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setMessage(text);
    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        showSettings(context);
      }
    });
    // The dialog cannot be dismissed with back or outside taps, and its only button leads to
    // settings.
    builder.setCancelable(false);
    builder.show();
  }

  public static void showSettings(Context context) {
    // Opens the system details page for this app's own package, where the user can grant
    // permissions by hand.
    Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
    localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
    localIntent.addFlags(268435456);
    context.startActivity(localIntent);
  }
}
