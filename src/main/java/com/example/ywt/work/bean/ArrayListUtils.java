/*
 * Static helper that copies a list into a new ArrayList. Later changes to either list do not
 * affect the other's order or size.
 */
package com.example.ywt.work.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * List copies, for keeping a snapshot of a list that is changed in place afterwards.
 */
public final class ArrayListUtils {

    private ArrayListUtils() {
    }

    /**
     * A new list holding the same elements in the same order.
     */
    public static <T> List<T> cloneTo(List<T> list) {
        // Shallow copy: the element objects are shared. A null list throws NullPointerException.
        return new ArrayList<>(list);
    }
}
