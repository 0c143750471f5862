/*
 * Reload handler for a LoadSir status page: tapping the page asks the owning MapFragment to reset
 * and load its data again.
 */
package app.car.add;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

public class CarFragmentClickListener implements Callback.OnReloadListener {

    public final MapFragment owner;

    public CarFragmentClickListener(MapFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReload(View v) {
        owner.resetAndReload();
    }
}
