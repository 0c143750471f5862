/*
 * Stand-in for the AMap search SDK (com.amap.api.services.cloud.CloudResult): a type the app's cloud
 * search listener takes; no cloud search is made and nothing of it is read.
 */
package com.amap.api.services.cloud;

/**
 * Empty here; the SDK's class carries the search's results.
 */
public class CloudResult {
}
