/*
 * Maps animation progress from 0 to 1 onto a curve that rises from 0 to 0.5 at the midpoint and
 * falls back to 0 at 1.
 */
package app.ui.listener;

import android.view.animation.Interpolator;

import com.example.ywt.work.activity.Map_point_Activity;

public class MapPointInterpolator implements Interpolator {
    public final Map_point_Activity activity;
    public MapPointInterpolator(Map_point_Activity activity) {
        this.activity = activity;
    }

    @Override
    public float getInterpolation(float input) {
        // Parabolic curve up to the midpoint, circular curve after it
        if (input <= 0.5) {
            // For example, input 0.25 gives 0.5 - 0.25*2*0.25 = 0.375, and input 0.75 on the other
            // branch gives 0.5 - sqrt(0.25*0.75), about 0.067.
            return (float) (0.5 - (0.5 - (double) input) * 2.0 * (0.5 - (double) input));
        } else {
            return (float) (0.5 - Math.sqrt((input - 0.5f) * (1.5f - input)));
        }
    }
}
