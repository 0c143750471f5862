/*
 * Pull-to-refresh handler for MapFragment; each pull calls resetAndReload, the same path the
 * status view's reload action uses.
 */
package app.car.add;

public class SmartRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener{

	public final MapFragment fragment;

	public SmartRefreshListener(MapFragment fragment){
		this.fragment=fragment;
	}

	@Override
	public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
		fragment.resetAndReload();
	}
}
