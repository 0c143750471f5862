/*
 * Marker annotation with no elements; SOURCE retention drops it at compile time.
 */
package com.example.flycotablayout_lib.time_picker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DateTimePicker$DateMode {}
