/* Stand-in for the AMap search SDK (com.amap.api.services.core.AMapException): a failed search. */
package com.amap.api.services.core;

public class AMapException extends Exception {
    /** The result code the search listeners get on success. */
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The result code for a query the stand-in can't answer (bad coordinates, unknown city). */
    public static final int CODE_AMAP_INVALID_PARAMS = 1901;

    public AMapException(String message) {
        super(message);
    }
}
