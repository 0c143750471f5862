package app.car.add;

import b.j.a.a.a.j_2;
import b.j.a.a.g.c_2;

public class CarListRefreshListener implements c_2 {

    public final MapFragment owner;

    public CarListRefreshListener(MapFragment owner) {
        this.owner = owner;
    }

    /**
     * Shares resetAndReload with the click in CarFragmentClickListener.
     */
    @Override
    public void a(j_2 refreshLayout) {
        owner.resetAndReload();
    }
}
