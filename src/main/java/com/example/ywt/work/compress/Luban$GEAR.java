/*
 * Marker annotation allowed only on parameters and retained only in source, so the compiler drops
 * it and reflection never sees it at runtime.
 */
package com.example.ywt.work.compress;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.SOURCE)
@Inherited
@Documented
public @interface Luban$GEAR {
}
