/* Stand-in for the AMap search SDK (com.amap.api.services.weather.LocalWeatherLive): a city's weather now. */
package com.amap.api.services.weather;

public class LocalWeatherLive {
    private final String city;
    private final String temperature;
    private final String weather;

    public LocalWeatherLive(String city, String temperature, String weather) {
        this.city = city;
        this.temperature = temperature;
        this.weather = weather;
    }

    public String getCity() {
        return city;
    }

    /** Degrees Celsius, as text. */
    public String getTemperature() {
        return temperature;
    }

    /** The sky, e.g. "晴". */
    public String getWeather() {
        return weather;
    }
}
