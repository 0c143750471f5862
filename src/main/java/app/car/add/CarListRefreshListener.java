/*
 * Pull-to-refresh handler for the car list; the gesture resets the owning MapFragment and reloads
 * its data by the same call the LoadSir reload uses.
 */
package app.car.add;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CarListRefreshListener implements OnRefreshListener {

    public final MapFragment owner;

    public CarListRefreshListener(MapFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        owner.resetAndReload();
    }
}
