/*
 * Stand-in for the AMap search SDK (com.amap.api.services.weather.WeatherSearch). There is no live
 * weather here, so the answer for the queried city comes from its climate in the stand-in's place
 * table (com.amap.api.services.core.Gazetteer): the temperature follows the year between the city's
 * January and July means on today's date, and the sky is "多云" in the May to September rainy season
 * and "晴" otherwise. A city the table does not know gets no result and
 * {@link AMapException#CODE_AMAP_INVALID_PARAMS}.
 */
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Gazetteer;

import java.util.Calendar;

public class WeatherSearch {

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    public WeatherSearch(Context context) {
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    /** Answers on the main looper. */
    public void searchWeatherAsyn() {
        final WeatherSearchQuery q = query;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                Gazetteer.Place place = q == null ? null : Gazetteer.find(q.getCity());
                int code = place == null ? AMapException.CODE_AMAP_INVALID_PARAMS : AMapException.CODE_AMAP_SUCCESS;
                if (q != null && q.getType() == WeatherSearchQuery.WEATHER_TYPE_FORECAST) {
                    listener.onWeatherForecastSearched(place == null ? null : new LocalWeatherForecastResult(), code);
                } else {
                    listener.onWeatherLiveSearched(place == null ? null
                            : new LocalWeatherLiveResult(live(place, Calendar.getInstance())), code);
                }
            }
        });
    }

    static LocalWeatherLive live(Gazetteer.Place place, Calendar date) {
        // A cosine through the January mean (coldest, mid-January) and the July mean (warmest).
        double dayOfYear = date.get(Calendar.DAY_OF_YEAR);
        double phase = Math.cos(2 * Math.PI * (dayOfYear - 15) / 365.25);
        double temperature = (place.julyMean + place.januaryMean) / 2 - (place.julyMean - place.januaryMean) / 2 * phase;
        int month = date.get(Calendar.MONTH) + 1;
        String weather = month >= 5 && month <= 9 ? "多云" : "晴";
        return new LocalWeatherLive(place.city, String.valueOf(Math.round(temperature)), weather);
    }
}
