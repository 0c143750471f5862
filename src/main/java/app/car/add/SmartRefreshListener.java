package app.car.add;

public class SmartRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener{

	public final MapFragment f;

	public SmartRefreshListener(MapFragment fragment){
		f=fragment;
	}

	@Override
	public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
		f.resetAndReload();
	}
}
