/*
 * Stand-in for the AMap search SDK (com.amap.api.services.geocoder.GeocodeResult): the result type
 * of a forward geocode. The app only reverse geocodes, so the listeners' onGeocodeSearched never
 * gets one and no member is read.
 */
package com.amap.api.services.geocoder;

/**
 * Empty here; the SDK's class holds the query and its list of addresses.
 */
public class GeocodeResult {
}
