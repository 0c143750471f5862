/*
 * Stand-in for the AMap search SDK (com.amap.api.services.route.WalkRouteResult): the result type of a
 * walk route search. The app asks for driving routes only; its listeners take this type and read nothing.
 */
package com.amap.api.services.route;

public class WalkRouteResult {
}
