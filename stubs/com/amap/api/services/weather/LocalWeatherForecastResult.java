/*
 * Stand-in for the AMap search SDK (com.amap.api.services.weather.LocalWeatherForecastResult): the
 * app asks for live weather only and its forecast callback reads nothing of this.
 */
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {
}
