package com.lorrovik.alib.utils.permission;

/**
 * Receives the result of a PermissionOperator request; the operator is destroyed right after.
 */
public interface PermissionCallback {
  /**
   *
   * @param denied_permissions null: 表示无授权拒绝；[] 无拒绝权限；[xx,xx] 权限拒绝列表
   */
  void callback(String[] denied_permissions);
}
