/*
 * Stand-in for the AMap search SDK (com.amap.api.services.route.DistanceResult): the result type of
 * a distance search; the app's listeners take it and read nothing.
 */
package com.amap.api.services.route;

/**
 * Empty here; the SDK's class holds the measured distances.
 */
public class DistanceResult {
}
