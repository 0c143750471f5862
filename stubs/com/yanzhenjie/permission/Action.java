/* Stand-in for AndPermission's Action: told the outcome of a permission request. */
package com.yanzhenjie.permission;

/** Told the permissions granted, or those denied, when a request ends. */
public interface Action<T> {
    void onAction(T data);
}
