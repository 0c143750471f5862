/*
 * Source-only annotation with no members; it is discarded after compilation.
 */
package com.example.ywt.http.rx.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PermissionConstants$Permission {}
