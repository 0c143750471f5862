/*
 * Interpolates a LngLat between the start and end values, linearly for each coordinate.
 */
package app.widget;

import android.animation.TypeEvaluator;

import com.example.ywt.work.bean.LngLat;

public class LngLatEvaluator implements TypeEvaluator {
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        LngLat position = (LngLat) startValue;
        LngLat position2 = (LngLat) endValue;
        // For example, fraction 0.5 between longitudes 120 and 122 gives 121.
        return new LngLat(position.getLng() + (fraction * (position2.getLng() - position.getLng())), position.getLat() + (fraction * (position2.getLat() - position.getLat())));
    }
}
