/*
 * Stand-in for the AMap search SDK (com.amap.api.services.core.SuggestionCity): a city suggested
 * when a keyword search finds nothing. The stand-in POI search always answers in the queried area,
 * so it suggests none; the callers only take the (empty) list.
 */
package com.amap.api.services.core;

/**
 * Empty here; the SDK's class carries the suggested city's name and codes.
 */
public class SuggestionCity {
}
