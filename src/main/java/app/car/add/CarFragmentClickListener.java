package app.car.add;

import android.view.View;

import b.g.a.a.b_2.a_2;

public class CarFragmentClickListener implements a_2 {

    public final MapFragment owner;

    public CarFragmentClickListener(MapFragment owner) {
        this.owner = owner;
    }

    /**
     * Does the same full reset and reload as pull-to-refresh in CarListRefreshListener.
     */
    @Override
    public void a(View v) {
        owner.resetAndReload();
    }
}
