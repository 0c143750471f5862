/*
 * Implements ChoiceListener for Map_point_Activity with empty onPick and onPickSecond bodies, so
 * neither pick changes anything.
 */
package app.ui.listener;

import app.ui.drag.ChoiceListener;

import com.example.ywt.work.activity.Map_point_Activity;

public class MapPointCallback implements ChoiceListener {
    public final Map_point_Activity activity;
    public MapPointCallback(Map_point_Activity activity){this.activity=activity;}

    @Override
    public void onPick(String string) {
        
    }

    @Override
    public void onPickSecond(String string) {

    }
}
