package app.car.add;

public class SmartRefreshListener implements b.j.a.a.g.c_2{

	public final MapFragment f;

	public SmartRefreshListener(MapFragment fragment){
		f=fragment;
	}

	@Override
	public void a(b.j.a.a.a.j_2 refreshlayout) {
		f.resetAndReload();
	}
}
